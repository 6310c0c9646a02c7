/*
 * Concrete binding for the login layout. mapBindings gives nine slots: the root plus eight views
 * keyed in viewIdToIndex. The constructor forwards them to the parent in a reordered sequence,
 * tags the root and requests a first pass. The dirty flag is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Eight keys fill slots 1 to 8. Slot 0 holds the root, which is why mapBindings asks for 9
        // slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231003, 1);
        viewIdToIndex.put(2131231006, 2);
        viewIdToIndex.put(2131233216, 3);
        viewIdToIndex.put(2131231958, 4);
        viewIdToIndex.put(2131233215, 5);
        viewIdToIndex.put(2131231005, 6);
        viewIdToIndex.put(2131231938, 7);
        viewIdToIndex.put(2131231966, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityLoginBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 9 must stay one above the highest slot in viewIdToIndex, or the array is too short for
        // the casts below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIdToIndex));
    }

    private ActivityLoginBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The parent receives slots 1, 6 and 2 as ImageViews, then 7, 4 and 8 as TextViews, then 5
        // and 3 as LinearLayouts. Every slot number here must match the put above it, or the casts
        // throw ClassCastException.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Narrows the initial -1 to 1 and schedules binding.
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
        synchronized (this) {
            // The lock matches the writers, so a reset in executeBindings is never observed partly
            // done.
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
            // Resetting the flag ends the pass, since the layout has no bound expressions.
            this.dirtyFlags = 0L;
        }
    }
}
