/*
 * Click listener whose only work is calling VipRenewalActivity.refresh on the activity it was
 * built with.
 */
package app.vip.listener;

import android.view.View;

import com.evriza.more.ui.vip.VipRenewalActivity;

public final class RefreshClickListener implements View.OnClickListener {
  public final VipRenewalActivity activity;

  public RefreshClickListener(VipRenewalActivity activity) {
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    activity.refresh();
  }
}
