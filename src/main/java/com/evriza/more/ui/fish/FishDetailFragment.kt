/*
 * Builds the fish detail screen from the bundled fish.json asset. initData parses the asset into
 * fishBean, copies its list into items with blank entries between pairs, and hands items to a
 * vertical FishDetailAdapter. initView sizes the status spacer, queues FishDetailHeightRunnable on
 * the RecyclerView and attaches FishDetailScrollListener to the scroll view.
 * FishDetailShowRunnable is posted to the main handler with a 50 ms delay. Each of these helper
 * classes is given this fragment.
 */
package com.evriza.more.ui.fish

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evriza.more.MyApplication
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.adapter.FishDetailAdapter
import com.evriza.more.bean.FishBean
import com.evriza.more.databinding.FragmentFishDetailBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.common.DensityUtils
import app.fish.FishDetailHeightRunnable
import app.fish.FishDetailScrollListener
import app.fish.FishDetailShowRunnable
import app.main.core.util.MainHandler

/**
 * “鱼”详情页面
 */
class FishDetailFragment : MvvmFragment<FragmentFishDetailBinding, FishDetailViewModel>() {

    /**
     * Stays null when the asset text is empty. The loop below then adds nothing and items stays
     * empty.
     */
    var fishBean: FishBean? = null
    val items = arrayListOf<FishBean.Item>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fish_detail
    }

    override fun getViewModelVariableId(): Int {
        return BR.fishViewModel
    }

    override fun initData() {
        val readAssetText = DensityUtils.readAssetText("fish.json")
        // An empty read skips parsing and leaves fishBean at its previous value, which is null on
        // the first load.
        if (readAssetText.isNotEmpty()) {
            fishBean = DensityUtils.fromJson(readAssetText, FishBean::class.java)
        }
        // Cleared first so that a repeated initData call rebuilds the rows instead of appending a
        // second copy.
        items.clear()
        fishBean?.list?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    // Odd indices close each pair. Five entries A to E become A B blank C D blank
                    // E, which is seven rows, with no blank after an unpaired last entry.
                    items.add(it[i])
                    // 每两条数据后插入一个空条目
                    if (i % 2 != 0) items.add(FishBean.Item())
                }
            }
        }
        // Posted rather than run here, so when this method runs on the main thread the runnable
        // executes only after it returns and the adapter below is attached.
        MainHandler.getHandler().postDelayed(FishDetailShowRunnable(this), 50L)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = FishDetailAdapter(requireContext(), items)
    }

    /**
     * API 23 is needed for the View.setOnScrollChangeListener call made on the scroll view.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(view: View) {
        val statusViewLayoutParams = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = DensityUtils.getStatusBarHeight(MyApplication.getInstance()).toInt()
        // Spacer height is the status bar height plus 10dp in pixels. For example, a 72px bar at
        // density 3 gives 72 + 30 = 102px.
        statusViewLayoutParams.height =
            statusBarHeight + DensityUtils.dp2px(MyApplication.getInstance(), 10f)
        // Queued on the view, so it runs later on the main thread rather than during initView.
        binding.recyclerView.post(FishDetailHeightRunnable(this))
        binding.scrollView.setOnScrollChangeListener(FishDetailScrollListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(FishDetailViewModel::class.java)
    }

}
