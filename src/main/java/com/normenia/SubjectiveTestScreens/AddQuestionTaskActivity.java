/*
 * Builds a screen where a teacher composes a class task (instruction, study material, assignment
 * or online test) and posts it to a server through Retrofit. Radio groups set the task-type and
 * test-type strings and toggle which form sections are visible. Date and time pickers fill the
 * publish and due fields and derive a duration in minutes. Attachments come from the camera via
 * EasyImage, from content pickers via PickiT, or from ImageChooserManager; each path
 * Base64-encodes the file, appends one entry to each of four parallel lists and shows them in a
 * RecyclerView. For MCQ tests, typed options build up in shared lists, a dialog marks the correct
 * one, and submitting turns all of this state into one form map.
 */
package com.normenia.SubjectiveTestScreens;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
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
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChooseCorrectOptionAdapter;
import com.normenia.OnlineClassVideos.Adapter.EnterNewOptionAdapter;
import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.OnlineClassVideos.ModalData.NewOptionDATA;
import com.normenia.OnlineClassVideos.ModalData.OptionData;
import com.normenia.api.response.AddClassTaskResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.gson.Gson;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import io.codetail.widget.RevealFrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the callback target for PickiT, which resolves picked content URIs to files, and
 * as the listener for ImageChooserManager; the spinner selection callbacks are empty.
 */
public class AddQuestionTaskActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, ImageChooserListener, PickiTCallbacks {

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;
    @BindView(R.id.edt_class_title_pro)
    EditText edt_class_title_pro;
    @BindView(R.id.edt_dec_pro)
    EditText edt_dec_pro;

    /**
     * Read in onCreate from shared preferences key "1" and sent as "video_id"; it is an empty
     * string when the key is absent.
     */
    String ONLINE_VIDEO_ID;

    EasyImage easyImage;

    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    /**
     * Created anew each time PickiTonUriReturned runs, and closed by PickiTonStartListener.
     */
    ProgressDialog progressBar;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    private int mHour;
    private int mMinute;
    /**
     * These fields are snapshots of the form taken in AddClassTask, except DueDate. The due-date
     * picker sets DueDate as an unpadded year-month-day string, and it stays null until a date is
     * chosen.
     */
    String Class_task_title, Class_task_description, MaxMarks, Question, Instruction, DueDate;
    @BindView(R.id.MaxMarksEdt)
    EditText MaxMarksEdt;

    @BindView(R.id.PublishTimePicker_Card)
    CardView PublishTimePicker_Card;
    @BindView(R.id.PublishTimeTv)
    TextView PublishTimeTv;
    /**
     * Publish time as hour:minute:00 with no zero padding. It is joined to publish_date both when
     * sending and when computing the duration.
     */
    String publish_time;

