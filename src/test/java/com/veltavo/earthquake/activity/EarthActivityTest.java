/*
 * Drives EarthActivity end to end under Robolectric, against a local FeedServer for quake feeds
 * and a local SdkServer for the ad SDK. startServers points the feedServer pref and the SDK at
 * those servers before any test launches the screen. launch builds and resumes the activity, and
 * loaded then joins every QuakeLoader thread and drains the main looper so that the results posted
 * to the UI are applied. Tests then read the title, the drawer, the quakes array, the globe labels
 * and the ticker drawing, or click menu items and inspect the intents the activity started. Prefs
 * named "prefs" carry the feed choice, labels, colour, premium and display options between steps.
 */
package com.veltavo.earthquake.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.preference.CheckBoxPreference;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.veltavo.earthquake.Quake;
import com.veltavo.earthquake.R;

import com.appbrain.AppBrainActivity;

import app.core.PrefsManager;
import feedserver.FeedServer;
import globe.EarthRendererTest;
import globe.LabeledGlobeRenderer;
import sdkserver.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** The main screen as the app starts it, against the feed and SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class EarthActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FeedServer feeds;
    private SdkServer sdk;
    private ActivityController<EarthActivity> screen;
    private EarthActivity activity;

    @Before
    public void startServers() throws IOException {
        feeds = FeedServer.start();
        sdk = SdkServer.start();
        // The feed base URL is stored before launch, so the first load already goes to this test's
        // FeedServer.
        prefs().edit().putString("feedServer", feeds.getBaseUrl()).commit();
        sdk.pointSdk(app);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
    }

    @After
    public void stopServers() {
        feeds.stop();
        sdk.stop();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("prefs", 0);
    }

    private void launch() throws InterruptedException {
        screen = Robolectric.buildActivity(EarthActivity.class).setup();
        activity = screen.get();
        loaded();
    }

    /** Waits for the quake loaders, then runs what they handed to the UI thread. */
    private static void loaded() throws InterruptedException {
        // Thread.getAllStackTraces lists only live threads, so joining each QuakeLoader waits for
        // every load still in flight. Only after that does idling the main looper run the UI
        // updates the loaders posted.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof QuakeLoader) {
                thread.join();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private String title() {
        return activity.getActionBar().getTitle().toString();
    }

    private String[] labels() {
        // labels is a private field of the globe renderer read by reflection; its length is the
        // number of labels shown on the globe.
        return ReflectionHelpers.getField(activity.renderer.globe, "labels");
    }

    /** The ticker's dots after it has scrolled for a second. */
    private ShadowCanvas ticker() {
        // One second of main-looper time lets the ticker's animation move before it is drawn onto
        // a fresh Canvas, whose shadow records each circle.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Canvas canvas = new Canvas();
        activity.ticker.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void theFirstStartLoadsTheDayFeedSortedOntoTheGlobeAndTheScrollingTicker() throws Exception {
        launch();
        // With no stored quakes choice, a first start checks drawer position 5 of 15 entries, and
        // that feed from the server yields ten quakes.
        assertEquals("Last day, All", title());
        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(15, drawer.getCount());
        assertEquals(5, drawer.getCheckedItemPosition());
        assertEquals(10, activity.quakes.length);
        Quake strongest = activity.quakes[0];
        assertEquals("95 km E of Hitachi, Japan", strongest.getPlace());
        assertEquals(36.20, strongest.getLatitude(), 1e-9);
        assertEquals(141.60, strongest.getLongitude(), 1e-9);
        assertEquals(24f, strongest.getDepth(), 0f);
        assertEquals(feeds.getBaseUrl() + "event/ev09", strongest.getEventId());
        // Each quake's magnitude must be at least the next one's, so the list is sorted strongest
        // first and index 0 holds the largest.
        for (int i = 1; i < activity.quakes.length; i++) {
            assertTrue(activity.quakes[i - 1].getMagnitude() >= activity.quakes[i].getMagnitude());
        }
        assertEquals(10, labels().length);
        assertEquals(2, activity.tickerIndex);
        ShadowCanvas dots = ticker();
        assertTrue(dots.getCirclePaintHistoryCount() > 0);
        assertEquals(Color.rgb(255, 176, 0), dots.getDrawnCircle(0).paint.getColor());
        // A second ticker() call one simulated second later must draw the first dot at a different
        // x, which shows the ticker scrolls.
        assertNotEquals(dots.getDrawnCircle(0).centerX, ticker().getDrawnCircle(0).centerX, 0f);
    }

    @Test
    public void theStoredFeedAndLabelsApplyAndADrawerPickIsStoredTitledAndLoaded() throws Exception {
        // A stored quakes index of 10 and labels "none" are read on launch: they select a
        // different feed and leave the globe with zero labels.
        prefs().edit().putInt("quakes", 10).putString("labels", "none").commit();
        launch();
        assertEquals("Last week, M 2.5+", title());
        assertEquals(11, activity.quakes.length);
        assertEquals(0, labels().length);
        assertEquals(3, activity.tickerIndex);

        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // While the drawer is open, the action bar shows a general title instead of the feed's
        // title.
        drawerLayout.openDrawer(drawer, false);
        assertEquals("3D Earthquake", title());
        // Clicking entry 13 stores it as the quakes choice, retitles the screen and starts a new
        // load, which loaded() then waits for.
        shadowOf(drawer).performItemClick(13);
        loaded();
        // The drawer slides shut over the next frames.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll steps the drawer's settle animation by hand, and the following idle runs
        // what it posted, so isDrawerOpen then reports closed.
        drawerLayout.computeScroll();
        shadowOf(getMainLooper()).idle();
        assertEquals(13, prefs().getInt("quakes", -1));
        assertEquals("Last month, M 4.5+", title());
        assertFalse(drawerLayout.isDrawerOpen(drawer));
        assertEquals(10, activity.quakes.length);
        assertEquals(4, activity.tickerIndex);
    }

    @Test
    public void refreshReloadsPastTheCacheAndAnUnreachableServerSaysNoNetwork() throws Exception {
        launch();
        // With the feed server stopped, a pause-and-resume cycle still yields ten quakes, so that
        // reload needs no network. The refresh item then goes past it, finds no server, and leaves
        // zero quakes with tickerIndex 5.
        feeds.stop();
        screen.pause().stop().restart().resume();
        loaded();
        assertEquals(10, activity.quakes.length);
        shadowOf(activity).clickMenuItem(R.id.refresh);
        loaded();
        assertEquals(0, activity.quakes.length);
        assertEquals(5, activity.tickerIndex);
    }

    @Test
    public void aFeedWithoutItsMetadataLoadsNoQuakes() throws Exception {
        launch();
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // feed URL.
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            // The body is a FeatureCollection with an empty features array and no metadata. It
            // must end in the same state as an unreachable server: zero quakes and tickerIndex 5.
            byte[] body = "{\"type\":\"FeatureCollection\",\"features\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        prefs().edit().putString("feedServer", "http://127.0.0.1:" + broken.getAddress().getPort() + "/").commit();
        shadowOf(activity).clickMenuItem(R.id.refresh);
        loaded();
        // The server is stopped before the assertions, because loaded() has already joined the
        // loader that used it.
        broken.stop(0);
        assertEquals(0, activity.quakes.length);
        assertEquals(5, activity.tickerIndex);
    }

    @Test
    public void aTappedLabelSelectsItsQuakeToShareOpenAndDismiss() throws Exception {
        launch();
        List<float[]> drawn = new ArrayList<>();
        // fakeGl records where each label is drawn into the drawn list. The first label's x is
        // tapped directly, while its y is flipped against the surface height because the recorded
        // value counts from the bottom.
        GL10 gl = EarthRendererTest.fakeGl(new int[1], drawn);
        GLSurfaceView surface = activity.renderer.surfaceView;
        // The renderer callbacks are called on the test thread in surface order: created, then
        // changed to the view's size, then one frame so that the labels get positions.
        activity.renderer.onSurfaceCreated(gl, null);
        activity.renderer.onSurfaceChanged(gl, surface.getWidth(), surface.getHeight());
        activity.renderer.onDrawFrame(gl);
        EarthRendererTest.tap(surface, drawn.get(0)[0], surface.getHeight() - drawn.get(0)[1]);
        // A second frame handles the tap, and the short idle delivers the selection to the UI
        // thread.
        activity.renderer.onDrawFrame(gl);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.selectedQuake >= 0);
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.shareQuake));
        // With a quake selected, the ticker's first dot is drawn white instead of in its usual
        // colour.
        assertEquals(Color.WHITE, ticker().getDrawnCircle(0).paint.getColor());

        Quake quake = activity.quakes[activity.selectedQuake];
        shadowOf(activity).clickMenuItem(R.id.shareQuake);
        // The share intent is wrapped in a chooser, so the text is read from the inner intent
        // stored under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Earthquake " + quake.getPlace() + " " + quake.getMagnitude() + " " + quake.getEventId(),
                share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.quakeInfo);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, info.getAction());
        assertEquals(quake.getEventId(), info.getDataString());

        // Dismissing resets selectedQuake to -1 and brings back the menu that holds the refresh
        // item.
        shadowOf(activity).clickMenuItem(R.id.dismissQuake);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(-1, activity.selectedQuake);
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.refresh));
    }

    @Test
    public void theMenuSetsTheLineColourAndOpensHelpAndSettingsWhoseChoicesApplyOnReturn() throws Exception {
        // transparentGlobe starts on, so turning it off in settings later gives a visible change
        // in the fog colour on return.
        prefs().edit().putBoolean("transparentGlobe", true).commit();
        launch();
        shadowOf(activity).clickMenuItem(R.id.color);
        ViewGroup swatches = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The third swatch stores Color.RED; with the globe transparent, the fog's red channel
        // becomes 1/3 and its green channel 0.
        swatches.getChildAt(2).performClick();
        assertEquals(Color.RED, prefs().getInt("color", 0));
        assertEquals(1 / 3f, LabeledGlobeRenderer.fogColor[0], 1e-6f);
        assertEquals(0f, LabeledGlobeRenderer.fogColor[1], 0f);

        shadowOf(activity).clickMenuItem(R.id.help);
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The main screen is paused and stopped as when settings covers it, and a real
        // SettingsActivity is built, since clicking settings only recorded the started intent.
        screen.pause().stop();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // Its first opening stores the default labels choice.
        assertEquals("top10", prefs().getString("labels", null));
        ((CheckBoxPreference) settings.findPreference("transparentGlobe")).setChecked(false);
        ((CheckBoxPreference) settings.findPreference("keepAwake")).setChecked(true);
        // On restart the screen rereads prefs: with transparentGlobe off the fog's red channel
        // drops to 0, and keepAwake sets FLAG_KEEP_SCREEN_ON on the window.
        screen.restart().resume();
        loaded();
        assertEquals(0f, LabeledGlobeRenderer.fogColor[0], 0f);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void leavingShowsTheSdksInterstitialAndTheBannerSitsOnTopUnlessPremium() throws Exception {
        launch();
        // The SDK's stores outlive a test: no earlier interstitial counts against the caps here.
        PrefsManager.applyEditor(PrefsManager.getInstance().getSdkPrefs().edit().remove("last_offer_time")
                .remove("last_intload_time"));
        // Two children in the content view mean the banner sits on top of the layout; with premium
        // set, the layout stands alone as one child.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        // With the caps cleared, back starts the SDK's interstitial activity and finishes the main
        // screen in the same step.
        activity.onBackPressed();
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals("interstitial", shown.getStringExtra("screen"));
        assertTrue(activity.isFinishing());
        // Closed, it frees the SDK's one interstitial for the next show.
        ActivityController<AppBrainActivity> ad = Robolectric.buildActivity(AppBrainActivity.class, shown).setup();
        ad.get().finish();
        ad.destroy();
        // Idling runs the work the ad's destroy posted before the second launch begins.
        shadowOf(getMainLooper()).idle();

        // Premium is stored before the second launch, so there is no banner and back finishes the
        // screen without starting any activity.
        prefs().edit().putBoolean("premium", true).commit();
        launch();
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        activity.onBackPressed();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
