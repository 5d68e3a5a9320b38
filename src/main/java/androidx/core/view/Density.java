package androidx.core.view;

import android.content.Context;

/**
 * The SDK's density helper, left by the shrinker under this name: e(Context) reads the display
 * density; f and d convert dp to pixels, rounded and exact.
 */
public final class v1_2 {
    private static float density = 1.0f;

    private v1_2() {
    }

    public static void e(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int f(float dp) {
        return Math.round(dp * density);
    }

    public static float d(int dp) {
        return dp * density;
    }
}
