/*
 * Supplies pages for a ViewPager, one per string in the list given by the quiz activity, each
 * inflated from a layout and showing an image that Glide loads from that string. The ViewPager
 * calls getCount for the page total and instantiateItem to build and attach a page. It calls
 * isViewFromObject to match a page to the key it got back, and destroyItem to detach it. The key
 * is the page view itself.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.normenia.student.students_new.QuizActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    Activity activity;
    LayoutInflater inflater;
    int[] flag = {R.drawable.aadhar, R.drawable.abc_bk, R.drawable.achievement, R.drawable.apply_lv_iv};
    ArrayList<String> arrayImageList;

    /**
     * Only the activity and the list are kept. The list is held by reference, so later changes to
     * it change what getCount reports.
     */
    public ViewPagerAdapter(QuizActivity firstchild, ArrayList<String> arrayImageList) {
        this.activity = firstchild;
        this.arrayImageList = arrayImageList;
    }

    @Override
    public int getCount() {
        return arrayImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact view that instantiateItem returned for it.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imgflag;

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.attachment_pop_up_adapter, container, false);

        imgflag = itemView.findViewById(R.id.imageView);

        String url = arrayImageList.get(position);

        // A null entry skips Glide and leaves the image view as the layout defines it.
        if (url != null)
            Glide.with(activity).load(url).into(imgflag);

        ((ViewPager) container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);

    }
}
