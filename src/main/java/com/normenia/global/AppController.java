package com.normenia.global;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.activeandroid.ActiveAndroid;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.garladex.futuristicschools.R;
import com.karumi.dexter.Dexter;

import java.util.HashMap;

/**
 * The application: one Volley request queue and image loader for all screens, the local
 * (ActiveAndroid) account database and the Dexter permission helper.
 */
public class AppController extends Application {

	public static final String TAG = AppController.class.getSimpleName();

	private static AppController mInstance;

	private RequestQueue mRequestQueue;
	private ImageLoader mImageLoader;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		ActiveAndroid.initialize(this);
		Dexter.initialize(this);
	}

	public static synchronized AppController getInstance() {
		return mInstance;
	}

	public RequestQueue getRequestQueue() {
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		}
		return mRequestQueue;
	}

	public ImageLoader getImageLoader() {
		getRequestQueue();
		if (mImageLoader == null) {
			mImageLoader = new ImageLoader(this.mRequestQueue, new LruBitmapCache());
		}
		return this.mImageLoader;
	}

	public <T> void addToRequestQueue(Request<T> req) {
		req.setTag(TAG);
		getRequestQueue().add(req);
	}

	/** Slider pictures shown (caption -> drawable) when the school has sent no banners. */
	public static HashMap<String, Integer> getSliderImages() {
		HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
		file_maps.put("Welcome", R.drawable.welcome_screen_2);
		file_maps.put("Our School", R.drawable.school_tutorial);
		file_maps.put("Achievements", R.drawable.achievement);
		return file_maps;
	}

	/** Bitmap cache of the image loader: up to an eighth of the memory the VM may use. */
	private static class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

		LruBitmapCache() {
			super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
		}

		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight() / 1024;
		}

		@Override
		public Bitmap getBitmap(String url) {
			return get(url);
		}

		@Override
		public void putBitmap(String url, Bitmap bitmap) {
			put(url, bitmap);
		}
	}
}
