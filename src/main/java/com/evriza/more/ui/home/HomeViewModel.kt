/*
 * View model bound to the home layout, exposing one integer LiveData, positionData, declared var
 * so the reference itself can be reassigned.
 */
package com.evriza.more.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {

    var positionData = MutableLiveData<Int>()

}
