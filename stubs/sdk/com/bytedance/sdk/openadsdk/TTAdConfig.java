// Stand-in for the CSJ/GroMore ad SDK (stubs/): the init configuration, kept by TTAdSdk.init.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Immutable settings copied unchecked from the nested Builder; build() validates nothing, so unset
 * fields stay null or false.
 */
public class TTAdConfig {
    final String appId;
    final String appName;
    final boolean debug;
    final boolean useMediation;
    final MediationConfig mediationConfig;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        debug = b.debug;
        useMediation = b.useMediation;
        mediationConfig = b.mediationConfig;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private boolean useMediation;
        private MediationConfig mediationConfig;

        public Builder appId(String appId) { this.appId = appId; return this; }

        public Builder appName(String appName) { this.appName = appName; return this; }

        public Builder debug(boolean debug) { this.debug = debug; return this; }

        public Builder useMediation(boolean useMediation) { this.useMediation = useMediation; return this; }

        public Builder setMediationConfig(MediationConfig config) { this.mediationConfig = config; return this; }

        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
