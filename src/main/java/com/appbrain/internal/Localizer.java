package com.appbrain.internal;

/**
 * The SDK's own texts by id, in English for every language for now: banner titles (0-3) and
 * buttons (4, 23, 24), the overlay label (17), the offerwall's loading text (25) and the redirect
 * screen's status (26) and error (27).
 */
final class Localizer {
    private static final String[] TEXTS = new String[28];

    static {
        TEXTS[0] = "Recommended apps";
        TEXTS[1] = "More apps";
        TEXTS[2] = "Apps you may like";
        TEXTS[3] = "Top free apps";
        TEXTS[4] = "Install";
        TEXTS[17] = "Ad";
        TEXTS[23] = "Get";
        TEXTS[24] = "Play";
        TEXTS[25] = "Loading...";
        TEXTS[26] = "Opening...";
        TEXTS[27] = "The link could not be opened.";
    }

    static String localize(String language, int id) {
        return TEXTS[id];
    }
}
