package app.account.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evriza.more.MyApplication;
import com.evriza.more.databinding.FragmentMineBinding;
import com.evriza.more.ui.mine.MineFragment;
import com.svkj.basemvvm.base.MvvmFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * VIP横幅结果回调
 */
public final class VipBannerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MineFragment fragment;

    public VipBannerResultCallback(MineFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        MvvmFragment mineFragment = fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // The VIP group is shown (0 is VISIBLE) only for non-VIP users while signMemEnabled is set;
        // otherwise it is hidden (8 is GONE). The result code is ignored.
        if (!MyApplication.getUserInfo().isRealVip() && MyApplication.signMemEnabled) {
            ((FragmentMineBinding) mineFragment.binding).vipGroup.setVisibility(0);
        } else {
            ((FragmentMineBinding) mineFragment.binding).vipGroup.setVisibility(8);
        }
    }
}
