/*
 * Lets a user answer an assignment or subjective question with text and file attachments, or lets
 * an evaluator mark and remark on a submitted answer, depending on the stored loginType. onCreate
 * fills the header from Intent extras and wires the pickers. Camera, gallery and file picks all
 * end in the same step: a size check, then one entry appended to each of four index-aligned lists
 * that feed the file RecyclerView. SubmitAssignments joins those lists into comma-separated
 * strings for the submit call. In evaluate mode, GetAnswer must finish before EvaluateSubmission,
 * because it sets ans_id, is_mark and Max_max.
 */
package com.normenia.OnlineClassVideos;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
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

import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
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
import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ImageChooserListener for the ImageChooserManager pick and capture flows and
 * PickiTCallbacks for turning picked content Uris into file paths.
 */
public class SubmitAssignmentAndSubjectiveActivity extends BaseActivity implements ImageChooserListener, PickiTCallbacks {
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.QuestionTV)
    TextView QuestionTV;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;
    @BindView(R.id.infoTv)
    TextView infoTv;
    /**
     * Screen state filled from Intent extras in onCreate and from the GetAnswer response; is_mark
     * stays null until that response arrives, and the submit button checks for this.
     */
    String UserID, type, title, description, chapter_name, part, classes, postedDate, subject, topic, assignment_id, loginType, put_marks, ans_id, is_checked, is_mark, answer;
    String user_id;
    String ONLINE_VIDEO_ID;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.AnswerTv)
    TextView AnswerTv;
    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;
    @BindView(R.id.CheckedLL)
    LinearLayout CheckedLL;
    @BindView(R.id.EvaluateAnswerLL)
    LinearLayout EvaluateAnswerLL;
    @BindView(R.id.AnswerTitleTv)
    TextView AnswerTitleTv;
    @BindView(R.id.MarkChkBtn)
    CheckBox MarkChkBtn;
    @BindView(R.id.AddMarksLL)
    LinearLayout AddMarksLL;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.totalmark_TV)
    TextView totalmark_TV;
    @BindView(R.id.RemarkLL)
    LinearLayout RemarkLL;
    @BindView(R.id.StaffRemarksTv)
    TextView StaffRemarksTv;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.AnswerContentTv)
    TextView AnswerContentTv;
    @BindView(R.id.ReplyAnswerLL)
    RelativeLayout ReplyAnswerLL;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Maximum marks from the GetAnswer response; a typed mark is compared against it before
     * EvaluateSubmission is called.
     */
    int Max_max;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    /**
     * These four lists are kept index-aligned: every add in this class appends to all four
     * together, so index i names, encodes and describes the same picked file.
     */
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    /**
     * Remembered so reinitializeImageChooser can rebuild the manager with the same pick or capture
     * mode.
     */
    private int chooserType;
    ImageChooserManager imageChooserManager;
    DialogProperties properties;
    private static final int FILE_SELECT_CODE = 0;
    private final static int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    /**
     * fileDirectory holds the picked file's name, or its path with a fixed prefix removed;
     * fileUploadPath holds the encoded content of the latest picked file.
     */
    String fileDirectory = "";
    String fileUploadPath = "";
    String File_name;
    String filePath = "";
    String file_Path;
    FilePickerDialog dialog;
    @BindView(R.id.edt_address_pro)
    AppCompatEditText edt_address_pro;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    String uploadImageFile;
    SubmitAssignmentRequest submitAssignmentRequest;
    ByteArrayOutputStream bytearrayoutputstream;
    EasyImage easyImage;
    /**
     * True while the reveal panel is collapsed; Animate reads it to pick grow or shrink, and the
     * animation code flips it.
     */
    boolean hidden = true;
    private final static int CAMERA_REQUEST_CODE = 7501;
    EvaluateSubmissionRequest evaluateSubmissionRequest;
    PickiT pickiT;
    ProgressDialog progressBar;
    /**
     * Binds views, picks the submit or evaluate layout from loginType and the "type" extra, then
     * attaches click handlers. In evaluate mode it also starts GetAnswer, whose response completes
     * the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_assignment_and_subjective);
        ButterKnife.bind(this);
        // A missing loginType preference falls back to "4", which selects the submitting layout
        // below.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        // Read once here and sent with each student submission in SubmitAssignments.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        mRevealView.setVisibility(View.INVISIBLE);
        // Replaces the process VM policy with one built from an empty builder, so no VM-level
        // StrictMode checks are enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // PickiT reports back through the PickiTonUriReturned, PickiTonStartListener,
        // PickiTonProgressUpdate and PickiTonCompleteListener callbacks near the end of this
        // class.
        pickiT = new PickiT(this, this, this);
        // Results from this EasyImage instance arrive in onActivityResult and are appended to the
        // file lists in onMediaFilesPicked.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
//Sets type of source
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Class Portal Media")
//Allow multiple picking
                .allowMultiple(true)
                .build();
        // Color failures are only logged, so the screen still opens with the default colors.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // "4" builds the submitting screen, where UserID comes from shared preferences; any other
        // value builds the evaluating screen, where UserID comes from the "user_id" extra and the
        // answer is fetched from the server.
        if (loginType.equals("4")) {
            CheckedLL.setVisibility(View.GONE);
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
            // Both sub-branches read the same extras; they differ only in header texts and in
            // QuestionTV, which is set to "Subjective Question" first and then overwritten by the
            // title.
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Submit Assignment");
                ViewTvHeader.setText("Reply");
                title = intent.getStringExtra("title");
                description = intent.getStringExtra("description");
                chapter_name = intent.getStringExtra("ChapterName");
                part = intent.getStringExtra("part");
                classes = intent.getStringExtra("class");
                postedDate = intent.getStringExtra("postedDate");
                subject = intent.getStringExtra("subject");
                topic = intent.getStringExtra("topic");
                assignment_id = intent.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                // Opens the question's own attachments; ans_id is sent empty because no answer
                // exists yet on this screen.
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewStaffAttachments(assignment_id);
                    }
                });
            } else {
                tv_toolbar_title.setText("Submit Subjective Answer");
                ViewTvHeader.setText("Subjective Answer");
                QuestionTV.setText("Subjective Question");
                title = intent.getStringExtra("title");
                description = intent.getStringExtra("description");
                chapter_name = intent.getStringExtra("ChapterName");
                part = intent.getStringExtra("part");
                classes = intent.getStringExtra("class");
                postedDate = intent.getStringExtra("postedDate");
                subject = intent.getStringExtra("subject");
                topic = intent.getStringExtra("topic");
                assignment_id = intent.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewStaffAttachments(assignment_id);
                    }
                });
            }
        } else {
            // type must be present in the Intent, since equals is called on it directly.
            Intent intent = getIntent();
            type = intent.getStringExtra("type");
            if (type.equals("assignment")) {
                tv_toolbar_title.setText("Evaluate Assignment");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Student Note ");
                AddMarksLL.setVisibility(View.VISIBLE);
                UserID = intent.getStringExtra("user_id");
                title = intent.getStringExtra("title");
                description = intent.getStringExtra("description");
                chapter_name = intent.getStringExtra("ChapterName");
                part = intent.getStringExtra("part");
                classes = intent.getStringExtra("class");
                postedDate = intent.getStringExtra("postedDate");
                subject = intent.getStringExtra("subject");
                topic = intent.getStringExtra("topic");
                assignment_id = intent.getStringExtra("assignment_id");
                videoTitle_TV.setText("Chapter Name : " + chapter_name);
                PartTv.setText(part);
                TopicTv.setText(topic);
                SubjectTv.setText(subject);
                ClassSec_TV.setText(classes);
                QuestionTV.setText(title);
                AnswerTv.setText(description);
                // Starts the asynchronous fetch; ans_id, is_mark and Max_max stay unset until its
                // response arrives.
                GetAnswer();
                // ans_id is read when the user clicks, not now, so the value set later by
                // GetAnswer's response is the one passed.
                AttachmentLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            } else {
                tv_toolbar_title.setText("Evaluate Subjective Answer");
                ViewTvHeader.setText("Answer");
                AnswerTitleTv.setText("Subjective Answer");
                UserID = intent.getStringExtra("user_id");
                title = intent.getStringExtra("title");
                description = intent.getStringExtra("description");
                chapter_name = intent.getStringExtra("ChapterName");
                part = intent.getStringExtra("part");
                classes = intent.getStringExtra("class");
                postedDate = intent.getStringExtra("postedDate");
                subject = intent.getStringExtra("subject");
                topic = intent.getStringExtra("topic");
                assignment_id = intent.getStringExtra("assignment_id");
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
                    public void onClick(View v) {
                        ViewAttachments(ans_id, assignment_id);
                    }
                });
            }
            // Evaluators see the marking panel and cannot attach files, so the upload row and its
            // info text are hidden.
            EvaluateAnswerLL.setVisibility(View.VISIBLE);
            UploadFilesLL.setVisibility(View.GONE);
            infoTv.setVisibility(View.GONE);
            // Overrides the header text set in either branch above, so evaluators always see
            // "Remarks".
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
        // Toggles the circular reveal panel that holds the camera, gallery and file options.
        UploadFilesLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animate();
            }
        });
        // Opens the camera only when the permission is already granted; otherwise requests it with
        // CAMERA_REQUEST_CODE, and onRequestPermissionsResult opens the camera once it is granted.
        PickFromCameraLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissionsArrays;
                permissionsArrays = new String[]{Manifest.permission.CAMERA};
                if (MyFunctions.arePermissionsGranted(permissionsArrays, SubmitAssignmentAndSubjectiveActivity.this)) {
                    easyImage.openCameraForImage(SubmitAssignmentAndSubjectiveActivity.this);
                } else {
                    MyFunctions.requestPermissionsCompat(permissionsArrays, CAMERA_REQUEST_CODE, SubmitAssignmentAndSubjectiveActivity.this);
                }
            }
        });
        // Does nothing on this tap when storage permission is missing; checkSelfPermission starts
        // the request and the user has to tap again after granting.
        PickImageGalleryLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkSelfPermission()) {
                    Intent intent;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    }
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra("return-data", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 0 is the one onActivityResult sends to PickiT.
                    startActivityForResult(intent, 0);
                }
            }
        });
        PickFileLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGallery();
            }
        });
        // Students confirm in a dialog before submitting. Evaluators need GetAnswer to have loaded
        // first, and when marks apply they need a mark that parses and does not exceed Max_max.
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginType.equals("4")) {
                    new AlertDialog.Builder(SubmitAssignmentAndSubjectiveActivity.this)
                            .setTitle("Submit")
                            .setMessage("Are you sure you want to submit ?")
                            .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    SubmitAssignments();
                                }
                            })
                            .setNegativeButton("CANCEL", null).show();
                } else {
                    // A null is_mark means GetAnswer has not answered yet; calling
                    // EvaluateSubmission then would fail on is_mark.equals.
                    if (is_mark == null) {
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Answer not loaded yet", Toast.LENGTH_SHORT).show();
                    } else if (is_mark.equals("1")) {
                        put_marks = AdmissionNo_Edt.getText().toString().trim();
                        if (!put_marks.equals("")) {
                            float marks;
                            try {
                                // Parsed as float so decimal marks are allowed; for example "7.5"
                                // passes, while "seven" shows the invalid-mark toast and stops
                                // here.
                                marks = Float.parseFloat(put_marks);
                            } catch (NumberFormatException e) {
                                Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Please enter a valid mark", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Float compared with the int maximum: with Max_max 10, "10" is sent
                            // and "10.5" is rejected.
                            if (marks > Max_max) {
                                Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Evaluating mark should not be greater than Maximum Marks", Toast.LENGTH_SHORT).show();
                            } else {
                                EvaluateSubmission();
                            }
                        } else {
                            Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Please Assign the Mark", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // When marks do not apply, the evaluation is sent with no mark check.
                        EvaluateSubmission();
                    }
                }
            }
        });
    }

    /**
     * Offers a single Camera button that starts the ImageChooserManager capture flow through
     * takePicture.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");
        builder.setPositiveButton("Camera",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        takePicture();
                        Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
                    }
                });
        builder.show();
    }

    private void openGallery() {
        if (checkSelfPermission()) {
            Intent intent;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            } else {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            }
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra("return-data", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but requests both write and read access. It returns false
     * while the request is pending, so callers skip launching the picker on that tap.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }


    /**
     * Only the camera request is handled here; granting storage access does not reopen a picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check guards against an empty result array, which is possible when the
        // request is interrupted.
        if (requestCode == CAMERA_REQUEST_CODE && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            easyImage.openCameraForImage(this);
        }
    }

    /**
     * Capture mode; the manager's result comes back through onActivityResult and is handed to the
     * manager with submit.
     */
    private void takePicture() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        try {
            // choose returns the path the capture will write to; it is kept in filePath so
            // reinitializeImageChooser can restore the manager after recreation.
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a single Gallery button that starts the ImageChooserManager pick flow through
     * chooseImage.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * Pick mode; chooserType and filePath are recorded so onActivityResult can rebuild the manager
     * if it has been lost.
     */
    private void chooseImage() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this,
                com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE, true);
        imageChooserManager.setImageChooserListener(this);
        // Clears files the manager kept from earlier choices before a new pick starts.
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Dialog whose window sits at the bottom of the screen with the dim-behind flag
     * cleared.
     */
    public void FilePickDialog() {
        Dialog dialog = new Dialog(SubmitAssignmentAndSubjectiveActivity.this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
    }

    /**
     * Builds a new FileAdapter each time the lists change. The constructor takes fileList before
     * fileBase65, the reverse of this method's own parameter order.
     */
    public void SetFilesAdapter(ArrayList<String> fileBase65, ArrayList<String> fileList, ArrayList<String> fileExtensions, ArrayList<String> fileName) {
        FileAdapter adapter = new FileAdapter(getApplicationContext(), fileList, fileBase65, fileExtensions, fileName);
        filesRecyclerView.setAdapter(adapter);
    }

    /**
     * Sends the typed text and all picked files for the current assignment or subjective question;
     * on success the screen closes with the server's message.
     */
    public void SubmitAssignments() {
        Loader.setVisibility(View.VISIBLE);
        // The request token is the result of MyFunctions.md5 on the fixed prefix joined with
        // UserID; GetAnswer and EvaluateSubmission build it the same way.
        String token = MyFunctions.md5("YOUR_API_SALT" + UserID);
        answer = edt_address_pro.getText().toString().trim();
        // submitAssignmentRequest is only assigned in this branch; the submit button only calls
        // this method when loginType is "4".
        if (loginType.equals("4")) {
            if (type.equals("assignment")) {
                // For assignments the typed text goes in the fourth argument; the subjective
                // branch below puts it in the third instead.
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id,
                        "", answer, "", token, UserID, "4",
                        fileBase65.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            } else {
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id,
                        answer, "", "", token, UserID, "4",
                        fileBase65.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            }
        }
        // The call is asynchronous; Loader stays visible until one of the callbacks hides it.
        Call<SubmitAssignmentResponse> submitAssignmentresponseCall = MyFunctions.getApi(this).submitAggignment(submitAssignmentRequest);
        submitAssignmentresponseCall.enqueue(new Callback<SubmitAssignmentResponse>() {
            @Override
            public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                Loader.setVisibility(View.GONE);
                SubmitAssignmentResponse submitAssignmentResponse = response.body();
                // A null body, such as from an HTTP error status, only hides the loader and shows
                // no message.
                if (submitAssignmentResponse != null) {
                    if (submitAssignmentResponse.isSuccess() == true) {
                        // The toast uses this activity as its context after finish, which does not
                        // stop it from appearing.
                        finish();
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
                // Network or parse failures leave the picked files in place, so the user can press
                // submit again.
                Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Submission failed, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the submitted answer for assignment_id and UserID. It records ans_id, is_checked,
     * is_mark and Max_max for later evaluation, and switches panels depending on whether the
     * answer has already been evaluated.
     */
    public void GetAnswer() {
        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_API_SALT" + UserID);
        getAnsweerAndReplyRequest request = new getAnsweerAndReplyRequest(token, UserID, assignment_id);
        Call<getAnsweerAndReplyResesponse> call = MyFunctions.getApi(SubmitAssignmentAndSubjectiveActivity.this).getAnswerReply(request);
        call.enqueue(new Callback<getAnsweerAndReplyResesponse>() {
            @Override
            public void onResponse(Call<getAnsweerAndReplyResesponse> call, Response<getAnsweerAndReplyResesponse> response) {
                Loader.setVisibility(View.GONE);
                getAnsweerAndReplyResesponse getAnsweerAndReplyResesponse = response.body();
                // Only the first entry of the parameters list is read; every field below comes
                // from that entry.
                if (getAnsweerAndReplyResesponse != null) {
                    if (getAnsweerAndReplyResesponse.isSuccess() == true) {
                        ans_id = String.valueOf(getAnsweerAndReplyResesponse.getParameters().get(0).getAns_id());
                        is_checked = getAnsweerAndReplyResesponse.getParameters().get(0).getChecked();
                        is_mark = getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks();
                        // Stored as an int, so the mark comparison in the submit handler works
                        // against a whole-number maximum.
                        Max_max = getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks();
                        // Assignments show the reply text and have their visibility logic inside a
                        // try that logs exceptions; subjective answers show the answer text with
                        // the same checks outside a try.
                        if (type.equals("assignment")) {
                            AnswerContentTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getReply());
                            // The attachment row appears only when the server sends "1".
                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }
                            try {
                                // "0" means not yet evaluated: the remarks input and submit panel
                                // stay visible, and the mark field appears only when marks apply.
                                if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                    CheckedLL.setVisibility(View.VISIBLE);
                                    ReplyAnswerLL.setVisibility(View.VISIBLE);
                                    if(getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")){
                                        // Shows just the maximum, for example " / 20", next to the
                                        // empty mark field.
                                        totalmark_TV.setText(" / "+getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.VISIBLE);
                                    }else {
                                        AddMarksLL.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Already evaluated: the mark appears as read-only text such
                                    // as "15 / 20", together with the staff remarks.
                                    if(getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                        totalmark_TV.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getMark() + " / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        AddMarksLL.setVisibility(View.VISIBLE);
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                    }else {
                                        StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                        RemarkLL.setVisibility(View.VISIBLE);
                                        AddMarksLL.setVisibility(View.GONE);
                                        AdmissionNo_Edt.setVisibility(View.GONE);
                                        totalmark_TV.setVisibility(View.GONE);
                                    }
                                    // The panels for entering a new evaluation are hidden; in this
                                    // assignment branch SubmitBtn itself stays visible.
                                    CheckedLL.setVisibility(View.GONE);
                                    ReplyAnswerLL.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_attachment_available().equals("1")) {
                                AttachmentLL.setVisibility(View.VISIBLE);
                            } else {
                                AttachmentLL.setVisibility(View.GONE);
                            }
                            AnswerContentTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getAnswer());
                            // Same check as for assignments: "0" keeps the remark entry and, when
                            // marks apply, the mark field.
                            if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                                ReplyAnswerLL.setVisibility(View.VISIBLE);
                                CheckedLL.setVisibility(View.VISIBLE);
                                if(getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                    totalmark_TV.setText(" / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.VISIBLE);
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                }else {
                                    totalmark_TV.setVisibility(View.GONE);
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    AddMarksLL.setVisibility(View.GONE);
                                }
                            } else {
                                // Evaluated subjective answers also hide SubmitBtn in both
                                // sub-cases below, unlike the assignment branch.
                                CheckedLL.setVisibility(View.GONE);
                                ReplyAnswerLL.setVisibility(View.GONE);
                                if (getAnsweerAndReplyResesponse.getParameters().get(0).getIs_marks().equals("1")) {
                                    AddMarksLL.setVisibility(View.VISIBLE);
                                    totalmark_TV.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getMark() + " / " + getAnsweerAndReplyResesponse.getParameters().get(0).getMax_marks());
                                    AdmissionNo_Edt.setVisibility(View.GONE);
                                    SubmitBtn.setVisibility(View.GONE);
                                    RemarkLL.setVisibility(View.VISIBLE);
                                    StaffRemarksTv.setText(getAnsweerAndReplyResesponse.getParameters().get(0).getRemarks());
                                }else {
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
            // On failure is_mark stays null, so the submit button keeps showing "Answer not loaded
            // yet".
            @Override
            public void onFailure(Call<getAnsweerAndReplyResesponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the evaluator's mark and remarks for ans_id; is_mark must already be set by GetAnswer,
     * which the submit handler checks first.
     */
    public void EvaluateSubmission() {
        Loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_API_SALT" + UserID);
        // Re-reads both inputs, so it uses the same mark that the submit handler just validated.
        put_marks = AdmissionNo_Edt.getText().toString().trim();
        answer = edt_address_pro.getText().toString().trim();
        // The mark is sent only when marks apply; otherwise an empty string goes in its place. The
        // fixed "3" and "1" values are sent as they stand.
        if (is_mark.equals("1")) {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(token, UserID, "3", ans_id, put_marks, "1", answer, "");
        } else {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(token, UserID, "3", ans_id, "", "1", answer, "");
        }
        Call<EvaluateSubmissionResponse> evaluateSubmissionResponseCall = MyFunctions.getApi(this).DoEvaluation(evaluateSubmissionRequest);
        evaluateSubmissionResponseCall.enqueue(new Callback<EvaluateSubmissionResponse>() {
            @Override
            public void onResponse(Call<EvaluateSubmissionResponse> call, Response<EvaluateSubmissionResponse> response) {
                Loader.setVisibility(View.GONE);
                EvaluateSubmissionResponse evaluateSubmissionResponse = response.body();
                if (evaluateSubmissionResponse != null) {
                    if (evaluateSubmissionResponse.isSuccess() == true) {
                        // Refreshes the submissions list through its static instance before
                        // closing, so that activity's instance must already exist when this runs.
                        AssignmentAndSubjectiveStudentListActivity.getInstance().GetStudentsSubmissionList();
                        finish();
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EvaluateSubmissionResponse> call, Throwable t) {
                // Failure only hides the loader and keeps the entered mark and remarks.
                Loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the student's answer attachments, identified by both ans_id and assignment_id, passing
     * login type and question type along.
     */
    public void ViewAttachments(String ans_id, String Assignment_id) {
        startActivity(new Intent(SubmitAssignmentAndSubjectiveActivity.this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType)
                .putExtra("assignment_id", Assignment_id)
                .putExtra("ans_id", ans_id).putExtra("type", type));

    }

    /**
     * Same viewer, but with an empty ans_id, so only the question's attachments are requested.
     */
    public void ViewStaffAttachments(String assignment_id) {
        startActivity(new Intent(SubmitAssignmentAndSubjectiveActivity.this, ViewAttachmentActivity.class)
                .putExtra("user_id", UserID).putExtra("loginType", loginType).putExtra("type", type)
                .putExtra("assignment_id", assignment_id).putExtra("ans_id", ""));
    }

    /**
     * Toggles the reveal panel. The centre x is left plus right, the centre y is the panel top,
     * and the radius is the larger dimension, so a 300x120 panel uses radius 300.
     */
    public void Animate() {
        int cx = (mRevealView.getLeft() + mRevealView.getRight());
        int cy = mRevealView.getTop();
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());
        // Below Lollipop the work goes to enterReveal or exitReveal depending on hidden; the
        // animator built here is not started.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
            revealAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            revealAnimator.setDuration(800);
            if (hidden) {
                enterReveal(mRevealView, cx, cy, radius);
            } else {
                exitReveal(mRevealView, cx, cy, radius);
            }
        } else {
            // Grow: the panel becomes visible before the animation starts, and hidden is cleared
            // at once.
            if (hidden) {
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
                mRevealView.setVisibility(View.VISIBLE);
                anim.start();
                hidden = false;
            } else {
                // Shrink: the panel is made invisible and hidden is set only in onAnimationEnd,
                // after the circle has closed.
                Animator anim = android.view.ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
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
     * Runs an 800 ms circular animation from radius down to 0 and marks the panel as shown.
     */
    private void enterReveal(View v, int x, int y, int radius) {
        Animator anim = ViewAnimationUtils.createCircularReveal(v, x, y, radius, 0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(800);
        anim.start();
        hidden = false;
    }

    /**
     * Runs an 800 ms circular animation from 0 up to radius; only when it ends is the view made
     * invisible and hidden set to true.
     */
    private void exitReveal(final View v, int x, int y, int radius) {
        Animator anim = ViewAnimationUtils.createCircularReveal(v, x, y, 0, radius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(800);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.INVISIBLE);
                hidden = true;
            }
        });
        anim.start();
    }

    /**
     * Receives one image from ImageChooserManager and appends it to the four file lists after the
     * size check, in the same way as the other pick paths.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        // Posts to the UI thread so the list updates and the adapter replacement happen there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                file_Path = image.getFilePathOriginal();
                File myfile = new File(file_Path);
                // Files longer than 7340035 bytes are rejected with a toast, and nothing is
                // appended.
                if (myfile.length() > 7340035L) {
                    Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    // The file content encoded by MyFunctions.getBase64Encode becomes the entry
                    // added to fileBase65.
                    uploadImageFile = MyFunctions.getBase64Encode(new File(file_Path));
                    Log.d("run", uploadImageFile);

                    String file_n = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");
                    String[] parts = file_n.split(".");
                    Log.d("run", image.getExtension());
                    // This local type hides the field of the same name, so the question type used
                    // by SubmitAssignments is not affected.
                    String type = image.getExtension();
                    // Removes the fixed directory prefix, so
                    // "/storage/emulated/0/bichooser/pic.jpg" becomes "pic.jpg".
                    fileDirectory = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");
                    // Only a dot after the first character updates File_name ("pic.jpg" gives
                    // "pic"); otherwise File_name is left as it was.
                    if ((fileDirectory.indexOf(".")) > 0)
                    {
                        File_name = fileDirectory.substring(0,
                                fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(File_name);
                    fileExtensions.add(type);
                    fileList.add(fileDirectory);
                    fileBase65.add(uploadImageFile);
                    Log.d("newmessageFilePath", fileUploadPath);
                    SetFilesAdapter(fileBase65, fileList, fileExtensions, fileName);
                }
            }
        });
    }
    /**
     * Opens a system chooser for any openable file with request code 0, so the result goes to
     * PickiT like the gallery picks.
     */
    private void filePick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    0);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every result is first offered to EasyImage for camera captures. Then a successful code 0
     * result goes to PickiT, and the ImageChooserManager codes go back to that manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Each captured file is appended to all four lists, and the adapter is rebuilt
                // after every file.
                for (MediaFile file : imageFiles) {
                    Log.d("EasyImage", "Image file returned: " + file.getFile().toString());
                    File file1 = file.getFile();
                    Log.d("onMediaFilesPicked", file1.getName());
                    if (file1.exists()) {
                        // The extension is taken from the last dot, so "IMG_1.jpg" yields ".jpg",
                        // which is stored as "jpg".
                        String ext = file1.getAbsolutePath().substring(file1.getAbsolutePath().lastIndexOf("."));
                        // MyFunctions.getStringFile supplies the string stored in fileBase65 for
                        // this file.
                        fileUploadPath = MyFunctions.getStringFile(file1);
                        fileDirectory = file1.getName();
                        // Only names with a dot after the first character update File_name;
                        // "IMG_1.jpg" gives "IMG_1".
                        if ((fileDirectory.indexOf(".")) > 0) {
                            File_name = fileDirectory.substring(0,
                                    fileDirectory.lastIndexOf("."));
                        }
                        fileName.add(File_name);
                        fileList.add(file1.getName());
                        fileExtensions.add(ext.replace(".", ""));
                        fileBase65.add(fileUploadPath);
                        SetFilesAdapter(fileBase65, fileList, fileExtensions, fileName);
                    }
                }
            }

            @Override
            public void onImagePickerError(Throwable error, MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onCanceled(MediaSource source) {
            }
        });
        if (resultCode == RESULT_OK) {
            // Code 0 is used by the gallery, openGallery and filePick; a result without a data Uri
            // is ignored.
            if (requestCode == 0) {
                Uri uri;
                if (data.getData() != null) {
                    uri = data.getData();
                    // PickiT resolves the Uri to a file path and reports through the PickiT
                    // callbacks below; nothing is appended here.
                    pickiT.getPath(uri, Build.VERSION.SDK_INT);
                }
            } else {
                if (requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE
                        || requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE) {
                    // The manager can be null if the activity was recreated while the picker was
                    // open; it is rebuilt from chooserType and filePath.
                    if (imageChooserManager == null) {
                        reinitializeImageChooser();
                    }
                    imageChooserManager.submit(requestCode, data);
                }
            }
        }
    }

    /**
     * Rebuilds the manager in the recorded mode and restores the capture path saved when choose
     * was called, so submit can find the result.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Multiple-image results from ImageChooserManager are not handled; only onImageChosen appends
     * files.
     */
    @Override
    public void onImagesChosen(ChosenImages images) {

    }

    /**
     * ImageChooserManager errors are ignored, so a failed pick leaves the lists unchanged.
     */
    @Override
    public void onError(final String reason) {

    }

    /**
     * Shows a non-cancelable progress dialog while PickiT obtains the file from the content
     * provider.
     */
    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(SubmitAssignmentAndSubjectiveActivity.this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    /**
     * Relies on PickiTonUriReturned having created progressBar first; the dialog is cancelled once
     * PickiT reports it has started.
     */
    @Override
    public void PickiTonStartListener() {
        if (progressBar.isShowing()) {
            progressBar.cancel();
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    /**
     * Unsuccessful picks are dropped without a message. Successful ones go through the same size
     * check and list updates as the camera path.
     */
    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        if (wasSuccessful == true) {
            // MyFunctions.stringtoFile turns PickiT's path into a File for the checks below.
            File file = MyFunctions.stringtoFile(path);
            try {
                File myfile = file;
                // Uses the same byte limit as onImageChosen; larger files are not appended.
                if (myfile.length() > 7340035L) {
                    Toast.makeText(SubmitAssignmentAndSubjectiveActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {

                    // Any exception while naming or encoding the file is caught below and reported
                    // with the "Attach Some other file" toast.
                    String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                    fileUploadPath = MyFunctions.getStringFile(file);
                    fileDirectory = file.getName();
                    if ((fileDirectory.indexOf(".")) > 0) {
                        File_name = fileDirectory.substring(0,
                                fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(File_name);
                    fileList.add(file.getName());
                    fileExtensions.add(ext.replace(".", ""));
                    fileBase65.add(fileUploadPath);
                    SetFilesAdapter(fileBase65, fileList, fileExtensions, fileName);

                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Attach Some other file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deletes the PickiT temporary copy before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        pickiT.deleteTemporaryFile(this);
        super.onBackPressed();
    }

    /**
     * Also removes the temporary copy when the activity is destroyed by other means.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a rotation or other configuration change the temporary copy is kept, because the
        // activity is being recreated rather than closed.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }
}
