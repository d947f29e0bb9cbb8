/*
 * Inflates grid cells that load each image URL through the app's Volley ImageLoader, showing
 * ic_empty until the image arrives. The adapter's items are the URLs; the title list is read at
 * the same position only when showTitle is set. Cells are reused through a ViewHolder stored as
 * the view's tag.
 */
package com.normenia.gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Grid cells of AlbumsList (album covers, with their titles) and ImageGallery (the album's images,
 * without titles). images and title are parallel by index.
 */
public class ImageAdapter extends ArrayAdapter<String> {

	Context context;
	ArrayList<String> title;
	boolean showTitle;
	/**
	 * Taken from AppController, which builds one loader lazily and returns it on every call, so
	 * all adapters share its bitmap cache.
	 */
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	public ImageAdapter(Context context, ArrayList<String> images,
			ArrayList<String> title, boolean showTitle) {
		super(context, 0, images);
		this.context = context;
		this.title = title;
		this.showTitle = showTitle;
	}

	static class ViewHolder {
		private NetworkImageView ivImage;
		private TextView tvTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.gallery_grid_item, parent, false);
			holder = new ViewHolder();
			holder.ivImage = (NetworkImageView) convertView.findViewById(R.id.ivImage);
			holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The default image is set before the URL on every bind, so a recycled cell shows ic_empty
		// while the new image loads.
		holder.ivImage.setDefaultImageResId(R.drawable.ic_empty);
		holder.ivImage.setImageUrl(getItem(position), imageLoader);
		if (showTitle) {
			holder.tvTitle.setVisibility(View.VISIBLE);
			// title must hold at least as many entries as the URL list, since position indexes
			// both; a shorter list throws here.
			holder.tvTitle.setText(title.get(position));
		} else {
			holder.tvTitle.setVisibility(View.GONE);
		}

		return convertView;
	}
}
