/*
 * Shows the student's profile header and score summary, and routes taps on three panels to other
 * screens. After the view is inflated and bound, onActivityCreated wires the panels to onClick,
 * fills the photo and name from preferences for login type "4", and starts getScores with the
 * stored user id. When the server answers successfully, the score request fills the total marks,
 * medal count and champion count; otherwise those views keep their layout values.
 */
package com.normenia.student.students_new.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.student.students_new.RankingActivity;
import com.normenia.student.students_new.SmartProfileActivity;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the three panels; onClick tells them apart by view ID.
 */
public class StudentProfileFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.student_IMG)
    ImageView studentIMG;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.lay_achievements)
    RelativeLayout lay_achievements;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_profile)
    RelativeLayout lay_profile;
    @BindView(R.id.lay_leaderboard)
    RelativeLayout lay_leaderboard;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_student_profile, container, false);

        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        lay_profile.setOnClickListener(this);
        lay_achievements.setOnClickListener(this);
        lay_leaderboard.setOnClickListener(this);

        // A missing loginType defaults to "4", so it is handled the same as an explicit "4". For
        // other types the photo and name stay as the layout set them.
        if (MyFunctions.getSharedPrefs(getActivity(), "loginType", "4").equals("4")) {
            Log.d("studentImgCheck", this.getResources().getString(R.string.image_base_url) + MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));
            // Loads the stored image path with a circular crop, showing the default student
            // picture while it loads.
            Glide.with(getActivity())
                    .load(MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""))
                    .bitmapTransform(new GlideCircleTransform(getActivity()))
                    .placeholder(R.drawable.student_profile_pic)
                    .into(studentIMG);
            stuName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", ""));
        }

        // Runs after the click wiring, so the panels respond even before the scores arrive.
        getScores(MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""));
    }

    /**
     * Fills the score views only when the body is non-null, marked successful and has parameters.
     * A network failure is only printed.
     */
    private void getScores(String userId) {
        MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(userId)).enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse viewScoreResponse = response.body();
                if (viewScoreResponse != null) {
                    if (viewScoreResponse.isSuccess()) {
                        if (viewScoreResponse.getParameters() != null) {
                            ViewScoresResponse.ParametersBean viewScoresReport = viewScoreResponse.getParameters();
                            headInboxNoTV.setText("" + viewScoresReport.getTotal_marks());
                            // The medal total is the sum of the gold, silver and bronze counts
                            // parsed from strings; for example "2" + "1" + "0" gives 3. A null or
                            // non-numeric count makes parseInt throw inside the callback, leaving
                            // the medal and champion views unset while total marks is already
                            // shown.
                            int totMedal = Integer.parseInt(viewScoresReport.getNo_of_gold()) + Integer.parseInt(viewScoresReport.getNo_of_silver()) + Integer.parseInt(viewScoresReport.getNo_of_bronze());
                            Log.d("totMedal", "" + totMedal);
                            medalTv.setText("" + totMedal);
                            championsTv.setText("" + viewScoresReport.getNo_of_champion());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClick(View view) {
        // Routes by the clicked view's ID. The profile screen gets the extra "dashboard_student"
        // set to "studentProfile"; the other two screens get no extras.
        switch (view.getId()) {
            case R.id.lay_profile:
                startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("dashboard_student", "studentProfile"));
                break;
            case R.id.lay_achievements:
                startActivity(new Intent(getActivity(), PointsEarnedActivity.class));
                break;
            case R.id.lay_leaderboard:
                startActivity(new Intent(getActivity(), RankingActivity.class));
                break;
        }
    }
}
