package com.veltavo.earthquake.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.veltavo.earthquake.Quake;

import font.DotMatrixFont;

import java.util.ArrayList;

/**
 * A dot-matrix ticker that scrolls the status label and the quake titles from right to left. A
 * selected quake shows its depth line instead, in the highlight colour. Call it on the UI thread.
 */
public final class TickerView extends View {
    private static final int TEXT_COLOR = Color.rgb(255, 176, 0);
    private static final int HIGHLIGHT_COLOR = Color.WHITE;
    private final DotMatrixFont font = new DotMatrixFont();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean[][][] text = new boolean[0][][];
    private int labelIndex = -1;
    private Quake[] items;
    private int selected = -1;
    private boolean highlight;
    /** The lit dots, one column of DotMatrixFont.ROWS per entry. */
    private boolean[][] columns = new boolean[0][];
    private int offset;

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the status label AppUtils.TICKER_LABELS[labelIndex]; the label shown already stays. */
    public void setText(String label, int labelIndex) {
        if (labelIndex != this.labelIndex) {
            this.labelIndex = labelIndex;
            text = font.toGlyphs(label);
            rebuild();
        }
    }

    /** The quakes whose titles follow the label; null for none. */
    public void setItems(Quake[] quakes) {
        items = quakes;
        rebuild();
    }

    /** Shows the depth line of quake index, or the label and titles again for -1. */
    public void selectItem(int index) {
        selected = index;
        rebuild();
    }

    /** Scrolls one column. */
    public void advance() {
        offset++;
        invalidate();
    }

    private void rebuild() {
        ArrayList<boolean[][]> glyphs = new ArrayList<boolean[][]>();
        highlight = items != null && selected >= 0 && selected < items.length;
        if (highlight) {
            add(glyphs, items[selected].getDepthGlyphs());
        } else {
            add(glyphs, text);
            for (int i = 0; items != null && i < items.length; i++) {
                add(glyphs, items[i].getTitleGlyphs());
            }
        }
        // Each glyph is followed by an empty column.
        columns = new boolean[glyphs.size() * (DotMatrixFont.COLUMNS + 1)][DotMatrixFont.ROWS];
        for (int g = 0; g < glyphs.size(); g++) {
            for (int row = 0; row < DotMatrixFont.ROWS; row++) {
                for (int column = 0; column < DotMatrixFont.COLUMNS; column++) {
                    columns[g * (DotMatrixFont.COLUMNS + 1) + column][row] = glyphs.get(g)[row][column];
                }
            }
        }
        offset = 0;
        invalidate();
    }

    /** Adds the glyphs of one text and three blank ones after it. */
    private static void add(ArrayList<boolean[][]> glyphs, boolean[][][] line) {
        for (boolean[][] glyph : line) {
            glyphs.add(glyph);
        }
        for (int i = 0; i < 3; i++) {
            glyphs.add(new boolean[DotMatrixFont.ROWS][DotMatrixFont.COLUMNS]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = getHeight() / (DotMatrixFont.ROWS + 2f);
        int visible = (int) (getWidth() / dot) + 1;
        // The text enters from the right edge and leaves at the left before it starts again.
        int period = columns.length + visible;
        offset %= period;
        paint.setColor(highlight ? HIGHLIGHT_COLOR : TEXT_COLOR);
        for (int c = 0; c < visible; c++) {
            int column = (offset + c) % period - visible;
            if (column < 0) {
                continue;
            }
            for (int row = 0; row < DotMatrixFont.ROWS; row++) {
                if (columns[column][row]) {
                    canvas.drawCircle((c + 0.5f) * dot, (row + 1.5f) * dot, dot * 0.4f, paint);
                }
            }
        }
    }
}
