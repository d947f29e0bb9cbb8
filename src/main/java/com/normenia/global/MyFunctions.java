/*
 * Static helpers with few links between them. All preferences go through one default
 * SharedPreferences file reached from the application context. Retrofit clients are built once per
 * base URL and kept in a synchronized map, and Volley cache lookups build their key the way
 * CustomJsonObjRequest stores entries. The date helpers all funnel into reformat, which tries a
 * list of patterns in order. The only shared mutable state is the Retrofit map and the single
 * progress dialog.
 */
package com.normenia.global;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.normenia.api.ApiInterface;
import com.normenia.api.IsbnApiInterface;
import com.normenia.api.SmartClassApiInterface;
import com.normenia.interfaces.YesNoAlert;
import com.normenia.main.FirstActivity;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static helpers shared by every screen: preferences, date formats, messages, fragments, network,
 * the Volley cache and the Retrofit clients. Also created with new MyFunctions() for the
 * downloads.
 */
public class MyFunctions {

	/** Server dates and datetimes. */
	private static final String SERVER_DATE = "yyyy-MM-dd";
	/**
	 * Used as an input pattern by most of the date helpers below and by GetPublishDateStatus.
	 */
	private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";

	/** One Retrofit instance per base URL. */
	private static final Map<String, Retrofit> retrofits = new HashMap<String, Retrofit>();

	/** Progress dialog shown by OnProgressBar and hidden by OffProgressBar. */
	private static ProgressDialog progressDialog;

	/**
	 * Public so callers can create an instance for downloadFile and downloadOnlineAttachmentFile,
	 * the only non-static methods.
	 */
	public MyFunctions() {
	}

	// ------------------------------------------------------------------ preferences

	private static SharedPreferences prefs(Context context) {
		// The application context makes every caller, activity or service, read and write the same
		// default preferences file.
		return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
	}

	public static String getSharedPrefs(Context context, String key, String defValue) {
		// The getter's type must match the type the key was stored with; reading an int key as a
		// String throws ClassCastException.
		return prefs(context).getString(key, defValue);
	}

	public static int getSharedPrefs(Context context, String key, int defValue) {
		return prefs(context).getInt(key, defValue);
	}

