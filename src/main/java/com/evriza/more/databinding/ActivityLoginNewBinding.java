/*
 * Abstract binding for the new login layout with no view fields; it only forwards the component,
 * root and observed-field count.
 */
package com.evriza.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {

    public ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
