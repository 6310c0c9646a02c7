/*
 * Abstract binding base for the phone login layout, holding final references to fourteen views and
 * offering two inflate helpers. The subclass hands the views over in id-name order, and several
 * are stored under new names: loginPhone becomes submitButton, loginWx becomes wechatLoginButton,
 * privacyProtocol becomes privacyPolicy, userProtocol becomes userAgreement and verifyTip becomes
 * sendCodeButton. Code that handles clicks or text must use these field names, not the id names.
 * Both inflate overloads delegate to inflateInternal with R.layout.activity_login_phone and the
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding base for the phone login layout.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final LinearLayout loginOther;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final ImageView wechatLoginButton;
    @NonNull
    public final TextView phoneTitle;
    @NonNull
    public final EditText phoneValue;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final LinearLayout protocol;
    @NonNull
    public final ImageView protocolCheck;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView verifyTitle;
    @NonNull
    public final EditText verifyValue;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clContent, LinearLayout loginOther, TextView loginPhone,
                                     ImageView loginWx, TextView phoneTitle, EditText phoneValue,
                                     TextView privacyProtocol, LinearLayout protocol, ImageView protocolCheck,
                                     TextView title, TextView userProtocol, TextView verifyTip,
                                     TextView verifyTitle, EditText verifyValue) {
        // The base keeps the component, the root and the subclass's count of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.loginOther = loginOther;
        // The view with id login_phone is the submit button.
        this.submitButton = loginPhone;
        this.wechatLoginButton = loginWx;
        this.phoneTitle = phoneTitle;
        this.phoneValue = phoneValue;
        this.privacyPolicy = privacyProtocol;
        this.protocol = protocol;
        this.protocolCheck = protocolCheck;
        this.title = title;
        this.userAgreement = userProtocol;
        // The view with id verify_tip is the send-code button.
        this.sendCodeButton = verifyTip;
        this.verifyTitle = verifyTitle;
        this.verifyValue = verifyValue;
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root must carry the tag "layout/activity_login_phone_0", or DataBinderMapperImpl
        // throws while building the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
