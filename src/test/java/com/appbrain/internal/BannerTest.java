/*
 * Shows the SDK's banner in activities against the test server and checks several things: which
 * app it shows, what its clicks start, and its refresh across pause and resume. It also covers the
 * generic fallback, the HTML and image designs, and that an ad whose apps all weigh zero picks
 * none. The find helper walks the view tree depth-first for the first view whose click listener is
 * of a given class. shownApp reads the package behind the action click listener, and banner sets a
 * fresh container as the content and starts a load into it.
 */
package com.appbrain.internal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.AdListener;
import app.settings.Config;
import feedserver.FeedServer;

import com.veltavo.earthquake.activity.EarthActivity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SDK's banner in an activity, against the SDK's server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest extends SdkTestBase {
    /** The first view with that click. */
    private static View find(View view, Class<?> click) {
        // The view itself is checked before its children, so a matching parent wins over matching
        // descendants.
        if (click.isInstance(shadowOf(view).getOnClickListener())) {
            return view;
        }
        // The loop condition stops at once for views that are not groups, so leaves without a
        // match fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), click);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app the banner shows, in any design: the one its click opens. */
    private static String shownApp(View banner) {
        View app = find(banner, ActionClickListener.class);
        // No action click listener anywhere in the tree means no app is shown, as with the generic
        // banner or after destroy.
        return app == null ? null : ((ActionClickListener) shadowOf(app).getOnClickListener()).owner.appItem.packageName;
    }

    /** A banner of the options in a new container of the activity. */
    private FrameLayout banner(AdOptionsBuilder options) {
        FrameLayout container = new FrameLayout(activity);
        // Setting the container as content replaces what the activity showed, so only the newest
        // banner stays attached.
        activity.setContentView(container);
        new AdLoader(container, options.build()).reload();
        return container;
    }

    @Test
    public void theMainScreensBannerShowsAnAppOfTheServerOpensItOnClickAndRefreshes() throws Exception {
        // Room to install an app: the banner may show one (8000 KB free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 2000, 2000);
        // The main screen attaches the banner through its ad helper and hands on its lifecycle.
        FeedServer feeds = FeedServer.start();
        // The main screen is built after this write, so the feed server URL is already in its
        // prefs when it is created.
        activity.getSharedPreferences("prefs", 0).edit().putString("feedServer", feeds.getBaseUrl()).commit();
        ActivityController<EarthActivity> screen = Robolectric.buildActivity(EarthActivity.class).setup();
        // The activity field now points at the main screen, so started activities are read from
        // it.
        activity = screen.get();
        View content = activity.findViewById(android.R.id.content);
        await("an app in the banner", () -> shownApp(content) != null);
        String first = shownApp(content);
        assertTrue(server.log().contains("ba 0 "));

        find(content, ActionClickListener.class).performClick();
        Intent redirect = shadowOf(activity).getNextStartedActivity();
        assertEquals("redirect", redirect.getStringExtra("screen"));
        // The click goes through the redirect screen with the server's click URL for the shown
        // app.
        assertTrue(redirect.getStringExtra("url").startsWith(server.url() + "/click?id=com.example."));

        // Paused, the banner waits with its refresh; resumed, it shows the other app.
        screen.pause();
        // While paused, 61 seconds pass on the looper clock and the shown app must stay the same.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(first, shownApp(content));
        screen.resume();
        await("the refreshed banner", () -> shownApp(content) != null && !first.equals(shownApp(content)));

        screen.pause().stop().destroy();
        // After destroy the banner's views are gone, so no app is found.
        assertEquals(null, shownApp(content));
        feeds.stop();
    }

    @Test
    public void withoutRoomForAnAppTheGenericBannerShowsAndItsClickOpensTheOffers() throws Exception {
        // The listener appends in call order, so the final assert also checks that the load result
        // came before the click.
        List<String> heard = new ArrayList<>();
        AdOptionsBuilder options = new AdOptionsBuilder();
        options.readAttributes(null, false);
        options.setListener(new AdListener() {
            public void onClicked() { heard.add("click"); }
            public void onAdRequestDone(boolean loaded) { heard.add("done " + loaded); }
        });
        FrameLayout container = banner(options);
        // No disk stats are registered in this test, so only the generic banner appears and
        // shownApp stays null.
        await("the generic banner", () -> container.getChildCount() > 0);
        assertEquals(null, shownApp(container));

        // The button's label first covers the banner; a tap on it opens the offers.
        find(container, OverlayAttachClick.class).performClick();
        find(container, BannerClickListener.class).performClick();
        Intent offers = shadowOf(activity).getNextStartedActivity();
        assertEquals("offerwall", offers.getStringExtra("screen"));
        assertTrue(offers.getBooleanExtra("bo", false));
        assertEquals(Arrays.asList("done true", "click"), heard);
    }

    @Test
    public void theServersHtmlAdShowsAsItsPageAndAnAppWithACategoryInTheDesignThatNeedsOne() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2000, 2000, 2000);
        AdOptionsBuilder html = new AdOptionsBuilder();
        html.readAttributes(null, false);
        // The custom tag changes what the server answers; this one yields a web view child whose
        // loaded data calls appClicked with the quake map's click URL.
        html.setCustomTag("quakes-html", false);
        FrameLayout htmlBanner = banner(html);
        await("the HTML banner", () -> htmlBanner.getChildCount() > 0);
        String page = shadowOf((WebView) htmlBanner.getChildAt(0)).getLastLoadData().data;
        assertTrue(page, page.contains("appbrain.appClicked('" + server.url() + "/click?id=com.example.quakemap'"));

        // Only the app with a category is left to show; design 3 shows its image from the server.
        PackageInfo tsunami = new PackageInfo();
        tsunami.packageName = "com.example.tsunami";
        shadowOf(activity.getPackageManager()).installPackage(tsunami);
        // The last shown package is cleared so it cannot affect the next pick.
        AdResultCache.getInstance().lastPackageName = null;
        AdOptionsBuilder image = new AdOptionsBuilder();
        image.readAttributes(null, false);
        image.appDesign = 3;
        image.setCustomTag("quakes-image", false);
        FrameLayout imageBanner = banner(image);
        // A child alone is not enough: the image arrives from the server after the view, so the
        // wait also requires a drawable.
        await("the app's image", () -> imageBanner.getChildCount() > 0
                && ((ImageView) imageBanner.getChildAt(0)).getDrawable() != null);
        imageBanner.getChildAt(0).performClick();
        assertEquals(server.url() + "/click?id=com.example.quakemap",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anAdWhoseAppsAllWeighNothingPicksNone() throws Exception {
        // Two apps go in repeated field 1, each with a 0 in repeated field 7; with no weight at
        // all, selectIndex returns -1 rather than an index.
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "com.example.a");
        out.writeString(1, "com.example.b");
        out.writeInt32(7, 0);
        out.writeInt32(7, 0);
        out.flush();
        Config ad = (Config) Config.parser().parseFrom(bytes.toByteString().toByteArray());
        assertEquals(-1, new AdItem(new AdResultCache(), ad).selectIndex());
    }
}
