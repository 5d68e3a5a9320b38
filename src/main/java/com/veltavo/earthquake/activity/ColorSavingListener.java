package com.veltavo.earthquake.activity;

import android.content.Context;

import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.ui.ColorPickerDialog;

/**
 * Stores the picked line colour as the "color" pref and applies it to the globe at once, as
 * onCreate does with the stored one.
 */
final class ColorSavingListener implements ColorPickerDialog.OnColorChangedListener {
    final EarthActivity activity;

    ColorSavingListener(EarthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void colorChanged(int color) {
        activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("color", color).commit();
        activity.renderer.globe.setLineColor(color);
        activity.renderer.globe.setFogColor(color, AppUtils.readBoolPref(activity, "transparentGlobe"));
    }
}
