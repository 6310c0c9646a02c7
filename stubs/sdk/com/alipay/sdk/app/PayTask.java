// Stand-in for the Alipay SDK (stubs/): the payment call. The stand-in user cancels ("6001") unless
// a test has set the next answer with setNextResultStatus.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: resultStatus of the next payment only, e.g. "9000" (paid). */
    public static synchronized void setNextResultStatus(String status) {
        nextResultStatus = status;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : "6001";
        nextResultStatus = null;
        return status;
    }

    /** Blocking in the real SDK, so the app calls it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Unlike the Alipay SDK, which shows its payment page and blocks until the user finishes,
        // this returns at once.
        String status = TextUtils.isEmpty(orderInfo) ? "4000" : takeNextResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        // A paid answer echoes the order; the others carry no result.
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", memo(status));
        return result;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000": return "支付成功";
            case "8000": return "正在处理中";
            case "4000": return "订单支付失败";
            case "6001": return "用户中途取消";
            case "6002": return "网络连接出错";
            default: return "";
        }
    }
}
