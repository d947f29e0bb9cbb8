/*
 * Binds each online-class post from a list of response beans into a card in a RecyclerView,
 * covering recorded videos, image posts and live interactions. On each bind the login type is
 * re-read from shared preferences. Types "1" to "3" get staff controls: substitute and observer
 * buttons and an active/inactive switch. Type "4", the default, hides the absentees row and the
 * active view. Live interactions hand their timing and visibility decisions to
 * OnlineClassActivity.compareDates, while video and image posts fill the content panel directly.
 * Every click either calls back into the activity with the bound item or starts another screen,
 * passing the adapter's standard and section ids as extras.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

/**
 * Keeps the host activity and the list it was given. The activity is used for image loading,
 * preferences, drawables, starting screens and every callback, and the list size sets the item
 * count.
 */
public class VideoFeedAdapter extends RecyclerView.Adapter<VideoFeedAdapter.ViewHolder> {

    OnlineClassActivity onlineClassActivity;
    /**
     * Listeners fetch items with parameters.get(position), using the position captured when the
     * row was bound. A click therefore reads whatever item sits at that index in this list when
     * the click happens.
     */
    List<GetOnlineVideosResponse.ParametersBean> parameters;
    /**
     * imageurl and loginType are overwritten on every bind, so they only hold values for the row
     * bound most recently. The click listeners capture the bean and the holder, not these fields.
     */
    String url, imageurl, loginType;
    /**
     * Not used for filtering here. They are only forwarded as intent extras to the detail screen
     * and the student list screen.
     */
    String sectionID, standardID;

    /**
     * Stores the list reference as given. Any change the caller makes to that list is seen by
     * getItemCount and by later binds.
     */
    public VideoFeedAdapter(OnlineClassActivity onlineClassActivity, List<GetOnlineVideosResponse.ParametersBean> parameters, String sectionID, String standardID) {
        this.onlineClassActivity = onlineClassActivity;
        this.parameters = parameters;
        this.sectionID = sectionID;
        this.standardID = standardID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout params of the root are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_feed_adapter, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Read on every bind rather than once, so a change to the stored login type affects the
        // rows bound after it. A missing key yields "4", which hides the absentees row and the
        // active switch.
        loginType = MyFunctions.getSharedPrefs(onlineClassActivity, "loginType", "4");
        final GetOnlineVideosResponse.ParametersBean parametersBean = parameters.get(position);

        // Staff-only block. When is_show is "1", both buttons are shown and their labels depend on
        // whether someone is already assigned. For example, is_substitute "0" and is_observer "1"
        // gives "Add Substitute" and "Change Observer". Any other is_show value hides both buttons
        // and their containers. An exception from a null flag is only printed, and the views keep
        // whatever state they had before.
        if (loginType.equals("1") || loginType.equals("2") || loginType.equals("3")) {
            try {
                if (parametersBean.getIs_show().equals("1")) {
                    if (parametersBean.getIs_substitute().equals("1")) {
                        holder.ChangeSubstitute.setVisibility(View.VISIBLE);
                        holder.ChangeSubstituteRL.setVisibility(View.VISIBLE);
                        holder.ChangeSubstitute.setText("Change Substitute");
                    } else {
                        holder.ChangeSubstitute.setVisibility(View.VISIBLE);
                        holder.ChangeSubstitute.setText("Add Substitute");
                        holder.ChangeSubstituteRL.setVisibility(View.VISIBLE);
                    }

                    if (parametersBean.getIs_observer().equals("1")) {
                        holder.ChangeObserverRL.setVisibility(View.VISIBLE);
                        holder.ChangeObserverTv.setVisibility(View.VISIBLE);
                        holder.ChangeObserverTv.setText("Change Observer");
                    } else {
                        holder.ChangeObserverTv.setVisibility(View.VISIBLE);
                        holder.ChangeObserverRL.setVisibility(View.VISIBLE);
                        holder.ChangeObserverTv.setText("Add Observer");
                    }

                } else {
                    holder.ChangeSubstitute.setVisibility(View.GONE);
                    holder.ChangeSubstituteRL.setVisibility(View.GONE);
                    holder.ChangeObserverTv.setVisibility(View.GONE);
                    holder.ChangeObserverRL.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Live-interaction rows pass their start and end times, interaction date and duration to
        // compareDates. The activity decides which of the live, content, join and "yet to start"
        // views are visible and what the status and date texts say.
        if (parametersBean.getIs_live_interaction().equals("1")){

            // Join delegates to the activity with both the video id and the meeting URL, so the
            // activity has what it needs to record and open the meeting.
            holder.JoinMeeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.joinMeet(parametersBean.getVideo_id(), parametersBean.getMeeting_url());
                }
            });

            try {
                // The substitute and observer views are handed to compareDates instead of getting
                // click listeners here. Their behaviour for live rows is therefore decided
                // entirely by the activity. Exceptions thrown during that setup are only printed.
                onlineClassActivity.compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(), holder.LiveIntractionLL, holder.StatusTv,
                        holder.JoinMeeting, holder.view, parametersBean.getInteraction_date(), holder.ContentLL, holder.DateTimeTv, holder.JoinLL, holder.IntractionViewLL,
                        holder.YetToStart, holder.countDownTimer, parametersBean.getDuration(),parametersBean,holder.ChangeSubstitute ,holder.ChangeObserverTv,
                        holder.ChangeObserverRL);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {

            // Non-live rows always show the content panel and hide the live panel. This resets a
            // recycled holder that last showed a live interaction.
            holder.LiveIntractionLL.setVisibility(View.GONE);
            holder.ContentLL.setVisibility(View.VISIBLE);

            holder.ChangeSubstitute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The role string "Substitute" or "Observer" tells SelectStaff which
                    // assignment is being made. The video id and the full bean are passed along.
                    onlineClassActivity.SelectStaff("Substitute",parameters.get(position).getVideo_id(), parameters.get(position));
                }
            });

