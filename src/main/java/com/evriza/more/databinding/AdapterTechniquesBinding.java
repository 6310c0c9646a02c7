package com.evriza.more.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a techniques list row: a title and its text, or a feed-ad container on every
 * third row.
 */
public abstract class AdapterTechniquesBinding extends ViewDataBinding {

    /** container_view: holds the feed ad on every third row. */
    @NonNull
    public final FrameLayout containerView;
    /** ll_content: the technique card. */
    @NonNull
    public final LinearLayout rootLayout;
    /** tv_content: the text. */
    @NonNull
    public final TextView tvContent;
    /** tv_title: the title. */
    @NonNull
    public final TextView tvTitle;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public AdapterTechniquesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout containerView, LinearLayout llContent, TextView tvContent,
                                    TextView tvTitle) {
        // llContent is stored as rootLayout, but the row's root is the FrameLayout kept by the
        // subclass, not this field. tvContent and tvTitle are both TextView, so swapping them
        // compiles but wires the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.rootLayout = llContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
