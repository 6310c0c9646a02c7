/*
 * Concrete binding for the about-us layout. The constructor finds the root and six views through
 * ViewDataBinding.mapBindings, hands them to the parent in a fixed order, and tags the root. The
 * layout has no variables or expressions, so the dirty flag only records that a rebind was
 * requested. invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Keys are the ids of views looked up in the layout; values are slots in the array
        // mapBindings returns. Slot 0 is reserved for the root, so entries run from 1 to 6.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231003, 1);
        viewIdToIndex.put(2131231006, 2);
        viewIdToIndex.put(2131231939, 3);
        viewIdToIndex.put(2131233176, 4);
        viewIdToIndex.put(2131233217, 5);
        viewIdToIndex.put(2131233218, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityAboutUsBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // The slot count 7 is the highest index in viewIdToIndex plus one. Adding a view needs
        // both a new key and a larger count.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex));
    }

    private ActivityAboutUsBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects. If the layout changes a
        // view's class, the cast throws ClassCastException.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding marker the layout put on the root. setRootTag then stores this
        // binding on the view so it can be retrieved from that view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Overwrites the initial -1 with 1 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock. Java does not make long reads and writes
        // atomic without synchronization, so every access to the flag uses the same lock.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // No data is bound in this layout, so executing only marks the requested rebind as
            // done.
            this.dirtyFlags = 0L;
        }
    }
}
