/*
 * Hosts the basic-techniques tab. initView builds two TechniquesItemFragment pages with "position"
 * 0 and 1 and puts them in a pager whose swiping is off, so selectTab decides which page is shown;
 * selectTab restyles the two header labels and moves the pager. initData observes the view model's
 * status with TechniquesStatusObserver, and the runnables and the scroll listener each receive
 * this fragment.
 */
package com.evriza.more.ui.techniques

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.evriza.more.MyApplication
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.adapter.MyPagerAdapter
import com.evriza.more.databinding.FragmentTechniquesBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.main.core.util.MainHandler
import app.techniques.listener.AdjustListHeightRunnable
import app.techniques.listener.ShowListViewRunnable
import app.techniques.listener.TechniquesScrollListener
import app.techniques.listener.TechniquesStatusObserver
import app.common.DensityUtils

/**
 * 基础技法tab页面
 */

class TechniquesFragment : MvvmFragment<FragmentTechniquesBinding, TechniquesViewModel>() {

    /**
     * Pages are keyed by their index, and this same SparseArray is handed to MyPagerAdapter, so
     * whatever is put here is what the pager shows.
     */
    val fragments = SparseArray<Fragment>()

    /**
     * Starts at 0, the index of the first page, so a first selectTab(0) returns early and leaves
     * the header styling as the layout set it.
     */
    var selectedPosition = DEFAULT_VALUE
    override fun getViewModelVariableId(): Int {
        return BR.techniquesViewModel
    }

    override fun initData() {
       viewModel.status.observe(this, TechniquesStatusObserver(this))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(view: View) {
        // 状态栏高度加10dp
        val constraintParams = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        // The spacer becomes the status-bar height plus 10dp; with a 72px status bar and 10dp
        // converting to 30px, the height is 102px.
        constraintParams.height = (DensityUtils.getStatusBarHeight(MyApplication.getContext()).toInt() + DensityUtils.dp2px(MyApplication.getContext(), 10F))
        // View.post runs the height adjustment later on the main thread, after initView has
        // returned.
        binding.viewPager.post(AdjustListHeightRunnable(this))
        MainHandler.getHandler().postDelayed(ShowListViewRunnable(this), 50)

        // Cleared first so that a repeated initView does not keep pages from an earlier view.
        fragments.clear()
        val techniquesPage = TechniquesItemFragment()
        val techniquesArgs = Bundle()
        techniquesArgs.putInt("position", 0)
        techniquesPage.arguments = techniquesArgs
        fragments.put(0, techniquesPage)

        val usualPage = TechniquesItemFragment()
        val usualArgs = Bundle()
        usualArgs.putInt("position", 1)
        usualPage.arguments = usualArgs
        fragments.put(1, usualPage)

        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MyPagerAdapter(this, fragments)
        // View.setOnScrollChangeListener needs API 23, which is why initView carries
        // @RequiresApi(M).
        binding.scrollView.setOnScrollChangeListener(TechniquesScrollListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_techniques
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(TechniquesViewModel::class.java)
    }

    fun selectTab(position: Int) {
        if (position == selectedPosition) {
            return
        }
        // Only 0 and 1 restyle the labels; any other value skips the styling but is still stored
        // and sent to the pager.
        when (position) {
            0 -> {
                binding.subtitleText.setBackgroundResource(R.drawable.shape_sign_default)
                binding.subtitleText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tipText.setBackgroundResource(R.drawable.shape_sign_selected)
                binding.tipText.setTextColor(Color.parseColor("#f0f0f0"))
            }
            1 -> {
                binding.subtitleText.setBackgroundResource(R.drawable.shape_sign_selected)
                binding.subtitleText.setTextColor(Color.parseColor("#f0f0f0"))
                binding.tipText.setBackgroundResource(R.drawable.shape_sign_default)
                binding.tipText.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        selectedPosition = position
        binding.viewPager.currentItem = position
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
