package app.quake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltavo.earthquake.Quake;

import feedserver.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.UrlUtil;

@RunWith(RobolectricTestRunner.class)
public class QuakeFetcherTest {
    /** Loading, the cache and an unreachable feed run through EarthActivityTest; here the fields. */
    @Test
    public void eachQuakeIsReadWithItsFields() throws Exception {
        FeedServer server = FeedServer.start();
        try {
            QuakeFeed feed = new QuakeFeed("4.5_day.geojson");
            assertTrue(new QuakeFetcher(UrlUtil.join(server.getBaseUrl(), "4.5_day.geojson"), true)
                    .getQuakes(feed));
            assertEquals(3, feed.quakes.size());
            Quake chile = feed.quakes.get(1);
            assertEquals("40 km W of Valparaiso, Chile", chile.getPlace());
            assertEquals(-33.05, chile.getLatitude(), 1e-9);
            assertEquals(-71.90, chile.getLongitude(), 1e-9);
            assertEquals(10.0f, chile.getDepth(), 0f);
            assertEquals(server.getBaseUrl() + "event/ev07", chile.getEventId());
            assertEquals("5h ago", chile.getAgeText());
        } finally {
            server.stop();
        }
    }
}
