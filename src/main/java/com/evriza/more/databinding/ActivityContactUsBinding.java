package com.evriza.more.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the contact layout. Only two of the views passed in are kept as fields.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView contactText;

    /**
     * Parameter order matches the bindings slots 1 to 4 cast in the subclass.
     */
    public ActivityContactUsBinding(Object _bindingComponent,
                                    View _root,
                                    int _localFieldCount,
                                    ImageView backImage,
                                    ImageView logoImage,
                                    TextView titleName,
                                    TextView contactText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = backImage;
        this.contactText = contactText;
    }

    public static final int defaultState = 0;
}
