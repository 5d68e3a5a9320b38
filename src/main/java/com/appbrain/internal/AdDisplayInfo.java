package com.appbrain.internal;

import app.settings.Config;
import app.settings.ItemMessage;

/**
 * Contains the data needed to display an ad.
 *
 */
public final class AdDisplayInfo {
    public final String name;
    public final String label;
    public final String tag;
    public final String path;
    public final String url;
    public final String host;
    public final String itemName;
    public final String title;
    public final String alias;
    public final int code;
    public final boolean verbose;
    /**
     * The same values under the single-app banner's names (SingleAppBanner, ActionClickListener):
     * the banner image (alias), the click URL's base (title), name (label), icon (path),
     * description (tag), click URL (url), clickable (verbose), campaign (host), launch flags
     * (code).
     */
    public final String category;
    public final String rawExtra;
    public final String callToAction;
    public final String iconUrl;
    public final String description;
    public final String rating;
    public final boolean clickable;
    public final String price;
    public final int priority;

    /**
     * index selects one entry across the parallel lists in ad. Name, label, tag, path, url and
     * host are read without a length check.
     */
    public AdDisplayInfo(Config ad, int index) {
        this.name = ad.getName(index);
        this.label = ad.getLabel(index);
        this.tag = ad.getTag(index);
        this.path = ad.getPath(index);
        this.url = ad.getUrl(index);
        this.host = ad.getHost(index);
        // Shorter lists fall back instead of failing: code becomes 0 and alias null.
        this.code = ad.getCodeCount() > index ? ad.getCode(index) : 0;
        this.verbose = ad.hasVerbose();
        this.title = ad.getTitle();

        // An empty item list falls back to the default instance's name.
        ItemMessage item = ad.getItemCount() == 0 ? ItemMessage.getDefaultInstance() : ad
                .getItem(index);
        this.itemName = item.getName();

        this.alias = ad.getAliasCount() > index ? ad.getAlias(index) : null;
        category = alias;
        rawExtra = title;
        callToAction = label;
        iconUrl = path;
        description = tag;
        rating = url;
        clickable = verbose;
        price = host;
        priority = code;

        if (ad.getScoreCount() > index) {
            ad.getScore(index);
        }
        if (ad.getNoteCount() > index) {
            ad.getNote(index);
        }
        if (ad.getExtraCount() > index) {
            ad.getExtra(index);
        }
    }
}
