/*
 * Copies one ad's display fields out of a Config into immutable public fields. It reads the per-ad
 * lists at the given index and a few config-wide values. Everything is read once in the
 * constructor, so later changes to the Config do not show up here.
 */
package com.appbrain.internal;

import app.settings.Config;
import app.settings.ItemMessage;

/**
 * Contains the data needed to display an ad.
 *
 */
public final class AdDisplayInfo {
    public final String packageName;
    public final String appName;
    public final String description;
    public final String iconUrl;
    public final String clickUrl;
    public final String campaign;
    public final String rating;
    public final String adClickUrl;
    public final String category;
    public final int launchFlags;
    public final boolean clicksTracked;
    public AdDisplayInfo(Config ad, int index) {
        this.packageName = ad.getName(index);
        this.appName = ad.getLabel(index);
        this.description = ad.getTag(index);
        this.iconUrl = ad.getPath(index);
        this.clickUrl = ad.getUrl(index);
        this.campaign = ad.getHost(index);
        // Shorter lists fall back instead of failing: launchFlags becomes 0 and category null.
        this.launchFlags = ad.getCodeCount() > index ? ad.getCode(index) : 0;
        // clicksTracked and adClickUrl come from the whole Config rather than from the ad at
        // index, so every index gets the same two values.
        this.clicksTracked = ad.hasVerbose();
        this.adClickUrl = ad.getTitle();

        ItemMessage item = ad.getItemCount() == 0 ? ItemMessage.getDefaultInstance() : ad
                .getItem(index);
        this.rating = item.getName();

        this.category = ad.getAliasCount() > index ? ad.getAlias(index) : null;
    }
}
