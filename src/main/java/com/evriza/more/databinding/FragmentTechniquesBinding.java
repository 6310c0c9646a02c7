package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the techniques layout with its pager, scroll view and two clickable text views.
 */
public abstract class FragmentTechniquesBinding extends ViewDataBinding {

    public FragmentTechniquesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView advanceMoreIcon, android.view.View advanceView
        , android.view.View advanceTitleView, android.view.View bannerImage, android.view.View bannerIndicatorView
        , androidx.appcompat.widget.AppCompatImageView categoryMoreIcon, com.evriza.more.widget.UserNestedScrollView scrollView
        , android.view.View categoryCard, android.widget.TextView titleText, android.widget.TextView desc
        , android.widget.TextView subtitle, android.view.View categoryIcon, android.view.View categoryView
        , android.view.View contentDivider, androidx.viewpager2.widget.ViewPager2 pager) {
        // Six of the fifteen views passed in are not stored as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceView = advanceView;
        this.bannerIndicatorView = bannerIndicatorView;
        this.categoryCard = categoryCard;
        this.categoryMoreIcon = categoryMoreIcon;
        this.desc = desc;
        this.pager = pager;
        this.scrollView = scrollView;
        this.subtitle = subtitle;
        this.titleText = titleText;
    }
    @NonNull
    public final android.view.View advanceView;
    @NonNull
    public final android.view.View bannerIndicatorView;
    @NonNull
    public final android.view.View categoryCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView categoryMoreIcon;
    @NonNull
    public final android.widget.TextView desc;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.evriza.more.widget.UserNestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Assign through setVariable so dirty flags and rebinding happen.
     */
    @Bindable
    public com.evriza.more.ui.techniques.TechniquesViewModel mViewModel;

}
