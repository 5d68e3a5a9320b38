package app.quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.veltavo.earthquake.AppUtils;
import com.veltavo.earthquake.Quake;

import feedserver.FeedServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import util.UrlUtil;

@RunWith(RobolectricTestRunner.class)
public class QuakeFetcherTest {
    private FeedServer server;

    @Before
    public void startServer() throws Exception {
        server = FeedServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("feedServer", server.getBaseUrl()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Fetches drawer entry item the way QuakeLoader builds its request. */
    private static ArrayList<Quake> load(int item, boolean refresh) {
        String feedUrl = AppUtils.FEED_QUERIES[item][1] + "_" + AppUtils.FEED_QUERIES[item][0] + ".geojson";
        String base = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getString("feedServer", null);
        QuakeFeed feed = new QuakeFeed(feedUrl);
        new QuakeFetcher(UrlUtil.join(base, feedUrl), refresh).getQuakes(feed);
        return feed.quakes;
    }

    @Test
    public void feedsOfDifferentLevelsComeFromTheServer() {
        ArrayList<Quake> all = load(5, true);
        ArrayList<Quake> strong = load(8, true);
        assertEquals(10, all.size());
        assertEquals(3, strong.size());
        for (Quake quake : strong) {
            assertTrue(quake.getMagnitude() >= 4.5f);
        }
        Quake chile = strong.get(1);
        assertEquals("40 km W of Valparaiso, Chile", chile.getPlace());
        assertEquals(-33.05, chile.getLatitude(), 1e-9);
        assertEquals(-71.90, chile.getLongitude(), 1e-9);
        assertEquals(10.0f, chile.getDepth(), 0f);
        assertEquals(server.getBaseUrl() + "event/ev07", chile.getEventId());
        assertEquals("5h ago", chile.getAgeText());
    }

    @Test
    public void unreachableServerGivesAnEmptyFeed() {
        String url = UrlUtil.join(server.getBaseUrl(), "all_hour.geojson");
        assertTrue(new QuakeFetcher(url, true).getQuakes(new QuakeFeed("all_hour.geojson")));
        server.stop();
        // QuakeLoader shows "No network!" for this result.
        assertFalse(new QuakeFetcher(url, true).getQuakes(new QuakeFeed("all_hour.geojson")));
        assertTrue(load(0, true).isEmpty());
    }

    @Test
    public void cacheServesTheLastFeedUntilARefreshIsForced() {
        ArrayList<Quake> first = load(11, false);
        assertEquals(6, first.size());
        server.stop();
        assertSame(first, load(11, false));
        assertTrue(load(11, true).isEmpty());
    }
}
