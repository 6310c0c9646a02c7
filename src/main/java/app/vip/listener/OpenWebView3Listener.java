package app.vip.listener;

import android.view.View;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.ui.vip.VipRenewalActivity;

/**
 * Opens the web page screen with page selector 3 from the renewal screen.
 */
public final class OpenWebView3Listener implements View.OnClickListener {
  public final VipRenewalActivity activity;

  public OpenWebView3Listener(VipRenewalActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    VipRenewalActivity activity = this.activity;
    WebViewActivity.startWebView(activity, 3);
  }
}
