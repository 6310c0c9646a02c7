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

    val fragments = SparseArray<Fragment>()

    var selectedPosition = DEFAULT_VALUE
    override fun getPageType(): Int {
        return 7
    }

    override fun initData() {
       (viewModel as TechniquesViewModel).status.observe(this, TechniquesStatusObserver(this))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(view: View) {
        // 状态栏高度加10dp
        val layoutParams = (binding as FragmentTechniquesBinding).contentDivider.layoutParams
        val constraintParams = layoutParams as ConstraintLayout.LayoutParams
        constraintParams.height = (DensityUtils.getStatusBarHeight(MyApplication.getContext()).toInt() + DensityUtils.dp2px(MyApplication.getContext(), 10F))
        (binding as FragmentTechniquesBinding).viewPager.post(AdjustListHeightRunnable(this))
        MainHandler.getHandler().postDelayed(ShowListViewRunnable(this), 50)

        fragments.clear()
        val fragment1 = TechniquesItemFragment()
        val bundle = Bundle()
        bundle.putInt("position", 0)
        fragment1.arguments = bundle
        fragments.put(0, fragment1)

        val fragment2 = TechniquesItemFragment()
        val bundle2 = Bundle()
        bundle2.putInt("position", 1)
        fragment2.arguments = bundle2
        fragments.put(1, fragment2)

        (binding as FragmentTechniquesBinding).viewPager.isUserInputEnabled = false
        (binding as FragmentTechniquesBinding).viewPager.adapter = MyPagerAdapter(this, fragments)
        (binding as FragmentTechniquesBinding).scrollView.setOnScrollChangeListener(TechniquesScrollListener(this))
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
        when (position) {
            0 -> {
                (binding as FragmentTechniquesBinding).subtitleText.setBackgroundResource(R.drawable.shape_sign_default)
                (binding as FragmentTechniquesBinding).subtitleText.setTextColor(Color.parseColor("#FFFFFF"))
                (binding as FragmentTechniquesBinding).tipText.setBackgroundResource(R.drawable.shape_sign_selected)
                (binding as FragmentTechniquesBinding).tipText.setTextColor(Color.parseColor("#f0f0f0"))
            }
            1 -> {
                (binding as FragmentTechniquesBinding).subtitleText.setBackgroundResource(R.drawable.shape_sign_selected)
                (binding as FragmentTechniquesBinding).subtitleText.setTextColor(Color.parseColor("#f0f0f0"))
                (binding as FragmentTechniquesBinding).tipText.setBackgroundResource(R.drawable.shape_sign_default)
                (binding as FragmentTechniquesBinding).tipText.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        selectedPosition = position
        (binding as FragmentTechniquesBinding).viewPager.currentItem = position
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
