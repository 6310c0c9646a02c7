package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding base for the feedback layout: back, three single-select options (they show their
 * selected state), content, contact and submit.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    /** et_inputContent: the feedback text. */
    @NonNull
    public final EditText etContent;
    /** et_inputQQ: the contact (QQ or phone). */
    @NonNull
    public final EditText etContact;
    /** img_titleBack: back. */
    @NonNull
    public final ImageView ivBack;
    /** tv_optionError: option "内容错误". */
    @NonNull
    public final TextView optionError;
    /** tv_optionOther: option "其他问题". */
    @NonNull
    public final TextView optionOther;
    /** tv_optionSuggest: option "功能建议". */
    @NonNull
    public final TextView optionSuggest;
    /** tv_submit: submit. */
    @NonNull
    public final TextView tvSubmit;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EditText etInputContent, EditText etInputQQ, ImageView imgTitleBack,
                                     TextView tvOptionError, TextView tvOptionOther, TextView tvOptionSuggest,
                                     TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three option TextViews share a type, so a swapped argument order compiles but
        // mislabels the options. Each field keeps its id's position.
        this.etContent = etInputContent;
        this.etContact = etInputQQ;
        this.ivBack = imgTitleBack;
        this.optionError = tvOptionError;
        this.optionOther = tvOptionOther;
        this.optionSuggest = tvOptionSuggest;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied until the view is added to a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root must carry the tag "layout/activity_suggestion_0", or DataBinderMapperImpl
        // throws.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
