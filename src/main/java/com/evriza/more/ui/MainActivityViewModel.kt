/*
 * Each of the four click commands writes one fixed index from 0 to 3 into the tab LiveData.
 * Pressing the tab that is already selected still notifies observers, because LiveData does not
 * skip a value equal to the current one.
 */
package com.evriza.more.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.click.action.Action
import app.click.action.ActionHolder
import com.svkj.basemvvm.base.BaseViewModel

/**
 * The selected tab: home, fish, techniques, mine.
 */
class MainActivityViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds null until a command first runs. The commands set it with value, so they must run on
     * the main thread.
     */
    val tab = MutableLiveData<Int>()

    @JvmField
    val homeTabCommand = ActionHolder<Any>(Action { tab.value = 0 })

    @JvmField
    val fishTabCommand = ActionHolder<Any>(Action { tab.value = 1 })

    @JvmField
    val techniquesTabCommand = ActionHolder<Any>(Action { tab.value = 2 })

    @JvmField
    val mineTabCommand = ActionHolder<Any>(Action { tab.value = 3 })
}
