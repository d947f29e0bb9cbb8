/*
 * Pages through the images of the album held statically by ImageGallery in a ViewPager, with each
 * image's title. It starts at the index stored as "selectedImage", or at the saved page after the
 * fragment is recreated.
 */
package com.normenia.gallery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.ImagePageAdapterNew;
import com.futuristicschools.auromirra.R;

public class DetailedImage extends Fragment {
	private static final String STATE_POSITION = "STATE_POSITION";
	ViewPager pager;
	int position;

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
		position = MyFunctions.getSharedPrefs(getActivity(), "selectedImage", 0);
		if (savedInstanceState != null) {
			position = savedInstanceState.getInt(STATE_POSITION);
		}
		pager = (ViewPager) getView().findViewById(R.id.pager);
		if (getActivity() != null && ImageGallery.images != null)
			pager.setAdapter(new ImagePageAdapterNew(getActivity(), ImageGallery.images,
					ImageGallery.title, ImageGallery.description));
		pager.setCurrentItem(position);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(STATE_POSITION, pager.getCurrentItem());
	}
}
