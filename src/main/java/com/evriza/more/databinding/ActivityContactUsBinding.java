/*
 * Abstract binding for the contact-us layout. It exposes logoImage and contactText as final
 * fields, and its static inflate methods build the concrete subclass from the activity_contact_us
 * layout and the default binding component.
 */
package com.evriza.more.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView contactText;

    /**
     * The subclass passes views in parameter order. logoImage is the second view argument and
     * contactText the fourth.
     */
    public ActivityContactUsBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ImageView backImage,
                                    ImageView logoImage,
                                    TextView titleName,
                                    TextView contactText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.contactText = contactText;
    }

    public static final int defaultState = 0;

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no layout parameters from a parent
        // apply to the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
