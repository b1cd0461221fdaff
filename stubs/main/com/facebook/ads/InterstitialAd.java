package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's SDK: an interstitial ad unit.
 */
public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }
}
