/*
 * Hosts four tab pages in R.id.frameLayout and keeps at most one page per tag.
 * MainActivityViewModel holds the current tab index as LiveData. initView observes it, initData
 * sets it to 0, and each value delivered goes to selectTab, which adds or shows the chosen page,
 * hides the others and recolors the tab bar.
 */
package com.evriza.more.ui

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.AdReporter
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.databinding.ActivityMainBinding
import com.evriza.more.ui.fish.FishDetailFragment
import com.evriza.more.ui.home.HomeFragment
import com.evriza.more.ui.mine.MineFragment
import com.evriza.more.ui.techniques.TechniquesFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * The main screen: four tabs that switch the home, fish, techniques and mine pages.
 */
class MainActivity : MvvmActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelVariableId(): Int {
        return BR.mainViewModel
    }

    override fun createViewModel(): BaseViewModel {
        // The Android factory lets MainActivityViewModel receive the Application, and a provider
        // keyed to this activity returns the same instance on later calls.
        return ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(MainActivityViewModel::class.java)
    }

    override fun initView() {
        AdReporter.hideStatusBar(this)
        (viewModel as MainActivityViewModel).tab.observe(this) { selectTab(it) }
    }

    override fun initData() {
        (viewModel as MainActivityViewModel).tab.value = 0
    }

    fun selectTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Pages are created lazily under tag "tabN" and stay attached while hidden, so they keep
        // their state. Example: choosing 2 first, with only tab0 present, hides tab0 and adds a
        // new TechniquesFragment as tab2; a position outside 0 to 3 hides every page and adds
        // none.
        for (i in 0..3) {
            val fragment = supportFragmentManager.findFragmentByTag("tab$i")
            if (i == position) {
                if (fragment == null) transaction.add(R.id.frameLayout, newPage(i), "tab$i") else transaction.show(fragment)
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the transaction before the bar is updated.
        transaction.commitNow()
        val main = binding as ActivityMainBinding
        val icons = listOf(main.iconOne, main.iconTwo, main.iconThree, main.iconFour)
        val labels = listOf(main.labelOne, main.labelTwo, main.labelThree, main.labelFour)
        for (i in 0..3) {
            icons[i].isSelected = i == position
            labels[i].isSelected = i == position
            labels[i].setTextColor(if (i == position) Color.parseColor("#1E88E5") else Color.parseColor("#888888"))
        }
    }

    private fun newPage(position: Int): Fragment {
        // Any position other than 0, 1 or 2 yields the mine page.
        return when (position) {
            0 -> HomeFragment()
            1 -> FishDetailFragment()
            2 -> TechniquesFragment()
            else -> MineFragment()
        }
    }
}
