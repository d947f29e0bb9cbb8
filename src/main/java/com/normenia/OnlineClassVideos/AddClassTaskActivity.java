/*
 * Builds and posts a class task for the online item whose id comes from prefs key "1". The checked
 * task type drives showFor, which chooses the visible parts of the form, and changing the type
 * also clears the typed text and attachments. Files come either from the camera through EasyImage
 * or from a content pick that PickiT resolves to a path, and addFile keeps four parallel lists in
 * step. For an MCQ test, addOption grows the option list and the list of correct-option choices
 * together. Submit checks the fields in a fixed order, then AddClassTask sends one form map and
 * blocks resubmission until the reply arrives.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.Adapter.ChooseCorrectOptionAdapter;
import com.normenia.OnlineClassVideos.Adapter.EnterNewOptionAdapter;
import com.normenia.OnlineClassVideos.Adapter.FileAdapter;
import com.normenia.OnlineClassVideos.ModalData.NewOptionDATA;
import com.normenia.api.response.AddClassTaskResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;

import io.codetail.widget.RevealFrameLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import pl.aprilapps.easyphotopicker.ChooserType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A teacher adds a class task to the online class item whose id is in prefs "1": an assignment,
 * an instruction, study material or an online test (subjective, or MCQ with options and the
 * correct one), with due date/time, marks and attachments. The header shows the item (extras
 * ChapterName, part, class, postedDate, subject, topic). Same flow as
 * SubjectiveTestScreens.AddQuestionTaskActivity, without its publish date.
 */
public class AddClassTaskActivity extends BaseActivity implements PickiTCallbacks {

