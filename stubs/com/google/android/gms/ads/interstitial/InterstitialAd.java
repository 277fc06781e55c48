package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for a Mobile Ads interstitial. There is no ad server here, so load never delivers an ad.
 */
public abstract class InterstitialAd {
    /**
     * Ignores everything; the callback is never called.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
