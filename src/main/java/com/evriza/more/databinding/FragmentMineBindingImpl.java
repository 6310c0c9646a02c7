/*
 * Connects the profile layout's rows and buttons to the click commands of the mine view model.
 * mapBindings fills a 26-slot array from the id table and the tagged views, and the constructor
 * passes those views to the base class and clears their tags. setVariable stores the model, marks
 * flag 0x1 dirty and asks for a rebind. executeBindings then reads seven commands from the model,
 * or leaves them null when it is unset, and hands each to AppUtils.bindClick for its view. The
 * dirty flags are only read and written under this object's lock.
 */
package com.evriza.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evriza.more.BR;

import lib.base.core.common.util.ui.widget.AppUtils;
import app.click.action.ActionHolder;

public  class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots 8 to 25; slots 1 to 7 are found through their
        // tags instead, so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230858, 8);
        sViewsWithIds.put(2131230975, 9);
        sViewsWithIds.put(2131231643, 10);
        sViewsWithIds.put(2131233253, 11);
        sViewsWithIds.put(2131233255, 12);
        sViewsWithIds.put(2131230826, 13);
        sViewsWithIds.put(2131230998, 14);
        sViewsWithIds.put(2131233180, 15);
        sViewsWithIds.put(2131230999, 16);
        sViewsWithIds.put(2131233181, 17);
        sViewsWithIds.put(2131231000, 18);
        sViewsWithIds.put(2131233182, 19);
        sViewsWithIds.put(2131231001, 20);
        sViewsWithIds.put(2131233183, 21);
        sViewsWithIds.put(2131231002, 22);
        sViewsWithIds.put(2131233184, 23);
        sViewsWithIds.put(2131230816, 24);
        sViewsWithIds.put(2131230971, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the view that receives the login command; the base class has no field for it, so it
     * is kept here.
     */
    @NonNull
    public final android.view.View mboundView1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at 0, seven tagged views at 1 to 7 and eighteen id'd views at 8 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around;
        // each cast must match the view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Every view bound below, plus the root, has its tag cleared once it has been mapped.
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.settingsRow.setTag(null);
        this.logoutRow.setTag(null);
        this.deleteAccountLabel.setTag(null);
        // The root RelativeLayout is held only so its tag can be cleared; setRootTag then links
        // the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.arrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind bit; together with the 0x1 set by setVariable it
                // forms the 0x3 mask that executeBindings tests.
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
        // Storing the model sets flag 0x1, sends a property change and schedules a rebind; a null
        // model is stored as is and later leaves all seven commands null.
        if (BR.mineViewModel == variableId) {
            this.mViewModel = (com.evriza.more.ui.mine.MineViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so replacing a command inside the model only reaches the views
        // after another setVariable or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setVariable that lands during this
        // bind leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.more.ui.mine.MineViewModel viewModel = mViewModel;
        ActionHolder<java.lang.Object> viewModelPrivacyPolicyCommand = null;
        ActionHolder<java.lang.Object> viewModelUserAgreementCommand = null;
        ActionHolder<java.lang.Object> viewModelFeedbackCommand = null;
        ActionHolder<java.lang.Object> viewModelCancelAccountCommand = null;
        ActionHolder<java.lang.Object> viewModelLogoutCommand = null;
        ActionHolder<java.lang.Object> viewModelLoginCommand = null;
        ActionHolder<java.lang.Object> viewModelVipCommand = null;

        // Either bit, the model (0x1) or the full rebind (0x2), means the commands must be read
        // again; with a null model all seven stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    viewModelCancelAccountCommand = viewModel.cancelAccountCommand;
                    viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                    viewModelVipCommand = viewModel.vipCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
                }
        }
        // Uses the same mask as above, so views are rebound exactly when the commands were reread.
        // After setVariable alone the flags are 0x1, 0x1 & 0x3 = 1, and all seven bindClick calls
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.bindClick(this.topDivider, viewModelPrivacyPolicyCommand, false);
            AppUtils.bindClick(this.bottomDivider, viewModelUserAgreementCommand, false);
            AppUtils.bindClick(this.settingsRow, viewModelFeedbackCommand, false);
            AppUtils.bindClick(this.logoutRow, viewModelCancelAccountCommand, false);
            // Per the base class, deleteAccountLabel is the log-out button, so it receives the
            // logout command.
            AppUtils.bindClick(this.deleteAccountLabel, viewModelLogoutCommand, false);
            // mboundView1 is the only view bound to the login command.
            AppUtils.bindClick(this.mboundView1, viewModelLoginCommand, false);
            AppUtils.bindClick(this.arrow, viewModelVipCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