    @BindView(R.id.filesRecyclerView)
    RecyclerView filesRecyclerView;
    @BindView(R.id.UploadFilesLL)
    LinearLayout UploadFilesLL;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.TitleRL)
    RelativeLayout TitleRL;
    @BindView(R.id.AssignMentLL)
    LinearLayout AssignMentLL;
    @BindView(R.id.AssignMentRB)
    RadioButton AssignMentRB;
    @BindView(R.id.InstructionRB)
    RadioButton InstructionRB;
    @BindView(R.id.StudyMaterialRB)
    RadioButton StudyMaterialRB;
    @BindView(R.id.OnlineTestRB)
    RadioButton OnlineTestRB;
    @BindView(R.id.RadioGroup)
    RadioGroup RadioGroup;
    @BindView(R.id.MarksRG)
    RadioGroup marksRG;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    @BindView(R.id.MaxMarksLL)
    LinearLayout MaxMarksLL;
    @BindView(R.id.OptionRv)
    RecyclerView OptionRv;
    @BindView(R.id.AddTv)
    CardView AddTv;
    @BindView(R.id.OnlineTestLL)
    LinearLayout OnlineTestLL;
    @BindView(R.id.DecriptionLL)
    RelativeLayout DecriptionLL;
    @BindView(R.id.YesNoLL)
    LinearLayout YesNoLL;
    @BindView(R.id.OnlineRadioGroup)
    RadioGroup OnlineRadioGroup;
    @BindView(R.id.SubjectiveRB)
    RadioButton SubjectiveRB;
    @BindView(R.id.McQRB)
    RadioButton McQRB;
    @BindView(R.id.MultiChoiceLL)
    LinearLayout MultiChoiceLL;
    @BindView(R.id.OnlineMcqTypeLL)
    LinearLayout OnlineMcqTypeLL;
    @BindView(R.id.DueDateLL)
    LinearLayout DueDateLL;
    @BindView(R.id.Loader)
    ProgressBar Loader;
    @BindView(R.id.edt_class_title_pro)
    EditText edt_class_title_pro;
    @BindView(R.id.edt_dec_pro)
    EditText edt_dec_pro;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.MaxMarksEdt)
    EditText MaxMarksEdt;
    @BindView(R.id.edt_question_pro)
    EditText edt_question_pro;
    @BindView(R.id.edt_Instruction_pro)
    EditText edt_Instruction_pro;
    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSectionTv)
    TextView ClassSectionTv;
    @BindView(R.id.PostedDateAndTimeTv)
    TextView PostedDateAndTimeTv;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @BindView(R.id.OPTIONname_txt)
    AppCompatEditText OPTIONname_txt;
    @BindView(R.id.CorrectOPtionSpinner)
    Spinner CorrectOPtionSpinner;
    @BindView(R.id.CorrectOptionTv)
    TextView CorrectOptionTv;
    @BindView(R.id.RadioGroupAddoption)
    RadioGroup RadioGroupAddoption;
    @BindView(R.id.AddNewOptionRb)
    RadioButton AddNewOptionRb;
    @BindView(R.id.NoNewOptionRb)
    RadioButton NoNewOptionRb;
    @BindView(R.id.EdtCardViewOption)
    CardView EdtCardViewOption;
    @BindView(R.id.ExpiryTimeLL)
    LinearLayout ExpiryTimeLL;
    @BindView(R.id.TimePicker_Card)
    CardView TimePicker_Card;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reveal_items)
    LinearLayout mRevealView;
    @BindView(R.id.PickFromCameraLL)
    LinearLayout PickFromCameraLL;
    @BindView(R.id.PickImageGalleryLL)
    LinearLayout PickImageGalleryLL;
    @BindView(R.id.PickFileLL)
    LinearLayout PickFileLL;
    @BindView(R.id.RevealLL)
    RevealFrameLayout RevealLL;

    /**
     * Matched only in onRequestPermissionsResult. It is kept apart from request code 0, which pick
     * uses for content results.
     */
    private static final int CAMERA_REQUEST_CODE = 7501;
    /**
     * The prompt placed in CorrectOptionTv at start. Submit treats that exact text as "no correct
     * option chosen", so this text and the prompt set in onCreate must stay the same.
     */
    private static final String SELECT_CORRECT = "Select Correct Options";
    /**
     * DueDate and due_time stay null until the pickers set them. While either is null, Submit
     * blocks dated types and no duration is computed.
     */
    String ONLINE_VIDEO_ID, UserID, loginType, DueDate, due_time;
    /**
     * The starting value matches InstructionRB being checked in onCreate. These strings are sent
     * unchanged as "type" and compared by exact text across the class.
     */
    String class_task_type = "Instruction";
    String test_type = "Subjective";
    /**
     * "1" when the YES marks option is chosen and "0" otherwise. It controls whether MaxMarksLL
     * shows and is sent as "marks".
     */
    String marks = "0";
    /**
     * OptionDATA and CorrectOPtionSpinnerData are appended together in addOption, so the same
     * index refers to the same option in both lists.
     */
    ArrayList<NewOptionDATA> OptionDATA = new ArrayList<>();
    ArrayList<String> CorrectOPtionSpinnerData = new ArrayList<>();
    /**
     * Created on the first added option and reused for later ones.
     */
    EnterNewOptionAdapter adapter;
    /**
     * fileList, fileBase65, fileExtensions and fileName are filled together in addFile and cleared
     * together on a type change, so one index describes one attachment in all four.
     */
    ArrayList<String> fileList = new ArrayList<>();
    /**
     * Holds what MyFunctions.getStringFile returns for each attached file, in the same order as
     * fileList.
     */
    ArrayList<String> fileBase65 = new ArrayList<>();
    ArrayList<String> fileExtensions = new ArrayList<>();
    ArrayList<String> fileName = new ArrayList<>();
    EasyImage easyImage;
    PickiT pickiT;
    /**
     * Null until PickiT first reports a URI; the null checks in the PickiT callbacks cover the
     * time before that.
     */
    ProgressDialog progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_class_task);
        ButterKnife.bind(this);
        // If colouring the status bar or toolbar fails, the error is only logged and the screen
        // still opens.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // loginType defaults to "4" and the ids default to empty when the prefs keys are missing;
        // all three are sent in the form map.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");
        UserID = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        pickiT = new PickiT(this, this, this);
        // allowMultiple lets a pick return several files, which is why onMediaFilesPicked loops
        // over an array.
        easyImage = new EasyImage.Builder(this)
                .setChooserTitle("Capture Image")
                .setCopyImagesToPublicGalleryFolder(false)
                .setChooserType(ChooserType.CAMERA_AND_DOCUMENTS)
                .setFolderName("Class Portal Media")
                .allowMultiple(true)
                .build();

        Intent intent = getIntent();
        videoTitle_TV.setText("Chapter Name : " + intent.getStringExtra("ChapterName"));
        PartTv.setText("Part : " + intent.getStringExtra("part"));
        TopicTv.setText(intent.getStringExtra("topic"));
        SubjectTv.setText(intent.getStringExtra("subject"));
        ClassSectionTv.setText(intent.getStringExtra("class"));
        // If dateFormatterConvert throws for any reason, the raw postedDate extra is shown
        // instead.
        try {
            PostedDateAndTimeTv.setText(MyFunctions.dateFormatterConvert(intent.getStringExtra("postedDate")));
        } catch (Exception e) {
            PostedDateAndTimeTv.setText(intent.getStringExtra("postedDate"));
        }

        // The attachment panel starts hidden and is shown only when UploadFilesLL is tapped.
        mRevealView.setVisibility(View.INVISIBLE);
        CorrectOptionTv.setText(SELECT_CORRECT);
        // These defaults are checked before the change listeners below are attached, so the
        // clearing in those listeners does not run here. showFor is then called directly to set
        // the starting layout.
        InstructionRB.setChecked(true);
        NoRB.setChecked(true);
        SubjectiveRB.setChecked(true);
        showFor(class_task_type);
        OptionRv.setLayoutManager(new LinearLayoutManager(this));
        filesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The spinner uses the same list that addOption appends to.
        CorrectOPtionSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CorrectOPtionSpinnerData));

        back_IMG.setOnClickListener(v -> onBackPressed());
        // Each tap flips the panel between VISIBLE and INVISIBLE.
        UploadFilesLL.setOnClickListener(v -> mRevealView.setVisibility(mRevealView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE));
        PickFromCameraLL.setOnClickListener(v -> {
            String[] permissions = {Manifest.permission.CAMERA};
            // With the camera permission already granted the camera opens at once. Otherwise a
            // request is made, and onRequestPermissionsResult opens the camera after a grant.
            if (MyFunctions.arePermissionsGranted(permissions, this)) {
                easyImage.openCameraForImage(this);
            } else {
                MyFunctions.requestPermissionsCompat(permissions, CAMERA_REQUEST_CODE, this);
            }
        });
        // A gallery pick and a file pick differ only in the MIME filter passed to pick.
        PickImageGalleryLL.setOnClickListener(v -> pick("image/*"));
        PickFileLL.setOnClickListener(v -> pick("*/*"));
        datePicker_Card.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                // monthOfYear is zero-based, hence the +1. Month index 2 and day 7 come out as
                // "-03-07" after a four-digit year.
                DueDate = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                dateTv.setText(DueDate);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Days before today cannot be chosen.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            datePickerDialog.show();
        });
        TimePicker_Card.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new TimePickerDialog(this, (view, hourOfDay, minute) -> {
                // due_time always ends in ":00" seconds, while the label leaves the hour unpadded:
                // hour 9, minute 5 gives "09:05:00" and "9:05".
                due_time = String.format(Locale.US, "%02d:%02d:00", hourOfDay, minute);
                TimeTv.setText(String.format(Locale.US, "%d:%02d", hourOfDay, minute));
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
        });
        RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the four buttons keeps the current type.
                class_task_type = checkedId == R.id.AssignMentRB ? "Assignment" : checkedId == R.id.StudyMaterialRB ? "Study Material"
                        : checkedId == R.id.OnlineTestRB ? "Online Test" : checkedId == R.id.InstructionRB ? "Instruction" : class_task_type;
                // Attachments and typed text are dropped on every type change. The options, the
                // chosen correct option and the due date/time are kept.
                fileList.clear();
                fileBase65.clear();
                fileExtensions.clear();
                fileName.clear();
                filesRecyclerView.setAdapter(null);
                edt_class_title_pro.getText().clear();
                edt_dec_pro.getText().clear();
                MaxMarksEdt.getText().clear();
                edt_question_pro.getText().clear();
                edt_Instruction_pro.getText().clear();
                showFor(class_task_type);
            }
        });
        OnlineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves test_type as it was. The MCQ block is shown only for "mcq".
                test_type = checkedId == R.id.McQRB ? "mcq" : checkedId == R.id.SubjectiveRB ? "Subjective" : test_type;
                MultiChoiceLL.setVisibility(test_type.equals("mcq") ? View.VISIBLE : View.GONE);
            }
        });
        marksRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Mapped the same way: YES gives "1", NO gives "0", and any other id keeps the
                // current value.
                marks = checkedId == R.id.YesRB ? "1" : checkedId == R.id.NoRB ? "0" : marks;
                MaxMarksLL.setVisibility(marks.equals("1") ? View.VISIBLE : View.GONE);
            }
        });
        RadioGroupAddoption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean adding = checkedId == R.id.AddNewOptionRb;
                EdtCardViewOption.setVisibility(adding ? View.VISIBLE : View.GONE);
                AddTv.setVisibility(adding ? View.VISIBLE : View.GONE);
                // Choosing "no new option" still saves any text left in the option field as a
                // final option. An empty field is skipped without a toast here.
                if (checkedId == R.id.NoNewOptionRb) {
                    addOption(false);
                }
            }
        });
        // Unlike the radio path, this button warns when the option field is empty.
        AddTv.setOnClickListener(v -> addOption(true));
        CorrectOptionTv.setOnClickListener(v -> {
            Dialog dialog1 = new Dialog(this);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            // Reuses the management_class_progressreport_sections layout with its image hidden.
            // The option list, the dialog and CorrectOptionTv go to ChooseCorrectOptionAdapter.
            dialog1.setContentView(R.layout.management_class_progressreport_sections);
            TextView titleTv = dialog1.findViewById(R.id.class_TV);
            dialog1.findViewById(R.id.img).setVisibility(View.GONE);
            RecyclerView recyclerView = dialog1.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            titleTv.setText("Select Correct Option");
            recyclerView.setAdapter(new ChooseCorrectOptionAdapter(CorrectOPtionSpinnerData, dialog1, CorrectOptionTv));
            dialog1.show();
        });
        SubmitBtn.setOnClickListener(v -> {
            // Only Assignment and Online Test need a due date and time.
            boolean dated = class_task_type.equals("Assignment") || class_task_type.equals("Online Test");
            // The checks run in order and only the first failure is shown: the Assignment title,
            // then the due date/time, then the MCQ correct option.
            if (class_task_type.equals("Assignment") && edt_class_title_pro.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Enter the Title", Toast.LENGTH_SHORT).show();
            } else if (dated && (DueDate == null || due_time == null)) {
                Toast.makeText(this, "Select the Due Date and Time", Toast.LENGTH_SHORT).show();
            } else if (class_task_type.equals("Online Test") && test_type.equals("mcq") && CorrectOptionTv.getText().toString().equals(SELECT_CORRECT)) {
                Toast.makeText(this, "Choose the Correct Option from drop down", Toast.LENGTH_SHORT).show();
            } else {
                AddClassTask();
            }
        });
    }

    /** Shows the parts of the form that the chosen task type uses. */
    private void showFor(String taskType) {
        // For example, "Instruction" leaves only the description and the upload control visible.
        // "Online Test" hides the title and description and shows the due-date, marks and test
        // blocks.
        boolean assignment = taskType.equals("Assignment");
        boolean test = taskType.equals("Online Test");
        TitleRL.setVisibility(assignment ? View.VISIBLE : View.GONE);
        DecriptionLL.setVisibility(test ? View.GONE : View.VISIBLE);
        AssignMentLL.setVisibility(assignment || test ? View.VISIBLE : View.GONE);
        DueDateLL.setVisibility(assignment || test ? View.VISIBLE : View.GONE);
        ExpiryTimeLL.setVisibility(assignment || test ? View.VISIBLE : View.GONE);
        YesNoLL.setVisibility(assignment || test ? View.VISIBLE : View.GONE);
        // Max marks needs both a dated type and marks "1", so a YES chosen earlier shows again
        // when the teacher returns to Assignment.
        MaxMarksLL.setVisibility((assignment || test) && marks.equals("1") ? View.VISIBLE : View.GONE);
        OnlineTestLL.setVisibility(test ? View.VISIBLE : View.GONE);
        OnlineMcqTypeLL.setVisibility(test ? View.VISIBLE : View.GONE);
        MultiChoiceLL.setVisibility(test && test_type.equals("mcq") ? View.VISIBLE : View.GONE);
        UploadFilesLL.setVisibility(View.VISIBLE);
    }

    /**
     * Trims the typed option and appends it to both option lists and the option list view, then
     * empties the field. warnEmpty decides whether empty input raises a toast.
     */
    private void addOption(boolean warnEmpty) {
        String s = OPTIONname_txt.getText().toString().trim();
        if (s.length() > 0) {
            NewOptionDATA newOptionDATA = new NewOptionDATA();
            newOptionDATA.setOption(s);
            OptionDATA.add(newOptionDATA);
            CorrectOPtionSpinnerData.add(s);
            OPTIONname_txt.setText("");
            // The first option creates the adapter over both lists. Later options only notify it,
            // since it already holds those same lists.
            if (adapter == null) {
                adapter = new EnterNewOptionAdapter(OptionDATA, CorrectOPtionSpinnerData);
                OptionRv.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            MyFunctions.hideKeyboard(this);
        } else if (warnEmpty) {
            Toast.makeText(this, "Enter First Option", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Request code 0 is what onActivityResult checks before passing the returned URI to PickiT.
     */
    private void pick(String mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 0);
    }

    public void AddClassTask() {
        // The loader shows and Submit is disabled until onResponse or onFailure runs, so only one
        // request is in flight at a time.
        Loader.setVisibility(View.VISIBLE);
        SubmitBtn.setEnabled(false);
        // The current time, formatted in the same pattern as the due date, is sent as
        // publish_date.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime());
        long minutes = 0;
        try {
            if (DueDate != null && due_time != null) {
                long due = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(DueDate + " " + due_time).getTime();
                // Whole minutes from now until the due moment: a due time 90 minutes ahead gives
                // 5,400,000 ms / 60000 = 90. A moment already past gives 0. A parse failure is
                // only logged and leaves 0.
                minutes = Math.max(0, (due - System.currentTimeMillis()) / 60000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every key is sent for every type, with empty text where a field was hidden or left
        // blank.
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id", ONLINE_VIDEO_ID);
        map.put("type", class_task_type);
        map.put("title", edt_class_title_pro.getText().toString().trim());
        map.put("description", edt_dec_pro.getText().toString().trim());
        // Sends "" when no date was picked; otherwise the date and time are joined with one space.
        map.put("due_date", DueDate == null ? "" : DueDate + " " + due_time);
        map.put("marks", marks);
        map.put("max_marks", MaxMarksEdt.getText().toString().trim());
        // The token is MyFunctions.md5 of a fixed prefix followed by UserID.
        map.put("auth_token", MyFunctions.md5("YOUR_AUTH_SALT" + UserID));
        map.put("user_id", UserID);
        map.put("user_type_id", loginType);
        map.put("question", edt_question_pro.getText().toString().trim());
        map.put("instruction", edt_Instruction_pro.getText().toString().trim());
        // Empty unless the type is Online Test.
        map.put("test_type", class_task_type.equals("Online Test") ? test_type : "");
        map.put("duration", String.valueOf(minutes));
        map.put("publish_date", now);
        // For an MCQ test, "option" holds the count and the options follow as option0, option1 and
        // so on. Three options give option=3 and keys option0 to option2. correct_option is the
        // chosen option's text.
        if (class_task_type.equals("Online Test") && test_type.equals("mcq")) {
            map.put("option", OptionDATA.size() + "");
            map.put("correct_option", CorrectOptionTv.getText().toString().trim());
            for (int i = 0; i < OptionDATA.size(); i++) {
                map.put("option" + i, OptionDATA.get(i).getOption());
            }
        }
        // Each list is flattened from its toString: ["jpg", "pdf"] becomes "[jpg, pdf]" and then
        // "jpg,pdf". Removing spaces also removes any spaces inside the entries.
        map.put("attachments", fileBase65.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("extensions", fileExtensions.toString().replace(" ", "").replace("[", "").replace("]", ""));
        map.put("file_names", fileName.toString().replace(" ", "").replace("[", "").replace("]", ""));
        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread, so they can update views.
        MyFunctions.getApi(this).AddClassTask(map).enqueue(new Callback<AddClassTaskResponse>() {
            @Override
            public void onResponse(Call<AddClassTaskResponse> call, Response<AddClassTaskResponse> response) {
                Loader.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
                // With no body, the loader is hidden and Submit is enabled again, but no message
                // is shown. Only a body reporting success closes the screen.
                AddClassTaskResponse addClassTaskResponse = response.body();
                if (addClassTaskResponse != null) {
                    Toast.makeText(AddClassTaskActivity.this, addClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    if (addClassTaskResponse.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddClassTaskResponse> call, Throwable t) {
                // A failed call only restores the button and hides the loader. No message is
                // shown, and the form keeps its input for another try.
                Loader.setVisibility(View.GONE);
                SubmitBtn.setEnabled(true);
            }
        });
    }

    void addFile(File file) {
        String name = file.getName();
        fileList.add(name);
        // The base name is cut at the last dot only when a dot appears after the first character:
        // "report.final.pdf" gives "report.final", while ".hidden" stays whole.
        fileName.add(name.indexOf(".") > 0 ? name.substring(0, name.lastIndexOf(".")) : name);
        fileExtensions.add(MyFunctions.getFileExt(name));
        fileBase65.add(MyFunctions.getStringFile(file));
        // A new FileAdapter over all four lists replaces the old one on each added file.
        filesRecyclerView.setAdapter(new FileAdapter(getApplicationContext(), fileList, fileBase65, fileExtensions, fileName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only for this request code, and only when the first result is a grant.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            easyImage.openCameraForImage(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to EasyImage first; it handles its own camera and document requests
        // and calls back below.
        easyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source) {
                for (MediaFile file : imageFiles) {
                    // Files that no longer exist on disk are skipped.
                    if (file.getFile().exists()) {
                        addFile(file.getFile());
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
        // Only a successful result from pick with a URI goes on to PickiT, which reports back
        // through the callbacks below.
        if (resultCode == RESULT_OK && requestCode == 0 && data != null && data.getData() != null) {
            pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
        }
    }

    @Override
    public void PickiTonUriReturned() {
        // A non-cancelable dialog covers the wait while PickiT fetches the file. It is closed in
        // PickiTonStartListener or PickiTonCompleteListener.
        progressBar = new ProgressDialog(this);
        progressBar.setMessage("Waiting to receive file...");
        progressBar.setCancelable(false);
        progressBar.show();
    }

    @Override
    public void PickiTonStartListener() {
        if (progressBar != null && progressBar.isShowing())
            progressBar.cancel();
    }

    @Override
    public void PickiTonProgressUpdate(int progress) {
    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        if (progressBar != null && progressBar.isShowing())
            progressBar.cancel();
        // An unsuccessful resolve adds nothing and shows no message.
        if (wasSuccessful) {
            File file = MyFunctions.stringtoFile(path);
            // Files longer than 14680070 bytes are refused with a toast and not added.
            if (file.length() > 14680070L) {
                Toast.makeText(this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
            } else {
                addFile(file);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The temporary file is kept across a configuration change, when the activity is
        // recreated, and deleted only when the screen is really destroyed.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
    }
}
