/*
 * Validates the feedback form in order: content first, then contact. The first empty field shows
 * its own toast and stops the handler. When both fields have text, a fixed toast is shown and the
 * activity finishes.
 */
package app.account.callback;

import android.text.TextUtils;
import android.view.View;

import com.evriza.more.ui.mine.SuggestionActivity;

import app.common.DensityUtils;

public final class SuggestionSubmitClick implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSubmitClick(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public final void onClick(View view) {
        SuggestionActivity activity = this.activity;
        String content = activity.binding.etContent.getText().toString();
        String contact = activity.binding.etContact.getText().toString();
        // Whitespace-only input counts as filled, since TextUtils.isEmpty checks only for null or
        // zero length.
        if (TextUtils.isEmpty(content)) {
            DensityUtils.showToast(activity, "\u8bf7\u8f93\u5165\u610f\u89c1\u5efa\u8bae\u5185\u5bb9");
        } else if (TextUtils.isEmpty(contact)) {
            DensityUtils.showToast(activity, "\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u65b9\u5f0f");
        } else {
            DensityUtils.showToast(activity,
                    "\u975e\u5e38\u611f\u8c22\u60a8\u7684\u5b9d\u8d35\u610f\u89c1\u548c\u5efa\u8bae\uff0c\u6211\u4eec\u4f1a\u53ca\u65f6\u67e5\u9605\u548c\u6539\u8fdb\uff01~");
            // finish is called right after the toast is requested, so the toast is started before
            // the screen closes.
            activity.finish();
        }
    }
}
