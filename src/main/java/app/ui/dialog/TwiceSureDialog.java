/*
 * Confirmation dialog built entirely in its constructor from a title, a message and two button
 * labels. An empty title or cancel label hides that view, and each button click is forwarded to
 * the Listener. The buttons do not dismiss the dialog, so the listener has to do it. The window
 * takes the screen width minus 100 dp, wraps its height, sits centered and dims the background by
 * half.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evriza.more.R;

/**
 * 二次确认弹窗
 */
public class TwiceSureDialog extends Dialog {

    public TextView titleText;
    public TextView contentText;
    public TextView cancelButton;
    public TextView sureButton;

    public TwiceSureDialog(@NonNull Context context, String title, String content,
                           String cancelText, String sureText, boolean isTouchOutSideDismiss,
                           Listener twiceSureDialogListener) {
        super(context, R.style.twice_sure_dialog);

        setCanceledOnTouchOutside(isTouchOutSideDismiss);
        setContentView(R.layout.dialog_twice_sure);

        titleText = findViewById(R.id.title_txt);
        contentText = findViewById(R.id.content_txt);
        cancelButton = findViewById(R.id.cancel_btn);
        sureButton = findViewById(R.id.sure_btn);

        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }

        // Content and sure label are set without checks, so both views always show, even with
        // empty text.
        contentText.setText(content);

        if (TextUtils.isEmpty(cancelText)) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }

        sureButton.setText(sureText);

        // The listener is captured by both click handlers; a null listener leaves the buttons
        // doing nothing.
        cancelButton.setOnClickListener(v -> {
            if (twiceSureDialogListener != null) {
                twiceSureDialogListener.onCancel();
            }
        });

        sureButton.setOnClickListener(v -> {
            if (twiceSureDialogListener != null) {
                twiceSureDialogListener.onSure();
            }
        });

        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        final float scale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds the dp margin to the nearest pixel: at density 3 on a 1080 px screen,
        // 100*3+0.5 truncates to 300, leaving 780 px.
        final int width = dm.widthPixels - (int) (100 * scale + 0.5f);
        //设置窗口大小
        this.getWindow().getAttributes().width = width;
        // WRAP_CONTENT lets the height follow the title, message and button views.
        this.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置dialog显示位置
        getWindow().getAttributes().gravity = Gravity.CENTER;
        //设置dialog透明度
        getWindow().getAttributes().dimAmount = 0.5f;

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callbacks for the two buttons. Neither receives the dialog, so callers keep their own
     * reference to dismiss it.
     */
    public interface Listener {
        void onCancel();

        void onSure();
    }
}
