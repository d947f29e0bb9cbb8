/*
 * Shows one homework item: its HTML description, an optional image and an optional downloadable
 * attachment. The item can arrive by one of four routes, and intent extras pick the route. Three
 * routes read strings that were stored earlier in shared preferences under keys specific to each
 * route. The student subject route reads them from a sticky EventBus event instead. Each route
 * also takes a sticky event of its own type into a field. The attachment button is shown and wired
 * only when the chosen source gives a non-empty attachment string.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeWorkDetailsActivity extends BaseActivity {

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_VW)
    WebView webVW;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Filled only in the student subject route, where it supplies the description, image and
     * attachment, and is read again when the attachment button is clicked.
     */
    HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity studentSubjectHomeworkPojo;

    /**
     * Filled only in the student date route, from the latest sticky event of this type.
     */
    HwByDateEntity studentDatePojo;
    StaffHomeWorkDetailsActivity activity;
    @BindView(R.id.hw_IMG)
    TouchImageView hwIMG;
    @BindView(R.id.HomeWorkDesTv)
    TextView HomeWorkDesTv;

    /**
     * Filled only in the fallback route, where it supplies the subject, standard and section for
     * the toolbar title.
     */
    StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean homeworkDetails;
    /**
     * Filled only in the staff date route, from the latest sticky event of this type.
     */
    StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean homeworkDates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_homework_details_activity);
        // Binding must follow setContentView so the layout's views exist; until then every
        // @BindView field is null.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);



        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Only whether these extras are present matters, never their values. They are tested in
        // order (staff date, student date, student subject) and the first non-null one wins, so an
        // intent carrying both "staff_datewise" and "studentSubjectHomework" takes the staff date
        // route. With none present, the class-wise fallback runs.
        final String dateHomeWork = getIntent().getStringExtra("staff_datewise");
        final String studentDateHomework = getIntent().getStringExtra("studentDateHomework");
        final String studentSubjectHomework = getIntent().getStringExtra("studentSubjectHomework");
        if (dateHomeWork != null) {

            homeworkDates = EventBus.getDefault().getStickyEvent(StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean.class);

            // The stored description is HTML markup and is rendered through Html.fromHtml, so tags
            // become styling instead of showing as text.
            final String sharedDesc = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");
            if (sharedDesc != null) {
                HomeWorkDesTv.setText(Html.fromHtml(sharedDesc));

            }
            final String sharedImg = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkImage", "");

            String sharedStandard = MyFunctions.getSharedPrefs(getApplicationContext(), "standardDesc", "");
            String sharedSection = MyFunctions.getSharedPrefs(getApplicationContext(), "sectionDesc", "");
            String sharedSubject = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjects", "");
            final String staffHomeworkImgAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkAttach", "");
            // Title shape is subject, then standard and section in brackets: subject "Maths",
            // standard "5", section "A" gives "Maths (5-A)".
            tvToolbarTitle.setText(sharedSubject + " (" + sharedStandard + "-" + sharedSection + ")");
            // An empty string means no image, and the view keeps its layout content. The URL is
            // trimmed before loading, and the launcher icon shows until the download completes.
            if (sharedImg != null && !sharedImg.equals("")) {
                Picasso.with(StaffHomeWorkDetailsActivity.this).load(sharedImg.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
            }
            Log.d("staffHomeworkImgAttach", staffHomeworkImgAttach);
            // The button appears only for a non-empty attachment; the listener captures this final
            // local, so a click downloads the value read when the screen was created.
            if (staffHomeworkImgAttach != null && !staffHomeworkImgAttach.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkImgAttach);
                    }
                });

            } else {
                fab.setVisibility(View.GONE);
            }
        }

        else if (studentDateHomework != null){
            studentDatePojo = EventBus.getDefault().getStickyEvent(HwByDateEntity.class);
            // The student date route uses its own set of keys, and its title is the subject alone,
            // with no standard or section.
            final String sharedDesc = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkDescription", "");
            final String sharedSubject = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkSUbject", "");
            final String sharedImg = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkImage", "");
            final String sharedAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "studentHomeworkAttach", "");
            Log.d("sharedHomeworkDesc", sharedDesc);
            Log.d("sharedHomeworkSubject", sharedSubject);
            Log.d("sharedHomeworkImagestu", sharedImg.trim());
            HomeWorkDesTv.setText(Html.fromHtml(sharedDesc));

            tvToolbarTitle.setText(sharedSubject);

            // Only the empty string is tested here; the "" default passed to getSharedPrefs stands
            // in for a missing key.
            if (!sharedImg.equals(""))
            Picasso.with(StaffHomeWorkDetailsActivity.this).load(sharedImg.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);



            if (sharedAttach != null && !sharedAttach.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, sharedAttach);
                    }
                });

            } else {
                fab.setVisibility(View.GONE);
            }

        }

        else if (studentSubjectHomework != null){
            // In this route the description, image and attachment come from the sticky event
            // object rather than preferences; only the title name is read from preferences.
            studentSubjectHomeworkPojo = EventBus.getDefault().getStickyEvent(HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity.class);
            final String name = MyFunctions.getSharedPrefs(getApplicationContext(), "studentSubjectName", "");
            tvToolbarTitle.setText(name);
            HomeWorkDesTv.setText(Html.fromHtml(studentSubjectHomeworkPojo.getHomeworkDescription()));
            Log.d("sharedDesc", studentSubjectHomeworkPojo.getHomeworkDescription());
            if (studentSubjectHomeworkPojo.getImage_path()!= null && !studentSubjectHomeworkPojo.getImage_path().equals(""))
            Picasso.with(this).load(studentSubjectHomeworkPojo.getImage_path().trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
            Log.d("studentSubHomeworkImg", "" + studentSubjectHomeworkPojo.getImage_path());


            if (studentSubjectHomeworkPojo.getAttachment() != null && !studentSubjectHomeworkPojo.getAttachment().equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The attachment is read from the field when clicked, not captured when
                        // the listener is created.
                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, studentSubjectHomeworkPojo.getAttachment());
                    }
                });

            } else {
                fab.setVisibility(View.GONE);
            }
        }

        else {
            // Fallback route when none of the three extras is present; the title comes from the
            // sticky event, with the same "subject (standard-section)" shape as the staff date
            // route.
            homeworkDetails = EventBus.getDefault().getStickyEvent(StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean.class);
            tvToolbarTitle.setText(homeworkDetails.getSubject_name() + " (" + homeworkDetails.getStandard() + "-" + homeworkDetails.getSection() + ")");

            // The description key is shared with the staff date route, but the image and
            // attachment keys differ ("staffHomeworkSubjectImage" and
            // "staffHomeworkSubjectAttach").
            final String homeworkDesc = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkDescription", "");
            final String homeworkImg = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectImage", "");
            final String staffHomeworkSubAttach = MyFunctions.getSharedPrefs(getApplicationContext(), "staffHomeworkSubjectAttach", "");
            if (homeworkDesc != null)
                HomeWorkDesTv.setText(Html.fromHtml(homeworkDesc));

            if (homeworkImg != null && !homeworkImg.equals(""))
                Picasso.with(StaffHomeWorkDetailsActivity.this).load(homeworkImg.trim()).placeholder(R.drawable.ic_launcher).into(hwIMG);
            Log.d("staffHomeworkSubImage", homeworkImg);
            Log.d("staffHomeworkSubAttach", staffHomeworkSubAttach);

            // Same rule as the other routes: the button is visible and wired only for a non-empty
            // attachment, and hidden otherwise.
            if (staffHomeworkSubAttach != null && !staffHomeworkSubAttach.equals("")) {
                fab.setVisibility(View.VISIBLE);
                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        new MyFunctions().downloadFile(StaffHomeWorkDetailsActivity.this, staffHomeworkSubAttach);
                    }
                });

            } else {
                fab.setVisibility(View.GONE);
            }

        }
    }
}
