/*
 * Binds the main layout and wires four tab views to click commands held by MainActivityViewModel.
 * setVariable stores the view model and sets dirty bit 1; invalidateAll sets bit 2, and both
 * schedule a rebind. executeBindings takes a copy of the flags and clears them. When either bit is
 * set, it reads the four commands and passes them to AppUtils.bindClick for topView, bottomView,
 * dividerView and panelView in turn.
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

import com.evriza.more.BR;
import com.evriza.more.ui.MainActivityViewModel;

import app.click.action.ActionHolder;
import lib.base.core.common.util.ui.widget.AppUtils;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Starts at slot 5 because slots 1 to 4 hold views found by their binding tags rather than
        // by id. This is why the constructor clears those four tags.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131230963, 5);
        viewIdToIndex.put(2131233230, 6);
        viewIdToIndex.put(2131230998, 7);
        viewIdToIndex.put(2131233180, 8);
        viewIdToIndex.put(2131230999, 9);
        viewIdToIndex.put(2131233181, 10);
        viewIdToIndex.put(2131231000, 11);
        viewIdToIndex.put(2131233182, 12);
        viewIdToIndex.put(2131231001, 13);
        viewIdToIndex.put(2131233183, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityMainBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 15 slots: the root at 0, four tagged views at 1 to 4, and ten id-mapped views at 5 to
        // 14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
    }

    private ActivityMainBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Icons come from slots 7, 9, 11 and 13, and labels from 8, 10, 12 and 14, matching the
        // alternating puts above.
        super(component, view, 0, (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (View) bindings[6]);
        this.dirtyFlags = -1L;
        // Once mapBindings has captured slots 1 to 4, the tags it used to find them are cleared.
        this.topView.setTag((Object)null);
        this.bottomView.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        this.panelView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind. With the 0x3 mask in executeBindings, it refreshes the
            // click bindings even if no view model has been set.
            this.dirtyFlags = 2L;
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
        // Only the mainViewModel id is accepted. The value goes into the parent's field and bit 1
        // is set so that the next pass rebinds the commands. Other ids return false and change
        // nothing.
        if (BR.mainViewModel == variableId) {
            this.viewModel = (MainActivityViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // Listeners on this binding are told that the variable changed before the rebind is
            // requested.
            this.notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and then zeroing under the lock means a setVariable or invalidateAll that runs
        // during this pass sets fresh bits and triggers another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so all four commands come from the same view model even if
        // setVariable replaces it meanwhile.
        final MainActivityViewModel ViewModel = this.viewModel;
        ActionHolder<Object> viewModelHomeTabCommand = null;
        ActionHolder<Object> viewModelFishTabCommand = null;
        ActionHolder<Object> viewModelTechniquesTabCommand = null;
        ActionHolder<Object> viewModelMineTabCommand = null;
        // Example: after setVariable the flags are 1, and 1 & 0x3 = 1, so the commands are read.
        // With a null view model they stay null, and null is passed to bindClick.
        if ((0x3L & dirtyFlags) != 0L) {
            if (ViewModel != null) {
                viewModelHomeTabCommand = ViewModel.homeTabCommand;
                viewModelFishTabCommand = ViewModel.fishTabCommand;
                viewModelTechniquesTabCommand = ViewModel.techniquesTabCommand;
                viewModelMineTabCommand = ViewModel.mineTabCommand;
            }
        }
        // The same mask guards the click wiring, so the views are rebound only when the view model
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            AppUtils.bindClick(this.topView, viewModelHomeTabCommand, false);
            AppUtils.bindClick(this.bottomView, viewModelFishTabCommand, false);
            AppUtils.bindClick(this.dividerView, viewModelTechniquesTabCommand, false);
            AppUtils.bindClick(this.panelView, viewModelMineTabCommand, false);
        }
    }

}
