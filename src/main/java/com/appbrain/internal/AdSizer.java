package com.appbrain.internal;

public abstract class AdSizer {
    /**
     * A zero dimension gives category 3. The width test comes first, so a wide but short view gets
     * category 1.
     */
    protected static int getSizeCategory(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 3;
        }
        return i >= androidx.core.view.Density.dpToPx(200.0f) ? 1 : (i < androidx.core.view.Density.dpToPx(50.0f) || i2 < androidx.core.view.Density.dpToPx(50.0f)) ? 3 : 2;
    }

    public abstract BannerHolder createLayout(int i, int i2);
}
