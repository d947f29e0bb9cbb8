/*
 * Lets a user whose stored loginType is "4" attach camera shots, gallery images or any file to an
 * assignment or subjective question and submit them. Any other login type instead sees a submitted
 * answer and records remarks and, when marks apply, a mark. onCreate copies the launching intent's
 * extras into fields and picks one of four layouts from loginType and the "type" extra. It then
 * starts GetTestDetails for the subjective countdown, GetAnswer for the evaluation data, or a
 * restore of cached attachments from the Room table. Every pick path (EasyImage, the image
 * chooser, PickiT) appends an AttachmentBean to attachmentBeansList, caches it for the submitting
 * role and rebuilds the list adapter. SubmitAssignments turns that list into comma-joined upload
 * strings, and evaluation relies on GetAnswer having filled is_mark, ans_id and Max_max first.
 */
package com.normenia.SubjectiveTestScreens;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestTable;
import com.normenia.SubjectiveTestScreens.Adapters.NewSubjectiveAttachmentListAdapter;
import com.normenia.api.request.AddStudentStatusRequest;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.AddStudentStatusResponse;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.api.response.TestDetailsResponse;
import com.normenia.api.response.getAnsweerAndReplyResesponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import io.codetail.widget.RevealFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SBSubmitAssignmentAndSubjectiveActivity extends BaseActivity implements ImageChooserListener , PickiTCallbacks {

    /**
     * Evaluates to 22. In this class its only use is as the base for the storage request code
     * below.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Evaluates to 23 and is passed to requestPermissions by checkSelfPermission.
     * onRequestPermissionsResult reacts only to CAMERA_REQUEST_CODE, so after granting storage the
     * user must tap the pick option again.
     */
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    /**
     * Shows the maximum mark before evaluation, or "mark / max" once a mark exists; GetAnswer
     * hides it when marks do not apply.
     */
    @BindView(R.id.totalmark_TV)
    TextView totalmark_TV;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.QuestionTV)
    TextView QuestionTV;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    /**
     * Panel holding the camera, gallery and file options; it starts INVISIBLE and Animate toggles
     * it with a circular reveal.
     */
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    /**
     * Despite its name this button carries the subjective countdown text, and it is hidden when
     * the duration is negative or the timer ends.
     */
    @BindView(R.id.DownLoadResultLL)
    Button DownLoadResultLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;
    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.AnswerTv)
    TextView AnswerTv;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.PartTv)
    TextView PartTv;
    /**
     * Mark entry field for the evaluating role; the submit handler parses its trimmed text and
     * EvaluateSubmission sends the same text as the mark.
     */
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.HeaderLL)
    LinearLayout HeaderLL;
    @BindView(R.id.infoTv)
    TextView infoTv;
    @BindView(R.id.EvaluateAnswerLL)
    LinearLayout EvaluateAnswerLL;
    @BindView(R.id.StaffRemarksTv)
    TextView StaffRemarksTv;
    @BindView(R.id.AnswerContentTv)
    TextView AnswerContentTv;
    @BindView(R.id.ReplyAnswerLL)
    RelativeLayout ReplyAnswerLL;
    @BindView(R.id.CheckedLL)
    LinearLayout CheckedLL;
    @BindView(R.id.RemarkLL)
    LinearLayout RemarkLL;
    /**
     * Free-text field whose trimmed content is sent as the answer when submitting and as the
     * remark text when evaluating.
     */
    @BindView(R.id.edt_address_pro)
    AppCompatEditText edt_address_pro;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;
    @BindView(R.id.AddMarksLL)
    LinearLayout AddMarksLL;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.AnswerTitleTv)
    TextView AnswerTitleTv;
    @BindView(R.id.MarkChkBtn)
    CheckBox MarkChkBtn;
    /**
     * Display names of picked files, appended by every pick path; nothing in this class reads it
     * back when submitting.
     */
    ArrayList<String> fileList = new ArrayList<>();
    /**
     * The list that SubmitAssignments uploads, so it is the one collection that must hold every
     * attachment. It is filled from the Room table on start and from each new pick.
     */
    List<AttachmentClass.AttachmentBean> attachmentBeansList = new ArrayList<>();
    EasyImage easyImage;
    String type;
    String chapter_name;
    String part;
    String classes;
    String topic;
    String subject;
    SubmitAssignmentRequest submitAssignmentRequest;
    String assignment_id;
    String description;
    String postedDate;
    EvaluateSubmissionRequest evaluateSubmissionRequest;
    String title;
    /**
     * Base64 bodies of the attachments, rebuilt from attachmentBeansList at the start of every
     * SubmitAssignments call.
     */
    ArrayList<String> fileBase65 = new ArrayList<>();
    /**
     * Doubles as the "something is attached" gate for the submit button: a non-empty list opens
     * the confirm dialog. CheckAttachmentInDb and every pick path add to it, and SubmitAssignments
     * replaces it with a fresh list.
     */
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    /**
     * Absolute paths of picked files, appended in the same order as fileName.
     */
    ArrayList<String> UploadedFilePath = new ArrayList<>();
    /**
     * Request code 7501 used when the camera permission must be asked for before EasyImage can
     * open the camera.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;
    FilePickerDialog dialog;
    /**
     * Shares the value 0 with the gallery and file picks, so onActivityResult sends every code-0
     * result to PickiT.
     */
    private final static int FILE_SELECT_CODE = 0;
    String File_name;
    /**
     * Remembers which image-chooser request was last started so reinitializeImageChooser can
     * rebuild a matching manager.
     */
    private int chooserType;
    ImageChooserManager imageChooserManager;
    String uploadImageFile;
    File compressedImageFile;
    /**
     * Original path of the most recent image from the image chooser; onImageChosen derives the
     * name and extension from it.
     */
    String file_Path;
    String answer;
    /**
     * Path of the chosen image with the chooser's fixed folder prefix removed; the name is cut
     * from it up to the last dot.
     */
    String fileDirectory = "";
    String fileUploadPath = "";
    /**
     * Path returned by ImageChooserManager.choose, kept so a rebuilt manager can be pointed at the
     * pending capture.
     */
    String filePath = "";
    /**
     * Subjective countdown built in GetTestDetails; onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    /**
     * Pads whole numbers to at least two digits, so 5 formats as "05" and 123 as "123".
     */
    NumberFormat twoDigitFormat = new DecimalFormat("00");
    String UserID;
    ByteArrayOutputStream bytearrayoutputstream;
    /**
     * Read from shared preferences under key "1" and sent with every bean and request that carries
     * a video id.
     */
    String ONLINE_VIDEO_ID;
    /**
     * Drives every role branch: "4" means the submit layout, anything else the evaluation layout.
     */
    String loginType;
    /**
     * Answer id from GetAnswer; it stays null until that call succeeds, and it is what the
     * evaluation and attachment viewer are keyed on.
     */
    String ans_id;
    String user_id;
    /**
     * Latest full read of the local attachment table, shared by the background loaders.
     */
    List<SubmitTestTable> selectedList;
    SubmitTestDao submitTestDao;
    /**
     * "1" when the answer must be marked; null until GetAnswer succeeds, which the submit handler
     * treats as "not loaded yet".
     */
    String is_mark;
    String is_checked;
    /**
     * True while the option panel is invisible; Animate reads it to choose between opening and
     * closing.
     */
    boolean hidden = true;
    String put_marks;
    /**
     * Maximum mark from GetAnswer; it stays 0 until that call succeeds, and entered marks are
     * compared against it.
     */
    int Max_max;

    PickiT pickiT;
    /**
     * Waiting dialog shown while PickiT copies a file. It is created in PickiTonUriReturned and
     * closed in PickiTonStartListener, so those callbacks must arrive in that order.
     */
    ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_b_submit_assignment_and_subjective);

        ButterKnife.bind(this);
        // The default "4" means a missing preference opens the submit layout.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        mRevealView.setVisibility(View.INVISIBLE);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // EasyImage results come back through onActivityResult, where its callback turns each
        // returned file into an attachment.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Campus Files")
                .allowMultiple(true)
                .build();
        // PickiT resolves a content Uri to a readable file path and reports back through the
        // PickiTon callbacks at the end of the class.
        pickiT = new PickiT(this, this, this);
        // Color.parseColor throws on a malformed string; the catch keeps the screen usable with
        // default colors.
        try {
            getWindow().setStatusBarColor(Color.parseColor(String.valueOf("#047f50")));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent i = getIntent();
        // Submit layout: the user id comes from shared preferences, so the token and requests are
        // built for the signed-in user.
        if (loginType.equals("4")) {
            CheckedLL.setVisibility(View.GONE);
            type = i.getStringExtra("type");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            // A missing "type" extra makes this comparison throw a NullPointerException, since
            // type is read straight from the intent.
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Submit Assignment");
                ViewTvHeader.setText("Reply");
                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);

                // The staff attachment view is opened with an empty answer id, so it is keyed only
                // on assignment_id.
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewStaffAttachments(assignment_id);
                    }
                });
            } else {
                // Subjective mode shows the countdown button and replaces the question header with
                // a fixed label before loading the test details.
                DownLoadResultLL.setVisibility(View.VISIBLE);
                tv_toolbar_title.setText("Submit Subjective Answer");
                ViewTvHeader.setText("Reply Message");
                QuestionTV.setText("Subjective Question");
                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                // Must run after UserID and assignment_id are set above, because both go into the
                // token and the request.
                GetTestDetails();
                // The subjective title and description are rendered as HTML, unlike the plain text
                // used in the other three layouts.
                QuestionTV.setText(Html.fromHtml(title));
                AnswerTv.setText(Html.fromHtml(description));

                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewStaffAttachments(assignment_id);
                    }
                });
            }

        } else {
            // Evaluation layout: UserID comes from the "user_id" extra rather than preferences, so
            // GetAnswer loads that user's answer.
            i = getIntent();
            type = i.getStringExtra("type");
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Evaluate Assignment");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Student Note ");
                AddMarksLL.setVisibility(View.VISIBLE);
                UserID = i.getStringExtra("user_id");
                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                // Fills ans_id, is_mark and Max_max asynchronously; until it succeeds, the submit
                // button only shows a "not loaded" toast.
                GetAnswer();

                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ans_id is read when the view is clicked, so a click before GetAnswer
                        // succeeds passes null to the attachment viewer.
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            } else {
                tv_toolbar_title.setText("Evaluate Subjective Answer");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Subjective Answer");
                UserID = i.getStringExtra("user_id");
                title = i.getStringExtra("title");
                description = i.getStringExtra("description");
                chapter_name = i.getStringExtra("ChapterName");
                part = i.getStringExtra("part");
                classes = i.getStringExtra("class");
                postedDate = i.getStringExtra("postedDate");
                subject = i.getStringExtra("subject");
                topic = i.getStringExtra("topic");
                assignment_id = i.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                GetAnswer();

                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            }
            // Common to both evaluation layouts: upload controls and the submit header are hidden,
            // and the reply header is overwritten with "Remarks" whatever the branch set.
            EvaluateAnswerLL.setVisibility(View.VISIBLE);
            UploadFilesLL.setVisibility(View.GONE);
            HeaderLL.setVisibility(View.GONE);
            infoTv.setVisibility(View.GONE);
            ViewTvHeader.setText("Remarks");
        }

        properties = new DialogProperties();


        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each tap toggles the option panel; for the submitting role it also reports an
        // "Uploading" status to the server on every tap, opening or closing.
        UploadFilesLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animate();
                if (loginType.equals("4")) {
                    AddStudentStatus(assignment_id, "Uploading");
                }
            }
        });
        PickFromCameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the camera permission is missing, the request goes out with code 7501 and
                // onRequestPermissionsResult opens the camera once it is granted.
                final String[] permissions = {Manifest.permission.CAMERA};
                if (MyFunctions.arePermissionsGranted(permissions, SBSubmitAssignmentAndSubjectiveActivity.this)) {
                    easyImage.openCameraForImage(SBSubmitAssignmentAndSubjectiveActivity.this);
                } else {
                    MyFunctions.requestPermissionsCompat(permissions, CAMERA_REQUEST_CODE, SBSubmitAssignmentAndSubjectiveActivity.this);
                }
            }
        });


        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting role: an upload is only offered when fileExtensions is non-empty,
                // which covers both restored and newly picked attachments.
                if (loginType.equals("4")) {
                    if (fileExtensions != null && fileExtensions.size() > 0) {
                        new AlertDialog.Builder(SBSubmitAssignmentAndSubjectiveActivity.this)
                                .setTitle("Submit")
                                .setMessage("Are you sure you want to submit ?")
                                .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        SubmitAssignments();
                                    }
                                })
                                .setNegativeButton("CANCEL", null)
                                .show();

                    } else {
                        // Nothing attached: a dismissable instructions dialog asks for a file
                        // instead of sending an empty submission.
                        final Dialog dialog = new Dialog(SBSubmitAssignmentAndSubjectiveActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.item_due_date_dialog);
                        TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                        TextView tt = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                        tt.setText("Instructions");
                        TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                        ContentTv.setText("Please attach the file or image");
                        OkBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // is_mark is null until GetAnswer succeeds, so pressing submit before then
                    // cannot reach EvaluateSubmission.
                    if (is_mark == null) {
                        Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Answer not loaded yet", Toast.LENGTH_SHORT).show();
                    } else if (is_mark.equals("1")) {
                        put_marks = AdmissionNo_Edt.getText().toString().trim();
                        if (!put_marks.equals("")) {
                            double marks;
                            try {
                                marks = Double.parseDouble(put_marks);
                            } catch (NumberFormatException e) {
                                Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Please enter a valid mark", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The int maximum is widened to double, so fractional marks up to and
                            // including Max_max pass.
                            if (marks > Max_max) {
                                Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Evaluating mark should not be greater than Maximum Marks", Toast.LENGTH_SHORT).show();
                            } else {
                                EvaluateSubmission();
                            }
                        } else {
                            Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Please Assign the Mark", Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        // Marks not required, so the evaluation is sent with remarks only.
                        EvaluateSubmission();
                    }

                }

            }
        });
        PickImageGalleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkSelfPermission()) {
                    Intent intent;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    }
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra("return-data", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 0 routes the result to PickiT in onActivityResult, not to the
                    // image chooser.
                    startActivityForResult(intent, 0);
                }
            }
        });

        // Same flow as the gallery option but with any MIME type, through openGallery.
        PickFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        // The local table is used only by the submitting role; in evaluation mode submitTestDao
        // stays null and nothing is restored.
        if (loginType.equals("4")) {
            submitTestDao = DatabaseClient.getInstance(SBSubmitAssignmentAndSubjectiveActivity.this).getAppDatabase().getSubmitTestDetails();
            CheckAttachmentInDb();
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from changing views and showing a dialog after the activity
        // has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is followed up; grantResults[0] is the camera permission, the
        // sole one requested with this code.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                easyImage.openCameraForImage(SBSubmitAssignmentAndSubjectiveActivity.this);
            }
        }
    }

    /**
     * Runs only when storage permission is already held; otherwise checkSelfPermission has just
     * asked for it and the user must tap again.
     */
    private void openGallery() {
        if (checkSelfPermission()) {
            Intent intent;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            }
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra("return-data", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Tests only WRITE_EXTERNAL_STORAGE. When it is missing, both storage permissions are
     * requested with code 23 and false is returned, so callers skip opening the picker this time.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }

        return true;
    }


    /**
     * Room work goes on an AsyncTask so the insert stays off the main thread. The bean fields map
     * into the table row in this order: stored path, preview path, extension, name, assignment id
     * and video id.
     */
    private void insertToLocalDB(final AttachmentClass.AttachmentBean parameters) {
        try {
            class insertREC extends AsyncTask<Void, Void, Void> {
                @Override
                protected Void doInBackground(Void... voids) {

                    SubmitTestTable submitTestTable = new SubmitTestTable(
                            parameters.getAttachment_url_base_64(),
                            parameters.getAttachment_preview(),
                            parameters.getExtension_type(),
                            parameters.getAttachment_name(),
                            parameters.getAssignment_id(),
                            parameters.getVideo_id()
                    );
                    submitTestDao.insert(submitTestTable);

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // After the insert, the full table is read again; this refresh only updates
                    // selectedList and does not touch the adapter.
                    getAllSelectedAttachmentDataFromLocalDB();
                }
            }

            new insertREC().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores attachments cached for this assignment so a reopened screen can still submit them.
     * Rows for other assignment ids remain in the table but are skipped.
     */
    public void CheckAttachmentInDb() {
        try {
            class GetData extends AsyncTask<Void, Void, Void> {
                @Override
                protected Void doInBackground(Void... voids) {

                    // Reads every cached row, whatever the assignment, on the background thread.
                    selectedList = submitTestDao.getAll();

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d("onPostExecute", "" + selectedList.size());

                    for (int i = 0; i < selectedList.size(); i++) {

                        // A null assignment_id throws here, because equals is called on the field
                        // rather than on the row value.
                        if (assignment_id.equals(selectedList.get(i).getAssignment_id())) {
                            AttachmentClass.AttachmentBean attachmentBean = new AttachmentClass.AttachmentBean();
                            attachmentBean.setAttachment_preview(selectedList.get(i).getAttachment_preview());
                            attachmentBean.setExtension_type(selectedList.get(i).getExtension_type());
                            attachmentBean.setAttachment_url_base_64(selectedList.get(i).getAttachment_url_base_64());
                            attachmentBean.setAssignment_id(selectedList.get(i).getAssignment_id());
                            attachmentBean.setVideo_id(selectedList.get(i).getVideo_id());
                            attachmentBean.setAttachment_name(selectedList.get(i).getAttachment_name());
                            // The restored bean goes into both attachmentBeansList and
                            // fileExtensions, which the submit button uses as its attachment
                            // check.
                            attachmentBeansList.add(attachmentBean);
                            fileExtensions.add(selectedList.get(i).getExtension_type());
                        }
                    }
                    Log.d("attachmentBeansList", "" + attachmentBeansList.size());

                    // The adapter is only bound when at least one row matched, so an empty result
                    // leaves the list unset.
                    if (attachmentBeansList.size() > 0) {
                        setAdapter(attachmentBeansList);
                    }


                }
            }

            new GetData().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the whole table into selectedList and logs its size; neither attachmentBeansList
     * nor the adapter is changed.
     */
    public void getAllSelectedAttachmentDataFromLocalDB() {
        try {
            class GetData extends AsyncTask<Void, Void, Void> {
                @Override
                protected Void doInBackground(Void... voids) {

                    selectedList = submitTestDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d("onPostExecute", "" + selectedList.size());

                }
            }

            new GetData().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    DialogProperties properties;

    /**
     * Opens a system chooser for any openable file with request code 0, which onActivityResult
     * hands to PickiT; with no handler installed, a toast is shown instead.
     */
    private void filePick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Offers only a "Gallery" button, which starts the image chooser in pick mode.
     */
    private void showUploadDialogBox() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Add Image");
        alert.setMessage("choose Gallery option to add image");


        alert.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        alert.show();

    }

    private void chooseImage() {
        // pick-picture request code of the image chooser
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        // Old chooser output files are cleared before a new pick; the capture path in takePicture
        // keeps them.
        imageChooserManager.clearOldFiles();
        try {
            // The returned path is kept so reinitializeImageChooser can resume the request if the
            // manager is lost.
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers only a "Camera" button, which starts the image chooser in capture mode.
     */
    private void showUploadCameraDialogBox() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Add Image");
        alert.setMessage("choose Camera option to take picture");

        alert.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });
        alert.show();
    }

    private void takePicture() {
        // capture-picture request code of the image chooser
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chooser listener is called off the UI thread, so all list and adapter work is posted to
     * it.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - "
                        + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - "
                        + image.getFileThumbnailSmall());

                // Name and extension come from the original path. For ".../bichooser/IMG_1.jpg",
                // fileDirectory becomes "IMG_1.jpg", File_name "IMG_1", and MimeTypeMap gives the
                // extension "jpg".
                file_Path = image.getFilePathOriginal();
                file_Path.replace("/storage/emulated/0/bichooser/", "").split(".");
                Log.d("run", image.getExtension());
                String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(file_Path)).toString());

                {
                    fileDirectory = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");
                    // A name with no dot after its first character leaves File_name at its
                    // previous value, or null for the first pick.
                    if ((fileDirectory.indexOf(".") > 0)) {
                        File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }

                    fileName.add(File_name);
                    fileExtensions.add(extension);
                    fileList.add(fileDirectory);
                    UploadedFilePath.add(file_Path);
                    AttachmentClass.AttachmentBean bean = new AttachmentClass.AttachmentBean();
                    bean.setVideo_id(ONLINE_VIDEO_ID);
                    bean.setAssignment_id(assignment_id);
                    bean.setAttachment_name(File_name);
                    bean.setExtension_type(extension);
                    // The field named for Base64 holds the file path; SubmitAssignments reads the
                    // file and encodes it only at submit time.
                    bean.setAttachment_url_base_64(new File(file_Path).toString());
                    bean.setAttachment_preview(file_Path);
                    attachmentBeansList.add(bean);

                    try {
                        // Only the submitting role has a DAO, so caching is limited to loginType
                        // "4".
                        if (loginType.equals("4")) {
                            insertToLocalDB(bean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    setAdapter(attachmentBeansList);
                }

            }
        });

    }

    /**
     * A new adapter is built on every change instead of notifying the old one, so the whole list
     * is rebound each time.
     */
    public void setAdapter(List<AttachmentClass.AttachmentBean> list) {
        NewSubjectiveAttachmentListAdapter itemAdapter = new NewSubjectiveAttachmentListAdapter(SBSubmitAssignmentAndSubjectiveActivity.this, list);
        filesRecyclerView.setAdapter(itemAdapter);

    }


    /**
     * Deletes cached rows matching the attachment name on a background thread, then re-reads the
     * table. It changes neither attachmentBeansList nor fileExtensions.
     */
    public void DeleteAttachment(final String attachment_name) {
        try {
            class insertREC extends AsyncTask<Void, Void, Void> {
                @Override
                protected Void doInBackground(Void... voids) {

                    submitTestDao.deleteByUserId(attachment_name);

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    getAllSelectedAttachmentDataFromLocalDB();
                }
            }

            new insertREC().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the submission. The spinner dialog stays up until either Retrofit callback
     * dismisses it.
     */
    public void SubmitAssignments() {

        final ProgressDialog progressDoalog = new ProgressDialog(SBSubmitAssignmentAndSubjectiveActivity.this);
        progressDoalog.setMax(100);
        progressDoalog.setMessage("Submitting the answer please wait don't leave this page....");
        progressDoalog.setTitle("Submitting answer");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

        // The token is the MD5 of a fixed prefix joined to UserID, computed the same way by every
        // request in this class.
        String token = MyFunctions.md5("YOUR_TOKEN_SALT" + UserID);
        answer = edt_address_pro.getText().toString().trim();

        // The three upload lists are rebuilt from attachmentBeansList so their indexes match;
        // anything picked but not in that list is dropped.
        fileBase65 = new ArrayList<>();
        fileExtensions = new ArrayList<>();
        fileName = new ArrayList<>();

        for (int i = 0; i < attachmentBeansList.size(); i++) {
            String attachment_url_base_64 = attachmentBeansList.get(i).getAttachment_url_base_64();
            // Each stored path is read and Base64-encoded here, on the main thread, while the
            // dialog is showing.
            fileBase65.add(MyFunctions.getBase64Encode(new File(attachment_url_base_64)));
            fileExtensions.add(attachmentBeansList.get(i).getExtension_type());
            fileName.add(attachmentBeansList.get(i).getAttachment_name());
        }
        Log.d("SubmitAssignments", "" + attachmentBeansList.size());
        Log.d("SubmitAssignments", "" + fileBase65.size());
        Log.d("SubmitAssignments", "" + fileExtensions.size());
        Log.d("SubmitAssignments", "" + fileName.size());

        if (loginType.equals("4")) {
            // Both request shapes share every argument except the answer text: an assignment
            // carries it in the fourth position and a subjective answer in the third.
            if (type.equals("assignment")) {
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID,
                        assignment_id, "", answer, "", token, UserID, "4",
                        fileBase65.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            } else {
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID,
                        assignment_id, answer, "", "", token, UserID, "4",
                        fileBase65.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            }

        }

        // In this class the method is only called from the loginType "4" branch, so the request
        // built above is always set here.
        MyFunctions.getApi(SBSubmitAssignmentAndSubjectiveActivity.this).SbsubmitAggignment(submitAssignmentRequest)
                .enqueue(new Callback<SubmitAssignmentResponse>() {
                    @Override
                    public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                        progressDoalog.dismiss();
                        // A null body, as from a non-2xx response, closes the dialog with no
                        // message.
                        SubmitAssignmentResponse createAssignmentResponse = response.body();

                        if (createAssignmentResponse != null) {
                            if (createAssignmentResponse.isSuccess()) {
                                // Success closes the screen; the cached rows in the local table
                                // are left as they are.
                                finish();
                                Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, createAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, createAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                        progressDoalog.dismiss();
                        // Network or conversion failures keep the screen open with the attachments
                        // intact, so the user can press submit again.
                        Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Submission failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * Opens the attachment viewer with an empty answer id, used for the material posted with the
     * assignment.
     */
    public void ViewStaffAttachments(String assignment_id) {
        startActivity(new Intent(SBSubmitAssignmentAndSubjectiveActivity.this, SBViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("type", type)
                .putExtra("assignment_id", assignment_id).putExtra("ans_id", ""));
    }

    /**
     * Opens the attachment viewer for a specific answer, passing whatever ans_id GetAnswer has set
     * so far.
     */
    public void ViewAttachments(String ans_id, String assignment_id) {
        startActivity(new Intent(SBSubmitAssignmentAndSubjectiveActivity.this, SBViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("assignment_id", assignment_id)
                .putExtra("ans_id", ans_id).putExtra("type", type));
    }


    /**
     * Loads the subjective test settings: whether staff attachments exist and how many seconds
     * remain. A negative duration hides the countdown; otherwise a timer ticks every second.
     */
    public void GetTestDetails() {

        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_TOKEN_SALT" + UserID);
        getAnsweerAndReplyRequest getAnsweerAndReplyRequest = new getAnsweerAndReplyRequest(token, UserID, assignment_id);
        MyFunctions.getApi(SBSubmitAssignmentAndSubjectiveActivity.this).GetTestDetails(getAnsweerAndReplyRequest).enqueue(new Callback<TestDetailsResponse>() {
            @Override
            public void onResponse(Call<TestDetailsResponse> call, Response<TestDetailsResponse> response) {
                Loader.setVisibility(View.GONE);
                TestDetailsResponse testDetailsResponse = response.body();
                if (testDetailsResponse != null && testDetailsResponse.isSuccess()) {
                    // Only the first parameter entry is read; an empty list throws inside the
                    // callback.
                    if (testDetailsResponse.getParameters().get(0).getIs_attachment_available().equals("1")) {
                        AttachmentLL.setVisibility(View.VISIBLE);
                    } else {
                        AttachmentLL.setVisibility(View.GONE);
                    }
                    Long aLong = Long.valueOf(testDetailsResponse.getParameters().get(0).getDuration());
                    if (aLong < 0) {
                        DownLoadResultLL.setVisibility(View.GONE);
                    } else {
                        // The duration is taken as seconds and converted to milliseconds; a
                        // duration of 0 finishes almost at once and runs onFinish.
                        countDownTimer = new CountDownTimer(Long.valueOf(testDetailsResponse.getParameters().get(0).getDuration()) * 1000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // Days, hours, minutes and seconds are peeled off in turn. 90061 s
                                // gives 1 day, 1 h, 1 min, 1 s, shown as "Time left (01:01:01:01
                                // )"; 3725 s has no days and shows "Time left (01:02:05 )".
                                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
                                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
                                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                                if (twoDigitFormat.format(days).equals("00")) {
                                    DownLoadResultLL.setText("Time left (" + twoDigitFormat.format(hours) + ":" + twoDigitFormat.format(minutes) + ":" + twoDigitFormat.format(seconds) + " )");
                                } else {
                                    DownLoadResultLL.setText("Time left (" + twoDigitFormat.format(days) + ":" + twoDigitFormat.format(hours) + ":" + twoDigitFormat.format(minutes) + ":" + twoDigitFormat.format(seconds) + " )");
                                }

                            }

                            // Time up: every way to add files is hidden and a non-cancelable
                            // notice is shown, but files already attached stay listed and the
                            // submit button still works.
                            public void onFinish() {
                                DownLoadResultLL.setVisibility(View.GONE);
                                HeaderLL.setVisibility(View.GONE);
                                infoTv.setVisibility(View.GONE);
                                UploadFilesLL.setVisibility(View.GONE);
                                RevealLL.setVisibility(View.GONE);

                                final Dialog dialog = new Dialog(SBSubmitAssignmentAndSubjectiveActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_due_date_dialog);
                                TextView ContentTv = (TextView) dialog.findViewById(R.id.ContentTv);
                                TextView tt = (TextView) dialog.findViewById(R.id.tv_toolbar_title);
                                tt.setText("Time Up");
                                TextView OkBtn = (TextView) dialog.findViewById(R.id.OkBtn);
                                ContentTv.setText("You can't attach more files as your time is over. Click submit to send already attached files.");
                                OkBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        }.start();
                    }

                }

            }

            @Override
            public void onFailure(Call<TestDetailsResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Loads the answer under evaluation and shapes the evaluation layout from it. The first
     * parameter entry fills ans_id, is_checked, is_mark and Max_max, which the submit handler and
     * EvaluateSubmission use later.
     */
    public void GetAnswer() {

        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_TOKEN_SALT" + UserID);
        getAnsweerAndReplyRequest getAnsweerAndReplyRequest = new getAnsweerAndReplyRequest(token, UserID, assignment_id);
        MyFunctions.getApi(SBSubmitAssignmentAndSubjectiveActivity.this).getSbAnswerReply(getAnsweerAndReplyRequest).enqueue(new Callback<getAnsweerAndReplyResesponse>() {
            @Override
            public void onResponse(Call<getAnsweerAndReplyResesponse> call, Response<getAnsweerAndReplyResesponse> response) {
                Loader.setVisibility(View.GONE);
                getAnsweerAndReplyResesponse getAnsweerAndReplyResesponse = response.body();
                if (getAnsweerAndReplyResesponse != null) {
                    if (getAnsweerAndReplyResesponse.isSuccess()) {
                        ans_id = String.valueOf(getAnsweerAndReplyResesponse.getParameters().get(0).getAns_id());
                        is_checked = getAnsweerAndReplyResesponse.getParameters().get(0).getChecked();
                        is_mark = getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks();
                        // Max_max is an int, so the later comparison allows fractional marks up to
                        // and including this whole-number maximum.
                        Max_max = getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks();
                        // Assignments show the reply text, subjective questions the answer text;
                        // each branch then switches on whether a mark was already evaluated ("0"
                        // means not yet).
                        if (type.equals("assignment")) {
                            AnswerContentTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getReply());
                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }
                            // A null field such as is_mark_evaluated throws inside this block; the
                            // catch leaves the views as they were before the block ran.
                            try {

                                if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                    CheckedLL.setVisibility(View.VISIBLE);
                                    ReplyAnswerLL.setVisibility(View.VISIBLE);

                                    // Not yet evaluated: the mark field appears beside the maximum
                                    // only when marks apply.
                                    if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                        totalmark_TV.setText("" + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.VISIBLE);
                                    } else {
                                        AddMarksLL.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                    }

                                } else {
                                    if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                        // Already evaluated: the stored mark is shown as "mark /
                                        // max" with the staff remarks, and the entry field is
                                        // hidden. For assignments the submit button stays visible.
                                        totalmark_TV.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getMark() + " / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        AddMarksLL.setVisibility(View.VISIBLE);
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());

                                    } else {
                                        StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                    }

                                    CheckedLL.setVisibility(View.GONE);
                                    ReplyAnswerLL.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }
                            AnswerContentTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getAnswer());
                            // Same logic for subjective answers, but the maximum is prefixed with
                            // " / " so it reads after the typed mark.
                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                ReplyAnswerLL.setVisibility(View.VISIBLE);
                                CheckedLL.setVisibility(View.VISIBLE);

                                if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                    totalmark_TV.setText(" / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                } else {
                                    totalmark_TV.setVisibility(View.GONE);
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    AddMarksLL.setVisibility(View.GONE);
                                }
                            } else {

                                CheckedLL.setVisibility(View.GONE);
                                ReplyAnswerLL.setVisibility(View.GONE);

                                if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                    totalmark_TV.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getMark() + " / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    // An evaluated subjective answer also hides the submit button,
                                    // so it cannot be evaluated again from this screen.
                                    SubmitBtn.setVisibility(View.GONE);
                                    RemarkLL.setVisibility(View.VISIBLE);
                                    StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                } else {
                                    RemarkLL.setVisibility(View.VISIBLE);
                                    StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    totalmark_TV.setVisibility(View.GONE);
                                    SubmitBtn.setVisibility(View.GONE);
                                }
                            }


                        }


                    }
                }

            }

            @Override
            public void onFailure(Call<getAnsweerAndReplyResesponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Toggles the option panel. x is left plus right and y the top; with left 0 and right 600, x
     * is 600. The radius runs up to the panel's larger side.
     */
    public void Animate() {

        int x = (mRevealView.getLeft() + mRevealView.getRight());
        int y = mRevealView.getTop();
        int startRadius = 0;
        int endRadius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());

        // Below API 21, the work is handed to enterReveal or exitReveal with an 800 ms duration,
        // chosen by hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            android.animation.Animator reveal = ViewAnimationUtils.createCircularReveal(mRevealView, x, y, startRadius, endRadius);
            reveal.setInterpolator(new AccelerateDecelerateInterpolator());
            reveal.setDuration(800);
            if (hidden) {
                enterReveal(mRevealView, x, y, endRadius);
            } else {
                exitReveal(mRevealView, x, y, endRadius);
            }
        } else {
            android.animation.Animator anim;
            if (hidden) {

                // Opening grows the circle from 0 and makes the panel visible before starting, so
                // the growth can be seen; hidden flips at once.
                anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, x, y, startRadius, endRadius);
                mRevealView.setVisibility(View.VISIBLE);
                anim.start();
                hidden = false;
            } else {
                // Closing shrinks the circle and hides the panel only at the end, so hidden stays
                // false while the animation runs.
                anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, x, y, endRadius, startRadius);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        super.onAnimationEnd(animation);
                        mRevealView.setVisibility(View.INVISIBLE);
                        hidden = true;
                    }
                });
                anim.start();
            }
        }


    }


    /**
     * Runs a reveal from endRadius down to 0 over 800 ms and marks the panel open; its visibility
     * is not changed here.
     */
    private void enterReveal(final View myView, int x, int y, int endRadius) {
        android.animation.Animator reveal = ViewAnimationUtils.createCircularReveal(myView, x, y, endRadius, 0);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        reveal.setDuration(800);
        reveal.start();
        hidden = false;
    }

    /**
     * Runs a reveal from 0 up to startRadius over 800 ms, then hides the view and marks the panel
     * closed when it ends.
     */
    private void exitReveal(final View revealView, int x, int y, int startRadius) {
        android.animation.Animator reveal = ViewAnimationUtils.createCircularReveal(revealView, x, y, 0, startRadius);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        reveal.setDuration(800);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                super.onAnimationEnd(animation);
                revealView.setVisibility(View.INVISIBLE);
                hidden = true;
            }
        });
        reveal.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to EasyImage first; its callback turns each existing returned
        // file into an attachment.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                for (MediaFile file : imageFiles) {
                    Log.d("EasyImage", "Image file returned: " + file.getFile().toString());
                    File imgFile = file.getFile();
                    Log.d("onMediaFilesPicked", imgFile.getName());
                    if (imgFile.exists()) {

                        // The extension is taken from the last dot onward and the dot is removed
                        // before storing, so "/x/IMG_2.jpg" gives "jpg".
                        String extension = imgFile.getAbsolutePath().substring(imgFile.getAbsolutePath().lastIndexOf("."));

                        fileName.add(imgFile.getName());
                        fileList.add(imgFile.getName());
                        fileExtensions.add(extension.replace(".", ""));
                        UploadedFilePath.add(imgFile.getAbsolutePath());

                        AttachmentClass.AttachmentBean bean = new AttachmentClass.AttachmentBean();
                        bean.setVideo_id(ONLINE_VIDEO_ID);
                        bean.setAssignment_id(assignment_id);
                        bean.setAttachment_name(imgFile.getName());
                        bean.setExtension_type(extension.replace(".", ""));
                        bean.setAttachment_url_base_64(imgFile.toString());
                        bean.setAttachment_preview(imgFile.getAbsolutePath());
                        attachmentBeansList.add(bean);

                        try {
                            if (loginType.equals("4")) {
                                insertToLocalDB(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        setAdapter(attachmentBeansList);
                    }
                }
            }

            @Override
            public void onImagePickerError(Throwable e, MediaSource source) {
                e.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {

            }
        });

        // Only successful results continue. Code 0 (gallery, file pick) goes to PickiT, while the
        // image chooser's pick and capture codes go to its manager.
        if (resultCode == RESULT_OK) {
            if (requestCode != 0) {
                if (requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE
                        || requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE) {
                    // The manager can be null when the activity was recreated while the chooser
                    // was open; it is rebuilt from chooserType and filePath before the result is
                    // submitted.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                }

            } else {
                // PickiT gets the Uri and SDK level and answers through PickiTonUriReturned,
                // PickiTonStartListener and PickiTonCompleteListener.
                if (data.getData() != null) {
                    pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                }
            }
        }
    }


    /**
     * Rebuilds the chooser manager with the last request type and points it at the pending output
     * path so the result can be processed.
     */
    private void reinitializeImageChooser() {

        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }


    /**
     * Sends the evaluation for ans_id. The mark is included only when is_mark is "1", and the
     * remark text always comes from the answer field. The constants "3" and "1" are sent as given.
     */
    public void EvaluateSubmission() {
        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_TOKEN_SALT" + UserID);
        put_marks = AdmissionNo_Edt.getText().toString().trim();
        answer = edt_address_pro.getText().toString().trim();
        // is_mark is not null here, because the submit handler only calls this after checking
        // that.
        if (is_mark.equals("1")) {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(token, UserID, "3", ans_id, put_marks, "1", answer, "");
        } else {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(token, UserID, "3", ans_id, "", "1", answer, "");
        }

        MyFunctions.getApi(SBSubmitAssignmentAndSubjectiveActivity.this).SpDoEvaluation(evaluateSubmissionRequest).enqueue(new Callback<EvaluateSubmissionResponse>() {
            @Override
            public void onResponse(Call<EvaluateSubmissionResponse> call, Response<EvaluateSubmissionResponse> response) {
                Loader.setVisibility(View.GONE);
                EvaluateSubmissionResponse evaluateSubmissionResponse = response.body();
                // A null body or a failure leaves the screen open without a message; only success
                // finishes it.
                if (evaluateSubmissionResponse != null) {
                    if (evaluateSubmissionResponse.isSuccess()) {
                        finish();
                        Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<EvaluateSubmissionResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);

            }
        });
    }


    /**
     * Sends a status string for the assignment. The response body is not read, and either outcome
     * only hides the loader.
     */
    public void AddStudentStatus(String assignment_id, String status) {
        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_TOKEN_SALT" + UserID);
        AddStudentStatusRequest addStudentStatusRequest = new AddStudentStatusRequest(token, ONLINE_VIDEO_ID, UserID, loginType, assignment_id, status);

        MyFunctions.getApi(SBSubmitAssignmentAndSubjectiveActivity.this).AddStatus(addStudentStatusRequest).enqueue(new Callback<AddStudentStatusResponse>() {
            @Override
            public void onResponse(Call<AddStudentStatusResponse> call, Response<AddStudentStatusResponse> response) {
                Loader.setVisibility(View.GONE);
                response.isSuccessful();

            }

            @Override
            public void onFailure(Call<AddStudentStatusResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called when PickiT starts resolving a Uri; the non-cancelable dialog blocks the screen until
     * PickiTonStartListener closes it.
     */
    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(SBSubmitAssignmentAndSubjectiveActivity.this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    @Override
    public void PickiTonStartListener() {
        // progressBar must already exist from PickiTonUriReturned; a call before that would
        // dereference null.
        if (progressBar.isShowing())
            progressBar.cancel();
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        // Failed resolutions are ignored without a message.
        if (wasSuccessful) {
            File imgFile = MyFunctions.stringtoFile(path);
            // Files over 14680070 bytes are refused with a toast and not added.
            if (imgFile.length() > 14680070) {
                Toast.makeText(SBSubmitAssignmentAndSubjectiveActivity.this, "Please select the file less than 10 mb", Toast.LENGTH_SHORT).show();
            } else {
                // The extension is guarded for names without a dot: "notes.pdf" gives "pdf", while
                // "README" gives an empty extension.
                String extension = imgFile.getName().lastIndexOf(".") >= 0 ? imgFile.getName().substring(imgFile.getName().lastIndexOf(".")) : "";

                fileName.add(imgFile.getName());
                fileList.add(imgFile.getName());
                fileExtensions.add(extension.replace(".", ""));
                UploadedFilePath.add(imgFile.getAbsolutePath());

                AttachmentClass.AttachmentBean bean = new AttachmentClass.AttachmentBean();
                bean.setVideo_id(ONLINE_VIDEO_ID);
                bean.setAssignment_id(assignment_id);
                bean.setAttachment_name(imgFile.getName());
                bean.setExtension_type(extension.replace(".", ""));
                bean.setAttachment_url_base_64(imgFile.toString());
                bean.setAttachment_preview(imgFile.getAbsolutePath());
                attachmentBeansList.add(bean);

                try {
                    // As in the other pick paths, only the submitting role caches the bean in the
                    // local table.
                    if (loginType.equals("4")) {
                        insertToLocalDB(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                setAdapter(attachmentBeansList);
            }
        }

    }

    /**
     * Copy progress from PickiT is not shown; the waiting dialog is closed earlier, in
     * PickiTonStartListener.
     */
    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    /**
     * Image chooser errors are dropped, so a failed pick leaves the lists unchanged and shows
     * nothing.
     */
    @Override
    public void onError(String e) {

    }

    /**
     * Multiple-image results are not handled; only single images reach the lists, through
     * onImageChosen.
     */
    @Override
    public void onImagesChosen(final ChosenImages images) {

    }

}
