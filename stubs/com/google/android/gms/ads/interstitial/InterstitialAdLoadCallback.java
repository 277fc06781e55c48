package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for the Mobile Ads interstitial load callback.
 */
public abstract class InterstitialAdLoadCallback {
    /**
     * No failure callback here.
     */
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
