package com.appbrain.internal;

import ads.AdId;
import ads.AdListener;

/**
 * Immutable copy of an AdOptionsBuilder. The listener is read from the builder's volatile field
 * once, at construction.
 */
public final class AdOptions {
    private final AdListener listener;
    private final int titleStyle;
    private final int buttonStyle;
    private final int colorScheme;
    private final int designStyle;
    private final int appDesign;
    private final AdId adId;
    private final int width;
    private final int height;
    /**
     * Holds the builder's showTestAd, which is set through setCustomTag's testAd argument.
     */
    private final boolean testAd;
    private final String customTag;

    AdOptions(AdOptionsBuilder builder) {
        this.listener = builder.listener;
        this.titleStyle = builder.titleStyle;
        this.buttonStyle = builder.buttonStyle;
        this.colorScheme = builder.colorScheme;
        this.designStyle = builder.designStyle;
        this.appDesign = builder.appDesign;
        this.adId = builder.adId;
        this.width = builder.width;
        this.height = builder.height;
        this.testAd = builder.showTestAd;
        this.customTag = builder.customTag;
    }

    /**
     * The banner was clicked. Does nothing without a listener. Anything the listener throws is
     * printed and swallowed, so it never reaches the caller.
     */
    public final void notifyClicked() {
        AdListener current = this.listener;
        if (current != null) {
            try {
                current.onClicked();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * A banner request ended; loaded tells whether an ad shows. Same handling as notifyClicked: a
     * missing listener is skipped, and listener exceptions are printed, not propagated.
     */
    public final void notifyLoaded(boolean loaded) {
        AdListener current = this.listener;
        if (current != null) {
            try {
                current.onAdRequestDone(loaded);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public final int getTitleStyle() {
        return this.titleStyle;
    }

    public final int getButtonStyle() {
        return this.buttonStyle;
    }

    public final int getColorScheme() {
        return this.colorScheme;
    }

    public final int getDesignStyle() {
        return this.designStyle;
    }

    public final int getAppDesign() {
        return this.appDesign;
    }

    public final AdId getAdId() {
        return this.adId;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isTestAd() {
        return this.testAd;
    }

    public final String getCustomTag() {
        return this.customTag;
    }
}
