/*
 * Builds the home list from the fenlei.json asset and gates row expansion behind a VIP check.
 * initData parses the asset into homeBean, adds a blank OutItm after every entry, and installs a
 * HomeAdapter. Its click handler stores selectedPosition, then either expands that row at once or
 * opens a VIP page through activityLauncher. The static handleVipResult reruns the same gate: it
 * shows a NoticeDialog, or it expands the row saved in selectedPosition. initView sets up the
 * status spacer, the height runnable and the scroll listener the same way the fish detail screen
 * does.
 */
package com.evriza.more.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evriza.more.MyApplication
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.adapter.HomeAdapter
import com.evriza.more.bean.HomeBean
import com.evriza.more.databinding.FragmentHomeBinding
import com.evriza.more.ui.vip.VipRenewalActivity
import com.evriza.more.ui.vip.VipSignActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.common.DensityUtils
import app.dialog.NoticeDialog
import app.home.HomeActivityResultCallback
import app.home.HomeHeightRunnable
import app.home.HomeNoticeListener
import app.home.HomeScrollListener
import app.home.HomeShowRunnable
import app.main.core.util.MainHandler

/**
 * 首页
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    var homeBean: HomeBean? = null
    val items = arrayListOf<HomeBean.OutItm>()
    /**
     * -1 means no row has been clicked. handleVipResult ignores any value outside 0 until
     * items.size.
     */
    var selectedPosition = -1
    /**
     * Kept as a field so that both the click handler and handleVipResult can refresh the single
     * row they change.
     */
    var adapter: HomeAdapter? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * 非会员时弹出提示框，否则展开选中的条目
         */
        @JvmStatic
        fun handleVipResult(fragment: HomeFragment) {
            // A non-VIP user gets a notice dialog while signMemEnabled is set. Anyone else has the
            // last clicked row expanded.
            if (!MyApplication.getUserInfo().isRealVip && MyApplication.signMemEnabled) {
                NoticeDialog(fragment.requireContext(), HomeNoticeListener(fragment)).show()
            } else {
                // The range check covers a selectedPosition still at -1, and a list that shrank
                // after the click because initData rebuilt items.
                val position = fragment.selectedPosition
                if (position >= 0 && position < fragment.items.size) {
                    // Only this row's expand flag changes, so notifying that one position is
                    // enough.
                    fragment.items[fragment.selectedPosition].expand = true
                    fragment.adapter?.notifyItemChanged(fragment.selectedPosition)
                }
            }
        }

        /**
         * 根据签约状态打开会员续费或签约页面
         */
        @JvmStatic
        fun launchVipPage(fragment: HomeFragment) {
            // When signStatus is null or empty, no page opens and the click has no visible effect.
            val signStatus = MyApplication.getUserInfo().signStatus
            if (!signStatus.isNullOrEmpty()) {
                // There are three routes. If isPayFirst is false, the renewal page opens. If
                // isPayFirst is true and signStatus is neither "2" nor "0", the renewal page also
                // opens. Only isPayFirst true with signStatus "2" or "0" opens VipSignActivity.
                // For example, isPayFirst true with signStatus "1" opens the renewal page.
                if (!MyApplication.getUserInfo().isPayFirst) {
                    val intent = Intent(fragment.requireContext(), VipRenewalActivity::class.java)
                    // Started through activityLauncher, so its result is delivered to
                    // HomeActivityResultCallback.
                    fragment.activityLauncher.launch(intent)
                } else if ("2" != MyApplication.getUserInfo().signStatus && "0" != MyApplication.getUserInfo().signStatus) {
                    val intent = Intent(fragment.requireContext(), VipRenewalActivity::class.java)
                    fragment.activityLauncher.launch(intent)
                } else {
                    val intent = Intent(fragment.requireContext(), VipSignActivity::class.java)
                    fragment.activityLauncher.launch(intent)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModelVariableId(): Int {
        return BR.homeViewModel
    }

    override fun initData() {
        val readAssetText = DensityUtils.readAssetText("fenlei.json")
        if (readAssetText.isNotEmpty()) {
            homeBean = DensityUtils.fromJson(readAssetText, HomeBean::class.java)
        }
        items.clear()
        homeBean?.data?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    items.add(it[i])
                    // One blank row follows every entry, so n entries give 2n rows; for example, 3
                    // entries give A blank B blank C blank. Adapter positions index this expanded
                    // list, not homeBean.data.
                    items.add(HomeBean.OutItm())
                }
            }
        }
        // Posted with a 50 ms delay, so it runs only after this method has returned and the
        // adapter is set.
        MainHandler.getHandler().postDelayed(HomeShowRunnable(this), 50L)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = HomeAdapter(requireContext(), items, object : HomeAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(position: Int) {
                // Saved before the gate, so handleVipResult can later expand this same row.
                selectedPosition = position
                // This is the inverse of the condition in handleVipResult. VIP users expand
                // directly, and so does anyone while signMemEnabled is off.
                if (MyApplication.getUserInfo().isRealVip || !MyApplication.signMemEnabled) {
                    items[position].expand = true
                    adapter?.notifyItemChanged(position)
                } else {
                    launchVipPage(this@HomeFragment)
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * API 23 is needed for the scroll view's setOnScrollChangeListener.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(view: View) {

        val statusViewLayoutParams = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight = DensityUtils.getStatusBarHeight(MyApplication.getInstance()).toInt()
        // Same spacer sizing as the fish screen: status bar height plus 10dp converted to pixels.
        statusViewLayoutParams.height =
            statusBarHeight + DensityUtils.dp2px(MyApplication.getInstance(), 10f)
        binding.recyclerView.post(HomeHeightRunnable(this))
        binding.scrollView.setOnScrollChangeListener(HomeScrollListener(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    /**
     * Registered as a field initializer, during construction, because the Activity Result API
     * requires registration before the fragment is created. launchVipPage relies on this launcher
     * already existing.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeActivityResultCallback(this)
    )

}
