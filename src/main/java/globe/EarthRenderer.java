package globe;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The main screen's globe: draws LabeledGlobeRenderer on the surface, stepping the quake rings
 * through their 15 frames, passes the surface's touches to GlobeTouchHandler and reports the
 * picked label.
 */
public final class EarthRenderer implements GLSurfaceView.Renderer {
   public final LabeledGlobeRenderer globe;
   public final GLSurfaceView surfaceView;

   /** width and height are the display's size; the surface reports its own when it is laid out. */
   public EarthRenderer(int width, int height, Context context, GLSurfaceView surface){
      surfaceView = surface;
      globe = LabeledGlobeRenderer.getInstance(context.getResources().getDisplayMetrics().density);
      surface.setRenderer(this);
      surface.setOnTouchListener(new TouchListener(new GlobeTouchHandler(globe, surface)));
   }

   public boolean isReady(){
      return globe.isReady();
   }

   /** The index of the label picked by a tap, which is the quake's index, or -1. */
   public int getPickedIndex(){
      return globe.selecting && globe.hasTarget ? globe.closestIndex : -1;
   }

   public void clearSelection(){
      globe.selecting = false;
      globe.hasTarget = false;
   }

   @Override
   public void onSurfaceCreated(GL10 gl, EGLConfig config){
      globe.onSurfaceCreated(gl, config);
   }

   @Override
   public void onSurfaceChanged(GL10 gl, int width, int height){
      globe.onSurfaceChanged(gl, width, height);
   }

   @Override
   public void onDrawFrame(GL10 gl){
      // The rings spread out from frame 14 (the smallest) to frame 0, one frame each 100 ms.
      globe.setRingFrame(14 - (int) (SystemClock.uptimeMillis() / 100 % 15));
      globe.onDrawFrame(gl);
   }
}
