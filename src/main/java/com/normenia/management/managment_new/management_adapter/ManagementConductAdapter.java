/*
 * Shows one row per category, with icon and name. Tapping a row reports the category name to
 * CategoryListener and redraws all rows, so the highlight (8 px image padding) moves to the tapped
 * row. lastClickedPosition holds which row is highlighted. Before any tap, the row at position 3
 * is highlighted by default.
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

import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementConductAdapter extends RecyclerView.Adapter<ManagementConductAdapter.ViewHolder> {

    List<InboxCategories> inboxx;
    CategoryListener listener;
    Activity activity;
    /**
     * -1 means no row has been tapped yet; while it holds, position 3 gets the default highlight.
     */
    int lastClickedPosition=-1;
    /**
     * Compared with the first item's category id on each bind. When the two are equal, every row
     * gets the highlight padding.
     */
    String selCategoryID;
    /**
     * true by default, which lets the rows take taps; when false, each bound row's container is
     * disabled.
     */
    boolean allowCategorySelect=true;

    public ManagementConductAdapter(Activity activity,List<InboxCategories> inboxx,CategoryListener listener)
    {
        this.activity=activity;
        this.inboxx=inboxx;
        this.listener=listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.management_conduct_adapter, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // getPhoto supplies a drawable resource id for the icon.
        holder.categoryIMG.setImageResource(inboxx.get(position).getPhoto());

        holder.catgorynameTV.setText(inboxx.get(position).getCategoryName());

        // Highlight the clicked item, or the fourth one while nothing has been clicked yet
        if(lastClickedPosition != position && !inboxx.get(0).getCategory_id().equals(selCategoryID))
        {
            // Example: with nothing tapped, position 3 gets padding 8 and the others 0. After a
            // tap on position 1, row 1 gets 8 and row 3 drops to 0.
            if(position == 3 && lastClickedPosition==-1)
            {
                holder.categoryIMG.setPadding(8, 8, 8, 8);
            }
            else
            {
                holder.categoryIMG.setPadding(0, 0, 0, 0);
            }
        }
        else
        {
            holder.categoryIMG.setPadding(8, 8, 8, 8);
        }

        // Both branches set the state, so a recycled row does not keep the enabled state of its
        // previous item.
        if(!allowCategorySelect)
        {
            holder.categoryLL.setEnabled(false);
        }
        else
        {
            holder.categoryLL.setEnabled(true);
        }

        holder.categoryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, while the name comes from
                // getAdapterPosition().
                lastClickedPosition=position;
                listener.onCategoryViewClicked(inboxx.get(holder.getAdapterPosition()).getCategoryName());
                // All rows are rebound so that the previously highlighted row loses its padding.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return inboxx.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_LL)
        LinearLayout categoryLL;

        @BindView(R.id.category_IMG)
        ImageView categoryIMG;

        @BindView(R.id.catgoryname_TV)
        TextView catgorynameTV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
