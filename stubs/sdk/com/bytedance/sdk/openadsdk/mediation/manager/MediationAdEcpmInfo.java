// Stand-in for the CSJ/GroMore ad SDK (stubs/): which network filled an ad, and at what price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;
    private final String ecpm;

    private MediationAdEcpmInfo(String slotId, String ecpm) {
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    /** Filled by the "pangle" network at a stable price (100..999) derived from the code id. */
    public static MediationAdEcpmInfo forSlot(String codeId) {
        return new MediationAdEcpmInfo(codeId, String.valueOf(100 + Math.floorMod(codeId.hashCode(), 900)));
    }

    public String getSdkName() { return "pangle"; }

    /** Empty: the ad is not from a custom (adapter) network. */
    public String getCustomSdkName() { return ""; }

    public String getSlotId() { return slotId; }

    public String getEcpm() { return ecpm; }
}
