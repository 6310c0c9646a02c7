/*
 * Abstract binding base for the account login layout, holding final references to its ten views
 * plus two inflate helpers. A subclass passes the views to the constructor, which stores each one
 * under a field name that sometimes differs from its parameter: etInputAccount becomes etAccount,
 * etInputPasswd becomes etPassword. Both inflate overloads end in inflateInternal with
 * R.layout.activity_login_account and the default binding component.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding base for the account login layout. etAccount and etPassword are the two inputs;
 * ivAgree is img_check, the agreement box that login and WeChat login require.
 */
public abstract class ActivityLoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginWx;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final LinearLayout vCheck;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etInputAccount, EditText etInputPasswd, ImageView imgBack,
                                       ImageView imgCheck, ImageView imgLogo, TextView tvAgreement,
                                       TextView tvLogin, TextView tvLoginWx, TextView tvPolicy,
                                       LinearLayout vCheck) {
        // The base receives the binding component, the root view and the count of observed local
        // fields, which the subclass chooses.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etInputAccount;
        this.etPassword = etInputPasswd;
        this.imgBack = imgBack;
        // The field is named ivAgree although the parameter is imgCheck, so a caller looking for
        // the check box by id name will not find it under that name.
        this.ivAgree = imgCheck;
        this.imgLogo = imgLogo;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvLoginWx = tvLoginWx;
        this.tvPolicy = tvPolicy;
        this.vCheck = vCheck;
    }

    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view tree is built through DataBinderMapperImpl, which requires the root tag
        // "layout/activity_login_account_0" and otherwise throws.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
