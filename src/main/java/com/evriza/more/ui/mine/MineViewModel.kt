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
    val stateData = MutableLiveData<Int>()
    /**
     * The holders are not in name order: fourthItem uses the Six call, fifthItem the Seven call,
     * sixthItem the Four call and seventhItem the Five call.
     */
    val firstItem = ActionHolder<Any>(MineStateOneCall(this))
    val secondItem = ActionHolder<Any>(MineStateTwoCall(this))
    val thirdItem = ActionHolder<Any>(MineStateThreeCall(this))
    val fourthItem = ActionHolder<Any>(MineStateSixCall(this))
    val fifthItem = ActionHolder<Any>(MineStateSevenCall(this))
    val sixthItem = ActionHolder<Any>(MineStateFourCall(this))
    val seventhItem = ActionHolder<Any>(MineStateFiveCall(this))
}
