/*
 * Completes a logout or account-cancellation request for MineFragment. MineWxLoginCallback passes
 * type 1 and MineLogoutRequestCallback passes type 2. Both success branches store the returned
 * user and reset the user view with 0, and every outcome ends with onRequestFinished.
 */
package app.account.callback

import app.common.DensityUtils
import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.bean.UserInfo
import com.evriza.more.ui.mine.MineFragment

// type 1 is a logout, any other value an account cancellation
class MineLogoutCallback(
    val type: Int,
    val fragment: MineFragment
) : ApiCallback {
    override fun onError(errCode: String?, errMessage: String?, data: String?) {
        if (type == 1) {
            // The toast needs the fragment's activity, so it is skipped when baseActivity is null;
            // the cancellation branch uses the fragment's own showToast instead.
            val activity = fragment.baseActivity
            if (activity != null) {
                DensityUtils.showToast(activity, "退出登录失败，请稍后重试")
            }
        } else {
            fragment.showToast("注销失败，请稍后重试:$errMessage")
        }
        fragment.onRequestFinished()
    }

    override fun onSuccess(model: Any?) {
        // The success payload must be a UserInfo; a null or other value makes this cast throw
        // before the view is updated.
        MyApplication.setUserInfo(model as UserInfo)
        if (type == 1) {
            fragment.updateUserView(0)
            val activity = fragment.baseActivity
            if (activity != null) {
                DensityUtils.showToast(activity, "退出登录成功")
            }
        } else {
            fragment.updateUserView(0)
            val activity = fragment.baseActivity
            if (activity != null) {
                DensityUtils.showToast(activity, "注销成功")
            }
        }
        fragment.onRequestFinished()
    }
}