	public static boolean getSharedPrefs(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static void setSharedPrefs(Context context, String key, String value) {
		// commit writes synchronously on the calling thread, so the value is stored when the
		// method returns.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void setSharedPrefs(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	public static void setSharedPrefs(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	// ------------------------------------------------------------------ Retrofit clients

	private static Retrofit retrofit(String baseUrl) {
		// Locked so two threads asking for the same base URL cannot build and store two clients.
		synchronized (retrofits) {
			Retrofit retrofit = retrofits.get(baseUrl);
			if (retrofit == null) {
				// One handler on the main looper per client; every callback of that client is
				// posted through it.
				final Handler handler = new Handler(Looper.getMainLooper());
				retrofit = new Retrofit.Builder()
						.baseUrl(baseUrl)
						.addConverterFactory(GsonConverterFactory.create())
						// Callbacks run on the main thread, as the screens update views in them.
						.callbackExecutor(new Executor() {
							@Override
							public void execute(Runnable command) {
								handler.post(command);
							}
						})
						.build();
				// Keyed by the exact URL string, so the same text always returns the same client.
				retrofits.put(baseUrl, retrofit);
			}
			return retrofit;
		}
	}

	public static ApiInterface getApi(Context context) {
		return retrofit(context.getString(R.string.base_url)).create(ApiInterface.class);
	}

	public static ApiInterface getApi() {
		// Uses the application instance from AppController, so it works where no activity is at
		// hand.
		return getApi(AppController.getInstance());
	}

	public static SmartClassApiInterface getSmartClassApi(Context context) {
		return retrofit(context.getString(R.string.smart_class_base_url)).create(SmartClassApiInterface.class);
	}

	public static IsbnApiInterface getIsbnApi(Context context) {
		return retrofit(context.getString(R.string.isbn_base_url)).create(IsbnApiInterface.class);
	}

	// ------------------------------------------------------------------ Volley cache

	/** Cache keys are full request URLs; a relative path is taken under R.string.base_url. */
	private static String cacheKey(Context context, String url) {
		// An absolute URL is used as is; "news.php", for example, becomes the text of
		// R.string.base_url followed by "news.php".
		if (url.startsWith("http://") || url.startsWith("https://"))
			return url;
		return context.getString(R.string.base_url) + url;
	}

	/** The cached response body for the URL, or null when nothing is cached. */
	public static String chechVolleyCacheByUrl(Context context, String url) {
		// Looks up by the full URL, the key CustomJsonObjRequest stores under. The Volley disk
		// cache's get returns an entry whether or not it has expired, which is what offline
		// display relies on.
		Cache.Entry entry = AppController.getInstance().getRequestQueue().getCache().get(cacheKey(context, url));
		if (entry == null || entry.data == null)
			return null;
		try {
			// Decoded as UTF-8 whatever charset the server declared; UnsupportedEncodingException
			// is an IOException, so it is caught below.
			return new String(entry.data, "UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	/** The cached response for the URL as JSON, or null when nothing (valid) is cached. */
	public static JSONObject getVolleyCacheEntryByUrl(Context context, String url) {
		// Nothing cached and a cached body that is not a JSON object both give null.
		String data = chechVolleyCacheByUrl(context, url);
		if (data == null)
			return null;
		try {
			return new JSONObject(data);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String parseVolleyError(VolleyError error) {
		// Prefers the server's own JSON "message", then its status code, then Volley's message,
		// then a fixed text. A 500 reply whose body is HTML, for example, gives "Server error
		// 500".
		if (error.networkResponse != null && error.networkResponse.data != null) {
			try {
				JSONObject json = new JSONObject(new String(error.networkResponse.data, "UTF-8"));
				if (json.has("message"))
					return json.getString("message");
			} catch (Exception e) {
				// Any failure to read the body as JSON falls through to the status code text.
				e.printStackTrace();
			}
			return "Server error " + error.networkResponse.statusCode;
		}
		if (error.getMessage() != null)
			return error.getMessage();
		return "Could not contact the server";
	}

	// ------------------------------------------------------------------ network, device

	public static boolean isNetworkAvailable(Context context) {
		// No connectivity service and no active network both count as offline; a connected network
		// is not tested for actual reach.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm == null)
			return false;
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** True when Google Play services is installed on the device (needed for push registration). */
	public static boolean checkPlayServices(Activity activity) {
		try {
			// Only checks that the package is installed, not its version or whether it is enabled.
			activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			sop("Google Play services is not available");
			return false;
		}
	}

	public static String getUniqueID(Context context) {
		// The same id is sent as unique_device_id at logout.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/** The installed version code. */
	public static int getAppVersion(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return info.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/** The stored push registration id; "" when none, or when it was stored by another version. */
	public static String getRegistrationId(Context context) {
		String registrationId = getSharedPrefs(context, "registration_id", "");
		// An absent and an empty id both give "".
		if (registrationId.equals(""))
			return "";
		// An id saved under another version code, or with no appVersion saved (default
		// Integer.MIN_VALUE), is treated as absent.
		if (getSharedPrefs(context, "appVersion", Integer.MIN_VALUE) != getAppVersion(context))
			return "";
		return registrationId;
	}

	public static void gotoGooglePlay(Activity activity) {
		String packageName = activity.getPackageName();
		try {
			// Tries the Play Store app first; when no app handles market links, the web page opens
			// instead.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public static boolean arePermissionsGranted(String[] permissions, Activity activity) {
		// Every permission must be granted; an empty array gives true.
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
				return false;
		}
		return true;
	}

	public static void requestPermissionsCompat(String[] permissions, int requestCode, Activity activity) {
		// The result arrives in the activity's onRequestPermissionsResult with this requestCode.
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}

	// ------------------------------------------------------------------ session

	/**
	 * Ends the session: asks the server to drop this device for the signed-in user (as the older
	 * logouts do), clears the stored login (the tutorial flag stays) and opens FirstActivity.
	 */
	public static void logOutActions(Activity activity) {
		Map<String, String> params = new HashMap<String, String>();
		// The ids are read before the preferences are cleared below; a missing id goes as "0".
		params.put("userId", getSharedPrefs(activity, "from_user_id", "0"));
		params.put("userTypeId", getSharedPrefs(activity, "from_user_type_id", "0"));
		params.put("unique_device_id", getUniqueID(activity));
		CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, activity.getResources().getString(R.string.base_url) + "unregister_device.php", params, new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject json) {
				sop(json.toString());
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				sop("unregister_device: " + error.getMessage());
			}
		});
		obj.setShouldCache(false);
		// Queued and not awaited: the session is cleared below whether or not the server ever
		// answers.
		AppController.getInstance().addToRequestQueue(obj);
		// Read before clear() and written back after it, so the tutorial flag survives the logout.
		int tutorialHidden = getSharedPrefs(activity, "isTutorialHide", 0);
		prefs(activity).edit().clear().commit();
		setSharedPrefs(activity, "isTutorialHide", tutorialHidden);
		Intent intent = new Intent(activity, FirstActivity.class);
		// CLEAR_TASK with NEW_TASK removes every screen of the old session from the task, so back
		// cannot return into it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}

	/** Deletes the app's cache and data directories (except the native libraries). */
	public static void clearApplicationData(Context context) {
		File cache = context.getCacheDir();
		// The cache directory's parent is the app's data directory; each of its entries except lib
		// is deleted.
		File appDir = new File(cache.getParent());
		if (appDir.exists()) {
			String[] children = appDir.list();
			// list() gives null when the directory cannot be read, and then nothing is deleted.
			if (children != null) {
				for (String s : children) {
					if (!s.equals("lib"))
						deleteDir(new File(appDir, s));
				}
			}
		}
	}

	/**
	 * Depth first, so each directory is empty when delete() reaches it. The first child that
	 * cannot be deleted stops the walk and returns false, leaving the rest in place.
	 */
	private static boolean deleteDir(File dir) {
		if (dir.isDirectory()) {
			String[] children = dir.list();
			if (children != null) {
				for (String child : children) {
					if (!deleteDir(new File(dir, child)))
						return false;
				}
			}
		}
		return dir.delete();
	}

	// ------------------------------------------------------------------ messages

	public static void sop(String s) {
		// Standard output, which Android routes to logcat.
		System.out.println(s);
	}

	public static void toastShort(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void toastLong(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	/** Alert message (the Crouton banner of the old app, shown as a toast). */
	public static void croutonAlert(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	/** Confirmation message (the Crouton banner of the old app, shown as a toast). */
	public static void croutonConfirm(Context context, String msg) {
		// Confirmations show as a short toast, alerts as a long one.
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void AleartDialog(Activity activity, String message) {
		// Not cancellable by back or by an outside touch; only OK closes it.
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	public static void getConfirmDialog(Activity activity, String title, String message, final YesNoAlert alert) {
		// Each button calls the matching YesNoAlert method with its dialog and which; back and
		// outside touches are ignored.
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alert.PositiveMethod(dialog, which);
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alert.NegativeMethod(dialog, which);
					}
				})
				.show();
	}

	public static void OnProgressBar(Activity activity) {
		// One static dialog for the whole app. A dialog still showing is dismissed first, so
		// repeated calls leave only the newest, and one OffProgressBar hides it.
		OffProgressBar(activity);
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("Loading...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	public static void OffProgressBar(Activity activity) {
		// The activity argument is not used; this hides whichever dialog OnProgressBar made last.
		if (progressDialog != null) {
			if (progressDialog.isShowing())
				progressDialog.dismiss();
			// Cleared so a second call does nothing.
			progressDialog = null;
		}
	}

	public static boolean isEditTextEmpty(EditText editText, String fieldName) {
		// Whitespace alone counts as empty; the field then shows "<fieldName> should not be empty"
		// and takes focus.
		if (editText.getText().toString().trim().length() == 0) {
			editText.setError(fieldName + " should not be empty");
			editText.requestFocus();
			return true;
		}
		return false;
	}

	// ------------------------------------------------------------------ fragments, bars, keyboard

	public static void openFragment(Activity activity, Fragment fragment) {
		// The activity must be a FragmentActivity with an R.id.container_second view. replace plus
		// a back stack entry lets back bring the previous fragment back.
		FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.container_second, fragment);
		ft.addToBackStack(null);
		ft.commit();
	}

	public static void addFragment(Activity activity, Fragment fragment) {
		FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
		// add keeps the fragment below alive, underneath the new one.
		ft.add(R.id.container_second, fragment);
		ft.addToBackStack(null);
		ft.commit();
	}

	public static void addWithoutBackstackFragment(Activity activity, Fragment fragment) {
		FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
		// Without a back stack entry, back leaves the activity instead of returning to the
		// replaced fragment.
		ft.replace(R.id.container_second, fragment);
		ft.commit();
	}

	/** Leaves room under the last row of the list (for the floating button over it). */
	public static void adsFooter(Activity activity, ListView listView) {
		View footer = new View(activity);
		// 70 dp in pixels: at density 2.0 the footer is 140 px tall.
		int height = (int) (70 * activity.getResources().getDisplayMetrics().density);
		footer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		// Not selectable, so taps on the blank footer do nothing.
		listView.addFooterView(footer, null, false);
	}

	public static void setActionBarTitleSecondActivity(Activity activity, String title) {
		activity.setTitle(title);
	}

	public static void changeActionBarColor(Activity activity) {
		String color = getSharedPrefs(activity, "actionbar_color", "");
		// With no stored colour, or an activity without a support action bar, the bar is left as
		// it is.
		if (color.equals("") || !(activity instanceof AppCompatActivity))
			return;
		ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
		if (actionBar != null)
			actionBar.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.parseColor(color)));
	}

	private static void statusBar(Window window, Activity activity) {
		// Translucency must be off and system bar backgrounds drawn for setStatusBarColor to take
		// effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		try {
			// An empty or unparsable stored colour makes parseColor throw, and the fixed fallback
			// colour is used instead.
			window.setStatusBarColor(Color.parseColor(getSharedPrefs(activity, "statusbar_color", "")));
		} catch (Exception e) {
			window.setStatusBarColor(Color.parseColor("#047f50"));
		}
	}

	private static int actionBarColor(Activity activity) {
		try {
			// Same fallback rule as the status bar: a missing or unparsable actionbar_color gives
			// the fixed colour.
			return Color.parseColor(getSharedPrefs(activity, "actionbar_color", ""));
		} catch (Exception e) {
			return Color.parseColor("#05B16F");
		}
	}

	public static void statusbarColorOnly(Window window, Activity activity) {
		statusBar(window, activity);
	}

	public static void statusbarToolbarColor(Window window, Toolbar toolbar, Activity activity) {
		statusBar(window, activity);
		toolbar.setBackgroundColor(actionBarColor(activity));
	}

	public static void statusbarColor(Window window, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, AppBarLayout appbar, Activity activity) {
		statusBar(window, activity);
		int color = actionBarColor(activity);
		// The scrim colour is what the collapsed toolbar shows, so it is set along with the plain
		// backgrounds.
		collapsingToolbar.setContentScrimColor(color);
		collapsingToolbar.setBackgroundColor(color);
		toolbar.setBackgroundColor(color);
		appbar.setBackgroundColor(color);
	}

	public static void setProximaNovaFont(Activity activity, TextView textView) {
		// Loads a new Typeface from assets on every call.
		textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/ProximaNova_Light.otf"));
	}

	public static void hideKeyboard(Activity activity) {
		View view = activity.getCurrentFocus();
		// With nothing focused, the decor view's window token still lets the keyboard be hidden.
		if (view == null)
			view = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void hideKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	// ------------------------------------------------------------------ images, files

	public static void loadSVRIMG(Context context, String url, ImageView imageView) {
		// The app icon shows until the image has loaded.
		Glide.with(context).load(url).placeholder(R.drawable.icon).into(imageView);
	}

	public static Bitmap getScreenShot(View view) {
		// Needs a laid-out view: a width or height of 0 makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Filled white first, so transparent parts of the view come out white.
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);
		return bitmap;
	}

	public static String convertImageToString(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		// JPEG at quality 100 keeps no alpha; NO_WRAP keeps the Base64 text on one line.
		return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
	}

	private static byte[] readFile(File file) throws IOException {
		// The stream is closed in finally, whether reading succeeds or throws.
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1)
				out.write(buffer, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	public static String getBase64Encode(File file) {
		try {
			return Base64.encodeToString(readFile(file), Base64.NO_WRAP);
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure gives an empty string rather than an exception.
			return "";
		}
	}

	public static String getStringFile(File file) {
		return getBase64Encode(file);
	}

	public static File stringtoFile(String path) {
		return new File(path);
	}

	public static String getFileExt(String fileName) {
		// Text after the last dot: "a.tar.gz" gives "gz". A name without a dot comes back whole,
		// since lastIndexOf gives -1.
		return fileName.substring(fileName.lastIndexOf(".") + 1);
	}

	/**
	 * Scales the image at the (file://) uri down to at most 816x612 and writes it as JPEG with the
	 * quality given; returns the path of the new file.
	 */
	public static String compressImage(Context context, String imageUri, int quality) {
		// Only the uri's path is used, so it must be a file uri or a plain path.
		String filePath = Uri.parse(imageUri).getPath();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int sample = 1;
		// Doubles the sample while both halved sides stay at least 612. A 4000x3000 picture stops
		// at 4 (1000x750), since 8 would make the height 375.
		while (options.outWidth / (sample * 2) >= 612 && options.outHeight / (sample * 2) >= 612)
			sample *= 2;
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		// An unreadable file gives the original path back.
		if (bitmap == null)
			return filePath;
		// Caps the longer side at 816 px: 1000x750 scales by 0.816 to 816x612, and smaller images
		// keep their size (ratio 1).
		float ratio = Math.min(816f / Math.max(bitmap.getWidth(), bitmap.getHeight()), 1f);
		if (ratio < 1f)
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
		File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed");
		dir.mkdirs();
		// A name from the current time in milliseconds keeps successive outputs apart.
		File out = new File(dir, System.currentTimeMillis() + ".jpg");
		try {
			OutputStream os = new FileOutputStream(out);
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
			// On a write failure the original path is returned.
			return filePath;
		}
		return out.getAbsolutePath();
	}

	private static String fileNameOf(String url) {
		String name = Uri.parse(url).getLastPathSegment();
		// A URL ending in a slash, or with no path, gets a timestamped name instead.
		return name == null || name.equals("") ? "download_" + System.currentTimeMillis() : name;
	}

	/** Downloads the file at the url into the app's Downloads folder, with a notification. */
	public void downloadFile(Activity activity, String url) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		String name = fileNameOf(url);
		request.setTitle(name);
		request.setDescription("Downloading " + name);
		// The notification stays after completion so the user can open the file from it.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// The file lands in the app-specific external Downloads folder, which needs no storage
		// permission.
		request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, name);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		manager.enqueue(request);
		toastShort(activity, "Downloading " + name);
	}

	/**
	 * Downloads an answer attachment. Staff (login type 3) then get it opened for correction: a PDF
	 * in EditFilePageViewActivity, an image in EditImageActivity, with the answer's ids and the
	 * delete type (flag: "1" online class, "2" subjective). Others get a plain download.
	 */
	public void downloadOnlineAttachmentFile(final Activity activity, final String url, final String attachId,
											 final String userId, String loginType, final String ansId,
											 final int assignmentId, final String flag) {
		final String name = fileNameOf(url);
		final String ext = getFileExt(name).toLowerCase(Locale.US);
		final boolean image = ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png");
		// Only login type 3 with a jpg, jpeg, png or pdf file takes the edit path; every other
		// user and file type goes through DownloadManager.
		if (!"3".equals(loginType) || !(image || ext.equals("pdf"))) {
			downloadFile(activity, url);
			return;
		}
		toastShort(activity, "Downloading " + name);
		// The transfer runs on its own thread, as Android forbids network access on the main
		// thread; results go back through runOnUiThread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
				dir.mkdirs();
				// Named after the URL's last segment, so downloading the same name again
				// overwrites the earlier file.
				final File file = new File(dir, name);
				HttpURLConnection connection = null;
				InputStream in = null;
				OutputStream out = null;
				try {
					connection = (HttpURLConnection) new URL(url).openConnection();
					in = connection.getInputStream();
					out = new FileOutputStream(file);
					byte[] buffer = new byte[8192];
					int n;
					while ((n = in.read(buffer)) != -1)
						out.write(buffer, 0, n);
					// Closed in order on success; when any step throws, the catch below closes
					// whatever was opened.
					out.close();
					in.close();
					connection.disconnect();
				} catch (final IOException e) {
					closeQuietly(out);
					closeQuietly(in);
					if (connection != null)
						connection.disconnect();
					// A toast must be shown from the UI thread.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							toastShort(activity, "Download failed");
						}
					});
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent();
						if (image) {
							// The edit screens are named by string, not by class reference.
							intent.setClassName(activity, "com.normenia.SubjectiveTestScreens.EditImageActivity");
							intent.putExtra("uri", Uri.fromFile(file).toString());
						} else {
							intent.setClassName(activity, "com.normenia.OnlineClassVideos.EditScreen.EditFilePageViewActivity");
							intent.putExtra("docUrl", Uri.fromFile(file).toString());
						}
						intent.putExtra("student_id", userId);
						// assignment_id goes as a String extra, although it comes in as an int.
						intent.putExtra("assignment_id", String.valueOf(assignmentId));
						intent.putExtra("attach_id", attachId);
						intent.putExtra("ans_id", ansId);
						intent.putExtra("delete_type", flag);
						activity.startActivity(intent);
					}
				});
			}
		}).start();
	}

	/**
	 * Close errors are swallowed so cleanup itself cannot throw.
	 */
	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException ignored) {
		}
	}

	// ------------------------------------------------------------------ text, numbers

	public static String md5(String s) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// The result is always 32 lowercase hex characters: each of the 16 digest bytes is
			// masked to 0-255 and written as two digits.
			byte[] bytes = digest.digest(s.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : bytes)
				hex.append(String.format("%02x", b & 0xff));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5 and UTF-8, so neither catch is expected to run.
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean isNumeric(String s) {
		try {
			// parseDouble also accepts surrounding whitespace and forms like "NaN", "1e3" and
			// "2f"; null throws inside the try and gives false.
			Double.parseDouble(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean isValidUrl(String url) {
		// The whole string must match Android's web URL pattern; null gives false.
		return url != null && Patterns.WEB_URL.matcher(url).matches();
	}

	public static int randInt(int min, int max) {
		// Both ends are inclusive: (1, 6) calls nextInt(6) and adds 1, giving 1 to 6.
		return new Random().nextInt((max - min) + 1) + min;
	}

	public static double round(double value, int places) {
		// BigDecimal.valueOf starts from the double's shortest decimal text, so 2.345 at 2 places
		// rounds to 2.35.
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}

	public static String pad(int n) {
		// Adds a leading zero for 0 to 9: 7 gives "07", while 12 stays "12".
		return n < 10 ? "0" + n : String.valueOf(n);
	}

	public static String DecimalFormat(double value) {
		// Always two decimals: 3 gives "3.00". The "#.##" forms below drop trailing zeros, so 3
		// gives "3" and 3.456 gives "3.46".
		return new DecimalFormat("0.00").format(value);
	}

	public static String DecimalFormat1(double value) {
		return new DecimalFormat("#.##").format(value);
	}

	public static String DecimalFormater(float value) {
		return new DecimalFormat("#.##").format(value);
	}

	/** Amount with Indian digit grouping, e.g. 1234567.5 -> "12,34,567.5". */
	public static String IndianNumberFormat(double value) {
		// Works on the absolute value and adds the minus sign at the end, so the grouping never
		// sees it; "0.##" also rounds to two decimals.
		String text = new DecimalFormat("0.##").format(Math.abs(value));
		String intPart = text;
		String decPart = "";
		int dot = text.indexOf('.');
		if (dot >= 0) {
			intPart = text.substring(0, dot);
			decPart = text.substring(dot);
		}
		StringBuilder sb = new StringBuilder();
		if (intPart.length() > 3) {
			String head = intPart.substring(0, intPart.length() - 3);
			for (int i = 0; i < head.length(); i++) {
				// A comma goes before every pair of digits, counted back from the last three. For
				// 1234567 the head "1234" gets one at i = 2, giving "12,34", and ",567" follows.
				if (i > 0 && (head.length() - i) % 2 == 0)
					sb.append(',');
				sb.append(head.charAt(i));
			}
			sb.append(',').append(intPart.substring(intPart.length() - 3));
		} else {
			sb.append(intPart);
		}
		return (value < 0 ? "-" : "") + sb + decPart;
	}

	public static String IndianNumberFormat(String value) {
		try {
			return IndianNumberFormat(Double.parseDouble(value.trim()));
		} catch (Exception e) {
			// Non-numeric text is returned unchanged; null throws inside the try and also comes
			// back as null.
			return value;
		}
	}

	/** Video id of a youtu.be/<id> link. */
	public static String extractYouTubeId(String url) {
		// Takes the text after the last slash and drops any query: a link ending in /abc?t=5 gives
		// "abc".
		String id = url.substring(url.lastIndexOf('/') + 1);
		int q = id.indexOf('?');
		return q >= 0 ? id.substring(0, q) : id;
	}

	/** Video id of a youtube.com/watch?v=<id> link, "" when there is none. */
	public static String getYouTubeVideoId(String url) {
		// Only the v query parameter is read, so a short link without it gives "".
		String id = Uri.parse(url).getQueryParameter("v");
		return id == null ? "" : id;
	}

	// ------------------------------------------------------------------ dates

	/** value read with the first pattern that parses it and written with to; the value itself when none does. */
	private static String reformat(String value, String to, String... from) {
		// Null gives "", not null.
		if (value == null)
			return "";
		for (String pattern : from) {
			try {
				SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
				// Strict parsing rejects impossible values, such as month 13, instead of rolling
				// them over.
				in.setLenient(false);
				// parse need not use the whole text, so a date-only pattern also accepts a
				// datetime and ignores its time; that is why pattern order matters where the time
				// is wanted.
				Date date = in.parse(value.trim());
				return new SimpleDateFormat(to, Locale.US).format(date);
			} catch (ParseException e) {
				// next pattern
			}
		}
		// Text that no pattern understands is shown as received.
		return value;
	}

	public static String ConvertDate(String value, String from, String to) {
		// Only the argument order differs: from is the single input pattern.
		return reformat(value, to, from);
	}

	public static String convert24Hrsto12Hrs(int hour, int minute) {
		// Hour 0 becomes 12 AM and 12 stays 12 PM; 13 and 5 give "01:05 PM".
		String amPm = hour < 12 ? "AM" : "PM";
		int h = hour % 12;
		if (h == 0)
			h = 12;
		return String.format(Locale.US, "%02d:%02d %s", h, minute, amPm);
	}

	public static String getCurrentDateTime() {
		// Uses the default locale, unlike the Locale.US used elsewhere, so month names follow the
		// device language.
		return new SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(new Date());
	}

	/** Every day from start (inclusive) to end (exclusive). */
	public static ArrayList<Date> getDaysBetweenDates(Date startDate, Date endDate) {
		ArrayList<Date> dates = new ArrayList<Date>();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(startDate);
		// An end that is not after the start gives an empty list; each entry keeps the start's
		// time of day.
		while (calendar.getTime().before(endDate)) {
			dates.add(calendar.getTime());
			calendar.add(Calendar.DATE, 1);
		}
		return dates;
	}

	/** True when the given "HH:mm" time of today has passed. */
	public static boolean isGivenTimeBeforeCurrentTime(String time) {
		String[] parts = time.split(":");
		Calendar given = Calendar.getInstance();
		// Seconds and milliseconds are zeroed, so the time counts as passed from the start of its
		// minute.
		given.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
		given.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
		given.set(Calendar.SECOND, 0);
		given.set(Calendar.MILLISECOND, 0);
		return given.before(Calendar.getInstance());
	}

	/** "NOT_PUBLISHED" while the publish datetime is still ahead, else "PUBLISHED". */
	public static String GetPublishDateStatus(String publishDate) {
		try {
			Date date = new SimpleDateFormat(SERVER_DATE_TIME, Locale.US).parse(publishDate);
			// A publish time equal to now counts as published, and unparsable text also gives
			// "PUBLISHED".
			return date.after(new Date()) ? "NOT_PUBLISHED" : "PUBLISHED";
		} catch (Exception e) {
			return "PUBLISHED";
		}
	}

	public static String dateToDayOfWeek(String date) {
		// The weekday name is in English, from Locale.US.
		return reformat(date, "EEEE", SERVER_DATE);
	}

	/** Display "d-M-yyyy" (padded or not) to server "yyyy-MM-dd". */
	public static String dateReverseFormatter(String date) {
		// "d" and "M" accept one or two digits, so padded and unpadded input both work.
		return reformat(date, SERVER_DATE, "d-M-yyyy");
	}

	/** Display "dd-MM-yyyy" to server "yyyy-MM-dd". */
	public static String myPHPDateFormatter(String date) {
		// Same conversion as dateReverseFormatter.
		return reformat(date, SERVER_DATE, "d-M-yyyy");
	}

	/** Server "yyyy-MM-dd" to display "dd-MM-yyyy". */
	public static String myPHPDateReverseFormatter(String date) {
		return reformat(date, "dd-MM-yyyy", SERVER_DATE);
	}

	/** "dd.MM.yyyy" to server "yyyy-MM-dd". */
	public static String myFeeDateFormatter(String date) {
		return reformat(date, SERVER_DATE, "d.M.yyyy");
	}

	/** A picked date ("d-M-yyyy" or "dd.MM.yyyy") to server "yyyy-MM-dd". */
	public static String myFeeDateFormatters(String date) {
		// The dashed pattern is tried first; a dotted date fails it and is then read by the
		// second.
		return reformat(date, SERVER_DATE, "d-M-yyyy", "d.M.yyyy");
	}

	/** Server datetime (or date) to its date part "yyyy-MM-dd". */
	public static String myManagementNoticeDateFormatter(String date) {
		// The datetime pattern is tried first so its date part is kept; a plain date then matches
		// the second pattern.
		return reformat(date, SERVER_DATE, SERVER_DATE_TIME, SERVER_DATE);
	}

	public static String myDateFormatter(String date) {
		return reformat(date, "dd-MM-yyyy", SERVER_DATE);
	}

	public static String myDateReverseFormatter(String date) {
		// A datetime already matches SERVER_DATE, with its time ignored, so the second pattern is
		// reached only by text the first rejects.
		return reformat(date, "dd-MM-yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String dateFormatter(String date) {
		return reformat(date, "dd-MM-yyyy", SERVER_DATE);
	}

	public static String myDateMonthFormatter(String date) {
		return reformat(date, "dd MMM", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String datedobFormatterConvert(String date) {
		// The third pattern lets dd-MM-yyyy input through as well.
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME, "dd-MM-yyyy");
	}

	public static String dateFormatConverter(String date) {
		return reformat(date, "dd MMM yyyy", SERVER_DATE_TIME, SERVER_DATE);
	}

	public static String PeriodDateFormatConvert(String date) {
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String ViewdateFormatterConvert(String date) {
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String myStaffHomeworkDateFormatter(String date) {
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String myStudentHomeworkDateFormatter(String date) {
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String myTestDateFormatter(String date) {
		// The literal text "null" gives "", like a real null.
		if (date == null || date.equals("null"))
			return "";
		return reformat(date, "dd MMM yyyy", SERVER_DATE, SERVER_DATE_TIME);
	}

	public static String myTestTimeDateFormatter(String date) {
		if (date == null || date.equals("null"))
			return "";
		return reformat(date, "dd MMM yyyy hh:mm a", SERVER_DATE_TIME, SERVER_DATE);
	}

	public static String dateFormatterConvert(String date) {
		return reformat(date, "dd, MMM yy hh:mm a", SERVER_DATE_TIME, SERVER_DATE);
	}

	public static String dateFormatterConvertInbox(String date) {
		return reformat(date, "dd MMM yyyy, hh:mm a", SERVER_DATE_TIME, SERVER_DATE);
	}

	public static String MessagedateFormatterConvert(String date) {
		// Datetimes with or without seconds are accepted.
		return reformat(date, "dd MMM, hh:mm a", SERVER_DATE_TIME, "yyyy-MM-dd HH:mm");
	}

	/** Server datetime to its time "hh:mm a". */
	public static String NewdateFormatterConvert(String date) {
		return reformat(date, "hh:mm a", SERVER_DATE_TIME, "yyyy-MM-dd HH:mm");
	}

	/** Server datetime to "dd-MM-yyyy HH:mm:ss" (the callers parse it back with that pattern). */
	public static String DuedateFormatterConvert(String date) {
		// The three input forms run from most to least precise; a plain date comes out with time
		// 00:00:00.
		return reformat(date, "dd-MM-yyyy HH:mm:ss", SERVER_DATE_TIME, "yyyy-MM-dd HH:mm", SERVER_DATE);
	}

	public static String myTimeFormatter(String time) {
		// 24-hour times, with or without seconds, come out as 12-hour times with AM or PM.
		return reformat(time, "hh:mm a", "HH:mm:ss", "HH:mm");
	}

	/** A date ("dd-MM-yyyy" or "yyyy-MM-dd") to its year. */
	public static String myYearFormatter(String date) {
		return reformat(date, "yyyy", "dd-MM-yyyy", SERVER_DATE);
	}
}
