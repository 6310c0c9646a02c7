/*
 * Abstract binding base for the VIP renewal layout, holding final references to fourteen views
 * plus two inflate helpers. The subclass constructor passes the views sorted by id name, and this
 * constructor stores several under different field names. So the parameter order is the one that
 * must match the subclass, while the field names are the ones callers use. Both inflate overloads
 * delegate to inflateInternal with R.layout.activity_renewal and the default binding component.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evriza.more.R;

/**
 * Binding base for the VIP renewal layout. buyButton is cl_buy, refreshButton is the "refresh" text
 * (desc), agreementText is vip_protocol (web page 3); alipayAgreementText (renewal_protocol, page 4)
 * and alipayView (ll_tipContent, which holds it) are hidden when Alipay is missing.
 */
public abstract class ActivityRenewalBinding extends ViewDataBinding {

    @NonNull
    public final View backView;
    @NonNull
    public final ConstraintLayout buyButton;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final TextView refreshButton;
    @NonNull
    public final ImageView imgBuy;
    @NonNull
    public final LinearLayout alipayView;
    @NonNull
    public final LottieAnimationView lvTop;
    @NonNull
    public final TextView alipayAgreementText;
    @NonNull
    public final TextView renewalProtocolAnd;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final TextView agreementText;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public ActivityRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View backView, ConstraintLayout clBuy, ConstraintLayout clContent,
                                  TextView desc, ImageView imgBuy, LinearLayout llTipContent,
                                  LottieAnimationView lvTop, TextView renewalProtocol, TextView renewalProtocolAnd,
                                  RelativeLayout rlHead, TextView tvOriginPrice, TextView tvPrice,
                                  TextView tvUnit, TextView vipProtocol) {
        // The base receives the binding component, the root and the subclass's count of observed
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.buyButton = clBuy;
        this.clContent = clContent;
        // desc is stored as refreshButton, so the refresh text is reached under that name.
        this.refreshButton = desc;
        this.imgBuy = imgBuy;
        this.alipayView = llTipContent;
        this.lvTop = lvTop;
        this.alipayAgreementText = renewalProtocol;
        this.renewalProtocolAnd = renewalProtocolAnd;
        this.rlHead = rlHead;
        // The view with id tv_originPrice is kept as tvOriginalPrice, with the spelling changed.
        this.tvOriginalPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvUnit = tvUnit;
        // vipProtocol, the last parameter, becomes agreementText. Moving it in the list would
        // shift every later view into the wrong field.
        this.agreementText = vipProtocol;
    }

    @NonNull
    public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBinderMapperImpl only builds the concrete binding when the root is tagged
        // "layout/activity_renewal_0".
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_renewal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
