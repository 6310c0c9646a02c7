/*
 * Sets the contact layout through data binding and wires two taps to handler objects that each
 * receive this activity. The back image is found by id, and the contact text is reached through
 * the binding.
 */
package com.evriza.more.ui.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evriza.more.R;
import com.evriza.more.databinding.ActivityContactUsBinding;

import app.account.callback.ContactUsBackClick;
import app.account.callback.ContactUsCopyGroupClick;

/**
 * The QQ group to join; a tap copies it.
 */
public class ContactUsActivity extends AppCompatActivity {
    public final Context context = this;
    public ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        // The binding keeps no back image.
        findViewById(R.id.img_back).setOnClickListener(new ContactUsBackClick(this));
        binding.contactText.setOnClickListener(new ContactUsCopyGroupClick(this));
    }
}
