package app.core;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

@TargetApi(16)
public class Api16Compat extends Api14Compat {

	@Override
	public final void setBackground(View view, Drawable drawable) {
		view.setBackground(drawable);
	}

	@Override
	public Handler createHandler(Looper looper) {
		// Before API 28 there is no public async handler, so a plain one is used.
		return new Handler(looper);
	}
}
