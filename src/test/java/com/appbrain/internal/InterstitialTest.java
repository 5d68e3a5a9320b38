/*
 * Runs interstitials and the offerwall against the test server: full-screen and dialog shows with
 * their listener events, and a dialog in landscape. It also covers the cap after the main screen's
 * show, server rules that fire on an activity start and on a comeback, the redirect screen, and
 * the offerwall page's script bridge. The before step clears the stored show times so earlier
 * tests count nothing against the caps, and the after step drops stored rules. The listener
 * appends every callback to one list whose order the tests compare.
 */
package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.appbrain.AppBrainActivity;

import ads.InterstitialBuilder;
import ads.ScreenType;
import app.ads.AdLoadError;
import app.ads.AdListener;
import app.core.PrefStore;
import app.core.PrefsManager;
import app.settings.EventSource;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Interstitials, the offerwall, their screens and automatic rules, against the SDK's server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest extends SdkTestBase {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /** Records what an interstitial reports. */
    private final AdListener listener = new AdListener() {
        public void onLoaded() { events.add("loaded"); }
        public void onShown() { events.add("shown"); }
        public void onFailed(AdLoadError error) { events.add("failed " + error); }
        public void onDismissed(boolean clicked) { events.add("dismissed " + clicked); }
        public void onClicked() { events.add("clicked"); }
    };

    @Before
    public void clearCaps() {
        // The stores outlive a test: no earlier show counts against the caps here.
        PrefsManager.applyEditor(sdkPrefs().edit().remove("last_offer_time")
                .remove("last_intload_time").remove("usrcmbtr_timestamp"));
    }

    @After
    public void clearRules() {
        // Rules live in the int prefs, unlike the show times; left in place, the activity-start
        // rule would start interstitials in later tests.
        PrefsManager.applyEditor(PrefsManager.getInstance().getIntPrefs().edit().remove("actintevts"));
    }

    private static PrefStore sdkPrefs() {
        return PrefsManager.getInstance().getSdkPrefs();
    }

    /**
     * Depth-first search for the first TextView whose text equals any given string; the ad may
     * show either app, so callers pass both names.
     */
    private static TextView find(View view, String... texts) {
        if (view instanceof TextView && Arrays.asList(texts).contains(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), texts);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Requests an interstitial from the activity as the app would, with its listener. */
    private void show(String tag, ScreenType style) {
        InterstitialBuilder builder = new InterstitialBuilder();
        builder.setCustomAnalytics(tag);
        builder.setScreenType(style);
        InterstitialSession session = new InterstitialSession(new InterstitialOptions(builder),
                FrequencyCaps.intLoadConfig(), listener, false);
        session.attach(activity);
        // show returns whether the request was accepted; every caller of this helper expects
        // acceptance.
        assertTrue(session.show(activity, FrequencyCaps.offerwallConfig(), 1, EventSource.DIRECT));
    }

    private void assertRedirectStarted(Intent intent) {
        assertEquals("redirect", intent.getStringExtra("screen"));
        assertTrue(intent.getStringExtra("url").startsWith(server.url() + "/click?id=com.example."));
    }

    @Test
    public void fullScreenInterstitialShowsTheServersAdAndReportsShownClickAndClose() throws Exception {
        show("full", ScreenType.FULLSCREEN);
        // The full-screen style starts the SDK's activity; building it from that intent is what
        // lays out the ad.
        Intent shown = shadowOf(activity).getNextStartedActivity();
        ActivityController<AppBrainActivity> screen = Robolectric.buildActivity(AppBrainActivity.class, shown).setup();
        View content = screen.get().findViewById(android.R.id.content);
        await("the ad", () -> find(content, "Quake Map", "Tsunami Watch") != null);
        assertTrue(server.log().contains("ba 1 full"));

        ((View) find(content, "Quake Map", "Tsunami Watch").getParent()).performClick();
        assertRedirectStarted(shadowOf(screen.get()).getNextStartedActivity());
        // The click both starts the redirect and finishes the screen; destroying it brings
        // "dismissed true" last.
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed true"), events);
    }

    @Test
    public void dialogInterstitialShowsTheServersAppAndReportsShownClickAndClose() throws Exception {
        show("dialog", ScreenType.DIALOG);
        // Idling runs the posted work before the dialog is read.
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        await("the app", () -> find(dialog.getWindow().getDecorView(), "Quake Map", "Tsunami Watch") != null);

        // The dialog's Install button is the click; its dismissal is posted, hence the idle before
        // checking that the dialog is gone.
        find(dialog.getWindow().getDecorView(), "Install").performClick();
        assertRedirectStarted(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("loaded", "shown", "clicked", "dismissed true"), events);
    }

    @Test
    @Config(qualifiers = "land")
    public void aDialogInLandscapeShowsTheAdLabelBesideItsClose() throws Exception {
        show("dialog", ScreenType.DIALOG);
        shadowOf(getMainLooper()).idle();
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await("the app", () -> find(decor, "Quake Map", "Tsunami Watch") != null);
        // In landscape, the "Ad" label must be visible under the same parent as the close mark.
        TextView close = find(decor, "\u2715");
        assertTrue(find((View) close.getParent(), "Ad").isShown());
    }

    @Test
    public void theMainScreensInterstitialShowsAndASecondInsideTheCapIsRefused() {
        // What the main screen calls when it is left.
        assertTrue(AdAvailabilityChecker.getInstance().maybeShowInterstitial(activity));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppBrainActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("interstitial", shown.getStringExtra("screen"));
        // Closed, it frees the SDK's one interstitial for the next show.
        ActivityController<AppBrainActivity> ad = Robolectric.buildActivity(AppBrainActivity.class, shown).setup();
        ad.get().finish();
        ad.destroy();
        // Idling runs the posted cleanup of the closed ad before the next session tries.
        shadowOf(getMainLooper()).idle();

        InterstitialSession second = new InterstitialSession(new InterstitialOptions(),
                FrequencyCaps.intLoadConfig(), listener, false);
        second.attach(activity);
        // Inside the cap the show is refused, and the listener ends with the single "loaded"
        // event, with no shown or failed.
        assertFalse(second.show(activity, FrequencyCaps.offerwallConfig(), 1, EventSource.DIRECT));
        assertEquals(Arrays.asList("loaded"), events);
    }

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    private static ByteString encode(Fields fields) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        fields.write(out);
        // CodedOutputStream buffers writes, so without the flush the bytes could come out short or
        // empty.
        out.flush();
        return bytes.toByteString();
    }

    /** A rule as the server sends it under "actintevts": shown uncapped, full screen. */
    private static ByteString rule(int mode, int conditionField, ByteString condition) throws IOException {
        // The mode goes in field 1 and the condition in the field the caller names, so each rule
        // kind carries its own condition message.
        ByteString uncapped = encode(out -> out.writeDouble(2, 1.0));
        return encode(out -> {
            out.writeInt32(1, mode);
            out.writeBytes(conditionField, condition);
            out.writeBytes(4, uncapped);
            out.writeInt32(8, 1);
        });
    }

    @Test
    public void anActivityStartAndAComebackAfterTheAwayTimeTriggerOneEach() throws Exception {
        // Same layout as FlagMessage in MessagesTest: the title pattern ".*" matches every
        // activity, and enabled is true.
        ByteString anyActivity = encode(out -> {
            out.writeString(1, ".*");
            out.writeBool(2, true);
        });
        // 60000 ms, a one-minute away time.
        ByteString awayOneMinute = encode(out -> out.writeInt64(1, 60000));
        // The start rule has mode 2 with its condition in field 7, and the comeback rule has mode
        // 1 with its condition in field 2; both go into repeated field 1 of the list.
        ByteString start = rule(2, 7, anyActivity);
        ByteString comeback = rule(1, 2, awayOneMinute);
        byte[] rules = encode(out -> {
            out.writeBytes(1, start);
            out.writeBytes(1, comeback);
        }).toByteArray();
        // Stored URL-safe Base64 under actintevts in the int prefs, where the after step removes
        // it.
        PrefsManager.applyEditor(PrefsManager.getInstance().getIntPrefs().edit()
                .putString("actintevts", Base64.encodeToString(rules, Base64.URL_SAFE)));

        // Starting any activity matches the ".*" rule; the wait is for the interstitial it starts.
        ActivityController<Activity> app = Robolectric.buildActivity(Activity.class).setup();
        await("activity-start interstitial", () -> shadowOf(app.get()).peekNextStartedActivity() != null);
        // The src extra tells which rule fired.
        assertEquals(EventSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT.getNumber(),
                shadowOf(app.get()).getNextStartedActivity().getIntExtra("src", 0));

        // The user left two minutes ago and comes back to the activity.
        app.pause().stop();
        // A leave time two minutes back (120000 ms) exceeds the one-minute away time, so the
        // restart counts as a comeback.
        PrefsManager.applyEditor(sdkPrefs().edit().putLong("usrcmbtr_timestamp", System.currentTimeMillis() - 120000));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.restart();
        await("comeback interstitial", () -> shadowOf(app.get()).peekNextStartedActivity() != null);
        assertEquals(EventSource.USER_COMEBACK_INTERSTITIAL_EVENT.getNumber(),
                shadowOf(app.get()).getNextStartedActivity().getIntExtra("src", 0));
        // Once the comeback fires, the stored time reads 0, whether it was reset or removed.
        assertEquals(0, sdkPrefs().getLong("usrcmbtr_timestamp", 0));
    }

    private AppBrainActivity redirectScreen(String url) {
        // The screen extra selects the redirect screen, and rinfo carries the launch options for
        // the app.
        Intent intent = new Intent(activity, AppBrainActivity.class)
                .putExtra("screen", "redirect")
                .putExtra("url", url)
                .putExtra("rinfo", new LaunchOptions(true, "com.example.quakemap", "tag", "", 0));
        return Robolectric.buildActivity(AppBrainActivity.class, intent).setup().get();
    }

    private static WebView webView(AppBrainActivity screen) {
        // On the redirect screen the web view is the last child of the root layout.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) layout.getChildAt(layout.getChildCount() - 1);
    }

    @Test
    public void redirectScreenFollowsTheClickRedirectToItsTarget() throws Exception {
        AppBrainActivity screen = redirectScreen(server.url() + "/click?id=com.example.quakemap");
        WebView webView = webView(screen);
        String url = shadowOf(webView).getLastLoadedUrl();

        // The WebView's part: it loads the click URL and is redirected.
        HttpURLConnection click = (HttpURLConnection) new URL(url).openConnection();
        click.setInstanceFollowRedirects(false);
        String target = click.getHeaderField("Location");
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        // The client must take over the target (returning true) instead of letting the web view
        // load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, target));
        shadowOf(getMainLooper()).idle();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        // The target opens as an intent with the app's market URL, and the screen finishes.
        assertEquals("market://details?id=com.example.quakemap", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRedirectPageThatStaysPutOpensInTheBrowser() {
        String page = server.url() + "/landing";
        AppBrainActivity screen = redirectScreen(page);
        WebView webView = webView(screen);
        // The page finishes loading without leaving; after ten seconds of looper time its URL has
        // been started as a view intent and the screen finishes.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(page, shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBannersRequestShowsTheServersOffersAndTheBridgeReportsClickImpressionAndClose()
            throws Exception {
        // An app of the offers is installed: the bridge counts it and doesn't show it.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.tsunami";
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // With BANNER as the source, show starts the offerwall screen rather than an interstitial.
        AdRequestConfig request = new AdRequestConfig(new InterstitialOptions(), EventSource.BANNER);
        request.activity = activity;
        request.listener = listener;
        request.show();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals("offerwall", shown.getStringExtra("screen"));
        ActivityController<AppBrainActivity> screen = Robolectric.buildActivity(AppBrainActivity.class, shown).setup();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        // Unlike the redirect screen, the web view here is the first child.
        WebView webView = (WebView) layout.getChildAt(0);
        // The page URL is set after setup, hence the wait.
        await("the page's URL", () -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/offerwall/?data="));

        // The web view's part: it loads the page, whose script calls the bridge so.
        String page;
        // Fetching the URL does what the web view would; this request is what puts the offerwall
        // line into the server log.
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(server.log().contains("offerwall " + EventSource.BANNER.getNumber() + " full"));
        // The page's script passes its impression parameters as one quoted string; the captured
        // group goes to the bridge as the script would pass it.
        Matcher imp = Pattern.compile("setImpressionParams\\(\"(.+)\"\\)").matcher(page);
        assertTrue(page, imp.find());
        WebAdBridge bridge = (WebAdBridge) shadowOf(webView).getJavascriptInterface("adApi");
        bridge.setImpressionParams(imp.group(1));
        shadowOf(getMainLooper()).idle();
        // Of the offers, the installed tsunami app is dropped, leaving only the quake map's click
        // URL.
        JSONArray offers = new JSONArray(bridge.getShowableOffers());
        String offer = server.url() + "/click?id=com.example.quakemap";
        assertEquals(1, offers.length());
        assertEquals(offer, offers.getString(0));

        bridge.appClicked(offer, "com.example.quakemap", "offerwall", "", 0);
        shadowOf(getMainLooper()).idle();
        assertRedirectStarted(shadowOf(screen.get()).getNextStartedActivity());
        // The impression is sent in the background; the log line must name the shown app and count
        // one installed app.
        await("the impression", () -> server.log().contains("ai query full shown [com.example.quakemap] installed 1"));
        assertTrue(bridge.openInBrowser(server.url() + "/more"));

        bridge.close();
        // close finishes the screen through posted work, so idle before checking.
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
        // No "loaded" appears here: this path reports only from shown onward.
        assertEquals(Arrays.asList("shown", "clicked", "dismissed true"), events);
    }
}
