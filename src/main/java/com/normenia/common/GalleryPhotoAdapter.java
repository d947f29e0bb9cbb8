/*
 * Turns a list of album photos into rows and sends every button press in a row back to the
 * DetailedImageActivity passed in. The adapter keeps no state of its own beyond the activity and
 * the list reference it was given. getItemCount and onBindViewHolder both read that list on each
 * call, so any change the activity makes to it must be followed by a notify call before the next
 * layout. The like state is only read when a row is bound: getIsUserLiked picks the heart
 * drawable. The heart ImageView is handed with the photo to likeUnLikePhoto on each tap.
 */
package com.normenia.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.student.students_new.DetailedImageActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

/**
 * Photos of one album in DetailedImageActivity, one row per photo: the image, its title and the
 * like, download and share buttons, which call the activity's likeUnLikePhoto, DownloadFile and
 * loadShare for that photo.
 */
public class GalleryPhotoAdapter extends RecyclerView.Adapter<GalleryPhotoAdapter.ViewHolder> {

    /**
     * Serves twice: as the Glide and drawable context, and as the receiver of all three button
     * callbacks.
     */
    DetailedImageActivity activity;
    /**
     * Kept as the same list object the caller passed, so the rows always reflect whatever it holds
     * at bind time.
     */
    List<GetAlbumImagesResponse.ParametersEntity> images;

    public GalleryPhotoAdapter(DetailedImageActivity activity, List<GetAlbumImagesResponse.ParametersEntity> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_gallery_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured as final so the three listeners below act on the photo bound here; when the
        // holder is recycled, the next bind sets new listeners that replace these.
        final GetAlbumImagesResponse.ParametersEntity image = images.get(position);
        // Glide is scoped to the activity, so the load is tied to its lifecycle; the placeholder
        // also covers whatever image the recycled row showed last.
        Glide.with(activity).load(image.getImgUrl()).placeholder(R.drawable.head_photo_album).into(holder.ivImage);
        holder.tvTitle.setText(image.getTitle());
        // 1 means liked by this user.
        if (image.getIsUserLiked() == 1) {
            holder.ivFav.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.like_photo_album));
        } else {
            // Any value other than 1, such as 0, shows the un-liked heart; both branches must set
            // a drawable, or a recycled row would keep the previous photo's heart.
            holder.ivFav.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.un_likexhdpi));
        }
        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.likeUnLikePhoto(image, holder.ivFav);
            }
        });
        holder.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.DownloadFile(image);
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loadShare(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list given to the constructor must not be null.
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage, ivFav, ivDownload, ivShare;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per inflated row, so rebinding a recycled row does no
            // findViewById calls.
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivFav = itemView.findViewById(R.id.ivFav);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            ivShare = itemView.findViewById(R.id.ivShare);
        }
    }
}
