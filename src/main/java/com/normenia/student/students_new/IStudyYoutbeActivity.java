/*
 * Shows a list of tutorial videos in a RecyclerView, choosing the source list from the int extra
 * "position": 1 shows school tutorials and 3 shows YouTube tutorials. Both lists are read from an
 * AllChapterTutorialResponse.ParametersBean sticky event, which has to be posted on the default
 * EventBus before this screen starts. Each source entry is mapped to a VideoData and added to the
 * static videos list, which is then handed to a new VideoGalleryAdapter. A Retrofit path builds
 * the same kind of list from a server response and also sets the item count in the header.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.IStudyYoutubeResponse;
import com.normenia.gallery.VideoData;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.VideoGalleryAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudyYoutbeActivity extends BaseActivity {

    VideoGalleryAdapter adapter;
    /**
     * Static, so every instance of this activity shares it; each load method assigns a fresh list,
     * so the previous contents are dropped rather than merged.
     */
    public static ArrayList<VideoData> videos;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Set once in onCreate from the sticky event, and read by loadVideos and loadVideos2; neither
     * method changes it.
     */
    AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE makes Android treat the window as secure content, so screenshots and
        // non-secure displays do not show it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_istudy_youtbe);
        // Must follow setContentView, because the bound views are looked up in the content view;
        // before this call every @BindView field is null.
        ButterKnife.bind(this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The layout manager is set before either load method attaches an adapter, so the
        // RecyclerView can lay out items as soon as the adapter is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The data is taken from a sticky EventBus event that an earlier screen posted. If no such
        // event exists this is null, and loadVideos and loadVideos2 then leave the list empty.
        allChapterTutorialResponse =  EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        // The extra defaults to 0 when absent; for 0, 2 or any value other than 1 and 3, neither
        // branch runs, so the title keeps its layout text and no adapter is attached.
        int option=getIntent().getIntExtra("position",0);
        Log.d("dgfdg",option+"");
        if (option==1)
        {
            tvToolbarTitle.setText("School Tutorials");
            loadVideos2();
        }
        else if (option==3)
        {
            tvToolbarTitle.setText("Youtube Tutorials");
            loadVideos();
        }
    }

    /**
     * Maps each YouTube tutorial to a VideoData whose video_url holds the trimmed YouTube video id
     * rather than a full URL; for example, " abc " is stored as "abc".
     */
    public void loadVideos() {
        // The reset happens before the null check, so a missing sticky event still leaves the
        // shared list empty rather than holding entries from an earlier screen.
        videos = new ArrayList<>();
        if (allChapterTutorialResponse == null) {
            return;
        }
        ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> videoss=new ArrayList<>();
        videoss.addAll(allChapterTutorialResponse.getYoutube_tutorials());
        for (AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean data : videoss) {
            VideoData data1 = new VideoData();
            data1.setVideo_url(data.getYoutube_video_id().trim());
            data1.setTitle(data.getTitle());
            data1.setDesription(data.getDescription());
            data1.setCreated_datetime(data.getAdded_at());
            videos.add(data1);
        }
        // Both sticky-event paths pass the mode string "2", while the server path in
        // loadIStudyList passes "1"; the adapter receives the same list object that was just
        // filled.
        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this, videos, "2");
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same mapping as loadVideos, but it takes the school list and copies image_url into video_url
     * without trimming.
     */
    public void loadVideos2() {
        videos = new ArrayList<>();
        if (allChapterTutorialResponse == null) {
            return;
        }
        ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> videoss=new ArrayList<>();
        videoss.addAll(allChapterTutorialResponse.getSchool());
        for (AllChapterTutorialResponse.ParametersBean.SchoolBean data : videoss) {
            VideoData data1 = new VideoData();
            data1.setVideo_url(data.getImage_url());
            data1.setTitle(data.getTitle());
            data1.setDesription(data.getDescription());
            data1.setCreated_datetime(data.getAdded_at());
            videos.add(data1);
        }
        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this, videos, "2");
        recyclerView.setAdapter(adapter);
    }


    /**
     * Shows the spinner and enqueues the Retrofit call asynchronously, so this method returns at
     * once; Retrofit on Android runs the callbacks on the main thread, where the views are
     * updated.
     */
    private void loadIStudyList() {
        loading.setVisibility(View.VISIBLE);
        Call<IStudyYoutubeResponse> requestCall;
        requestCall = MyFunctions.getSmartClassApi(IStudyYoutbeActivity.this).getIStudyYoutubeVideos(new IStudyNotesRequest(this));
        requestCall.enqueue(new Callback<IStudyYoutubeResponse>() {
            @Override
            public void onResponse(Call<IStudyYoutubeResponse> call, Response<IStudyYoutubeResponse> response) {
                // The list is reset before the response is checked, so a response with success
                // false still ends with an empty list and a header count of "0".
                videos = new ArrayList<>();
                if (response != null) {
                    Log.d("scsvsd", response.body().getMessage());
                    if (response.body().isSuccess()) {
                        ArrayList<IStudyYoutubeResponse.ParametersBean> videoss=new ArrayList<>();
                        videoss.addAll(response.body().getParameters());
                        for (IStudyYoutubeResponse.ParametersBean data : videoss) {
                            VideoData data1 = new VideoData();
                            data1.setVideo_url(data.getImage_url());
                            data1.setTitle(data.getTitle());
                            data1.setDesription(data.getDescription());
                            data1.setCreated_datetime(data.getAdded_at());
                            videos.add(data1);
                        }

                        // The adapter is created only on success; otherwise the RecyclerView keeps
                        // whatever adapter it had before.
                        adapter = new VideoGalleryAdapter(IStudyYoutbeActivity.this, videos, "1");
                        recyclerView.setAdapter(adapter);

                    }
                }
                loading.setVisibility(View.INVISIBLE);
                // Runs for both success and non-success responses; for example, five parsed
                // entries show "5".
                headInboxNoTV.setText(videos.size()+"");
            }

            @Override
            public void onFailure(Call<IStudyYoutubeResponse> call, Throwable t) {
                // On a network or conversion failure, only the spinner is hidden; the list, the
                // adapter and the header count stay as they were.
                loading.setVisibility(View.INVISIBLE);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus as the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
