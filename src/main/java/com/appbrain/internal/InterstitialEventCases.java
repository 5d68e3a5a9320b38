package com.appbrain.internal;

/**
 * The switch table over the interstitial rules' modes (index = mode - 1): 1 user
 * comeback, 2 activity started.
 */
final class InterstitialEventCases {
    static final int[] byType = {1, 2};
}
