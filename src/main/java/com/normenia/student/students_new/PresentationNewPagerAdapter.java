/*
 * Splits the slide string once in the constructor and serves one TouchImageView page for each
 * piece. Picasso fills each page asynchronously from the trimmed URL, and the pager removes the
 * view again when the page is destroyed.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.normenia.global.TouchImageView;
import com.squareup.picasso.Picasso;

/**
 * Pages of a chapter presentation: the slide image URLs come as one comma-separated string, one
 * zoomable page per slide.
 */
public class PresentationNewPagerAdapter extends PagerAdapter {
    PresentationNewActivity activity;
    String[] slides;

    public PresentationNewPagerAdapter(PresentationNewActivity activity, String imageUrl) {
        this.activity = activity;
        // Null or blank input gives zero pages. split drops trailing empty pieces, so "a.png,
        // b.png," yields two slides, the second kept as " b.png" until it is trimmed on load.
        this.slides = imageUrl == null || imageUrl.trim().isEmpty() ? new String[0] : imageUrl.split(",");
    }

    @Override
    public int getCount() {
        return slides.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(activity);
        Picasso.with(activity).load(slides[position].trim()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity check matches
        // each page to its key.
        return view == object;
    }
}
