/*
 * Lists the class tests for one section and subject and, for some users, offers a button that
 * opens the screen for creating a test. onCreate binds the views, reads the ids and labels from
 * the Intent extras and decides the button's visibility. onResume then reloads the list each time
 * the screen comes back to the front while the network is available, so a test added on the create
 * screen appears on return. The loaded tests, teacherWiseAdmin, class_sec and subjects are passed
 * to the list adapter, and class_sec is also passed to the create screen.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StaffClassTestRequest;
import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.StaffDetailProgressReportAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffClassDetailProgressReportActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.subjectName_tv)
    TextView subjectNameTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * Both are always given an int in onCreate, so the request sends a number such as "0" rather
     * than "null".
     */
    Integer section_id,subject_id;
    String currentModule;
    List<StaffClassTestResponse.ParametersBean> classTests;
    /**
     * teacherWiseAdmin comes from the admin_teacher_wise extra; when it is non-null the button is
     * hidden, and it is forwarded to the adapter.
     */
    String teacherWise,teacherWiseAdmin;
    /**
     * Labels from the class_section and subject extras; either is null when its extra is absent.
     */
    String class_sec,subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_class_detail_progressreport_activity);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view and throws for any required view that is not yet in it.
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(),toolbar,this);
        // An unset preference gives an empty string, which counts as a module other than Progress
        // Report.
        currentModule = MyFunctions.getSharedPrefs(getApplicationContext(),"CURRENT_MODULE","");
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        teacherWiseAdmin = intent.getStringExtra("admin_teacher_wise");
        // Each id is accepted under two extra names, and the sec_ID and sub_ID forms win when they
        // are non-zero.
        int id_section=intent.getIntExtra("sec_ID",0);
        int id_subject=intent.getIntExtra("sub_ID",0);

        // Example: with no sec_ID the value is 0, so section_id falls back to the section_id
        // extra, say 12; if neither extra is present it stays 0.
        if (id_section!=0){
            section_id=id_section;
        }else{
            section_id=intent.getIntExtra("section_id",0);
        }
        if (id_subject!=0){
            subject_id=id_subject;
        }else{
            subject_id=intent.getIntExtra("subject_id",0);
        }

        Log.d("id_subject",""+id_subject);
        Log.d("id_section",""+id_section);



       String sec_des = getIntent().getStringExtra("sec_des");
       String std_des = getIntent().getStringExtra("std_des");
       String sub_des = getIntent().getStringExtra("sub");

       // The label built from the separate parts is set here, then replaced below by
       // class_section and subject when those extras are present.
       if (sec_des!=null&&std_des!=null){
           classTv.setText(std_des+" - "+sec_des);
       }
       if (sub_des!=null){
           subjectNameTv.setText(sub_des);
       }


        class_sec = getIntent().getStringExtra("class_section");
        if (class_sec!=null){
            classTv.setText(class_sec);
        }
        subjects = getIntent().getStringExtra("subject");
        if (subjects!=null){
            subjectNameTv.setText(subjects);
        }
        teacherWise = getIntent().getStringExtra("teacherWise");
        Log.d("TW",""+teacherWise);

        // These three blocks together show the button for login type 3 when admin_teacher_wise is
        // absent; otherwise it is hidden. The module check is overwritten by the next block, so
        // teachers add tests from the Progress Report module too.
        if(currentModule.equals("Progress Report")){
            fab.setVisibility(View.GONE);
        }
        else{
            fab.setVisibility(View.VISIBLE);
        }
        // The login type defaults to "4" when the preference is unset, which hides the button.
        if(MyFunctions.getSharedPrefs(StaffClassDetailProgressReportActivity.this,"loginType","4").equals("3")){
            fab.setVisibility(View.VISIBLE);
        }
        else {
            fab.setVisibility(View.GONE);
        }
        // This block decides the result: the button stays visible only if the previous block left
        // it visible and no admin_teacher_wise extra was passed.
        if (teacherWiseAdmin!=null||fab.getVisibility()==View.GONE){
            fab.setVisibility(View.GONE);
        }else {
            fab.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(StaffClassDetailProgressReportActivity.this));
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // class_sec travels as the class_sec extra and may be null.
                startActivity(new Intent(StaffClassDetailProgressReportActivity.this,StaffCreateClassProgressTestActivity.class).putExtra("class_sec",class_sec));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no network nothing is requested, and the list keeps whatever it last showed.
        if (MyFunctions.isNetworkAvailable(StaffClassDetailProgressReportActivity.this))
            getClassTests();
    }

    private void getClassTests() {
        // Stays shown until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.getApi(StaffClassDetailProgressReportActivity.this)
                .getClassTestsByStaffId(new StaffClassTestRequest(StaffClassDetailProgressReportActivity.this,
                        ""+section_id,""+subject_id))
                .enqueue(new Callback<StaffClassTestResponse>() {
                    @Override
                    public void onResponse(Call<StaffClassTestResponse> call, Response<StaffClassTestResponse> response) {
                        loading.setVisibility(View.GONE);
                        StaffClassTestResponse res = response.body();
                        // A null body hides the spinner but leaves the list and the empty text as
                        // they were, and shows no message.
                        if (res != null) {
                            if (res.isSuccess()) {
                                classTests = res.getParameters();
                                // A null or empty list shows the empty text and clears any adapter
                                // set earlier.
                                if (classTests!=null&&classTests.size()>0) {
                                    recyclerView.setAdapter(new StaffDetailProgressReportAdapter(
                                            StaffClassDetailProgressReportActivity.this,teacherWiseAdmin, classTests,class_sec,subjects));
                                    tvEmpty.setVisibility(View.GONE);
                                }else{
                                    recyclerView.setAdapter(null);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A server-reported failure shows the empty text but keeps any
                                // adapter from an earlier load.
                                tvEmpty.setVisibility(View.VISIBLE);

                                MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffClassTestResponse> call, Throwable e) {
                        loading.setVisibility(View.GONE);
                        // On failure only the spinner changes, and the previous list stays on
                        // screen.
                        MyFunctions.toastShort(StaffClassDetailProgressReportActivity.this, e.getMessage());

                    }
                });

    }
}
