/*
 * Lists the class feed of posts (videos, images and scheduled live meetings) and runs the actions
 * on each post. The feed is chosen by intent extras: "type", class, section and subject ids, and a
 * staff id for "online_staff_admin". GetOnlineVideos loads pages of PAGE items into videos, which
 * backs VideoFeedAdapter. The adapter calls back into the public methods: compareDates for a
 * meeting's live state, LikeDislike, PutViews, PutImageViews, joinMeet, IsActiveVideoORNot, and
 * SelectStaff followed by AddOrUpdate. StartDate, chapter, topic and SubjectId are shared filter
 * state; whatever the UI last set is what every request sends.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.Adapter.AdapterStaffSelecction;
import com.normenia.OnlineClassVideos.Adapter.VideoFeedAdapter;
import com.normenia.api.request.AddOrUpdateRequest;
import com.normenia.api.request.ClassTaskActiveStatusRequest;
import com.normenia.api.request.GetOnlineVideosRequest;
import com.normenia.api.request.JoinMeetingRequest;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.OnlineLikeRequest;
import com.normenia.api.request.PutViewRequest;
import com.normenia.api.response.ClassTaskActiveStatusResponse;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.JoinMeetingResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.OnlineLikeResponse;
import com.normenia.api.response.PutViewResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The online class feed: the video, image and live-meeting posts of a class (student: own class;
 * teacher: a handled class/subject, type "online_staff"; management: a class ("mgm"), a teacher
 * ("online_staff_admin") or a date ("datewise")). Filters by date, subject, chapter and topic,
 * pages with Load More; per post: like, view, join meeting, active switch, substitute/observer.
 */
public class OnlineClassActivity extends BaseActivity {

