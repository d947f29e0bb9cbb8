/*
 * Supplies the cards of the SwipeStack from a list of content items. Each card is a freshly
 * inflated layout whose WebView shows the item's HTML and whose image view receives the item's
 * image, loaded by Picasso with rounded corners. The adapter keeps the list it was given and its
 * activity, which Picasso uses as its context and for the fallback colour.
 */
package com.normenia.Swipe;

import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.SwipeCard.RoundedCornersTransformation;
import com.normenia.api.response.PointsToRememberResponse;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SwipeStackAdapter extends BaseAdapter {
    SwipeCardActivity swipeCardActivity;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;

    public SwipeStackAdapter(SwipeCardActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams) {
        this.swipeCardActivity = swipeCardActivity;
        this.swipeparams = swipeparams;
        Log.d("coming", "SwipeStackAdapter");
    }

    @Override
    public int getCount() {
        Log.d("coming", "getCount" + swipeparams.size());
        // The count follows the list's current size, so items added to the shared list appear
        // after notifyDataSetChanged.
        return swipeparams.size();
    }

    @Override
    public String getItem(int position) {
        Log.d("coming", "getItem");
        return swipeparams.get(position).getContent();
    }

    @Override
    public long getItemId(int position) {
        Log.d("coming", "getItemId");
        // Ids are plain positions, so an item's id changes whenever items before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is never reused; every card gets a new layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_tips_item_layout, parent, false);
        Log.d("convertView", "getView" + position);
        try {
            // Base64 keeps characters such as '#' and '%' in the HTML from being read specially by
            // loadData.
            byte[] data = swipeparams.get(position).getContent().getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            WebView wv = (WebView) v.findViewById(R.id.webview);
            wv.loadData(base64, "text/html; charset=utf-8", "base64");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ImageView item_image;
        item_image = (ImageView) v.findViewById(R.id.item_image);
        TextView titleView = (TextView) v.findViewById(R.id.txt_title);
       RoundedCornersTransformation transformation = new RoundedCornersTransformation(20,0);
        // Items with a null or empty image path skip loading, and the image view keeps whatever
        // the layout gives it.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {

            Picasso.with(swipeCardActivity).load(swipeparams.get(position).getImage()).transform(transformation).into(item_image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    // A failed image load leaves a light grey background in place of the picture.
                    item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));
                }
            });
        }

        return v;
    }
}
