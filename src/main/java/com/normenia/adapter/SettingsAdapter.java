package com.normenia.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Rows of the old Settings list: one line of text per option, in the order given.
 */
public class SettingsAdapter extends ArrayAdapter<String> {

	public SettingsAdapter(Activity activity, ArrayList<String> options) {
		super(activity, android.R.layout.simple_list_item_1, options);
	}
}
