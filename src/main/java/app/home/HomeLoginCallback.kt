/*
 * Handles a login reply for HomeFragment: success stores the returned UserInfo, and both outcomes
 * then call HomeFragment.handleVipResult, so the VIP step runs even on failure.
 */
package app.home

import app.main.core.net.callback.ApiCallback
import com.evriza.more.MyApplication
import com.evriza.more.bean.UserInfo
import com.evriza.more.ui.home.HomeFragment

class HomeLoginCallback(val fragment: HomeFragment) : ApiCallback {
    override fun onError(code: String?, message: String?, data: String?) {
        HomeFragment.handleVipResult(fragment)
    }

    override fun onSuccess(data: Any?) {
        MyApplication.setUserInfo(data as UserInfo)
        HomeFragment.handleVipResult(fragment)
    }
}
