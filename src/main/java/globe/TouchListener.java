/*
 * Passes each touch event to the owner's handleTouch and returns true, consuming it.
 */
package globe;

import android.view.MotionEvent;
import android.view.View;

final class TouchListener implements View.OnTouchListener {

   final GlobeTouchHandler owner;


   TouchListener(GlobeTouchHandler handler){
      owner = handler;
   }
   
   @Override
   public boolean onTouch(View v, MotionEvent event) {
      owner.handleTouch(event);
      return true;
   }
   
}
