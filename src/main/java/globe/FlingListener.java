/*
 * Forwards fling gestures to the owner's renderer, dividing each velocity by 1200, so a fling of
 * 2400 pixels per second becomes 2.
 */
package globe;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingListener extends GestureDetector.SimpleOnGestureListener {
   final GlobeTouchHandler owner;

   FlingListener(GlobeTouchHandler handler){
      owner = handler;
   }
   
   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
         float velocityY) {
      owner.renderer.fling(velocityX/1200, velocityY/1200);
      return super.onFling(e1, e2, velocityX, velocityY);
   }


   
}
