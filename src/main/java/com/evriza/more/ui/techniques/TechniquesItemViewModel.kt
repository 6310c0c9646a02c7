/*
 * Per-page view model for TechniquesItemFragment, exposing one LiveData of Any named
 * techniquesList.
 */
package com.evriza.more.ui.techniques

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel

class TechniquesItemViewModel(application: Application) : BaseViewModel(application) {
    val techniquesList = MutableLiveData<Any>()
}
