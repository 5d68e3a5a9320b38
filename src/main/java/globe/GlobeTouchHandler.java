package globe;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches on the globe's view into renderer calls: a drag rotates the globe, a pinch zooms
 * it (ScaleListener), a fling spins it (FlingListener) and a tap picks the label nearest to it.
 */
public final class GlobeTouchHandler {
   final LabeledGlobeRenderer renderer;
   /** Zoom factor, kept within 0.5..2 by ScaleListener. */
   float scale = 1f;
   private final View view;
   private final ScaleGestureDetector scaleDetector;
   private final GestureDetector gestureDetector;
   private final int touchSlop;
   private float downX, downY, lastX, lastY;

   GlobeTouchHandler(LabeledGlobeRenderer renderer, View view){
      this.renderer = renderer;
      this.view = view;
      scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleListener(this));
      gestureDetector = new GestureDetector(view.getContext(), new FlingListener(this));
      touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
   }

   void handleTouch(MotionEvent event){
      scaleDetector.onTouchEvent(event);
      gestureDetector.onTouchEvent(event);
      float x = event.getX();
      float y = event.getY();
      switch (event.getActionMasked()){
         case MotionEvent.ACTION_DOWN:
            downX = x;
            downY = y;
            break;
         case MotionEvent.ACTION_MOVE:
            if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()){
               renderer.rotate(x - lastX, y - lastY);
            }
            break;
         case MotionEvent.ACTION_UP:
            // A tap: the renderer looks for the label nearest to it in window coordinates, whose
            // y axis points up.
            if (Math.abs(x - downX) + Math.abs(y - downY) < touchSlop){
               renderer.touchX = x;
               renderer.touchY = view.getHeight() - y;
               renderer.hasTarget = false;
               renderer.selecting = true;
            }
            break;
      }
      lastX = x;
      lastY = y;
   }
}