    private int mDay, mMonth, mYear;
    /**
     * Two-digit forms of the last picked hour and minute; the time labels combine the raw hour
     * with StartMinute.
     */
    String StartHour, StartMinute, loginType, UserID;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    ImageChooserManager imageChooserManager;
    ByteArrayOutputStream bytearrayoutputstream;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here, and a grant reopens the camera at once. A grant
        // for the storage request made by checkSelfPermission triggers nothing further, so the
        // user has to tap the picker again.
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                easyImage.openCameraForImage(AddQuestionTaskActivity.this);
            }
        }
    }

    /**
     * Assigned in onCreate, so getInstance returns the most recently created screen, or null
     * before any has been created.
     */
    private static AddQuestionTaskActivity instance;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;
    FilePickerDialog dialog;
    DialogProperties properties;

    @BindView(R.id.OPTIONname_txt)
    AppCompatEditText OPTIONname_txt;
    @BindView(R.id.OptionRv)
    RecyclerView OptionRv;
    @BindView(R.id.EdtCardViewOption)
    CardView EdtCardViewOption;

    @BindView(R.id.AddNewOptionRb)
    RadioButton AddNewOptionRb;
    @BindView(R.id.NoNewOptionRb)
    RadioButton NoNewOptionRb;
    @BindView(R.id.AddTv)
    CardView AddTv;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.PublishdateTv)
    TextView PublishdateTv;
    @BindView(R.id.PublishdatePicker_Card)
    CardView PublishdatePicker_Card;
    /**
     * Publish date as year-month-day with a 1-based month and no zero padding; for example, month
     * 3 day 2 ends in "-3-2". It stays null until a date is picked.
     */
    String publish_date;

    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.dateTv)
    TextView dateTv;

    @BindView(R.id.TimePicker_Card)
    CardView TimePicker_Card;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    /**
     * due_time uses the same unpadded hour:minute:00 form as publish_time and is set by the
     * due-time picker.
     */
    String due_time, postedDate;

    @BindView(R.id.PostedDateAndTimeTv)
    TextView PostedDateAndTimeTv;

    /**
     * setToAdapter creates this adapter when the first option is added, so it is still null when
     * onCreate attaches it to OptionRv.
     */
    EnterNewOptionAdapter adapter;
    @BindView(R.id.RadioGroupAddoption)
    RadioGroup RadioGroupAddoption;

    @BindView(R.id.McQRB)
    RadioButton McQRB;

    @BindView(R.id.SubjectiveRB)
    RadioButton SubjectiveRB;

    @BindView(R.id.YesRB)
    RadioButton YesRB;

    @BindView(R.id.StudyMaterialRB)
    RadioButton StudyMaterialRB;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSectionTv)
    TextView ClassSectionTv;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;

    @BindView(R.id.YesNoLL)
    LinearLayout YesNoLL;

    @BindView(R.id.OnlineTestLL)
    LinearLayout OnlineTestLL;


    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    /**
     * Four parallel lists, where index i describes the same attachment in each: the display name
     * (fileList), the Base64 content (fileBase65), the extension without a dot (fileExtensions)
     * and the base name (fileName). Each pick path appends to all four together, and AddClassTask
     * joins each list with commas.
     */
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    /**
     * Name of the most recently picked file; File_name is derived from it.
     */
    String fileDirectory = "";
    @BindView(R.id.EdtDuration)
    TextView EdtDuration;
    PickiT pickiT;
    String subject, classes, chapter_name, part, topic;


    /**
     * Base64 content of the last file read through the EasyImage or PickiT path.
     */
    String fileUploadPath = "";
    /**
     * Base name of the last picked file. When a name has no dot after its first character, it
     * keeps the previous pick's value, which starts as an empty string.
     */
    String File_name = "";
    /**
     * Whole minutes between the publish time and the due time, recomputed each time the due time
     * is picked and sent as "duration". It is 0 until then.
     */
    long minutes;

    @BindView(R.id.CorrectOptionTv)
    TextView CorrectOptionTv;

    @BindView(R.id.CorrectOPtionSpinner)
    Spinner CorrectOPtionSpinner;


    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.AssignMentRB)
    RadioButton AssignMentRB;
    @BindView(R.id.InstructionRB)
    RadioButton InstructionRB;

    @BindView(R.id.OnlineMcqTypeLL)
    LinearLayout OnlineMcqTypeLL;

    @BindView(R.id.OnlineTestRB)
    RadioButton OnlineTestRB;

    /**
     * Path of the last chosen image; after compression succeeds it is replaced by the path of the
     * compressed copy.
     */
    String file_Path;
    String filePath = "";
    String options;
    /**
     * option is built from OptionDATA only when an online MCQ test is submitted, so it stays null
     * before that. OptionDATA collects every added option and is created in onCreate.
     */
    ArrayList<String> option;
    ArrayList<NewOptionDATA> OptionDATA;
    ArrayList<OptionData> optionData;
    String uploadImageFile;

    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;


    @BindView(R.id.OnlineRadioGroup)
    RadioGroup OnlineRadioGroup;


    Dialog dialog1;

    int count = 1;
    /**
     * Task type sent as "type": "Instruction", "Study Material", "Assignment" or "Online Test".
     * RadioGroup switches it, and it starts as "Instruction".
     */
    String class_task_type = "Instruction";
    /**
     * Either "Subjective" or "mcq", set by OnlineRadioGroup; together with the task type it
     * decides whether a correct option and the option list are required and sent.
     */
    String test_type = "Subjective";
    String correct_option;
    /**
     * "1" when the task carries marks and "0" otherwise, toggled by marksRG.
     */
    String marks = "0";

    @BindView(R.id.MarksRG)
    RadioGroup marksRG;

    @BindView(R.id.NoRB)
    RadioButton NoRB;

    @BindView(R.id.MaxMarksLL)
    LinearLayout MaxMarksLL;
    @BindView(R.id.DecriptionLL)
    RelativeLayout DecriptionLL;

    @BindView(R.id.TitleRL)
    RelativeLayout TitleRL;
    @BindView(R.id.MultiChoiceLL)
    LinearLayout MultiChoiceLL;
    @BindView(R.id.ExpiryTimeLL)
    LinearLayout ExpiryTimeLL;
    @BindView(R.id.DueDateLL)
    LinearLayout DueDateLL;
    @BindView(R.id.PublishDateLL)
    LinearLayout PublishDateLL;
    @BindView(R.id.PublishTimeLL)
    LinearLayout PublishTimeLL;


    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;


    @BindView(R.id.edt_question_pro)
    EditText edt_question_pro;
    @BindView(R.id.edt_Instruction_pro)
    EditText edt_Instruction_pro;

    @BindView(R.id.AssignMentLL)
    LinearLayout AssignMentLL;

    /**
     * The storage permission request code works out to 23, one above the audio code.
     * FILE_SELECT_CODE is 0, the same code the gallery pickers use, so all of these picker results
     * go through the requestCode 0 branch of onActivityResult.
     */
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = PERMISSION_REQ_ID_RECORD_AUDIO + 1;
    private static final int FILE_SELECT_CODE = 0;

    private int spinPosition = 0;
    /**
     * Text of each added option in entry order. The correct-option dialog, the spinner and
     * EnterNewOptionAdapter all receive this same list.
     */
    ArrayList<String> CorrectOPtionSpinnerData = new ArrayList<>();
    public ArrayList<OptionData> Time_slots;
    ArrayList<String> OptionSlots;
    private int chooserType;

    /**
     * True while the upload panel mRevealView is hidden; onCreate makes the panel INVISIBLE so the
     * two start out matching.
     */
    boolean hidden = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_question_task);
        ButterKnife.bind(this);

        instance = this;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // PickiT gets this activity as its context, its listener and its host activity; its
        // results come back through the PickiTon* callbacks below.
        pickiT = new PickiT(this, this, this);
        properties = new DialogProperties();
        mRevealView.setVisibility(View.INVISIBLE);

        // The camera helper keeps shots out of the public gallery, lets its chooser offer both
        // camera and documents, and allows several images at once. Its results reach
        // onActivityResult.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Greenvale Academy")
                .allowMultiple(true)
                .build();
        getIntent();

        // A colour parsing error is caught, so a bad value only leaves the default colours in
        // place.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        OptionDATA = new ArrayList<>();


        // The publish time picker opens at the current time in 12-hour mode. Picking 9:05 stores
        // publish_time as "9:5:00" and shows "9:05".
        PublishTimePicker_Card.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            mHour = c.get(Calendar.HOUR_OF_DAY);
            mMinute = c.get(Calendar.MINUTE);
            //Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(AddQuestionTaskActivity.this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay,
                                              int minute) {
                            if (hourOfDay < 10) {
                                StartHour = "0" + hourOfDay;
                            } else {
                                StartHour = "" + hourOfDay;
                            }
                            if (minute < 10) {
                                StartMinute = "0" + minute;
                            } else {
                                StartMinute = "" + minute;
                            }
                            publish_time = hourOfDay + ":" + minute + ":" + "00";
                            PublishTimeTv.setText(hourOfDay + ":" + StartMinute);
                        }
                    }, mHour, mMinute, false);
            timePickerDialog.show();
        });
        // Opens the camera directly when permission is already held. Otherwise the permission
        // result reopens it through onRequestPermissionsResult.
        PickFromCameraLL.setOnClickListener(v -> {
            String[] permissions = {Manifest.permission.CAMERA};
            if (MyFunctions.arePermissionsGranted(permissions, AddQuestionTaskActivity.this)) {
                easyImage.openCameraForImage(AddQuestionTaskActivity.this);
            } else {
                MyFunctions.requestPermissionsCompat(permissions, CAMERA_REQUEST_CODE, AddQuestionTaskActivity.this);
            }
        });
        // Image picker. setType clears the content URI given to the constructor and setAction
        // replaces ACTION_PICK, so the launched request is a GET_CONTENT for images. It returns on
        // code 0 and is resolved by PickiT.
        PickImageGalleryLL.setOnClickListener(v -> {
            if (checkSelfPermission()) {
                Intent intent;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                else
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra("return-data", true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 0);
            }
        });
        PickFileLL.setOnClickListener(v -> openGallery());

        // Picking the due time also recomputes the duration, so the publish date, publish time and
        // due date must be set first. Any of them still null is joined as the text "null".
        TimePicker_Card.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            mHour = c.get(Calendar.HOUR_OF_DAY);
            mMinute = c.get(Calendar.MINUTE);
            //Launch Time Picker Dialog
            TimePickerDialog timePickerDialog = new TimePickerDialog(AddQuestionTaskActivity.this,
                    new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay,
                                              int minute) {
                            if (hourOfDay < 10) {
                                StartHour = "0" + hourOfDay;
                            } else {
                                StartHour = "" + hourOfDay;
                            }
                            if (minute < 10) {
                                StartMinute = "0" + minute;
                            } else {
                                StartMinute = "" + minute;
                            }
                            due_time = hourOfDay + ":" + minute + ":" + "00";
                            TimeTv.setText(hourOfDay + ":" + StartMinute);

                            // MyFunctions.dateFormatterConvert converts both strings, and
                            // convertable then parses them with the pattern "dd, MMM yy hh:mm a",
                            // so the converter's output must have that shape.
                            String date_Time1 = MyFunctions.dateFormatterConvert(publish_date + " " + publish_time);
                            String date_Time2 = MyFunctions.dateFormatterConvert(DueDate + " " + due_time);
                            Long start = convertable(date_Time1);
                            Long end = convertable(date_Time2);
                            // Milliseconds become whole minutes by integer division. For example,
                            // a publish time of 10:00 and a due time of 11:30 on the same day give
                            // 5,400,000 ms, then 5400 s, then 90, shown as "90 mins". A due time
                            // before the publish time gives a negative count.
                            long diff = end - start;
                            minutes = (diff / 1000) / 60;
                            EdtDuration.setText(minutes + " mins");
                        }
                    }, mHour, mMinute, false);
            timePickerDialog.show();
        });

        // The correct-option dialog lists CorrectOPtionSpinnerData. The adapter also receives the
        // dialog and CorrectOptionTv, whose text the submit check compares against its
        // placeholder.
        CorrectOptionTv.setOnClickListener(v -> {
            dialog1 = new Dialog(AddQuestionTaskActivity.this);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.setContentView(R.layout.management_class_progressreport_sections);
            TextView titleTv = dialog1.findViewById(R.id.class_TV);
            ImageView back_IMG = dialog1.findViewById(R.id.img);
            back_IMG.setVisibility(View.GONE);
            ProgressBar loader = dialog1.findViewById(com.payu.payuui.R.id.loading);
            RecyclerView recyclerView = dialog1.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(AddQuestionTaskActivity.this));
            titleTv.setText("Select Correct Option");

            ChooseCorrectOptionAdapter classAdapter = new ChooseCorrectOptionAdapter(CorrectOPtionSpinnerData, dialog1, CorrectOptionTv);
            recyclerView.setAdapter(classAdapter);
            dialog1.show();
        });

        // Identity values from shared preferences: loginType falls back to "4" and UserID to an
        // empty string. Both are sent with the task, and UserID also feeds the auth token.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");

        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");

        UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");

        // Publish date picker that opens on today; setting the minimum to one second before now
        // blocks earlier days.
        PublishdatePicker_Card.setOnClickListener(view -> {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR); // current year
            mMonth = c.get(Calendar.MONTH); // current month
            mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(AddQuestionTaskActivity.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear from the picker is zero-based, hence the +1.
                            PublishdateTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            publish_date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        });


        datePicker_Card.setOnClickListener(view -> datePicker());
        back_IMG.setOnClickListener(v -> {
            onBackPressed();
        });
        // Tapping the upload row toggles the attachment panel with a circular reveal.
        UploadFilesLL.setOnClickListener(v -> Animate());

        OptionRv.setLayoutManager(new LinearLayoutManager(this));
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // adapter is still null here; setToAdapter attaches the real one once the first option is
        // added.
        OptionRv.setAdapter(adapter);
        RadioGroupAddoption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "add new option" shows the input field and the add button. Choosing "no
                // new option" hides them and commits any text still in the input as a final
                // option, the same way AddTv does.
                if (checkedId == R.id.AddNewOptionRb) {
                    EdtCardViewOption.setVisibility(View.VISIBLE);
                    AddTv.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.NoNewOptionRb) {
                    String s = OPTIONname_txt.getText().toString().trim();
                    EdtCardViewOption.setVisibility(View.GONE);
                    AddTv.setVisibility(View.GONE);
                    if (s.length() > 0) {
                        NewOptionDATA newOptionDATA = new NewOptionDATA();
                        newOptionDATA.setOption(s);
                        OptionDATA.add(newOptionDATA);
                        CorrectOPtionSpinnerData.add(s);
                        OPTIONname_txt.setText("");
                        setToAdapter(OptionDATA, CorrectOPtionSpinnerData);
                        MyFunctions.hideKeyboard(AddQuestionTaskActivity.this);

                        Log.d("onCreate", CorrectOPtionSpinnerData.toString());
                    }
                }
            }
        });
        OnlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switches the test between subjective and MCQ; only MCQ shows MultiChoiceLL,
                // where options are entered.
                if (checkedId == R.id.SubjectiveRB) {
                    test_type = "Subjective";
                    SubjectiveRB.setChecked(true);
                    McQRB.setChecked(false);
                    DueDateLL.setVisibility(View.VISIBLE);
                    ExpiryTimeLL.setVisibility(View.VISIBLE);
                    YesNoLL.setVisibility(View.VISIBLE);
                    OnlineTestLL.setVisibility(View.VISIBLE);
                    MultiChoiceLL.setVisibility(View.GONE);
                    AssignMentLL.setVisibility(View.VISIBLE);


                } else if (checkedId == R.id.McQRB) {
                    test_type = "mcq";
                    SubjectiveRB.setChecked(false);
                    McQRB.setChecked(true);
                    DueDateLL.setVisibility(View.VISIBLE);
                    ExpiryTimeLL.setVisibility(View.VISIBLE);

                    OnlineTestLL.setVisibility(View.VISIBLE);
                    MultiChoiceLL.setVisibility(View.VISIBLE);
                    AssignMentLL.setVisibility(View.VISIBLE);

                }
            }
        });
        marksRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // marks is the yes/no flag sent with the task, and the max-marks field is shown
                // only for yes.
                if (checkedId == R.id.YesRB) {
                    YesRB.setChecked(true);
                    marks = "1";
                    NoRB.setChecked(false);
                    MaxMarksLL.setVisibility(View.VISIBLE);


                } else if (checkedId == R.id.NoRB) {
                    YesRB.setChecked(false);
                    marks = "0";
                    NoRB.setChecked(true);
                    MaxMarksLL.setVisibility(View.GONE);

                }
            }
        });

        // Each task type clears fileList and fileBase65, empties the text fields and shows the
        // sections that type uses. Sections a branch does not touch keep whatever visibility an
        // earlier choice left.
        RadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.AssignMentRB) {
                fileList.clear();
                fileBase65.clear();
                class_task_type = "Assignment";
                Log.d("AddClassTask", class_task_type);
                AssignMentRB.setChecked(true);
                InstructionRB.setChecked(false);
                StudyMaterialRB.setChecked(false);
                MaxMarksLL.setVisibility(View.GONE);
                edt_class_title_pro.getText().clear();
                edt_dec_pro.getText().clear();
                MaxMarksEdt.getText().clear();
                edt_question_pro.getText().clear();
                edt_Instruction_pro.getText().clear();
                OnlineTestRB.setChecked(false);
                TitleRL.setVisibility(View.VISIBLE);
                YesNoLL.setVisibility(View.VISIBLE);
                DecriptionLL.setVisibility(View.VISIBLE);
                OnlineTestLL.setVisibility(View.GONE);
                AssignMentLL.setVisibility(View.VISIBLE);
                TitleRL.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.InstructionRB) {
                fileList.clear();
                fileBase65.clear();
                class_task_type = "Instruction";
                Log.d("AddClassTask", class_task_type);
                AssignMentLL.setVisibility(View.GONE);
                TitleRL.setVisibility(View.GONE);
                OnlineTestLL.setVisibility(View.GONE);
                UploadFilesLL.setVisibility(View.VISIBLE);
                InstructionRB.setChecked(true);
                AssignMentRB.setChecked(false);
                StudyMaterialRB.setChecked(false);
                OnlineTestRB.setChecked(false);
                DecriptionLL.setVisibility(View.VISIBLE);
                edt_class_title_pro.getText().clear();
                edt_dec_pro.getText().clear();
                MaxMarksEdt.getText().clear();
                edt_question_pro.getText().clear();
                edt_Instruction_pro.getText().clear();
            } else if (checkedId == R.id.StudyMaterialRB) {
                fileList.clear();
                fileBase65.clear();
                class_task_type = "Study Material";
                Log.d("AddClassTask", class_task_type);
                AssignMentRB.setChecked(false);
                TitleRL.setVisibility(View.GONE);
                AssignMentLL.setVisibility(View.GONE);
                OnlineTestLL.setVisibility(View.GONE);
                UploadFilesLL.setVisibility(View.VISIBLE);
                InstructionRB.setChecked(false);
                StudyMaterialRB.setChecked(true);
                OnlineTestRB.setChecked(false);
                edt_class_title_pro.getText().clear();
                edt_dec_pro.getText().clear();
                MaxMarksEdt.getText().clear();
                edt_question_pro.getText().clear();
                edt_Instruction_pro.getText().clear();
            } else if (checkedId == R.id.OnlineTestRB) {
                fileList.clear();
                fileBase65.clear();
                class_task_type = "Online Test";
                Log.d("AddClassTask", class_task_type);
                AssignMentRB.setChecked(false);
                TitleRL.setVisibility(View.GONE);

                DecriptionLL.setVisibility(View.GONE);
                UploadFilesLL.setVisibility(View.VISIBLE);
                YesNoLL.setVisibility(View.VISIBLE);
                OnlineTestLL.setVisibility(View.VISIBLE);
                AssignMentLL.setVisibility(View.VISIBLE);
                OnlineMcqTypeLL.setVisibility(View.VISIBLE);
                InstructionRB.setChecked(false);
                StudyMaterialRB.setChecked(false);
                OnlineTestRB.setChecked(true);
                edt_class_title_pro.getText().clear();
                edt_dec_pro.getText().clear();
                MaxMarksEdt.getText().clear();
                edt_question_pro.getText().clear();
                edt_Instruction_pro.getText().clear();
            }
        });


        // Adds the trimmed text to both OptionDATA and CorrectOPtionSpinnerData so their indices
        // match, then clears the input. Blank text only shows a toast.
        AddTv.setOnClickListener(v -> {
            String s = OPTIONname_txt.getText().toString().trim();
            if (s.length() > 0) {
                NewOptionDATA newOptionDATA = new NewOptionDATA();
                newOptionDATA.setOption(s);
                OptionDATA.add(newOptionDATA);
                CorrectOPtionSpinnerData.add(s);
                OPTIONname_txt.setText("");

                setToAdapter(OptionDATA, CorrectOPtionSpinnerData);
                MyFunctions.hideKeyboard(AddQuestionTaskActivity.this);
                Log.d("onCreate", CorrectOPtionSpinnerData.toString());
            } else if (s.length() == 0) {
                Toast.makeText(AddQuestionTaskActivity.this, "Enter First Option", Toast.LENGTH_SHORT).show();
            }
        });

        // The spinner wraps the same list that the correct-option dialog shows.
        CorrectOPtionSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, CorrectOPtionSpinnerData));
        // Only an online MCQ test is gated here: submit proceeds once CorrectOptionTv no longer
        // shows the "Select Correct Options" placeholder. Every other combination goes straight to
        // AddClassTask.
        SubmitBtn.setOnClickListener(v -> {
            if (class_task_type.equals("Online Test")) {
                if (test_type.equals("mcq")) {
                    if (CorrectOptionTv.getText().toString().equals("Select Correct Options")) {
                        Toast.makeText(AddQuestionTaskActivity.this, "Choose the Correct Option from drop down", Toast.LENGTH_SHORT).show();
                    } else {
                        AddClassTask();
                    }

                } else {
                    AddClassTask();
                }

            } else {
                AddClassTask();
            }

        });
    }


    public static AddQuestionTaskActivity getInstance() {
        return instance;
    }

    /**
     * Spinner selections are ignored; the correct option is taken from CorrectOptionTv instead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Due date picker. It stores DueDate in the same unpadded year-month-day form as publish_date
     * and blocks days before today.
     */
    private void datePicker() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); // current year
        mMonth = c.get(Calendar.MONTH); // current month
        mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(AddQuestionTaskActivity.this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dateTv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        DueDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }


    /**
     * One-button dialog whose Camera button starts takePicture and shows a toast.
     */
    private void showUploadCameraDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Camera option to take picture");

        builder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                takePicture();
                Toast.makeText(getApplicationContext(), "Camera", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * Starts an ImageChooserManager capture. The path returned by choose() is kept in filePath so
     * that reinitializeImageChooser can rebuild the manager later. Exceptions from choose() are
     * only printed.
     */
    private void takePicture() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE;
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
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
     * One-button dialog whose Gallery button starts chooseImage and shows a toast.
     */
    private void showUploadDialogBox() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Image");
        builder.setMessage("choose Gallery option to add image");
        builder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                chooseImage();
                Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }

    /**
     * Works like takePicture, but picks an existing picture and first clears files the manager
     * created earlier.
     */
    private void chooseImage() {
        chooserType = com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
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
     * File picker for any MIME type. As with the image picker, setType and setAction turn it into
     * a GET_CONTENT request on code 0, and nothing opens while storage permission is missing.
     */
    private void openGallery() {
        if (checkSelfPermission()) {
            Intent intent;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            else
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra("return-data", true);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 0);

        }
    }


    /**
     * Returns true only when write-storage permission is held. Otherwise it requests read and
     * write together under code 23 and returns false, so the caller does nothing.
     */
    private boolean checkSelfPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    }, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            return false;
        }

        return true;
    }

    /**
     * Toggles mRevealView with a circular reveal. The centre x is getLeft() + getRight(), the
     * centre y is the panel's top, and the radius is the larger side so the circle covers the
     * panel. Below Lollipop the work goes to enterReveal or exitReveal, chosen by the hidden flag.
     */
    public void Animate() {

        int cx = (mRevealView.getLeft() + mRevealView.getRight());
        int cy = mRevealView.getTop();
        int radius = Math.max(mRevealView.getWidth(), mRevealView.getHeight());

        //Below Lollipop Animation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Animator animator = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(800);

            if (hidden) {
                enterReveal(mRevealView, cx, cy, radius);
            } else {
                exitReveal(mRevealView, cx, cy, radius);
            }
        }
        //Above Lollipop Animation
        else {
            // Opening makes the view visible before the animation starts so the growing circle is
            // drawn, and marks the panel shown straight away.
            if (hidden) {
                Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, 0, radius);
                mRevealView.setVisibility(View.VISIBLE);
                anim.start();
                hidden = false;
            } else {
                // Closing shrinks the circle and hides the view and sets hidden only when the
                // animation ends, so the panel stays visible while it shrinks.
                Animator anim = ViewAnimationUtils.createCircularReveal(mRevealView, cx, cy, radius, 0);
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
     * Runs an 800 ms accelerate-decelerate circular animation from finalRadius down to 0 and marks
     * the panel shown.
     */
    private void enterReveal(View myView, int cx, int cy, int finalRadius) {
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, finalRadius, 0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(800);
        anim.start();
        hidden = false;
    }

    /**
     * Builds an 800 ms accelerate-decelerate animation from 0 to initialRadius, with an end
     * listener that hides myView and sets hidden.
     */
    private void exitReveal(final View myView, int cx, int cy, int initialRadius) {
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, initialRadius);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(800);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                myView.setVisibility(View.INVISIBLE);
                hidden = true;
            }
        });
    }

    /**
     * ImageChooserManager callback. The work is posted to the main thread because it shows toasts
     * and replaces the RecyclerView adapter.
     */
    @Override
    public void onImageChosen(final ChosenImage image) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                file_Path = image.getFilePathOriginal();
                File file = new File(file_Path);
                // A file longer than 7340035 bytes is rejected with a toast, and nothing is added
                // to the lists.
                if (file.length() > 7340035L) {
                    Toast.makeText(AddQuestionTaskActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    String compressedImagePath;
                    // The image is recompressed at quality 95 and the compressed copy is
                    // Base64-encoded. If compression throws, the original file is encoded instead.
                    try {
                        compressedImagePath = MyFunctions.compressImage(getApplicationContext(), Uri.fromFile(new File(file_Path)).toString(), 95);
                        file_Path = compressedImagePath;
                        uploadImageFile = MyFunctions.getBase64Encode(new File(compressedImagePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                        uploadImageFile = MyFunctions.getBase64Encode(new File(file_Path));
                    }


                    Log.d("run", uploadImageFile);
                    String image_name = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");
                    String[] dotSplit = image_name.split(".");
                    Log.d("run", image.getExtension());
                    String fileExt = Uri.fromFile(new File(file_Path)).toString();
                    String extension = MimeTypeMap.getFileExtensionFromUrl(fileExt);
                    // Dropping the chooser's storage folder prefix leaves the name shown in the
                    // list.
                    fileDirectory = image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "");

                    // The base name is everything before the last dot, taken only when the first
                    // dot is past index 0; otherwise File_name keeps its earlier value.
                    if (fileDirectory.indexOf(".") > 0) {
                        File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }

                    // Adds one entry to each list so that index i describes the same file in all
                    // four.
                    fileName.add(File_name);
                    fileExtensions.add(extension);
                    fileList.add(fileDirectory);
                    fileBase65.add(uploadImageFile);
                    Log.d("newmessageFilePath", fileUploadPath);
                    SetFilesAdapter(fileBase65, fileList, fileExtensions, fileName);

                }
            }
        });
    }

    /**
     * Builds a new FileAdapter on each call, passing display names, Base64 contents, extensions
     * and base names in that order, and replaces the list's adapter with it.
     */
    public void SetFilesAdapter(ArrayList<String> base64File, ArrayList<String> FileName, ArrayList<String> extensions, ArrayList<String> file_Name) {
        FileAdapter adapter = new FileAdapter(getApplicationContext(), FileName, base64File, extensions, file_Name);
        filesRecyclerView.setAdapter(adapter);
    }

    /**
     * Every result is offered to EasyImage first. After that, RESULT_OK results with code 0 go to
     * PickiT, and results on the image-chooser codes go to ImageChooserManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                // Each returned camera or document file is Base64-read and appended to the four
                // lists; a file that no longer exists is skipped.
                for (MediaFile file : imageFiles) {
                    Log.d("EasyImage", "Image file returned: " + file.getFile().toString());

                    File file1 = file.getFile();
                    Log.d("onMediaFilesPicked", file1.getName());

                    if (file1.exists()) {
                        // The extension runs from the last dot to the end and is stored without
                        // the dot; for example, "IMG_1.jpg" gives "jpg".
                        String ext = file1.getAbsolutePath().substring(file1.getAbsolutePath().lastIndexOf("."));
                        fileUploadPath = MyFunctions.getStringFile(file1);
                        fileDirectory = file1.getName();
                        if (fileDirectory.indexOf(".") > 0) {
                            File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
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
            public void onImagePickerError(@NonNull Throwable error, @NonNull MediaSource source) {
                error.printStackTrace();
            }

            @Override
            public void onCanceled(@NonNull MediaSource source) {
            }
        });

        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // PickiT resolves the content URI to a file path and reports back through
                // PickiTonUriReturned, PickiTonStartListener and PickiTonCompleteListener.
                if (data.getData() != null) {
                    pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
                }
            } else if (requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_PICK_PICTURE
                    || requestCode == com.kbeanie.imagechooser.api.ChooserType.REQUEST_CAPTURE_PICTURE) {
                // The manager can be null when a chooser result arrives without a live manager, so
                // it is rebuilt from chooserType and filePath before the result is submitted.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            }
        }
    }

    /**
     * Rebuilds the manager with the saved chooser type, reattaches this listener and passes the
     * saved filePath to reinitialize.
     */
    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Chooser errors are dropped without any message to the user.
     */
    @Override
    public void onError(String reason) {

    }

    @Override
    public void onImagesChosen(ChosenImages images) {

    }

    /**
     * The first option creates an EnterNewOptionAdapter over both lists and attaches it; later
     * additions only refresh the existing adapter. Any exception is printed, and the displayed
     * list stays as it was.
     */
    private void setToAdapter(ArrayList<NewOptionDATA> OptionData, ArrayList<String> CorrectOPtionSpinnerData) {
        Gson gson = new Gson();
        Log.d("setToAdapter", gson.toJson(OptionData));
        try {
            if (OptionData.size() == 1) {
                adapter = new EnterNewOptionAdapter(OptionData, CorrectOPtionSpinnerData);
                OptionRv.setAdapter(adapter);
                Log.d("setToAdapter", CorrectOPtionSpinnerData.toString());
            } else {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generic openable-file chooser that returns on FILE_SELECT_CODE. That code is 0, so the
     * result is handled like the gallery picks. A device without a matching app shows a toast
     * instead.
     */
    private void filePick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the loader and disables the submit button until a reply arrives, so a repeated tap
     * cannot send a second request meanwhile.
     */
    public void AddClassTask() {
        Loader.setVisibility(View.VISIBLE);
        SubmitBtn.setEnabled(false);
        // For online MCQ tests, copies the option texts into option and reads the correct option
        // from CorrectOptionTv. options is built from the list's toString form, so "[A, B]"
        // becomes "A,B"; spaces inside an option are removed as well.
        if (class_task_type.equals("Online Test")) {
            if (test_type.equals("mcq")) {
                Gson gson = new Gson();
                Log.d("AddClassTask", gson.toJson(OptionDATA));
                option = new ArrayList<>();
                for (int i = 0; i < OptionDATA.size(); i++) {
                    option.add(OptionDATA.get(i).getOption());
                }
                options = option.toString().replace("[", "");
                options = options.replace("]", "");
                options = options.replace(" ", "");
                correct_option = CorrectOptionTv.getText().toString().trim();
            }
        }

        Class_task_title = edt_class_title_pro.getText().toString().trim();
        Class_task_description = edt_dec_pro.getText().toString().trim();
        MaxMarks = MaxMarksEdt.getText().toString().trim();
        Question = edt_question_pro.getText().toString().trim();
        Instruction = edt_Instruction_pro.getText().toString().trim();


        Log.d("AddClassTask", class_task_type);
        // auth_token is the MD5 of a fixed prefix followed by UserID, so it varies only with the
        // user.
        String message = "YOUR_AUTH_SALT" + UserID;
        final String authToken = MyFunctions.md5(message);
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", ONLINE_VIDEO_ID);
        map.put("type", class_task_type);
        map.put("title", Class_task_title);
        map.put("description", Class_task_description);
        // Date fields are sent as the date, a space, then the time, for example year-month-day
        // followed by "H:m:00", all unpadded. A field that was never picked appears as "null".
        map.put("due_date", DueDate + " " + due_time);
        map.put("marks", marks);
        map.put("max_marks", MaxMarks);
        map.put("auth_token", authToken);
        map.put("user_id", UserID);
        map.put("user_type_id", loginType);
        map.put("question", Question);
        map.put("instruction", Instruction);
        map.put("test_type", test_type);
        map.put("duration", String.valueOf(minutes));
        map.put("publish_date", publish_date + " " + publish_time);
        // option is only built for online MCQ tests
        if (test_type.equals("mcq") && option != null) {
            // Sends the option count under "option" and each text under option0, option1 and so
            // on; two options, for example, give option=2, option0 and option1.
            map.put("option", option.size() + "");
            map.put("correct_option", correct_option);
            for (int i = 0; i < option.size(); i++) {
                map.put("option" + i, option.get(i));
            }
        }
        // A list's toString separates items with ", ", so removing spaces and brackets leaves
        // comma-separated values: ["ab","cd"] becomes "ab,cd", and an empty list gives "".
        map.put("attachments", fileBase65.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("extensions", fileExtensions.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("file_names", fileName.toString().replace(" ", "").replace("[", "").replace("]", ""));
        Log.d("AddClassTask", map.toString());

        Call<AddClassTaskResponse> call = MyFunctions.getApi(this).AddSubClassTask(map);
        call.enqueue(new Callback<AddClassTaskResponse>() {
            @Override
            public void onResponse(Call<AddClassTaskResponse> call, Response<AddClassTaskResponse> response) {
                // On any reply the loader is hidden. The submit button is re-enabled and the
                // server message shown only when the body parses, and success also closes the
                // screen.
                Loader.setVisibility(View.GONE);
                AddClassTaskResponse addClassTaskResponse = response.body();
                if (addClassTaskResponse != null) {
                    if (addClassTaskResponse.isSuccess()) {
                        SubmitBtn.setEnabled(true);
                        Toast.makeText(AddQuestionTaskActivity.this, addClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        SubmitBtn.setEnabled(true);
                        Toast.makeText(AddQuestionTaskActivity.this, addClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // On a network failure only the loader is hidden.
            @Override
            public void onFailure(Call<AddClassTaskResponse> call, Throwable t) {
                Loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Parses the string with the pattern "dd, MMM yy hh:mm a" (12-hour clock with an AM/PM marker,
     * default locale) and returns epoch milliseconds.
     */
    public static Long convertable(String string) {
        Date date = null;
        String inputPattern = "dd, MMM yy hh:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {
            date = inputFormat.parse(string);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * Shows a non-cancellable progress dialog while PickiT prepares the picked file.
     */
    @Override
    public void PickiTonUriReturned() {
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    /**
     * Closes the progress dialog opened in PickiTonUriReturned once PickiT reports that it has
     * started.
     */
    @Override
    public void PickiTonStartListener() {
        if (progressBar.isShowing())
            progressBar.cancel();
    }

    @Override
    public void onBackPressed() {
        // Deletes any temporary copy PickiT made before leaving the screen.
        pickiT.deleteTemporaryFile(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the activity is recreated, so the temporary file is kept
        // for the new instance.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }

    /**
     * Adds a successfully resolved file to the attachment lists; a failed resolution is ignored
     * without any message.
     */
    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        if (wasSuccessful) {
            File file = MyFunctions.stringtoFile(path);
            try {

                // The limit on this path is 14680070 bytes, larger than the 7340035-byte limit on
                // the image-chooser path.
                if (file.length() > 14680070L) {
                    Toast.makeText(this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    // For a name without a dot, lastIndexOf returns -1 and substring throws. The
                    // catch below then shows "Select Some other File" instead of adding the file.
                    String ext = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
                    fileUploadPath = MyFunctions.getStringFile(file);
                    fileDirectory = file.getName();
                    if (fileDirectory.indexOf(".") > 0) {
                        File_name = fileDirectory.substring(0, fileDirectory.lastIndexOf("."));
                    }
                    fileName.add(File_name);
                    fileList.add(file.getName());
                    fileExtensions.add(ext.replace(".", ""));
                    fileBase65.add(fileUploadPath);
                    SetFilesAdapter(fileBase65, fileList, fileExtensions, fileName);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Select Some other File", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }
}
