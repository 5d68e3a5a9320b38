package com.veltavo.earthquake.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    @SuppressWarnings("deprecation")
    public void preferencesAreStoredInPrefs() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SharedPreferences prefs = activity.getSharedPreferences("prefs", 0);
        assertEquals("top10", prefs.getString("labels", null));
        ((CheckBoxPreference) activity.findPreference("transparentGlobe")).setChecked(true);
        ((ListPreference) activity.findPreference("labels")).setValue("top40");
        assertTrue(prefs.getBoolean("transparentGlobe", false));
        assertEquals("top40", prefs.getString("labels", null));
    }
}
