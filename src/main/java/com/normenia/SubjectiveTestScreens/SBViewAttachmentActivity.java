/*
 * Shows a list of attachments for one user and one assignment or answer, picking one of three
 * backend endpoints from the login type and screen type passed in the launching intent. onCreate
 * reads the extras, binds the views and decides whether the edited-image entry is shown. onResume
 * then calls ViewAttachments, GetStaffAnswerAttachments or ViewStaffAttachments. Each of these
 * enqueues an asynchronous Retrofit call and, on success, fills the RecyclerView with an
 * SBViewAttachmentAdapter and shows the item count. The extras are stored in fields, so onCreate
 * must run before onResume and before any loader; a static reference to the live activity is kept
 * for getInstance.
 */
package com.normenia.SubjectiveTestScreens;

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

import com.normenia.SubjectiveTestScreens.Adapters.SBViewAttachmentAdapter;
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

public class SBViewAttachmentActivity extends BaseActivity {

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
     * Screen type from the "type" extra; onCreate and onResume compare it with "assignment",
     * "Sbsubjective" and "staffquestion".
     */
    String type;

    /**
     * Holds the most recently created activity until that same activity is destroyed; read through
     * getInstance.
     */
    private static SBViewAttachmentActivity instance;
    /**
     * All four come from intent extras in onCreate. ans_id is sent only by the two
     * StudentAttachmentRequest loaders, and assignment_id only by ViewStaffAttachments and the
     * edited-image intent.
     */
    String user_id, assignment_id, logintype,ans_id;
    ViewAttachmentResponse viewAttachmentResponse;
    /**
     * Looked up with findViewById rather than a binding; it shows how many attachments are marked
     * downloaded.
     */
    TextView countTv;
    /**
     * File names of attachments whose is_download flag is "1". It is rebuilt from empty on each
     * successful ViewAttachments response, so its size counts the latest load only.
     */
    ArrayList<String> downloadedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_b_view_attachment);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; every @BindView field is null before this.
        ButterKnife.bind(this);
        instance = this;
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);
        countTv = findViewById(R.id.countTv);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        logintype = intent.getStringExtra("loginType");
        assignment_id = intent.getStringExtra("assignment_id");
        ans_id = intent.getStringExtra("ans_id");
        type = intent.getStringExtra("type");
        Log.d("onCreate", type);
        // The edited-image entry is shown only when the login type is "3" and the type is
        // "assignment" or "Sbsubjective". For example, login type "3" with type "staffquestion",
        // or login type "4" with any type, hides it.
        if (logintype.equals("3")) {

            if (type.equals("assignment")) {
                EditedImg.setVisibility(View.VISIBLE);
            } else if(type.equals("Sbsubjective")){
                EditedImg.setVisibility(View.VISIBLE);
            }else {
                EditedImg.setVisibility(View.GONE);
            }
        } else {
            EditedImg.setVisibility(View.GONE);
        }

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A layout manager must be in place before a loader sets an adapter, or the RecyclerView
        // lays out no items.
        AttachmentRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        EditedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edited-image screen, sending the user id under the key "student_id"
                // together with the assignment id.
                startActivity(new Intent(SBViewAttachmentActivity.this, SBReplyEditedImageActivity.class).
                        putExtra("student_id",user_id).putExtra("assignment_id",assignment_id));
            }
        });
    }

    /**
     * Returns null before the first onCreate and after the registered activity is destroyed, so
     * callers must check for null.
     */
    public static SBViewAttachmentActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        // The check stops a destroyed older activity from clearing the reference when a newer one
        // has already replaced it in onCreate.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on every return to the foreground, not only after onCreate, so the list is fetched
     * again each time, for example when the user comes back from the edited-image screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Pick the attachment endpoint from the login type and the screen type
        if (logintype.equals("4")) {
            if (type.equals("assignment")) {
                ViewStaffAttachments();
            } else if(type.equals("staffquestion")){
                GetStaffAnswerAttachments();
            }else {
            ViewStaffAttachments();
        }

        } else
        if (type.equals("assignment")) {
        ViewAttachments();
        }else if(type.equals("staffquestion")){
            GetStaffAnswerAttachments();
        }else if(type.equals("Sbsubjective")){
            ViewAttachments();
        } else {
            ViewStaffAttachments();
        }
    }


    /**
     * Loads attachments by answer id through SpgetStudentAttachments. Unlike the other two
     * loaders, it also counts the items flagged as downloaded.
     */
    public void ViewAttachments() {
        Loader.setVisibility(View.VISIBLE);
        // The request token is the MD5 of a fixed prefix joined to user_id. It is recomputed on
        // each call, so it changes only when the user id changes.
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + user_id);
        StudentAttachmentRequest studentAttachmentRequest = new StudentAttachmentRequest(user_id, logintype, md5,ans_id);
        MyFunctions.getApi(this).SpgetStudentAttachments(studentAttachmentRequest).enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                // The spinner is hidden before any branch, so it goes away on success, on a server
                // message and on a missing body alike.
                Loader.setVisibility(View.GONE);
                ViewAttachmentResponse viewAttachmentResponse = response.body();
                // Retrofit gives a null body for non-2xx responses, and that case falls through to
                // the generic message below.
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        tvTotalLable.setText("" + viewAttachmentResponse.getParameters().size());

                        downloadedCount = new ArrayList<>();
                        // Example: five attachments with is_download values "1", "0", "1", "0",
                        // "0" give a total label of "5", a downloadedCount of two file names and a
                        // badge reading "2". With none flagged, the badge is hidden.
                        for (int i = 0; i < viewAttachmentResponse.getParameters().size(); i++) {
                            if (viewAttachmentResponse.getParameters().get(i).getIs_download().equals("1")) {
                                downloadedCount.add(viewAttachmentResponse.getParameters().get(i).getFile_name());
                            }
                        }

                        if (downloadedCount.size()>0){
                            countTv.setVisibility(View.VISIBLE);
                            countTv.setText(""+downloadedCount.size());
                        }else {
                            countTv.setVisibility(View.GONE);
                        }
                        // A new adapter replaces the old one on every successful load, so the list
                        // reflects the latest response.
                        AttachmentRecyclerView.setAdapter(new SBViewAttachmentAdapter(SBViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));
                    } else {
                        // An unsuccessful response shows the server's message and leaves the
                        // previous list and counts as they were.
                        Toast.makeText(SBViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                // Network and parsing failures land here, with the same generic message as a
                // missing body.
                Loader.setVisibility(View.GONE);
                Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Uses the same request shape and token as ViewAttachments but sends them to
     * SBgetStaffAnswerAttachments. It sets only the total and the list and leaves the downloaded
     * badge unchanged.
     */
    public void GetStaffAnswerAttachments() {
        Loader.setVisibility(View.VISIBLE);
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + user_id);
        StudentAttachmentRequest studentAttachmentRequest = new StudentAttachmentRequest(user_id, logintype, md5,ans_id);
        MyFunctions.getApi(this).SBgetStaffAnswerAttachments(studentAttachmentRequest).enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                Loader.setVisibility(View.GONE);
                ViewAttachmentResponse viewAttachmentResponse = response.body();
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        tvTotalLable.setText("" + viewAttachmentResponse.getParameters().size());
                        AttachmentRecyclerView.setAdapter(new SBViewAttachmentAdapter(SBViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));
                    } else {
                        Toast.makeText(SBViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Queries by assignment id instead of answer id, through a ViewAttachmentRequest carrying the
     * same token. Like GetStaffAnswerAttachments, it does not touch the downloaded badge.
     */
    public void ViewStaffAttachments() {
        Loader.setVisibility(View.VISIBLE);
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + user_id);
        ViewAttachmentRequest viewAttachmentRequest = new ViewAttachmentRequest(assignment_id, user_id, logintype, md5);
        MyFunctions.getApi(this).SBgetAttachments(viewAttachmentRequest).enqueue(new Callback<ViewAttachmentResponse>() {
            @Override
            public void onResponse(Call<ViewAttachmentResponse> call, Response<ViewAttachmentResponse> response) {
                Loader.setVisibility(View.GONE);
                ViewAttachmentResponse viewAttachmentResponse = response.body();
                if (viewAttachmentResponse != null) {
                    if (viewAttachmentResponse.isSuccess()) {
                        AttachmentRecyclerView.setAdapter(new SBViewAttachmentAdapter(SBViewAttachmentActivity.this, viewAttachmentResponse.getParameters(), user_id, logintype));
                        tvTotalLable.setText(""+viewAttachmentResponse.getParameters().size());
                    } else {
                        Toast.makeText(SBViewAttachmentActivity.this, viewAttachmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<ViewAttachmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                Toast.makeText(SBViewAttachmentActivity.this, "Unable to load attachments", Toast.LENGTH_SHORT).show();
            }
        });
    }




}
