/*
 * Shows a student's profile screen by binding the layout's views, reading saved student ids from
 * shared preferences, and starting three independent asynchronous requests. The dashboard reply
 * supplies the smart-class id that the rank and analytics tiles pass on when tapped. The profile
 * reply fills the personal fields and photo, and the scores reply fills the marks, medal and
 * champion counts. Replies arrive in any order, so the rank and analytics tiles and the photo get
 * click handlers only once their reply is handled. The bound views are shared state, and every
 * reply handler that touches them first checks that the fragment still has a view.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.common.ResultWebViewActivity;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentsProfileFragment extends Fragment {

    /**
     * Set by each bind in onCreateView and released in onDestroyView; unbinding nulls every bound
     * view field below.
     */
    Unbinder unbinder;

    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.champions_tv)
    TextView championsTv;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;
    @BindView(R.id.studentName_tv)
    TextView studentNameTv;
    @BindView(R.id.class_sec_tv)
    TextView classSecTv;
    @BindView(R.id.rollnumber_tv)
    TextView rollnumberTv;
    @BindView(R.id.fatherName_tv)
    TextView fatherNameTv;
    @BindView(R.id.motherName_tv)
    TextView motherNameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;
    /**
     * Read from the from_user_id preference in both onViewCreated and onActivityCreated; the
     * personal tile sends whatever value it holds at tap time.
     */
    String studentId;
    /**
     * Filled from the first dashboard entry; the rank and analytics handlers read this field when
     * tapped, not when created.
     */
    String smartClassStudentId;
    @BindView(R.id.personal_LL)
    LinearLayout personal_LL;
    @BindView(R.id.rank_LL)
    LinearLayout rank_LL;
    @BindView(R.id.analytics_LL)
    LinearLayout analytics_LL;
    @BindView(R.id.lay_personal_info)
    LinearLayout lay_personal_info;
    @BindView(R.id.ViewResult_tv)
    TextView ViewResult_tv;
    /**
     * Starts empty, so the photo handler shows the no-image toast unless a non-empty path has been
     * stored.
     */
    String imageUrl = "";
    GetDashboardResponse.Parameter dashboard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_smart_profile, container, false);
        // Binding right after inflation makes the annotated fields non-null before onViewCreated
        // runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three tiles are shown and the detailed personal block is hidden, so details are
        // reached through the personal tile.
        personal_LL.setVisibility(View.VISIBLE);
        rank_LL.setVisibility(View.VISIBLE);
        analytics_LL.setVisibility(View.VISIBLE);
        lay_personal_info.setVisibility(View.GONE);

        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        // Started before onActivityCreated starts the scores and profile requests, but the replies
        // may still arrive in any order.
        getDashboardParameters(studentId);


        ViewResult_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ResultWebViewActivity.class));
            }
        });

        personal_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SmartProfileActivity.class).putExtra("studentId", studentId));

            }
        });
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The smart-class id comes from its own preference, separate from the from_user_id that
        // the other two requests use.
        String smartclassStuId = MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id","");
        Log.d("smartclassStuId", ""+smartclassStuId);

        getScores(smartclassStuId);

        // onActivityCreated runs after onViewCreated, so this re-reads the same preference value
        // unless it changed in between.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        studentsProfile(studentId);

    }

    private void studentsProfile(String studentId) {
        // Enqueued, so onResponse or onFailure runs later on Retrofit's Android callback thread.
        Call<StudentsProfileResponse> studentProfileCall = MyFunctions.getApi(getActivity()).getStudentProfile(new StudentsProfileRequest(studentId));
        studentProfileCall.enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {
                // The view may have been destroyed while the request was in flight; the bound
                // fields are then null, so the reply is dropped.
                if (getView() == null) {
                    return;
                }
                // Retrofit gives a null body for a non-success HTTP status, and then nothing is
                // shown.
                StudentsProfileResponse studentsProfileResponse = response.body();
                if (studentsProfileResponse != null) {
                    if (studentsProfileResponse.isSuccess()) {
                        if (studentsProfileResponse.getParameters() != null) {
                            // Only the first entry of the list is displayed.
                            List<StudentsProfileResponse.ParametersBean> studentProfileParameters = studentsProfileResponse.getParameters();
                            admissionNoTv.setText("ADMISSION NO. "+studentProfileParameters.get(0).getAdmission_number());
                            stuName.setText(studentProfileParameters.get(0).getFirst_name());
                            studentNameTv.setText(studentProfileParameters.get(0).getFirst_name());
                            Log.d("firstnameee", ""+studentProfileParameters.get(0).getFirst_name());
                            emailTv.setText(studentProfileParameters.get(0).getFather_mail_id());
                            aadharTv.setText(studentProfileParameters.get(0).getAadhar_card_no());
                            dobTv.setText(studentProfileParameters.get(0).getDate_of_birth());
                            fatherNameTv.setText(studentProfileParameters.get(0).getFather_name());
                            motherNameTv.setText(studentProfileParameters.get(0).getMother_name());
                            // Concatenating with an empty string hands setText text, whatever type
                            // the getter returns.
                            mobileTv.setText("" + studentProfileParameters.get(0).getFather_mobile_phone());
                            rollnumberTv.setText("" + studentProfileParameters.get(0).getRoll_number());
                            addressTv.setText(studentProfileParameters.get(0).getPermanent_address());
                            // Joins standard and section with a hyphen; for example, standard 8
                            // and section B give 8-B.
                            classSecTv.setText(studentProfileParameters.get(0).getStandard_description()
                                    + "-" + studentProfileParameters.get(0).getSection_description());
                            // The URL is the image_base_url resource followed by the returned
                            // path, drawn through GlideCircleTransform with a placeholder while
                            // loading.
                            Glide.with(getActivity()).load(getString(R.string.image_base_url) + studentProfileParameters.get(0).getImage_path())
                                    .placeholder(R.drawable.student_profile_pic)
                                    .transform(new GlideCircleTransform(getActivity()))
                                    .into(studentImg);

                            // The condition reads only the base_url resource, so which branch runs
                            // is fixed by the build's resources, not by the reply.
                            if (getResources().getString(R.string.base_url).contains(".teqidea")) {
                                emailTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                                mobileTv.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                            }

                            try {
                                imageUrl = studentProfileParameters.get(0).getImage_path();
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                            }

                            // Attached only after a successful profile reply, and it reads
                            // imageUrl at tap time.
                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (imageUrl == null || imageUrl.length() == 0) {
                                        MyFunctions.toastShort(getActivity(), "No Profile Image Available");
                                    } else {
                                        Intent detailedImg = new Intent(getActivity(), DetailProfileActivity.class);
                                        detailedImg.putExtra("image", imageUrl);
                                        startActivity(detailedImg);
                                    }
                                }
                            });
                        } else {
                            // A success without parameters and an unsuccessful reply both show the
                            // server's message as a toast.
                            MyFunctions.toastShort(getActivity(), studentsProfileResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(getActivity(), studentsProfileResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {
                // Unlike the other two failure handlers, this one shows a toast, so it first
                // checks that the view still exists.
                if (getView() == null) {
                    return;
                }
                t.printStackTrace();
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    private void getScores(String smartclassStuId) {
        // Uses the smart-class API rather than the main API used by the other two requests.
        Call<ViewScoresResponse> viewScoresResponseCall = MyFunctions.getSmartClassApi(getActivity()).getScoreDetails(new ViewScoresRequest(smartclassStuId));
        viewScoresResponseCall.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                if (getView() == null) {
                    return;
                }
                ViewScoresResponse scoresResponse = response.body();
                // Anything other than a successful body with parameters leaves the score views
                // unchanged.
                if (scoresResponse != null && scoresResponse.isSuccess()) {
                    if (scoresResponse.getParameters() != null) {
                        ViewScoresResponse.ParametersBean scoreParam = scoresResponse.getParameters();
                        headInboxNoTV.setText("" + scoreParam.getTotal_marks());

                        // Each count arrives as a string that must parse as a decimal integer, and
                        // the medal total is their sum; gold 2, silver 1 and bronze 3 give 6.
                        int totMedal = Integer.parseInt(scoreParam.getNo_of_gold()) +
                                Integer.parseInt(scoreParam.getNo_of_silver()) +
                                Integer.parseInt(scoreParam.getNo_of_bronze());

                        Log.d("totMedal", ""+totMedal);


                        medalTv.setText(""+totMedal);
                        championsTv.setText("" + scoreParam.getNo_of_champion());
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Views are released here, but the requests keep running. A reply after this point finds no
     * view and stops.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field; a second call throws, and the next onCreateView binds afresh.
        unbinder.unbind();
    }


    private void getDashboardParameters(String studentId) {

        // This endpoint takes the raw id, not a request object as the other two do.
        Call<GetDashboardResponse> getDashboardParametersCall = MyFunctions.getApi(getActivity()).getDashboardParameters(studentId);
        getDashboardParametersCall.enqueue(new Callback<GetDashboardResponse>() {
            @Override
            public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {
                if (getView() == null) {
                    return;
                }
                GetDashboardResponse getDashboardResponse = response.body();
                if (getDashboardResponse != null) {
                    Log.d("response", "" + response);
                    if (getDashboardResponse.getSuccess()) {
                        // Only the first entry is used; the tile handlers below exist only after
                        // this branch runs, so taps on those tiles do nothing before then.
                        dashboard = getDashboardResponse.getParameters().get(0);
                        if (dashboard != null) {
                            smartClassStudentId = dashboard.getSmartClassUserId();
                            rank_LL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Both tiles pass the fixed value profileActivity under a
                                    // screen-specific key, plus the smart-class id under
                                    // smartStudentId.
                                    startActivity(new Intent(getActivity(), RankingActivity.class).putExtra("smartStudent","profileActivity").putExtra("smartStudentId",smartClassStudentId));

                                }
                            });

                            analytics_LL.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), PointsEarnedActivity.class).putExtra("smartStudentProfile","profileActivity").putExtra("smartStudentId",smartClassStudentId));
                                }
                            });


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
