/*
 * Lists standard classes as toggleable chips for ManagementNewNoticeBoardActivity, keeping each
 * row's selected state on its StandardModalClass.StandardClass item instead of in the adapter.
 * onBindViewHolder draws each row from that flag: white text on the selected drawable when set,
 * primary-colour text on an outline otherwise. A click flips the flag, restyles the row at once
 * and then calls notifyDataSetChanged so every row is redrawn from the list. Whoever holds the
 * same list can read the chosen classes from the items' flags.
 */
package com.normenia.management.managment_new;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.StandardModalClass;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SelectClassAdapter extends RecyclerView.Adapter<SelectClassAdapter.ViewHolder> {
    /**
     * Held by reference, so selection changes made here are visible to whoever supplied the list.
     */
    List<StandardModalClass.StandardClass> classParams;
    /**
     * Used only as the source of colours and drawables.
     */
    ManagementNewNoticeBoardActivity managementNewNoticeBoardActivity;

    public SelectClassAdapter(ManagementNewNoticeBoardActivity managementNewNoticeBoardActivity, List<StandardModalClass.StandardClass> classParams) {
        this.classParams = classParams;
        this.managementNewNoticeBoardActivity = managementNewNoticeBoardActivity;
    }

    public ViewHolder onCreateViewHolder(ViewGroup containerParent, int i) {
        return new ViewHolder(LayoutInflater.from(containerParent.getContext()).inflate(R.layout.item_select_class, containerParent, false));
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The text shown is the item's getStandard_dec value.
        StandardModalClass.StandardClass standardClass = classParams.get(i);
        viewHolder.itemTv.setText(standardClass.getStandard_dec());
        if (classParams.get(i).isSelected()) {
            viewHolder.itemTv.setTextColor(managementNewNoticeBoardActivity.getResources().getColor(R.color.white));
            // Writing back the value just read leaves the flag unchanged; styling always follows
            // the item's flag.
            classParams.get(i).setSelected(true);
            viewHolder.backgroundLL.setBackground(managementNewNoticeBoardActivity.getResources().getDrawable(R.drawable.selected_class_drawable));

        } else {
            classParams.get(i).setSelected(false);
            viewHolder.itemTv.setTextColor(managementNewNoticeBoardActivity.getResources().getColor(R.color.colorPrimary));
            viewHolder.backgroundLL.setBackground(managementNewNoticeBoardActivity.getResources().getDrawable(R.drawable.primary_rectangle_outline));

        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click reads the flag again at click time, so repeated taps alternate between
                // selected and unselected.
                if (classParams.get(i).isSelected()) {
                    classParams.get(i).setSelected(false);
                    viewHolder.itemTv.setTextColor(managementNewNoticeBoardActivity.getResources().getColor(R.color.colorPrimary));
                    viewHolder.backgroundLL.setBackground(managementNewNoticeBoardActivity.getResources().getDrawable(R.drawable.primary_rectangle_outline));

                } else {
                    classParams.get(i).setSelected(true);
                    viewHolder.itemTv.setTextColor(managementNewNoticeBoardActivity.getResources().getColor(R.color.white));
                    viewHolder.backgroundLL.setBackground(managementNewNoticeBoardActivity.getResources().getDrawable(R.drawable.selected_class_drawable));

                }
                // Redraws all rows from the updated flags, which keeps recycled holders from
                // showing a stale style.
                notifyDataSetChanged();
            }
        });
    }

    public int getItemCount() {
        // Throws if the list passed in was null.
        return classParams.size();
    }

    /**
     * Caches the text view and the background container of one item_select_class row so binding
     * does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout backgroundLL;
        TextView itemTv;

        public ViewHolder(final View view) {
            super(view);
            this.itemTv = view.findViewById(R.id.itemTv);
            this.backgroundLL = view.findViewById(R.id.backgroundLL);
        }
    }
}
