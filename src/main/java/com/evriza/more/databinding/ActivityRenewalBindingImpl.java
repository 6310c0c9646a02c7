/*
 * Concrete binding for the renewal layout. mapBindings returns fifteen slots: the root plus
 * fourteen views keyed in viewIdToIndex. The constructor casts them, including a
 * LottieAnimationView, and passes them to the parent in an order unrelated to slot numbers. No
 * data is bound, so a single dirty flag tracks whether a rebind is pending between invalidateAll
 * and executeBindings.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class ActivityRenewalBindingImpl extends ActivityRenewalBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Fourteen keys fill slots 1 to 14 with no gaps. Slot 0 is reserved for the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231758, 1);
        viewIdToIndex.put(2131230830, 2);
        viewIdToIndex.put(2131231646, 3);
        viewIdToIndex.put(2131230876, 4);
        viewIdToIndex.put(2131233175, 5);
        viewIdToIndex.put(2131231967, 6);
        viewIdToIndex.put(2131231963, 7);
        viewIdToIndex.put(2131230875, 8);
        viewIdToIndex.put(2131231004, 9);
        viewIdToIndex.put(2131233254, 10);
        viewIdToIndex.put(2131231752, 11);
        viewIdToIndex.put(2131231751, 12);
        viewIdToIndex.put(2131231635, 13);
        viewIdToIndex.put(2131230910, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityRenewalBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 15 is one more than the highest mapped slot. Adding a view needs both a new put and a
        // larger count here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
    }

    private ActivityRenewalBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The parent's first argument is slot 2 as a plain View. Slots 8 and 4 are the two
        // ConstraintLayouts and slot 3 is the LottieAnimationView. Slots 7, 6, 5 and 10 are the
        // last four TextViews. A type change in the layout makes the matching cast throw
        // ClassCastException.
        super(component, view, 0, (View) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[4], (TextView) bindings[14], (ImageView) bindings[9], (LinearLayout) bindings[13], (LottieAnimationView) bindings[3], (TextView) bindings[12], (TextView) bindings[11], (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root passed to mapBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Replaces -1 with 1 and schedules the first binding pass.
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
            // Read under the lock shared with the writers, since a long is not read atomically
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
            // Clearing the flag completes the pass, because the layout has no bound expressions.
            this.dirtyFlags = 0L;
        }
    }
}
