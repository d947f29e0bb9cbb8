/*
 * Lists the study subjects fetched from a remote service and hands the full response on to the
 * subject detail screen. On creation it reads the student details from the launching intent,
 * starts the asynchronous request, and prepares the list and its adapter. When a successful reply
 * arrives, the items are appended to a shared list, the adapter is attached, and either the list
 * or an empty-state image is shown. The whole response is then posted as a sticky event, which
 * IStudyIndividualSubjectListActivity reads to show one subject's chapters.
 */
package com.normenia.student.students_new;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyRequest;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.students_adapter.IStudyMainListAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * packagename : com.normenia.student.students_new
 */
public class IStudyActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.recycle_istudy_main)
    RecyclerView recycle_istudy_main;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.loading)
    ProgressBar progress;
    @BindView(R.id.img_no_data)
    ImageView img_no_data;
    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;

    IStudyMainListAdapter iStudyMainListAdapter;
    /**
     * Filled in place by the request callback, and the adapter is built over this same list.
     */
    private ArrayList<IStudyResponse.ParametersBean> parameters;
    String name="",image="",section="",standard="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_istudy);
        ButterKnife.bind(this);

        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // defaults.
        name = getIntent().getStringExtra("name");
        section = getIntent().getStringExtra("section");
        standard = getIntent().getStringExtra("standard");
        image = getIntent().getStringExtra("image");
        parameters = new ArrayList<>();
        // The request starts before the adapter is built, but the reply is delivered later through
        // the callback, by which time the adapter exists.
        loadIStudyList();

        if (getResources().getString(R.string.base_url).contains(".teqidea")) {
            ivFutIcon.setImageDrawable(getResources().getDrawable(R.drawable.teq_icon));
        }

        linearLayoutManager = new LinearLayoutManager(this);
        recycle_istudy_main.setLayoutManager(linearLayoutManager);
        iStudyMainListAdapter = new IStudyMainListAdapter(this, parameters,name,image,section,standard);

        String user_id = MyFunctions.getSharedPrefs(this,"smart_class_user_id","");
        String key = "SALT_PLACEHOLDER"+user_id;
        MyFunctions.md5(key);
        Log.d("zcxc",""+user_id);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void loadIStudyList() {
        // The spinner is hidden again in both callbacks, whether the reply succeeds, fails or has
        // no body.
        progress.setVisibility(View.VISIBLE);
        IStudyRequest iStudyRequest = new IStudyRequest(this);
        Call<IStudyResponse> iStudyResponseCall = MyFunctions.getSmartClassApi(this).getIStudyListDetails(iStudyRequest);
        iStudyResponseCall.enqueue(new Callback<IStudyResponse>() {
            @Override
            public void onResponse(Call<IStudyResponse> call, Response<IStudyResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().isSuccess()) {
                        // Items are appended rather than replaced, so anything already in the list
                        // stays ahead of them.
                        parameters.addAll(response.body().getParameters());
                        recycle_istudy_main.setAdapter(iStudyMainListAdapter);
                        // A successful but empty result hides the list and shows the no-data image
                        // instead.
                        if(parameters.size()==0){
                            img_no_data.setVisibility(View.VISIBLE);
                            recycle_istudy_main.setVisibility(View.GONE);
                        }else{
                            img_no_data.setVisibility(View.GONE);
                            recycle_istudy_main.setVisibility(View.VISIBLE);
                        }

                        // Posting it as sticky lets a screen started later fetch it from the bus
                        // without subscribing.
                        EventBus.getDefault().postSticky(response.body());
                    }
                }
                progress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFailure(Call<IStudyResponse> call, Throwable t) {
                progress.setVisibility(View.INVISIBLE);
                Toast.makeText(IStudyActivity.this, "Network Error...", Toast.LENGTH_SHORT).show();
                Log.d("TAG", "onFailure: Error->" + call.toString());
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IStudyActivity.this.finish();
    }
}
