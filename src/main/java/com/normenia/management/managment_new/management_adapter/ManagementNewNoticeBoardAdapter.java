/*
 * Shows a row of notice-board categories, each with an icon drawable and a name. A tap records the
 * tapped position, passes that category's name to the CategoryListener and redraws every row, so
 * the padded icon that marks the selection moves to the tapped tile. Taps can be switched off
 * through allowCategorySelect, which enables or disables each tile's clickable container on the
 * next bind.
 */
package com.normenia.management.managment_new.management_adapter;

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

import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementNewNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNewNoticeBoardAdapter.ViewHolder> {

    Activity activity;
    List<InboxCategories> categories;
    CategoryListener listener;

    /**
     * Read on every bind; a change takes effect only once rows are rebound.
     */
    boolean allowCategorySelect = true;
    /**
     * Compared with the first category's id while binding; while it matches, every row takes the
     * padded look.
     */
    String selCategoryID;
    /**
     * -1 matches no row, so before the first tap only the selectedCategoryID test can pad an icon.
     */
    int lastClickedPosition = -1;

    public ManagementNewNoticeBoardAdapter(Activity activity, List<InboxCategories> categories, CategoryListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_new_noticeboard_adaper, parent, false);
        return new ViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getPhoto must return a drawable resource id, since it is passed to setImageResource.
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText( categories.get(position).getCategoryName());

        // padded icon marks the selected category
        if (lastClickedPosition == position || categories.get(0).getCategory_id().equals(selCategoryID)) {
            // Padding is in pixels: an 8-pixel inset on each side shrinks the icon within its tile
            // to mark it.
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }
        else{
            // Reset explicitly because recycled holders keep the padding from their previous row.
            holder.categoryIMG.setPadding(0, 0, 0, 0);

        }

        if (!allowCategorySelect) {
            // A disabled container ignores taps, so the listener below is not reached.
            holder.categoryLL.setEnabled(false);
        } else {
            holder.categoryLL.setEnabled(true);
        }

        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; the full rebind below refreshes the
                // captured value in every row.
                lastClickedPosition = position;
                // The listener receives only the category name, looked up from the holder's
                // current adapter position.
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                Log.d("clickkadapter",categories.get(holder.getAdapterPosition()).getCategory_id()+"hhhhhhhhhh");
                // Rebinds every row so the old selection loses its padding and the new one gains
                // it.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;
        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
