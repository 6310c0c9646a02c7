package app.vip.listener;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.vip.VipRenewalActivity;

/**
 * Opens the VIP service agreement (web page 3) from the renewal screen.
 */
public final class VipAgreementClickListener implements View.OnClickListener {
  public final VipRenewalActivity activity;

  public VipAgreementClickListener(VipRenewalActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Page 3 is the VIP agreement, the same page that ActivityRenewalBinding's vip_protocol text
    // names.
    WebViewActivity.startWebView(activity, 3);
  }
}
