/*
 * Shows message categories as rows of circular images with names, and reports the tapped
 * category's name to a CategoryListener. Categories come from three parallel lists of names, image
 * paths and ids that share one index, and the name list sets the item count. A tap records its
 * position and rebinds every row, so the highlight follows the last tap, plus any row whose id
 * equals selCategoryID.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class InboxNewMessageCategoryAdapter extends RecyclerView.Adapter<InboxNewMessageCategoryAdapter.ViewHolder> {

    List<String> inboxCategoriesName = new ArrayList<>();
    Activity activity;
    CategoryListener listener;
    /**
     * -1 matches no position, so until the first tap only a row whose id equals selCategoryID is
     * highlighted.
     */
    int lastClickedPosition = -1;
    String selCategoryID;

    /**
     * When false, onBindViewHolder disables every row container, so taps do not reach the click
     * listener.
     */
    boolean allowCategorySelect = true;
    private List<InboxCategories> categoryList;
    ArrayList<String> categoryNameAct = new ArrayList<>();
    ArrayList<String> category_image;
    ArrayList<String> category_id;

    public InboxNewMessageCategoryAdapter(Activity activity,CategoryListener listener, ArrayList<String> categoryNameAct,ArrayList<String> category_image,ArrayList<String> category_id) {
        this.activity = activity;
        this.listener = listener;
        this.categoryList = categoryList;
        this.categoryNameAct = categoryNameAct;
        this.inboxCategoriesName = inboxCategoriesName;
        this.category_image = category_image;
        this.category_id = category_id;
    }

    @Override
    public InboxNewMessageCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.inbox_new_message_category_adapter, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(InboxNewMessageCategoryAdapter.ViewHolder holder, int position) {

        // The image URL is the image_base_url string resource followed by the category's path,
        // cropped to a circle, with the placeholder shown while it loads.
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url)+category_image.get(position))
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.futuristic_icon)
                .into(holder.categoryIMG);

        holder.catgorynameTV.setText(categoryNameAct.get(position));

        // highlight the last clicked or preselected category
        if (lastClickedPosition != position && !category_id.get(position).equals(selCategoryID)) {
            holder.categoryIMG.setPadding(0, 0, 0, 0);

        } else {
            holder.categoryIMG.setPadding(8, 8, 8, 8);

        }

        if (!allowCategorySelect) {
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }
        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at bind time, while the name sent to the listener
                // uses getAdapterPosition; notifyDataSetChanged then rebinds all rows so the
                // previous highlight is cleared.
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categoryNameAct.get(holder.getAdapterPosition()));
                Log.d("catnamezzz",categoryNameAct.get(holder.getAdapterPosition()));

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // categoryNameAct alone sets the count, so category_image and category_id must be at least
        // as long.
        return categoryNameAct.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;
        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
