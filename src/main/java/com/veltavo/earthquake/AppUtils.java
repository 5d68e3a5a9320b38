/*
 * Shared constants for labels, feed queries and a line color, plus readers for the private "prefs"
 * shared preferences file.
 */
package com.veltavo.earthquake;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public final class AppUtils {
	public final static String TICKER_LABELS[] = {"3D Earthquake, Loading globe", "Last hour", "Last day", 
			"Last 7 days", "Last 30 days", "No network! refresh / check your connection", "Loading earthquakes", "Quake"};
	/**
	 * Parsed once at class load; a six-digit hex color comes out fully opaque.
	 */
	public final static int LINE_COLOR = Color.parseColor("#5555FF");
	/**
	 * Fifteen period and magnitude pairs, matched by index with FEED_LABELS: index 2 is {"hour",
	 * "2.5"} and "Last hour, M 2.5+". An entry added to one array needs its partner at the same
	 * index in the other.
	 */
	public final static String[][] FEED_QUERIES = {{ "hour", "all" }, { "hour", "1.0" }, { "hour", "2.5"}, { "hour", "4.5" },
			{ "hour", "significant" }, { "day", "all" }, { "day", "1.0" }, { "day", "2.5" }, { "day", "4.5" },
			{ "day", "significant" }, { "week", "2.5" }, { "week", "4.5" }, { "week", "significant" }, 
			{ "month", "4.5" }, { "month", "significant" } };
	
	public final static String[] FEED_LABELS = {"Last hour, All", "Last hour, M 1+", "Last hour, M 2.5+", "Last hour, M 4.5+", 
			"Last hour, Significant", "Last day, All", "Last day, M 1+", "Last day, M 2.5+", "Last day, M 4.5+", 
			"Last day, Significant", "Last week, M 2.5+", "Last week, M 4.5+", "Last week, Significant", 
			"Last month, M 4.5+", "Last month, Significant"};

	public static boolean readBoolPref(Context context, String prefName)
	{
		SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		// A missing key yields false.
		return prefs.getBoolean(prefName, false);
	}
	
	public static int readIntPref(int defaultVal, Context context, String prefName)
	{
		SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		// Returns defaultVal when the key is missing.
		return prefs.getInt(prefName, defaultVal);
	}
	
	
}
