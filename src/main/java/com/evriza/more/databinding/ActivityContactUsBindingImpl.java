/*
 * Concrete binding for the contact-us layout. mapBindings fills five slots: the root in slot 0 and
 * four mapped views in slots 1 to 4. The constructor passes those views to the parent and starts
 * the dirty-flag cycle. Because the layout binds no data, that cycle only tracks whether a rebind
 * is pending.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Four keys fill slots 1 to 4. With slot 0 kept for the root, mapBindings is asked for 5
        // slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231003, 1);
        viewIdToIndex.put(2131231006, 2);
        viewIdToIndex.put(2131231939, 3);
        viewIdToIndex.put(2131231947, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityContactUsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdToIndex));
    }

    private ActivityContactUsBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot order matches the parent's parameter order: slots 1 and 2 are ImageViews, slots 3
        // and 4 TextViews. If a layout view has a different type, these casts throw
        // ClassCastException.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Starts at -1 so every bit counts as dirty until invalidateAll narrows it to 1 a few
        // lines below.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so the 64-bit flag
        // is never seen half-written.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing in this layout depends on data, so clearing the flag is the whole binding
            // pass.
            this.dirtyFlags = 0L;
        }
    }
}
