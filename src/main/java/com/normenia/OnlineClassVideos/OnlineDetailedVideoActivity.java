/*
 * Shows the detail screen for one online class post, which is either a YouTube video or an image,
 * and lets the user act on it: like it, play or download it, join a live session, and work with
 * its class tasks, questions and teacher chat. onResume calls GetSingleVideo, whose response fills
 * the header views, wires every click listener and loads the class-task list. Three tabs share one
 * RecyclerView and one fragment container, and the chosen tab is stored in is_fab_ask_or_add.
 * loginType from shared preferences decides which floating buttons and report controls appear.
 * Each server call shows the shared loader, sends the user id, login type and an MD5 security key
 * through Retrofit, and hides the loader when the response or failure arrives.
 */
package com.normenia.OnlineClassVideos;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.Adapter.AskQuetionAdapter;
import com.normenia.OnlineClassVideos.Adapter.ClassTaskAdapter;
import com.normenia.OnlineClassVideos.Fragment.TalkToTeacherFragment;
import com.normenia.api.request.ClassTaskActiveStatusRequest;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.JoinMeetingRequest;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.response.ClassTaskActiveStatusResponse;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.JoinMeetingResponse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's enqueue on Android delivers onResponse and onFailure on the main thread, so every
 * callback below updates views directly. The public methods can be reached through getInstance as
 * well as through an activity reference.
 */
public class OnlineDetailedVideoActivity extends BaseActivity {
    /**
     * Parameters from the last successful GetSingleVideo response. It stays null until that first
     * response arrives. Click listeners read it when they are clicked, not when they are wired,
     * and LikeDislike writes the new is_like value back into it.
     */
    OnlineSingleVideoResponse.ParametersBean parametersBean;

