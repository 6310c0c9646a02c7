/*
 * Maps integer event codes from the mine page to actions: 1 and 2 open web pages, 3 the suggestion
 * page, 4 the login page, 5 a VIP page chosen from the stored user info, and 6 and 7 open
 * confirmation dialogs. Code 5 pages start through the fragment's loginLauncher, so their results
 * return to the fragment; the others start directly. Null or any other code does nothing.
 */
package app.account.callback;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.mine.LoginActivity;
import com.evriza.more.ui.mine.MineFragment;
import com.evriza.more.ui.mine.SuggestionActivity;
import com.evriza.more.ui.vip.VipRenewalActivity;
import com.evriza.more.ui.vip.VipSignActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 处理用户行为交互事件
 */
public final class MineEventObserver implements Observer {
    public final MineFragment fragment;

    public MineEventObserver(MineFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t)
    {
        MineFragment mineFragment = fragment;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // Each level tests one code and falls through on null or a mismatch. So 3 fails the tests
        // for 1 and 2 and lands on the suggestion branch; a non-Integer value fails the cast.
        if (t == null || ((Integer) t).intValue() != 1) {
            if (t == null || ((Integer) t).intValue() != 2) {
                if (t == null || ((Integer) t).intValue() != 3) {
                    if (t == null || ((Integer) t).intValue() != 4) {
                        if (t == null || ((Integer) t).intValue() != 5) {
                            if (t == null || ((Integer) t).intValue() != 6) {
                                if (t != null && ((Integer) t).intValue() == 7) {
                                    // Code 7 asks for confirmation before logging out; false keeps
                                    // a tap outside from closing the dialog.
                                    mineFragment.showConfirmDialog("温馨提示", "确定要退出登录么？", "取消", "确定", false, new MineWxLoginListener(mineFragment));
                                }
                            } else {
                                mineFragment.showConfirmDialog("温馨提示", "确定要注销当前账号么？", "取消", "确定", false, new MineLogoutListener(mineFragment));
                            }
                        } else if (!MyApplication.getUserInfo().isPayFirst()) {
                            // When isPayFirst() is false, the renewal page opens. When it is true,
                            // a sign status of "0" or "2" opens the sign page, and any other
                            // status, null included, opens renewal.
                            Intent intent = new Intent(mineFragment.requireContext(), VipRenewalActivity.class);
                            mineFragment.loginLauncher.launch(intent);
                        } else if (Intrinsics.areEqual("2", MyApplication.getUserInfo().getSignStatus()) || Intrinsics.areEqual("0", MyApplication.getUserInfo().getSignStatus())) {
                            Intent intent = new Intent(mineFragment.requireContext(), VipSignActivity.class);
                            mineFragment.loginLauncher.launch(intent);
                        } else {
                            Intent intent = new Intent(mineFragment.requireContext(), VipRenewalActivity.class);
                            mineFragment.loginLauncher.launch(intent);
                        }
                    } else if (MyApplication.getUserInfo() == null || MyApplication.getUserInfo().isVisitor()) {
                        // Code 4 starts LoginActivity only when no user info is stored or the user
                        // is a visitor. When the fragment has no context, the start is skipped.
                        Intent intent = new Intent(mineFragment.getContext(), LoginActivity.class);
                        Context context = mineFragment.getContext();
                        if (context != null) {
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(mineFragment.getContext(), SuggestionActivity.class);
                    Context context = mineFragment.getContext();
                    if (context != null) {
                        context.startActivity(intent);
                    }
                }
            } else {
                // Code 2 opens web page index 0; requireContext throws if the fragment is
                // detached.
                WebViewActivity.startWebView(mineFragment.requireContext(), 0);
            }
        } else {
            // Code 1 opens web page index 1.
            WebViewActivity.startWebView(mineFragment.requireContext(), 1);
        }
    }
}
