/*
 * Shows a list of videos as cards in a RecyclerView. Each card has a YouTube thumbnail, a title,
 * an expandable description and a relative posting time; when type is "1" it also shows a class
 * line and an audience badge. onCreateViewHolder inflates the row, and the ViewHolder's
 * constructor binds its fields. onBindViewHolder fills them from the VideoData at that position
 * and wires the click handlers. The list is stored by reference, so getItemCount reflects whatever
 * the caller's list holds.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.gallery.VideoData;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.garladex.futuristicschools.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class VideoGalleryAdapter extends RecyclerView.Adapter<VideoGalleryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Read by index both when binding and again inside the card's click handler.
     */
    private ArrayList<VideoData> videos = null;
    /**
     * This flag is shared by every row, not kept per row. The description toggle reads each
     * row's own line limit instead.
     */
    boolean isTextViewClicked = false;
    String loginType;
    /**
     * Fixed for the adapter's lifetime: "1" turns on the class line and badge block, and any other
     * value hides it for every row.
     */
    String type;


    public VideoGalleryAdapter(Context mContext, ArrayList<VideoData> videos, String type) {
        this.mContext = mContext;
        this.videos = videos;
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_IMG)
        ImageView videoIMG;
        @BindView(R.id.videoTitle_TV)
        TextView videoTitleTV;
        @BindView(R.id.videoPostedBefore_TV)
        TextView videoPostedBeforeTV;
        @BindView(R.id.videoDescription_TV)
        TextView videoDescriptionTV;
        @BindView(R.id.videoadapter_CV)
        CardView videoadapterCV;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.ClassSectionTv)
        TextView ClassSectionTv;
        @BindView(R.id.VideoTypeImg)
        ImageView VideoTypeImg;
        @BindView(R.id.VideoTypeTv)
        TextView VideoTypeTv;
        @BindView(R.id.AllLL)
        LinearLayout AllLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; until this runs they are all null.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view;
        // attachToRoot is false because the RecyclerView adds the row view itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_videos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final VideoData video = videos.get(position);

        holder.videoTitleTV.setText(video.getTitle());
        holder.videoDescriptionTV.setText(video.getDesription());
        // Re-read from shared preferences on every bind, with "0" when no value is stored.
        loginType = MyFunctions.getSharedPrefs(mContext, "loginType", "0");

        // type must be non-null, since equals is called on it directly.
        if (type.equals("1")){
        // For videos that are not "public", the class line is built as, for example, standard 5,
        // section A and subject Maths giving "Class : 5-A, Subject - Maths".
        if (video.getVideo_type_name().equals("public")){
            holder.ClassSectionTv.setVisibility(View.GONE);
        }else {
            holder.ClassSectionTv.setVisibility(View.VISIBLE);
            holder.ClassSectionTv.setText("Class : " + video.getStandard()+"-"+video.getSection()+ ", Subject - "+ video.getSubject());
        }
        // The badge depends on the type name: "public" gives public_board and "PUBLIC", "class"
        // gives orange_board and "CLASS", and any other name gives greenwithfunnel and "ALL".
        if (video.getVideo_type_name().equals("public")){
            holder.VideoTypeImg.setImageResource(R.drawable.public_board);
            holder.VideoTypeTv.setText("PUBLIC");
        }else if (video.getVideo_type_name().equals("class")){
            holder.VideoTypeImg.setImageResource(R.drawable.orange_board);
            holder.VideoTypeTv.setText("CLASS");
        }else {
            holder.VideoTypeImg.setImageResource(R.drawable.greenwithfunnel);
            holder.VideoTypeTv.setText("ALL");
        }
    }else {
            holder.AllLL.setVisibility(View.GONE);
        }

        holder.videoDescriptionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own max-lines value is the toggle state. Integer.MAX_VALUE means
                // expanded and collapses to 2 lines; any other value expands, so the first tap on
                // a limited description opens it fully.
                if (holder.videoDescriptionTV.getMaxLines() == Integer.MAX_VALUE) {
                    //This will shrink textview to 2 lines if it is expanded.
                    holder.videoDescriptionTV.setMaxLines(2);
                    isTextViewClicked = false;
                } else {
                    //This will expand the textview if it is of 2 lines
                    holder.videoDescriptionTV.setMaxLines(Integer.MAX_VALUE);
                    isTextViewClicked = true;
                }
            }
        });


        // A null or empty timestamp hides the posted-time view; otherwise the view is shown only
        // after a successful parse.
        if (video.getCreated_datetime() != null && !video.getCreated_datetime().equals("")) {
            String datetime = video.getCreated_datetime();
            try {
                // Parses "yyyy-MM-dd HH:mm:ss" in the default locale and time zone, then phrases
                // it relative to now at minute resolution. For example, a time 90 minutes ago
                // becomes "1 hour ago" in English.
                String postedBefore = android.text.format.DateUtils.getRelativeTimeSpanString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(datetime).getTime(), Calendar.getInstance().getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
                holder.videoPostedBeforeTV.setText(postedBefore);
                holder.videoPostedBeforeTV.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.videoPostedBeforeTV.setVisibility(View.GONE);
        }


        Log.d("getVideo_url", video.getVideo_url());

        String urlForVideos = video.getVideo_url();
        String url;

        String videoId;

        // youtube.com and youtu.be links go to different helpers. Any other host gets an empty id,
        // so the thumbnail address has no id and only the placeholder can show.
        if (urlForVideos.contains("youtube.com")) {
            videoId= MyFunctions.getYouTubeVideoId(urlForVideos);
        } else if (urlForVideos.contains("youtu.be")) {
            videoId= MyFunctions.extractYouTubeId(urlForVideos);
        } else {
            videoId = "";
        }
        url = "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
        Log.d("url_for_videos", "" + url);

        // The placeholder is drawn while the thumbnail loads; the load is tied to mContext.
        Glide.with(mContext).load(url).placeholder(R.drawable.ic_empty).into(holder.videoIMG); //setting placeholder if no image is found

        //setting onclick listener on the whole card view
        holder.videoadapterCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Looks the video up again by the position captured at bind time rather than using
                // the bound VideoData.
                String urlForVideos = videos.get(position).getVideo_url();
                // Unlike the thumbnail path, an unmatched host leaves the id null, which leads to
                // the "Invalid Video" toast instead of opening the player.
                String videoId=null;
                if (urlForVideos.contains("youtube.com")) {
                    videoId= MyFunctions.getYouTubeVideoId(urlForVideos);
                } else if (urlForVideos.contains("youtu.be")) {
                    videoId= MyFunctions.extractYouTubeId(urlForVideos);
                }
                if (videoId != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
                    // Activity; the player receives the "video_id" and "title" extras.
                    mContext.startActivity(new Intent(mContext, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", videoId).putExtra("title", videos.get(position).getTitle()));
                } else
                    MyFunctions.toastShort(mContext, "Invalid Video");
            }
        });

        //setting click listeners to button so that textView will be expanded as user clicks the button
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards to the description's own listener, so the icon and the text share a
                // single expand and collapse toggle.
                holder.videoDescriptionTV.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
