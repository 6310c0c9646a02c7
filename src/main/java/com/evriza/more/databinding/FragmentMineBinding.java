package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the profile layout; holds the views that get click handlers or are read by
 * callers, plus the bindable view model.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public FragmentMineBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bg, android.view.View topDivider
        , android.view.View bottomDivider, android.view.View settingsRow, android.view.View divider89
        , android.view.View logoutRow, android.widget.TextView deleteAccountLabel, androidx.cardview.widget.CardView header
        , androidx.constraintlayout.widget.Group levelGroup, androidx.appcompat.widget.AppCompatImageView avatar
        , androidx.appcompat.widget.AppCompatImageView deleteAccountIcon, androidx.appcompat.widget.AppCompatImageView logoutIcon
        , androidx.appcompat.widget.AppCompatImageView settingsIcon, androidx.appcompat.widget.AppCompatImageView spin
        , androidx.appcompat.widget.AppCompatImageView wx, android.widget.TextView nameText
        , android.widget.TextView textView33, android.widget.TextView textView34, android.widget.TextView textView35
        , android.widget.TextView textView36, android.widget.TextView textView37, androidx.appcompat.widget.AppCompatImageView arrow
        , androidx.constraintlayout.widget.Group levelGroup2, android.widget.TextView textView56) {
        // Only ten of the passed views are kept as fields; the rest are accepted to match the
        // generated constructor shape and then dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.avatar = avatar;
        this.bottomDivider = bottomDivider;
        this.deleteAccountLabel = deleteAccountLabel;
        this.levelGroup = levelGroup;
        this.levelGroup2 = levelGroup2;
        this.logoutRow = logoutRow;
        this.nameText = nameText;
        this.settingsRow = settingsRow;
        this.topDivider = topDivider;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.widget.TextView deleteAccountLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Group levelGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group levelGroup2;
    @NonNull
    public final android.view.View logoutRow;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.view.View settingsRow;
    @NonNull
    public final android.view.View topDivider;

    /**
     * Set through setVariable so the dirty flag and rebind follow; writing it directly skips both.
     */
    @Bindable
    public com.evriza.more.ui.mine.MineViewModel mViewModel;

}
