// Stand-in for the CSJ/GroMore ad SDK (stubs/): mediation settings passed to TTAdConfig.
package com.bytedance.sdk.openadsdk.mediation.init;

/**
 * Holds only the segment user info from its Builder, which may be left null.
 */
public class MediationConfig {
    private final MediationConfigUserInfoForSegment userInfoForSegment;

    private MediationConfig(Builder b) {
        userInfoForSegment = b.userInfoForSegment;
    }

    public static class Builder {
        private MediationConfigUserInfoForSegment userInfoForSegment;

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment info) {
            userInfoForSegment = info;
            return this;
        }

        public MediationConfig build() { return new MediationConfig(this); }
    }
}
