/*
 * Inflated fish row binding that finds the row's views once and exposes them through the base
 * fields, with no data bound. The public constructor has mapBindings walk the view tree into a
 * six-slot array: the root goes in slot 0 and each id goes in the slot sViewsWithIds gives it. The
 * private constructor then casts each slot to the type the base constructor expects. invalidateAll
 * sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it, so hasPendingBindings
 * is true only between those two calls.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding for the fish list row layout. It has no variables.
 */
public class AdapterFishBindingImpl extends AdapterFishBinding {

    /**
     * Slots 1 to 5 for the views with ids, in constructor order. The root is slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the cast on that index in the private constructor, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.container_view, 2);
        sViewsWithIds.put(R.id.des_txt, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.name_txt, 5);
    }

    @NonNull
    public final FrameLayout mboundView0;
    public long dirtyFlags;

    public AdapterFishBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 6 = root + 5 mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private AdapterFishBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 0, (ConstraintLayout) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
        // -1 marks every bit dirty for the moment, and invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the layout's root, so the root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can return
        // it later.
        this.setRootTag(view);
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
