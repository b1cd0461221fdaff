package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad network's SDK: a rewarded video ad unit. show() is logged; no video plays.
 */
public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Plays nothing and reports no completion or close, unlike the SDK.
     */
    public boolean show() {
        Log.i(TAG, "show " + placementId);
        return isAdLoaded();
    }
}
