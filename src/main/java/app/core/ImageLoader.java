package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * All state is guarded by this instance's lock. Failed urls map to placeholder in memoryCache and
 * are never retried.
 */
public final class ImageLoader {

	private static ImageLoader instance;

	private final HashMap pendingViews = new HashMap();

	private final HashMap pendingCallbacks = new HashMap();

	/**
	 * Records the latest url per view, so a late result for an old url is skipped. Weak keys let
	 * views be collected.
	 */
	private final WeakHashMap viewUrls = new WeakHashMap();
	private final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
	private SoftCache memoryCache = new SoftCache();
	private final CallbackRegistry downloader = new CallbackRegistry();
	private int maxPixels;

	private ImageLoader() {
	}

	public static synchronized ImageLoader getInstance() {
		if (instance == null) {
			instance = new ImageLoader();
		}
		return instance;
	}

	private synchronized void load(ImageView view, String str, ResultCallback cb) {
		List list;
		// load may only be called from the main thread; any other thread gets
		// IllegalStateException.
		if (!MainThread.isMainThread()) {
			throw new IllegalStateException("Call imagedownloader on the UI thread only.");
		}

		if (view != null) {
			this.viewUrls.put(view, str);
		}

		// An empty url gives the callback null and leaves the view as it is.
		if (TextUtils.isEmpty(str)) {
			if (cb != null) {
				cb.accept(null);
			}
			return;
		}

		Bitmap bitmap = (Bitmap)this.memoryCache.get(str);
		if (bitmap != null) {
			if (bitmap != placeholder) {
				if (view != null) {
					view.setVisibility(0);
					view.setImageBitmap(bitmap);
				}
				if (cb != null) {
					cb.accept(bitmap);
				}
			} else {
				if (view != null) {
					// Visibility 8 hides a view whose url failed before, and 0 shows it.
					view.setVisibility(8);
				}
				if (cb != null) {
					cb.accept(null);
				}
			}
			if (view != null) {
				this.viewUrls.remove(view);
			}
			return;
		}
		if (cb != null) {
			list = (List)this.pendingCallbacks.get(str);
			if (list == null) {
				list = new ArrayList();
				this.pendingCallbacks.put(str, list);
			}
			list.add(cb);
		}
		// Only the first request for a url starts a download. Later ones join the pending lists.
		if ((list = (List)this.pendingViews.get(str)) != null) {
			if (view != null) {
				list.add(view);
			}
			return;
		} else {
			ArrayList<ImageView> list2 = new ArrayList<ImageView>();
			if (view != null) {
				list2.add(view);
			}
			this.pendingViews.put(str, (ArrayList<ImageView>)list2);
		}

		this.downloader.addCallback(str, new BitmapDecodeCallback(this, str));
	}

	static void deliver(ImageLoader il, Bitmap bitmap, String url, boolean bl) {
		Iterator it;
		synchronized (il) {
			if (bitmap == null) {
				// The url is cached as failed, so later loads get null without another download.
				il.memoryCache.put(url, il.placeholder);
				List<?> list2 = (List)il.pendingViews.get(url);
				if (list2 != null) {
					it = list2.iterator();
					while (it.hasNext()) {
						ImageView imageView = (ImageView)it.next();
						if (imageView == null || !url.equals(il.viewUrls.get((Object)imageView)))
							continue;
						// The view is hidden only when bl is set. Otherwise its visibility is left
						// unchanged.
						if (bl) {
							imageView.setVisibility(8);
						}
						il.viewUrls.remove((Object)imageView);
					}
				}
				List<?> list3 = (List)il.pendingCallbacks.get(url);
				if (list3 != null) {
					Iterator it2 = list3.iterator();
					while (it2.hasNext()) {
						ResultCallback eventHandler = (ResultCallback)it2.next();
						try {
							eventHandler.accept(null);
							continue;
						} catch (Exception exception) {
							// An exception in one callback is printed and does not stop the
							// others.
							exception.printStackTrace();
						}
					}
				}
				il.pendingViews.remove(url);
			} else {
				if (il.maxPixels == 0) {
					// Computed once, as the square of Density.dpToPx(160.0f).
					il.maxPixels = androidx.core.view.Density.dpToPx(160.0f) * androidx.core.view.Density.dpToPx(160.0f);
				}
				// Larger bitmaps are still delivered but not kept in memoryCache.
				if (bitmap.getWidth() * bitmap.getHeight() <= il.maxPixels) {
					il.memoryCache.put(url, bitmap);
				}
				List<?> list4 = (List)il.pendingViews.get(url);
				if (list4 != null) {
					it = list4.iterator();
					while (it.hasNext()) {
						ImageView view = (ImageView)it.next();
						if (view == null || !url.equals(il.viewUrls.get((Object)view)))
							continue;
						il.viewUrls.remove((Object)view);
						view.setVisibility(0);
						view.setImageBitmap(bitmap);
					}
				}
				List<?> list5 = (List)il.pendingCallbacks.get(url);
				if (list5 != null) {
					it = list5.iterator();
					while (it.hasNext()) {
						ResultCallback eventHandler = (ResultCallback)it.next();
						try {
							eventHandler.accept(bitmap);
							continue;
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
				}
				il.pendingViews.remove(url);
			}
			il.pendingCallbacks.remove(url);
		}
	}

	public final synchronized void displayWithCallback(ImageView view, String url, ResultCallback callback) {
		this.load(view, url, callback);
	}

	public final synchronized void display(ImageView view, String url) {
		this.load(view, url, null);
	}
}
