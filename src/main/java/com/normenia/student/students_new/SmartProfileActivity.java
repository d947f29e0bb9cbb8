/*
 * Shows one student's profile and score summary on a single screen. onCreate picks which student
 * id to load, from the launching intent or from shared preferences, then starts two independent
 * Retrofit calls: studentsProfile fills the personal details, the photo and its tap handler, and
 * getScores fills the marks, medal and champion counts. Both callbacks write into views that
 * ButterKnife binds in onCreate, so binding must happen before either call is made. The imageUrl
 * field is set by the profile callback and read later by the photo's click listener.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.api.request.StudentsProfileRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.api.response.StudentsProfileResponse;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartProfileActivity extends BaseActivity {

    @BindView(R.id.Homeaddress_tv)
    TextView Homeaddress_tv;
    @BindView(R.id.aadhar_tv)
    TextView aadharTv;
    @BindView(R.id.dob_tv)
    TextView dobTv;

    @BindView(R.id.medal_tv)
    TextView medalTv;
    @BindView(R.id.champions_tv)
    TextView championsTv;

    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.rollnumber_tv)
    TextView rollnumberTv;
    @BindView(R.id.admissionNo_tv)
    TextView admissionNoTv;
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.lay_score)
    LinearLayout layScore;
    @BindView(R.id.lay_badges)
    LinearLayout layBadges;
    @BindView(R.id.lay_champion)
    LinearLayout layChampion;

    @BindView(R.id.student_img)
    ImageView studentImg;
    @BindView(R.id.studentName_tv)
    TextView studentNameTv;

    @BindView(R.id.class_sec_tv)
    TextView classSecTv;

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
    ListStudentsResponse.ParametersBean studentsList;
    String studentId = "";
    String imageUrl = "";
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_profile);
        // Binding must come before the network calls below, because their callbacks write straight
        // into these fields.
        ButterKnife.bind(this);
        MyFunctions.statusbarColorOnly(getWindow(),this);

        ivNavImage = (ImageView) findViewById(R.id.ivNavImage);

        // The toolbar's back image closes this screen the same way the system back key does.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent getintent = getIntent();

        String dashboard_data = getIntent().getStringExtra("dashboard_student");
        String dashboard = getIntent().getStringExtra("dashboard");

        // The id comes from the intent's "studentId" extra only when the intent carries neither
        // dashboard extra. If either extra is present, whatever its value, the id comes from the
        // "from_user_id" preference, which defaults to an empty string.
        if(dashboard_data==null&& dashboard==null)

        {

            studentId = getintent.getStringExtra("studentId");
            // With no network the profile request is skipped entirely and the details keep their
            // layout values, with no message to the user.
            if (MyFunctions.isNetworkAvailable(SmartProfileActivity.this)) {
                studentsProfile(studentId);
            }

        }

        else
        {


            studentId = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
            if (MyFunctions.isNetworkAvailable(SmartProfileActivity.this)) {
                studentsProfile(studentId);
            }
        }


        // Scores are requested without a network check and with a separate id, the
        // "smart_class_user_id" preference, so they don't depend on which branch above chose the
        // student.
        getScores(MyFunctions.getSharedPrefs(getApplicationContext(),"smart_class_user_id",""));




    }

    /**
     * Fetches the score summary through the smart-class API rather than the main API. Retrofit
     * delivers the callback on the main thread, so views can be set directly. A null body, an
     * unsuccessful flag or missing parameters leave the views unchanged without any message.
     */
    private void getScores(String smart_class_user_id) {
        MyFunctions.getSmartClassApi(SmartProfileActivity.this).getScoreDetails(new ViewScoresRequest(smart_class_user_id)).enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {

                ViewScoresResponse scoresResponse = response.body();
                if (scoresResponse != null) {
                    if (scoresResponse.isSuccess()) {
                        if (scoresResponse.getParameters() != null) {

                            ViewScoresResponse.ParametersBean parametersBean = scoresResponse.getParameters();


                            // The empty-string prefix makes the value a CharSequence; an int
                            // passed on its own would be read by setText as a string resource id.
                            headInboxNoTV.setText("" + parametersBean.getTotal_marks());
                            // The medal total adds the three counts after parsing them from
                            // strings, e.g. gold "2", silver "1" and bronze "3" give 6.
                            int totMedal = Integer.parseInt(parametersBean.getNo_of_gold()) + Integer.parseInt(parametersBean.getNo_of_silver()) + Integer.parseInt(parametersBean.getNo_of_bronze());
                            Log.d("totMedal","" + totMedal );
                            medalTv.setText("" + totMedal);

                            championsTv.setText("" + parametersBean.getNo_of_champion());


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) {
                // A failed score request is only logged; the user sees nothing.
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests the profile for the given id and, on success, fills every detail view from the
     * first entry of the returned list. A null body, which Retrofit gives for error status codes,
     * is ignored without a message. An unsuccessful flag or missing parameters show the server's
     * message as a toast.
     */
    private void studentsProfile(String studentId) {

        MyFunctions.getApi(SmartProfileActivity.this).getStudentProfile(new StudentsProfileRequest(studentId)).enqueue(new Callback<StudentsProfileResponse>() {
            @Override
            public void onResponse(Call<StudentsProfileResponse> call, Response<StudentsProfileResponse> response) {

                StudentsProfileResponse profileResponse = response.body();
                if (profileResponse != null) {
                    if (profileResponse.isSuccess()) {
                        if (profileResponse.getParameters() != null) {


                            List<StudentsProfileResponse.ParametersBean> parametersBean = profileResponse.getParameters();

                            // Only the first entry is shown, even if the list holds more.
                            admissionNoTv.setText("ADMISSION NO. " + parametersBean.get(0).getAdmission_number());
                            dobTv.setText(parametersBean.get(0).getDate_of_birth());
                            aadharTv.setText(parametersBean.get(0).getAadhar_card_no());
                            stuName.setText(parametersBean.get(0).getFirst_name());
                            studentNameTv.setText(parametersBean.get(0).getFirst_name());
                            Homeaddress_tv.setText(parametersBean.get(0).getHouse_no());
                            Log.d("firstnameee",""+parametersBean.get(0).getFirst_name());

                            emailTv.setText(parametersBean.get(0).getFather_mail_id());
                            fatherNameTv.setText(parametersBean.get(0).getFather_name());
                            motherNameTv.setText(parametersBean.get(0).getMother_name());
                            mobileTv.setText("" + parametersBean.get(0).getFather_mobile_phone());
                            rollnumberTv.setText("" + parametersBean.get(0).getRoll_number());
                            addressTv.setText(parametersBean.get(0).getPermanent_address());
                            // Standard and section are joined with a hyphen, e.g. "5" and "A" give
                            // "5-A".
                            classSecTv.setText(parametersBean.get(0).getStandard_description()+"-"+parametersBean.get(0).getSection_description());

                            // Builds pointing at this server show links in blue
                            String base_url = SmartProfileActivity.this.getResources().getString(R.string.base_url);
                            if(base_url.contains(".sampleedu")){
                                emailTv.setLinkTextColor(SmartProfileActivity.this.getResources().getColor(R.color.fab_blue));
                                mobileTv.setLinkTextColor(SmartProfileActivity.this.getResources().getColor(R.color.fab_blue));
                            }


                            try {
                                // The full image address is the image_base_url resource followed
                                // by the relative path from the response. The placeholder is shown
                                // while the image loads, and the circle transform crops the photo
                                // round.
                                Glide.with(SmartProfileActivity.this).load(getString(R.string.image_base_url) + parametersBean.get(0).getImage_path()).placeholder(R.drawable.student_profile_pic).transform(new GlideCircleTransform(SmartProfileActivity.this)).into(studentImg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                // Only the relative path is kept; the click listener below hands
                                // it to DetailProfileActivity as is, without the base prefix.
                                imageUrl = parametersBean.get(0).getImage_path();


                            } catch (Exception e) {
                                MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");
                                e.printStackTrace();
                            }

                            studentImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // A null or empty path means there is no photo to enlarge, so
                                    // a toast is shown instead of opening the detail screen.
                                    if (imageUrl != null && imageUrl.length() != 0) {

                                        Intent intent = new Intent(SmartProfileActivity.this, DetailProfileActivity.class);
                                        intent.putExtra("image", imageUrl);
                                        startActivity(intent);
                                    } else {
                                        MyFunctions.toastShort(SmartProfileActivity.this, "No Profile Image Available");

                                    }


                                }
                            });

                        } else {
                            MyFunctions.toastShort(SmartProfileActivity.this, profileResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(SmartProfileActivity.this, profileResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentsProfileResponse> call, Throwable t) {

                // Network errors and failures to read the response are logged, and their message
                // is shown as a short toast.
                t.printStackTrace();
                MyFunctions.toastShort(SmartProfileActivity.this, t.getMessage());
            }
        });


    }
}
