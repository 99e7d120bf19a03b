/*
 * Robolectric tests of the ad flow: the app-open ad held on the application, the main screen's
 * banner, the exit dialog's native ad, and AdManager's interstitial and native-banner fallbacks.
 * They also cover NativeAdViewListener's placeholder swaps. Per the banner test, a unit stored in
 * the "tune" preferences takes precedence over the resource, so the tests store an empty unit
 * there to drive a load down its failure path.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vellelin.islamic.ringtones.R;
import com.vellelin.the.great.seljuk.RingToneApplication;
import com.vellelin.the.great.seljuk.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import update.UpdateComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private RingToneApplication app;

    @Before
    public void setUp() {
        // The holder's instance is static, so it is cleared before each test to keep an earlier
        // test's component out.
        UpdateComponentHolder.instance = null;
        app = (RingToneApplication) RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs every task posted to the main looper, so ad-load callbacks finish before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pref(String key, String value) {
        // commit writes synchronously, so the value is in place before the activity or manager
        // reads it.
        app.getSharedPreferences("tune", 0).edit().putString(key, value).commit();
    }

    private MainActivity main() {
        // setup drives create, start and resume; the idle then lets work posted during those steps
        // finish.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private void onStart(Lifecycle.Event event) {
        // Delivers the given event straight to the application's observer, without moving
        // ProcessLifecycleOwner's own state.
        app.lifecycleObserver.onStateChanged(ProcessLifecycleOwner.get(), event);
    }

    @Test
    public void appOpenAdShownWhenTheAppStartsAndNextOneLoaded() {
        List<String> shown = new ArrayList<>();
        // The subclass records each placement passed to showAd, then shows the ad as usual.
        app.appOpenAd = new MaxAppOpenAd(app.getString(R.string.max_app_open), app) {
            @Override
            public void showAd(String placement) {
                shown.add(placement);
                super.showAd(placement);
            }
        };
        app.appOpenAd.setListener(app);
        // Loading and idling first makes the ad ready before the process reaches ON_START.
        app.appOpenAd.loadAd();
        idle();
        // Robolectric creates no provider of the manifest: start lifecycle-process's one as Android does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Exactly one show, whose placement is the max_app_open string, means starting the app
        // showed the loaded ad once.
        assertEquals(Collections.singletonList(app.getString(R.string.max_app_open)), shown);
        idle();
        // The idle after the show lets a replacement load, so isReady is true again.
        assertTrue(app.appOpenAd.isReady());
    }

    // ON_START delivered to the application's observer directly, for the branches.
    @Test
    public void appOpenAdLoadedOnlyOnStartWhenNotReadyAndAfterDisplayFailure() {
        app.appOpenAd = new MaxAppOpenAd("unit", app);
        app.appOpenAd.setListener(app);
        // ON_STOP must not load anything, so the fresh ad stays not ready.
        onStart(Lifecycle.Event.ON_STOP);
        idle();
        assertFalse(app.appOpenAd.isReady());
        // ON_START with no ready ad starts a load, which the idle completes.
        onStart(Lifecycle.Event.ON_START);
        idle();
        assertTrue(app.appOpenAd.isReady());

        app.appOpenAd = new MaxAppOpenAd("unit", app);
        app.appOpenAd.setListener(app);
        // A display failure also starts a load; a fresh, unloaded ad becoming ready shows that it
        // did.
        app.onAdDisplayFailed(null, new MaxError());
        idle();
        assertTrue(app.appOpenAd.isReady());
    }

    @Test
    public void mainScreenBannerReplacesPlaceholder() {
        MainActivity activity = main();
        // Once the banner loads, its frame is shown with the MaxAdView as its first child, and the
        // placeholder is hidden.
        assertEquals(View.VISIBLE, activity.binding.bannerFrame.getVisibility());
        assertEquals(View.GONE, activity.binding.bannerPlaceholder.getVisibility());
        assertTrue(activity.binding.bannerFrame.getChildAt(0) instanceof MaxAdView);
    }

    @Test
    public void emptyBannerPrefOverridesResourceAndTakesFailurePath() {
        pref("max_banner", "");
        MainActivity activity = main();
        // On the failure path the frame and the placeholder both end up GONE.
        assertEquals(View.GONE, activity.binding.bannerFrame.getVisibility());
        assertEquals(View.GONE, activity.binding.bannerPlaceholder.getVisibility());
    }

    @Test
    public void exitDialogHoldsNativeAd() {
        MainActivity activity = main();
        // Back on the main screen opens the exit dialog, which the shadow then exposes as the
        // latest dialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        FrameLayout frame = dialog.findViewById(R.id.frameLayout);
        // The dialog's frame holds only the native ad view, and the ad placeholder is hidden.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.GONE, dialog.findViewById(R.id.rel_ad_placeholder).getVisibility());
    }

    @Test
    public void failingMaxInterstitialFallsBackToAdmob() {
        AdManager manager = new AdManager(main());
        // While the MAX interstitial loads, no AdMob interstitial is made.
        manager.loadInterstitial();
        idle();
        assertNull(manager.admobInterstitial);

        pref("max_interstitial", "");
        // With the MAX unit empty, the same manager falls back to AdMob and holds its ad.
        manager.loadInterstitial();
        idle();
        assertNotNull(manager.admobInterstitial);

        pref("admob_interstitial", "");
        // With both units empty, the field ends null, even though the previous step had set it.
        manager.loadInterstitial();
        idle();
        assertNull(manager.admobInterstitial);
    }

    @Test
    public void shownAdmobInterstitialClearedOnDismissOrShowFailure() {
        AdManager manager = new AdManager(main());
        InterstitialLoadCallback loader = new InterstitialLoadCallback(manager);
        // The loaded ad reaches the manager through the load callback; after dismissal, and again
        // after a show failure, the manager's field must be null.
        loader.onAdLoaded(new com.google.android.gms.ads.interstitial.InterstitialAd());
        new InterstitialShowCallback(loader).onAdDismissedFullScreenContent();
        assertNull(manager.admobInterstitial);

        loader.onAdLoaded(new com.google.android.gms.ads.interstitial.InterstitialAd());
        new InterstitialShowCallback(loader).onAdFailedToShowFullScreenContent(null);
        assertNull(manager.admobInterstitial);
    }

    @Test
    public void nativeBannerFallsBackToBannerOnFailure() {
        MainActivity activity = main();
        AdManager manager = new AdManager(activity);
        FrameLayout frame = new FrameLayout(activity);
        RelativeLayout container = new RelativeLayout(activity);
        // With a working native unit, a MaxNativeAdView becomes the frame's first child.
        manager.loadNativeBanner(frame, container);
        idle();
        assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);

        pref("max_native_banner_2", "");
        // Clearing the frame makes child 0 the fallback's view rather than the earlier native
        // view.
        frame.removeAllViews();
        manager.loadNativeBanner(frame, container);
        idle();
        // With the native unit empty, a MaxAdView banner goes into the same frame, the frame is
        // shown and the container is hidden.
        assertTrue(frame.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void nativeAdViewListenerSwapsPlaceholderOnLoadExpiryAndFailure() {
        MainActivity activity = main();
        AdManager manager = new AdManager(activity);
        FrameLayout frame = new FrameLayout(activity);
        RelativeLayout container = new RelativeLayout(activity);
        LottieAnimationView animation = new LottieAnimationView(activity);
        ImageView image = new ImageView(activity);
        NativeAdViewListener listener =
                new NativeAdViewListener(manager, container, frame, animation, image);
        // Runs two loads on a working unit and one on an empty unit. Before each pass the
        // animation and image are reset, so every load or failure must itself hide the animation
        // and show the image.
        for (String unit : new String[] {"unit", "unit", ""}) {
            animation.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            manager.nativeLoader = new MaxNativeAdLoader(unit, activity);
            manager.nativeLoader.setNativeAdListener(listener);
            manager.nativeLoader.loadAd(manager.createNativeAdView());
            idle();
            assertEquals(View.GONE, animation.getVisibility());
            assertEquals(View.VISIBLE, image.getVisibility());
        }
        // Two successful loads still leave a single child in the frame, and the manager keeps a
        // native ad.
        assertEquals(1, frame.getChildCount());
        assertNotNull(manager.nativeAd);

        animation.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        // Calling expiry directly must also hide the animation and the container and show the
        // image.
        listener.onNativeAdExpired(manager.nativeAd);
        assertEquals(View.GONE, animation.getVisibility());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, container.getVisibility());
    }
}
