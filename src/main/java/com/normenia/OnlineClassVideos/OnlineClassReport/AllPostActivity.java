/*
 * Shows one staff member's post report. On start it requests the report for the staff id from the
 * launching intent, then fills a list and four total counters from the reply and shows the
 * teacher's name and a round photo. The share action saves a JPEG screenshot of the capture area
 * to external storage and offers it through the system chooser. Sharing reads only what the views
 * show at that moment, so a share made before the reply arrives captures the layout as it was
 * first drawn.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.OnlineClassReport.Adapter.AllReportAdapter;
import com.normenia.api.request.AllPostRequest;
import com.normenia.api.response.AllPostResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllPostActivity extends BaseActivity {
    @BindView(R.id.DataRV)
    RecyclerView DataRV;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.Total1)
    TextView Total1;
    @BindView(R.id.Total2)
    TextView Total2;
    @BindView(R.id.Total3)
    TextView Total3;
    @BindView(R.id.Total4)
    TextView Total4;
    @BindView(R.id.TeacherImg)
    ImageView TeacherImg;
    @BindView(R.id.StaffNameTv)
    TextView StaffNameTv;
    @BindView(R.id.StaffClassTv)
    TextView StaffClassTv;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ShareLL)
    LinearLayout ShareLL;
    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;
    String staff_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_post);

        ButterKnife.bind(this);

        staff_id = getIntent().getStringExtra("staff_id");
        // RecyclerView lays out nothing without a layout manager, so this is set before the
        // callback attaches an adapter.
        DataRV.setLayoutManager(new LinearLayoutManager(this));
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Runs after binding so that the spinner, list and counters exist when the asynchronous
        // reply comes back; the share listener below is attached before any reply.
        GetAllReport();

        ShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date date = new Date();

                // Here we are initialising the format of our image name
                String format = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.getDefault()).format(date);
                // The folder "FUTURISTIC_SHARE" sits directly under the external storage root and
                // is created by store if it is missing.
                File dir = new File(Environment.getExternalStorageDirectory(), "FUTURISTIC_SHARE");

                // Create bitmap screen capture
                Bitmap bitmap =  MyFunctions.getScreenShot(CaptureLL);
                File imageFile = store(bitmap, format,dir);
                // length() is 0 for a file that does not exist, which is how a write that store
                // deleted after a failure is caught, and then nothing is shared.
                if (imageFile.length() > 0)
                    shareScreenshot(imageFile);
            }
        });

    }

    /**
     * Writes bm as a JPEG named fileName inside the given folder and returns that file whether or
     * not the write worked. The parameter named File hides the class only where an expression is
     * expected: File.getAbsolutePath() reads the parameter, while new File(...) still names the
     * type.
     */
    public static File store(Bitmap bm, String fileName, File File) {
        final String dirPath = File.getAbsolutePath();
        // This rebuilds the same folder from its path, so the existence check and mkdirs act on
        // the argument's location.
        File dir = new File(dirPath);
        if(!dir.exists())
            dir.mkdirs();
        File file = new File(File.getAbsolutePath(), fileName);
        // Errors are printed and the partial file is deleted, so callers find it empty.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // The quality of 85 is on a 0 to 100 scale, trading some detail for a smaller file.
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            // The stream is closed even if compress or flush throws.
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * On Android N and later, passing a file: URI to another app throws FileUriExposedException,
     * so a content URI from the FileProvider registered as the package name plus ".fileprovider"
     * is used instead. The read-grant flag lets the chosen app open that content URI.
     */
    private void shareScreenshot(File imageFile) {
        // here we can get a url or Uri of the file we want to share.
        Uri uri = Uri.fromFile(imageFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imageFile);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        // The staff name is taken from the view, so it is whatever the last reply set, or the
        // layout text if no reply has arrived yet.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Report of "+StaffNameTv.getText().toString());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Report"));
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, for "" and for text with spaces, so
     * " 7" also counts as 0 here.
     */
    private static int toCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Shows the spinner and posts an AllPostRequest for staff_id. Retrofit runs enqueue callbacks
     * on the Android main thread, so both handlers can change views directly.
     */
    public void GetAllReport(){
        loading.setVisibility(View.VISIBLE);
        AllPostRequest allPostRequest = new AllPostRequest(staff_id);
        MyFunctions.getApi(AllPostActivity.this).ALL_POST_RESPONSE_CALL(allPostRequest).enqueue(new Callback<AllPostResponse>() {
            @Override
            public void onResponse(Call<AllPostResponse> call, Response<AllPostResponse> response) {
                // The spinner is hidden before anything else, so it goes away whatever the body
                // holds.
                loading.setVisibility(View.GONE);
                AllPostResponse allPostResponse = response.body();
                // Retrofit gives a null body for a non-2xx response, so HTTP errors fall through
                // this check as well; in that case only the spinner changes.
                if(allPostResponse != null && allPostResponse.getSuccess()){

                    StaffNameTv.setText(allPostResponse.getParameters().getStaffName());
                    // With no image path, TeacherImg keeps the image the layout gave it.
                    if(allPostResponse.getParameters().getImagePath()!=null && !allPostResponse.getParameters().getImagePath().equals("")){
                        Glide.with(AllPostActivity.this)
                                .load(allPostResponse.getParameters().getImagePath())
                                .asBitmap()
                                .centerCrop()
                                .placeholder(R.drawable.group_36)
                                .into(new BitmapImageViewTarget(TeacherImg) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        TeacherImg.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }

                    // Logs the row count only when the result list exists.
                    if (allPostResponse.getParameters().getResult() != null)
                        Log.d("onResponse"  ,""+allPostResponse.getParameters().getResult().size());
                    // The adapter gets the same list that the loop below sums, and it is attached
                    // even when that list is null.
                    AllReportAdapter allReportAdapter = new AllReportAdapter(allPostResponse.getParameters().getResult(),AllPostActivity.this);
                    DataRV.setAdapter(allReportAdapter);
                    // The counters map as follows: Total1 sums recorded videos, Total2 sums live
                    // classes, Total3 sums images and Total4 sums total posts, so the variable
                    // numbers do not follow the order of the getters in the loop.
                    int Total_1 = 0,Total_2 = 0,Total_3 = 0,Total_4 = 0;
                    if (allPostResponse.getParameters().getResult() != null) {
                        for (int p = 0; p < allPostResponse.getParameters().getResult().size(); p++) {
                            // Null or non-numeric counts are taken as 0; e.g. rows "2" and "3"
                            // give 5, and a row "" adds nothing.
                            Total_2 = Total_2 + toCount(allPostResponse.getParameters().getResult().get(p).getLiveClass());
                            Total_4 = Total_4 + toCount(allPostResponse.getParameters().getResult().get(p).getTotalPost());
                            Total_1 = Total_1 + toCount(allPostResponse.getParameters().getResult().get(p).getRecordedVideo());
                            Total_3 = Total_3 + toCount(allPostResponse.getParameters().getResult().get(p).getImage());
                        }

                        // The counters are written only when the list exists; with a null list
                        // they keep their earlier text.
                        Total1.setText(Total_1+"");
                        Total2.setText(Total_2+"");
                        Total3.setText(Total_3+"");
                        Total4.setText(Total_4+"");
                    }
                }
            }

            @Override
            public void onFailure(Call<AllPostResponse> call, Throwable t) {
                // A network failure only hides the spinner; no message is shown and the list and
                // counters stay as they were.
                loading.setVisibility(View.GONE);
            }
        });
    }
}
