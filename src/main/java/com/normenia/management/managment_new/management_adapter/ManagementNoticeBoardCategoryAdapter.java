/*
 * Shows notice board categories as icon-and-name rows and reports taps to a CategoryListener.
 * onBindViewHolder fills each row from categories and decides whether the icon is inset by
 * padding, which marks the highlighted row. A tap stores its position in lastClickedPosition,
 * passes the category name to the listener and rebinds every row, so only the new choice stays
 * inset. Before any tap, the type string picks which row is highlighted.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementNoticeBoardCategoryAdapter extends RecyclerView.Adapter<ManagementNoticeBoardCategoryAdapter.ViewHolder> {
    /**
     * -1 means no row has been tapped yet, which enables the default highlight in
     * onBindViewHolder.
     */
    int lastClickedPosition = -1;
    Activity activity;
    boolean allowCategorySelect = true;
    List<InboxCategories> categories;
    CategoryListener listener;
    List<NoticeBoardData> notices;
    String selCategoryID, type;

    public ManagementNoticeBoardCategoryAdapter(Activity activity, List<InboxCategories> categories
            , CategoryListener listener, String type) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
        this.notices = notices;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R
                .layout.management_noticeboard_category_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.categoryIMG.setImageResource(categories.get(position).getPhoto());
        holder.catgorynameTV.setText(categories.get(position).getCategoryName());
        // The highlight inset is 8 pixels on each side. Other rows get zero padding so that a
        // recycled view does not keep an old inset.
        if (lastClickedPosition == position || categories.get(0).getCategory_id().equals(selCategoryID)) {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        } else {
            // Before any tap, type "notice" highlights position 3 and any other type highlights
            // position 2. For example, with no tap and type "notice", position 3 gets the 8-pixel
            // inset and position 2 gets none.
            if (type.equals("notice")) {
                if (position == 3 && lastClickedPosition == -1) {
                    holder.categoryIMG.setPadding(8, 8, 8, 8);
                } else {
                    holder.categoryIMG.setPadding(0, 0, 0, 0);
                }
            } else {
                if (position == 2 && lastClickedPosition == -1) {
                    holder.categoryIMG.setPadding(8, 8, 8, 8);
                } else {
                    holder.categoryIMG.setPadding(0, 0, 0, 0);
                }
            }

        }
        // The enabled state is set on every bind because a recycled row may carry the previous
        // value.
        if (!allowCategorySelect)
            holder.categoryLL.setEnabled(false);
        else
            holder.categoryLL.setEnabled(true);

        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastClickedPosition = position;
                listener.onCategoryViewClicked(categories.get(holder.getAdapterPosition()).getCategoryName());
                // A full rebind is needed because both the old and the new highlighted rows change
                // padding.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
