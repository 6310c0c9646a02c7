/*
 * Holds the tab state for TechniquesFragment, which observes status. The two ActionHolder fields
 * wrap actions built with this view model, and @JvmField exposes all three as plain fields rather
 * than getters.
 */
package com.evriza.more.ui.techniques

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.click.action.ActionHolder
import app.techniques.listener.SetStatusOneAction
import app.techniques.listener.SetStatusTwoAction

class TechniquesViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val status = MutableLiveData<Int>()
    @JvmField
    val clickTechniques = ActionHolder<Any>(SetStatusOneAction(this))
    @JvmField
    val clickUsual = ActionHolder<Any>(SetStatusTwoAction(this))
}
