/*
 * Shows a reusable full-width tip dialog with a fixed title, the caller's text and a confirm
 * button. The first show call builds the dialog, binding and cancel listener. Later calls reuse
 * them and replace only the text and the confirm listener, so each call's callback replaces the
 * one before it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evriza.more.databinding.DialogTipBinding;

public class TipDialog {
    public DialogTipBinding binding;
    public final Context context;
    public Dialog dialog = null;

    public TipDialog(Context context) {
        this.context = context;
    }

    public void show(String text, @Nullable TipDialogCallback callback) {
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            binding.tvCancel.setOnClickListener(new TipDismissClickListener(this));
        }
        binding.tvTitle.setText("\u63d0\u793a");
        binding.tvContent.setText(text);
        binding.tvSure.setOnClickListener(new TipConfirmClickListener(this, callback));
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // Removing the window background leaves only the layout's own background, and the
            // width is then widened to MATCH_PARENT.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(p);
        }
    }


    public interface TipDialogCallback {
        void onConfirm();
    }
}
