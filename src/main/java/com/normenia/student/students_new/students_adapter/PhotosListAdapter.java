/*
 * Shows album photos in a RecyclerView, each with a like toggle. Binding loads the photo with
 * Glide and picks the liked or unliked icon from the item's isUserLiked flag. Tapping the card
 * saves the position in shared preferences under "selectedImage" and opens DetailedImageActivity.
 * Tapping the like icon calls likeUnLikePhoto. That method sends the opposite of the current flag
 * through the Retrofit API and disables the icon while the call runs. On success it stores the
 * server's value in the item and rebinds the row.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.LikePhotoRequest;
import com.normenia.api.response.GetAlbumImagesResponse;
import com.normenia.api.response.LikeResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.DetailedImageActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotosListAdapter extends RecyclerView.Adapter<PhotosListAdapter.ViewHolder> {
    /**
     * Held by reference. The like callback changes items in place.
     */
    private List<GetAlbumImagesResponse.ParametersEntity> images = null;
    Activity activity;

    public PhotosListAdapter(Activity activity, List<GetAlbumImagesResponse.ParametersEntity> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_photo_album_in, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetAlbumImagesResponse.ParametersEntity imagese = images.get(position);
        Glide.with(activity).load(imagese.getImgUrl()).placeholder(R.drawable.head_photo_album).into(holder.competitionsIMG);
        Log.d("imagesFromGallery", imagese.getImgUrl());
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the index is handed over, through shared preferences. The intent carries no
                // extras.
                MyFunctions.setSharedPrefs(activity, "selectedImage", position);
                activity.startActivity(new Intent(activity, DetailedImageActivity.class));

            }
        });

        // Only a value of exactly 1 means liked. Any other value shows the unliked icon.
        if (imagese.getIsUserLiked() == 1) {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.like_photo_album));
        } else {
            holder.ivLike.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.un_likexhdpi));
        }

        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the list at click time, using the bound position.
                likeUnLikePhoto(images.get(position), holder.ivLike, position);
            }
        });
    }

    private void likeUnLikePhoto(final GetAlbumImagesResponse.ParametersEntity image, final ImageView ivLike, final int position) {
        // Requests the opposite state: a flag of 0 sends 1, and any other value sends 0, so a flag
        // of 2 would also send 0.
        int isLike;
        if (image.getIsUserLiked() == 0)
            isLike = 1;
        else
            isLike = 0;

        // Disabled to block repeat taps while the request is in flight. Both callbacks enable it
        // again.
        ivLike.setEnabled(false);
        // The id and flag are sent as strings made by concatenation, so id 42 with isLike 1
        // becomes "42" and "1".
        MyFunctions.getApi(activity).likeUnLikePhoto(new LikePhotoRequest(activity, image.getId() + "", isLike + "")).enqueue(new Callback<LikeResponse>() {
            @Override
            public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                ivLike.setEnabled(true);
                // A null body, as Retrofit gives for a non-2xx response, is ignored once the icon
                // has been re-enabled.
                LikeResponse likeResponse = response.body();
                if (likeResponse != null) {
                    if (likeResponse.isSuccess()) {
                        // The stored flag comes from the server's response, not from the value
                        // requested. notifyItemChanged then redraws the icon.
                        image.setIsUserLiked(likeResponse.getParameters().getIsLike());
                        notifyItemChanged(position);
                    } else
                        MyFunctions.toastShort(activity, likeResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<LikeResponse> call, Throwable t) {
                // On failure the item's flag is unchanged, so the icon keeps showing the earlier
                // state.
                ivLike.setEnabled(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.competitions_IMG)
        ImageView competitionsIMG;
        @BindView(R.id.ivLike)
        ImageView ivLike;
        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
