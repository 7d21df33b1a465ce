/*
 * Returns a cached picture at once when its soft reference still holds one. Otherwise it starts a
 * thread that fetches and decodes the URL, then posts back to the main looper. There the cache
 * entry is stored and the callback runs. Callers must treat a null return as "wait for the
 * callback".
 */
package com.lorretia.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Loads pictures on a worker thread and keeps them in memory. The map is only touched on the main
 * thread.
 */
public class AsyncImageLoader3 {
	/**
	 * Soft references let the collector drop pictures when memory runs short; a cleared one is
	 * simply fetched again.
	 */
	private HashMap<String, SoftReference<Drawable>> imageCache = new HashMap<String, SoftReference<Drawable>>();
	private Handler handler = new Handler(Looper.getMainLooper());

	public interface ImageCallback {
		void imageLoaded(Drawable imageDrawable);
	}

	// 有缓存时直接返回; 否则返回null, 载入后在主线程回调
	public Drawable loadDrawable(final String url, final ImageCallback callback) {
		SoftReference<Drawable> ref = imageCache.get(url);
		if (ref != null && ref.get() != null) {
			return ref.get();
		}
		// Each miss starts its own thread, so two requests for one URL before the first finishes
		// fetch it twice.
		new Thread() {
			public void run() {
				try {
					InputStream is = GetInternetData.getInputStream(url);
					final Drawable drawable = Drawable.createFromStream(is, url);
					is.close();
					// Posting keeps both the map and the callback on the main thread.
					handler.post(new Runnable() {
						public void run() {
							imageCache.put(url, new SoftReference<Drawable>(drawable));
							callback.imageLoaded(drawable);
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
		return null;
	}
}
