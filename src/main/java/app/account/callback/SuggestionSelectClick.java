/*
 * Keeps at most one selected view among the views using this activity's listeners, tracking the
 * current one in the activity's shared selectedView field.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.SuggestionActivity;

public final class SuggestionSelectClick implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionSelectClick(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    // Single selection: clicking the selected view clears it, clicking another moves the selection
    @Override
    public final void onClick(View view) {
        SuggestionActivity activity = this.activity;
        View selected = activity.selectedView;
        // A null selectedView means nothing is selected yet, so the clicked view simply becomes
        // the selection.
        if (selected == null) {
            view.setSelected(true);
            activity.selectedView = view;
        } else if (selected == view) {
            view.setSelected(false);
            activity.selectedView = null;
        } else {
            // Clear the old view first, so two views are never selected at the same time.
            selected.setSelected(false);
            view.setSelected(true);
            activity.selectedView = view;
        }
    }
}
