package com.normenia.global;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Helpers of the newer screens; the shared ones are those of MyFunctions.
 */
public class HelperMethods {

	public static String md5(String s) {
		return MyFunctions.md5(s);
	}

	public static void setSharedPrefs(Context context, String key, int value) {
		MyFunctions.setSharedPrefs(context, key, value);
	}

	public static String myDateFormatter(String date) {
		return MyFunctions.myDateFormatter(date);
	}

	/** Server datetime "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy hh:mm a". */
	public static String myDateTimeFormatter(String date) {
		return MyFunctions.ConvertDate(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy hh:mm a");
	}

	/** Server date "yyyy-MM-dd" to "dd MMM yyyy". */
	public static String newsDateFormatter(String date) {
		return MyFunctions.ConvertDate(date, "yyyy-MM-dd", "dd MMM yyyy");
	}

	/**
	 * The title text view shows the title only while the app bar is collapsed (the expanded header
	 * shows its own).
	 */
	public static void setAppBar_AddOnOffsetChangedListener(Activity activity, AppBarLayout appBarLayout,
			final TextView titleView, Toolbar toolbar, final String title) {
		toolbar.setTitle("");
		appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (scrollRange == -1)
					scrollRange = appBarLayout.getTotalScrollRange();
				if (scrollRange + verticalOffset == 0)
					titleView.setText(title);
				else
					titleView.setText(" ");
			}
		});
	}
}
