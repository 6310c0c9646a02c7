package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

/**
 * Binding for the notice dialog layout. It has no variables.
 */
public class DialogNoticeBindingImpl extends DialogNoticeBinding {

    /**
     * Slots 1 to 3 for the views with ids, in constructor order. The root is slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slot numbers index the array mapBindings returns and must match the casts below. The
        // size passed is the highest slot plus one, 3 + 1 = 4.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.confirm_tv, 1);
        viewIdToIndex.put(R.id.tv_give_up, 2);
        viewIdToIndex.put(R.id.tv_jump, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public DialogNoticeBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 4 = root + 3 mapped slots.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdToIndex));
    }

    private DialogNoticeBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // The casts are checked before super runs. Changing one of these views away from TextView
        // in the layout fails inflation with ClassCastException.
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set until invalidateAll narrows them to bit 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the dialog's LinearLayout root, held here because the base class has no field
        // for it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, because no variables exist.
            this.dirtyFlags = 1L;
        }
        // This schedules executeBindings rather than running it, so hasPendingBindings stays true
        // until that run.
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
