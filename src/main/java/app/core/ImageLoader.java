/*
 * Loads images by url into ImageViews and callbacks on the UI thread, and merges requests for the
 * same url. load first checks the memory cache, where a placeholder bitmap marks a url that
 * failed. On a miss it queues the view and callback under the url and starts a download only for
 * the first request. When the download ends, BitmapDecodeCallback calls deliver. deliver fills or
 * hides each view still bound to that url, runs the callbacks, caches the result and clears the
 * pending lists.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ImageLoader {

	private static ImageLoader instance;

	/**
	 * Url to the ImageViews waiting on its download; an entry here means a download for that url
	 * is already in flight.
	 */
	private final HashMap pendingViews = new HashMap();

	/**
	 * Url to the callbacks waiting on the same download; cleared in deliver whatever the outcome.
	 */
	private final HashMap pendingCallbacks = new HashMap();

	/**
	 * Latest url requested per view. Keys are weak, so the map does not keep views alive. deliver
	 * skips views that have since been rebound to another url.
	 */
	private final WeakHashMap viewUrls = new WeakHashMap();
	/**
	 * Sentinel cached for failed urls and compared by identity; it is not put into a view by this
	 * class.
	 */
	private final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
	private SoftCache memoryCache = new SoftCache();
	private final CallbackRegistry downloader = new CallbackRegistry();
	/**
	 * Pixel-count limit for caching decoded bitmaps, 0 until the first successful delivery
	 * computes it.
	 */
	private int maxPixels;

	private ImageLoader() {
	}

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	private synchronized void load(ImageView view, String url, ResultCallback callback) {
		List list;
		if (!MainThread.isMainThread()) {
			throw new IllegalStateException("Call imagedownloader on the UI thread only.");
		}

		if (view != null) {
			// Recorded even for an empty url, so a download still pending for the view's earlier
			// url no longer touches it.
			this.viewUrls.put(view, url);
		}

		if (TextUtils.isEmpty(url)) {
			if (callback != null) {
				callback.accept(null);
			}
			return;
		}

		Bitmap bitmap = (Bitmap)this.memoryCache.get(url);
		if (bitmap != null) {
			if (bitmap != placeholder) {
				if (view != null) {
					view.setVisibility(View.VISIBLE);
					view.setImageBitmap(bitmap);
				}
				if (callback != null) {
					callback.accept(bitmap);
				}
			} else {
				if (view != null) {
					// A view whose url failed before is hidden.
					view.setVisibility(View.GONE);
				}
				if (callback != null) {
					callback.accept(null);
				}
			}
			if (view != null) {
				// Served from cache, so the view stops waiting on any url.
				this.viewUrls.remove(view);
			}
			return;
		}
		if (callback != null) {
			list = (List)this.pendingCallbacks.get(url);
			if (list == null) {
				list = new ArrayList();
				this.pendingCallbacks.put(url, list);
			}
			list.add(callback);
		}
		// An existing view list means a download for this url is running; this request joins it
		// and starts nothing new.
		if ((list = (List)this.pendingViews.get(url)) != null) {
			if (view != null) {
				list.add(view);
			}
			return;
		} else {
			// Created even with no view, so the url is marked in flight and a second request does
			// not start another download.
			ArrayList<ImageView> views = new ArrayList<ImageView>();
			if (view != null) {
				views.add(view);
			}
			this.pendingViews.put(url, views);
		}

		// Only the first request for a url reaches here; the decode callback later calls deliver
		// with the bitmap or null.
		this.downloader.addCallback(url, new BitmapDecodeCallback(this, url));
	}

	static void deliver(ImageLoader loader, Bitmap bitmap, String url, boolean hideOnFailure) {
		Iterator it;
		// Locks the same monitor as load, so the pending maps and viewUrls are not changed while
		// they are iterated.
		synchronized (loader) {
			if (bitmap == null) {
				// Caching the placeholder makes later requests for this url fail at once, without
				// a new download.
				loader.memoryCache.put(url, loader.placeholder);
				List<?> views = (List)loader.pendingViews.get(url);
				if (views != null) {
					it = views.iterator();
					while (it.hasNext()) {
						ImageView imageView = (ImageView)it.next();
						// Skips views that have since been pointed at a different url or an empty
						// one.
						if (imageView == null || !url.equals(loader.viewUrls.get(imageView)))
							continue;
						// The view is hidden only when hideOnFailure is set. Otherwise its visibility is
						// left unchanged.
						if (hideOnFailure) {
							imageView.setVisibility(View.GONE);
						}
						loader.viewUrls.remove(imageView);
					}
				}
				List<?> callbacks = (List)loader.pendingCallbacks.get(url);
				if (callbacks != null) {
					it = callbacks.iterator();
					while (it.hasNext()) {
						ResultCallback callback = (ResultCallback)it.next();
						try {
							callback.accept(null);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
				}
				loader.pendingViews.remove(url);
			} else {
				if (loader.maxPixels == 0) {
					// Computed once, as the square of Density.dpToPx(160.0f).
					loader.maxPixels = androidx.core.view.Density.dpToPx(160.0f) * androidx.core.view.Density.dpToPx(160.0f);
				}
				// Example: if dpToPx(160) returned 320, the limit is 102400 pixels, so a 400x300
				// bitmap (120000) is still shown and passed to callbacks but not cached.
				if (bitmap.getWidth() * bitmap.getHeight() <= loader.maxPixels) {
					loader.memoryCache.put(url, bitmap);
				}
				List<?> views = (List)loader.pendingViews.get(url);
				if (views != null) {
					it = views.iterator();
					while (it.hasNext()) {
						ImageView view = (ImageView)it.next();
						if (view == null || !url.equals(loader.viewUrls.get(view)))
							continue;
						loader.viewUrls.remove(view);
						view.setVisibility(View.VISIBLE);
						view.setImageBitmap(bitmap);
					}
				}
				List<?> callbacks = (List)loader.pendingCallbacks.get(url);
				if (callbacks != null) {
					it = callbacks.iterator();
					while (it.hasNext()) {
						ResultCallback callback = (ResultCallback)it.next();
						try {
							callback.accept(bitmap);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
				}
				loader.pendingViews.remove(url);
			}
			// Each callback ran once. Its exceptions were printed, not rethrown, so one bad
			// callback does not stop the others.
			loader.pendingCallbacks.remove(url);
		}
	}

	public final synchronized void displayWithCallback(ImageView view, String url, ResultCallback callback) {
		this.load(view, url, callback);
	}

	public final synchronized void display(ImageView view, String url) {
		this.load(view, url, null);
	}
}
