/*
 * Wait dialog that shows fixed text and starts the loading animation on its image in the
 * constructor. It is centered, dims the screen behind it by half, and closes on a tap outside.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evriza.more.R;

/**
 * 正在缓冲弹窗
 */
public class LoadingDialog extends Dialog {

    public ImageView loadingImage;
    public TextView loadingText;

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog);
        // Tapping outside cancels it, so callers cannot count on it staying up until their own
        // dismiss.
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_loading);

        loadingText = findViewById(R.id.tv_loading_tx);
        loadingText.setText("请稍等");

        loadingImage = findViewById(R.id.iv_loading);
        Animation loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // Starts at construction, before the dialog is shown.
        loadingImage.startAnimation(loadingAnimation);


        getWindow().getAttributes().gravity = Gravity.CENTER;

        // 0.5 dims the content behind the dialog halfway.
        getWindow().getAttributes().dimAmount = 0.5f;

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
