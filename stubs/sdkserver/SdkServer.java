package sdkserver;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.PrefStore;
import app.core.PrefsManager;
import app.keys.KeyMetadata;
import app.model.Record;
import app.model.StatsMessage;
import app.settings.ConfigMessage;
import app.settings.EnvelopeMessage;
import app.settings.EventRecord;
import app.settings.QueryRequest;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the ad SDK's servers (api, ads, offerwall, mediation), on 127.0.0.1. The SDK posts
 * "&lt;path&gt;?action=&lt;name&gt;" with a gzipped KeyMetadata wrapper (name 9, data 10, level 12)
 * whose data is the action's message, led by the client header (field 1). The stand-in parses both
 * with the SDK's own message classes, reads their fields off the wire, logs one line per item it
 * received (log()), the header's installed-app counts first ("up apps 3 1 2"), and answers with a
 * gzipped RequestOptions (settings 1: EventBatch, whose items 1 go to the int prefs and tags 2 to
 * the ext prefs, each an EventInfo: key 1, value 2) built from the request: the lines of
 * settings.txt for its action, and for the ping the SDK's server settings pointed at the address it
 * reached. A line of kind "alert" is the SDK's setting "alert": an app alert (ClientInfo), URL-safe
 * Base64. An ad request ("ba") gets a Config with the ads of settings.txt; an ad's click URL
 * ("/click?id=&lt;package&gt;") redirects to its target, and its category is a banner image served
 * under "/banner/". A mediation request ("conf") gets the candidates settings.txt lists for its ad
 * id; its events ("stat") are logged. A bad request gets 400, an unknown action or ad 404. An
 * action is one entry in actions: the SDK's message class and the method that answers it.
 */
public final class SdkServer {
    /** The SDK's int prefs that hold its servers' addresses (read by ServerUrlSet). */
    private static final String[] SERVERS = {"pserver", "adserver", "owserver", "medserver"};
    /** An alert's kinds as ClientInfo numbers them (field 6). */
    private static final List<String> KINDS = Arrays.asList("dialog", "slider", "", "notification", "webview");

    /** Computes the answer to a request from its fields; null answers 204. */
    private interface Answer {
        byte[] answer(Map<Integer, List<Object>> request, String host) throws IOException;
    }

    private final HttpServer server;
    private final List<String[]> settings = new ArrayList<>();
    private final Map<String, Parser> parsers = new HashMap<>();
    private final Map<String, Answer> actions = new HashMap<>();
    private final List<String> log = new ArrayList<>();

