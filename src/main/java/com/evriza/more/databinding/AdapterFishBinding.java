package com.evriza.more.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a fish list row: a fish card, or a feed-ad container on every third row.
 */
public abstract class AdapterFishBinding extends ViewDataBinding {

    /** cl_root: the fish card. */
    @NonNull
    public final ConstraintLayout rootLayout;
    /** container_view: holds the feed ad on every third row. */
    @NonNull
    public final FrameLayout containerView;
    /** des_txt: the introduction. */
    @NonNull
    public final TextView desTxt;
    /** iv_icon: the picture. */
    @NonNull
    public final ImageView iconView;
    /** name_txt: the fish name. */
    @NonNull
    public final TextView nameTxt;

    /**
     * View arguments come in the order the subclass passes them (ids sorted by name).
     */
    public AdapterFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clRoot, FrameLayout containerView, TextView desTxt,
                              ImageView ivIcon, TextView nameTxt) {
        // Arguments are matched by position only: clRoot becomes rootLayout and ivIcon becomes
        // iconView. Swapping desTxt and nameTxt still compiles, since both are TextView, but wires
        // the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.containerView = containerView;
        this.desTxt = desTxt;
        this.iconView = ivIcon;
        this.nameTxt = nameTxt;
    }
}
