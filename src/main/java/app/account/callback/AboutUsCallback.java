/*
 * Handles the result of a network call made from AboutUsActivity. A failure shows a
 * check-the-network toast and closes the page, while a success hands the result to
 * LoginResultRunnable on the UI thread.
 */
package app.account.callback;

import com.evriza.more.ui.mine.AboutUsActivity;

import app.common.DensityUtils;
import app.main.core.net.callback.ApiCallback;

/**
 * 退出或注销后获取新游客令牌的接口回调
 */
public class AboutUsCallback implements ApiCallback {
    public final AboutUsActivity activity;

    public AboutUsCallback(AboutUsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String message, String data) {
        DensityUtils.showToast(activity.self, "请先检查网络");
        activity.finish();
    }

    @Override
    public void onSuccess(Object obj) {
        activity.runOnUiThread(new LoginResultRunnable(this, obj));
    }
}
