/*
 * Pages through the video list held statically by VideoGallery in a ViewPager. It starts at the
 * index stored as "selectedVideo", or at the saved page after the fragment is recreated.
 */
package com.normenia.gallery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class DetailedVideo extends Fragment {
	/**
	 * Bundle key for the current page.
	 */
	private static final String STATE_POSITION = "STATE_POSITION";
	ViewPager pager;
	int position;
	ArrayList<VideoData> videos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Image");
		return inflater.inflate(R.layout.detailed_image, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A reference to the static list, not a copy; if it is null, no adapter is set and
		// setCurrentItem has nothing to move to.
		videos=VideoGallery.videos;
		position = MyFunctions.getSharedPrefs(getActivity(), "selectedVideo",
				0);
		if (savedInstanceState != null) {
			// Saved state takes priority over the preference, so a rotation keeps the page the
			// user swiped to.
			position = savedInstanceState.getInt(STATE_POSITION);
		}
		pager = (ViewPager) getView().findViewById(R.id.pager);
		if (getActivity() != null && videos != null)
			pager.setAdapter(new VideoPagerAdapter(getActivity(), videos));
		pager.setCurrentItem(position);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the page currently showing, not the starting index.
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}
}
