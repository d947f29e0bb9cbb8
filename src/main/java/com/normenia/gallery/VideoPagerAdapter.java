/*
 * Builds one pager page per VideoData: its thumbnail, title and description. The thumbnail URL and
 * the id to play both come from VideoAdapter's helpers, so a link on neither youtube.com nor
 * youtu.be shows the default image and, when tapped, a toast instead of opening VideoView. Pages
 * are added to the container here and removed again in destroyItem.
 */
package com.normenia.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Pages of DetailedVideo: one video each, with its thumbnail, title and description; tapping the
 * thumbnail plays the video in VideoView.
 */
public class VideoPagerAdapter extends PagerAdapter {

	Activity activity;
	ArrayList<VideoData> videos;
	ImageLoader imageLoader = AppController.getInstance().getImageLoader();

	public VideoPagerAdapter(Activity activity, ArrayList<VideoData> videos) {
		this.activity = activity;
		this.videos = videos;
	}

	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity check is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = LayoutInflater.from(activity).inflate(R.layout.video_pager_item, container, false);
		NetworkImageView ivImage = (NetworkImageView) page.findViewById(R.id.ivImage);
		TextView tvTitle = (TextView) page.findViewById(R.id.tvTitle);
		TextView tvDescription = (TextView) page.findViewById(R.id.tvDescription);

		// Final so the click listener below can read this entry.
		final VideoData obj = videos.get(position);
		ivImage.setDefaultImageResId(R.drawable.ic_empty);
		ivImage.setImageUrl(VideoAdapter.thumbnailUrl(obj.getVideo_url()), imageLoader);
		tvTitle.setText(obj.getTitle());
		tvDescription.setText(obj.getDesription());
		ivImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// youTubeId returns null for any other host, and that null is what routes the tap
				// to the toast.
				String videoId = VideoAdapter.youTubeId(obj.getVideo_url());
				if (videoId != null) {
					activity.startActivity(new Intent(activity, VideoView.class)
							.putExtra("video_id", videoId).putExtra("title", obj.getTitle()));
				} else
					MyFunctions.toastShort(activity, "Invalid Video");
			}
		});
		// The pager receives only the returned object, so the page must be added to the container
		// here; destroyItem undoes this with removeView.
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
