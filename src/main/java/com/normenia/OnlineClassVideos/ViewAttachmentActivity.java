/*
 * Loads and lists the attachments of one assignment, answer or video, with the kind of list chosen
 * by intent extras. onCreate copies the extras into fields, sets up the toolbar, the back button
 * and the edit shortcut, and publishes the running activity through a static instance. onResume
 * then picks one of four request methods from logintype and type, so the list is fetched again
 * whenever the screen returns to the foreground. Each request method shows the loader and sends an
 * asynchronous Retrofit call. On success, the returned parameters go to a new
 * ViewAttachmentAdapter and their count goes into tvTotalLable; a failed call or an unsuccessful
 * reply shows a toast instead.
 */
package com.normenia.OnlineClassVideos;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ViewAttachmentAdapter;
import com.normenia.OnlineClassVideos.EditScreen.ReplyEditedImageActivity;
import com.normenia.api.request.StdAttachListRequest;
import com.normenia.api.request.StudentAttachmentRequest;
import com.normenia.api.request.ViewAttachmentRequest;
import com.normenia.api.response.ViewAttachmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every bound view below is assigned by ButterKnife.bind in onCreate, so none of them may be used
 * before that call.
 */
public class ViewAttachmentActivity extends BaseActivity {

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
    @BindView(R.id.AttachmentRecyclerView)
    RecyclerView AttachmentRecyclerView;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.loading)
    ProgressBar Loader;
    @BindView(R.id.editfab)
    FloatingActionButton editfab;
    @BindView(R.id.EditedImg)
    RelativeLayout EditedImg;

    /**
     * Read from the "user_id" extra; it goes into every request and every token, and is also
     * forwarded as "student_id" by the edit shortcut.
     */
    String user_id;
    String assignment_id;
    /**
     * Keys the requests in ViewAttachments and GetStaffAnswerAttachments, where it takes the place
     * of assignment_id.
     */
    String ans_id;
    String logintype;
    /**
     * Drives both the edit shortcut's visibility and which request onResume sends, together with
     * logintype.
     */
    String type;
    /**
     * Looked up with findViewById rather than bound, and written only by ViewAttachments, which
     * shows or hides it from the download count.
     */
    TextView countTv;
    /**
     * Taken from the "from_user_id" shared preference, defaulting to an empty string, and sent
     * only by getSubmittedStudentAttachment.
     */
    String student_id;
    /**
     * Assigned only when type is "student_attachment"; otherwise it stays null.
     */
    String video_id;
    ViewAttachmentResponse viewAttachmentResponse;
    /**
     * Collects the file names whose is_download flag is "1"; it is rebuilt from scratch on each
     * successful ViewAttachments reply.
     */
    ArrayList<String> downloadedCount;


    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy, so other
     * classes can reach it through getInstance.
     */
    private static ViewAttachmentActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_attachment);
        // Binding must come before statusbarColor and every other use of the annotated view
        // fields, which are null until then.
        ButterKnife.bind(this);
        // Published early so the layout manager below and any caller of getInstance see this
        // activity.
        instance=this;
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);
        countTv=findViewById(R.id.countTv);

        Intent attachment_intent=getIntent();

        user_id=attachment_intent.getStringExtra("user_id");
        logintype=attachment_intent.getStringExtra("loginType");
        assignment_id=attachment_intent.getStringExtra("assignment_id");
        ans_id=attachment_intent.getStringExtra("ans_id");
        type=attachment_intent.getStringExtra("type");
        student_id=MyFunctions.getSharedPrefs(ViewAttachmentActivity.this,"from_user_id","");


        // The "type" and "loginType" extras must be present, because type is logged here and both
        // are compared with equals without a null check.
        Log.d("onCreate",type);

        if (type.equals("student_attachment")){

            video_id=attachment_intent.getStringExtra("video_id");
        }


        // The edit shortcut is shown only when logintype is "3" and type is "assignment" or
        // "subjective"; every other combination hides it.
        if (logintype.equals("3")) {
            if (type.equals("assignment")) {
             EditedImg.setVisibility(View.VISIBLE);

            } else if (type.equals("subjective")){
                EditedImg.setVisibility(View.VISIBLE);
            }else EditedImg.setVisibility(View.GONE);
        } else EditedImg.setVisibility(View.GONE);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // At this point instance is this activity, so the layout manager uses it as its context.
        AttachmentRecyclerView.setLayoutManager(new LinearLayoutManager(instance));


        EditedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The student_id extra here carries user_id, not the student_id field read from
                // shared preferences.
                startActivity(new Intent(ViewAttachmentActivity.this, ReplyEditedImageActivity.class)
                        .putExtra("student_id", user_id)
                        .putExtra("assignment_id", assignment_id));
            }
        });
    }

    /**
     * Returns null before any onCreate has run and after the published activity has been
     * destroyed.
     */
    public static ViewAttachmentActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer activity's reference when an older one is destroyed after the
        // newer one was created.
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * Requests the attachments of assignment_id for user_id and logintype, and fills the list and
     * total label from the reply.
     */
    public void ViewStaffAttachments(){

        Loader.setVisibility(View.VISIBLE);
        // The token is MyFunctions.md5 of a fixed prefix followed by user_id; each request method
        // builds it the same way.
        String token= MyFunctions.md5("API_SALT_PLACEHOLDER"+user_id);
        ViewAttachmentRequest viewAttachmentRequest=new ViewAttachmentRequest(assignment_id,user_id,logintype,token);
        MyFunctions.getApi(this).getAttachments(viewAttachmentRequest)
                .enqueue(new Callback<ViewAttachmentResponse>() {
                    @Override
                    public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {

                        Loader.setVisibility(View.GONE);
                        // A null body only hides the loader, with no toast and no change to the
                        // list.
                        ViewAttachmentResponse result=response.body();
                        if(result != null)
                        {
                            if(result.isSuccess())
                            {
                                AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this,result.getParameters(),user_id,logintype));
                                // Concatenating with an empty string passes a String, since
                                // setText with a bare int would be read as a resource id.
                                tvTotalLable.setText(""+result.getParameters().size());
                            }
                        else {
                                Toast.makeText(ViewAttachmentActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                        Loader.setVisibility(View.GONE);
                        Toast.makeText(ViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                    }
                });



    }


    /**
     * Requests the attachments of answer ans_id and also counts how many are flagged as
     * downloaded, showing that count in countTv.
     */
    public void ViewAttachments(){

        Loader.setVisibility(View.VISIBLE);

        String token= MyFunctions.md5("API_SALT_PLACEHOLDER"+user_id);

        StudentAttachmentRequest studentAttachmentRequest=new StudentAttachmentRequest(user_id,logintype,token,ans_id);

        MyFunctions.getApi(this).getStudentAttachments(studentAttachmentRequest)
                .enqueue(new Callback<ViewAttachmentResponse>() {
                    @Override
                    public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                        Loader.setVisibility(View.GONE);

                        ViewAttachmentResponse result=response.body();
                        if(result != null)
                        {
                            if(result.isSuccess())
                            {
                                tvTotalLable.setText(""+result.getParameters().size());

                                downloadedCount=new ArrayList<>();

                                // For example, three items whose is_download values are "1", "0"
                                // and "1" leave two names in downloadedCount, so countTv shows
                                // "2"; with none flagged, countTv is hidden.
                                for(int i=0;i<result.getParameters().size();i++){
                                    if(result.getParameters().get(i).getIs_download().equals("1")){
                                        downloadedCount.add(result.getParameters().get(i).getFile_name());
                                    }
                                }
                                if(downloadedCount.size() > 0)
                                {
                                    countTv.setVisibility(View.VISIBLE);
                                    countTv.setText(downloadedCount.size()+"");
                                }
                            else countTv.setVisibility(View.GONE);

                                AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this,result.getParameters(),user_id,logintype));

                            }
                            else {
                                Toast.makeText(ViewAttachmentActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                        Loader.setVisibility(View.GONE);
                        Toast.makeText(ViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Running the request here rather than in onCreate refreshes the list after returning from
     * ReplyEditedImageActivity or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // With logintype "4", "assignment" and any unknown type both use ViewStaffAttachments, and
        // only this branch reaches getSubmittedStudentAttachment.
        if (logintype.equals("4")) {
            if (type.equals("assignment")) {
                ViewStaffAttachments();
            } else if (type.equals("staffquestion")) {
                GetStaffAnswerAttachments();
            }else if (type.equals("student_attachment")){
                getSubmittedStudentAttachment();
            }
            else ViewStaffAttachments();


        } else {
            // Outside logintype "4", "assignment" and "subjective" share ViewAttachments, while
            // "student_attachment" and unknown types use ViewStaffAttachments.
            if (type.equals("assignment")) {
                ViewAttachments();
            } else if (type.equals("staffquestion")) {
                GetStaffAnswerAttachments();
            } else if (type.equals("subjective")){
                ViewAttachments();
            }
            else ViewStaffAttachments();
        }

    }

    /**
     * Requests the attachments for assignment_id and video_id as seen from student_id; it is the
     * only request that sends those two fields.
     */
    public void getSubmittedStudentAttachment() {

        Loader.setVisibility(View.VISIBLE);

        String token = MyFunctions.md5("API_SALT_PLACEHOLDER" + user_id);
        StdAttachListRequest viewAttachmentRequest = new StdAttachListRequest(token, assignment_id, user_id, logintype,video_id,student_id);
        MyFunctions.getApi(this).STD_ATTACH_LIST_RESPONSE_CALL(viewAttachmentRequest)
                .enqueue(new Callback<ViewAttachmentResponse>() {
                    @Override
                    public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {

                        Loader.setVisibility(View.GONE);
                        ViewAttachmentResponse result = response.body();
                        if (result != null) {
                            if (result.isSuccess()) {
                                AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this, result.getParameters(), user_id,logintype));
                                tvTotalLable.setText("" + result.getParameters().size());
                            } else {
                                Toast.makeText(ViewAttachmentActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                        Loader.setVisibility(View.GONE);
                        Toast.makeText(ViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Sends the same request body as ViewAttachments to a different endpoint, and skips the
     * download count and countTv.
     */
    public void GetStaffAnswerAttachments()
    {


        Loader.setVisibility(View.VISIBLE);
        String token= MyFunctions.md5("API_SALT_PLACEHOLDER"+user_id);

        StudentAttachmentRequest studentAttachmentRequest=new StudentAttachmentRequest(user_id,logintype,token,ans_id);

        MyFunctions.getApi(this).getStaffAnswerAttachments(studentAttachmentRequest)
                .enqueue(new Callback<ViewAttachmentResponse>() {
                    @Override
                    public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                        // Hidden first so the loader goes away even when the body is null or
                        // reports failure.
                        Loader.setVisibility(View.GONE);

                        ViewAttachmentResponse result=response.body();
                        if(result != null)
                        {
                            if(result.isSuccess())
                            {
                                tvTotalLable.setText(""+result.getParameters().size());
                                AttachmentRecyclerView.setAdapter(new ViewAttachmentAdapter(ViewAttachmentActivity.this,result.getParameters(),user_id,logintype));

                            }
                            else {
                                Toast.makeText(ViewAttachmentActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();

                            }

                        }



                    }

                    @Override
                    public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                        Loader.setVisibility(View.GONE);
                        Toast.makeText(ViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                    }
                });


    }



}
