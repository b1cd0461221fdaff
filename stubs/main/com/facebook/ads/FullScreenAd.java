package com.facebook.ads;

import android.util.Log;

/**
 * Stand-in for the ad network's SDK: a full-screen ad unit. Loading reports onAdLoaded to its
 * listener and is logged; no ad is served.
 */
public class FullScreenAd<L extends AdListener> implements Ad {

    static final String TAG = "Ads";
    final String placementId;
    private boolean loaded;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    /** Load settings: the listener to report to. */
    public static final class LoadConfig<L extends AdListener> {

        L listener;

        public LoadConfig<L> withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig<L> build() {
            return this;
        }
    }

    public LoadConfig<L> buildLoadAdConfig() {
        return new LoadConfig<>();
    }

    public void loadAd(LoadConfig<L> config) {
        Log.i(TAG, "load " + placementId);
        loaded = true;
        if (config.listener != null) {
            // Reported at once here, while the SDK loads asynchronously and may report onError.
            config.listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }
}
