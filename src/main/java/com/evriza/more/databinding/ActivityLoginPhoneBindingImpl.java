/*
 * Concrete binding for the phone login layout. Fourteen keys in viewIdToIndex plus the root give
 * fifteen slots from mapBindings. The constructor forwards them to the parent in a reordered
 * sequence of fourteen typed views. No variables are bound, so the only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.evriza.more.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evriza.more.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    /**
     * Slots 1 to 14. One key comes from the app's R.id.title rather than a literal id.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // Values are slots in the array that mapBindings returns. Slot 0 is the root, so keys use
        // slots 1 to 14 with no gaps.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131230876, 1);
        viewIdToIndex.put(R.id.title, 2);
        viewIdToIndex.put(2131231729, 3);
        viewIdToIndex.put(2131231730, 4);
        viewIdToIndex.put(2131233220, 5);
        viewIdToIndex.put(2131233221, 6);
        viewIdToIndex.put(2131233219, 7);
        viewIdToIndex.put(2131231642, 8);
        viewIdToIndex.put(2131231744, 9);
        viewIdToIndex.put(2131231745, 10);
        viewIdToIndex.put(2131233214, 11);
        viewIdToIndex.put(2131231736, 12);
        viewIdToIndex.put(2131231641, 13);
        viewIdToIndex.put(2131231644, 14);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ActivityLoginPhoneBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // 15 is fourteen mapped slots plus slot 0 for the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, viewIdToIndex));
    }

    private ActivityLoginPhoneBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slots reach the parent out of numeric order. Slot 1 is the first argument (a
        // ConstraintLayout), slot 13 the second (a LinearLayout) and slot 8 the third. The two
        // EditText arguments are slots 4 and 6. Any change to the map must be mirrored here, or
        // the casts throw ClassCastException.
        super(component, view, 0, (ConstraintLayout) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[8], (ImageView) bindings[14], (TextView) bindings[3], (EditText) bindings[4], (TextView) bindings[12], (LinearLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[5], (EditText) bindings[6]);
        this.dirtyFlags = -1L;
        // Slot 0 is the root passed to mapBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Sets the flag to 1 in place of -1 and requests the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so the 64-bit flag is consistent with the writes in
            // invalidateAll and executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, because no view depends on data.
            this.dirtyFlags = 0L;
        }
    }
}
