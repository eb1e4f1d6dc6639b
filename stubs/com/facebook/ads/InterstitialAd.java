// Stand-in for the Audience Network interstitial: a blank ad, loaded at once, logged.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.i("InterstitialAd", "loaded");
        adListener.onAdLoaded(this);
    }

    /**
     * Closes at once, unlike the real ad, which awaits the user.
     */
    public void show() {
        Log.i("InterstitialAd", "shown");
        adListener.onInterstitialDisplayed(this);
        adListener.onInterstitialDismissed(this);
    }
}
