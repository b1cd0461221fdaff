package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: the callbacks that every ad unit's listener has.
 */
public interface AdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
