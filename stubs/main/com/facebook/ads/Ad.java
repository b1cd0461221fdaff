package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK, which is not rebuilt here: any ad unit. No ad is served.
 */
public interface Ad {
}
