/*
 * View model bound to the fish detail layout; its only member is positionData, an integer LiveData
 * that starts without a value.
 */
package com.evriza.more.ui.fish

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class FishDetailViewModel(application: Application) : BaseViewModel(application) {

    val positionData = MutableLiveData<Int>()

}
