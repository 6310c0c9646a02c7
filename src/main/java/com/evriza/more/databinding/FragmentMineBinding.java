package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile layout; holds the views that get click handlers or are read by
 * callers, plus the bindable view model. Constructor arguments are named after the ids
 * (bindingN: the view tagged binding_N).
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public FragmentMineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow5, android.view.View binding3
        , android.view.View binding4, android.view.View binding5, android.view.View back4
        , android.view.View binding6, android.widget.TextView binding7, androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Group group1, androidx.appcompat.widget.AppCompatImageView headImg
        , androidx.appcompat.widget.AppCompatImageView img1, androidx.appcompat.widget.AppCompatImageView img2
        , androidx.appcompat.widget.AppCompatImageView img3, androidx.appcompat.widget.AppCompatImageView img4
        , androidx.appcompat.widget.AppCompatImageView img5, android.widget.TextView loginTxt
        , android.widget.TextView txt1, android.widget.TextView txt2, android.widget.TextView txt3
        , android.widget.TextView txt4, android.widget.TextView txt5, androidx.appcompat.widget.AppCompatImageView binding2
        , androidx.constraintlayout.widget.Group vipGroup, android.widget.TextView vipTxt) {
        // Eleven of the passed views are kept as fields, under the names MineFragment,
        // VipBannerResultCallback and the subclass use; the rest are accepted to match the
        // generated constructor shape and then dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = binding2;
        this.avatarImage = headImg;
        this.bottomDivider = binding4;
        this.deleteAccountLabel = binding7;
        this.userInfoGroup = group1;
        this.vipGroup = vipGroup;
        this.logoutRow = binding6;
        this.loginTxt = loginTxt;
        this.nameText = txt5;
        this.settingsRow = binding5;
        this.topDivider = binding3;
    }
    /** binding_2 (vip_back_img): the VIP banner's background; opens the VIP page. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    /** head_img. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    /** binding_4 (back_2): the user agreement row. */
    @NonNull
    public final android.view.View bottomDivider;
    /** binding_7 (btn_login_out): the log-out button. */
    @NonNull
    public final android.widget.TextView deleteAccountLabel;
    /** group_1: items only for logged-in users (cancel-account row, log-out button, status dot). */
    @NonNull
    public final androidx.constraintlayout.widget.Group userInfoGroup;
    /** vip_group: the VIP banner, shown to non-VIP users. */
    @NonNull
    public final androidx.constraintlayout.widget.Group vipGroup;
    /** binding_6 (back_5): the cancel-account row. */
    @NonNull
    public final android.view.View logoutRow;
    /** login_txt: "未登录" or the nickname. */
    @NonNull
    public final android.widget.TextView loginTxt;
    /** txt_5: the "已登录" line under the name, hidden for visitors. */
    @NonNull
    public final android.widget.TextView nameText;
    /** binding_5 (back_3): the feedback row. */
    @NonNull
    public final android.view.View settingsRow;
    /** binding_3 (back_1): the privacy policy row. */
    @NonNull
    public final android.view.View topDivider;

    /**
     * Set through setVariable so the dirty flag and rebind follow; writing it directly skips both.
     */
    @Bindable
    public com.evriza.more.ui.mine.MineViewModel mViewModel;

}
