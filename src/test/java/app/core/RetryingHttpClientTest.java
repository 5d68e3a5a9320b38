/*
 * Tests RetryingHttpClient against a local HTTP server. The server records which base path each
 * request used and answers with the status the test sets. One test checks that 503 answers move on
 * through the URLs and end in an IOException. Another checks that other error codes fail at once
 * and that 204 gives null. The third checks that int prefs replace a ServerUrlSet's URLs and path.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;


import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RetryingHttpClientTest {
    private HttpServer server;
    private final List<String> hits = new ArrayList<>();
    /**
     * Set on the test thread and read on the server's handler thread.
     */
    private volatile int status;
    private RetryingHttpClient client;

    @Before
    public void start() throws IOException {
        AppInit.init(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (hits) {
                // The first two characters are /a or /b, so each hit names the base URL used.
                hits.add(exchange.getRequestURI().getPath().substring(0, 2));
            }
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        RequestBuilder builder = ServerUrlSet.builder(base + "/a," + base + "/b");
        builder.setPath("/api?action=");
        client = new RetryingHttpClient(builder.build());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void serverErrorsAreRetriedOnTheNextUrl() {
        status = 503;
        try {
            client.post("ev", new byte[] {1});
            fail();
        } catch (IOException expected) {
        }
        assertEquals(3, hits.size());
        // The first and third hits are the same, so the client came back to its starting URL after
        // both failed. Sorting lets the test pass whichever URL it tried first.
        assertEquals(hits.get(0), hits.get(2));
        assertEquals(Arrays.asList("/a", "/b"), Arrays.asList(hits.get(0), hits.get(1)).stream().sorted().toList());
    }

    @Test
    public void otherCodesEndAtOnce() throws IOException {
        status = 404;
        try {
            client.post("ev", new byte[] {1});
            fail();
        } catch (IOException expected) {
        }
        assertEquals(1, hits.size());
        status = 204;
        assertNull(client.post("ev", new byte[] {1}));
    }

    @Test
    public void intPrefsOverrideUrlsAndPath() {
        RequestBuilder builder = ServerUrlSet.builder("https://a.example,https://b.example");
        builder.setUrlsKey("testserver");
        builder.setPath("/api?action=");
        builder.setPathKey("testpath");
        ServerUrlSet urls = builder.build();
        assertEquals(Arrays.asList("https://a.example/api?action=", "https://b.example/api?action="),
                urls.getUrls());
        PrefsManager.applyEditor(PrefsManager.getInstance().getIntPrefs().edit()
                .putString("testserver", "http://127.0.0.1:1").putString("testpath", "/p?a="));
        // The same ServerUrlSet gives the overridden list after the edit, so getUrls reads the
        // prefs on each call.
        assertEquals(Arrays.asList("http://127.0.0.1:1/p?a="), urls.getUrls());
    }
}
