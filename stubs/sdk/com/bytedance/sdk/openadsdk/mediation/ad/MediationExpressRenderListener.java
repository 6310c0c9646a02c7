// Stand-in for the CSJ/GroMore ad SDK (stubs/): express render listener with show/click/fail.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public interface MediationExpressRenderListener extends TTNativeAd.ExpressRenderListener {
    void onRenderFail(View view, String errMsg, int errCode);
    void onAdClick();
    void onAdShow();
}
