/*
 * Draws a stroked, miter-joined chevron in the banner style's accent color twice: once where the
 * constructor placed it and once shifted down by the bounds height plus verticalOffset. The second
 * copy stays empty until setBounds triggers onBoundsChange, so bounds must be set before drawing.
 */
package com.appbrain.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class ArrowDrawable extends Drawable {
    private final Path path;
    private final Paint paint;
    private final Path outline = new Path();
    final int verticalOffset;

    ArrowDrawable(BannerStyle style, int strokeWidth, int top, int tipX, int tipY, int width, int offset) {
        this.verticalOffset = offset;
        this.path = new Path();
        this.paint = new Paint();
        this.paint.setColor(style.accentColor);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
        // Both ends sit at -top and reach one stroke width past each side: with strokeWidth 3 and
        // width 100 the line runs from x -3 to 103 through the tip.
        float y = -top;
        path.moveTo(-strokeWidth, y);
        path.lineTo(tipX, tipY);
        path.lineTo(width + strokeWidth, y);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
        canvas.drawPath(this.outline, this.paint);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        // The outline is rebuilt from the unchanged path on each bounds change, so offsets never
        // add up: height 40 and offset 5 shift it down by 45.
        super.onBoundsChange(rect);
        // Second copy of the arrow, shifted down to the bottom edge
        this.path.offset(0.0f, rect.height() + this.verticalOffset, this.outline);
    }

    /**
     * Alpha and color filter requests are ignored, and the paint keeps its own values.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
