package com.facebook.ads;

/**
 * Stand-in for the ad network's SDK: a rewarded video's listener.
 */
public interface RewardedVideoAdListener extends AdListener {

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
