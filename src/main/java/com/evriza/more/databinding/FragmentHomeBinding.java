package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home layout: a scroll view whose banner scrolls away while the title bar
 * (layoutTitle, ivBack, tvTitle) fades in, above a list whose frame (layoutList) is sized in code.
 * statusView is the status-bar spacer, a direct child of the ConstraintLayout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Parameters are named for layout ids and fields for their roles, and they are paired by
     * position. Eight of the thirteen are plain View, so a reorder compiles and silently swaps
     * views.
     */
    public FragmentHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImg, android.view.View backShow2
        , android.view.View flag1, android.view.View flag2, android.view.View flagView
        , androidx.recyclerview.widget.RecyclerView recycleView, androidx.appcompat.widget.AppCompatImageView scrollBack
        , com.evriza.more.widget.UserNestedScrollView scrollView, android.view.View statusView
        , android.widget.TextView titleTxt, android.view.View view1, android.view.View view2
        , android.view.View viewShow1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        // Renamed here: backShow2 goes to layoutContent, flagView to layoutBottom, scrollBack to
        // ivBack, view1 to layoutTitle, view2 to layoutList and viewShow1 to layoutRoot.
        this.layoutContent = backShow2;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.layoutBottom = flagView;
        this.recyclerView = recycleView;
        this.ivBack = scrollBack;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.tvTitle = titleTxt;
        this.layoutTitle = view1;
        this.layoutList = view2;
        this.layoutRoot = viewShow1;
    }
    /** back_img: the banner at the top. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImg;
    /** back_show_2: the area from the title bar down; its top ends the fade. */
    @NonNull
    public final android.view.View layoutContent;
    /** flag_1: divider under the title bar. */
    @NonNull
    public final android.view.View flag1;
    /** flag_2: divider under the list. */
    @NonNull
    public final android.view.View flag2;
    /** flag_view: bottom spacer, shown with the list. */
    @NonNull
    public final android.view.View layoutBottom;
    /** recycle_view. */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /** scroll_back: the title bar's icon. */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    /** The root. */
    @NonNull
    public final com.evriza.more.widget.UserNestedScrollView scrollView;
    /** status_view: the status-bar spacer. */
    @NonNull
    public final android.view.View statusView;
    /** title_txt. */
    @NonNull
    public final android.widget.TextView tvTitle;
    /** view_1: the title bar. */
    @NonNull
    public final android.view.View layoutTitle;
    /** view_2: the list frame; the list is constrained to it. */
    @NonNull
    public final android.view.View layoutList;
    /** view_show_1: the page background, as tall as the screen until the list is sized. */
    @NonNull
    public final android.view.View layoutRoot;

}
