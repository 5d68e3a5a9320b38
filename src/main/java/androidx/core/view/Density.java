package androidx.core.view;

import android.content.Context;

/**
 * The SDK's density helper: init(Context) reads the display density; dpToPx and dpToPxExact
 * convert dp to pixels, rounded and exact.
 */
public final class Density {
    private static float density = 1.0f;

    private Density() {
    }

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * density);
    }

    public static float dpToPxExact(int dp) {
        return dp * density;
    }
}
