// Stand-in for the CSJ/GroMore ad SDK (stubs/): mediation facts of a reward video.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    private final MediationAdEcpmInfo showEcpm;

    public MediationRewardManager(MediationAdEcpmInfo showEcpm) {
        this.showEcpm = showEcpm;
    }

    public MediationAdEcpmInfo getShowEcpm() { return showEcpm; }
}
