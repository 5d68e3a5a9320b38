package com.appbrain.internal;

/** LayoutFactory's name for the switch table over AdSizer's size categories (SizeCategoryMap). */
final class LayoutFactorySwitch {
    static final int[] sizeCases = SizeCategoryMap.values;
}
