/*
 * Wires the feedback layout: back, submit, and three kind options (suggest, error, other). The
 * three options share a single SuggestionSelectClick. selectedView starts null, so no kind is
 * picked when the screen opens.
 */
package com.evriza.more.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evriza.more.R;
import com.evriza.more.databinding.ActivitySuggestionBinding;

import app.account.callback.SuggestionBackClick;
import app.account.callback.SuggestionSelectClick;
import app.account.callback.SuggestionSubmitClick;

/**
 * Feedback: one kind to pick, the content and a contact.
 */
public class SuggestionActivity extends AppCompatActivity {
    public ActivitySuggestionBinding binding;
    public View selectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggestion);
        binding.ivBack.setOnClickListener(new SuggestionBackClick(this));
        // One instance is shared by all three options, so any state it keeps covers every pick,
        // not just one option.
        SuggestionSelectClick select = new SuggestionSelectClick(this);
        binding.optionSuggest.setOnClickListener(select);
        binding.optionError.setOnClickListener(select);
        binding.optionOther.setOnClickListener(select);
        binding.tvSubmit.setOnClickListener(new SuggestionSubmitClick(this));
    }
}
