package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: a banner's height in dp.
 */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
