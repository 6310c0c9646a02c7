/*
 * Click listener that sends any click on its view to SuggestionActivity.onBackPressed, so leaving
 * the feedback screen uses the activity's normal back handling.
 */
package app.account.callback;

import android.view.View;

import com.evriza.more.ui.mine.SuggestionActivity;

public final class SuggestionBackClick implements View.OnClickListener {
    public final SuggestionActivity activity;

    public SuggestionBackClick(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
