/*
 * Click handler for the VIP renewal buy button. It builds a BuyRequestBean from the activity's
 * loaded member info and the stored user and app config, then asks TrackManager to create the
 * purchase, with a callback chosen by the payment route. Without member info it shows a toast and
 * sends nothing.
 */
package app.vip.listener;

import android.view.View;

import com.evriza.more.MyApplication;
import com.evriza.more.ui.vip.VipRenewalActivity;
import com.svkj.lib_trackz.bean.BuyRequestBean;

import app.track.TrackManager;
import app.util.AccountPrefs;
import app.common.DensityUtils;

public final class BuyClickListener implements View.OnClickListener {
  public final VipRenewalActivity activity;

  public BuyClickListener(VipRenewalActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    VipRenewalActivity activity = this.activity;
    // memberBean stays null until member info has loaded, so a buy click before that only shows an
    // error toast.
    if (activity.memberBean == null) {
      DensityUtils.showToast(activity, "\u83b7\u53d6\u4f1a\u5458\u4fe1\u606f\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5");
    } else {
      // The two request beans differ only in payType: "2" with WechatPayCallback on this route, or
      // "0" with CreateOrderCallback on the other.
      boolean payTypeTwo = activity.isPayTypeTwo();
      String userValue = "1";
      if (payTypeTwo) {
        // todayPrice is cut to a long before it becomes text, so 19.9 is sent as "19". userValue
        // is "0" when the stored app config value is non-zero, otherwise "1".
        BuyRequestBean bean = new BuyRequestBean.BuyBuilder().setCheapStatus("0")
            .setFirstSignPay(MyApplication.getUserInfo().getFirstInterest())
            .setMemberDays(String.valueOf(activity.memberBean.memberDays))
            .setMemberName(activity.memberBean.memberName).setPayType("2")
            .setSignMemStatus("0")
            .setTodayPrice(String.valueOf((long) activity.memberBean.todayPrice))
            .setUserValue(AccountPrefs.getAppConfigInfo(activity).getValue() != 0 ? "0" : userValue)
            .setMemberType("5").build();
        TrackManager.InstanceHolder.instance.buy(bean, new WechatPayCallback(activity));
      } else if (MyApplication.payApi.isWXAppInstalled()) {
        BuyRequestBean bean = new BuyRequestBean.BuyBuilder().setCheapStatus("0")
            .setFirstSignPay(MyApplication.getUserInfo().getFirstInterest())
            .setMemberDays(String.valueOf(activity.memberBean.memberDays))
            .setMemberName(activity.memberBean.memberName).setPayType("0")
            .setSignMemStatus("0")
            .setTodayPrice(String.valueOf((long) activity.memberBean.todayPrice))
            .setUserValue(AccountPrefs.getAppConfigInfo(activity).getValue() != 0 ? "0" : userValue)
            .setMemberType("5").build();
        TrackManager.InstanceHolder.instance.buy(bean, new CreateOrderCallback(activity));
      } else {
        DensityUtils.showToast(activity, "\u672a\u5b89\u88c5\u652f\u4ed8\u5b9d");
      }
    }
  }
}
