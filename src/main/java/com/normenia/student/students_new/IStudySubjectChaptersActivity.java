/*
 * Shows the study sections available for one chapter as a two-column grid, and routes a chosen
 * section through access checks before opening its screen. onCreate reads the chapter from the
 * launching Intent and calls loadAllChapterList, which fetches the chapter's tutorial content,
 * fills the per-section lists, posts the result as a sticky EventBus event and then calls loadData
 * to build the grid from the non-empty sections. The public entry points getISQrcodeActivated,
 * CheckValidity and CheckValidityForSmartClass each run a server check and then open the section's
 * screen. When a validity check fails in CheckValidityForSmartClass, the flow goes through the
 * camera permission, the QR scanner, onActivityResult and ScannedQrCodeCoupen. The Position field
 * and the shared-preference key "1" carry the chosen section index across these asynchronous
 * steps.
 */
package com.normenia.student.students_new;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.Swipe.SwipeCardActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.IStudyTutorialsModel;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.students_adapter.DummyAdapter;
import com.normenia.student.students_new.students_adapter.IStudySubjectChaptersAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IStudySubjectChaptersActivity extends BaseActivity {
    @BindView(R.id.recycle_istudy_subject_chapter)
    RecyclerView recycle_istudy_subject_chapter;
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.headerTV)
    TextView headertv;
    IStudySubjectChaptersAdapter iStudySubjectChaptersAdapter;
    /**
     * Parallel to images: entry i of titles labels entry i of images, in the order revision,
     * school, presentation, youtube, tips, test.
     */
    public ArrayList<String> titles;
    public ArrayList<Integer> images;
    /**
     * Taken from the "chapter_id" Intent extra, so it is null when the extra is absent; it is
     * handed to the chapters adapter.
     */
    String chapter_id = "";

    /**
     * These five lists are filled once by loadAllChapterList, and loadData checks only whether
     * each one is empty to decide which tiles appear.
     */
    ArrayList<AllChapterTutorialResponse.ParametersBean.PresentationBean> presentation;
    ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revision_notes;
    ArrayList<AllChapterTutorialResponse.ParametersBean.SchoolBean> school;
    ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> points_to_remember;
    ArrayList<AllChapterTutorialResponse.ParametersBean.YoutubeTutorialsBean> youtube_tutorials;
    AllChapterTutorialResponse.ParametersBean parametersBean;
    public ArrayList<IStudyTutorialsModel> iStudyTutorialsModels;
    DummyAdapter dummyAdapter;
    /**
     * Index of the section being opened, kept as a string and compared with "2", "4" and "5". It
     * is set by CheckValidity and CheckValidityForSmartClass and restored from preferences by
     * ScannedQrCodeCoupen, because the callbacks read it after the request returns.
     */
    String Position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks its preview
        // in the recent-apps list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_subject_chapters);

        ButterKnife.bind(this);
        // Two tiles per row.
        gridLayoutManager = new GridLayoutManager(IStudySubjectChaptersActivity.this, 2);
        recycle_istudy_subject_chapter.setLayoutManager(gridLayoutManager);
        recycle_istudy_subject_chapter.setHasFixedSize(true);
        titles = new ArrayList<>();
        images = new ArrayList<>();
        presentation = new ArrayList<>();
        revision_notes = new ArrayList<>();
        points_to_remember = new ArrayList<>();
        youtube_tutorials = new ArrayList<>();
        school = new ArrayList<>();
        images.add(R.drawable.revision);
        images.add(R.drawable.school_tutorial);
        images.add(R.drawable.presentation);
        images.add(R.drawable.youtube_tutorial);
        images.add(R.drawable.points_to_remember);
        images.add(R.drawable.chapter_test);


        titles.add("Revision Notes");
        titles.add("School Tutorials");
        titles.add("Presentations");
        titles.add("Youtube Tutorials");
        titles.add(getString(R.string.tutor_tips));
        titles.add("Chapter Test");
        chapter_id = getIntent().getStringExtra("chapter_id");
        String chapter_name = getIntent().getStringExtra("chapter_name");
        // Persists the chapter name under the "chapter_name" key so it can be read back by key
        // later; a missing extra stores null.
        MyFunctions.setSharedPrefs(getApplicationContext(), "chapter_name", chapter_name);
        headertv.setText(chapter_name);
        // The request is asynchronous, so the grid stays empty and the spinner shows until its
        // response arrives.
        loadAllChapterList(chapter_name);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds the tile list from the section lists, so it must run only after loadAllChapterList
     * has filled them. Example: if only revision_notes and youtube_tutorials have items, the grid
     * shows three tiles, Revision Notes, Youtube Tutorials and Chapter Test, and their models keep
     * the indexes 0, 3 and 5 even though they sit at grid positions 0, 1 and 2.
     */
    private void loadData(String chapter_name) {

        String user_id = MyFunctions.getSharedPrefs(this, "smart_class_user_id", "");
        String chapterId = MyFunctions.getSharedPrefs(this, "smart_chapter_id", "");
        // MD5 of a fixed prefix followed by the user id and chapter id from preferences; here it
        // is only logged.
        String HashKey = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + chapterId);

        Log.d("ggggggggg", "" + user_id);
        Log.d("ggggggggg", "" + chapterId);
        Log.d("ggggggggg", "" + HashKey);

        iStudyTutorialsModels = new ArrayList<>();

        // The last constructor argument is the fixed section index 0 to 5, the same numbering the
        // validity callbacks compare against Position, so filtering out tiles does not shift it.
        IStudyTutorialsModel istudyTutorialsModel1 = new IStudyTutorialsModel(R.drawable.revision_new, "Revision Notes", new IStudySubjectNotesActivity(), 0);
        IStudyTutorialsModel istudyTutorialsModel2 = new IStudyTutorialsModel(R.drawable.school_tutorial, "School Tutorials", new IStudySubjectNotesActivity(), 1);
        IStudyTutorialsModel istudyTutorialsModel3 = new IStudyTutorialsModel(R.drawable.presentation_new, "Presentations", new IStudySubjectNotesActivity(), 2);
        IStudyTutorialsModel istudyTutorialsModel4 = new IStudyTutorialsModel(R.drawable.youtube_tutorial_new, "Youtube Tutorials", new IStudyYoutbeActivity(), 3);
        IStudyTutorialsModel istudyTutorialsModel5 = new IStudyTutorialsModel(R.drawable.points_to_remember_new, getString(R.string.tutor_tips), new SwipeCardActivity(), 4);
        IStudyTutorialsModel istudyTutorialsModel6 = new IStudyTutorialsModel(R.drawable.chapter_test_new, "Chapter Test", new TestStartActivity(), 5);
        // only show sections that have content; the chapter test is always shown
        if (revision_notes.size() != 0) {
            iStudyTutorialsModels.add(istudyTutorialsModel1);
        }
        if (school.size() != 0) {
            iStudyTutorialsModels.add(istudyTutorialsModel2);
        }
        if (presentation.size() != 0) {
            iStudyTutorialsModels.add(istudyTutorialsModel3);
        }
        if (youtube_tutorials.size() != 0) {
            iStudyTutorialsModels.add(istudyTutorialsModel4);
        }
        if (points_to_remember.size() != 0) {
            iStudyTutorialsModels.add(istudyTutorialsModel5);
        }

        // Added unconditionally, so the grid always has at least one tile.
        iStudyTutorialsModels.add(istudyTutorialsModel6);


        // DummyAdapter, not the chapters adapter, is the one attached to the RecyclerView.
        dummyAdapter = new DummyAdapter(this, iStudyTutorialsModels, chapter_name);
        recycle_istudy_subject_chapter.setAdapter(dummyAdapter);
    }



    /**
     * Checks the user's smart-class access and opens the section at the given index. If the server
     * reports success, index 5 opens TestStartActivity, index 4 opens SwipeCardTipsActivity with
     * extra position 4, index 2 opens PresentationNewActivity, and any other index shows the
     * server message. If the server does not report success, it opens ManagementPremiumQrActivity
     * with the index as a string extra. A null body or a network failure only hides the spinner.
     */
    public void CheckValidity(int position) {
        // Stored in the field because the callback reads it later; a second call before the first
        // response arrives overwrites it.
        Position = String.valueOf(position);

        loading.setVisibility(View.VISIBLE);
        // The token is the MD5 of the fixed prefix plus the smart-class user id. It is recomputed
        // on every call and kept in the shared auth_token field that the other request methods
        // also write.
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""));

        CheckQrCodeValidity_smart_class_Request checkQrCodeValidityRequest = new CheckQrCodeValidity_smart_class_Request(MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""), auth_token);

        Call<CheckQrCodeValidity_smart_class_Response> checkValidity = MyFunctions.getSmartClassApi(IStudySubjectChaptersActivity.this).checkValiditySmartClass(checkQrCodeValidityRequest);

        checkValidity.enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);
                CheckQrCodeValidity_smart_class_Response checkQrCodeValidityResponse = response.body();
                if (checkQrCodeValidityResponse != null) {
                    if (checkQrCodeValidityResponse.isSuccess()) {

                        if (Position.equals("5")) {
                            startActivity(new Intent(IStudySubjectChaptersActivity.this, TestStartActivity.class));
                        } else if (Position.equals("4")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                            i.putExtra("position", 4);
                            startActivity(i);
                        } else if (Position.equals("2")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                            startActivity(i);
                        } else {
                            Toast.makeText(IStudySubjectChaptersActivity.this, checkQrCodeValidityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent i = new Intent(IStudySubjectChaptersActivity.this, ManagementPremiumQrActivity.class);
                        i.putExtra("position", Position);
                        startActivity(i);
                    }
                }

            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests every tutorial section of the chapter. The request object is built from this
     * activity, and the chapter name is passed through to the adapters. A response that is null or
     * not successful hides the spinner and leaves the grid empty.
     */
    private void loadAllChapterList(String chapter_name) {
        loading.setVisibility(View.VISIBLE);
        IStudyNotesRequest mCartListRequest = new IStudyNotesRequest(IStudySubjectChaptersActivity.this);
        Call<AllChapterTutorialResponse> mCartListResponseCall = MyFunctions.getSmartClassApi(this).getAllChapterTutorial(mCartListRequest);
        mCartListResponseCall.enqueue(new Callback<AllChapterTutorialResponse>() {
            @Override
            public void onResponse(Call<AllChapterTutorialResponse> call, Response<AllChapterTutorialResponse> response) {
                if (response.body() != null) {
                    Log.d("fffffffffff", response.body().getMessage());
                    Log.d("fffffffffff", "" + response.body().isSuccess());

                    if (response.body().isSuccess()) {
                        parametersBean = response.body().getParameters();
                        // addAll appends to the lists created in onCreate, so a second successful
                        // response would duplicate entries, although the tile choice in loadData
                        // would not change.
                        presentation.addAll(parametersBean.getPresentation());
                        revision_notes.addAll(parametersBean.getRevision_notes());
                        school.addAll(parametersBean.getSchool());
                        points_to_remember.addAll(parametersBean.getPoints_to_remember());
                        youtube_tutorials.addAll(parametersBean.getYoutube_tutorials());
                        iStudySubjectChaptersAdapter = new IStudySubjectChaptersAdapter(IStudySubjectChaptersActivity.this, chapter_id, parametersBean, presentation, revision_notes, school, points_to_remember, youtube_tutorials, chapter_name);
                        // A sticky post keeps this object as the latest event of its type, so
                        // subscribers that register later still receive it.
                        EventBus.getDefault().postSticky(parametersBean);
                        // Runs only on success, after the lists are filled, which is the order
                        // loadData relies on.
                        loadData(chapter_name);
                    }
                    // The spinner is hidden whether or not the server reported success.
                    loading.setVisibility(View.GONE);
                } else {
                    loading.setVisibility(View.GONE);
                    Log.d("fffffffffff", "no");
                }
            }

            @Override
            public void onFailure(Call<AllChapterTutorialResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                Log.d("IStudySubjectChapters", "" + t);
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
        finish();
    }


    /**
     * Fetches the dashboard parameters for the "from_user_id" preference and reads
     * is_qr_code_activated from the first parameter. A value of "1" (case-insensitive) sends the
     * index to CheckValidityForSmartClass. Otherwise index 4 opens the swipe-card tips and index 2
     * opens the presentations directly, and any other index opens nothing. For example, index 3
     * with activation off does nothing.
     */
    public void getISQrcodeActivated(int pos) {
        loading.setVisibility(View.VISIBLE);
        try {
            MyFunctions.getApi(IStudySubjectChaptersActivity.this).getDashboardParameters(MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetDashboardResponse> call, @NonNull Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse common_response = response.body();
                    if (common_response != null) {
                        Gson gson = new Gson();
                        // The whole response is serialized to JSON only to log it.
                        String json1 = gson.toJson(common_response);
                        Log.d("response", json1);
                        if (common_response.getSuccess()) {
                            if (IStudySubjectChaptersActivity.this != null) {
                                // An empty parameter list throws here. That exception is outside
                                // the inner try, so the callback does not catch it.
                                GetDashboardResponse.Parameter parameter = common_response.getParameters().get(0);

                                try {
                                    if (parameter.getIs_qr_code_activated().equalsIgnoreCase("1")) {
                                        CheckValidityForSmartClass(pos);
                                    } else {
                                        if (pos == 4) {
                                            Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                                            i.putExtra("position", 4);
                                            startActivity(i);
                                        } else if (pos == 2) {
                                            Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                                            startActivity(i);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetDashboardResponse> call, @NonNull Throwable t) {
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set to 1 just before the scanner is launched.
     */
    int QR_CODE_TYPE;
    /**
     * Request code for the scanner launch, matched again in onActivityResult.
     */
    int REQUEST_QRCODE = 100;
    String auth_token;

    /**
     * Works like CheckValidity, but first saves the index in preferences under key "1" so it
     * outlives the scanner round trip. On success it writes "0" under key "0" and opens section 4
     * or 2, opens nothing for 5, and shows the server message for any other index. On failure it
     * shows the message and asks for the camera permission to open the QR scanner.
     */
    public void CheckValidityForSmartClass(int position) {
        Position = String.valueOf(position);

        loading.setVisibility(View.VISIBLE);
        // ScannedQrCodeCoupen reads this value back, because it runs from onActivityResult after
        // another activity has been in front.
        MyFunctions.setSharedPrefs(IStudySubjectChaptersActivity.this, "1", Position);

        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""));

        CheckQrCodeValidity_smart_class_Request checkQrCodeValidityRequest = new CheckQrCodeValidity_smart_class_Request(MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""), auth_token);

        Call<CheckQrCodeValidity_smart_class_Response> checkValidity = MyFunctions.getSmartClassApi(IStudySubjectChaptersActivity.this).checkValiditySmartClass(checkQrCodeValidityRequest);

        checkValidity.enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);
                CheckQrCodeValidity_smart_class_Response checkQrCodeValidityResponse = response.body();
                if (checkQrCodeValidityResponse != null) {
                    if (checkQrCodeValidityResponse.isSuccess()) {
                        MyFunctions.setSharedPrefs(IStudySubjectChaptersActivity.this, "0", "0");

                        if (Position.equals("5")) {
                            // nothing to open for the chapter test
                        } else if (Position.equals("4")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                            i.putExtra("position", 4);
                            startActivity(i);
                        } else if (Position.equals("2")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                            startActivity(i);
                        } else {
                            Toast.makeText(IStudySubjectChaptersActivity.this, checkQrCodeValidityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(IStudySubjectChaptersActivity.this, checkQrCodeValidityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        //redirect to scanner
                        Dexter.checkPermission(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                QR_CODE_TYPE = 1;
                                Intent i = new Intent(IStudySubjectChaptersActivity.this, QRCodeActivity.class);
                                startActivityForResult(i, REQUEST_QRCODE);
                            }


                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Lets the system permission dialog proceed without showing a
                                // custom rationale first.
                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }
                        }, Manifest.permission.CAMERA);


                    }
                }

            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner launched with REQUEST_QRCODE is handled; its
        // "qr_data" extra becomes the coupon code.
        if (requestCode == REQUEST_QRCODE && resultCode == RESULT_OK) {
            ScannedQrCodeCoupen(data.getStringExtra("qr_data"));

        }
    }


    /**
     * Sends the scanned code, the smart-class user id and a freshly computed token to the server,
     * then routes on the restored index the same way CheckValidityForSmartClass does. A failure
     * response shows the server message, and a null body or network failure only hides the
     * spinner.
     */
    public void ScannedQrCodeCoupen(String coupen_code) {

        loading.setVisibility(View.VISIBLE);
        // Uses the default "1" when nothing was saved, and that index falls through to the message
        // branch in the success case.
        Position = MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "1", "1");
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""));

        ScannedQrCodeForSmartClassRequest scannedQrCodeForSmartClassRequest = new ScannedQrCodeForSmartClassRequest(MyFunctions.getSharedPrefs(IStudySubjectChaptersActivity.this, "smart_class_user_id", ""), auth_token, coupen_code);

        Call<ScannedQrCodeForSmartClassResponse> call = MyFunctions.getSmartClassApi(IStudySubjectChaptersActivity.this).ScannedQrCode(scannedQrCodeForSmartClassRequest);
        call.enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                loading.setVisibility(View.GONE);

                ScannedQrCodeForSmartClassResponse scannedQrCodeForSmartClassResponse = response.body();
                if (scannedQrCodeForSmartClassResponse != null) {
                    if (scannedQrCodeForSmartClassResponse.isSuccess()) {

                        if (Position.equals("5")) {
                            // nothing to open for the chapter test
                        } else if (Position.equals("4")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, SwipeCardTipsActivity.class);
                            i.putExtra("position", 4);
                            startActivity(i);
                        } else if (Position.equals("2")) {
                            Intent i = new Intent(IStudySubjectChaptersActivity.this, PresentationNewActivity.class);
                            startActivity(i);
                        } else {
                            Toast.makeText(IStudySubjectChaptersActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(IStudySubjectChaptersActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

}
