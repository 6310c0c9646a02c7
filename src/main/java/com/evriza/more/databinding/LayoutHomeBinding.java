/*
 * Base binding for a home header layout: its constructor takes an image, a text view and a
 * divider, keeps none of them as fields and only passes the root up.
 */
package com.evriza.more.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBinding extends ViewDataBinding {

    public LayoutHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView8, androidx.appcompat.widget.AppCompatTextView textView10
        , android.view.View titleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
