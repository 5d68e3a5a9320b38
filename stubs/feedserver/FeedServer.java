/*
 * Serves generated earthquake feeds over HTTP. Each request rebuilds the feed from events.csv,
 * with times taken from the moment of the request.
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the public earthquake feed server, on 127.0.0.1. It serves
 * "&lt;level&gt;_&lt;period&gt;.geojson" (levels all, 1.0, 2.5, 4.5, significant; periods hour, day,
 * week, month) from the event list in events.csv, whose times count back from now. A level keeps the
 * events of that magnitude and above; "significant" keeps magnitude 6 and above. Unknown names
 * answer 404.
 */
public final class FeedServer {
    private static final Pattern FEED = Pattern.compile("/(all|1\\.0|2\\.5|4\\.5|significant)_(hour|day|week|month)\\.geojson");

    private final HttpServer server;
    private final List<String[]> events = new ArrayList<>();

    private FeedServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                FeedServer.class.getResourceAsStream("events.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    // id, minutes ago, magnitude, depth km, latitude, longitude, place
                    events.add(line.split(",", 7));
                }
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static FeedServer start() throws IOException {
        FeedServer feedServer = new FeedServer();
        feedServer.server.start();
        return feedServer;
    }

    /** The address to give the app's "feedServer" setting. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher matcher = FEED.matcher(exchange.getRequestURI().getPath());
        byte[] body;
        if (matcher.matches()) {
            body = feed(matcher.group(1), matcher.group(2)).toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/geo+json");
            exchange.sendResponseHeaders(200, body.length);
        } else {
            body = "not found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @SuppressWarnings("unchecked")
    private JSONObject feed(String level, String period) {
        long now = System.currentTimeMillis();
        double minMagnitude = "all".equals(level) ? Double.NEGATIVE_INFINITY
                : "significant".equals(level) ? 6.0 : Double.parseDouble(level);
        long periodMinutes = "hour".equals(period) ? 60 : "day".equals(period) ? 24 * 60
                : "week".equals(period) ? 7 * 24 * 60 : 30 * 24 * 60;
        JSONArray features = new JSONArray();
        for (String[] event : events) {
            long minutesAgo = Long.parseLong(event[1].trim());
            double magnitude = Double.parseDouble(event[2].trim());
            if (minutesAgo > periodMinutes || magnitude < minMagnitude) {
                continue;
            }
            // Properties hold only mag, place, time and url, and url points back at this server,
            // whereas the public feed gives each event many more properties, such as magType,
            // status and title.
            JSONObject properties = new JSONObject();
            properties.put("mag", magnitude);
            properties.put("place", event[6].trim());
            properties.put("time", now - minutesAgo * 60000L);
            properties.put("url", getBaseUrl() + "event/" + event[0].trim());
            JSONArray coordinates = new JSONArray();
            coordinates.add(Double.parseDouble(event[5].trim()));
            coordinates.add(Double.parseDouble(event[4].trim()));
            coordinates.add(Double.parseDouble(event[3].trim()));
            JSONObject geometry = new JSONObject();
            geometry.put("type", "Point");
            geometry.put("coordinates", coordinates);
            JSONObject feature = new JSONObject();
            feature.put("type", "Feature");
            feature.put("id", event[0].trim());
            feature.put("properties", properties);
            feature.put("geometry", geometry);
            features.add(feature);
        }
        // Metadata holds only generated, title and count, unlike the public feed, whose metadata
        // also includes url, status and api.
        JSONObject metadata = new JSONObject();
        metadata.put("generated", now);
        metadata.put("title", "Earthquakes " + level + ", past " + period);
        metadata.put("count", features.size());
        JSONObject root = new JSONObject();
        root.put("type", "FeatureCollection");
        root.put("metadata", metadata);
        root.put("features", features);
        return root;
    }
}
