/*
 * Builds the home header binding from a four-slot array, with the LinearLayout root at 0 and three
 * id'd views at 1 to 3. The layout declares no variables, so setVariable accepts any id and each
 * rebind just clears the single dirty flag.
 */
package com.evriza.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class LayoutHomeBindingImpl extends LayoutHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3, and the constructor passes those views to the base in the order
        // 3, 2, 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131233233, 1);
        sViewsWithIds.put(2131233179, 2);
        sViewsWithIds.put(2131230997, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only one flag, 0x1, the full-rebind bit; the other
                // bindings here use 0x2 for it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, including ones this layout does not declare, and stores
        // nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
