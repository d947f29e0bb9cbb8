/*
 * Shows each tip from a list of point-to-remember contents as a card with a web view for its HTML
 * text and an optional image with rounded corners. The activity passes the list and the card stack
 * into the constructor; the recycler calls onCreateViewHolder to inflate the card layout and
 * onBindViewHolder to fill it for one position. A click on the web view calls swipe() on the
 * stack. A click on an image with a URL opens FullScreenImageView with that URL as the "image"
 * extra. The list is read by position at bind and click time, so it has to stay in step with what
 * getItemCount reported.
 */
package com.normenia.SwipeCard;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SwipeCard.cardstackview.CardStackView;
import com.normenia.api.response.PointsToRememberResponse;
import com.normenia.global.TouchImageView;
import com.normenia.main.FullScreenImageView;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class SwipeCardTipsAdapter extends RecyclerView.Adapter<SwipeCardTipsAdapter.SwipeHolder> {
    SwipeCardTipsActivity swipeCardActivity;
    List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams;
    CardStackView swipe_card_view;

    public SwipeCardTipsAdapter(SwipeCardTipsActivity swipeCardActivity, List<PointsToRememberResponse.ParametersBean.ContentsBean> swipeparams, CardStackView swipe_card_view) {
        this.swipeCardActivity = swipeCardActivity;
        this.swipeparams = swipeparams;
        this.swipe_card_view = swipe_card_view;
        Log.d("coming", "SwipeStackAdapter");
    }


    @Override
    public SwipeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swipe_card_tips_item_layout, parent, false);
        return new SwipeHolder(view);
    }

    @Override
    public void onBindViewHolder(final SwipeHolder holder, final int position) {

        try {
            // The HTML is turned into UTF-8 bytes and then Base64 so that loadData with the
            // "base64" encoding shows non-ASCII text as written and does not read '#' or '%' as
            // URL escapes.
            byte[] data = swipeparams.get(position).getContent().getBytes("UTF-8");
            String base64 = Base64.encodeToString(data, Base64.DEFAULT);
            holder.webview.loadData(base64, "text/html; charset=utf-8", "base64");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each bind sets this listener again, replacing the one set in the constructor. Returning
        // false leaves the event to the web view, so it still scrolls and gets clicks.
        holder.webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keep the parent from intercepting touches meant for the web view
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Rows with a null or empty image URL clear the image view, so a recycled holder does not
        // show an earlier row's picture.
        if (swipeparams.get(position).getImage() != null && swipeparams.get(position).getImage().length() > 0) {
            Picasso.with(swipeCardActivity)
                    .load(swipeparams.get(position).getImage())
                    .transform(holder.transformation)
                    .into(holder.item_image, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // When the image fails to load, a light grey background takes its
                            // place as a placeholder.
                            holder.item_image.setBackgroundColor(swipeCardActivity.getResources().getColor(R.color.lite_grey));

                        }
                    });
        } else {
            // Any load still pending for this view is cancelled first, so a bitmap from an earlier
            // row cannot arrive after the view has been cleared.
            Picasso.with(swipeCardActivity).cancelRequest(holder.item_image);
            holder.item_image.setImageDrawable(null);
            holder.item_image.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list size, so an empty list shows no cards.
        return swipeparams.size();
    }

    class SwipeHolder extends RecyclerView.ViewHolder {

        CardView card;
        TouchImageView item_image;
        WebView webview;
        final int radius = 20;
        final int margin = 0;
        /**
         * Each holder builds its transformation once, with radius 20 and margin 0, and Picasso
         * reuses it on every bind of that holder.
         */
        final Transformation transformation = new RoundedCornersTransformation(radius, margin);


        public SwipeHolder(View view) {
            super(view);
            item_image = (TouchImageView) view.findViewById(R.id.item_image);
            webview = (WebView) view.findViewById(R.id.webview);
            card = (CardView) view.findViewById(R.id.card);
            // Returning false passes the event on untouched; onBindViewHolder later swaps in a
            // listener that also stops the parent from taking the gesture.
            webview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            webview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    swipe_card_view.swipe();

                }
            });
            item_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so the URL belongs to the row
                    // the holder shows now. The null and empty check matches the one in
                    // onBindViewHolder, so a click on a cleared image starts nothing.
                    if (!(swipeparams.get(getAdapterPosition()).getImage() == null) && swipeparams.get(getAdapterPosition()).getImage().length() > 0) {
                        swipeCardActivity.startActivity(new Intent(swipeCardActivity, FullScreenImageView.class)
                                .putExtra("image", swipeparams.get(getAdapterPosition()).getImage()));

                    }
                }
            });


        }
    }
}
