/*
 * Routes a first launch to the consent screen. While the stored "privacy_policy" flag is false or
 * missing, it starts PrivacyPolicyActivity and finishes itself. Otherwise it shows the splash
 * layout and gives the start button to ClickActionListener.
 */
package com.vellelin.the.great.seljuk.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.vellelin.islamic.ringtones.R;

import app.databinding.ActivitySplashBinding;
import app.ui.ClickActionListener;
import app.ui.PreferencesHolder;

/** The launcher: asks for consent on a first start, else waits for its start button. */
public class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferencesHolder preferencesHolder = new PreferencesHolder(this);
        if (!preferencesHolder.preferences.getBoolean("privacy_policy", false)) {
            ClickActionListener.startActivitySafely(this, new Intent(this, PrivacyPolicyActivity.class));
            // The activity finishes and returns before setContentView, so on this path binding
            // stays null and the splash layout is never inflated.
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.startButton.setOnClickListener(new ClickActionListener(this));
    }
}
