/*
 * Shows a list of photo albums in a RecyclerView. Each row loads the album's cover image with
 * Glide and shows its title and a picture count. Tapping a row saves the album's title and
 * advertisement id in shared preferences and then opens DetailedImageActivity. The list given to
 * the constructor is stored as is, and getItemCount reads its size on every call.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.AlbumData;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.DetailedImageActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class AlbumsListAdapter extends RecyclerView.Adapter<AlbumsListAdapter.ViewHolder> {


    /**
     * Used as the Glide context, for the shared-preference writes and to start the detail screen.
     */
    Activity activity;
    private ArrayList<AlbumData> images = null;


    public AlbumsListAdapter(AlbumsListActivity activity, ArrayList<AlbumData> images) {
        this.activity = activity;
        this.images = images;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.competitions_IMG)
        ImageView competitionsIMG;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPicsCount)
        TextView tvPicsCount;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public AlbumsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_album_item, parent, false);
        AlbumsListAdapter.ViewHolder vh = new AlbumsListAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final AlbumData albumData = images.get(position);
        // The placeholder drawable is shown until the image at getImg_url() has loaded.
        Glide.with(activity).load(albumData.getImg_url()).placeholder(R.drawable.head_photo_album)
                .into(holder.competitionsIMG);
        holder.tvTitle.setText(albumData.getTitle());
        // For example, an img_cnt of 12 is shown as "12 Pictures".
        holder.tvPicsCount.setText(albumData.getImg_cnt() + " Pictures");

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The album is passed on through shared preferences under "selectedTitle" and
                // "selectedAdvId", not as Intent extras. These writes therefore come before
                // startActivity, and albumData is captured per bind so each row saves its own
                // album.
                MyFunctions.setSharedPrefs(activity, "selectedTitle", albumData.getTitle());
                MyFunctions.setSharedPrefs(activity, "selectedAdvId", albumData.getAdvertisement_id());

                activity.startActivity(new Intent(activity, DetailedImageActivity.class));
            }
        });
    }


    @Override
    public int getItemCount() {
        return images.size();
    }
}
