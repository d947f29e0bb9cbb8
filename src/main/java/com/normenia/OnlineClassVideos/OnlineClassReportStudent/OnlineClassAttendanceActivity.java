/*
 * Shows one student's report for a date range in a RecyclerView, in attendance, subjective, MCQ or
 * homework mode chosen by the "type" intent extra. onCreate binds views and wires the back and
 * share buttons. It then takes the matching report object from EventBus, fills the header with
 * name, class, section and photo, and sets an adapter over its subject details. Sharing captures
 * the CaptureLL layout as a bitmap, writes it through store to a folder on external storage, and
 * passes the file to shareScreenshot.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter.OnlineClassAttendanceAdapter;
import com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter.OnlineClassHomeworkReportAdapter;
import com.normenia.OnlineClassVideos.OnlineClassReportStudent.Adapter.SubAndMcqReportAdapter;
import com.normenia.api.response.AttendanceHomeWorkResponse;
import com.normenia.api.response.StudentHomeWorkReportResponse;
import com.normenia.api.response.StudentSubjectiveReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class OnlineClassAttendanceActivity extends BaseActivity {
    @BindView(R.id.DataRV)
    RecyclerView DataRV;
    @BindView(R.id.TeacherImg)
    ImageView TeacherImg;
    @BindView(R.id.StaffNameTv)
    TextView StaffNameTv;
    @BindView(R.id.StaffClassTv)
    TextView StaffClassTv;
    @BindView(R.id.FromAndToDateTv)
    TextView FromAndToDateTv;
    @BindView(R.id.TitleTv)
    TextView TitleTv;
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
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;
    /**
     * Only the field matching the current type is assigned; the others stay null for the life of
     * the activity.
     */
    AttendanceHomeWorkResponse.Parameters attendanceHomeWorkResponse;
    StudentHomeWorkReportResponse.Parameters parameters;
    StudentSubjectiveReportResponse.Parameters parametersReport;
    @BindView(R.id.ShareLL)
    LinearLayout ShareLL;
    /**
     * type picks the branch in onCreate; date is the "from_to_date" extra, shown as given without
     * parsing.
     */
    String type, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class_attendance);
        // Must follow setContentView, since binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        DataRV.setLayoutManager(new LinearLayoutManager(OnlineClassAttendanceActivity.this));
        // The extra must be present because it is compared with equals directly, so a missing
        // value throws before any data loads. Values other than "1", "3" and "4" fall through to
        // the homework branch.
        type = getIntent().getStringExtra("type");
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ShareLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Date c = new Date();
                // The name holds the time to the second in the default locale and has no
                // extension; two captures in the same second write to the same file.
                final String timeStamp = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.getDefault()).format(c);
                // A fixed folder under the external storage root; store creates it when absent.
                File imagePath = new File(Environment.getExternalStorageDirectory(), "FUTURISTIC_SHARE");
                // Only the CaptureLL subtree goes into the image.
                File image = store(MyFunctions.getScreenShot(CaptureLL), timeStamp, imagePath);
                // store deletes the file when writing fails, so this check keeps a missing file
                // from being shared.
                if (image.exists())
                    shareScreenshot(image);
            }
        });
        // Each branch takes its data from a sticky EventBus event that must be posted before this
        // activity starts. The event is kept on read, so a recreated activity reads it again.
        if (type.equals("1")) {
            // Type "1" leaves the Img, Tv and title views as the layout defines them and only
            // fills the header and attendance rows.
            attendanceHomeWorkResponse = EventBus.getDefault().getStickyEvent(AttendanceHomeWorkResponse.Parameters.class);
            StaffNameTv.setText(attendanceHomeWorkResponse.getFirstName());
            StaffClassTv.setText(attendanceHomeWorkResponse.getStandardDescription() + " " + attendanceHomeWorkResponse.getSectionDescription());
            // The photo loads only for a non-empty path; otherwise TeacherImg keeps the image the
            // layout gives it. Picasso shows group_36 while the load runs.
            if (attendanceHomeWorkResponse.getImagePath() != null && !attendanceHomeWorkResponse.getImagePath().equals("")) {

                Picasso.with(this).load(attendanceHomeWorkResponse.getImagePath()).placeholder(R.drawable.group_36).into(TeacherImg);
            }
            DataRV.setAdapter(new OnlineClassAttendanceAdapter(attendanceHomeWorkResponse.getSubjectDetails()));

        } else if (type.equals("3")) {
            Img1.setImageDrawable(getResources().getDrawable(R.drawable.assignment_homework_report));
            Img2.setImageDrawable(getResources().getDrawable(R.drawable.email_report));
            Tv1.setText("assign");
            Tv2.setText("Replied");
            Tv3.setText("Correct");
            parametersReport = EventBus.getDefault().getStickyEvent(StudentSubjectiveReportResponse.Parameters.class);
            StaffNameTv.setText(parametersReport.getFirstName());
            StaffClassTv.setText(parametersReport.getStandardDescription() + " " + parametersReport.getSectionDescription());
            if (parametersReport.getImagePath() != null && !parametersReport.getImagePath().equals("")) {

                Picasso.with(this).load(parametersReport.getImagePath()).placeholder(R.drawable.group_36).into(TeacherImg);
            }
            TitleTv.setText("Subjective");
            DataRV.setAdapter(new SubAndMcqReportAdapter(parametersReport.getSubjectDetails()));

        }else if (type.equals("4")) {
            Img1.setImageDrawable(getResources().getDrawable(R.drawable.assignment_homework_report));
            Img2.setImageDrawable(getResources().getDrawable(R.drawable.email_report));
            Tv1.setText("assign");
            Tv2.setText("Replied");
            Tv3.setText("Correct");
            parametersReport = EventBus.getDefault().getStickyEvent(StudentSubjectiveReportResponse.Parameters.class);
            StaffNameTv.setText(parametersReport.getFirstName());
            StaffClassTv.setText(parametersReport.getStandardDescription() + " " + parametersReport.getSectionDescription());
            if (parametersReport.getImagePath() != null && !parametersReport.getImagePath().equals("")) {

                Picasso.with(this).load(parametersReport.getImagePath()).placeholder(R.drawable.group_36).into(TeacherImg);
            }
            TitleTv.setText("MCQ");
            DataRV.setAdapter(new SubAndMcqReportAdapter(parametersReport.getSubjectDetails()));

        }
        else {
            // This branch sets only the first two labels, so Img3 and Tv3 keep their layout
            // content.
            Img1.setImageDrawable(getResources().getDrawable(R.drawable.assignment_homework_report));
            Img2.setImageDrawable(getResources().getDrawable(R.drawable.email_report));
            Tv1.setText("assignments");
            Tv2.setText("Replied");
            // Reads a StudentHomeWorkReportResponse.Parameters event, a different class from the
            // subjective and MCQ branches, so each mode needs its own event posted.
            parameters = EventBus.getDefault().getStickyEvent(StudentHomeWorkReportResponse.Parameters.class);
            StaffNameTv.setText(parameters.getFirstName());
            StaffClassTv.setText(parameters.getStandardDescription() + " " + parameters.getSectionDescription());
            if (parameters.getImagePath() != null && !parameters.getImagePath().equals("")) {

                Picasso.with(this).load(parameters.getImagePath()).placeholder(R.drawable.group_36).into(TeacherImg);
            }
            TitleTv.setText("Home Work");
            DataRV.setAdapter(new OnlineClassHomeworkReportAdapter(parameters.getSubjectDetails()));
        }
        // Read after the branches, so the date line is set for every type.
        date = getIntent().getStringExtra("from_to_date");
        FromAndToDateTv.setText(date);
    }

    /**
     * Writes the bitmap as JPEG at quality 85 to dir/fileName; the name has no extension. A write
     * failure is printed and the partial file deleted, so the returned file may not exist.
     */
    public static File store(Bitmap bm, String fileName, File dir) {
        // If the folder cannot be made, opening the stream below throws and ends in the catch
        // block.
        File dire = new File(dir.getAbsolutePath());
        if (!dire.exists()) dire.mkdirs();
        File file = new File(dir.getAbsolutePath(), fileName);
        // try-with-resources closes the stream on both paths before the catch block runs and
        // deletes the file.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // Quality 85 of 100 sets the JPEG trade-off between file size and detail; compress
            // writes the whole bitmap into the stream.
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.flush();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;

    }

    private void shareScreenshot(File mPath) {

        Uri uri = Uri.fromFile(mPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", mPath);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content Uri without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        // The displayed name is set in every report type, unlike parametersReport
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Report of " + StaffNameTv.getText());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Report"));
    }
}
