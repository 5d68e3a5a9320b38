package com.appbrain.internal;

import android.util.AttributeSet;
import android.util.Log;

import ads.AdId;
import ads.AdListener;
import app.core.AppLog;
import app.core.RandomUtil;

/**
 * Mutable builder. build() copies the current field values into an AdOptions, so setter calls made
 * afterwards don't change options that were already built.
 */
public final class AdOptionsBuilder {
    volatile AdListener listener;
    int titleStyle;
    int buttonStyle;
    int colorScheme;
    int designStyle;
    int appDesign;
    AdId adId;
    /**
     * Width and height stay 3 until setDimensions is called.
     */
    int width = 3;
    int height = 3;
    boolean showTestAd;
    String customTag;

    public final AdOptions build() {
        return new AdOptions(this);
    }

    /**
     * With attributes, each style is read from XML. Without them, appDesign is -1 and the styles
     * are randomized, unless useDefault is set, in which case they keep their current values.
     */
    public final void readAttributes(AttributeSet attributeSet, boolean useDefault) {
        if (attributeSet != null) {
            String namespace = "http://schemas.android.com/apk/lib/com.appbrain";
            this.appDesign = attributeSet.getAttributeIntValue(namespace, "appDesign", -1);
            this.colorScheme = readAttribute(attributeSet, useDefault, "colors", 14);
            this.titleStyle = readAttribute(attributeSet, useDefault, "title", 4);
            this.buttonStyle = readAttribute(attributeSet, useDefault, "button", 3);
            this.designStyle = readAttribute(attributeSet, useDefault, "design", BannerDesigns.layouts.length);
            // The ad id is read from XML only when useDefault is false.
            if (!useDefault) {
                String bannerId = attributeSet.getAttributeValue(namespace, "adid");
                if (bannerId != null) {
                    setAdId(AdId.parse(bannerId));
                }
            }
            return;
        }
        this.appDesign = -1;
        if (!useDefault) {
            this.colorScheme = RandomUtil.randomInt(14);
            this.titleStyle = RandomUtil.randomInt(4);
            this.buttonStyle = RandomUtil.randomInt(3);
            this.designStyle = RandomUtil.randomInt(BannerDesigns.layouts.length);
        }
    }

    // Missing attribute: 0 or a random value; out-of-range attribute: 0.
    private static int readAttribute(AttributeSet attrs, boolean useDefault, String name, int maxValue) {
        int value = attrs.getAttributeIntValue("http://schemas.android.com/apk/lib/com.appbrain", name, -1);
        // -1 marks an absent attribute. For example, "colors"=20 against maxValue 14 gives 0,
        // while a missing "colors" gives 0 when useDefault is set and RandomUtil.randomInt(14)
        // when it isn't.
        if (value == -1) {
            return useDefault ? 0 : RandomUtil.randomInt(maxValue);
        } else if (value >= 0 && value < maxValue) {
            return value;
        } else {
            return 0;
        }
    }

    public final void setAdId(AdId adId) {
        // A non-banner id is logged as an error and dropped rather than thrown. A
        // null id passes through and clears the stored id.
        if (adId != null && !adId.isBanner()) {
            String err = "Ad id '" + adId + "' is not a banner id. Using no ad id instead.";
            AppLog.warn(err);
            Log.println(Log.ERROR, "AppBrain", err);
            adId = null;
        }
        this.adId = adId;
    }

    public final void setListener(AdListener adListener) {
        this.listener = adListener;
    }

    /**
     * testAd is stored in showTestAd, which AdOptions exposes as isTestAd().
     */
    public final void setCustomTag(String customTag, boolean testAd) {
        this.showTestAd = testAd;
        this.customTag = customTag;
    }

    public final void setDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public final AdListener getListener() {
        return this.listener;
    }
}
