/*
 * Shows the account page. initData fills the avatar and name for state 1. A LoginEventBean
 * subscription on EventBus repaints them whenever a login state arrives, and onResume shows or
 * hides the VIP group. initView observes MineViewModel's clickType with MineEventObserver.
 * Activity results from loginLauncher go to VipBannerResultCallback. Both the observer and the
 * callback are given this fragment.
 */
package com.evriza.more.ui.mine

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evriza.more.MyApplication
import com.evriza.more.BR
import com.evriza.more.R
import com.evriza.more.bean.LoginEventBean
import com.evriza.more.databinding.FragmentMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.common.DensityUtils
import app.account.callback.MineEventObserver
import app.account.callback.VipBannerResultCallback
import app.util.AccountPrefs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * “我的”页面
 */
class MineFragment : MvvmFragment<FragmentMineBinding, MineViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun getViewModelVariableId(): Int {
        return BR.mineViewModel
    }

    override fun initData() {
        updateUserView(1)
    }

    override fun initView(view: View) {
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The fragment itself is the lifecycle owner, so the observer lasts until the fragment is
        // destroyed, not just its view.
        viewModel.clickType.observe(this, MineEventObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(MineViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEventBean) {
        // A loginState other than 0 or 1 skips the avatar and name update, but still refreshes the
        // visitor-based visibility.
        updateUserView(event.loginState)
    }

    /**
     * Created during construction, as the Activity Result API requires registration before the
     * fragment is created.
     */
    @JvmField
    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        VipBannerResultCallback(this)
    )

    override fun onResume() {
        super.onResume()
        // Uses the same VIP gate as the home page. The VIP group shows only for non-VIP users
        // while signMemEnabled is set, and is rechecked on every resume.
        if (!MyApplication.getUserInfo().isRealVip && MyApplication.signMemEnabled) {
            binding.vipGroup.visibility = View.VISIBLE
        } else {
            binding.vipGroup.visibility = View.GONE
        }
    }

    /**
     * 更新用户视图
     *
     * @param state 登录状态，0 为未登录
     */
    fun updateUserView(state: Int) {
        // For state 1 with a visitor account, nothing in this block runs and the current avatar
        // and text stay as they are.
        when (state) {
            0 -> {
                binding.avatarImage.setImageResource(R.mipmap.icon_mine_avatar1)
                binding.loginTxt.text = "未登录"
            }

            1 -> {
                // Only non-visitor accounts load their details from AccountPrefs.
                if (MyApplication.getUserInfo() != null && !MyApplication.getUserInfo().isVisitor) {
                    val accountInfo = AccountPrefs.getUserInfo(context)
                    if (!accountInfo.iconPath.isNullOrEmpty()) {
                        DensityUtils.loadImage(binding.avatarImage, accountInfo.iconPath)
                    } else {
                        binding.avatarImage.setImageResource(R.mipmap.icon_mine_avatar1)
                    }
                    // Name fallback order is nikeName, then uuid, then empty text. For example, an
                    // empty nikeName with uuid "u1" shows "u1".
                    if (!accountInfo.nikeName.isNullOrEmpty()) {
                        binding.loginTxt.text = accountInfo.nikeName
                    } else if (!accountInfo.uuid.isNullOrEmpty()) {
                        binding.loginTxt.text = accountInfo.uuid
                    } else {
                        binding.loginTxt.text = ""
                    }
                }
            }
        }
        // Runs for every state, so a visitor has both groups hidden even right after state 0 set
        // the "not logged in" text.
        val visible = if (MyApplication.getUserInfo().isVisitor) View.GONE else View.VISIBLE
        binding.userInfoGroup.visibility = visible
        binding.nameText.visibility = visible
    }

}
