/*
 * Forwards each finished edit of the phone field to the login activity, which recomputes whether
 * submitting is allowed.
 */
package app.main.core.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.evriza.more.ui.mine.LoginPhoneActivity;

/**
 * Keeps the phone login's submit button in step with what the user types.
 */
public class PhoneTextWatcher implements TextWatcher {
    public final LoginPhoneActivity activity;

    public PhoneTextWatcher(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // afterTextChanged fires once the text is final, whether typed, pasted or set in code, so
        // updateSubmitState sees the new value. The other two hooks are left empty.
        activity.updateSubmitState();
    }
}
