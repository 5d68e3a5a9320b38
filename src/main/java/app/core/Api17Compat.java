/*
 * Gets the user agent from the public WebSettings call, falling back to the parent's reflective
 * lookup if that throws, and counts CPUs through the Java runtime.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.WebSettings;

@TargetApi(17)
public class Api17Compat extends Api16Compat {
	@Override
	public final String getUserAgent(Context context) {
		try {
			return WebSettings.getDefaultUserAgent(context);
		} catch (Throwable e) {
			return super.getUserAgent(context);
		}
	}

	@Override
	public final int getCpuCount() {
		return Runtime.getRuntime().availableProcessors();
	}
}
