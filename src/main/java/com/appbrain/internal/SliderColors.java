package com.appbrain.internal;

/**
 * The slider's colours; the defaults (white on blue) are kept for a priority other than 0 or 1.
 */
final class SliderColors {
    int textColor = 0xffffffff;
    int backgroundColor = 0xcc1565c0;
    int pressedColor = 0xcc0d47a1;
}
