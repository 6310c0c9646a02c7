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
    @JvmField
    val clickType = MutableLiveData<Int>()
    /**
     * The holders are not in code order: logout uses the Six call (cancel account), deleteList the
     * Seven call (log out), storage the Four call (login) and profile the Five call (VIP page).
     */
    @JvmField
    val terms = ActionHolder<Any>(MineStateOneCall(this))
    @JvmField
    val kefu = ActionHolder<Any>(MineStateTwoCall(this))
    @JvmField
    val settings = ActionHolder<Any>(MineStateThreeCall(this))
    @JvmField
    val logout = ActionHolder<Any>(MineStateSixCall(this))
    @JvmField
    val deleteList = ActionHolder<Any>(MineStateSevenCall(this))
    @JvmField
    val storage = ActionHolder<Any>(MineStateFourCall(this))
    @JvmField
    val profile = ActionHolder<Any>(MineStateFiveCall(this))
}
