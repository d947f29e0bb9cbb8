/*
 * Shows a staff member's activity report. onCreate reads the staff id from the launching intent
 * and posts it to the server. The reply fills a list, the staff name, a circular photo and two
 * column totals. A share button captures the CaptureLL layout as a bitmap, writes it to a
 * timestamped JPEG under external storage through store, and hands it to other apps through
 * shareScreenshot. The request and its callback are asynchronous, and every view the callback
 * touches is bound in onCreate before the request starts.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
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
import com.normenia.OnlineClassVideos.OnlineClassReport.Adapter.OtherReportAdapter;
import com.normenia.api.request.AllPostRequest;
import com.normenia.api.response.OtherActivityResponse;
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

public class OtherActivityReport extends BaseActivity {

    @BindView(R.id.DataRV)
    RecyclerView DataRV;
    @BindView(R.id.TeacherImg)
    ImageView TeacherImg;
    @BindView(R.id.StaffNameTv)
    TextView StaffNameTv;
    @BindView(R.id.StaffClassTv)
    TextView StaffClassTv;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.Total1)
    TextView Total1;
    @BindView(R.id.Total2)
    TextView Total2;
    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;
    @BindView(R.id.ShareLL)
    LinearLayout ShareLL;
    /**
     * Staff id taken from the intent extra "staff_id" and passed to the AllPostRequest constructor
     * when the report is fetched.
     */
    String staff_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_report);
        // Must come after setContentView, because the generated binding looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        staff_id=getIntent().getStringExtra("staff_id");
        DataRV.setLayoutManager(new LinearLayoutManager(this));
        // Starts the asynchronous fetch. Its callback runs after onCreate returns, so the layout
        // manager set just above is in place before any adapter arrives.
        GetAllOtherActivity();
        ShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date now = new Date();
                // The file name is the current local time to the second, so two taps within the
                // same second write to the same file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.getDefault());
                String nouw = simpleDateFormat.format(now);
                // Target directory FUTURISTIC_SHARE at the root of shared external storage; store
                // creates it when it is absent.
                File file = new File(Environment.getExternalStorageDirectory(), "FUTURISTIC_SHARE");
                Bitmap bitmap = MyFunctions.getScreenShot(CaptureLL);
                File imagePath = store(bitmap, nouw, file);
                // store returns the File even when writing fails, after deleting it, so existence
                // rather than null is what signals success here.
                if (imagePath.exists())
                    shareScreenshot(imagePath);
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 85 into the given directory, creating it first if
     * needed. The name gets no extension. On a write error the trace is printed, the partial file
     * is deleted and the File is still returned, so callers can check whether it exists.
     */
    public static File store(Bitmap bm, String fileName, File file) {
        // Both the directory and the target file are built from file's path, so file must name a
        // directory, not an image.
        final File dir = new File(file.getAbsolutePath());
        if (!dir.exists())
            dir.mkdirs();
        File file1 = new File(file.getAbsolutePath(), fileName);
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(file1)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file1.delete();
        }
        return file1;
    }

    /**
     * Shares the saved image through the system chooser, with "Report of" followed by the staff
     * name currently on screen as the text.
     */
    private void shareScreenshot(File imagePath) {
        Uri uri = Uri.fromFile(imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imagePath);
        }
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without holding storage permission itself.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Report of " + StaffNameTv.getText().toString());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Report"));
    }


    /**
     * Fetches the report for staff_id and fills the screen from the reply, showing the loader
     * until either callback runs.
     */
    public void GetAllOtherActivity() {
        loader.setVisibility(View.VISIBLE);
        AllPostRequest allPostRequest = new AllPostRequest(staff_id);
        Call<OtherActivityResponse> OtherActivity = MyFunctions.getApi(OtherActivityReport.this).OTHER_ACTIVITY_RESPONSE_CALL(allPostRequest);
        OtherActivity.enqueue(new Callback<OtherActivityResponse>() {
            @Override
            public void onResponse(Call<OtherActivityResponse> call, Response<OtherActivityResponse> response) {
                // Hidden first in both callbacks, before any check, so the spinner stops whatever
                // the outcome.
                loader.setVisibility(View.GONE);
                // body() is null for non-2xx responses, so those are ignored.
                OtherActivityResponse otherActivityResponse = response.body();
                if (otherActivityResponse == null)
                    return;
                // A reply with success false leaves the list, name, photo and totals as they were.
                boolean success = otherActivityResponse.getSuccess();
                if (success) {
                    DataRV.setAdapter(new OtherReportAdapter(OtherActivityReport.this, otherActivityResponse.getParameters().getResult()));
                    StaffNameTv.setText(otherActivityResponse.getParameters().getStaffName());
                    // Only a non-null, non-empty path is loaded; otherwise TeacherImg keeps the
                    // drawable it already has.
                    if (otherActivityResponse.getParameters().getImagePath()!=null &&
                        !otherActivityResponse.getParameters().getImagePath().equals("") )
                    Glide.with(OtherActivityReport.this).load(otherActivityResponse.getParameters().getImagePath())
                            .asBitmap().centerCrop().placeholder(R.drawable.group_36).into(new BitmapImageViewTarget(TeacherImg) {
                                // Overriding setResource swaps the plain bitmap for a circular
                                // RoundedBitmapDrawable, so the photo is drawn as a circle.
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    TeacherImg.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    // Each row carries its counts as strings, which must parse as integers. The
                    // instruction sum goes to Total2 and the study-material sum to Total1. For
                    // example, rows with instruction "3" and "4" show "7" in Total2.
                    int s = 0;
                    int m = 0;
                    for (int i = 0; i < otherActivityResponse.getParameters().getResult().size(); i++) {
                        s = s + Integer.valueOf(otherActivityResponse.getParameters().getResult().get(i).getInstruction());
                        m = m + Integer.valueOf(otherActivityResponse.getParameters().getResult().get(i).getStudyMaterial());
                    }
                    Total2.setText(s + "");
                    Total1.setText(m + "");
                }
            }

            @Override
            public void onFailure(Call<OtherActivityResponse> call, Throwable t) {
                // On a network or conversion failure nothing else on screen changes.
                loader.setVisibility(View.GONE);
            }
        });
    }

}
