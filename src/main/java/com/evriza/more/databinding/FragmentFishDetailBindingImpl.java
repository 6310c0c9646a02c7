package com.evriza.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evriza.more.BR;

/**
 * Binding for the fish fragment layout, which has the same views as the home layout; no view here
 * takes bound data, so the view model is only accepted, never read.
 */
public  class FragmentFishDetailBindingImpl extends FragmentFishDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array; slot 0 is the root,
        // so these slots run 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // These keys are raw resource ids. A view whose id no longer matches any key leaves its
        // slot null, which would break the non-null fields.
        sViewsWithIds.put(2131233238, 1);
        sViewsWithIds.put(2131230828, 2);
        sViewsWithIds.put(2131233228, 3);
        sViewsWithIds.put(2131233229, 4);
        sViewsWithIds.put(2131230829, 5);
        sViewsWithIds.put(2131231786, 6);
        sViewsWithIds.put(2131230954, 7);
        sViewsWithIds.put(2131230955, 8);
        sViewsWithIds.put(2131231843, 9);
        sViewsWithIds.put(2131230956, 10);
        sViewsWithIds.put(2131231898, 11);
        sViewsWithIds.put(2131231749, 12);
    }

    public FragmentFishDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size: the root plus the 12 id slots above, so it must grow with
        // any slot added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, passed as scrollView. The others follow the base parameter order, for
     * example slot 2 goes to backImg and slot 12 to recycleView.
     */
    private FragmentFishDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; argument order must match the base constructor,
        // not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.evriza.more.widget.UserNestedScrollView) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tag so the scanned root is not treated as still unprocessed when rebinding.
        this.scrollView.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so this call replaces the
        // all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "all invalid" flag; any non-zero value makes hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings rather than running it, so mDirtyFlags stays 0x2 until
        // then.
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

    /**
     * A variable of the wrong type fails the cast with ClassCastException even though nothing
     * reads it. null passes the cast and is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model id; any other id returns false so the caller knows it
        // was not taken.
        if (BR.fishViewModel == variableId) {
            // the model is only type-checked; this layout binds nothing from it
            com.evriza.more.ui.fish.FishDetailViewModel viewModel = (com.evriza.more.ui.fish.FishDetailViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
}
