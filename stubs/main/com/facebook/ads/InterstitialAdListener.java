package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: an interstitial's listener.
 */
public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
