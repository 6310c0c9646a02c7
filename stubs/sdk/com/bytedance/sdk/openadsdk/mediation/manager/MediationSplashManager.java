// Stand-in for the CSJ/GroMore ad SDK (stubs/): mediation facts of a splash ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationSplashManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationSplashManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }
}
