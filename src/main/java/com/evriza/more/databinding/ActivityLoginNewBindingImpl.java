/*
 * Binds the new login layout. mapBindings gets one slot and no id map, so only the root is
 * captured. setVariable accepts only the loginNewViewModel id. The dirty flags follow the same
 * cycle as the other bindings: invalidateAll sets bit 2, executeBindings clears them, and
 * hasPendingBindings reports any non-zero value.
 */
package com.evriza.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.BR;
import com.evriza.more.ui.mine.LoginNewViewModel;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Initialised to -1 at the field, so all bits count as dirty until the constructor's
     * invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means no views besides the root are searched for, and the single slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation. Bit 1 is left for the view model variable.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning from inside the synchronized block still reads the flag under the lock.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.loginNewViewModel returns true. Any other id returns false, which tells the
        // caller that this binding has no such variable.
        if (BR.loginNewViewModel == variableId) {
            LoginNewViewModel viewModel = (LoginNewViewModel) variable;
        } else {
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
