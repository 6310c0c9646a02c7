package app.vip.listener;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.vip.VipRenewalActivity;

/**
 * Opens the auto-renewal agreement (web page 4) from the renewal screen.
 */
public final class RenewalAgreementClickListener implements View.OnClickListener {
  public final VipRenewalActivity activity;

  public RenewalAgreementClickListener(VipRenewalActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // Page 4 is the renewal agreement, the same page that ActivityRenewalBinding's
    // renewal_protocol text names.
    WebViewActivity.startWebView(activity, 4);
  }
}
