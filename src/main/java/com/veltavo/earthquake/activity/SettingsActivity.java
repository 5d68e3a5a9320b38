/*
 * Builds the settings screen in code and binds it to the "prefs" shared preferences, which
 * QuakeLoader also reads directly. Check boxes cover globe, earthquake and screen options, a list
 * picks how many quakes get labels, and two entries open publisher pages through intents. On first
 * run it writes the current labels value back and marks beenRun.
 */
package com.veltavo.earthquake.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.R;

public class SettingsActivity extends PreferenceActivity {
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getActionBar().setDisplayHomeAsUpEnabled(true);

        // On first run, labels is written back, with top10 when nothing is stored, so the key
        // exists before the list below shows it.
        boolean beenRun = AppUtils.readBoolPref(this, "beenRun");
        if (!beenRun) {
            String labels = this.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("labels", "top10");
            SharedPreferences.Editor editor = this.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            editor.putString("labels", labels);
            editor.commit();
            editor = this.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            editor.putBoolean("beenRun", true);
            editor.commit();
        }

        PreferenceManager manager = getPreferenceManager();
        // Set before any preference is created, so every key below saves to "prefs" rather than
        // the default preferences file.
        manager.setSharedPreferencesName("prefs");
        PreferenceScreen preferenceScreen = manager.createPreferenceScreen(this);

        Resources res = getResources();

        PreferenceCategory globeCategory = new PreferenceCategory(this);
        globeCategory.setTitle(R.string.globe_settings);
        preferenceScreen.addPreference(globeCategory);

            // Each check-box key matches a key EarthActivity.onStart reads; an unset key starts
            // unchecked.
            Preference checkbox = new CheckBoxPreference(this);
            checkbox.setKey("transparentGlobe");
            checkbox.setTitle(R.string.translucent_globe);
            checkbox.setSummary(R.string.translucent_globe_desc);
            globeCategory.addPreference(checkbox);

            checkbox = new CheckBoxPreference(this);
            checkbox.setKey("animateGlobe");
            checkbox.setTitle(R.string.animate_globe);
            checkbox.setSummary(R.string.animate_globe_desc);
            globeCategory.addPreference(checkbox);

            checkbox = new CheckBoxPreference(this);
            checkbox.setKey("globePlates");
            checkbox.setTitle(R.string.tectonic_plates);
            checkbox.setSummary(R.string.tectonic_plates_desc);
            globeCategory.addPreference(checkbox);

        PreferenceCategory earthquakeCategory = new PreferenceCategory(this);
        earthquakeCategory.setTitle(R.string.earthquake_settings);
        preferenceScreen.addPreference(earthquakeCategory);

            {
                // Entries and entryValues pair by index, so the no-labels string stores "none",
                // top 10 stores "top10", and so on; QuakeLoader turns these into 0, 10, 20 or 40
                // labels.
                int[] entriesList = new int[] { R.string.no_labels, R.string.top_10, R.string.top_20, R.string.top_40 };
                String[] entries = new String[entriesList.length];
                for (int i = 0; i < entriesList.length; i++) {
                    entries[i] = res.getString(entriesList[i]);
                }

                String[] entryValues = new String[] { "none", "top10", "top20", "top40" };
                ListPreference listPreference = new ListPreference(this);
                listPreference.setEntries(entries);
                listPreference.setEntryValues(entryValues);
                listPreference.setDialogTitle(R.string.labels);
                // The key "labels" ties this list to the value written on first run.
                listPreference.setKey("labels");
                listPreference.setTitle(R.string.labels);
                earthquakeCategory.addPreference(listPreference);

                checkbox = new CheckBoxPreference(this);
                checkbox.setKey("ageEarthQuakes");
                checkbox.setTitle(R.string.earthquake_age);
                checkbox.setSummary(R.string.earthquake_age_desc);
                earthquakeCategory.addPreference(checkbox);

                checkbox = new CheckBoxPreference(this);
                checkbox.setKey("earthQuakeDepth");
                checkbox.setTitle(R.string.earthquake_depth);
                checkbox.setSummary(R.string.earthquake_depth_desc);
                earthquakeCategory.addPreference(checkbox);
            }

        PreferenceCategory screenCategory = new PreferenceCategory(this);
        screenCategory.setTitle(R.string.screen);
        preferenceScreen.addPreference(screenCategory);

            // EarthActivity.onStart uses keepAwake to decide whether FLAG_KEEP_SCREEN_ON is added
            // or cleared.
            checkbox = new CheckBoxPreference(this);
            checkbox.setKey("keepAwake");
            checkbox.setTitle(R.string.keep_awake);
            checkbox.setSummary(R.string.keep_awake_desc);
            screenCategory.addPreference(checkbox);

       PreferenceCategory publisherCategory = new PreferenceCategory(this);
        publisherCategory.setTitle(R.string.veltaVoTitle);
        preferenceScreen.addPreference(publisherCategory);

        // A nested PreferenceScreen that carries an intent acts as a link: tapping it starts the
        // intent, here a store search for the publisher.
        Preference link = getPreferenceManager().createPreferenceScreen(this);
        link.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example Studio\"")));
        link.setTitle(R.string.more_apps);
        publisherCategory.addPreference(link);

        link = getPreferenceManager().createPreferenceScreen(this);
        // Opens a profile page through ACTION_VIEW.
        link.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/user?screen_name=ExampleStudio")));
		link.setTitle(R.string.follow_jupiter_apps);
		publisherCategory.addPreference(link);

		// Attaches the built tree; nothing shows until this call.
		setPreferenceScreen(preferenceScreen);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        case android.R.id.home:
	            // Same up-navigation as HelpActivity: CLEAR_TOP returns to the EarthActivity
	            // below.
	            Intent intent = new Intent(this, EarthActivity.class);
	            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(intent);
	            return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