    @BindView(R.id.ivPlay)
    ImageView ivPlay;
    @BindView(R.id.AskQuestionFab)
    CoordinatorLayout AskQuestionFab;
    @BindView(R.id.AddClassTaskFab)
    ImageView AddClassTaskFab;
    @BindView(R.id.AskQuestionLL)
    LinearLayout AskQuestionLL;
    @BindView(R.id.AssignmentLL)
    LinearLayout AssignmentLL;
    @BindView(R.id.TalkToTeacherLL)
    LinearLayout TalkToTeacherLL;
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;
    @BindView(R.id.StatusTv)
    TextView StatusTv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ContentLL)
    LinearLayout ContentLL;
    @BindView(R.id.AbsenteesLL)
    LinearLayout AbsenteesLL;
    @BindView(R.id.DownloadImg)
    ImageView DownloadImg;
    @BindView(R.id.DownloadMcqReport)
    Button DownloadMcqReport;
    @BindView(R.id.LiveLL)
    LinearLayout LiveLL;
        @BindView(R.id.JoinMeeting)
    ImageView JoinMeeting;
        @BindView(R.id.JoinLL)
        LinearLayout JoinLL;
        @BindView(R.id.PartTv)
    TextView PartTV;
    @BindView(R.id.video_IMG)
    ImageView video_IMG;
    @BindView(R.id.VideoFL)
    FrameLayout VideoFL;
    @BindView(R.id.LikeLL)
    LinearLayout LikeLL;
    @BindView(R.id.ViewAttendeesTv)
    TextView ViewAttendeesTv;
    @BindView(R.id.ViewsTv)
    TextView ViewsTv;
    @BindView(R.id.AssignmentCountTv)
    TextView AssignmentCountTv;
    @BindView(R.id.LikeCountTv)
    TextView LikeCountTv;
    @BindView(R.id.LikeUnLikeImg)
    ImageView LikeUnLikeImg;
    @BindView(R.id.QuestionCountTv)
    TextView QuestionCountTv;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.PostedDATEtV)
    TextView PostedDATEtV;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.videoChapterTitle_TV)
    TextView videoChapterTitle_TV;
    @BindView(R.id.TalkToTeacherCountTv)
    TextView TalkToTeacherCountTv;
    @BindView(R.id.InchargeTv)
    TextView InchargeTv;
    @BindView(R.id.DateTimeTv)
    TextView DateTimeTv;
    @BindView(R.id.ClassAndSectionTv)
    TextView ClassAndSectionTv;
    @BindView(R.id.PostedUserImg)
    ImageView PostedUserImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shown in place of the list whenever a task or question load returns nothing or fails.
     * getQuestions also puts the server's message into it.
     */
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;
    /**
     * One list shared by the class-task and question tabs. Each load swaps in its own adapter, so
     * the list always shows whichever load finished last.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.AskQuestionView)
    View AskQuestionView;
    @BindView(R.id.AssignmentView)
    View AssignmentView;
    @BindView(R.id.TalkToTeacherView)
    View TalkToTeacherView;
    /**
     * One progress bar shared by every request. Each call shows it and hides it in both callbacks,
     * so when two calls overlap, the first one to finish hides it.
     */
    @BindView(R.id.loader)
    ProgressBar loader;

    /**
     * Holds TalkToTeacherFragment. It is visible only while the talk-to-teacher tab is selected,
     * and the list is hidden at the same time.
     */
    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.MoreIv)
    ImageView MoreIv;

    /**
     * Both IDs start empty, may be replaced by intent extras in onCreate, and are then overwritten
     * by the server values in each successful GetSingleVideo.
     */
    String sectionID = "";
    String standardID = "";
    /**
     * Set together through mcq_id(). SubmitAssignments refuses to send anything while mcq_id is
     * still null.
     */
    String mcq_id, assignment_id;
    /**
     * Thumbnail address built from the extracted YouTube id, in the form
     * img.youtube.com/vi/<id>/hqdefault.jpg.
     */
    String imageurl;
    String part;
    String topic;
    String subject;
    /**
     * The last meeting address that joinMeet opened, after any scheme was added.
     */
    String url;
    String UserID;
    /**
     * The role code read from preferences. The branches below treat "1", "2", "3" and "4"
     * differently.
     */
    String loginType;
    /**
     * Read once in onCreate from preference key "1". GetSingleVideo writes the video id back to
     * that key but does not update this field, so GetClassTasks and SubmitAssignments keep using
     * the value read at creation.
     */
    String ONLINE_VIDEO_ID;
    // Selected tab: 0 = class tasks, 1 = questions, 2 = talk to teacher
    int is_fab_ask_or_add = 0;


    /**
     * Keeps the last assignment request that SubmitAssignments built.
     */
    SubmitAssignmentRequest submitAssignmentRequest;


    /**
     * Custom-tab state. chromeSetUp fills mClient and the session when the service connects, and
     * joinMeet uses customTabsIntent to open meeting links that are not Zoom links.
     */
    CustomTabsSession mCustomTabsSession;
    CustomTabsClient mClient;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    CustomTabsIntent customTabsIntent;
    /**
     * The browser package that chromeSetUp binds its custom-tab service to.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";


    /**
     * Header values cached by GetSingleVideo and passed to both list adapters and to the task
     * screens. They stay null until the first successful response.
     */
    String chapter_name, classes, postedDate;
    String format;

    /**
     * Set to the newest activity in onCreate and returned by getInstance.
     */
    private static OnlineDetailedVideoActivity instance;

    /**
     * Binds the views, applies the bar colours, reads the intent extras and preferences, and sets
     * the starting floating-button visibility by role. Loading data is left to onResume, which
     * runs after this on every start.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_video);
        ButterKnife.bind(this);
        // Colour setup is wrapped so that a failure here does not stop the rest of onCreate.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        instance = this;
        Intent intent = getIntent();
        // Logged before the extras are read, so this always prints the initial empty strings.
        Log.d("onCreate", sectionID + " " + standardID);
        // getStringExtra returns null when an extra is absent, so these fields can hold null until
        // GetSingleVideo replaces them.
        try {
            standardID = intent.getStringExtra("standardID");
            sectionID = intent.getStringExtra("sectionID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // When no role is stored, the default "4" makes an unknown user behave like role 4.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Preference key "1" holds the id of the video this screen shows.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        // Role "4" hides the MCQ report button and both floating buttons. Roles "1" and "2" hide
        // both floating buttons. Any other role, such as "3", sees the add-class-task button,
        // because is_fab_ask_or_add is still 0 at this point.
        if (!loginType.equals("4")) {
            if (loginType.equals("1") || loginType.equals("2")) {
                AskQuestionFab.setVisibility(View.GONE);
                AddClassTaskFab.setVisibility(View.GONE);
            } else if (is_fab_ask_or_add == 0) {
                AskQuestionFab.setVisibility(View.GONE);
                AddClassTaskFab.setVisibility(View.VISIBLE);
            }
        } else {
            DownloadMcqReport.setVisibility(View.GONE);
            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);
        }

        // Started here so the custom-tab service can connect before the user tries to join a
        // meeting.
        chromeSetUp();

        // Left-to-right red gradient used as the report button background.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[] {Color.parseColor("#ffff4444"),Color.parseColor("#ff3d00")});
        DownloadMcqReport.setBackground(gd);
    }

    /**
     * Refetches the post on every resume, so changes made on screens opened from here are reloaded
     * when the user returns. The refetch also rewires all the listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetSingleVideo();
    }

    /**
     * Binds the custom-tab service asynchronously. The connection callback runs later and stores
     * the client and a new session.
     */
    private void chromeSetUp() {
        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient customTabsClient) {
                mClient = customTabsClient;
                // Warming up the browser process with flags 0 makes the first tab launch faster.
                mClient.warmup(0L);
                mCustomTabsSession = mClient.newSession(null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the client is dropped on disconnect; the session field keeps its last
                // value.
                mClient = null;
            }
        });
        // customTabsIntent is built once here and reused by joinMeet for every link that is not a
        // Zoom link.
        customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setShowTitle(true)
                .build();
    }

    /**
     * Returns the activity last set in onCreate, so code without a reference can call the public
     * methods below.
     */
    public static OnlineDetailedVideoActivity getInstance() {
        return instance;
    }

    /**
     * Toggles the like state of a post. The wanted state is sent to the server, and the icon and
     * count are then set from what the server returns, not from a local guess.
     */
    public void LikeDislike(String VideoId, OnlineSingleVideoResponse.ParametersBean parametersBean, ImageView LikeUnLikeImg, TextView LikeCountTv) {
        loader.setVisibility(View.VISIBLE);
        // Flips the current state: is_like "0" sends 1, and any other number sends 0. A
        // non-numeric is_like makes Integer.valueOf throw.
        int value = Integer.valueOf(parametersBean.getIs_like()) == 0 ? 1 : 0;
        // Every request in this class uses the same key: the MD5 of a fixed prefix followed by
        // UserID.
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        OnlineLikeRequest onlineLikeRequest = new OnlineLikeRequest(UserID, loginType, security_key, VideoId, "" + value);
        Call<OnlineLikeResponse> call = MyFunctions.getApi(this).getLike(onlineLikeRequest);
        call.enqueue(new Callback<OnlineLikeResponse>() {
            @Override
            public void onResponse(Call<OnlineLikeResponse> call, Response<OnlineLikeResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineLikeResponse onlineLikeResponse = response.body();
                if (onlineLikeResponse != null) {
                    if (onlineLikeResponse.isSuccess()) {
                        // The server's value is saved into the bean so that the next tap toggles
                        // from the confirmed state.
                        parametersBean.setIs_like(String.valueOf(onlineLikeResponse.getParameters().getIs_like()));
                        if (onlineLikeResponse.getParameters().getIs_like() == 1) {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                            LikeCountTv.setText("" + onlineLikeResponse.getParameters().getLike_count());
                        } else {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                            LikeCountTv.setText("" + onlineLikeResponse.getParameters().getLike_count());
                        }
                        // Makes sure the icon can be tapped again after a successful toggle.
                        LikeUnLikeImg.setEnabled(true);
                    } else {
                        // A server refusal shows its message. A null body, such as from an HTTP
                        // error, does nothing except hide the loader.
                        MyFunctions.toastShort(OnlineDetailedVideoActivity.this, onlineLikeResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineLikeResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Puts the live-interaction block into one of three states by comparing the device's current
     * time with the session's start and end. The end time is built from the same date as the
     * start. The views are passed in by the caller, which passes this activity's own bound views.
     * When the current time equals the start or end exactly, no branch matches and the views are
     * left unchanged.
     */
    public void compareDates(String fromTime, String toTime, LinearLayout LiveLL, TextView StatusTv, ImageView JoinMeeting, View view, String date, LinearLayout ContentLL, TextView DateTimeTv, LinearLayout JoinLL) {

        // The hour and minute are used only in the log line below.
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR);
        int minute = cal.get(Calendar.MINUTE);

        try {
            Log.d("compareDates", "hour" + " :" + hour + " " + "minute" + " :" + minute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date();

        long currentDate = System.currentTimeMillis();
        // Each string is "<date> <time>" rewritten by MyFunctions.dateFormatterConvert, and
        // convertable parses the result with the pattern "dd, MMM yy hh:mm a". The converter's
        // output must therefore match that pattern.
        long startTimeLong = convertable(MyFunctions.dateFormatterConvert(date + " " + fromTime));
        long endTimeLong = convertable(MyFunctions.dateFormatterConvert(date + " " + toTime));
        try {
            Log.d("START_time", "" + startTimeLong);
            Log.d("END_time", "" + endTimeLong);
            Log.d("CURRENT", "" + cal.getTimeInMillis());
            Log.d("CURRENT", currentDate + " " + "CURRENT");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // During the session the join button is shown and the status text turns red. It blinks by
        // fading from 0 to 1 alpha over 50 ms, reversing and repeating forever.
        if (currentDate > startTimeLong && currentDate < endTimeLong) {
            Log.d("final_check_interaction", "LIVE");
            LiveLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.VISIBLE);
            ContentLL.setVisibility(View.VISIBLE);
            StatusTv.setTextColor(getResources().getColor(R.color.red));
            StatusTv.setEnabled(true);
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(50);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            StatusTv.startAnimation(animation);
        } else if (currentDate < startTimeLong) {
            LiveLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.GONE);
            JoinLL.setVisibility(View.GONE);
            DateTimeTv.setVisibility(View.VISIBLE);
            DateTimeTv.setText(MyFunctions.NewdateFormatterConvert(date + " " + fromTime) + " - " + MyFunctions.NewdateFormatterConvert(date + " " + toTime) + " on " + date);
            DateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
            ContentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "NOT YET STARTED");
        } else if (currentDate > endTimeLong) {
            DateTimeTv.setVisibility(View.VISIBLE);
            JoinLL.setVisibility(View.GONE);
            LiveLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.GONE);
            DateTimeTv.setText("Session was conducted from " + MyFunctions.NewdateFormatterConvert(date + " " + fromTime) + " - " + MyFunctions.NewdateFormatterConvert(date + " " + toTime) + " on " + date);
            DateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
            ContentLL.setVisibility(View.VISIBLE);
            Log.d("final_check_interaction", "LIVE FINISHED");
        }

    }


    /**
     * Parses strDate with "dd, MMM yy hh:mm a" in the default locale and time zone and returns
     * epoch milliseconds. For example, "05, Mar 24 02:30 PM" parses to 14:30 local time on 5 March
     * of that year. Month names and AM/PM markers must match the device locale.
     */
    public static Long convertable(String strDate) {
        String DATE_FORMAT = "dd, MMM yy hh:mm a";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long timeMilli = date.getTime();
        return timeMilli;
    }


    /**
     * Parses strDate with "yyyy-MM-dd hh:mm:ss" in the default time zone and returns epoch
     * milliseconds. It handles a ParseException the same way convertable does.
     */
    public static Long getTimeMillisecond(String strDate) {
        String DATE_FORMAT = "yyyy-MM-dd hh:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long timeMilli = date.getTime();
        return timeMilli;
    }

    /**
     * Loads the post for ONLINE_VIDEO_ID and rebuilds the whole screen from the result. It caches
     * the header fields, wires every listener, sets up the live block and media, resets to the
     * class-task tab and calls GetClassTasks. Because each listener reads parametersBean when
     * clicked, the listeners always act on the latest response.
     */
    public void GetSingleVideo() {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        OnlineSingleVideoRequest onlineSingleVideoRequest = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, security_key);
        Call<OnlineSingleVideoResponse> call = MyFunctions.getApi(this).GetSingleVideo(onlineSingleVideoRequest);
        call.enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();
                if (onlineSingleVideoResponse != null) {
                    if (onlineSingleVideoResponse.isSuccess()) {

                        // The server's section and standard IDs replace any values that came from
                        // the intent.
                        sectionID = onlineSingleVideoResponse.getParameters().getSection_id();
                        standardID = onlineSingleVideoResponse.getParameters().getStandard_id();
                        parametersBean = onlineSingleVideoResponse.getParameters();
                        chapter_name = parametersBean.getChapter();
                        part = parametersBean.getPart();
                        classes = parametersBean.getStandard() + " - " + parametersBean.getSection();
                        postedDate = parametersBean.getCreated_date();
                        subject = parametersBean.getSubject();
                        topic = parametersBean.getTopic();
                        // Stores the id under key "1", which getQuestions reads each time it runs.
                        MyFunctions.setSharedPrefs(OnlineDetailedVideoActivity.this, "1", parametersBean.getVideo_id());
                        // Opens the MCQ export for this video in an external viewer. The address
                        // is image_base_url followed by the export path and the video id.
                        DownloadMcqReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = getResources().getString(R.string.image_base_url) + "/index.php/videoGalleryDetails/exportMncReport/" + parametersBean.getVideo_id();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                startActivity(i);
                            }
                        });
                        // Shows the name and photo of the staff member who posted. Any exception,
                        // for example from Glide, is caught so the rest of the setup still runs.
                        try {
                            InchargeTv.setText(parametersBean.getPosted_staff_name());
                            // The image loads as a centre-cropped bitmap, and setResource wraps it
                            // in a RoundedBitmapDrawable set to circular, so the avatar appears as
                            // a circle.
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getPosted_image_path()).asBitmap()
                                    .centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(PostedUserImg) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    PostedUserImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Underlines the absentees link. The absentee list gets type "absent",
                        // mostly empty extras, and the section and video IDs read when the link is
                        // clicked.
                        ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                        .putExtra("type", "absent").putExtra("ChapterName", "")
                                        .putExtra("part", "").putExtra("class", "").putExtra("postedDate", "")
                                        .putExtra("subject", "").putExtra("topic", "").putExtra("title", "")
                                        .putExtra("description", "").putExtra("standardID", "").putExtra("sectionID", sectionID).putExtra("assignment_id", standardID)
                                        .putExtra("video_id", parametersBean.getVideo_id()));
                            }
                        });

                        // Opens the add-class-task screen with the post's header values so the new
                        // task is shown in context.
                        AddClassTaskFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AddClassTaskActivity.class)
                                        .putExtra("ChapterName", parametersBean.getChapter())
                                        .putExtra("part", parametersBean.getPart())
                                        .putExtra("class", parametersBean.getStandard() + " - " + parametersBean.getSection())
                                        .putExtra("postedDate", parametersBean.getCreated_date())
                                        .putExtra("subject", parametersBean.getSubject())
                                        .putExtra("topic", parametersBean.getTopic()));
                            }
                        });
                        // Opens the question screen with an empty question and question_id, which
                        // this screen uses for a new question of type "question".
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(OnlineDetailedVideoActivity.this, AskQuestionAndAnswerActvity.class)
                                        .putExtra("question", "")
                                        .putExtra("ChapterName", parametersBean.getChapter())
                                        .putExtra("part", parametersBean.getPart())
                                        .putExtra("class", parametersBean.getStandard() + " - " + parametersBean.getSection())
                                        .putExtra("postedDate", parametersBean.getCreated_date())
                                        .putExtra("subject", parametersBean.getSubject())
                                        .putExtra("topic", parametersBean.getTopic())
                                        .putExtra("type", "question").putExtra("question_id", ""));
                            }
                        });
                        backIMG.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                        // The live block is used only when is_live_interaction is "1"; otherwise
                        // it is hidden and the content is shown. Any exception from compareDates,
                        // such as a time that does not parse, is caught so the rest of the screen
                        // still fills.
                        try {
                            if (parametersBean.getIs_live_interaction().equals("1")) {
                                compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(),
                                        LiveIntractionLL, StatusTv, JoinMeeting, view, parametersBean.getInteraction_date(), ContentLL, DateTimeTv, JoinLL);
                            } else {
                                LiveIntractionLL.setVisibility(View.GONE);
                                ContentLL.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // For video posts, the YouTube id is taken from the link: youtube.com
                        // links use getYouTubeVideoId, youtu.be links use extractYouTubeId, and
                        // any other host leaves videoId null. For example, if extractYouTubeId
                        // yields abc123, the thumbnail is img.youtube.com/vi/abc123/hqdefault.jpg.
                        if (parametersBean.getIs_video().equals("1")) {
                            String videoId = null;
                            String url = parametersBean.getVideo_url();
                            if (url.contains("youtube.com")) {
                                videoId = MyFunctions.getYouTubeVideoId(url);
                            } else if (url.contains("youtu.be")) {
                                videoId = MyFunctions.extractYouTubeId(url);
                            }
                            imageurl = "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
                            Log.d("url_for_videos", "" + imageurl);
                            // Role "4" never sees the absentees row. All other roles do.
                            if (loginType.equals("4"))
                                AbsenteesLL.setVisibility(View.GONE);
                            else
                                AbsenteesLL.setVisibility(View.VISIBLE);
                            Glide.with(OnlineDetailedVideoActivity.this).load(imageurl).placeholder(R.drawable.ic_empty).into(video_IMG);
                        } else {
                            ivPlay.setVisibility(View.GONE);
                            Glide.with(OnlineDetailedVideoActivity.this).load(parametersBean.getImage_url()).placeholder(R.drawable.ic_empty).into(video_IMG);
                            if (loginType.equals("4"))
                                AbsenteesLL.setVisibility(View.GONE);
                            else
                                AbsenteesLL.setVisibility(View.VISIBLE);
                            DownloadImg.setVisibility(View.VISIBLE);
                            DownloadImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // downloadFile is an instance method, so a new MyFunctions
                                    // object is created for each click.
                                    MyFunctions myFunctions = new MyFunctions();
                                    myFunctions.downloadFile(OnlineDetailedVideoActivity.this, parametersBean.getImage_url());
                                }
                            });
                            // Wires the same absentee link as above, so image posts behave the
                            // same way.
                            ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                            .putExtra("type", "absent").putExtra("ChapterName", "")
                                            .putExtra("part", "").putExtra("class", "").putExtra("postedDate", "")
                                            .putExtra("subject", "").putExtra("topic", "").putExtra("title", "")
                                            .putExtra("description", "").putExtra("standardID", "").putExtra("sectionID", sectionID).putExtra("assignment_id", standardID)
                                            .putExtra("video_id", parametersBean.getVideo_id()));
                                }
                            });
                        }
                        // Tapping play first records a view with PutViews, which then opens the
                        // player. Tapping play does nothing for image posts.
                        ivPlay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (parametersBean.getIs_video().equals("1")) {
                                    PutViews(parametersBean);
                                }
                            }
                        });
                        // Only is_like "1" shows the liked icon. Every other value shows the
                        // unliked icon.
                        if (parametersBean.getIs_like().equals("1")) {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_like));
                        } else {
                            LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineDetailedVideoActivity.this, R.drawable.online_unlike));
                        }
                        LikeCountTv.setText("" + parametersBean.getLike_count());
                        // Shown as answers over questions, for example 3 answered out of 5 shows
                        // "3/5".
                        QuestionCountTv.setText("" + parametersBean.getAnswer_count() + "/" + parametersBean.getQuestion_count());
                        ClassAndSectionTv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection());
                        PartTV.setText("Part : " + parametersBean.getPart());
                        ViewsTv.setText(parametersBean.getViews_count() + "");
                        AssignmentCountTv.setText(parametersBean.getAssingment_count() + "");
                        PostedDATEtV.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
                        SubjectTv.setText(parametersBean.getSubject());
                        TopicTv.setText(parametersBean.getTopic());
                        videoChapterTitle_TV.setText("Chapter Name : " + parametersBean.getChapter());
                        // The listener passes the bean itself so that LikeDislike can update its
                        // is_like.
                        LikeLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LikeDislike(parametersBean.getVideo_id(), parametersBean, LikeUnLikeImg, LikeCountTv);
                            }
                        });
                        Bundle bundle = new Bundle();
                        bundle.putString("ChapterName", parametersBean.getChapter());
                        bundle.putString("part", parametersBean.getPart());
                        bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                        bundle.putString("postedDate", parametersBean.getCreated_date());
                        bundle.putString("subject", parametersBean.getSubject());
                        bundle.putString("topic", parametersBean.getTopic());
                        bundle.putString("sectionID", sectionID);
                        bundle.putString("standardID", standardID);
                        // Each reload returns to the class-task tab: the list is shown, the
                        // fragment container is hidden, and tasks are fetched.
                        container.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        GetClassTasks();
                        // After a reload only role "3" gets the add-class-task button, and only
                        // while the task tab is selected. All other roles get neither button.
                        if (loginType.equals("3")) {
                            if (is_fab_ask_or_add == 0) {
                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.VISIBLE);
                            }

                        } else {
                            AskQuestionFab.setVisibility(View.GONE);
                            AddClassTaskFab.setVisibility(View.GONE);
                        }
                        // The underline of the selected tab is coloured newPink and the others
                        // grey. All three tab listeners below repeat this pattern.
                        AskQuestionView.setBackgroundResource(R.color.grey);
                        AssignmentView.setBackgroundResource(R.color.newPink);
                        TalkToTeacherView.setBackgroundResource(R.color.grey);
                        // Questions tab: sets the tab to 1 first, so the check below passes, and
                        // only role "4" then sees the ask-question button. The questions are
                        // fetched fresh on every tap.
                        AskQuestionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.VISIBLE);
                                is_fab_ask_or_add = 1;
                                container.setVisibility(View.GONE);

                                if (loginType.equals("4")) {
                                    if (is_fab_ask_or_add == 1) {
                                        AskQuestionFab.setVisibility(View.VISIBLE);
                                        AddClassTaskFab.setVisibility(View.GONE);
                                    }

                                } else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName", parametersBean.getChapter());
                                bundle.putString("part", parametersBean.getPart());
                                bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                                bundle.putString("postedDate", parametersBean.getCreated_date());
                                bundle.putString("subject", parametersBean.getSubject());
                                bundle.putString("topic", parametersBean.getTopic());
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);
                                getQuestions();
                                AskQuestionView.setBackgroundResource(R.color.newPink);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });
                        // Class-task tab: sets the tab back to 0, installs a new layout manager
                        // and reloads the tasks. Button visibility follows the same rule as after
                        // a reload.
                        AssignmentLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                is_fab_ask_or_add = 0;
                                container.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                recyclerView.setLayoutManager(new LinearLayoutManager(OnlineDetailedVideoActivity.this));
                                GetClassTasks();
                                if (loginType.equals("3")) {
                                    if (is_fab_ask_or_add == 0) {
                                        AskQuestionFab.setVisibility(View.GONE);
                                        AddClassTaskFab.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName", parametersBean.getChapter());
                                bundle.putString("part", parametersBean.getPart());
                                bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                                bundle.putString("postedDate", parametersBean.getCreated_date());
                                bundle.putString("subject", parametersBean.getSubject());
                                bundle.putString("topic", parametersBean.getTopic());
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.newPink);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });
                        // Talk-to-teacher tab: hides the list and the empty message, hides both
                        // buttons, and places a new TalkToTeacherFragment with the section and
                        // standard IDs into the container under tag "find".
                        TalkToTeacherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                container.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                NoDATAtV.setVisibility(View.GONE);
                                is_fab_ask_or_add = 2;
                                Bundle bundle = new Bundle();
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);
                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.GONE);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                TalkToTeacherFragment fragment = new TalkToTeacherFragment();
                                fragment.setArguments(bundle);
                                fragmentTransaction.replace(R.id.container, fragment, "find");
                                // commitAllowingStateLoss does not throw if the activity has
                                // already saved its state, which a plain commit would.
                                fragmentTransaction.commitAllowingStateLoss();
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.newPink);
                            }
                        });
                        // Sends a join record to the server and then opens the meeting link.
                        JoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                joinMeet(parametersBean.getVideo_id(), parametersBean.getMeeting_url());
                            }
                        });
                    } else {
                        // A server refusal shows its message. A null body leaves the screen
                        // unchanged.
                        Toast.makeText(OnlineDetailedVideoActivity.this, onlineSingleVideoResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Records a view for the post, then opens the in-app VideoView player with the YouTube id and
     * title. The success and refusal branches do the same thing, so the player opens whenever the
     * server returns a body. A network failure or a null body opens nothing.
     */
    public void PutViews(OnlineSingleVideoResponse.ParametersBean parametersBean) {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        PutViewRequest putViewRequest = new PutViewRequest(security_key, UserID, parametersBean.getVideo_id(), loginType);
        Call<PutViewResponse> call = MyFunctions.getApi(this).addViews(putViewRequest);
        call.enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, Response<PutViewResponse> response) {
                loader.setVisibility(View.GONE);
                PutViewResponse putViewResponse = response.body();
                if (putViewResponse != null) {
                    if (putViewResponse.isSuccess()) {
                        String videoId = null;
                        String url = parametersBean.getVideo_url();
                        if (url.contains("youtube.com")) {
                            videoId = MyFunctions.getYouTubeVideoId(url);
                        } else if (url.contains("youtu.be")) {
                            videoId = MyFunctions.extractYouTubeId(url);
                        }
                        // The player opens only when an id was found, so links from other hosts
                        // never start it.
                        if (videoId != null) {
                            startActivity(new Intent(OnlineDetailedVideoActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", videoId).putExtra("title", parametersBean.getTitle()));
                        }
                    } else {
                        String videoId = null;
                        String url = parametersBean.getVideo_url();
                        if (url.contains("youtube.com")) {
                            videoId = MyFunctions.getYouTubeVideoId(url);
                        } else if (url.contains("youtu.be")) {
                            videoId = MyFunctions.extractYouTubeId(url);
                        }
                        if (videoId != null) {
                            startActivity(new Intent(OnlineDetailedVideoActivity.this, VideoView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("video_id", videoId).putExtra("title", parametersBean.getTitle()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the post again only to get the server's current date, so the deadline is checked
     * against the server clock instead of the device clock. If the due date is still ahead, it
     * opens the screen for the task type; otherwise it shows a dialog saying the due date is over.
     */
    public void getDueDate(String due_date, String created_date, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String title, String description, String assignment_id, String type, int position) {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        OnlineSingleVideoRequest onlineSingleVideoRequest = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, security_key);
        Call<OnlineSingleVideoResponse> call = MyFunctions.getApi(this).GetSingleVideo(onlineSingleVideoRequest);
        call.enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                loader.setVisibility(View.GONE);
                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();
                if (onlineSingleVideoResponse != null) {
                    if (onlineSingleVideoResponse.isSuccess()) {
                        // The local format holds the device time as a string in the same pattern
                        // as df. It is used only for logging.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                        String format = simpleDateFormat.format(new Date());
                        DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

                        // These lines only log the comparisons, and a parse failure in them is
                        // just printed.
                        Log.d("DueDate", MyFunctions.DuedateFormatterConvert(due_date) + "  due_date");
                        Log.d("DueDate", format + "  CurrentDate");
                        try {
                            Log.d("DueDate", "" + df.parse(due_date).compareTo(df.parse(created_date)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            Log.d("DueDate", "" + df.parse(due_date).compareTo(df.parse(format)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Both dates go through DuedateFormatterConvert and are then parsed
                            // with "dd-MM-yyyy HH:mm:ss". Only a result above 0 counts as open, so
                            // a due date equal to the server time is treated as over. For example,
                            // a due date of 10-05-2024 18:00:00 against a server time of
                            // 10-05-2024 17:59:59 is still open.
                            if (df.parse(MyFunctions.DuedateFormatterConvert(due_date)).compareTo(df.parse(MyFunctions.DuedateFormatterConvert(onlineSingleVideoResponse.getParameters().getCurrent_date()))) > 0) {
                                // "assignment" and "subjective" open the submit screen with that
                                // type, "SubmitAssignments" sends the stored MCQ choice, and "mcq"
                                // opens the student list. Any other type opens nothing and only
                                // logs.
                                if (type.equals("assignment")) {
                                    startActivity(new Intent(OnlineDetailedVideoActivity.this, SubmitAssignmentAndSubjectiveActivity.class)
                                            .putExtra("type", "assignment")
                                            .putExtra("ChapterName", chapter_name).putExtra("part", part).putExtra("class", classes)
                                            .putExtra("postedDate", postedDate).putExtra("subject", subject).putExtra("topic", topic)
                                            .putExtra("title", title).putExtra("description", description).putExtra("assignment_id", assignment_id));
                                } else if (type.equals("SubmitAssignments")) {
                                    SubmitAssignments();
                                } else if (type.equals("mcq")) {
                                    startActivity(new Intent(OnlineDetailedVideoActivity.this, AssignmentAndSubjectiveStudentListActivity.class)
                                            .putExtra("type", "mcq").putExtra("standardID", standardID).putExtra("sectionID", sectionID)
                                            .putExtra("ChapterName", chapter_name).putExtra("part", part).putExtra("class", classes)
                                            .putExtra("postedDate", postedDate).putExtra("subject", subject).putExtra("topic", topic)
                                            .putExtra("title", title).putExtra("description", description).putExtra("assignment_id", assignment_id));
                                } else if (type.equals("subjective")) {
                                    startActivity(new Intent(OnlineDetailedVideoActivity.this, SubmitAssignmentAndSubjectiveActivity.class)
                                            .putExtra("type", "subjective")
                                            .putExtra("ChapterName", chapter_name).putExtra("part", part).putExtra("class", classes)
                                            .putExtra("postedDate", postedDate).putExtra("subject", subject).putExtra("topic", topic)
                                            .putExtra("title", title).putExtra("description", description).putExtra("assignment_id", assignment_id));
                                }

                                Log.d("DueDate", "Not-Ended");
                            } else {
                                // A cancellable dialog without a title whose OK button only
                                // dismisses it.
                                final Dialog dialog = new Dialog(OnlineDetailedVideoActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.item_due_date_dialog);
                                final TextView ContentTv = dialog.findViewById(R.id.ContentTv);
                                final TextView OkBtn = dialog.findViewById(R.id.OkBtn);
                                ContentTv.setText("Due date of Submission " + MyFunctions.dateFormatterConvert(due_date) + " is Over.");
                                OkBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                Log.d("DueDate", "Ended");
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fetches the class tasks for ONLINE_VIDEO_ID and shows them through ClassTaskAdapter. The
     * adapter gets the cached header values and IDs, so those must already be filled by
     * GetSingleVideo for the rows to show them.
     */
    public void GetClassTasks() {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        GetClassTaskRequest getClassTaskRequest = new GetClassTaskRequest(ONLINE_VIDEO_ID, UserID, loginType, security_key);
        Call<GetClassTaskResponse> call = MyFunctions.getApi(this).getClassTask(getClassTaskRequest);
        call.enqueue(new Callback<GetClassTaskResponse>() {
            @Override
            public void onResponse(Call<GetClassTaskResponse> call, Response<GetClassTaskResponse> response) {
                loader.setVisibility(View.GONE);
                GetClassTaskResponse getClassTaskResponse = response.body();
                if (getClassTaskResponse != null) {
                    if (getClassTaskResponse.isSuccess()) {
                        // An empty list shows the empty-state view and also a toast with the
                        // server's message.
                        if (!getClassTaskResponse.getParameters().isEmpty()) {
                            ClassTaskAdapter classTaskAdapter = new ClassTaskAdapter(OnlineDetailedVideoActivity.this, getClassTaskResponse.getParameters(), chapter_name, part, classes, postedDate, subject, topic, sectionID, standardID, UserID);
                            recyclerView.setAdapter(classTaskAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                            NoDATAtV.setVisibility(View.GONE);
                        } else {
                            NoDATAtV.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            Toast.makeText(OnlineDetailedVideoActivity.this, getClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setVisibility(View.VISIBLE);
                        // The toast is wrapped so that a problem with the message cannot stop this
                        // callback.
                        try {
                            Toast.makeText(OnlineDetailedVideoActivity.this, getClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetClassTaskResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the questions for the video id stored under preference key "1", read at call time,
     * and shows them through AskQuetionAdapter.
     */
    public void getQuestions() {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        GetQuestionsRequest getQuestionsRequest = new GetQuestionsRequest(MyFunctions.getSharedPrefs(this, "1", ""), UserID, loginType, security_key);
        Call<GetQuestionsResponse> call = MyFunctions.getApi(this).getQuestionList(getQuestionsRequest);
        call.enqueue(new Callback<GetQuestionsResponse>() {
            @Override
            public void onResponse(Call<GetQuestionsResponse> call, Response<GetQuestionsResponse> response) {
                loader.setVisibility(View.GONE);
                GetQuestionsResponse getQuestionsResponse = response.body();
                if (getQuestionsResponse != null) {
                    if (getQuestionsResponse.isSuccess()) {
                        {
                            // When the list is empty, the server's message becomes the empty-state
                            // text.
                            if (getQuestionsResponse.getParameters().isEmpty()) {
                                NoDATAtV.setText(getQuestionsResponse.getMessage());
                                NoDATAtV.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                AskQuetionAdapter askQuetionAdapter = new AskQuetionAdapter(OnlineDetailedVideoActivity.this, getQuestionsResponse.getParameters(), chapter_name, part, classes, postedDate, subject, topic);
                                recyclerView.setAdapter(askQuetionAdapter);
                                NoDATAtV.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A refusal shows its message both in the empty-state view and as a toast.
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setText(getQuestionsResponse.getMessage());
                        NoDATAtV.setVisibility(View.VISIBLE);
                        Toast.makeText(OnlineDetailedVideoActivity.this, getQuestionsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetQuestionsResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Asks the server to delete a question by id. Either outcome only shows the server's message;
     * the list is not reloaded here.
     */
    public void RemoveQuestions(int question_id) {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        RemoveQuestionRequest removeQuestionRequest = new RemoveQuestionRequest(String.valueOf(question_id), UserID, loginType, security_key);
        Call<RemoveQuestionResponse> call = MyFunctions.getApi(OnlineDetailedVideoActivity.this).RemoveQuestion(removeQuestionRequest);
        call.enqueue(new Callback<RemoveQuestionResponse>() {
            @Override
            public void onResponse(Call<RemoveQuestionResponse> call, Response<RemoveQuestionResponse> response) {
                loader.setVisibility(View.GONE);
                RemoveQuestionResponse removeQuestionResponse = response.body();
                if (removeQuestionResponse != null) {
                    if (removeQuestionResponse.isSuccess()) {
                        Toast.makeText(OnlineDetailedVideoActivity.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(OnlineDetailedVideoActivity.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveQuestionResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the attachment viewer for a question answer: ans_id is set, assignment_id is empty,
     * and the type is "staffquestion".
     */
    public void viewAttachment(int ans_id) {
        startActivity(new Intent(this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType)
                .putExtra("assignment_id", "")
                .putExtra("ans_id", String.valueOf(ans_id))
                .putExtra("type", "staffquestion"));

    }

    /**
     * Stores the chosen MCQ option and its assignment. It must be called before SubmitAssignments,
     * which checks mcq_id.
     */
    public void mcq_id(String mcq_id, String assignment_id) {
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;
    }

    /**
     * Sends the chosen MCQ option for the stored assignment. Without a choice it only asks the
     * user to pick one. On success it reloads the task list to reflect the answer.
     */
    public void SubmitAssignments() {
        if (mcq_id == null) {
            Toast.makeText(OnlineDetailedVideoActivity.this, "Select Any One Option", Toast.LENGTH_SHORT).show();

        } else {
            loader.setVisibility(View.VISIBLE);
            String security_key = "<SECURITY_SALT>" + UserID;
            security_key = MyFunctions.md5(security_key);
            // Only the video id, assignment id, option id, key, user id and login type are filled;
            // the other fields are sent as empty strings.
            submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id,
                    "", "", mcq_id, security_key, UserID, loginType, "", "", "");
            Call<SubmitAssignmentResponse> call = MyFunctions.getApi(OnlineDetailedVideoActivity.this).submitAggignment(submitAssignmentRequest);
            call.enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    loader.setVisibility(View.GONE);
                    SubmitAssignmentResponse submitAssignmentResponse = response.body();
                    if (submitAssignmentResponse != null) {
                        if (submitAssignmentResponse.isSuccess()) {
                            GetClassTasks();
                            Toast.makeText(OnlineDetailedVideoActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OnlineDetailedVideoActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Opens the attachment viewer for an assignment: assignment_id is set, ans_id is empty, and
     * the type is "staffassignment".
     */
    public void ViewAttachments(int assignment_id) {
        startActivity(new Intent(this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType)
                .putExtra("assignment_id", String.valueOf(assignment_id))
                .putExtra("ans_id", "")
                .putExtra("type", "staffassignment"));
    }

    /**
     * Public entry point that passes every argument unchanged to getDueDate, which catches its own
     * parse errors.
     */
    public void DueDate(String due_date, String created_date, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String title, String description, String assignment_id, String type, int position) throws ParseException {
        getDueDate(due_date, created_date, chapter_name, part, classes, postedDate, subject, topic, title, description, assignment_id, type, position);
    }


    /**
     * Records the join with the server, then opens meeting_url. Both branches do the same thing,
     * so the link opens whether the server accepts or refuses. A network failure opens nothing.
     */
    public void joinMeet(String VideoId, String meeting_url) {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        JoinMeetingRequest joinMeetingRequest = new JoinMeetingRequest(security_key, UserID, VideoId, loginType);
        Call<JoinMeetingResponse> call = MyFunctions.getApi(this).JoinMeet(joinMeetingRequest);
        call.enqueue(new Callback<JoinMeetingResponse>() {
            @Override
            public void onResponse(Call<JoinMeetingResponse> Call, Response<JoinMeetingResponse> response) {
                loader.setVisibility(View.GONE);
                JoinMeetingResponse joinMeetingResponse = response.body();
                if (joinMeetingResponse != null && joinMeetingResponse.isSuccess()) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    // An empty link opens a fixed default site through a plain ACTION_VIEW intent
                    // instead of a custom tab.
                    if (meeting_url.equals("")) {
                        url = "https://www.saynamaste.in";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        try {
                            url = meeting_url;
                            // Zoom links go to the Zoom app if it is installed; otherwise its
                            // store page opens.
                            if (url.contains("zoom.us")) {
                                if (appInstalledOrNot("us.zoom.videomeetings")) {
                                    launchZoomUrl(url);
                                } else {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                                }
                            } else if (!meeting_url.startsWith("http://") && !meeting_url.startsWith("https://")) {
                                url = "http://" + meeting_url;
                                customTabsIntent.launchUrl(OnlineDetailedVideoActivity.this, Uri.parse(url));
                            } else {
                                url = meeting_url;
                                customTabsIntent.launchUrl(OnlineDetailedVideoActivity.this, Uri.parse(url));
                            }
                        } catch (Exception e) {
                            Toast.makeText(OnlineDetailedVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                } else {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    if (meeting_url.equals("")) {
                        url = "https://www.saynamaste.in";
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } else {
                        try {
                            url = meeting_url;
                            if (url.contains("zoom.us")) {
                                if (appInstalledOrNot("us.zoom.videomeetings")) {
                                    launchZoomUrl(url);
                                } else {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                                }
                            } else if (!meeting_url.startsWith("http://") && !meeting_url.startsWith("https://")) {
                                url = "http://" + meeting_url;
                                customTabsIntent.launchUrl(OnlineDetailedVideoActivity.this, Uri.parse(url));
                            } else {
                                url = meeting_url;
                                customTabsIntent.launchUrl(OnlineDetailedVideoActivity.this, Uri.parse(url));
                            }
                        } catch (Exception e) {
                            Toast.makeText(OnlineDetailedVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JoinMeetingResponse> Call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app, and
     * that case is reported as not installed.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Launches only if some activity can handle the link; otherwise nothing happens and no message
     * is shown.
     */
    private void launchZoomUrl(String meetingUrl) {
        Log.d("launchZoomUrl", "launchZoomUrl");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(meetingUrl));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Sends a new active status for the class task with this id. On success it toasts the message
     * and reloads the task list so the change is shown. A refusal only toasts.
     */
    public void IsActiveVideoORNot(int videoID, String active_status) {
        loader.setVisibility(View.VISIBLE);
        String security_key = "<SECURITY_SALT>" + UserID;
        security_key = MyFunctions.md5(security_key);
        ClassTaskActiveStatusRequest classTaskActiveStatusRequest = new ClassTaskActiveStatusRequest(security_key, UserID, loginType, active_status, String.valueOf(videoID));

        Call<ClassTaskActiveStatusResponse> call = MyFunctions.getApi(this).CLASS_TASK_ACTIVE_STATUS_RESPONSE_CALL(classTaskActiveStatusRequest);
        call.enqueue(new Callback<ClassTaskActiveStatusResponse>() {
            @Override
            public void onResponse(Call<ClassTaskActiveStatusResponse> call, Response<ClassTaskActiveStatusResponse> response) {
                loader.setVisibility(View.GONE);
                ClassTaskActiveStatusResponse classTaskActiveStatusResponse = response.body();
                if (classTaskActiveStatusResponse != null) {
                    if (classTaskActiveStatusResponse.isSuccess()) {
                        Toast.makeText(OnlineDetailedVideoActivity.this, classTaskActiveStatusResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        GetClassTasks();
                    } else {
                        Toast.makeText(OnlineDetailedVideoActivity.this, classTaskActiveStatusResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ClassTaskActiveStatusResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });

    }


}
