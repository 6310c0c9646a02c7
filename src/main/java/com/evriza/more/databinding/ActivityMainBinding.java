/*
 * Abstract binding for the main layout. It exposes four clickable views, four icons and four
 * labels as final fields, plus a @Bindable viewModel field that the concrete subclass fills from
 * setVariable. Static inflate methods create the concrete class through inflateInternal with the
 * activity_main layout and the default component. The constructor is the only place the view
 * fields are assigned.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;
import com.evriza.more.ui.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View panelView;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;

    /**
     * Not final: setVariable in the subclass replaces it and marks the binding dirty, and it stays
     * null until then.
     */
    @Bindable
    public MainActivityViewModel viewModel;

    /**
     * The subclass passes slots 1 to 4 for the first four views. Icons and labels come from
     * alternating slots, so parameter order, not slot order, decides which field gets which view.
     */
    public ActivityMainBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               View topView,
                               View bottomView,
                               View dividerView,
                               View panelView,
                               FrameLayout pagerView,
                               ImageView iconOne,
                               ImageView iconTwo,
                               ImageView iconThree,
                               ImageView iconFour,
                               TextView labelOne,
                               TextView labelTwo,
                               TextView labelThree,
                               TextView labelFour,
                               View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.dividerView = dividerView;
        this.panelView = panelView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil applies to this layout, just as it does to
        // the other layouts here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
