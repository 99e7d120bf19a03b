/*
 * Loads AppLovin MAX banner, native, native-banner and interstitial ads for one Activity. Each ad
 * unit id is read from the "tune" shared preferences, and the matching string resource is used
 * when no id is stored. Each load method builds its own loader or view and attaches a listener. On
 * success the listener hides adContainer and puts the ad into adFrame. nativeAd and nativeBannerAd
 * hold the last loaded ad so the next load can destroy it. A failed MAX interstitial falls back to
 * an AdMob one stored in admobInterstitial, and a failed native banner falls back to loadBanner in
 * the same frame.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.vellelin.islamic.ringtones.R;

public class AdManager {
    /**
     * Supplies the preferences, resources and context for every ad object built here; all load
     * methods assume it is non-null.
     */
    public Activity activity;

    public AdManager(Activity mContext) {
        this.activity = mContext;
    }

    /**
     * nativeBannerAd is kept so the next successful native-banner load can destroy it through this
     * same loader.
     */
    public MaxNativeAdLoader nativeBannerLoader;
    public MaxAd nativeBannerAd;

    /**
     * nativeLoader and nativeAd are also read and written by NativeAdViewListener, so both
     * listeners share one "current native ad" slot.
     */
    public MaxNativeAdLoader nativeLoader;
    public MaxAd nativeAd;

    /**
     * interstitialAd stays null until loadInterstitial runs. admobInterstitial is set by
     * InterstitialLoadCallback and reset to null on load failure, dismissal or failed show.
     */
    public MaxInterstitialAd interstitialAd;
    public InterstitialAd admobInterstitial = null;

    public void loadBanner(FrameLayout adFrame,RelativeLayout adContainer){

        final SharedPreferences preferences = activity.getSharedPreferences("tune", 0);
        final SharedPreferences.Editor editor = preferences.edit();
        // getString returns the resource id only when "max_banner" is absent, so a stored value,
        // even an empty one, overrides it.
        String id = preferences.getString("max_banner",activity.getString(R.string.max_banner));
        MaxAdView adView   = new MaxAdView( id, activity );
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                // On load the placeholder container is hidden and the frame holding the banner is
                // shown.
                adContainer.setVisibility(View.GONE);
                adFrame.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hiding, load failure and display failure all hide the container but leave
                // adFrame's visibility unchanged.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }
        });
        // getDimensionPixelSize converts the dimension to whole pixels, so the banner is that many
        // pixels tall and spans the frame's full width.
        int heightDp = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightDp);
        adView.setLayoutParams( params );
        // The view is attached before loadAd. Nothing here removes earlier children, so each call
        // adds another MaxAdView to adFrame.
        adFrame.addView(adView);
        adView.loadAd();
    }

    public void loadNativeAd(FrameLayout adFrame, RelativeLayout adContainer){

        SharedPreferences preferences = activity.getSharedPreferences("tune", 0);

        SharedPreferences.Editor editor = preferences.edit();
        String id = preferences.getString("fb_native_large",activity.getString(R.string.fb_native_large));
        nativeLoader = new MaxNativeAdLoader(id, this.activity );
        nativeLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {

            }
        });
        nativeLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(nativeAdView, ad);

                // Destroys the previously held ad before replacing it, so only the newest native
                // ad stays referenced.
                if(nativeAd != null)  nativeLoader.destroy(nativeAd);
                nativeAd = ad;

                //gone container
                adContainer.setVisibility(View.GONE);
                // Clears the frame first so it shows only the freshly loaded ad view.
                adFrame.removeAllViews();
                adFrame.addView(nativeAdView);

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
                super.onNativeAdClicked(ad);
            }

            @Override
            public void onNativeAdExpired(MaxAd ad) {
                super.onNativeAdExpired(ad);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                super.onNativeAdLoadFailed(adUnitId, error);
            }
        });
        // The loader renders the ad into this prebuilt view, which uses the fb_native_large
        // layout, and hands it back to onNativeAdLoaded.
        MaxNativeAdView nativeAdView = createNativeAdView();
        nativeLoader.loadAd( nativeAdView );

    }

    /**
     * Builds a new view on each call. The binder maps each view id in the fb_native_large layout
     * to the ad asset shown there.
     */
    public final MaxNativeAdView createNativeAdView()
    {
        MaxNativeAdViewBinder binder;
        binder = new MaxNativeAdViewBinder.Builder( R.layout.fb_native_large )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        return new MaxNativeAdView( binder, activity );
    }

    public void loadInterstitial(){
        final SharedPreferences preferences = activity.getSharedPreferences("tune", 0);
        final SharedPreferences.Editor editor = preferences.edit();
        String id = preferences.getString("max_interstitial",activity.getString(R.string.max_interstitial));
        interstitialAd = new MaxInterstitialAd( id, activity );
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reloads right after the ad is closed, so the next interstitial can be ready.
                interstitialAd.loadAd();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // fall back to an AdMob interstitial
                AdRequest request = new AdRequest.Builder().build();
                final SharedPreferences preferences = activity.getSharedPreferences("tune", 0);
                final SharedPreferences.Editor editor = preferences.edit();
                // On a MAX load failure, the AdMob unit id comes from "admob_interstitial",
                // falling back to its resource. MAX is not retried from here.
                String id = preferences.getString("admob_interstitial",activity.getString(R.string.admob_interstitial));
                // The result reaches InterstitialLoadCallback, which stores the ad in
                // admobInterstitial or sets it to null.
                InterstitialAd.load(activity, id,
                    request, new InterstitialLoadCallback(AdManager.this));

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure also triggers a fresh load.
                interstitialAd.loadAd();
            }
        });
        // First load; later loads come only from the hidden and display-failed callbacks.
        interstitialAd.loadAd();
    }

    public void loadNativeBanner(FrameLayout adFrame, RelativeLayout adContainer){

        SharedPreferences preferences = activity.getSharedPreferences("tune", 0);

        SharedPreferences.Editor editor = preferences.edit();
        String id = preferences.getString("max_native_banner_2",activity.getString(R.string.max_native_banner_2));
        nativeBannerLoader = new MaxNativeAdLoader(id, this.activity );
        nativeBannerLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

                // Same destroy-then-replace step as the native loader, applied to nativeBannerAd.
                if(nativeBannerAd != null)  nativeBannerLoader.destroy(nativeBannerAd);
                nativeBannerAd = ad;

                // Unlike loadNativeAd, this path leaves adContainer's visibility untouched.
                adFrame.removeAllViews();
                adFrame.addView(nativeAdView);

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // Falls back to a MAX banner in the same frame. loadBanner's failure handler only
                // hides the container, so there is at most one fallback per call.
                loadBanner(adFrame,adContainer);
            }

        });
        nativeBannerLoader.loadAd();
    }
}
