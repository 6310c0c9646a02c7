package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding base for the notice dialog: three choices for a locked entry.
 */
public abstract class DialogNoticeBinding extends ViewDataBinding {

    /** confirm_tv: unlock with an ad (onConfirm). */
    @NonNull
    public final TextView confirmTv;
    /** tv_give_up: close. */
    @NonNull
    public final TextView tvGiveUp;
    /** tv_jump: open the VIP page (onCancel). */
    @NonNull
    public final TextView tvJump;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView confirmTv, TextView tvGiveUp, TextView tvJump) {
        // The three views are all TextView and are paired by position, so reordering the
        // parameters compiles but swaps which text triggers which choice.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.tvGiveUp = tvGiveUp;
        this.tvJump = tvJump;
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout params on the dialog's root
        // are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is cast to DialogNoticeBinding at the call
        // site. dialog_notice must stay a data-binding layout, or that cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
