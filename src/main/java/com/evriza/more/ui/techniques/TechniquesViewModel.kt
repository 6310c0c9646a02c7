package com.evriza.more.ui.techniques

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.click.action.ActionHolder

class TechniquesViewModel(application: Application) : BaseViewModel(application) {
    val selectedTab = MutableLiveData<Int>()
    val firstTabCommand = ActionHolder<Any>(SetStatusOneAction(this))
    val secondTabCommand = ActionHolder<Any>(SetStatusTwoAction(this))
}
