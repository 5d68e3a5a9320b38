/*
 * Extends the base screen flags with the state of one chosen display. It prefers a valid display
 * with the default id and packs that display's state into the bits above the base value. When no
 * display is returned, or anything throws, it falls back to the base flags alone.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

@TargetApi(20)
public class Api20Compat extends Api18Compat {
	@Override
	public final int getScreenFlags(Context context) {
		try {
			DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
			Display[] displays = dm.getDisplays();
			if (displays != null && displays.length > 0) {
				Display display = displays[0];
				// The loop starts at index 1 because displays[0] is the first pick; a later
				// display replaces an invalid pick once it is valid.
				for (int i = 1; i < displays.length; i++) {
					if (displays[i].isValid()) {
						if (displays[i].getDisplayId() == Display.DEFAULT_DISPLAY) {
							display = displays[i];
							break;
						}
						if (!display.isValid()) {
							display = displays[i];
						}
					}
				}
				int state = display.getState();
				// The display state is stored as 2 * state + 1 above the two base flag bits.
				int result = 1 + 2 * state;
				// Example: state 2 gives 5, which shifts to 20; adding base 2 for a screen that is
				// on makes 22.
				return (result << 2) + super.getScreenFlags(context);
			}
		} catch (Throwable t) {
			AppLog.error("Problem getting screenflags", t);
		}
		return super.getScreenFlags(context);
	}
}
