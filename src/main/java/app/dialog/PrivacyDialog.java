/*
 * Builds and shows a modal, full-width privacy consent dialog whose message holds two tappable
 * links that open web pages, with agree and exit buttons wired to listeners in this package. The
 * constructor inflates the layout and sets up the window, text and buttons first. It then shows
 * the dialog, and only after that sets the content view and blocks back-press and outside-touch
 * dismissal. The public owner, dialog and context fields are read by those listeners: the agree
 * path casts owner to a PrivacyCallback, and the exit path casts context to an Activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.main.feature.callback.MyApplicationCallback;

import com.evriza.more.ui.WebViewActivity;
import com.evriza.more.R;

public class PrivacyDialog {
    /**
     * Must be a PrivacyCallback at runtime, because both button listeners cast it.
     */
    public MyApplicationCallback owner;

    public Dialog dialog;
    public Context context;
    public View contentView;

    public PrivacyDialog(Context context, MyApplicationCallback owner) {
        this.owner = owner;
        this.context = context;
        initComponent();
        dialog.show();
        dialog.setContentView(contentView);
        // With cancel and outside-touch dismissal off, the dialog closes only through the agree or
        // exit button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void initComponent() {
        dialog = new Dialog(context, R.style.PrivacyDialog);
        // Inflated with no parent, so the root's own layout size attributes are not applied; the
        // window's width setting below decides the width.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        Window window = dialog.getWindow();
        // Clearing the decor padding and setting the width to MATCH_PARENT lets the dialog span
        // the full screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        TextView tv = contentView.findViewById(R.id.tv_titleTip);
        // Each app_name placeholder in the intro is replaced with the app's name string. The span
        // offsets below are measured from the resulting length, so a longer or shorter name shifts
        // both links.
        String privacy = "\u6b22\u8fce\u4f7f\u7528app_name!\u6211\u4eec\u6df1\u77e5\u4e2a\u4eba\u4fe1\u606f\u5bf9\u60a8\u7684\u91cd\u8981\u6027,\u5e76\u4f1a\u5c3d\u5168\u529b\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u5b89\u5168\u3002\u5728\u60a8\u4f7f\u7528app_name\u63d0\u4f9b\u7684\u670d\u52a1\u524d,\u8bf7\u4ed4\u7ec6\u9605\u8bfb"
                .replaceAll("app_name", context.getResources().getString(R.string.app_name));
        SpannableStringBuilder privacyPolicyStyle = new SpannableStringBuilder(privacy
                + "\u300a\u9690\u79c1\u653f\u7b56\u300b\u3001\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b,"
                + "\u6211\u4eec\u5c06\u4e25\u683c\u6309\u7167\u524d\u8ff0\u653f\u7b56,\u4e3a\u60a8\u63d0\u4f9b\u66f4\u597d\u7684\u670d\u52a1\u3002\u5982\u679c\u60a8\u540c\u610f\u8be5\u9690\u79c1\u653f\u7b56,\u8bf7\u70b9\u51fb\"\u540c\u610f\"\u5e76\u5f00\u59cb\u4f7f\u7528\u6211\u4eec\u7684\u54c1\u670d\u3002");
        // The two linked document titles directly follow the intro text
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan();
        // Span offsets depend on the exact length of the fixed text after the intro: 6 chars for
        // the first title and 8 for the second, with one separator between. Changing that text
        // means changing these offsets.
        privacyPolicyStyle.setSpan(privacyPolicySpan, privacy.length(), privacy.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan();
        // The second span is INCLUSIVE_EXCLUSIVE, so text inserted at its start would join that
        // link, while the first is EXCLUSIVE_EXCLUSIVE. Example: with a 40-char intro, the links
        // cover 40 to 46 and 47 to 55.
        privacyPolicyStyle.setSpan(userAgreementSpan, privacy.length() + 7, privacy.length() + 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to each ClickableSpan's onClick; without it the
        // links would draw but not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(context.getResources().getColor(R.color.privacy_highlight));
        tv.setText(privacyPolicyStyle);

        TextView btnStart = contentView.findViewById(R.id.tv_agree);
        btnStart.setOnClickListener(new DelayedStartClickListener(this));

        View btnExit = contentView.findViewById(R.id.tv_cancel);
        btnExit.setOnClickListener(new PrivacyExitClickListener(this));
    }

    public class PrivacyPolicySpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            // This link opens the web view with argument 1, and the user agreement link passes 0.
            WebViewActivity.startWebView(context, 1);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the paint's link colour and an underline; both are then overridden
            // with a fixed blue and no underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3979FF"));
            ds.setUnderlineText(false);
        }
    }

    public class UserAgreementSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.startWebView(context, 0);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3979FF"));
            ds.setUnderlineText(false);
        }

    }

}
