/*
 * Decodes the bytes of a finished fetch into a Bitmap and hands the result, or null on any
 * failure, back to the ImageLoader for the url it was created with.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;

final class BitmapDecodeCallback
implements ResultCallback {
	final ImageLoader loader;
	final String url;
	final boolean hideOnFailure;

	BitmapDecodeCallback(ImageLoader loader, String url) {
		this.loader = loader;
		this.url = url;
		this.hideOnFailure = true;
	}

	@Override
	public final void accept(Object result) {
		FetchResult fetchResult = (FetchResult)result;
		Bitmap bitmap = null;
		if (fetchResult != null && fetchResult.getData() != null) {
			try {
				bitmap = BitmapFactory.decodeStream(
					new ByteArrayInputStream(fetchResult.getData()));
			} catch (OutOfMemoryError error) {
				// Out-of-memory and other decode errors both leave bitmap null, so the url is
				// delivered as a failure instead of crashing the callback.
				System.gc();

			} catch (Exception e) {

			}
		}
		// hideOnFailure is always true, so views for a failed url are hidden.
		ImageLoader.deliver(this.loader, bitmap, this.url, this.hideOnFailure);
	}
}
