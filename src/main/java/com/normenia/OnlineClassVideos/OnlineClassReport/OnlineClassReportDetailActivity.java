/*
 * Shows one staff member's consolidated online-class report and lets the user share a screenshot
 * of it. onCreate binds the views, reads the report posted earlier as a sticky EventBus event,
 * fills the text views from it, and loads the teacher photo with Picasso when a path is present.
 * Tapping the share row captures CaptureLL as a bitmap, writes it through store, and passes the
 * file to shareScreenshot only if it exists. shareScreenshot then sends the file with a caption
 * built from the report and the period text.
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
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ConsolidateReportResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class OnlineClassReportDetailActivity extends BaseActivity {

    @BindView(R.id.TeacherImg)
    ImageView TeacherImg;
    @BindView(R.id.StaffNameTv)
    TextView StaffNameTv;
    @BindView(R.id.StaffClassTv)
    TextView StaffClassTv;
    @BindView(R.id.StaffSubjectTv)
    TextView StaffSubjectTv;
    @BindView(R.id.periodTv)
    TextView periodTv;
    @BindView(R.id.TotalPostTv)
    TextView TotalPostTv;
    @BindView(R.id.LiveClassTv)
    TextView LiveClassTv;
    @BindView(R.id.RecordedVideoTv)
    TextView RecordedVideoTv;
    @BindView(R.id.ImageTv)
    TextView ImageTv;
    @BindView(R.id.AttendancePercentageTv)
    TextView AttendancePercentageTv;
    @BindView(R.id.homeWorkAssignedTv)
    TextView homeWorkAssignedTv;
    @BindView(R.id.HomeWorkRepliesTv)
    TextView HomeWorkRepliesTv;
    @BindView(R.id.HomeWorkCheckingTv)
    TextView HomeWorkCheckingTv;
    @BindView(R.id.SubjectQuestionTv)
    TextView SubjectQuestionTv;
    @BindView(R.id.SubjectRepliedTv)
    TextView SubjectRepliedTv;
    @BindView(R.id.SubjectCheckedTv)
    TextView SubjectCheckedTv;
    @BindView(R.id.McqPostedTv)
    TextView McqPostedTv;
    @BindView(R.id.McqReplyTv)
    TextView McqReplyTv;
    @BindView(R.id.CorrectRepliesTv)
    TextView CorrectRepliesTv;
    @BindView(R.id.InstructionSendTv)
    TextView InstructionSendTv;
    @BindView(R.id.StudyMaterialTv)
    TextView StudyMaterialTv;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ShareLL)
    LinearLayout ShareLL;
    @BindView(R.id.CaptureLL)
    LinearLayout CaptureLL;

    /**
     * Set once in onCreate and read again by shareScreenshot for the caption, so it must be
     * non-null before any share tap.
     */
    ConsolidateReportResponse.ParametersBean consolidateReportResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class_report_detail);
        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // precede every use of the annotated fields.
        ButterKnife.bind(this);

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
                // The name is the local time to the second, with no extension; a second tap in the
                // same second reuses the name and overwrites the earlier file.
                String name = new SimpleDateFormat("yyyy_MM_dd_hh_mm_ss", Locale.getDefault()).format(now);
                File dir = new File(Environment.getExternalStorageDirectory(), "FUTURISTIC_SHARE");
                File image = store(MyFunctions.getScreenShot(CaptureLL),name,dir);
                // store returns the File even after a failed write, having deleted it, so this
                // check is what keeps a failed capture from being shared.
                if (image.exists())
                    shareScreenshot(image);
            }
        });


        // getStickyEvent leaves the event on the bus, so a recreated activity reads the same report;
        // the next report posted replaces it.
        consolidateReportResponse  = EventBus.getDefault().getStickyEvent(ConsolidateReportResponse.ParametersBean.class);
        Log.d("onCreate",new Gson().toJson(consolidateReportResponse));
        // Every field below comes from the sticky report, so a report must have been posted before
        // this activity starts.
        StaffNameTv.setText(consolidateReportResponse.getFirst_name());
        // The class label is the standard and section joined by one space, so "8" and "B" give "8
        // B".
        StaffClassTv.setText(consolidateReportResponse.getStandard_description()+" "+consolidateReportResponse.getSection_description());
        StaffSubjectTv.setText(consolidateReportResponse.getSubject_name());
        TotalPostTv.setText(consolidateReportResponse.getTotal_post());
        LiveClassTv.setText(consolidateReportResponse.getLive_class());
        RecordedVideoTv.setText(consolidateReportResponse.getRecorded_video());
        ImageTv.setText(consolidateReportResponse.getImage());
        // Percentage fields get " %" appended, so 92 shows as "92 %"; count fields are shown as
        // given.
        AttendancePercentageTv.setText(consolidateReportResponse.getAttendance()+" %");
        homeWorkAssignedTv.setText(consolidateReportResponse.getHw_assigned());

        HomeWorkRepliesTv.setText(consolidateReportResponse.getHw_replied_percentage()+" %");
        HomeWorkCheckingTv.setText(consolidateReportResponse.getHw_checked_percentage()+" %");
        SubjectQuestionTv.setText(consolidateReportResponse.getSubjective());
        SubjectRepliedTv.setText(consolidateReportResponse.getSubjective_replied_percentage()+" %");
        SubjectCheckedTv.setText(consolidateReportResponse.getSubjective_checked_percentage()+" %");
        McqPostedTv.setText(consolidateReportResponse.getMcq());
        McqReplyTv.setText(consolidateReportResponse.getMcq_replied_percentage()+" %");
        CorrectRepliesTv.setText(consolidateReportResponse.getMcq_checked_percentage()+" %");
        InstructionSendTv.setText(consolidateReportResponse.getInstruction());
        StudyMaterialTv.setText(consolidateReportResponse.getStudy_material());
        // shareScreenshot reuses this text in its caption, so it must be set before any share.
        periodTv.setText(MyFunctions.PeriodDateFormatConvert(consolidateReportResponse.getFrom_date())
                +" to "+MyFunctions.PeriodDateFormatConvert(consolidateReportResponse.getTo_date()));


        // The photo loads only for a non-null, non-empty path; otherwise the view keeps what the
        // layout gives it.
        if (consolidateReportResponse.getImage_path()!=null && !consolidateReportResponse.getImage_path().equals("")) {
            Picasso
                    .with(this)
                    .load(consolidateReportResponse.getImage_path())
                    .placeholder(R.drawable.group_36)
                    .into(TeacherImg);
        }

    }


    /**
     * Writes the bitmap as JPEG at quality 85 into dir/fileName, creating dir first if needed.
     * Write errors are printed and the partial file is deleted, so the returned File may not
     * exist.
     */
    public static File store(Bitmap bm, String fileName, File dir) {
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir.getAbsolutePath(), fileName);
        // try-with-resources closes the stream before the catch runs, so the delete acts on a
        // closed file.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    /**
     * Builds an ACTION_SEND intent for one image and opens a chooser titled "Report". For first
     * name N and period text P, the caption is "Report of N from P".
     */
    private void shareScreenshot(File file) {
        Uri uri = Uri.fromFile(file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", file);
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Without this grant the receiving app cannot open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Report of "+consolidateReportResponse.getFirst_name()+" from "+periodTv.getText().toString());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Report"));
    }



}
