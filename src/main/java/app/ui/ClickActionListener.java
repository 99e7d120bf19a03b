/*
 * One click listener shared by four screens. The constructor used fixes kind and the target
 * object, and onClick casts the target back to the matching type to run that screen's action:
 * completing an update, opening the drawer, accepting the privacy policy or leaving the splash
 * screen. Screen changes go through startActivitySafely, which logs the call and skips a null
 * intent.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import com.safedk.android.utils.Logger;
import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.ui.MainActivity;
import com.vellelin.the.great.seljuk.ui.PrivacyPolicyActivity;
import com.vellelin.the.great.seljuk.ui.SplashActivity;

import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPrivacyPolicyBinding;

import update.UpdateManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener{
    public final Object target;
    /**
     * Set by the constructor to a value from 0 to 3, and it must match the runtime type of target
     * or the cast in onClick fails.
     */
    public final int kind;
    public ClickActionListener(UpdateManager manager){
        kind=0;
        target=manager;
    }

    public ClickActionListener(MainActivity activity){
        kind=1;target=activity;
    }
    public ClickActionListener(PrivacyPolicyActivity activity){
        kind=2;target=activity;
    }
    public ClickActionListener(SplashActivity activity){
        kind=3;target=activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                ((UpdateManager) target).completeUpdate();
                break;
            }
            case 1: {
                MainActivity this$0=(MainActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityMainBinding activityMainBinding = this$0.binding;
                // A null binding means the view was not set up yet, and the Kotlin helper throws
                // instead of opening the drawer.
                if (activityMainBinding != null) {
                    activityMainBinding.drawerLayout.openDrawer(GravityCompat.START);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
                    throw null;
                }
            }
            case 2: {
                PrivacyPolicyActivity this$0 = (PrivacyPolicyActivity)target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityPrivacyPolicyBinding activityPrivacyPolicyBinding = this$0.binding;
                if (activityPrivacyPolicyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Acceptance is saved with commit, which writes synchronously, before MainActivity
                // is started and this screen finishes.
                if (activityPrivacyPolicyBinding.checkBox.isChecked()) {
                    SharedPreferences.Editor edit = this$0.getSharedPreferences("tune", 0).edit();
                    edit.putBoolean("privacy_policy", true);
                    edit.commit();
                    startActivitySafely(this$0, new Intent(this$0, MainActivity.class));
                    this$0.finish();
                    return;
                }
                // Without the box ticked the screen stays open, and only a short toast asks the
                // user to accept the policy.
                String string = this$0.getString(R.string.please_accpt_policy);
                Toast.makeText(this$0, string, 0).show();
                break;
            }
            case 3:{
                SplashActivity this$0=(SplashActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Calling finish after starting MainActivity takes the splash screen off the back
                // stack, so pressing back does not return to it.
                startActivitySafely(this$0, new Intent(this$0, MainActivity.class));
                this$0.finish();
            }
        }
    }
    public static void startActivitySafely(Activity act, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        act.startActivity(intent);
    }
}
