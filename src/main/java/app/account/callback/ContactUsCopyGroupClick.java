/*
 * On click, copies the contact_group string resource to the system clipboard as plain text and
 * then confirms the copy with a fixed toast.
 */
package app.account.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.evriza.more.R;
import com.evriza.more.ui.mine.ContactUsActivity;

import app.common.DensityUtils;

public final class ContactUsCopyGroupClick implements View.OnClickListener {
    public final ContactUsActivity activity;

    public ContactUsCopyGroupClick(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }

    @Override
    public final void onClick(View view) {
        // "Label" is only the clip's description; the pasted text comes from the contact_group
        // resource, so changing what gets copied needs only that string resource.
        ContactUsActivity activity = this.activity;
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Label", activity.getString(R.string.contact_group)));
        DensityUtils.showToast(activity.context, "\u5df2\u5c06QQ\u7fa4\u53f7\u590d\u5236\u5230\u7c98\u8d34\u677f");
    }
}
