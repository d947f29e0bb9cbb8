/*
 * Feeds the chat contact list with one row per name, each showing the name and a photo loaded
 * through the app's shared Volley ImageLoader. The two lists are held by reference, so they must
 * keep the same order. Each photo shows a default contact picture until its image is loaded.
 */
package com.normenia.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class PersonsListAdapter extends BaseAdapter {

	Context c;
	ArrayList<String> personNames, imageUrls;
	ImageLoader imageLoader;

	public PersonsListAdapter(Context c, ArrayList<String> imageUrls,
			ArrayList<String> personNames) {
		this.c = c;
		this.imageUrls = imageUrls;
		this.personNames = personNames;
		this.imageLoader = AppController.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		// The count follows the names list, so imageUrls needs at least as many entries.
		return personNames.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than a person; callers map positions onto their own
		// lists.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ViewHolder holder ;
		LayoutInflater li = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row reuses the ViewHolder stored in its tag, which avoids repeating the
		// findViewById lookups; a new row gets a holder created and attached.
		if (convertView == null) {
			row = li.inflate(R.layout.single_row_list_persons, parent, false);
			holder = new ViewHolder();
			holder.text = (TextView) row.findViewById(R.id.tvPersonName);
			holder.image = (NetworkImageView)row.findViewById(R.id.ivPersonPhoto);
			holder.image.setDefaultImageResId(R.drawable.ic_contact_picture);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}
		holder.text.setText(personNames.get(position));
		// Setting the URL again on a recycled view points it at this row's image instead of the
		// previous row's image.
		holder.image.setImageUrl(imageUrls.get(position), imageLoader);

		return row;
	}

	private class ViewHolder {
		public TextView text;
		public NetworkImageView image;
	}
}
