/*
 * Lists staff with their first name and a circular network photo loaded through the app's shared
 * Volley ImageLoader. A default teacher icon is set once when a row is inflated. Every bind hands
 * the item's image path to the image view, which fetches the photo through the loader.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.normenia.data.StaffData;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class StaffListAdapter extends ArrayAdapter<StaffData> {

	Context context;
	ArrayList<StaffData> staffs;

	public StaffListAdapter(Context context,
			ArrayList<StaffData> staffs) {
		super(context, 0, staffs);
		this.context = context;
		this.staffs = staffs;
	}

	static class ViewHolder {
		private TextView tvStaffName;
		private CircularNetworkImageView ivPhoto;
	}
	/**
	 * Taken from the AppController singleton when the adapter is created and shared by every row.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_staff_list,
					parent, false);
			holder = new ViewHolder();
			holder.tvStaffName = (TextView) convertView.findViewById(R.id.tvStaffName);
			holder.ivPhoto = (CircularNetworkImageView) convertView.findViewById(R.id.ivPhoto);
			// Volley's network image view shows this resource while a URL loads.
			holder.ivPhoto.setDefaultImageResId(R.drawable.ic_teacher);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		StaffData obj = getItem(position);
		holder.tvStaffName.setText(obj.getFirst_name());
		// Spaces are escaped as %20, so "staff photos/a.jpg" becomes "staff%20photos/a.jpg"; other
		// characters pass through unescaped.
		holder.ivPhoto.setImageUrl(obj.getImage_path().replace(" ", "%20"),imageLoader);
		return convertView;
	}

}
