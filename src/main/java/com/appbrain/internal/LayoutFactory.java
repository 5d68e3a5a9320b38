/*
 * Picks a banner renderer from the ad size and the settings. It renders a localized title and
 * button text in the chosen color style, then pairs the view with a URL carrying a slot number
 * that encodes every style choice.
 */
package com.appbrain.internal;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.IntEnums;

import ads.AdId;

import java.util.Locale;

/**
 * Create the layout for showing a certain ad.
 */
public final class LayoutFactory extends AdSizer {
    static final int[] titleTextIds = { 0, 1, 2, 3 };
    static final int[] buttonTextIds = { 23, 4, 24 };
    final Context context;
    final AdOptions settings;

    private LayoutFactory(Context context, AdOptions settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Creates the layout factory.
     */
    public static LayoutFactory create(Context context, AdOptions settings) {
        return new LayoutFactory(context, settings);
    }

    @Override
    public final BannerHolder createLayout(int width, int height) {
        int sizeCategory = AdSizer.getSizeCategory(width, height);
        StyleRenderer renderer;
        int designStyle;
        // Case 1 and any unmatched value use the configured design style. Case 2 forces design 7
        // with the small layout. Case 3 means no layout fits and yields null.
        switch (LayoutFactorySwitch.sizeCases[IntEnums.ordinal(sizeCategory)]) {
            case 1:
            default:
                designStyle = this.settings.getDesignStyle();
                // The design style indexes layouts directly, so it must lie within that array.
                renderer = BannerDrawableBuilder.layouts[designStyle];
                break;
            case 2:
                designStyle = 7;
                renderer = BannerDrawableBuilder.smallLayout;
                break;
            case 3:
                return null;
        }
        AdId adId = this.settings.getAdId();
        // Example: design 2, color scheme 3, title 1 and button 2 give 32 + 3 + 128 + 2048 = 2211.
        // The parts stay separable while the color scheme is below 16 and the design below 8.
        int slot = designStyle * 16
                + this.settings.getColorScheme()
                + this.settings.getTitleStyle() * 128
                + this.settings.getButtonStyle() * 1024;
        BannerClickListener listener = new BannerClickListener(this, adId, slot);
        BannerStyle style = BannerDrawableBuilder.styles[this.settings.getColorScheme()];
        Locale locale = this.context.getResources().getConfiguration().locale;
        // Title style indexes titleTextIds and button style indexes buttonTextIds, so they must be 0
        // to 3 and 0 to 2.
        int titleTextId = titleTextIds[this.settings.getTitleStyle()];
        String localizerLanguage = locale.getLanguage();
        String title = Localizer.localize(localizerLanguage, titleTextId);
        String buttonText = Localizer.localize(localizerLanguage,
                buttonTextIds[this.settings.getButtonStyle()]);
        StyledAdData params = new StyledAdData(title, buttonText, style, width, height, listener);
        RelativeLayout view = renderer.render(this.context, params);

        UrlBuilder builder = new UrlBuilder();
        builder.setSlot(slot);
        // Without an ad id the URL carries only the slot.
        if (adId != null) {
            builder.setAdId(adId.getValue());
            builder.setCustomTag(AdUtils.formatCustomTag(settings.getCustomTag()));
        }
        return new BannerHolder(view, builder.toString());
    }
}
