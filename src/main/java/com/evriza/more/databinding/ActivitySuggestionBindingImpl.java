/*
 * Concrete binding for the feedback layout. It maps the views into slots and keeps a one-bit dirty
 * state. The public constructor runs mapBindings over the view tree with viewIdToIndex to fill an
 * eight-slot array. The private constructor casts slots 1 to 7 into the base fields in the same
 * order and keeps slot 0 as the root. invalidateAll raises the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding for the feedback layout. It has no variables.
 */
public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

    /**
     * Slots 1 to 7 for the views with ids, in constructor order. The root is slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Each slot number must match the cast at the same position in the private constructor.
        // Swapping two entries would put a view in the wrong field or fail a cast.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.et_inputContent, 1);
        viewIdToIndex.put(R.id.et_inputQQ, 2);
        viewIdToIndex.put(R.id.img_titleBack, 3);
        viewIdToIndex.put(R.id.tv_optionError, 4);
        viewIdToIndex.put(R.id.tv_optionOther, 5);
        viewIdToIndex.put(R.id.tv_optionSuggest, 6);
        viewIdToIndex.put(R.id.tv_submit, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivitySuggestionBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 8 = root + 7 mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdToIndex));
    }

    /**
     * The 0 passed to the base means no observable fields are tracked.
     */
    private ActivitySuggestionBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // All bits are set until invalidateAll replaces them with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The layout tag on the root is cleared once mapping has read it. setRootTag then stores
        // this binding on the view so it can be found from the view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        // Queues the first pass, which only clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, because no variables exist.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; running only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
