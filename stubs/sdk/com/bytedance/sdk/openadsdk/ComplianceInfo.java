// Stand-in for the CSJ/GroMore ad SDK (stubs/): the app facts a download-type ad must show.
package com.bytedance.sdk.openadsdk;

import java.util.Collections;
import java.util.Map;

/**
 * Fixed values here; the real SDK gives the advertised app's own facts.
 */
public class ComplianceInfo {
    private final String appName;

    ComplianceInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() { return appName; }

    public String getDeveloperName() { return appName + " 开发者"; }

    public String getPrivacyUrl() { return "https://example.com/privacy"; }

    public String getAppVersion() { return "1.0.0"; }

    public Map<String, String> getPermissionsMap() {
        return Collections.singletonMap("android.permission.INTERNET", "访问网络");
    }
}
