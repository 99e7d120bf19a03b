/*
 * Shows the consent text as a single link that opens POLICY_URL in an outside viewer, and hands
 * the accept button's clicks to ClickActionListener, built on this activity.
 */
package com.vellelin.the.great.seljuk.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vellelin.islamic.ringtones.R;

import app.databinding.ActivityPrivacyPolicyBinding;
import app.ringtone.ui.LinkClickableSpan;
import app.ui.ClickActionListener;
import kotlin.Unit;

/** Consent screen: the policy text links to the policy page; accept needs the check box. */
public class PrivacyPolicyActivity extends AppCompatActivity {
    public static final String POLICY_URL = "https://privacy.example/policy";
    public ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps its binding in the public field, which onCreate then reads
        // for the text view and the accept button.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        SpannableString text = new SpannableString(getString(R.string.privacy_policy_text));
        // The span runs from index 0 to the full length of the text, so a tap anywhere in it opens
        // the policy page. The lambda ignores its position argument and returns Unit.INSTANCE, as
        // a Kotlin function passed from Java must.
        text.setSpan(new LinkClickableSpan(position -> {
            ClickActionListener.startActivitySafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL)));
            return Unit.INSTANCE;
        }, binding.policyText), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.policyText.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps on to its clickable span, so
        // the link would never fire.
        binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.acceptButton.setOnClickListener(new ClickActionListener(this));
    }
}
