package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

/** The banners' small animations: margins that slide, and text that fades in or out. */
public final class ViewAnimator {
    private static final long DURATION = 200;

    /** The click listeners hold an instance, which the static animations never read. */
    public ViewAnimator(Object unused) {
    }

    /**
     * Slides the view's margins to the given ones, then runs then (if any). The view must sit in a
     * layout with margins.
     */
    public static void animateMargins(final View view, int left, int top, int right, int bottom,
            final Runnable then) {
        final ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int[] from = {params.leftMargin, params.topMargin, params.rightMargin,
                params.bottomMargin};
        final int[] to = {left, top, right, bottom};
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float f = animation.getAnimatedFraction();
            params.setMargins(step(from[0], to[0], f), step(from[1], to[1], f),
                    step(from[2], to[2], f), step(from[3], to[3], f));
            view.requestLayout();
            if (f == 1 && then != null) {
                then.run();
            }
        });
        animator.start();
    }

    private static int step(int from, int to, float fraction) {
        return Math.round(from + (to - from) * fraction);
    }

    /** Fades the view in. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        fade(view, 0, 1);
    }

    /** Fades the view out; it is then gone. */
    public static void hide(View view) {
        fade(view, 1, 0);
        view.setVisibility(View.GONE);
    }

    private static void fade(View view, float from, float to) {
        AlphaAnimation fade = new AlphaAnimation(from, to);
        fade.setDuration(DURATION);
        view.startAnimation(fade);
    }
}
