package com.appbrain.internal;

/**
 * The switch table over AdSizer's size categories (index = category - 1): 1 full, 2
 * small, 3 none.
 */
final class SizeCategoryMap {
    static final int[] values = {1, 2, 3};
}
