/*
 * Shows a student's ranking screen: a score summary, a subject picker, a class or school toggle,
 * and a list of ranked students. onCreate styles the status bar, binds the views, loads the
 * student photo and chooses the student id. It then starts three asynchronous Retrofit calls:
 * scores, subjects and ranks. getRank reads the fields student_id, subject_id and ranking_type
 * each time it is called, so the toggle listeners and the subject spinner change those fields
 * first and then call it again. The three responses can arrive in any order, and each one updates
 * only its own views.
 */
package com.normenia.student.students_new;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.RankRequest;
import com.normenia.api.request.SmartSubjectsRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.RankResponse;
import com.normenia.api.response.SmartSubjectsResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.CircleTransformPicasso;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.fragments.RankFragment;
import com.garladex.futuristicschools.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingActivity extends BaseActivity implements RankFragment.OnFragmentInteractionListener {

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champion_tv)
    TextView championTv;
    @BindView(R.id.classrank_RL)
    RelativeLayout classrankRL;
    @BindView(R.id.schoolrank_RL)
    RelativeLayout schoolrankRL;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.subject_spinner)
    MaterialSpinner subjectSpinner;
    @BindView(R.id.classBg_tv)
    TextView classBgTv;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.schoolBg_tv)
    TextView schoolBgTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;
    @BindView(R.id.student_img)
    ImageView studentImg;
    /**
     * Holds null until a subject is picked in the spinner, so the first rank request made from
     * onCreate passes a null subject id.
     */
    String subject_id;
    /**
     * "1" asks for the class ranking and "2" for the school ranking, matching the two toggle
     * listeners; the screen starts on class ranking.
     */
    String ranking_type = "1";
    /**
     * The last rank list received, which the current RankingAdapter shows.
     */
    List<RankResponse.ParametersBean> params;
    /**
     * Set once in onCreate, before any request is made, and reused by both getScores and getRank.
     */
    String student_id;
    /**
     * The subject list with a placeholder inserted at index 0, so each spinner position is also an
     * index into this list.
     */
    private List<SmartSubjectsResponse.ParametersBean> parameters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the status bar colour needs API 21 (Lollipop) or later, so older devices keep
        // the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.rank_status_bar));
        }
        setContentView(R.layout.activity_ranking);
        // Must come after setContentView, because the views are looked up in the inflated layout;
        // until then every bound field is null.
        ButterKnife.bind(this);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A RecyclerView draws no rows until it has a layout manager, whatever adapter it is
        // given.
        recyclerview.setLayoutManager(new LinearLayoutManager(RankingActivity.this));

        // Spaces are encoded so the stored path loads as a URL, for example "my pic.jpg" becomes
        // "my%20pic.jpg".
        String imagePath = MyFunctions.getSharedPrefs(getApplicationContext(), "imagePath", "").trim().replace(" ", "%20");

        // Picasso rejects an empty path but accepts null, in which case it shows only the
        // placeholder.
        Picasso.with(this)
                .load(imagePath.isEmpty() ? null : imagePath)
                .transform(new CircleTransformPicasso())
                .placeholder(R.drawable.pic)
                .into(studentImg);
        // The "smartStudent" extra only selects the source; the id itself is read from a different
        // extra, "smartStudentId".
        if (getIntent().getStringExtra("smartStudent") != null) {
            student_id = getIntent().getStringExtra("smartStudentId");
        } else
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "smart_class_user_id", "");
        // Class toggle: it shows the class highlight, hides the school highlight and reloads the
        // ranks.
        classrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before getRank, which reads this field when it builds the request.
                ranking_type = "1";
                classBgTv.setVisibility(View.VISIBLE);
                schoolBgTv.setVisibility(View.GONE);
                schoolTv.setVisibility(View.VISIBLE);
                getRank();

            }
        });
        // School toggle, the mirror of the class toggle: it sets type "2" and moves the highlight.
        schoolrankRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ranking_type = "2";
                schoolBgTv.setVisibility(View.VISIBLE);
                classBgTv.setVisibility(View.GONE);
                classTv.setVisibility(View.VISIBLE);
                getRank();
            }
        });

        // All three requests run at the same time, and each needs student_id, which is set above.
        getScores();
        loadSubjectList();
        getRank();


    }

    /**
     * Sends student, subject and ranking type to the server. A success with a list replaces the
     * adapter; a success with no list shows the server message; a failure flag shows an empty
     * list. A null body leaves the current list in place.
     */
    private void getRank() {
        Log.d("rankType", "" + ranking_type);
        Log.d("subjectID", "" + subject_id);
        MyFunctions.getSmartClassApi(RankingActivity.this).getRank(new RankRequest(student_id, subject_id, ranking_type))
                .enqueue(new Callback<RankResponse>() {
                    @Override
                    public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                        RankResponse rank = response.body();
                        if (rank != null) {
                            if (rank.isSuccess()) {
                                if (rank.getParameters() != null) {
                                    params = rank.getParameters();
                                    RankingAdapter adapter = new RankingAdapter(RankingActivity.this, params);
                                    recyclerview.setAdapter(adapter);
                                } else {
                                    MyFunctions.toastShort(RankingActivity.this, rank.getMessage());
                                }

                            } else {
                                // An empty list clears the rows left from the previous subject or
                                // ranking type.
                                params = new ArrayList<>();
                                RankingAdapter adapter = new RankingAdapter(RankingActivity.this, params);
                                recyclerview.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RankResponse> call, Throwable t) {
                        t.printStackTrace();
                        MyFunctions.toastShort(RankingActivity.this, t.getMessage());
                    }
                });
    }


    /**
     * Fetches the subjects, fills the spinner, and only after a successful load attaches the
     * listener that reloads ranks.
     */
    private void loadSubjectList() {
        MyFunctions.getSmartClassApi(RankingActivity.this).getSubjectsOnly(new SmartSubjectsRequest(this))
                .enqueue(new Callback<SmartSubjectsResponse>() {
                    @Override
                    public void onResponse(Call<SmartSubjectsResponse> call, Response<SmartSubjectsResponse> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().isSuccess()) {
                                parameters = response.body().getParameters();

                                List<String> spinner_list = new ArrayList<>();
                                // placeholder entry shown first in the spinner
                                SmartSubjectsResponse.ParametersBean p = new SmartSubjectsResponse.ParametersBean();
                                p.setSubject_name("Select Subject");
                                // Inserting the placeholder at index 0 keeps spinner positions and
                                // list indexes aligned. For example, the first real subject
                                // appears at position 1 and is parameters.get(1).
                                parameters.add(0, p);
                                for (int i = 0; i < parameters.size(); i++) {
                                    spinner_list.add(parameters.get(i).getSubject_name());
                                }

                                ArrayAdapter adapter1 = new ArrayAdapter(RankingActivity.this, android.R.layout.simple_spinner_item, spinner_list);
                                adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                subjectSpinner.setAdapter(adapter1);
                                // The listener is attached here, so no subject can be chosen
                                // before the list has loaded.
                                subjectSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                        if (parameters != null && parameters.size() > 0) {
                                            // The "" + converts whatever type the id has into the
                                            // String that RankRequest receives.
                                            subject_id = "" + parameters.get(position).getSubject_id();
                                            Log.d("subject_id", "" + subject_id);
                                            getRank();
                                        }
                                    }
                                });
                            }


                        }
                    }

                    @Override
                    public void onFailure(Call<SmartSubjectsResponse> call, Throwable t) {
                        t.printStackTrace();
                        MyFunctions.toastShort(RankingActivity.this, t.getMessage());
                    }
                });
    }

    private void getScores() {
        // The loader stays visible until one of the two callbacks hides it.
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id))
                .enqueue(new Callback<ViewScoresResponse>() {
                    @Override
                    public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                        // Hidden before any checks, so the loader disappears even when the body is
                        // null or unsuccessful.
                        loader.setVisibility(View.GONE);
                        ViewScoresResponse scores = response.body();
                        if (scores != null) {
                            if (scores.isSuccess()) {
                                if (scores.getParameters() != null) {
                                    ViewScoresResponse.ParametersBean scoresBean = scores.getParameters();
                                    headInboxNoTV.setText("" + scoresBean.getTotal_marks());
                                    // The medal total is the sum of the gold, silver and bronze
                                    // counts, parsed from strings. For example "2" + "1" + "3"
                                    // gives 6. Each count must be a decimal integer string.
                                    int totMedal = (Integer.parseInt(scoresBean.getNo_of_gold()) + Integer.parseInt(scoresBean.getNo_of_silver()) + Integer.parseInt(scoresBean.getNo_of_bronze()));
                                    Log.d("totMedal", "" + totMedal);
                                    medalTv.setText("" + totMedal);
                                    championTv.setText("" + scoresBean.getNo_of_champion());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                        loader.setVisibility(View.GONE);
                    }
                });

    }

    /**
     * Required by RankFragment's listener interface; this screen takes no action on fragment
     * events.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
