package com.evriza.more.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a home list row: a category card (even rows) or a feed-ad container (odd rows).
 */
public abstract class AdapterHomeBinding extends ViewDataBinding {

    /** container_view: holds the feed ad on odd rows. */
    @NonNull
    public final FrameLayout containerView;
    /** content_layout: the category card on even rows. */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** ll_content: the entries, one layout_home each. */
    @NonNull
    public final LinearLayout llContent;
    /** name_txt: the category name. */
    @NonNull
    public final TextView nameTxt;
    /** title_bar: the tap area over the name row; asks to expand the card. */
    @NonNull
    public final View titleBar;
    /** tv_prompt: the "tap the title" strip shown while the card is cut short. */
    @NonNull
    public final TextView tvPrompt;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public AdapterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout containerView, ConstraintLayout contentLayout,
                              LinearLayout llContent, TextView nameTxt, View titleBar, TextView tvPrompt) {
        // Pairing is by position. nameTxt and tvPrompt are both TextView, so swapping them
        // compiles but wires the wrong views. titleBar is a plain View, so any view type under
        // title_bar is accepted.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.contentLayout = contentLayout;
        this.llContent = llContent;
        this.nameTxt = nameTxt;
        this.titleBar = titleBar;
        this.tvPrompt = tvPrompt;
    }
}
