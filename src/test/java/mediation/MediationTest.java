package mediation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appbrain.internal.AdLoader;
import com.appbrain.internal.AdOptionsBuilder;
import com.appbrain.mediation.InterstitialAdapterListener;

import ads.AdId;
import app.ads.AdListener;
import app.ads.AdLoadError;
import app.model.Sample;
import app.model.Series;
import com.appbrain.internal.SdkTestBase;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Mediated banners and interstitials, against the SDK's server stand-in and a network's adapter. */
@RunWith(RobolectricTestRunner.class)
public class MediationTest extends SdkTestBase {
    /**
     * Shared by the banner listener and the interstitial listener, in the order calls arrive; the
     * first test compares the whole list, so any change in order fails it.
     */
    private final List<String> events = new ArrayList<>();

    /** Records what a mediated interstitial reports. */
    private final AdListener listener = new AdListener() {
        public void onLoaded() { events.add("loaded"); }
        public void onShown() { events.add("shown"); }
        public void onFailed(AdLoadError error) { events.add("failed " + error); }
        public void onDismissed(boolean clicked) { events.add("dismissed " + clicked); }
        public void onClicked() { events.add("clicked"); }
    };

    /** An SDK banner for the ad id, in a container of the activity. */
    private FrameLayout banner(String adId, AdLoader[] loader) {
        AdOptionsBuilder options = new AdOptionsBuilder();
        options.setAdId(AdId.parse(adId));
        options.setListener(new ads.AdListener() {
            public void onClicked() { events.add("banner clicked"); }
            public void onAdRequestDone(boolean loaded) { events.add("banner " + loaded); }
        });
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        loader[0] = new AdLoader(container, options.build());
        // The load starts here; the container stays empty until an adapter's view is added.
        loader[0].reload();
        return container;
    }

    @Test
    public void aMediatedBannerAndInterstitialShowTheNextNetworksAdPastOneWithoutFillAndTheirEventsReachTheServer()
            throws Exception {
        AdLoader[] loader = new AdLoader[1];
        FrameLayout container = banner("b-quake", loader);
        await("the network's banner", () -> container.getChildCount() == 1);
        TextView ad = (TextView) container.getChildAt(0);
        // The stub adapter shows "AdMob " plus its unit id, so this text proves the admob-banner
        // unit was the one shown.
        assertEquals("AdMob admob-banner", ad.getText().toString());
        // The click reaches the stub's click listener, which reports it as "banner clicked".
        ad.performClick();
        loader[0].destroy();
        // Each went past its first candidate, which had no fill (2).
        await("the banner's event", () -> server.log().contains("stat 2 b-quake nofill-banner=2 admob-banner=1"));
        assertTrue(server.log().contains("conf b-quake"));

        InterstitialManager interstitial = InterstitialManager.create(activity, AdId.parse("i-quake"), listener);
        interstitial.loadAsync();
        await("the interstitial", () -> events.contains("loaded"));
        // Showing opens the stub's dialog; its show listener fires only after the looper is idled,
        // which gives "shown".
        assertTrue(interstitial.show());
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button reports the click, and the dialog then dismisses itself, whose
        // listener is likewise delivered through the main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        await("the interstitial's event", () -> server.log().contains("stat 1 i-quake nofill-interstitial=2 admob-interstitial=1"));
        assertEquals(Arrays.asList("banner true", "banner clicked", "loaded", "shown", "clicked",
                "dismissed true"), events);
    }

    @Test
    public void aPlacementWithoutCandidatesIsNoFill() throws Exception {
        InterstitialManager.create(activity, AdId.parse("i-none"), listener).loadAsync();
        banner("b-none", new AdLoader[1]);
        // The interstitial and the banner answer in either order, so the test waits for two events
        // and checks membership rather than order.
        await("both answers", () -> events.size() == 2);
        assertTrue(events.containsAll(Arrays.asList("failed NO_FILL", "banner false")));
        assertTrue(server.log().containsAll(Arrays.asList("conf i-none", "conf b-none")));
    }

    private static byte[] candidate(String unit) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, 1);
        out.writeBytes(2, ByteString.copyFromUtf8(unit));
        out.writeString(3, unit);
        out.flush();
        return bytes.toByteString().toByteArray();
    }

    private static Series series(String[] units, float[] weights) throws IOException {
        ByteString.Output bytes = ByteString.newOutput();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < units.length; i++) {
            // Each candidate in field 2 is followed by its weight in field 3; repeated fields keep
            // their order, so the i-th weight goes with the i-th candidate.
            out.writeByteArray(2, candidate(units[i]));
            out.writeFloat(3, weights[i]);
        }
        out.flush();
        return Series.parseFrom(bytes.toByteString().toByteArray());
    }

    @Test
    public void candidatesArePickedByWeightEachOnce() throws Exception {
        Series series = series(new String[] {"none", "light", "heavy"}, new float[] {0, 1, 3});
        WeightedAdapterPicker picker = new WeightedAdapterPicker();
        int heavyFirst = 0;
        // Heavy should come first with chance 3 / (1 + 3) = 0.75, about 1500 of 2000; the standard
        // deviation is near 19, so the 1300 to 1700 window is wide enough that a correct picker
        // almost never fails it.
        for (int i = 0; i < 2000; i++) {
            // Reloads the series each round, so every round draws all three candidates afresh.
            picker.setItems(series);
            String first = picker.next().getLabel();
            String second = picker.next().getLabel();
            // The weight-0 candidate comes only after both weighted ones, and next gives null once
            // all three are drawn.
            assertEquals("none", picker.next().getLabel());
            assertNull(picker.next());
            assertTrue(!first.equals(second) && !first.equals("none"));
            heavyFirst += first.equals("heavy") ? 1 : 0;
        }
        assertTrue("heavy first " + heavyFirst + " of 2000", heavyFirst > 1300 && heavyFirst < 1700);
    }

    /** A network that takes a load and answers only when told. */
    private static final class SilentAdapter implements InterstitialAdapter {
        /**
         * Kept so the test can report the load itself, long after load returned.
         */
        InterstitialAdapterListener listener;

        public boolean load(Context context, String id, InterstitialAdapterListener listener) {
            this.listener = listener;
            return true;
        }

        public boolean show() {
            return false;
        }

        public void destroy() {
        }
    }

    @Test
    public void anAdapterPastItsTimeoutMayStillLoadWithinTheWait() throws Exception {
        InterstitialManager manager = InterstitialManager.create(activity, AdId.parse("i-slow"), listener);
        Sample slow = (Sample) Sample.parserForType().parseFrom(candidate("slow"));
        SilentAdapter adapter = new SilentAdapter();
        InterstitialAd ad = new InterstitialAd(activity, adapter, slow, new InterstitialEvents(manager, slow));
        // Queued by hand, so the manager owns this ad as if it had loaded the placement itself.
        manager.queue.add(ad);
        ad.load(true);
        // Six idle seconds carry the load past its timeout; the manager's listener is still told
        // nothing, neither loaded nor failed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(InterstitialState.LOADING_TIMEOUT, ad.getState());
        assertTrue(events.isEmpty());

        // A load reported after the timeout still counts: eleven more seconds give exactly one
        // "loaded" and the ad ends LOADED.
        adapter.listener.onLoaded();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(Arrays.asList("loaded"), events);
        assertEquals(InterstitialState.LOADED, ad.getState());
    }
}
