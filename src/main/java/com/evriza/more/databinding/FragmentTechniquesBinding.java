package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the techniques layout: banner, a title bar that fades in on scroll, two tabs and
 * the pager. Constructor arguments are named after the ids (binding1/binding2: the tagged tabs).
 */
public abstract class FragmentTechniquesBinding extends ViewDataBinding {

    public FragmentTechniquesBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImg, android.view.View backShow2
        , android.view.View flag1, android.view.View flag2, android.view.View flagView
        , androidx.appcompat.widget.AppCompatImageView scrollBack, com.evriza.more.widget.UserNestedScrollView scrollView
        , android.view.View statusView, android.widget.TextView titleTxt, android.widget.TextView binding1
        , android.widget.TextView binding2, android.view.View view1, android.view.View view2
        , android.view.View viewFl, androidx.viewpager2.widget.ViewPager2 viewpager) {
        // Twelve of the fifteen views are kept as fields, under the names TechniquesFragment and the
        // app.techniques.listener classes use; back_img, flag_1 and flag_2 are dropped.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = backShow2;
        this.bannerIndicatorView = flagView;
        this.statusView = statusView;
        this.topBarBackground = scrollBack;
        this.tipText = binding1;
        this.viewPager = viewpager;
        this.scrollView = scrollView;
        this.subtitleText = binding2;
        this.topBarTitle = titleTxt;
        this.topBar = view1;
        this.rootLayout = view2;
        this.listView = viewFl;
    }
    /** back_show_2: the area from the title bar down; its top ends the fade. */
    @NonNull
    public final android.view.View contentLayout;
    /** flag_view: the background of the two tabs. */
    @NonNull
    public final android.view.View bannerIndicatorView;
    /** status_view: the status-bar spacer, a direct child of the ConstraintLayout. */
    @NonNull
    public final android.view.View statusView;
    /** scroll_back: the title bar's icon. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topBarBackground;
    /** binding_1 (title_txt_2): the second tab, "常识", bound to clickUsual. */
    @NonNull
    public final android.widget.TextView tipText;
    /** viewpager. */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /** The root. */
    @NonNull
    public final com.evriza.more.widget.UserNestedScrollView scrollView;
    /** binding_2 (title_txt_1): the first tab, "技巧", bound to clickTechniques. */
    @NonNull
    public final android.widget.TextView subtitleText;
    /** title_txt. */
    @NonNull
    public final android.widget.TextView topBarTitle;
    /** view_1: the title bar. */
    @NonNull
    public final android.view.View topBar;
    /** view_2: the page background, as tall as the screen until the pager is sized. */
    @NonNull
    public final android.view.View rootLayout;
    /** view_fl: the frame around the pager, sized in code. */
    @NonNull
    public final android.view.View listView;

    /**
     * Assign through setVariable so dirty flags and rebinding happen.
     */
    @Bindable
    public com.evriza.more.ui.techniques.TechniquesViewModel mViewModel;

}
