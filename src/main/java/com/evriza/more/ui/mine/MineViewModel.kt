/*
 * Holds the account page's seven ActionHolder commands, each built around a call class given this
 * view model, along with the clickType LiveData that MineFragment observes.
 */
package com.evriza.more.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.account.callback.MineStateFiveCall
import app.account.callback.MineStateFourCall
import app.account.callback.MineStateOneCall
import app.account.callback.MineStateSevenCall
import app.account.callback.MineStateSixCall
import app.account.callback.MineStateThreeCall
import app.account.callback.MineStateTwoCall
import app.click.action.ActionHolder

class MineViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts without a value, so the observer receives nothing until something sets it.
     */
    @JvmField
    val clickType = MutableLiveData<Int>()
    /**
     * Each holder posts its code to clickType (see MineEventObserver).
     */
    @JvmField
    val privacyPolicyCommand = ActionHolder<Any>(MineStateOneCall(this))
    @JvmField
    val userAgreementCommand = ActionHolder<Any>(MineStateTwoCall(this))
    @JvmField
    val feedbackCommand = ActionHolder<Any>(MineStateThreeCall(this))
    /**
     * The call classes do not follow declaration order: cancel uses Six, logout Seven, login Four
     * and VIP Five.
     */
    @JvmField
    val cancelAccountCommand = ActionHolder<Any>(MineStateSixCall(this))
    @JvmField
    val logoutCommand = ActionHolder<Any>(MineStateSevenCall(this))
    @JvmField
    val loginCommand = ActionHolder<Any>(MineStateFourCall(this))
    @JvmField
    val vipCommand = ActionHolder<Any>(MineStateFiveCall(this))
}
