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
 * Binding base for the tip dialog: title, message, dismiss and confirm.
 */
public abstract class DialogTipBinding extends ViewDataBinding {

    /** tv_cancel: dismiss. */
    @NonNull
    public final TextView tvCancel;
    /** tv_content: the message. */
    @NonNull
    public final TextView tvContent;
    /** tv_sure: confirm. */
    @NonNull
    public final TextView tvSure;
    /** tv_title: the title. */
    @NonNull
    public final TextView tvTitle;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView tvCancel, TextView tvContent, TextView tvSure, TextView tvTitle) {
        // All four views are TextView and are paired by position. Reordering the parameters
        // compiles but swaps title, message and buttons.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout params on the dialog's root
        // are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is cast to DialogTipBinding at the call site.
        // dialog_tip must stay a data-binding layout, or that cast fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
