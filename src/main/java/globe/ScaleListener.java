/*
 * Turns pinch gestures into zoom by scaling the owner's scale and passing the clamped result to
 * its renderer.
 */
package globe;

import android.view.ScaleGestureDetector;

final class ScaleListener 
      extends ScaleGestureDetector.SimpleOnScaleGestureListener {
   
   final GlobeTouchHandler owner;
   
   ScaleListener(GlobeTouchHandler handler){
      owner = handler;
   }
   
   @Override
   public boolean onScale(ScaleGestureDetector detector) {
      // Factors multiply, so pinches of 1.5 then 1.5 give 2.25, which the clamp cuts to 2.0.
      owner.scale *= detector.getScaleFactor();

      // Don't let the object get too small or too large.
      owner.scale = Math.max(0.5f, Math.min(owner.scale, 2.0f));
      owner.renderer.setZoom(owner.scale);
      
      return true;
   }

}
