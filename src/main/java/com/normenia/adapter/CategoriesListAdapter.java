package com.normenia.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.normenia.data.MessagesCategoryListResponse;
import com.futuristicschools.auromirra.R;

import java.util.List;

/**
 * Spinner of message categories in Messages: each row shows the category name (the item's
 * toString) in the tvCategoryName text of the given row layout.
 */
public class CategoriesListAdapter extends ArrayAdapter<MessagesCategoryListResponse.Parameter> {

	public CategoriesListAdapter(Context context, int resource,
			List<MessagesCategoryListResponse.Parameter> categoriesArray) {
		super(context, resource, R.id.tvCategoryName, categoriesArray);
	}
}
