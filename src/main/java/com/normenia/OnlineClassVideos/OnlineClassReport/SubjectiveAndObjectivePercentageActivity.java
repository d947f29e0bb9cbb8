/*
 * Shows one of three percentage reports for a staff member, chosen by the intent extra "type". The
 * values "1", "2" and "3" each select a different server call, and "3" also relabels the three
 * summary columns and swaps two icons. onCreate reads the extras, wires the back and share buttons
 * and adjusts the labels. HomeWorkReport then sends the request, and its callback fills the list,
 * staff name, circular photo, an assigned total and two averaged percentages. Sharing captures
 * CaptureLL, stores it as a timestamped JPEG through store and sends it through shareScreenshot.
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
import com.normenia.OnlineClassVideos.OnlineClassReport.Adapter.SubjectiveAndObjectivePercentAdapter;
import com.normenia.api.request.AllPostRequest;
import com.normenia.api.response.HomeWorkReportResponse;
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

public class SubjectiveAndObjectivePercentageActivity extends BaseActivity {


    @BindView(R.id.DataRV)
    RecyclerView DataRV;
    @BindView(R.id.Img1)
    ImageView Img1;
    @BindView(R.id.Tv1)
    TextView Tv1;
    @BindView(R.id.Img2)
    ImageView Img2;
    @BindView(R.id.Tv2)
    TextView Tv2;
    @BindView(R.id.Img3)
    ImageView Img3;
    @BindView(R.id.Tv3)
    TextView Tv3;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.TeacherImg)
    ImageView TeacherImg;
    @BindView(R.id.StaffNameTv)
    TextView StaffNameTv;
    @BindView(R.id.StaffClassTv)
    TextView StaffClassTv;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * Holds whichever of the three report calls HomeWorkReport picks. All three return
     * HomeWorkReportResponse, so one callback serves every type.
     */
    Call<HomeWorkReportResponse> call;
    @BindView(R.id.Textv1)
    TextView Textv1;
    @BindView(R.id.Textv2)
    TextView Textv2;
    @BindView(R.id.Textv3)
    TextView Textv3;
    /**
     * Report kind from the intent extra "type". The code calls equals on it, so the extra must be
     * present.
     */
    String type;
    String staff_id;
    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;
    @BindView(R.id.ShareLL)
    LinearLayout ShareLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_and_objective_percentage);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        staff_id = getIntent().getStringExtra("staff_id");
        // The back arrow behaves like the system back button.
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date now = new Date();
                // The file name is the current local time to the second, so taps within the same
                // second write to one file.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.getDefault());
                String nouw = simpleDateFormat.format(now);
                File file = new File(Environment.getExternalStorageDirectory(), "FUTURISTIC_SHARE");
                Bitmap bitmap = MyFunctions.getScreenShot(CaptureLL);
                File imagePath = store(bitmap, nouw, file);
                // This store returns null on a write failure, so a null check is the success test
                // here.
                if (imagePath != null)
                    shareScreenshot(imagePath);
            }
        });
        // Only type "3" relabels the columns to Posted, Reply and Correct and changes the first
        // and third icons. Types "1" and "2" keep the layout's own labels, and Img2 is never
        // changed.
        if (type.equals("3")) {
            Tv1.setText("Posted");
            Tv2.setText("Reply");
            Tv3.setText("Correct");
            Img1.setImageDrawable(getResources().getDrawable(R.drawable.writing));
            Img3.setImageDrawable(getResources().getDrawable(R.drawable.test));
        }
        // The request is enqueued before the layout manager is set. The callback only runs after
        // onCreate returns, when DataRV already has its manager.
        HomeWorkReport();
        DataRV.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Writes the bitmap as JPEG at quality 85 into the given directory, creating it first if
     * needed. Errors are printed, any partial file is deleted, and null is returned.
     */
    public static File store(Bitmap bm, String fileName, File file) {
        // Both the directory and the target file come from file's path, so file must name a
        // directory.
        final File dir = new File(file.getAbsolutePath());
        if (!dir.exists())
            dir.mkdirs();
        File file1 = new File(file.getAbsolutePath(), fileName);
        try (FileOutputStream fos = new FileOutputStream(file1)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file1.delete();
            return null;
        }
        return file1;
    }

    private void shareScreenshot(File imagePath) {
        Uri uri = Uri.fromFile(imagePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", imagePath);
        }
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // Grants the receiving app read access to that content URI.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Report of " + StaffNameTv.getText().toString());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sharingIntent, "Report"));
    }


    /**
     * Picks one of three endpoints by type ("3", "1" or "2"), each sent the same staff_id request.
     * One branch must match, because call is enqueued directly afterwards.
     */
    public void HomeWorkReport() {
        loader.setVisibility(View.VISIBLE);
        AllPostRequest allPostRequest = new AllPostRequest(staff_id);
        if (type.equals("3")) {
            call = MyFunctions.getApi(SubjectiveAndObjectivePercentageActivity.this).OBJECTIVE_REPORT_RESPONSE_CALL(allPostRequest);
        } else if (type.equals("1")) {
            call = MyFunctions.getApi(SubjectiveAndObjectivePercentageActivity.this).HOME_WORK_REPORT_RESPONSE_CALL(allPostRequest);
        } else if (type.equals("2")) {
            call = MyFunctions.getApi(SubjectiveAndObjectivePercentageActivity.this).SUBJECTIVE_REPORT_RESPONSE_CALL(allPostRequest);

        }
        call.enqueue(new Callback<HomeWorkReportResponse>() {
            @Override
            public void onResponse(Call<HomeWorkReportResponse> call, Response<HomeWorkReportResponse> response) {
                // Hidden in both callbacks, before any checks, so the spinner stops on every
                // outcome.
                loader.setVisibility(View.GONE);
                // body() is null for non-2xx responses, so nothing is shown on any error status.
                HomeWorkReportResponse homeWorkReportResponse = response.body();
                if (homeWorkReportResponse == null)
                    return;
                // When success is false the screen stays as it was.
                boolean success = homeWorkReportResponse.getSuccess();
                if (success) {
                    DataRV.setAdapter(new SubjectiveAndObjectivePercentAdapter(SubjectiveAndObjectivePercentageActivity.this, homeWorkReportResponse.getParameters().getResult()));
                    StaffNameTv.setText(homeWorkReportResponse.getParameters().getStaffName());
                    // Only a non-null, non-empty path is loaded. The setResource override wraps
                    // the bitmap in a circular drawable, so the photo is drawn round.
                    if (homeWorkReportResponse.getParameters().getImagePath() != null &&
                            !homeWorkReportResponse.getParameters().getImagePath().equals(""))
                        Glide.with(SubjectiveAndObjectivePercentageActivity.this).load(homeWorkReportResponse.getParameters().getImagePath())
                                .asBitmap().centerCrop().placeholder(R.drawable.group_36).into(new BitmapImageViewTarget(TeacherImg) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                TeacherImg.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    // Without a result list, the three summary texts keep the values they already
                    // have.
                    if (homeWorkReportResponse.getParameters().getResult() != null) {
                        int s = 0;
                        float a = 0;
                        float b = 0;
                        // A parse error in any row, such as a non-numeric replied or checked
                        // value, is only printed. The three summary texts then stay unchanged,
                        // since they are set only after the loop completes.
                        try {
                            for (int i = 0; i < homeWorkReportResponse.getParameters().getResult().size(); i++) {
                                // Assigned counts are ints summed directly, while replied and
                                // checked arrive as strings parsed with Float.valueOf.
                                s = s + homeWorkReportResponse.getParameters().getResult().get(i).getAssigned();
                                // The replied and checked percentages are summed here and averaged
                                // over the rows below. For example, rows of 50 and 30 display "40.0
                                // %".
                                a = a + Float.valueOf(homeWorkReportResponse.getParameters().getResult().get(i).getReplied());
                                b = b + Float.valueOf(homeWorkReportResponse.getParameters().getResult().get(i).getChecked());
                            }
                            Textv1.setText(s + "");
                            // The division is in float, so an empty list gives 0/0, which is NaN,
                            // and the text reads "NaN %".
                            Textv2.setText(a / homeWorkReportResponse.getParameters().getResult().size() + " %");
                            Textv3.setText(b / homeWorkReportResponse.getParameters().getResult().size() + " %");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeWorkReportResponse> call, Throwable t) {
                // A network or conversion failure only hides the loader.
                loader.setVisibility(View.GONE);
            }
        });
    }
}
