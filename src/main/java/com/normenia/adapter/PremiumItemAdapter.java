/*
 * Shows the premium menu as rows of an icon and a name. The names come from one string array
 * resource and the icons from a parallel typed array, both matched by position. The row count
 * comes from the names list, so the icon array is read at the same positions and needs at least as
 * many entries. Icons load through Picasso, with a fallback image.
 */
package com.normenia.adapter;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class PremiumItemAdapter extends RecyclerView.Adapter<PremiumItemAdapter.ViewHolder> {
    ManagementPremiumQrActivity managementPremiumQrActivity;
    LayoutInflater layoutInflater;
    private ArrayList<String> menuNames;
    /**
     * Read by position in onBindViewHolder, so this typed array stays open as long as the adapter
     * is in use.
     */
    private TypedArray menuDrawables;

    public PremiumItemAdapter(ManagementPremiumQrActivity managementPremiumQrActivity, LayoutInflater layoutInflater) {
        this.managementPremiumQrActivity = managementPremiumQrActivity;
        this.layoutInflater=layoutInflater;
        menuNames = new ArrayList<>(Arrays.asList(managementPremiumQrActivity.getResources().getStringArray(R.array.premium_items)));
        menuDrawables = managementPremiumQrActivity.getResources().obtainTypedArray(R.array.premium_image_array);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getResourceId returns -1 when the entry at this position is not a resource.
        int resId = menuDrawables.getResourceId(position, -1);
        holder.PremiumItem_Tv.setText(menuNames.get(position));
        // The fallback icon shows while the image loads and replaces it if the load fails.
        Picasso.with(managementPremiumQrActivity)
                .load(resId)
                .error(R.drawable.futuristic_icon)
                .placeholder(R.drawable.futuristic_icon)
                .into(holder.PremiumItemImage);
    }

    @Override
    public int getItemCount() {
        return menuNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.PremiumItemImage)
        ImageView PremiumItemImage;
        @BindView(R.id.PremiumItem_Tv)
        TextView PremiumItem_Tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the two annotated fields from the row view; the generated binding
            // class throws if either id is missing.
            ButterKnife.bind(this, itemView);

        }
    }
}
