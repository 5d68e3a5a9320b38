/*
 * Reads the default display's size in pixels through the window manager service, returning a 0×0
 * point when no window manager or display is available.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

@TargetApi(13)
public class Api13Compat extends HoneycombCompat {

	@Override
	public final Point getScreenSize(Context context) {
		WindowManager wm =
				(WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm == null ? null : wm.getDefaultDisplay();
		Point size = new Point();
		if (display != null) {
			display.getSize(size);
		}
		return size;
	}
}
