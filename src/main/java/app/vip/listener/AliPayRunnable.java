package app.vip.listener;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.evriza.more.ui.vip.VipRenewalActivity;
import com.svkj.lib_trackz.bean.BuyResultBean;

import java.util.Map;

public final class AliPayRunnable implements Runnable {
  public final VipRenewalActivity activity;
  public final BuyResultBean buyResult;

  public AliPayRunnable(VipRenewalActivity activity, BuyResultBean buyResult) {
    this.activity = activity;
    this.buyResult = buyResult;
  }

  @Override // java.lang.Runnable
  public final void run() {
    VipRenewalActivity activity = this.activity;
    BuyResultBean buyResult = this.buyResult;
    // payV2 blocks until the payment flow ends, so this runnable must run off the main thread.
    Map<String, String> result = new PayTask(activity).payV2(buyResult.orderString, true);
    Log.i("msp", result.toString());
    // The result goes back through the activity's paymentHandler with what = 1, so the handler must treat
    // 1 as the payment result.
    Message message = new Message();
    message.what = 1;
    message.obj = result;
    activity.getPaymentHandler().sendMessage(message);
  }
}