    private SdkServer() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                SdkServer.class.getResourceAsStream("settings.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    settings.add(line.split(" ", 4));
                }
            }
        }
        action("up", EnvelopeMessage.getDefaultBuilder().getDefaultInstanceForType(), this::up);
        action("ev", EventRecord.newBuilder().getDefaultInstanceForType(), this::ev);
        action("ai", QueryRequest.newBuilder().getDefaultInstanceForType(), this::ai);
        action("ba", ConfigMessage.getDefaultInstance(), this::ba);
        action("conf", Record.newBuilder().getDefaultInstanceForType(), this::conf);
        action("stat", StatsMessage.newBuilder().getDefaultInstanceForType(), this::stat);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.createContext("/click", this::click);
        server.createContext("/offerwall/", this::offerwall);
        server.createContext("/banner/", this::banner);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static SdkServer start() throws IOException {
        SdkServer sdkServer = new SdkServer();
        sdkServer.server.start();
        return sdkServer;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points the SDK's servers here. Before the SDK's first start the settings go in as the old
     * shared prefs that its store imports once.
     */
    public void pointSdk(Context context) {
        PrefStore intPrefs = PrefsManager.getInstance().getIntPrefs();
        SharedPreferences.Editor editor = intPrefs != null ? intPrefs.edit()
                : context.getSharedPreferences("ab_pref_int", Context.MODE_PRIVATE).edit();
        for (String key : SERVERS) {
            editor.putString(key, url());
        }
        editor.commit();
    }

    /** Adds a line as settings.txt has them, e.g. an alert, to the answers from now on. */
    public void setting(String line) {
        synchronized (settings) {
            settings.add(line.split(" ", 4));
        }
    }

    /** One line per item received, e.g. "up count init_called2 1" or "ev event quake 6". */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public void stop() {
        server.stop(0);
    }

    private void action(String name, GeneratedMessageLite message, Answer answer) {
        parsers.put(name, message.getParserForType());
        actions.put(name, answer);
    }

    private synchronized void log(String line) {
        log.add(line);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String action = query != null && query.startsWith("action=") ? query.substring(7) : "";
        int status = 404;
        byte[] reply = null;
        if (actions.containsKey(action)) {
            status = 400;
            try {
                byte[] body = new GZIPInputStream(exchange.getRequestBody()).readAllBytes();
                KeyMetadata wrapper = KeyMetadata.parseFrom(body);
                byte[] data = wrapper.getData().toByteArray();
                parsers.get(action).parseFrom(data);
                Map<Integer, List<Object>> request = fields(data);
                if (action.equals(string(fields(body), 9)) && wrapper.hasLevel()
                        && wrapper.hasTimestamp() && request.containsKey(1)) {
                    Map<Integer, List<Object>> header = fields((byte[]) all(request, 1).get(0));
                    if (action.equals("conf") || action.equals("stat")) {
                        header = fields((byte[]) all(header, 1).get(0)); // the mediation server's Detail
                    }
                    log(action + " apps " + number(header, 35) + " " + number(header, 41) + " " + number(header, 42));
                    reply = actions.get(action).answer(request,
                            exchange.getRequestHeaders().getFirst("Host"));
                    status = reply == null ? 204 : 200;
                }
            } catch (IOException | RuntimeException e) {
                log("bad " + action + " " + e);
            }
        }
        exchange.sendResponseHeaders(status, reply == null ? -1 : 0);
        if (reply != null) {
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write(reply);
            }
        }
        exchange.close();
    }

    /**
     * An EnvelopeMessage: counts (3: TallyMessage, label 4, count 3), events (5: SessionConfig,
     * type 4, label 5) and the refresh flag (4) that makes it the ping. Only the ping is answered.
     */
    private byte[] up(Map<Integer, List<Object>> envelope, String host) throws IOException {
        for (Object count : all(envelope, 3)) {
            Map<Integer, List<Object>> tally = fields((byte[]) count);
            log("up count " + string(tally, 4) + " " + number(tally, 3));
        }
        for (Object event : all(envelope, 5)) {
            Map<Integer, List<Object>> session = fields((byte[]) event);
            log("up event " + number(session, 4) + " " + string(session, 5));
        }
        if (number(envelope, 4) != 1) {
            return null;
        }
        log("up ping");
        return settings("ping", host);
    }

    /** An EventRecord: name 2, format 4. */
    private byte[] ev(Map<Integer, List<Object>> event, String host) throws IOException {
        log("ev event " + string(event, 2) + " " + number(event, 4));
        return settings("ev", host);
    }

    /** A QueryRequest (offerwall impressions): query 4, apps shown 2, installed apps left out 8. */
    private byte[] ai(Map<Integer, List<Object>> request, String host) throws IOException {
        List<String> shown = new ArrayList<>();
        for (Object app : all(request, 2)) {
            shown.add(new String((byte[]) app, StandardCharsets.UTF_8));
        }
        log("ai query " + string(request, 4) + " shown " + shown + " installed " + number(request, 8));
        return settings("ai", host);
    }

    /**
     * An ad request (a ConfigMessage: source 6, custom tag 9), answered with a Config of the ads:
     * package 1, name 2, description 3, icon 4 (none), click URL 5, campaign 6 (none), weight 7,
     * category 10 (the banner image's path, or none); clicks tracked (9). A request whose custom
     * tag an HTML ad names gets that ad alone: its click URL 8 and its HTML 12.
     */
    private byte[] ba(Map<Integer, List<Object>> request, String host) throws IOException {
        log("ba " + number(request, 6) + " " + string(request, 9));
        ByteArrayOutputStream config = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(config);
        for (String[] html : settings) {
            if (html[0].equals("html") && html[1].equals(string(request, 9))) {
                String click = "http://" + host + "/click?id=" + html[2];
                out.writeString(8, click);
                out.writeString(12, html[3].replace("{click}", click));
                out.writeBool(9, true);
                out.flush();
                return config.toByteArray();
            }
        }
        for (String[] ad : settings) {
            if (ad[0].equals("ad")) {
                String[] text = ad[3].split(" ", 2)[1].split("\\|", 3);
                out.writeString(1, ad[1]);
                out.writeString(2, text[0]);
                out.writeString(3, text[1]);
                out.writeString(4, "");
                out.writeString(5, "http://" + host + "/click?id=" + ad[1]);
                out.writeString(6, "");
                out.writeInt32(7, Integer.parseInt(ad[2]));
                out.writeString(10, text.length > 2 ? text[2] : "");
            }
        }
        out.writeBool(9, true);
        out.flush();
        return config.toByteArray();
    }

    /**
     * A mediation request ("conf": a Record, ad id 3), answered with a Series of the candidates
     * that settings.txt lists for the ad id: samples 2 (network 1, token 2 = unit id, unit id 3),
     * weights 3, title 5 (the ad id). An ad id without candidates gets an empty list.
     */
    private byte[] conf(Map<Integer, List<Object>> request, String host) throws IOException {
        String adId = string(request, 3);
        log("conf " + adId);
        ByteArrayOutputStream series = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(series);
        for (String[] med : settings) {
            if (med[0].equals("med") && med[1].equals(adId)) {
                String[] candidate = med[3].split(" ");
                ByteArrayOutputStream sample = new ByteArrayOutputStream();
                CodedOutputStream sampleOut = CodedOutputStream.newInstance(sample);
                sampleOut.writeInt32(1, Integer.parseInt(med[2]));
                sampleOut.writeByteArray(2, candidate[1].getBytes(StandardCharsets.UTF_8));
                sampleOut.writeString(3, candidate[1]);
                sampleOut.flush();
                out.writeByteArray(2, sample.toByteArray());
                out.writeFloat(3, Float.parseFloat(candidate[0]));
            }
        }
        out.writeString(5, adId);
        out.flush();
        return series.toByteArray();
    }

    /**
     * A mediation event ("stat": a StatsMessage, event 2: format 1 (SyncOptions, mode 1), ad id
     * 2, per candidate its token 7 and result 8), logged as "stat &lt;format&gt; &lt;ad id&gt;
     * &lt;token&gt;=&lt;result&gt;..."; nothing to answer.
     */
    private byte[] stat(Map<Integer, List<Object>> message, String host) throws IOException {
        Map<Integer, List<Object>> event = fields((byte[]) all(message, 2).get(0));
        List<Object> options = all(event, 1);
        StringBuilder line = new StringBuilder("stat ").append(
                options.isEmpty() ? 0 : number(fields((byte[]) options.get(0)), 1));
        line.append(' ').append(string(event, 2));
        for (int i = 0; i < all(event, 8).size(); i++) {
            line.append(' ').append(new String((byte[]) all(event, 7).get(i), StandardCharsets.UTF_8))
                    .append('=').append(all(event, 8).get(i));
        }
        log(line.toString());
        return null;
    }

    /**
     * The offerwall page for "?data=": base64url of the gzipped wrapper (KeyMetadata, data 10)
     * around the ad request (a ConfigMessage: source 6, label 9). Its script gives the SDK's
     * bridge ("adApi") the ads of settings.txt as impression data (Base64 of a gzipped Config:
     * packages 1, click URLs 5, status 8 = the request's label), lists the click URLs the bridge
     * returns as showable and reports a tap on one as the app's click.
     */
    private void offerwall(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        byte[] page = null;
        try {
            byte[] wrapper = new GZIPInputStream(new ByteArrayInputStream(Base64
                    .getUrlDecoder().decode(query.substring(query.indexOf("data=") + 5)))).readAllBytes();
            byte[] data = KeyMetadata.parseFrom(wrapper).getData().toByteArray();
            ConfigMessage.getDefaultInstance().getParserForType().parseFrom(data);
            Map<Integer, List<Object>> request = fields(data);
            log("offerwall " + number(request, 6) + " " + string(request, 9));
            String host = exchange.getRequestHeaders().getFirst("Host");
            StringBuilder offers = new StringBuilder();
            ByteArrayOutputStream imp = new ByteArrayOutputStream();
            try (OutputStream gzip = new GZIPOutputStream(imp)) {
                CodedOutputStream out = CodedOutputStream.newInstance(gzip);
                for (String[] ad : settings) {
                    if (ad[0].equals("ad")) {
                        String url = "http://" + host + "/click?id=" + ad[1];
                        out.writeString(1, ad[1]);
                        out.writeString(5, url);
                        offers.append(String.format("\"%s\": [\"%s\", \"%s\"], ", url, ad[1],
                                ad[3].split(" ", 2)[1].replace("|", ": ")));
                    }
                }
                out.writeString(8, string(request, 9));
                out.flush();
            }
            page = String.format("""
                    <!DOCTYPE html><html><head><meta charset="utf-8"><title>Apps</title></head>
                    <body><ul id="offers"></ul><button onclick="adApi.close()">Close</button><script>
                    var offers = {%s};
                    adApi.setImpressionParams("%s");
                    (JSON.parse(adApi.getShowableOffers()) || []).forEach(function (url) {
                      var item = document.createElement("li");
                      item.innerText = offers[url][1];
                      item.onclick = function () { adApi.appClicked(url, offers[url][0], "offerwall", "", 0); };
                      document.getElementById("offers").appendChild(item);
                    });
                    </script></body></html>
                    """, offers, Base64.getEncoder().encodeToString(imp.toByteArray()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            log("bad offerwall " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 400 : 200, page == null ? -1 : page.length);
        if (page != null) {
            exchange.getResponseBody().write(page);
        }
        exchange.close();
    }

    /** An ad's click: redirects to the ad's target. */
    private void click(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        log("click " + id);
        int status = 404;
        for (String[] ad : settings) {
            if (ad[0].equals("ad") && ad[1].equals(id)) {
                exchange.getResponseHeaders().set("Location", ad[3].split(" ", 2)[0]);
                status = 302;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /**
     * A banner image: an ad's category ("/banner/&lt;name&gt;") with the height the SDK asks for
     * ("=h&lt;pixels&gt;"), one solid colour at 320:50.
     */
    private void banner(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int height = path.contains("=h") ? Integer.parseInt(path.substring(path.indexOf("=h") + 2)) : 50;
        BufferedImage image = new BufferedImage(height * 32 / 5, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x1565C0));
        graphics.fillRect(0, 0, image.getWidth(), height);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private byte[] settings(String section, String host) throws IOException {
        ByteArrayOutputStream batch = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(batch);
        synchronized (settings) {
            for (String[] setting : settings) {
                if (setting[0].equals(section) && "alert".equals(setting[1])) {
                    out.writeByteArray(1, info("alert", alert(setting[2], setting[3])));
                } else if (setting[0].equals(section)) {
                    out.writeByteArray("int".equals(setting[1]) ? 1 : 2, info(setting[2], setting[3]));
                }
            }
        }
        if ("ping".equals(section)) {
            for (String key : SERVERS) {
                out.writeByteArray(1, info(key, "http://" + host));
            }
        }
        out.flush();
        ByteArrayOutputStream options = new ByteArrayOutputStream();
        CodedOutputStream optionsOut = CodedOutputStream.newInstance(options);
        optionsOut.writeByteArray(1, batch.toByteArray());
        optionsOut.flush();
        return options.toByteArray();
    }

    private static byte[] info(String key, String value) throws IOException {
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(info);
        out.writeString(1, key);
        out.writeString(2, value);
        out.flush();
        return info.toByteArray();
    }

    /**
     * An app alert of a kind from "id|colours|text|confirm|decline|target": ClientInfo's id 1,
     * text 2, decline 3, confirm 4, target 5 (left out when empty: the alert only informs), kind 6
     * and colours 7 (the slider's: 0 light on dark, 1 dark on light).
     */
    private static String alert(String kind, String fields) throws IOException {
        String[] field = fields.split("\\|", -1);
        ByteArrayOutputStream alert = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(alert);
        out.writeInt32(1, Integer.parseInt(field[0]));
        out.writeString(2, field[2]);
        out.writeString(3, field[4]);
        out.writeString(4, field[3]);
        if (!field[5].isEmpty()) {
            out.writeString(5, field[5]);
        }
        out.writeEnum(6, KINDS.indexOf(kind));
        out.writeInt32(7, Integer.parseInt(field[1]));
        out.flush();
        return Base64.getUrlEncoder().encodeToString(alert.toByteArray());
    }

    /** A message's fields off the wire: Long for numbers, byte[] for strings and messages. */
    private static Map<Integer, List<Object>> fields(byte[] data) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        Map<Integer, List<Object>> fields = new HashMap<>();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int type = WireFormat.getTagWireType(tag);
            Object value = type == WireFormat.WIRETYPE_VARINT ? in.readInt64()
                    : type == WireFormat.WIRETYPE_FIXED64 ? in.readFixed64()
                    : type == WireFormat.WIRETYPE_LENGTH_DELIMITED ? in.readByteArray()
                    : type == WireFormat.WIRETYPE_FIXED32 ? (Object) (long) in.readFixed32() : null;
            if (value == null) {
                throw new IOException("wire type " + type);
            }
            fields.computeIfAbsent(WireFormat.getTagFieldNumber(tag), k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static List<Object> all(Map<Integer, List<Object>> fields, int number) {
        return fields.getOrDefault(number, Collections.emptyList());
    }

    private static String string(Map<Integer, List<Object>> fields, int number) {
        List<Object> values = all(fields, number);
        return values.isEmpty() ? "" : new String((byte[]) values.get(0), StandardCharsets.UTF_8);
    }

    private static long number(Map<Integer, List<Object>> fields, int number) {
        List<Object> values = all(fields, number);
        return values.isEmpty() ? 0 : (Long) values.get(0);
    }
}