    /**
     * Page size. Each request asks for the range startCount to startCount + PAGE, and Load More
     * appears only after a full page.
     */
    private static final int PAGE = 10;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.VideoListRecyclerView)
    RecyclerView VideoListRecyclerView;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;
    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;
    @BindView(R.id.scrollToTop)
    FloatingActionButton scrollToTop;
    @BindView(R.id.FilterLayout)
    ImageView FilterLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.LoadMoreBtn)
    Button LoadMoreBtn;

    /**
     * UserID is also the input of every request hash. For "online_staff_admin" it is replaced by
     * the chosen staff member's id, so every request is sent as that teacher.
     */
    String loginType, UserID, type, standardID, sectionID, SubjectId, IsPermanent;
    String section_name, standard_name, subject_name;
    /**
     * Empty strings mean no filter. StartDate stays empty except in "datewise" mode or after a
     * date is picked.
     */
    String StartDate = "", chapter = "", topic = "", url;
    int startCount = 0;
    ArrayList<String> SubjectIdList = new ArrayList<>();
    List<GetOnlineVideosResponse.ParametersBean> videos = new ArrayList<>();
    VideoFeedAdapter videoFeedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class);
        ButterKnife.bind(this);
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ViewCompat.setNestedScrollingEnabled(VideoListRecyclerView, false);
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        standardID = intent.getStringExtra("standardID");
        sectionID = intent.getStringExtra("sectionID");
        SubjectId = intent.getStringExtra("subjectId");
        IsPermanent = intent.getStringExtra("IsPermanent");
        section_name = intent.getStringExtra("section_name");
        standard_name = intent.getStringExtra("standard_name");
        subject_name = intent.getStringExtra("subject_name");
        if ("online_staff_admin".equals(type)) {
            UserID = intent.getStringExtra("staff_id");
        }
        tvToolbarTitle.setText("Online Class");
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        Class_Card.setVisibility(View.GONE);
        Section_Card.setVisibility(View.GONE);
        Subject_Card.setVisibility(View.GONE);
        SubjectFilterLL.setVisibility(View.GONE);
        LoadMoreBtn.setVisibility(View.GONE);
        // Date-wise mode starts on today and never loads the subject list. Calendar.MONTH counts
        // from 0, hence the + 1 before formatting as yyyy-MM-dd.
        if ("datewise".equals(type)) {
            Calendar c = Calendar.getInstance();
            StartDate = String.format(Locale.US, "%04d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            dateTv.setText(StartDate);
            DateWiseLL.setVisibility(View.VISIBLE);
        } else {
            DateWiseLL.setVisibility(View.GONE);
            GetSubjectList();
        }
        // The add button shows only for login type "3" in "online_staff" mode. It passes the
        // current class, section and subject on to AddOnlineVideosActivity.
        fab.setVisibility(loginType.equals("3") && "online_staff".equals(type) ? View.VISIBLE : View.GONE);
        fab.setOnClickListener(v -> startActivity(new Intent(this, AddOnlineVideosActivity.class)
                .putExtra("user_id", UserID).putExtra("standardID", standardID).putExtra("sectionID", sectionID)
                .putExtra("SubjectId", SubjectId).putExtra("type", type).putExtra("IsPermanent", IsPermanent)
                .putExtra("section_name", section_name).putExtra("standard_name", standard_name).putExtra("subject_name", subject_name)));
        backIMG.setOnClickListener(v -> onBackPressed());
        FilterLayout.setOnClickListener(v -> SubjectFilterLL.setVisibility(SubjectFilterLL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Applying the filter reads chapter and topic and reloads from the first page. A subject
        // picked in the spinner takes effect only here, not on selection.
        SubmitBtn.setOnClickListener(v -> {
            chapter = ChapterEdT.getText().toString().trim();
            topic = TopicEdT.getText().toString().trim();
            SubjectFilterLL.setVisibility(View.GONE);
            GetOnlineVideos(false);
        });
        SubjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index i in SubjectIdList matches row i of the spinner adapter, because
                // GetSubjectList builds both lists together. The guard covers a selection that
                // arrives before the lists are filled.
                if (position < SubjectIdList.size()) {
                    SubjectId = SubjectIdList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        DatePickerLL.setOnClickListener(v -> datePicker());
        datePicker_Card.setOnClickListener(v -> datePicker());
        LoadMoreBtn.setOnClickListener(v -> GetOnlineVideos(true));
        scrollToTop.setOnClickListener(v -> nestedScrollView.scrollTo(0, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page on every resume, so posts added or changed on other screens
        // appear after returning here.
        GetOnlineVideos(false);
    }

    private void datePicker() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // The dialog gives a 0-based month, so the + 1 yields, for example, "…-03-07" for
            // March 7. A new date reloads the feed at once.
            StartDate = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
            dateTv.setText(StartDate);
            GetOnlineVideos(false);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void GetSubjectList() {
        // Login type "4" queries by student_id. Any other type sends user_id, user_type_id and the
        // standard, so teachers see the subjects of that class.
        String relative_url = loginType.equals("4") ? "v4/getSubjectListStudent.php?student_id=" + UserID
                : "v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=" + loginType + "&standard_id=" + standardID;
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url,
                null, response -> {
            try {
                if (response.getBoolean("success")) {
                    ArrayList<String> SubjectNameList = new ArrayList<>();
                    SubjectIdList.clear();
                    // Row 0 keeps the subject the screen was opened with. Without one, it becomes
                    // "All Subjects" with id "", so choosing it clears the subject filter.
                    SubjectIdList.add(SubjectId == null ? "" : SubjectId);
                    SubjectNameList.add(subject_name == null ? "All Subjects" : subject_name);
                    JSONArray parameters = response.getJSONArray("parameters");
                    for (int i = 0; i < parameters.length(); i++) {
                        JSONObject jsonObject1 = parameters.getJSONObject(i);
                        SubjectIdList.add(jsonObject1.getString("subject_id"));
                        SubjectNameList.add(jsonObject1.getString("subject_name"));
                    }
                    SubjectSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, SubjectNameList));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> VolleyLog.d("volley", "Error: " + error.getMessage()));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    public void GetOnlineVideos(final boolean more) {
        loading.setVisibility(View.VISIBLE);
        // Load More continues from the number of posts already held. With 20 loaded, it asks for
        // 20 to 30. A plain reload starts at 0 and asks for 0 to 10.
        startCount = more ? videos.size() : 0;
        String hashvalue = MyFunctions.md5("YOUR_HASH_SALT" + UserID);
        GetOnlineVideosRequest request = new GetOnlineVideosRequest(UserID, loginType, hashvalue, StartDate, chapter, topic,
                SubjectId, standardID, sectionID, type, IsPermanent, String.valueOf(startCount), String.valueOf(startCount + PAGE));
        MyFunctions.getApi(this).GetOnlineVideos(request).enqueue(new Callback<GetOnlineVideosResponse>() {
            @Override
            public void onResponse(Call<GetOnlineVideosResponse> call, Response<GetOnlineVideosResponse> response) {
                loading.setVisibility(View.GONE);
                GetOnlineVideosResponse body = response.body();
                if (body == null) {
                    return;
                }
                // A first-page load clears the list once a body arrives, even if the server
                // reports failure. An empty result therefore hides the feed instead of showing
                // stale posts.
                if (!more) {
                    videos.clear();
                }
                if (body.isSuccess() && body.getParameters() != null) {
                    videos.addAll(body.getParameters());
                    // A page shorter than PAGE means the server has no more, so Load More hides.
                    // Exactly PAGE items keep it shown, even if the next page turns out empty.
                    LoadMoreBtn.setVisibility(body.getParameters().size() >= PAGE ? View.VISIBLE : View.GONE);
                } else {
                    LoadMoreBtn.setVisibility(View.GONE);
                    Toast.makeText(OnlineClassActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
                VideoListRecyclerView.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
                scrollToTop.setVisibility(videos.isEmpty() ? View.GONE : View.VISIBLE);
                // Appending pages only notifies the existing adapter, which keeps the scroll
                // position. A first-page load builds a new adapter.
                if (more && videoFeedAdapter != null) {
                    videoFeedAdapter.notifyDataSetChanged();
                } else {
                    videoFeedAdapter = new VideoFeedAdapter(OnlineClassActivity.this, videos, sectionID, standardID);
                    VideoListRecyclerView.setAdapter(videoFeedAdapter);
                }
            }

            @Override
            public void onFailure(Call<GetOnlineVideosResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("onFailure", "" + t.getLocalizedMessage());
            }
        });
    }

    public void compareDates(String fromTime, String toTime, LinearLayout LiveLL, TextView StatusTv, ImageView JoinMeeting, View view,
                             String date, LinearLayout ContentLL, TextView DateTimeTv, LinearLayout JoinLL, LinearLayout IntractionViewLL,
                             Button YetToStart, CountDownTimer countDownTimer, String duration, GetOnlineVideosResponse.ParametersBean parametersBean,
                             TextView ChangeSubstitute, TextView ChangeObserverTv, RelativeLayout ChangeObserverRL) {
        // Cancels the timer passed in for this row, so a recycled row does not keep ticking for an
        // earlier post.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long currentDate = System.currentTimeMillis();
        long startTimeLong, endTimeLong;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // Start and end are the post's date joined with its times and parsed as yyyy-MM-dd
            // HH:mm:ss in device local time. An unparseable value hides the live panel entirely.
            startTimeLong = format.parse(date + " " + fromTime).getTime();
            endTimeLong = format.parse(date + " " + toTime).getTime();
        } catch (ParseException e) {
            LiveLL.setVisibility(View.GONE);
            return;
        }
        String session = MyFunctions.NewdateFormatterConvert(date + " " + fromTime) + " - " + MyFunctions.NewdateFormatterConvert(date + " " + toTime) + " on " + date;
        LiveLL.setVisibility(View.VISIBLE);
        ContentLL.setVisibility(View.VISIBLE);
        ChangeSubstitute.setOnClickListener(v -> SelectStaff("Substitute", parametersBean.getVideo_id(), parametersBean));
        ChangeObserverTv.setOnClickListener(v -> SelectStaff("Observer", parametersBean.getVideo_id(), parametersBean));
        // Both bounds are strict. At exactly the start instant the first two tests fail, so the
        // post shows as ended; the same holds at the exact end.
        if (currentDate > startTimeLong && currentDate < endTimeLong) {
            JoinMeeting.setVisibility(View.VISIBLE);
            JoinLL.setVisibility(View.VISIBLE);
            YetToStart.setVisibility(View.GONE);
            // Login type "4" never sees the interaction views, whether live or ended.
            IntractionViewLL.setVisibility(loginType.equals("4") ? View.GONE : View.VISIBLE);
            StatusTv.setTextColor(getResources().getColor(R.color.red));
            StatusTv.setEnabled(true);
            // Fading alpha from 0 to 1 over 50 ms, reversed and repeated forever, makes the live
            // label blink until the view is cleared or animated again.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(50);
            animation.setStartOffset(20);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setRepeatCount(Animation.INFINITE);
            StatusTv.startAnimation(animation);
            DateTimeTv.setVisibility(View.VISIBLE);
            DateTimeTv.setText(session + " (" + duration + " mins)");
        } else if (currentDate < startTimeLong) {
            JoinMeeting.setVisibility(View.GONE);
            JoinLL.setVisibility(View.GONE);
            IntractionViewLL.setVisibility(View.GONE);
            YetToStart.setVisibility(View.VISIBLE);
            YetToStart.setText("Yet to Start");
            DateTimeTv.setVisibility(View.VISIBLE);
            DateTimeTv.setText(session);
            DateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
        } else {
            JoinMeeting.setVisibility(View.GONE);
            JoinLL.setVisibility(View.GONE);
            YetToStart.setVisibility(View.GONE);
            IntractionViewLL.setVisibility(loginType.equals("4") ? View.GONE : View.VISIBLE);
            ChangeSubstitute.setVisibility(View.GONE);
            ChangeObserverRL.setVisibility(View.GONE);
            DateTimeTv.setVisibility(View.VISIBLE);
            DateTimeTv.setText("Session was conducted from " + session);
            DateTimeTv.setTextColor(getResources().getColor(R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
        }
    }

    /**
     * Loads every teacher into a dialog list. AdapterStaffSelecction receives the dialog, kind,
     * video id and post, so a tap can finish the choice; kind is "Substitute" or "Observer" and
     * also sets the title.
     */
    public void SelectStaff(final String kind, final String videoId, final GetOnlineVideosResponse.ParametersBean parametersBean) {
        final Dialog dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(true);
        dialog1.setContentView(R.layout.management_class_progressreport_sections);
        final TextView titleTv = dialog1.findViewById(R.id.class_TV);
        dialog1.findViewById(R.id.img).setVisibility(View.GONE);
        final ProgressBar loader = dialog1.findViewById(com.payu.payuui.R.id.loading);
        final RecyclerView recyclerView = dialog1.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        titleTv.setText("Select " + kind);
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(this).getListAllTeachers(new ListAllTeachersRequest(this, UserID)).enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                loader.setVisibility(View.GONE);
                ListAllTeachersResponse body = response.body();
                if (body != null && body.isSuccess() && body.getParameters() != null) {
                    recyclerView.setAdapter(new AdapterStaffSelecction(OnlineClassActivity.this, body.getParameters(), kind, titleTv, dialog1, videoId, parametersBean));
                } else if (body != null) {
                    MyFunctions.toastShort(OnlineClassActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
        dialog1.show();
    }

    public void AddOrUpdate(int staffId, String kind, String videoId, GetOnlineVideosResponse.ParametersBean parametersBean) {
        loading.setVisibility(View.VISIBLE);
        boolean substitute = kind.equals("Substitute");
        // The two roles use mirrored fields. For a Substitute with staff id 42 the values are "0",
        // "", "1", "42"; for an Observer they are "1", "42", "0", "". The post's live-interaction
        // value is passed through unchanged.
        AddOrUpdateRequest request = new AddOrUpdateRequest(MyFunctions.md5("<SECURITY_SALT>" + UserID),
                substitute ? "0" : "1", substitute ? "" : String.valueOf(staffId),
                substitute ? "1" : "0", substitute ? String.valueOf(staffId) : "", videoId, parametersBean.getIs_live_interaction());
        MyFunctions.getApi(this).AddOrUpdate(request).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                loading.setVisibility(View.GONE);
                GenericResponse body = response.body();
                if (body != null) {
                    Toast.makeText(OnlineClassActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    if (body.isSuccess()) {
                        // A successful change reloads the first page, so the row shows the new
                        // staff member.
                        GetOnlineVideos(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void LikeDislike(String VideoId, final GetOnlineVideosResponse.ParametersBean parametersBean, final ImageView LikeUnLikeImg, final TextView LikeCountTv) {
        loading.setVisibility(View.VISIBLE);
        // Sends the opposite of the current state: an is_like of "1" sends 0 (unlike), and
        // anything else, including null, sends 1.
        int value = "1".equals(parametersBean.getIs_like()) ? 0 : 1;
        OnlineLikeRequest onlineLikeRequest = new OnlineLikeRequest(UserID, loginType, MyFunctions.md5("<SECURITY_SALT>" + UserID), VideoId, "" + value);
        MyFunctions.getApi(this).getLike(onlineLikeRequest).enqueue(new Callback<OnlineLikeResponse>() {
            @Override
            public void onResponse(Call<OnlineLikeResponse> call, Response<OnlineLikeResponse> response) {
                loading.setVisibility(View.GONE);
                OnlineLikeResponse body = response.body();
                if (body != null && body.isSuccess()) {
                    // The post and its views are updated from the server's returned state and
                    // count, not from the requested value, so the row matches what was stored.
                    parametersBean.setIs_like(String.valueOf(body.getParameters().getIs_like()));
                    parametersBean.setLike_count(body.getParameters().getLike_count());
                    LikeUnLikeImg.setImageDrawable(ContextCompat.getDrawable(OnlineClassActivity.this,
                            body.getParameters().getIs_like() == 1 ? R.drawable.online_like : R.drawable.online_unlike));
                    LikeCountTv.setText("" + body.getParameters().getLike_count());
                } else if (body != null) {
                    MyFunctions.toastShort(OnlineClassActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<OnlineLikeResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /** Records the view of an image/document post, then opens its detail screen. */
    public void PutImageViews(final GetOnlineVideosResponse.ParametersBean parametersBean) {
        addView(parametersBean, () -> {
            MyFunctions.setSharedPrefs(this, "1", parametersBean.getVideo_id());
            startActivity(new Intent(this, OnlineDetailedVideoActivity.class).putExtra("standardID", standardID).putExtra("sectionID", sectionID));
        });
    }

    /** Records the view of a video post, then plays it. */
    public void PutViews(final GetOnlineVideosResponse.ParametersBean parametersBean) {
        addView(parametersBean, () -> {
            String videoUrl = parametersBean.getVideo_url();
            // Only YouTube links (youtube.com or youtu.be forms) yield a video id. Any other URL
            // leaves it null, so the view is recorded but no player opens.
            String videoId = videoUrl.contains("youtube.com") ? MyFunctions.getYouTubeVideoId(videoUrl)
                    : videoUrl.contains("youtu.be") ? MyFunctions.extractYouTubeId(videoUrl) : null;
            if (videoId != null) {
                startActivity(new Intent(this, VideoView.class).putExtra("video_id", videoId).putExtra("title", parametersBean.getTopic()));
            }
        });
    }

    /**
     * Runs then only once the server answers, with any HTTP status. A network failure just hides
     * the loader and opens nothing.
     */
    private void addView(GetOnlineVideosResponse.ParametersBean parametersBean, final Runnable then) {
        loading.setVisibility(View.VISIBLE);
        PutViewRequest putViewRequest = new PutViewRequest(MyFunctions.md5("<SECURITY_SALT>" + UserID), UserID, parametersBean.getVideo_id(), loginType);
        MyFunctions.getApi(this).addViews(putViewRequest).enqueue(new Callback<PutViewResponse>() {
            @Override
            public void onResponse(Call<PutViewResponse> call, Response<PutViewResponse> response) {
                loading.setVisibility(View.GONE);
                then.run();
            }

            @Override
            public void onFailure(Call<PutViewResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only shows the server message. The local list is not reloaded, so the row keeps whatever
     * state the adapter gave it.
     */
    public void IsActiveVideoORNot(String videoID, String active_status) {
        loading.setVisibility(View.VISIBLE);
        ClassTaskActiveStatusRequest request = new ClassTaskActiveStatusRequest(MyFunctions.md5("<SECURITY_SALT>" + UserID), UserID, loginType, active_status, videoID);
        MyFunctions.getApi(this).VideoActiveStatus(request).enqueue(new Callback<ClassTaskActiveStatusResponse>() {
            @Override
            public void onResponse(Call<ClassTaskActiveStatusResponse> call, Response<ClassTaskActiveStatusResponse> response) {
                loading.setVisibility(View.GONE);
                ClassTaskActiveStatusResponse body = response.body();
                if (body != null) {
                    Toast.makeText(OnlineClassActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ClassTaskActiveStatusResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void joinMeet(String VideoId, final String meeting_url) {
        loading.setVisibility(View.VISIBLE);
        JoinMeetingRequest joinMeetingRequest = new JoinMeetingRequest(MyFunctions.md5("<SECURITY_SALT>" + UserID), UserID, VideoId, loginType);
        MyFunctions.getApi(this).JoinMeet(joinMeetingRequest).enqueue(new Callback<JoinMeetingResponse>() {
            @Override
            public void onResponse(Call<JoinMeetingResponse> call, Response<JoinMeetingResponse> response) {
                loading.setVisibility(View.GONE);
                // The meeting opens after any server answer, whatever its content. If the join
                // request itself fails, the link is never opened.
                openMeeting(meeting_url);
            }

            @Override
            public void onFailure(Call<JoinMeetingResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void openMeeting(String meeting_url) {
        try {
            if (meeting_url == null || meeting_url.equals("")) {
                Toast.makeText(this, "Meeting link is not available", Toast.LENGTH_SHORT).show();
            } else if (meeting_url.contains("zoom.us")) {
                if (appInstalledOrNot("us.zoom.videomeetings")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(meeting_url)));
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                }
            } else {
                url = meeting_url.startsWith("http://") || meeting_url.startsWith("https://") ? meeting_url : "http://" + meeting_url;
                new CustomTabsIntent.Builder().setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setShowTitle(true).build().launchUrl(this, Uri.parse(url));
            }
        } catch (Exception e) {
            // Launch errors, such as no app able to handle the intent, show as a toast rather than
            // crashing.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private boolean appInstalledOrNot(String uri) {
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot see, which is
            // read here as not installed.
            getPackageManager().getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
