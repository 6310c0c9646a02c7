/*
 * Builds the techniques layout's binding. mapBindings fills a 15-slot array: the root scroll view
 * goes at 0, the two tagged tabs at 1 and 2, and the id'd views at 3 to 14. setVariable stores the
 * model and sets dirty bit 0x1. executeBindings reads both actions whenever bit 0x1 or 0x2 is set
 * and passes them to AppUtils.bindClick.
 */
package com.evriza.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evriza.more.BR;

import lib.base.core.common.util.ui.widget.AppUtils;
import app.click.action.ActionHolder;

/**
 * Binds the two click actions of the techniques view model to the two tabs.
 */
public  class FragmentTechniquesBindingImpl extends FragmentTechniquesBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 to 14; slots 1 and 2 are the tabs, which are found by their tags and
        // so are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230828, 3);
        sViewsWithIds.put(2131233228, 4);
        sViewsWithIds.put(2131233229, 5);
        sViewsWithIds.put(2131230829, 6);
        sViewsWithIds.put(2131231786, 7);
        sViewsWithIds.put(2131230954, 8);
        sViewsWithIds.put(2131230955, 9);
        sViewsWithIds.put(2131231843, 10);
        sViewsWithIds.put(2131230956, 11);
        sViewsWithIds.put(2131231898, 12);
        sViewsWithIds.put(2131233231, 13);
        sViewsWithIds.put(2131233251, 14);
    }

    public FragmentTechniquesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root, the two tagged tabs and twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentTechniquesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type or construction throws ClassCastException; the
        // order is the base constructor's, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.evriza.more.widget.UserNestedScrollView) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Only the root and the two tagged tabs carry tags from the layout, so only these three
        // are cleared.
        this.scrollView.setTag(null);
        this.tipText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Setting the model marks bit 0x1, sends a property change and schedules a rebind; a null
        // model later binds null actions to both tabs.
        if (BR.techniquesViewModel == variableId) {
            this.mViewModel = (com.evriza.more.ui.techniques.TechniquesViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never reach this binding on their
        // own.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVariable during the bind leaves a new
            // dirty bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.more.ui.techniques.TechniquesViewModel viewModel = mViewModel;
        ActionHolder<java.lang.Object> viewModelClickTechniques = null;
        ActionHolder<java.lang.Object> viewModelClickUsual = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs even
        // with no model and both actions stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelClickTechniques = viewModel.clickTechniques;
                    viewModelClickUsual = viewModel.clickUsual;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second tab ("常识") gets the usual action and the first tab ("技巧") the techniques
            // action.
            AppUtils.bindClick(this.tipText, viewModelClickUsual, false);
            AppUtils.bindClick(this.subtitleText, viewModelClickTechniques, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
