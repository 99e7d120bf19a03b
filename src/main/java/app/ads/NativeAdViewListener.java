/*
 * Handles MAX native ad results while sharing AdManager's nativeAd and nativeLoader fields. It
 * also hides a Lottie placeholder animation and shows a static placeholder image once loading
 * ends, whether by load, expiry or failure. A load result must arrive only after
 * manager.nativeLoader is set, because the destroy step calls it whenever a previous ad is held.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdViewListener extends MaxNativeAdListener {
    public final AdManager manager;
    public final RelativeLayout adContainer;
    public final FrameLayout adFrame;
    public final LottieAnimationView placeholderAnimation;
    public final ImageView placeholderImage;

    public NativeAdViewListener(AdManager manager,
                                RelativeLayout adContainer,
                                FrameLayout adFrame,
                                LottieAnimationView placeholderAnimation,
                                ImageView placeholderImage
                                 ) {
        this.manager = manager;
        this.adContainer = adContainer;
        this.adFrame = adFrame;

        this.placeholderAnimation = placeholderAnimation;
        this.placeholderImage = placeholderImage;
    }
    @Override
    public void onNativeAdLoaded(@Nullable final MaxNativeAdView nativeAdView, final MaxAd ad) {
        super.onNativeAdLoaded(nativeAdView, ad);

        // Destroys the ad held in the shared slot before replacing it, so each manager keeps one
        // native ad at a time.
        if(this.manager.nativeAd != null)  this.manager.nativeLoader.destroy(manager.nativeAd);
        this.manager.nativeAd = ad;
        MaxNativeAd nativeAd1 = ad.getNativeAd();
        if (nativeAd1 != null) {
            nativeAd1.getMediaContentAspectRatio();
        }

        // Hides the container, then swaps the frame's content for the new ad view.
        adContainer.setVisibility(View.GONE);
        adFrame.removeAllViews();
        adFrame.addView(nativeAdView);
        // The animation is stopped from showing and replaced by the still image in all three
        // outcomes.
        placeholderAnimation.setVisibility(View.GONE);
        placeholderImage.setVisibility(View.VISIBLE);

    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        super.onNativeAdClicked(ad);
    }

    @Override
    public void onNativeAdExpired(MaxAd ad) {
        super.onNativeAdExpired(ad);
        placeholderAnimation.setVisibility(View.GONE);
        placeholderImage.setVisibility(View.VISIBLE);
        // Expiry also hides the container, while the failure path below leaves the container
        // visible.
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        super.onNativeAdLoadFailed(adUnitId, error);
        placeholderAnimation.setVisibility(View.GONE);
        placeholderImage.setVisibility(View.VISIBLE);
    }
}
