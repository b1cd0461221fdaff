package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network's SDK: a banner, drawn as a plain grey strip of its height.
 * Loading is logged; no ad is served.
 */
public class AdView extends View implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Only logs, while the SDK's AdView requests an ad here.
     */
    public void loadAd() {
        Log.i(FullScreenAd.TAG, "load banner " + placementId);
    }

    public void destroy() {
        Log.i(FullScreenAd.TAG, "destroy banner " + placementId);
    }
}
