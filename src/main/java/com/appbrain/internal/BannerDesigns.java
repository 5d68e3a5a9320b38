/*
 * Holds the fixed tables that banner drawing picks from: colour schemes by index, generic-banner
 * renderers by design number, and the two renderers used at small sizes. Each is built once when
 * the class loads and is shared by every banner that picks it. BannerDrawableBuilder extends this
 * class, so it reaches the tables directly.
 */
package com.appbrain.internal;

import android.graphics.Typeface;

/**
 * The banner designs: the colour schemes (the "colors" attribute), the generic banner's layouts
 * ("design") and its layout for small sizes (design 7), and the single-app banner's design for
 * small sizes.
 */
class BannerDesigns {
    /**
     * Index 0 is scheme 0 from the no-argument constructor. Each other entry passes background,
     * stroke, fill, gradient start, gradient end and text colour, in that order. BannerStyle
     * derives each scheme's pressed button colour as three quarters of every RGB channel. Valid
     * indices run from 0 to 13.
     */
    static final BannerStyle[] styles = {
        new BannerStyle(),
        new BannerStyle(0xFFFFFFFF, 0xFF0D47A1, 0xFF1E88E5, 0xFFE3F2FD, 0xFFBBDEFB, 0xFF0D47A1),
        new BannerStyle(0xFFFFFFFF, 0xFFB71C1C, 0xFFE53935, 0xFFFFEBEE, 0xFFFFCDD2, 0xFF3E2723),
        new BannerStyle(0xFF3E2723, 0xFFE65100, 0xFFFFA726, 0xFFFFF3E0, 0xFFFFE0B2, 0xFF3E2723),
        new BannerStyle(0xFFFFFFFF, 0xFF4A148C, 0xFF8E24AA, 0xFFF3E5F5, 0xFFE1BEE7, 0xFF4A148C),
        new BannerStyle(0xFFFFFFFF, 0xFF004D40, 0xFF00897B, 0xFFE0F2F1, 0xFFB2DFDB, 0xFF004D40),
        new BannerStyle(0xFF212121, 0xFF9E9E9E, 0xFFEEEEEE, 0xFF424242, 0xFF212121, 0xFFFFFFFF),
        new BannerStyle(0xFFFFFFFF, 0xFF263238, 0xFF455A64, 0xFFFFFFFF, 0xFFF5F5F5, 0xFF263238),
        new BannerStyle(0xFFFFFFFF, 0xFF880E4F, 0xFFD81B60, 0xFFFCE4EC, 0xFFF8BBD0, 0xFF880E4F),
        new BannerStyle(0xFFFFFFFF, 0xFF1A237E, 0xFF3949AB, 0xFF283593, 0xFF1A237E, 0xFFFFFFFF),
        new BannerStyle(0xFFFFFFFF, 0xFF3E2723, 0xFF6D4C41, 0xFFEFEBE9, 0xFFD7CCC8, 0xFF3E2723),
        new BannerStyle(0xFF006064, 0xFF006064, 0xFF4DD0E1, 0xFFE0F7FA, 0xFFB2EBF2, 0xFF006064),
        new BannerStyle(0xFF33691E, 0xFF33691E, 0xFFC0CA33, 0xFFF9FBE7, 0xFFF0F4C3, 0xFF33691E),
        new BannerStyle(0xFFFFFFFF, 0xFF000000, 0xFF000000, 0xFF000000, 0xFF000000, 0xFFFFFFFF),
    };
    /**
     * Indexed by design number 0 to 4. Entry 3 is the design that requiresCategory singles out,
     * and entry 4 is the bubble design.
     */
    static final StyleRenderer[] layouts = {
        new TitleButtonRenderer(Typeface.SANS_SERIF, 0.3f, 4, 1),
        new TitleButtonRenderer(Typeface.SERIF, 0.35f, 0, 1),
        new TitleButtonRenderer(Typeface.DEFAULT_BOLD, 0.3f, 12, 2),
        new TitleButtonRenderer(Typeface.MONOSPACE, 0.4f, 2, 0),
        new BubbleButtonRenderer(),
    };
    /**
     * Design 7's layout sits outside the layouts array, so it is picked apart from the 0 to 4
     * range.
     */
    static final StyleRenderer smallLayout = new TitleButtonRenderer(Typeface.DEFAULT, 0.4f, 2, 1);
    /**
     * A BannerRenderer rather than a StyleRenderer, since it builds a single-app banner's view
     * from a BannerLoadRequest.
     */
    static final BannerRenderer smallRenderer = new ImageTextTemplate();
}
