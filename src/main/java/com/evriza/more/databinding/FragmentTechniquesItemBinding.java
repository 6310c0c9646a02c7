/*
 * Base binding for the techniques list item layout; it keeps the one RecyclerView, passed as
 * recycler, in the recyclerView field and declares no bindable variable.
 */
package com.evriza.more.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTechniquesItemBinding extends ViewDataBinding {

    public FragmentTechniquesItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycler;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
