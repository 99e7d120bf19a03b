/*
 * Walks the launch flow through real activities, each built from the intent the previous one
 * started, and prints the visible text of each screen by walking its view tree. The first splash
 * leads to the consent screen; after consent, the second splash must offer a start button that
 * opens the ringtone list directly, with three rows.
 */
package com.vellelin.the.great.seljuk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellelin.the.great.seljuk.ui.MainActivity;
import com.vellelin.the.great.seljuk.ui.PrivacyPolicyActivity;
import com.vellelin.the.great.seljuk.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a user does: the launcher activity on a first start, consent given, then a
 * second start with the start button pressed. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTourTest {

    @Test
    public void tour() {
        RingToneApplication app = (RingToneApplication) RuntimeEnvironment.getApplication();
        // The same launcher intent serves both starts, so the second start differs from the first
        // only through the consent the policy screen stored.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        show("Consent screen", policy);
        // The box has to be checked before accepting; otherwise the policy screen only shows a
        // toast and starts nothing.
        policy.binding.checkBox.performClick();
        policy.binding.acceptButton.performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(policy).getNextStartedActivity()).setup().get();
        show("Ringtone list", main);

        splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        show("Splash screen on the next start", splash);
        splash.binding.startButton.performClick();
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Three rows are expected, one per ringtone in the list.
        assertEquals(3, main.binding.recyclerView.getChildCount());
        show("Ringtone list", main);
    }

    static void show(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out, so only labels with content are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
