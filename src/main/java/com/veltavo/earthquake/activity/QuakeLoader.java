/*
 * Loads the selected earthquake feed on a background thread and hands it to both the globe and the
 * ticker. It maps the stored feed index to a period and a level, empties the globe and fetches the
 * feed file from the configured server. It then sorts the quakes by falling magnitude and builds
 * 15 rings per quake for the globe. The status label is 5 after a failed fetch and the period's
 * label otherwise; view changes go through runOnUiThread, while the globe is fed from this thread.
 */
package com.veltavo.earthquake.activity;

import android.content.Context;
import android.util.Log;

import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.GeoPoint;
import com.veltavo.earthquake.Quake;

import app.quake.QuakeFeed;
import app.quake.QuakeFetcher;
import util.UrlUtil;

import java.util.ArrayList;

final class QuakeLoader extends Thread {
    /**
     * Passed to QuakeFetcher as its second argument; the menu's refresh item sets it to true.
     */
    final boolean refresh;
    final EarthActivity activity;

    QuakeLoader(EarthActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        int periodLabel;
        int feedIndex = AppUtils.readIntPref(5, this.activity, "quakes");
        String period = AppUtils.FEED_QUERIES[feedIndex][0];
        String level = AppUtils.FEED_QUERIES[feedIndex][1];
        // Example: period "week" gives label 3, and an unknown period gives 0.
        if ("hour".equals(period))
            periodLabel = 1;
        else if ("day".equals(period))
            periodLabel = 2;
        else if ("week".equals(period))
            periodLabel = 3;
        else if ("month".equals(period))
            periodLabel = 4;
        else
            periodLabel = 0;
        // While the globe has no data yet, the ticker is emptied and shows label 6. The ticker is
        // a view, so it is changed on the UI thread.
        if (!activity.renderer.globe.isReady()) {
            activity.runOnUiThread(() -> {
                activity.ticker.setItems(null);
                activity.ticker.setText(AppUtils.TICKER_LABELS[6], 6);
            });
        }
        activity.tickerIndex = 6;
        int maxLabels = 0;
        // Maps the "labels" setting to how many quakes the globe labels: none gives 0, top10 gives
        // 10, top20 gives 20 and top40 gives 40; unknown values also give 0.
        String labelSetting = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("labels", "top10");
        if (!"none".equals(labelSetting)) {
            if ("top10".equals(labelSetting))
                maxLabels = 10;
            else if ("top20".equals(labelSetting))
                maxLabels = 20;
            else if ("top40".equals(labelSetting))
                maxLabels = 40;
        }

        // The globe is emptied before the fetch begins.
        activity.renderer.globe.setQuakes(null, null, 3, 0);
        // Built as level_period.geojson; for example, level "x" with period "day" gives
        // "x_day.geojson".
        String feedFile = level + "_" + period + ".geojson";
        // The "feedServer" setting in prefs points the loader at another feed server.
        String server = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("feedServer", "https://earthquake.usgs.gov/earthquakes/feed/v1.0/summary/");
        QuakeFetcher fetcher = new QuakeFetcher(UrlUtil.join(server, feedFile), this.refresh);
        Log.i("EarthActivity", feedFile);

        QuakeFeed quakeFeed = new QuakeFeed(feedFile);

        // An unreachable feed shows label 5, "No network!", instead of the period.
        activity.tickerIndex = fetcher.getQuakes(quakeFeed) ? periodLabel : 5;

        ArrayList<Quake> quakeList = new ArrayList<Quake>();
        for (Quake quake : quakeFeed.quakes) {
            quakeList.add(quake);
        }

        // Repeats neighbour swaps until a pass makes none, leaving the list in falling magnitude;
        // equal magnitudes keep their order. Example: 4.1, 5.0, 3.2 becomes 5.0, 4.1, 3.2 in the
        // first pass, and the second pass makes no swap and stops. An empty feed skips the inner
        // loop because size() - 1 is -1.
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            for (int i = 0; i < quakeList.size() - 1; i++) {
                Quake quake1 = quakeList.get(i);
                Quake quake2 = quakeList.get(i + 1);
                if (quake2.getMagnitude() > quake1.getMagnitude()) {
                    quakeList.set(i, quake2);
                    quakeList.set(i + 1, quake1);
                    swapped = true;
                }
            }
        }

        Quake[] quakes = new Quake[quakeList.size()];
        int i = 0;
        for (Quake quake : quakeList) {
            quakes[i++] = quake;
        }

        // Stored before the globe gets the list, so the menu's share and info items read the same
        // order the globe was given.
        this.activity.quakes = quakes;
        // For each quake, 15 rings of 19 points; each point takes a longitude and a latitude, so
        // 38 doubles.
        double[][][] rings = new double[quakes.length][15][38];

        GeoPoint point = new GeoPoint();
        int k = 0;
        for (Quake quake : quakes) {
            float mag = quake.getMagnitude();
            point.latitude = quake.getLatitude();
            point.longitude = quake.getLongitude();

            for (int j = 0; j < 15; j++) {
                int index = 0;
                // Bearings 0 to 360 in steps of 20 give 19 points; the last repeats the first
                // bearing, which closes the ring.
                for (int bearing = 0; bearing <= 360; bearing += 20) {
                    // The distance shrinks as j grows: for magnitude 5, j = 0 gives 750000 and j =
                    // 14 gives 93750.
                    GeoPoint ringPoint = GeoPoint.destination(bearing, point, 300000.0f * mag / (j + 2));
                    rings[k][j][index++] = ringPoint.longitude;
                    rings[k][j][index++] = ringPoint.latitude;
                }
            }
            k++;
        }
        // Copied into a final local so the UI-thread lambda shows this load's label.
        final int label = activity.tickerIndex;
        activity.renderer.globe.setQuakes(quakes, rings, label, maxLabels);
        activity.runOnUiThread(() -> {
            activity.ticker.setItems(quakes);
            activity.ticker.setText(AppUtils.TICKER_LABELS[label], label);
        });
    }
}
