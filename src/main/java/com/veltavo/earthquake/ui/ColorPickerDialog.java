/*
 * Lays the entries of COLORS out as equal-width swatches in one row and ticks the one equal to
 * initialColor. A tap reports that swatch's colour and then dismisses the dialog.
 */
package com.veltavo.earthquake.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltavo.earthquake.AppUtils;

/**
 * Offers a row of line colours; a tap on one hands it to the listener and closes the dialog. The
 * current colour is ticked.
 */
public final class ColorPickerDialog extends AlertDialog {
    public interface OnColorChangedListener {
        void colorChanged(int color);
    }

    /**
     * The first entry is the app's default line colour. When initialColor matches none of the
     * entries, no swatch is ticked.
     */
    private static final int[] COLORS = { AppUtils.LINE_COLOR, Color.WHITE, Color.RED, Color.rgb(255, 136, 0),
            Color.YELLOW, Color.GREEN, Color.CYAN, Color.MAGENTA };

    public ColorPickerDialog(Context context, int initialColor, final OnColorChangedListener listener) {
        super(context);
        LinearLayout row = new LinearLayout(context);
        // This converts 48 dp to pixels, so density 2.0 gives 96 px. The cast drops any fraction.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            TextView swatch = new TextView(context);
            swatch.setBackgroundColor(color);
            swatch.setGravity(Gravity.CENTER);
            swatch.setText(color == initialColor ? "\u2713" : "");
            swatch.setOnClickListener(v -> {
                listener.colorChanged(color);
                dismiss();
            });
            // A width of 0 with weight 1 splits the row evenly among the eight swatches.
            row.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        setView(row);
    }
}
