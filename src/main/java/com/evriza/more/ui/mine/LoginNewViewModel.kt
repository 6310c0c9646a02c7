/*
 * View model for the new login layout; it holds one integer LiveData, positionData, that starts
 * without a value.
 */
package com.evriza.more.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class LoginNewViewModel(application: Application) : BaseViewModel(application) {
    val positionData = MutableLiveData<Int>()
}
