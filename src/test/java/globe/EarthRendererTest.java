package globe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veltavo.earthquake.Quake;

import gl.GlFilterWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

/** The globe's parts that run without a device's GL: a GL that only counts line strips. */
@RunWith(RobolectricTestRunner.class)
public class EarthRendererTest {
    private final int[] lineStrips = new int[1];
    private GLSurfaceView surface;
    private EarthRenderer renderer;
    private GL10 gl;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        surface = new GLSurfaceView(activity);
        surface.layout(0, 0, 400, 400);
        renderer = new EarthRenderer(400, 400, activity, surface);
        gl = fakeGl(lineStrips, new ArrayList<>());
        renderer.onSurfaceCreated(gl, null);
        renderer.onSurfaceChanged(gl, 400, 400);
    }

    /**
     * A GL that only counts line strips and records where labels are drawn (window x, y of their
     * bottom left corner), as the matrix-tracking wrapper sees it.
     */
    public static GL10 fakeGl(int[] lineStrips, List<float[]> labels) {
        FloatBuffer[] pointer = new FloatBuffer[1];
        // Robolectric's sandbox loads GL but shares GL10 from outside it, so the fake names both.
        return new GlFilterWrapper((GL) Proxy.newProxyInstance(EarthRendererTest.class.getClassLoader(),
                new Class<?>[] {GL10.class, GL.class}, (proxy, method, args) -> {
                    if (method.getName().equals("glVertexPointer")) {
                        pointer[0] = (int) args[0] == 2 ? (FloatBuffer) args[3] : null;
                    } else if (method.getName().equals("glDrawArrays") && (int) args[0] == GL10.GL_LINE_STRIP) {
                        lineStrips[0]++;
                    } else if (method.getName().equals("glDrawArrays") && pointer[0] != null) {
                        labels.add(new float[] {pointer[0].get(0), pointer[0].get(1)});
                    }
                    return method.getReturnType() == int.class ? 0 : null;
                }));
    }

    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tapPicksTheNearestLabelInFrontOfTheGlobe() {
        // Quakes 0 and 1 both project to the middle of the view: 0 behind the globe, 1 in front.
        Quake[] quakes = { new Quake("a", 0, 0.5, -90, 6f, 10f, "Behind"), new Quake("b", 0, 0.5, 90, 5f, 10f, "Front"),
                new Quake("c", 0, 30, 90, 4f, 10f, "North") };
        renderer.globe.setQuakes(quakes, new double[3][15][0], 2, 10);
        tap(surface, 200, 200);
        renderer.onDrawFrame(gl);
        assertEquals(1, renderer.getPickedIndex());
        renderer.clearSelection();
        assertEquals(-1, renderer.getPickedIndex());
        // Nothing lies within reach of a tap in the corner.
        tap(surface, 5, 395);
        renderer.onDrawFrame(gl);
        assertEquals(-1, renderer.getPickedIndex());
    }

    @Test
    public void coastlinesAndPlatesLoadFromTheBoundaryData() throws InterruptedException {
        for (int i = 0; i < 100 && !renderer.isReady(); i++) {
            Thread.sleep(100);
        }
        assertTrue(renderer.isReady());
        renderer.globe.setShowPlates(true);
        lineStrips[0] = 0;
        renderer.onDrawFrame(gl);
        // More than one strip per outline of geo.boundaries, with its radial lines.
        assertTrue(lineStrips[0] > 40);
    }

    /** Draws a second of frames at 60 a second. */
    private void drawForASecond() {
        for (int i = 0; i < 61; i++) {
            SystemClock.sleep(17);
            renderer.onDrawFrame(gl);
        }
    }

    @Test
    public void aGlobeSpinningAtFullSpeedKeepsFullQualityFromItsSurfacesStart() {
        // At rest a second of frames measures the frame rate and restores full quality.
        renderer.globe.rotate(0, 0);
        drawForASecond();
        drawForASecond();
        // The surface comes back a minute later and the globe spins.
        SystemClock.sleep(60000);
        renderer.onSurfaceCreated(gl, null);
        renderer.globe.fling(0.1f, 0);
        ShadowLog.clear();
        drawForASecond();
        List<ShadowLog.LogItem> checks = ShadowLog.getLogsForTag("GlRenderer");
        assertFalse(checks.isEmpty());
        for (ShadowLog.LogItem check : checks) {
            assertTrue(check.msg, check.msg.startsWith("QUALITY 0 "));
        }
    }
}
