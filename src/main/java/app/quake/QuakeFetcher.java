/*
 * Downloads an earthquake feed by HTTP GET, parses its JSON with json-simple into Quake objects,
 * and keeps the last feed in a static cache shared by every instance. getQuakes chooses between
 * that cache and fetchQuakes, then stores the feed it was given as the new cache entry. Network
 * errors are only logged, so a failed download surfaces later as a QuakeException from the parse
 * step, which getQuakes logs and reports as false.
 */
package app.quake;

import android.util.Log;

import com.veltavo.earthquake.Quake;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import request.RequestBase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public final class QuakeFetcher extends RequestBase {
    /**
     * This field is static, so all fetchers share one entry; it holds the last feed passed to
     * getQuakes, matched by file name.
     */
    private static QuakeFeed cachedResult;
    /**
     * When true, getQuakes skips the cache and always fetches.
     */
    boolean forceRefresh;
    protected String url;

    public QuakeFetcher(String url, boolean forceRefresh) {
        this.url = url;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Returns quakes in feed order, and fails with QuakeException whenever no body was read or the
     * JSON lacks the expected shape.
     */
    public final ArrayList<Quake> fetchQuakes() throws QuakeException {
        Log.i("GetHttpRequest", this.url);
        ArrayList<Quake> quakes = new ArrayList<Quake>();
        String response = null;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(this.url).openConnection();
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setRequestProperty("Content-length", "0");
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setAllowUserInteraction(false);
            // Connecting and reading each time out after 20 seconds, raising an IOException that
            // the catch below handles.
            httpURLConnection.setConnectTimeout(20000);
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // Any other status leaves response null, which the parse step turns into a
            // QuakeException.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line terminators, so each line is rejoined with a single
                    // newline.
                    sb.append(line + "\n");
                }
                bufferedReader.close();
                response = sb.toString();
            }
        } catch (MalformedURLException e) {
            Log.e("GetHttpRequest", "bad url", e);
        } catch (IOException e) {
            Log.e("GetHttpRequest", "bad url", e);
        } finally {
            if (httpURLConnection != null) {
                try {
                    // This runs in finally, so the connection is released whether reading
                    // succeeded or failed.
                    httpURLConnection.disconnect();
                } catch (Exception e) {
                    Log.e("GetHttpRequest", "bad karma", e);
                }
            }
        }
        JSONParser parser = new JSONParser();
        JSONObject root;
        try {
            // A null response makes StringReader throw NullPointerException, which the catch below
            // wraps.
            StringReader reader = new StringReader(response);
            Object parsed;
            try {
                parsed = parser.parse(reader);
            } catch (IOException e) {
                throw new ParseException(-1, ParseException.ERROR_UNEXPECTED_EXCEPTION, e);
            }
            // A top-level array or any other non-object fails this cast and is wrapped as
            // QuakeException.
            root = (JSONObject) parsed;
            Log.i("GetHttpRequest", parsed.toString());
        } catch (Exception e) {
            throw new QuakeException(e);
        }
        // A missing or mistyped field ends as QuakeException too, like a parse error.
        try {
            if (root != null) {
                JSONObject metadata = (JSONObject) root.get("metadata");
                long generatedTime = Long.parseLong(metadata.get("generated").toString());
                String feedTitle = metadata.get("title").toString();
                JSONArray features = (JSONArray) root.get("features");
                // A missing or empty features array yields an empty list, not an error.
                if (features != null && features.size() > 0) {
                    Log.i("GetHttpRequest", "features size " + features.size());
                    Iterator it = features.iterator();
                    while (it.hasNext()) {
                        JSONObject feature = (JSONObject) it.next();
                        JSONObject properties = (JSONObject) feature.get("properties");
                        // json-simple returns null both for an absent key and for a JSON null, so
                        // either way the feature is skipped.
                        if (properties.get("mag") != null) {
                            float magnitude = Float.parseFloat(properties.get("mag").toString());
                            String place = properties.get("place").toString();
                            long time = Long.parseLong(properties.get("time").toString());
                            String detailUrl = properties.get("url").toString();
                            // GeoJSON order is longitude, latitude, depth, so [-122.8, 38.8, 2.1]
                            // gives longitude -122.8, latitude 38.8 and depth 2.1.
                            JSONArray coordinates = (JSONArray) ((JSONObject) feature.get("geometry")).get("coordinates");
                            double longitude = Double.parseDouble(coordinates.get(0).toString());
                            double latitude = Double.parseDouble(coordinates.get(1).toString());
                            float depth = Float.parseFloat(coordinates.get(2).toString());
                            // The Quake constructor takes latitude before longitude, the reverse
                            // of the coordinates array.
                            quakes.add(new Quake(detailUrl, time, latitude, longitude, magnitude, depth, place));
                        }
                    }
                }
                Log.i("GetHttpRequest", "Got " + quakes.size());
            }
        } catch (RuntimeException e) {
            // This covers NullPointerException, ClassCastException, NumberFormatException and
            // index errors from the field reads above.
            throw new QuakeException(e);
        }
        return quakes;
    }

    /**
     * The cache is served only when not forced, the names match and the cached list is non-empty.
     * A failed fetch caches an empty feed, so the next call fetches again. Returns false when the
     * fetch failed.
     */
    public final boolean getQuakes(QuakeFeed quakeFeed) {
        if (!forceRefresh) {
            if (cachedResult != null && cachedResult.fileName.equals(quakeFeed.fileName)) {
                if (cachedResult.quakes.size() > 0) {
                    // This assigns the cached list itself, so both feeds then share one list.
                    quakeFeed.quakes = cachedResult.quakes;
                    return true;
                }
            }
        }
        boolean fetched = false;
        try {
            // If fetchQuakes throws, this assignment is skipped and the feed keeps the list it
            // came with.
            quakeFeed.quakes = fetchQuakes();
            fetched = true;
        } catch (QuakeException e) {
            Log.e("GetHttpRequest", "getQuakes", e);
        }
        // The feed is cached after every network attempt, forced or not, successful or not,
        // replacing any entry for another file name.
        cachedResult = quakeFeed;
        return fetched;
    }
}