            holder.ChangeObserverTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.SelectStaff("Observer",parameters.get(position).getVideo_id(), parameters.get(position));
                }
            });

            Log.d("LiveIntractionLL", "LiveIntractionLL");

        }

        // Video posts derive their thumbnail from the YouTube URL. A "youtube.com" URL goes
        // through getYouTubeVideoId, a "youtu.be" URL goes through extractYouTubeId, and any other
        // URL gives a null id. String concatenation then places the text "null" in the thumbnail
        // path.
        if (parametersBean.getIs_video().equals("1")) {

            String videoUrl = parametersBean.getVideo_url();
            String youTubeId = videoUrl.contains("youtube.com") ? MyFunctions.getYouTubeVideoId(videoUrl)
                    : videoUrl.contains("youtu.be") ? MyFunctions.extractYouTubeId(videoUrl) : null;
            imageurl = "https://img.youtube.com/vi/" + youTubeId + "/hqdefault.jpg";
            Log.d("url_for_videos", "" + imageurl);
            // Only the default or student login type "4" hides the absentees row. Every other
            // value shows it.
            if (loginType.equals("4")) {
                holder.AbsenteesLL.setVisibility(View.GONE);
            } else {
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
            }

            // Explicitly setting both views matters because the holder may have been bound to an
            // image post before, which shows the download icon and hides the play overlay.
            holder.DownloadImg.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.VISIBLE);
            // The ic_empty placeholder is displayed until the thumbnail loads.
            Glide.with(onlineClassActivity).load(imageurl).placeholder(R.drawable.ic_empty).into(holder.video_IMG);

            holder.ViewsTv.setText(parametersBean.getViews_count());
            holder.AssignmentCountTv.setText(parametersBean.getAssingment_count());

            // The like icon and count views are passed to the activity, which can update them
            // after the like or dislike completes. No redraw is needed from this adapter.
            holder.LikeLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.LikeDislike(parametersBean.getVideo_id(), parameters.get(position), holder.LikeUnLikeImg, holder.LikeCountTv);
                }
            });
            // Only the exact string "1" counts as liked. Any other value, such as "0", shows the
            // unlike icon.
            if (parameters.get(position).getIs_like().equals("1")) {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_like));
            } else {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_unlike));
            }
            holder.LikeCountTv.setText("" + parametersBean.getLike_count());
            // Shown as answered over total questions, for example 3 answers to 5 questions gives
            // "3/5".
            holder.QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());
            holder.ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());
            holder.PartTv.setText("Part : " + parametersBean.getPart());
            // Displayed with dateFormatterConvert. The log line on the next statement uses the
            // other formatter, NewdateFormatterConvert, for the same date.
            holder.PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
            Log.d("onBindViewHolder", MyFunctions.NewdateFormatterConvert(parametersBean.getCreated_date()));
            holder.SubjectTv.setText(parametersBean.getSubject());
            holder.TopicTv.setText(parametersBean.getTopic());
            holder.videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());

            // For videos, the video id is saved in shared preferences under the key "1" before the
            // detailed video screen starts with the standard and section extras. The else branch
            // records image views through PutImageViews.
            holder.MoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (parametersBean.getIs_video().equals("1")) {

                        MyFunctions.setSharedPrefs(onlineClassActivity, "1", parametersBean.getVideo_id());
                        onlineClassActivity.startActivity(new Intent(onlineClassActivity, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));
                    } else {
                        onlineClassActivity.PutImageViews(parametersBean);
                    }
                }
            });
            // Tapping the media frame reports a view for video posts only, by passing the item at
            // the bound position to PutViews.
            holder.VideoFL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("checking", parametersBean.getIs_video());
                    if (parametersBean.getIs_video().equals("1")) {
                        onlineClassActivity.PutViews(parameters.get(position));
                    }

                }
            });
            // The underline bit is ORed into the existing paint flags so that other flags, such as
            // anti-aliasing, are kept.
            holder.ViewAttendeesTv.setPaintFlags(holder.ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the student list in "absent" mode. Only standardID, sectionID and
                    // video_id carry values; every other extra is an empty string.
                    onlineClassActivity.startActivity(new Intent(onlineClassActivity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "absent").
                            putExtra("ChapterName", "").putExtra("part", "").
                            putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "").putExtra("topic", "")
                            .putExtra("title", "").putExtra("description", "").putExtra("standardID", standardID).putExtra("sectionID", sectionID).putExtra("assignment_id", "").putExtra("video_id", parametersBean.getVideo_id()));
                }
            });

        } else {

            // The image-post branch fills the same counters and labels as the video branch. It
            // also shows a download button and loads the image itself instead of a YouTube
            // thumbnail.
            holder.ViewsTv.setText(parametersBean.getViews_count());
            holder.AssignmentCountTv.setText(parametersBean.getAssingment_count());
            holder.ViewAttendeesTv.setPaintFlags(holder.ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.startActivity(new Intent(onlineClassActivity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "absent").
                            putExtra("ChapterName", "").putExtra("part", "").
                            putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "").putExtra("topic", "")
                            .putExtra("title", "").putExtra("description", "").putExtra("standardID", standardID).putExtra("sectionID", sectionID).putExtra("assignment_id", "").putExtra("video_id", parametersBean.getVideo_id()));
                }
            });
            holder.DownloadImg.setVisibility(View.VISIBLE);
            holder.DownloadImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Downloads the post's image_url through a fresh MyFunctions instance, reading
                    // the item at the bound position when the click happens.
                    new MyFunctions().downloadFile(onlineClassActivity, parameters.get(position).getImage_url());
                }
            });
            holder.LikeCountTv.setText("" + parametersBean.getLike_count());
            holder.QuestionCountTv.setText(parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());
            holder.ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());
            holder.PartTv.setText("Part : " + parametersBean.getPart());
            holder.PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
            holder.SubjectTv.setText(parametersBean.getSubject());
            holder.TopicTv.setText(parametersBean.getTopic());
            holder.videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());
            // Same handler as in the video branch. Because is_video is not "1" here, a tap always
            // goes to PutImageViews with this bean.
            holder.MoreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (parametersBean.getIs_video().equals("1")) {

                        MyFunctions.setSharedPrefs(onlineClassActivity, "1", parametersBean.getVideo_id());
                        onlineClassActivity.startActivity(new Intent(onlineClassActivity, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));
                    } else {
                        onlineClassActivity.PutImageViews(parametersBean);
                    }
                }
            });
            if (parameters.get(position).getIs_like().equals("1")) {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_like));
            } else {
                holder.LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(onlineClassActivity, R.drawable.online_unlike));
            }

            // Wired the same way as for videos. The activity receives the icon and count views so
            // it can reflect the new like state.
            holder.LikeLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onlineClassActivity.LikeDislike(parametersBean.getVideo_id(), parameters.get(position), holder.LikeUnLikeImg, holder.LikeCountTv);
                }
            });
            if (loginType.equals("4")) {
                holder.AbsenteesLL.setVisibility(View.GONE);
            } else {
                holder.AbsenteesLL.setVisibility(View.VISIBLE);
            }
            // The play overlay is hidden for image posts. The video branch makes it visible
            // again for a recycled holder.
            holder.ivPlay.setVisibility(View.GONE);
            // Image posts show the posted image directly, with the same ic_empty placeholder.
            Glide.with(onlineClassActivity).load(parametersBean.getImage_url()).placeholder(R.drawable.ic_empty).into(holder.video_IMG);

        }

        // Loads the poster's photo as a bitmap, center-cropped, with boypic as the placeholder.
        // The custom target wraps the bitmap in a circular RoundedBitmapDrawable so the avatar is
        // drawn round instead of square. This runs for every row regardless of post type.
        Glide.with(onlineClassActivity).load(parameters.get(position).getPosted_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(onlineClassActivity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
            }
        });

        // The active switch and its container are only set up for login types "1" to "3".
        if (loginType.equals("1") || loginType.equals("2") || loginType.equals("3")) {
            // drop the listener of a recycled holder so setChecked does not update the previous item
            holder.Switch.setOnCheckedChangeListener(null);
            try {
                if (parametersBean.getIs_show().equals("1")) {
                    holder.ActiveViewLL.setVisibility(View.VISIBLE);
                } else {
                    holder.ActiveViewLL.setVisibility(View.GONE);
                }
                // status "1" maps to checked with "Currently Active"; any other value maps to
                // unchecked with "Currently Not Active". Because no listener is attached at this
                // point, setting the state here sends nothing to the activity.
                if (parametersBean.getStatus().equals("1")) {
                    holder.Switch.setChecked(true);
                    holder.SwitchStatusTv.setText("Currently Active");
                } else {
                    holder.Switch.setChecked(false);
                    holder.SwitchStatusTv.setText("Currently Not Active");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Attached only after the initial state has been applied, so only a user toggle
            // reaches IsActiveVideoORNot. The label changes immediately, and the video id is sent
            // with "1" for on or "0" for off.
            holder.Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        holder.SwitchStatusTv.setText("Currently Active");
                        onlineClassActivity.IsActiveVideoORNot(parametersBean.getVideo_id(), "1");
                    } else {
                        holder.SwitchStatusTv.setText("Currently Not Active");
                        onlineClassActivity.IsActiveVideoORNot(parametersBean.getVideo_id(), "0");
                    }
                }
            });
        } else {

            // Non-staff logins never see the active switch.
            holder.ActiveViewLL.setVisibility(View.GONE);
        }

        holder.IntractionViewListTv.setPaintFlags(holder.IntractionViewListTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Opens the same student list screen in "zoom_list" mode, with the same extras layout as
        // the absentees link.
        holder.ViewOnlineAttendeesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineClassActivity.startActivity(new Intent(onlineClassActivity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "zoom_list").
                        putExtra("ChapterName", "").putExtra("part", "").
                        putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "").putExtra("topic", "")
                        .putExtra("title", "").putExtra("description", "").putExtra("standardID", standardID).putExtra("sectionID", sectionID).putExtra("assignment_id", "").putExtra("video_id", parametersBean.getVideo_id()));
            }
        });

        holder.InteractionViewsTv.setText(parametersBean.getZoom_attendees_count());
        // For example, an attendee count of 5 reads "( 5 Present ) View Online Attendees".
        holder.ViewOnlineAttendeesBtn.setText("( " + parametersBean.getZoom_attendees_count() + " Present ) View Online Attendees");

        try {
            // posted_type "3" marks the poster as a substitute, and " ( Substitute ) " is appended
            // to the name. Any other value shows the name alone.
            if (parametersBean.getPosted_type().equals("3")) {
                holder.InchargeTv.setText(parametersBean.getPosted_staff_name()+" ( Substitute ) ");
            } else {
                holder.InchargeTv.setText(parametersBean.getPosted_staff_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The substitute and observer rows and their avatars are shown only when the matching
            // flag is "1". Both avatars are still requested afterwards even when their views are
            // hidden.
            if (parametersBean.getIs_substitute().equals("1")) {
                holder.IsSubstituteLL.setVisibility(View.VISIBLE);
                holder.SubInchargeTv.setText(parametersBean.getSubstitute_staff_name());
                holder.SubPostedUserImg.setVisibility(View.VISIBLE);
            } else {
                holder.IsSubstituteLL.setVisibility(View.GONE);
                holder.SubPostedUserImg.setVisibility(View.GONE);
            }
            if (parametersBean.getIs_observer().equals("1")) {
                holder.ObserverLL.setVisibility(View.VISIBLE);
                holder.ObserverInchargeTv.setText(parametersBean.getObserver_staff_name());
                holder.ObserverPostedUserImg.setVisibility(View.VISIBLE);
            } else {
                holder.ObserverLL.setVisibility(View.GONE);
                holder.ObserverPostedUserImg.setVisibility(View.GONE);
            }
            // Uses the same circular-bitmap target as the poster avatar, applied to the
            // substitute's photo.
            Glide.with(onlineClassActivity).load(parameters.get(position).getSubstitute_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.SubPostedUserImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(onlineClassActivity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.SubPostedUserImg.setImageDrawable(circularBitmapDrawable);
                }
            });

            // Uses the same circular-bitmap target, applied to the observer's photo.
            Glide.with(onlineClassActivity).load(parameters.get(position).getObserver_image_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.ObserverPostedUserImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(onlineClassActivity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.ObserverPostedUserImg.setImageDrawable(circularBitmapDrawable);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // One row per bean in the shared list. An empty list shows no rows.
        return parameters.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binds only set values and
     * listeners. Holders are reused across positions, which is why the bind code sets visibility
     * in both branches of each check.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView InchargeTv;
        ImageView MoreIv;
        ImageView video_IMG, PostedUserImg, DownloadImg;
        ImageView ivPlay;
        ImageView LikeUnLikeImg;
        TextView videoChapterTitle_TV, PartTv, ViewAttendeesTv, ViewsTv, TopicTv, SubjectTv, ClassAndSectionTv, PostedDATEtV;
        TextView LikeCountTv, QuestionCountTv;
        ImageView JoinMeeting;
        TextView AssignmentCountTv, StatusTv, TalkToTeacherCountTv;
        FrameLayout VideoFL;
        LinearLayout LikeLL, ActiveStateLL, ActiveViewLL, LiveIntractionLL, ContentLL, LiveLL, JoinLL, AbsenteesLL;
        TextView DateTimeTv, IntractionViewListTv, InteractionViewsTv, SubInchargeTv, AssignedTypeTv,
                IsSubstituteTv, ObserverInchargeTv,ChangeSubstitute,ChangeObserverTv;
        TextView SwitchStatusTv;
        View view;
        Switch Switch;
        ImageView SubPostedUserImg, ObserverPostedUserImg;
        LinearLayout IntractionViewLL;
        Button ViewOnlineAttendeesBtn, YetToStart;
        RelativeLayout ChangeSubstituteRL,ChangeObserverRL;
        LinearLayout ObserverLL, IsSubstituteLL;
        /**
         * Starts as null. It is passed to compareDates along with the live-interaction views for
         * each live row.
         */
        CountDownTimer countDownTimer;
        /**
         * The "00" pattern pads to at least two digits, so 7 formats as "07" and 12 stays "12".
         */
        NumberFormat f = new DecimalFormat("00");

        /**
         * Every id must exist in item_video_feed_adapter. findViewById returns null for a missing
         * id, and the first setter call on that field during bind would then throw.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ChangeSubstituteRL = itemView.findViewById(R.id.ChangeSubstituteRL);
            ChangeObserverRL = itemView.findViewById(R.id.ChangeObserverRL);
            ViewOnlineAttendeesBtn = itemView.findViewById(R.id.ViewOnlineAttendeesBtn);
            YetToStart = itemView.findViewById(R.id.YetToStart);
            SwitchStatusTv = itemView.findViewById(R.id.SwitchStatusTv);
            Switch = itemView.findViewById(R.id.Switch);
            view = itemView.findViewById(R.id.view);
            InchargeTv = itemView.findViewById(R.id.InchargeTv);
            MoreIv = itemView.findViewById(R.id.MoreIv);
            video_IMG = itemView.findViewById(R.id.video_IMG);
            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);
            DownloadImg = itemView.findViewById(R.id.DownloadImg);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            LikeUnLikeImg = itemView.findViewById(R.id.LikeUnLikeImg);
            videoChapterTitle_TV = itemView.findViewById(R.id.videoChapterTitle_TV);
            PartTv = itemView.findViewById(R.id.PartTv);
            ViewAttendeesTv = itemView.findViewById(R.id.ViewAttendeesTv);
            ViewsTv = itemView.findViewById(R.id.ViewsTv);
            TopicTv = itemView.findViewById(R.id.TopicTv);
            SubjectTv = itemView.findViewById(R.id.SubjectTv);
            ClassAndSectionTv = itemView.findViewById(R.id.ClassAndSectionTv);
            PostedDATEtV = itemView.findViewById(R.id.PostedDATEtV);
            LikeCountTv = itemView.findViewById(R.id.LikeCountTv);
            QuestionCountTv = itemView.findViewById(R.id.QuestionCountTv);
            JoinMeeting = itemView.findViewById(R.id.JoinMeeting);
            AssignmentCountTv = itemView.findViewById(R.id.AssignmentCountTv);
            StatusTv = itemView.findViewById(R.id.StatusTv);
            TalkToTeacherCountTv = itemView.findViewById(R.id.TalkToTeacherCountTv);
            VideoFL = itemView.findViewById(R.id.VideoFL);
            LikeLL = itemView.findViewById(R.id.LikeLL);
            ActiveStateLL = itemView.findViewById(R.id.ActiveStateLL);
            ActiveViewLL = itemView.findViewById(R.id.ActiveViewLL);
            LiveIntractionLL = itemView.findViewById(R.id.LiveIntractionLL);
            ContentLL = itemView.findViewById(R.id.ContentLL);
            LiveLL = itemView.findViewById(R.id.LiveLL);
            JoinLL = itemView.findViewById(R.id.JoinLL);
            AbsenteesLL = itemView.findViewById(R.id.AbsenteesLL);
            DateTimeTv = itemView.findViewById(R.id.DateTimeTv);
            IntractionViewLL = itemView.findViewById(R.id.IntractionViewLL);
            IntractionViewListTv = itemView.findViewById(R.id.IntractionViewListTv);
            InteractionViewsTv = itemView.findViewById(R.id.InteractionViewsTv);

            SubPostedUserImg = itemView.findViewById(R.id.SubPostedUserImg);
            SubInchargeTv = itemView.findViewById(R.id.SubInchargeTv);
            AssignedTypeTv = itemView.findViewById(R.id.AssignedTypeTv);
            IsSubstituteTv = itemView.findViewById(R.id.IsSubstituteTv);
            ObserverLL = itemView.findViewById(R.id.ObserverLL);
            IsSubstituteLL = itemView.findViewById(R.id.IsSubstituteLL);

            ObserverInchargeTv = itemView.findViewById(R.id.ObserverInchargeTv);
            ObserverPostedUserImg = itemView.findViewById(R.id.ObserverPostedUserImg);

            ChangeSubstitute = itemView.findViewById(R.id.ChangeSubstitute);
            ChangeObserverTv = itemView.findViewById(R.id.ChangeObserverTv);

        }
    }

}
