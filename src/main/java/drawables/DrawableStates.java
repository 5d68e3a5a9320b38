package drawables;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

/** Backgrounds of the banners' buttons, with a pressed state. */
public final class DrawableStates {
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    /** A rounded box: fill colour, pressed fill, border of the width in pixels, corner radius. */
    public static Drawable createRoundedBackground(int color, int pressedColor, int borderColor,
            int borderWidth, float radius) {
        StateListDrawable states = new StateListDrawable();
        states.addState(PRESSED, box(pressedColor, borderColor, borderWidth, radius));
        states.addState(new int[0], box(color, borderColor, borderWidth, radius));
        return states;
    }

    /** The same with the border first: border, fill, pressed fill, width, radius. */
    public static Drawable create(int borderColor, int color, int pressedColor, int borderWidth,
            int radius) {
        return createRoundedBackground(color, pressedColor, borderColor, borderWidth, radius);
    }

    /** The drawable, darkened while pressed. */
    public static StateListDrawable createStates(Drawable drawable) {
        StateListDrawable states = new StateListDrawable();
        states.addState(PRESSED, new LayerDrawable(
                new Drawable[] {drawable, new ColorDrawable(0x40000000)}));
        states.addState(new int[0], drawable);
        return states;
    }

    /**
     * A speech bubble: a rounded box of the fill with a border of the width in pixels, on a
     * shadow of the same shape one border width lower.
     */
    public static Drawable createBubble(int fillColor, int borderColor, int shadowColor,
            int borderWidth, float radius) {
        LayerDrawable bubble = new LayerDrawable(new Drawable[] {
            box(shadowColor, shadowColor, borderWidth, radius),
            box(fillColor, borderColor, borderWidth, radius)});
        bubble.setLayerInset(0, 0, borderWidth, 0, 0);
        bubble.setLayerInset(1, 0, 0, 0, borderWidth);
        return bubble;
    }

    private static GradientDrawable box(int color, int borderColor, int borderWidth, float radius) {
        GradientDrawable box = new GradientDrawable();
        box.setColor(color);
        box.setStroke(borderWidth, borderColor);
        box.setCornerRadius(radius);
        return box;
    }
}
