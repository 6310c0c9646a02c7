/*
 * Abstract binding base for the start login layout, holding final references to eight views and
 * offering two inflate helpers. The subclass constructor passes the views in id-name order, and
 * they are stored unchanged except imgCheck, which is kept as checkbox. Each inflate overload
 * delegates to inflateInternal with R.layout.activity_login and the default binding component.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding base for the login layout. checkbox is img_check, the agreement box that the WeChat
 * button requires to be selected.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvLoginAccount;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final LinearLayout vCheck;
    @NonNull
    public final LinearLayout vLogin;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imgBack, ImageView imgCheck, ImageView imgLogo,
                                TextView tvAgreement, TextView tvLoginAccount, TextView tvPolicy,
                                LinearLayout vCheck, LinearLayout vLogin) {
        // The local field count comes from the subclass and tells the base how many observables to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        // A renamed field: the view with id img_check is reached as checkbox, not imgCheck.
        this.checkbox = imgCheck;
        this.imgLogo = imgLogo;
        this.tvAgreement = tvAgreement;
        this.tvLoginAccount = tvLoginAccount;
        this.tvPolicy = tvPolicy;
        this.vCheck = vCheck;
        this.vLogin = vLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBinderMapperImpl checks that the root tag is "layout/activity_login_0" before
        // building the concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
