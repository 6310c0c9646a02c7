/*
 * Inflated home row binding that finds the category row's views once and hands them to the base
 * fields; nothing is bound from data. mapBindings fills a seven-slot array, with the root in slot
 * 0 and the six ids in the slots from sViewsWithIds, and the private constructor casts them in
 * base order. dirtyFlags is read and written under the instance lock, so a rebind and an
 * invalidate on different threads see a consistent value.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding for the home list row layout. It has no variables.
 */
public class AdapterHomeBindingImpl extends AdapterHomeBinding {

    /**
     * Slots 1 to 6 for the views with ids, in constructor order. The root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.name_txt, 4);
        // title_bar is cast only to View in slot 5, so any view type may carry that id.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.tv_prompt, 6);
    }

    @NonNull
    public final FrameLayout mboundView0;
    public long dirtyFlags;

    public AdapterHomeBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 7 = root + 6 mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private AdapterHomeBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // The root in slot 0 must be a FrameLayout, or this cast fails while the row is created.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        // The first bind is requested here, so a fresh row already reports pending bindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, because no variables exist.
            this.dirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and schedules executeBindings; repeated calls before
        // it runs still leave only flag 1 set.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true from invalidateAll until executeBindings has reset the flags to
            // 0.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
