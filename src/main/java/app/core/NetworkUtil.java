/*
 * Performs blocking HTTP requests and also holds nested-scroll dispatch helpers for ViewParent.
 * get sends a plain GET. post gzips the body and reads a 200 reply through GZIPInputStream.
 * request loops over 301/302 redirects and reads a body only on 200. It returns the last status
 * code, with that body or null. The scroll helpers call the newest NestedScrollingParent interface
 * the parent implements. Otherwise they fall back to the ViewParent method and log when that
 * method is missing.
 */
package app.core;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParent3;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class NetworkUtil {
	private static NetworkUtil instance;

	public static HttpResponse get(String url) throws IOException {
		return NetworkUtil.request(url, false, null);
	}

	public static HttpResponse post(String url, byte[] data) throws IOException {
		return NetworkUtil.request(url, true, data);
	}

	public static synchronized NetworkUtil getInstance() {
		if (instance == null) {
			instance = new NetworkUtil();
		}
		return instance;
	}

	private static HttpResponse request(String url, boolean gzip, byte[] data) throws IOException {
		if (url != null && url.startsWith("//")) {
			url = "https:" + url;
		}
		// After five hops the loop ends, and the last 301 or 302 code is returned with a null
		// body.
		int redirects = 0;
		int code = 0;
		byte[] responseBody = null;
		// Follows at most 5 redirects by hand.
		while (redirects < 5) {
			HttpURLConnection urlConnection = (HttpURLConnection)new URL(url).openConnection();
			InputStream is = null;
			String location = null;
			try {
				try {
					urlConnection.setConnectTimeout(30000);
					urlConnection.setReadTimeout(30000);
					// The connection follows the redirects it can by itself. Any 301/302 still
					// returned, such as a change of protocol, is handled by this loop.
					urlConnection.setInstanceFollowRedirects(true);
					urlConnection.setRequestProperty(
						"User-Agent",
						(String) CacheHolder.getUserAgent().get());
					if (data != null) {
						byte[] body = data;
						if (gzip) {
							// Setting Accept-Encoding explicitly stops the platform connection
							// from decompressing the reply itself, leaving that to the
							// GZIPInputStream below.
							urlConnection.setRequestProperty("Accept-Encoding", "identity");
							ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
							// The body is compressed in memory first so its exact length is known
							// before fixed-length streaming starts.
							OutputStream gStream = new GZIPOutputStream(byteStream, 8192);
							gStream.write(data);
							gStream.close();
							body = byteStream.toByteArray();
						}
						urlConnection.setRequestMethod("POST");
						urlConnection.setUseCaches(false);
						urlConnection.setDoOutput(true);
						// Content-Length must equal body.length, which is the compressed size when
						// gzip is set.
						urlConnection.setFixedLengthStreamingMode(body.length);
						urlConnection.setRequestProperty("Content-Length", Integer.toString(body.length));
						urlConnection.setRequestProperty("Content-Type", "application/octet-stream");
						OutputStream oStream = urlConnection.getOutputStream();
						oStream.write(body);
						oStream.close();
					} else {
						urlConnection.setRequestMethod("GET");
					}
					code = urlConnection.getResponseCode();
					if (code == 200) {
						InputStream stream = urlConnection.getInputStream();
						is = stream;
						if (gzip) {
							is = new GZIPInputStream(stream, 8192);
						} else {
							is = new BufferedInputStream(stream, 8192);
						}
						// Reads the whole body into memory; is is kept so the stream can be closed
						// below or in the catch.
						responseBody = androidx.core.content.Streams.readFully(is);
					} else if (code == 302 || code == 301) {
						// Location is taken as-is, with no resolution against the current url, and
						// becomes the next url.
						location = urlConnection.getHeaderField("Location");
					}
				}
				catch (IllegalStateException e) {
					// Only the platform's "cache is closed" IllegalStateException becomes an
					// IOException; other IllegalStateExceptions propagate unchanged.
					if (e.getMessage() == null || !e.getMessage().contains("cache is closed")) {
						throw e;
					}
					throw new IOException("Temporary Android 'cache is closed' problem");
				}
				catch (SecurityException e) {
					// SecurityException, such as a missing network permission, is rethrown as
					// IOException so callers handle one checked type.
					throw new IOException(e);
				}
			}
			catch (Throwable e) {
				// Any failure closes the stream and the connection before rethrowing.
				androidx.core.content.Streams.closeQuietly(is);
				urlConnection.disconnect();
				throw e;
			}
			if (code == 200) {
				androidx.core.content.Streams.closeQuietly(is);
				urlConnection.disconnect();
				break;
			}
			// Non-200 responses are disconnected without reading a body.
			urlConnection.disconnect();
			if (code != 302 && code != 301) {
				break;
			}
			++redirects;
			url = location;
		}
		return new HttpResponse(code, responseBody);
	}
	
	/**
	 * A parent built against an older interface lacks the method and throws AbstractMethodError,
	 * which is logged and reported as not consumed.
	 */
	public static boolean nestedFling(ViewParent viewParent, View view, float velocityX, float velocityY, boolean consumed) {
		try {
			return viewParent.onNestedFling(view, velocityX, velocityY, consumed);
		} catch (AbstractMethodError e) {
			Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedFling", e);
			return false;
		}
	}

	public static boolean nestedPreFling(ViewParent viewParent, View view, float velocityX, float velocityY) {
		try {
			return viewParent.onNestedPreFling(view, velocityX, velocityY);
		} catch (AbstractMethodError e) {
			Log.e("ViewParentCompat", "ViewParent " + viewParent + " does not implement interface method onNestedPreFling", e);
			return false;
		}
	}

	/**
	 * Type 0 is touch input; non-touch pre-scrolls reach only NestedScrollingParent2 parents and
	 * are otherwise dropped.
	 */
	public static void nestedPreScroll(ViewParent parent, View target, int dx, int dy, int[] consumed, int type) {
        if (parent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) parent).onNestedPreScroll(target, dx, dy, consumed, type);
        } else if (type == 0) {
            try {
                parent.onNestedPreScroll(target, dx, dy, consumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedPreScroll", e);
            }
        }
    }

	public static void nestedScroll(ViewParent parent, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        if (parent instanceof NestedScrollingParent3) {
            ((NestedScrollingParent3) parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            return;
        }
        // Older parent interfaces cannot report how much they took, so all unconsumed distance is
        // counted as consumed before calling them.
        consumed[0] = consumed[0] + dxUnconsumed;
        consumed[1] = consumed[1] + dyUnconsumed;
        if (parent instanceof NestedScrollingParent2) {
            ((NestedScrollingParent2) parent).onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        } else if (type == 0) {
            try {
                parent.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parent + " does not implement interface method onNestedScroll", e);
            }
        }
    }

}
