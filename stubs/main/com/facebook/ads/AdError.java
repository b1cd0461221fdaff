package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: an ad unit's error. The stand-in never reports one.
 */
public class AdError {
}
