/*
 * Abstract view holder for the about-us layout. It keeps four view references as public final
 * fields, so each is assigned once in the constructor. Its static inflate methods build the
 * concrete binding through ViewDataBinding.inflateInternal, using the activity_about_us layout and
 * the default binding component.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final RelativeLayout vUnregister;
    @NonNull
    public final RelativeLayout vLoginOut;

    /**
     * The concrete subclass supplies every view argument after locating it in the layout, and
     * passes 0 as the count of observed local fields.
     */
    public ActivityAboutUsBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ImageView imgBack,
                                  ImageView logoImage,
                                  TextView tvAppName,
                                  TextView tvVersion,
                                  RelativeLayout vLoginOut,
                                  RelativeLayout vUnregister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.tvVersion = tvVersion;
        this.vLoginOut = vLoginOut;
        this.vUnregister = vUnregister;
    }

    public static final int defaultState = 0;

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated tree unattached, so the
        // caller must add the root view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so any app-wide binding component registered
        // there applies to this layout as well.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
