/*
 * Concrete binding for the account login layout. Ten ids in viewIdToIndex plus the root give
 * eleven slots from mapBindings. The constructor casts these slots and passes them to the parent
 * in an order that differs from slot order. No variables or expressions are bound, so the dirty
 * flag only records whether a rebind is pending.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginAccountBindingImpl extends ActivityLoginAccountBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Values are slot numbers, not argument positions. Slot 0 is kept for the root, so the
        // entries use 1 to 10.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231003, 1);
        viewIdToIndex.put(2131231006, 2);
        viewIdToIndex.put(2131230931, 3);
        viewIdToIndex.put(2131230933, 4);
        viewIdToIndex.put(2131231957, 5);
        viewIdToIndex.put(2131231959, 6);
        viewIdToIndex.put(2131233215, 7);
        viewIdToIndex.put(2131231005, 8);
        viewIdToIndex.put(2131231938, 9);
        viewIdToIndex.put(2131231966, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityLoginAccountBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 11 is the ten mapped slots plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIdToIndex));
    }

    private ActivityLoginAccountBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Example of the reordering: the parent's first two view parameters get slots 3 and 4 as
        // EditTexts, the next three get slots 1, 8 and 2, and the last gets slot 7 as a
        // LinearLayout. Changing a put above without updating this line hands over the wrong view
        // or throws ClassCastException.
        super(component, view, 0, (EditText) bindings[3], (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (LinearLayout) bindings[7]);
        this.dirtyFlags = -1L;
        // Slot 0 is always the root that mapBindings was given.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1 and schedules the first executeBindings.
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
            // Checked under the lock that the writers use, because a long is not read atomically
            // without it.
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
            // Clearing the flag completes the pass, since no expressions exist to evaluate.
            this.dirtyFlags = 0L;
        }
    }
}
