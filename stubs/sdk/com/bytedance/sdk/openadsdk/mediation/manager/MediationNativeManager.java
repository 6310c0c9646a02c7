// Stand-in for the CSJ/GroMore ad SDK (stubs/): mediation facts of a native/feed ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final boolean express;
    private final boolean hasDislike;
    private final MediationAdEcpmInfo showEcpm;

    public MediationNativeManager(boolean express, boolean hasDislike, MediationAdEcpmInfo showEcpm) {
        this.express = express;
        this.hasDislike = hasDislike;
        this.showEcpm = showEcpm;
    }

    public boolean isExpress() { return express; }

    public boolean hasDislike() { return hasDislike; }

    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }
}
