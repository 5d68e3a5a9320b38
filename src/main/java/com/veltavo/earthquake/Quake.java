/*
 * One earthquake event. The constructor clamps its age to zero or more and turns two texts built
 * from place, magnitude, depth and age into glyph arrays with DotMatrixFont. getMarker derives a
 * color from magnitude and an age fade and caches it on first use. getLocationKey groups events
 * into 10-degree cells.
 */
package com.veltavo.earthquake;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import font.DotMatrixFont;
import globe.SpectrumColor;

public final class Quake
{

    String eventId;
    Date eventTime;
    long ageMillis;
    double latitude;
    double longitude;
    float magnitude;
    float depth;
    String place;
    boolean titleGlyphs[][][];
    boolean depthGlyphs[][][];
    SpectrumColor marker;
    /**
     * 432000000 ms is 5 days; the constructor sets 12 and 30 days for the other two spans.
     */
    long defaultFadeMillis = 432000000L;
    long midFadeMillis;
    long longFadeMillis;

    public Quake(String id, long timeMillis, double lat, double lon, 
            float mag, float depthKm, String placeName)
    {
    midFadeMillis = 1036800000L;
    longFadeMillis = 2592000000L;
    	eventId = id;
        eventTime = new Date(timeMillis);
        ageMillis = System.currentTimeMillis() - eventTime.getTime();
        // An event time in the future counts as age 0, for which getAgeText returns an empty
        // string.
        if (ageMillis < 0L)
        {
            ageMillis = 0L;
        }
        String timeText = (new SimpleDateFormat("EEE, d MMM HH:mm:ss z", Locale.US)).format(eventTime);
        latitude = lat;
        longitude = lon;
        magnitude = mag;
        depth = depthKm;
        place = placeName;
        titleGlyphs = new DotMatrixFont().toGlyphs(placeName + " " + mag + ", " + getAgeText());
        depthGlyphs = new DotMatrixFont().toGlyphs(mag + ", DEPTH " + depthKm + "KM, " + getAgeText() + " " + timeText);
    }

    public final SpectrumColor getMarker(int range)
    {
        // The marker is built once, so range matters only on the first call; later calls return
        // the cached color whatever range they pass.
        if (marker == null)
        {
            long fadeMillis = defaultFadeMillis;
    		if(range == 4)
    			fadeMillis = longFadeMillis;
    		else if(range == 3)
    			fadeMillis = midFadeMillis;
    		
            // Linear fade from 1 at age 0, clamped to [0.2, 1]. With the 5-day span, an age of 1
            // day gives 0.8, and 4 days or more gives 0.2. Magnitude 4.5 passes 0.75 as the first
            // argument.
            float fade = (float)(fadeMillis - ageMillis) / fadeMillis;
            if (fade < 0.2F)
            {
                fade = 0.2F;
            }
            if (fade > 1.0F)
            {
                fade = 1.0F;
            }
            marker = new SpectrumColor(magnitude / 6F, fade);
        }
        return marker;
    }

    public final float getDepth()
    {
        return depth;
    }

    public final String getEventId()
    {
        return eventId;
    }

    public final boolean[][][] getDepthGlyphs()
    {
        return depthGlyphs;
    }

    public final float getMagnitude()
    {
        return magnitude;
    }

    public final double getLatitude()
    {
        return latitude;
    }

    public final double getLongitude()
    {
        return longitude;
    }

    public final String getLocationKey()
    {
        // The int cast truncates toward zero, so 35.7, 139.6 gives "3#13", and latitudes 5 and −5
        // both fall in cell 0.
        int latCell = (int)(latitude / 10D);
        int lonCell = (int)(longitude / 10D);
        return latCell + "#" + lonCell;
    }

    public final String getPlace()
    {
        return place;
    }

    public final boolean[][][] getTitleGlyphs()
    {
        return titleGlyphs;
    }

    public final String getAgeText()
    {
        // Shows one unit only; for example, an age of 3 days 5 hours gives "3d ago".
        return new ElapsedTime(ageMillis).formatAgo(1);
    }
}
