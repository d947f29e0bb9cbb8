/*
 * Builds and submits an online class entry, which is a video link, an uploaded title image or a
 * generated live-interaction card, and posts it through the Retrofit API in CreateVideo. When the
 * activity starts, AutoCalculateDateTime pre-fills the publish date and time and requests the
 * academic end date. After that, either the intent extras lock standard, section and subject, or
 * Volley lookups pick the intent's standard and subject automatically. The form values live in
 * plain String fields shared by many listeners. The "1"/"0" flags and Option_type decide which
 * fields the CreateBtn handler requires before calling CreateVideo. Public setters and the static
 * getInstance let code outside the class write standard, section, subject and staff choices back
 * into those fields.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.bumptech.glide.Glide;
import com.normenia.OnlineClassVideos.Adapter.StaffSelectionlistAdapter;
import com.normenia.OnlineClassVideos.Adapter.StandardSectionAdapter;
import com.normenia.api.request.ListAllTeachersRequest;
import com.normenia.api.request.PostOnlineVideosRequest;
import com.normenia.api.response.AcadamicEndDateResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.normenia.api.response.PostOnlineVideosResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.hbisoft.pickit.PickiT;
import com.hbisoft.pickit.PickiTCallbacks;
import com.kbeanie.imagechooser.api.ChooserType;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements three callback contracts: ImageChooserListener receives gallery picks from
 * ImageChooserManager, OnItemSelectedListener receives link-type spinner changes, and
 * PickiTCallbacks receives the file path PickiT resolves from a content URI.
 */
public class AddOnlineVideosActivity extends BaseActivity implements ImageChooserListener, AdapterView.OnItemSelectedListener, PickiTCallbacks {
    private static final int PERMISSION_REQ_ID_RECORD_AUDIO = 22;
    /**
     * Request code sent with the storage permission request in checkSelfPermission.
     */
    private static final int PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE = 23;
    /**
     * Most recently created instance. It is set in onCreate and cleared in onDestroy only while it
     * still points at the activity being destroyed, so an older instance finishing late cannot
     * wipe a newer one.
     */
    private static AddOnlineVideosActivity instance;
    private static final int FILE_SELECT_CODE = 0;
    byte[] BYTE;
    @BindView(R.id.ClearBtn)
    Button ClearBtn;
    @BindView(R.id.CreateBtn)
    Button CreateBtn;
    @BindView(R.id.DefaultImageRB)
    RadioButton DefaultImageRB;
    @BindView(R.id.DefaultRB)
    RadioButton DefaultRB;
    @BindView(R.id.EdtChapter)
    EditText EdtChapter;
    @BindView(R.id.EdtDescription)
    EditText EdtDescription;
    @BindView(R.id.EdtPart)
    EditText EdtPart;
    @BindView(R.id.EdtTitle)
    EditText EdtTitle;
    @BindView(R.id.EdtTopic)
    EditText EdtTopic;
    @BindView(R.id.EdtVideoImage)
    TextView EdtVideoImage;
    @BindView(R.id.EdtVideoUrl)
    EditText EdtVideoUrl;
    /**
     * Expiry date, used as the date half of the end timestamp. It comes from the academic end date
     * response or from the picker as year-month-day without padding, and Clear sets it to null.
     */
    String EndDateTime;
    @BindView(R.id.EndDateTv)
    TextView EndDateTv;
    String EndHour;
    String EndMinute;
    /**
     * Expiry time, sent after EndDateTime. AutoCalculateDateTime defaults it to 12:00:00, the
     * picker writes it unpadded, and Clear sets it to null.
     */
    String EndTime;
    @BindView(R.id.EndTimeTv)
    TextView EndTimeTv;
    @BindView(R.id.GoogleRB)
    RadioButton GoogleRB;
    @BindView(R.id.ImagePreview)
    ImageView ImagePreview;
    @BindView(R.id.ImageRB)
    RadioButton ImageRB;
    @BindView(R.id.ImageUrlLL)
    LinearLayout ImageUrlLL;
    @BindView(R.id.IsObserverLL)
    LinearLayout IsObserverLL;
    @BindView(R.id.IsSubstitutionLL)
    LinearLayout IsSubstitutionLL;
    @BindView(R.id.LinkSpinner)
    Spinner LinkSpinner;
    @BindView(R.id.LinkSpinnerLL)
    LinearLayout LinkSpinnerLL;
    @BindView(R.id.LinkTypeRG)
    RadioGroup LinkTypeRG;
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;
    @BindView(R.id.LiveLL)
    LinearLayout LiveLL;
    @BindView(R.id.MarksRG)
    RadioGroup MarksRG;
    /**
     * Meeting date as day-month-year, mirroring the MeetingDateTv text.
     */
    String MeetDATE;
    /**
     * Meeting date sent to the server and shown on the preview card, as year-month-day without
     * padding. For example, day 5 of month index 2 becomes <year>-3-5.
     */
    String MeetingDATE;
    @BindView(R.id.DueDateLL)
    LinearLayout MeetingDateLL;
    @BindView(R.id.dateTv)
    TextView MeetingDateTv;
    String MeetingEndTime;
    @BindView(R.id.MeetingEndTimeTv)
    TextView MeetingEndTimeTv;
    String MeetingStartTime;
    @BindView(R.id.MeetingStartTimeTv)
    TextView MeetingStartTimeTv;
    String MeetingUrl;
    @BindView(R.id.MeetingUrlEdt)
    EditText MeetingUrlEdt;
    @BindView(R.id.MeetingUrlLL)
    LinearLayout MeetingUrlLL;
    /**
     * Zero-padded meeting end time. It is nulled again when the chosen end is before the start,
     * and it is one of the three values every live-interaction branch checks before submitting.
     */
    String NewEndTime;
    /**
     * Zero-padded meeting date (yyyy-MM-dd). Both meeting time pickers refuse to open until it is
     * set, and the live-interaction checks in CreateBtn require it.
     */
    String NewMeetingDate;
    @BindView(R.id.NoRB)
    RadioButton NoRB;
    @BindView(R.id.ObserverNoRB)
    RadioButton ObserverNoRB;
    @BindView(R.id.ObserverRG)
    RadioGroup ObserverRG;
    @BindView(R.id.ObserverYesRB)
    RadioButton ObserverYesRB;
    @BindView(R.id.PreviewImg)
    ImageView PreviewImg;
    /**
     * Comma-separated section ids. They come from the intent when IsPermanent is "1", otherwise
     * from GetSectionId, and are sent as the request's section list.
     */
    String SectionIds;
    @BindView(R.id.SectionTv)
    TextView SectionTv;
    @BindView(R.id.SelectObserverStaffTv)
    TextView SelectObserverStaffTv;
    @BindView(R.id.SelectSubstitutionStaffTv)
    TextView SelectSubstitutionStaffTv;
    /**
     * Epoch milliseconds of the publish date plus publish time. It becomes the minimum date of the
     * expiry date picker, so the expiry day cannot come before the publish day.
     */
    long SelectedTime;
    @BindView(R.id.StandardTv)
    TextView StandardTv;
    @BindView(R.id.StartDateTv)
    TextView StartDateTv;
    /**
     * Zero-padded hour written by the publish time picker, the meeting start picker and
     * AutoCalculateDateTime. These share the field, so whichever ran last holds its value.
     */
    String StartHour;
    /**
     * Padded publish time such as 09:05:00, joined with sTARTdATEmILL to compute SelectedTime.
     */
    String StartMilliSec;
    String StartMinute;
    @BindView(R.id.StartTimeTv)
    TextView StartTimeTv;
    /**
     * SubjectId is the intent extra and acts only as a filter on subject lists. SubjectID is the
     * chosen id that CreateVideo sends.
     */
    String SubjectID,SubjectId;
    ArrayList<String> SubjectIdList;
    ArrayList<String> SubjectNameList;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.SubstitutionNoRB)
    RadioButton SubstitutionNoRB;
    @BindView(R.id.SubstitutionRG)
    RadioGroup SubstitutionRG;
    @BindView(R.id.SubstitutionYesRB)
    RadioButton SubstitutionYesRB;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.TypeTv)
    TextView TypeTv;
    @BindView(R.id.UploadRG)
    RadioGroup UploadRG;
    String UserID;
    String VideoImage;
    @BindView(R.id.VideoRB)
    RadioButton VideoRB;
    @BindView(R.id.VideoUrlLL)
    LinearLayout VideoUrlLL;
    @BindView(R.id.YesRB)
    RadioButton YesRB;
    @BindView(R.id.ZoomRB)
    RadioButton ZoomRB;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    Bitmap bitmap1;
    Bitmap bitmap2;
    ByteArrayOutputStream bytearrayoutputstream;
    Calendar calendar;
    String chapter;
    @BindView(R.id.chapter_tv)
    TextView chapter_tv;
    private int chooserType;
    String description;
    Dialog dialog1;
    String format;
    ImageChooserManager imageChooserManager;
    Call<ListAllTeachersResponse> listAllTeachersResponseCall;
    @BindView(R.id.loader)
    ProgressBar loader;
    String loginType;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mMonth;
    private int mYear;
    String meetingEndTime;
    String meetingStartTime;
    String newDay;
    String newmonth;
    String newstartTime;
    String part;
    PickiT pickiT;
    ProgressDialog progressBar;
    String relative_url;
    /**
     * Zero-padded publish date (yyyy-MM-dd) from AutoCalculateDateTime or the start date picker.
     * It is the date half of the string parsed for SelectedTime.
     */
    String sTARTdATEmILL;
    String sectionID;
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    String section_name;
    /**
     * Standard id that is sent and used in the section and subject URLs. The section and subject
     * dialogs refuse to open while it is null.
     */
    String sel_standard_id;
    /**
     * Standard id from the intent. Every standards response is filtered down to entries equal to
     * it.
     */
    String standardID;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    String standard_name;
    String startTime;
    String startdateTime;
    String subject_name;
    String title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String topic;
    String type;
    String uploadImagePath;
    String uploadImagePathFileExtension;
    String video_url;
    /**
     * Staff id whose stored meeting link GetLinks fetches: the substitute when substitution is on,
     * otherwise the user.
     */
    String liveStaffId = "";
    /**
     * Set to "0" when the spinner is on its prompt entry and "1" for any chosen link source.
     */
    String linkType = "0";
    String IsPermanent = "";
    String filePath = "";
    String uploadImageFile = "";
    /**
     * "1" when a video URL is required (VideoRB, the default), "0" for image or default-image
     * uploads.
     */
    String is_video = "1";
    /**
     * "1" when meeting date, times and URL are required and sent. MarksRG and DefaultImageRB
     * switch it.
     */
    String is_live_interaction = "0";
    String DATE_FORMAT = "hh:mm:ss";
    /**
     * "1" when an observer must be chosen. CreateVideo clears ObserverStaffId whenever this is not
     * "1".
     */
    String isObserver = "0";
    /**
     * "1" when a substitute must be chosen. It also decides whose link GetLinks fetches.
     */
    String isSubstitution = "0";
    String ObserverStaffId = "";
    String SubstitutionStaffId = "";
    /**
     * Spinner entries. Their positions 0 to 3 are exactly the cases onItemSelected handles.
     */
    String[] LinkTypes = {"Select Link type", "Zoom Link", "Google meet", "Add Link"};
    /**
     * Upload mode: "0" after VideoRB (the default), "1" after ImageRB, "2" after DefaultImageRB.
     * The CreateBtn handler picks its validation branch from it.
     */
    String Option_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_online_videos);
        // ButterKnife must bind before anything below touches the annotated views, otherwise they
        // are still null.
        ButterKnife.bind(this);

        // Builds a VM policy with no detections enabled and installs it, replacing the
        // process-wide StrictMode VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // The listener is attached before the adapter, so the selection the spinner reports once
        // it has items reaches onItemSelected; position 0 gives linkType "0".
        LinkSpinner.setOnItemSelectedListener(this);
        // PickiT gets this activity both as context and as the callback receiver for resolved
        // paths.
        pickiT = new PickiT(this, this, this);
        ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, LinkTypes);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner
        LinkSpinner.setAdapter(aa);

        ImagePreview.setVisibility(View.GONE);
        // SET STATUS BAR AND TOOLBAR COLOR
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // GET PASSED VALUE FROM PRE ACTIVITY
        Intent intent = getIntent();
        instance = this;
        // Login type read from shared preferences, defaulting to "4" when missing. It chooses
        // which standards endpoint is used.
        loginType = MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "loginType", "4");
        UserID = intent.getStringExtra("user_id");
        standardID = intent.getStringExtra("standardID");
        type = intent.getStringExtra("type");
        SubjectId = intent.getStringExtra("SubjectId");
        IsPermanent = intent.getStringExtra("IsPermanent");
        sectionID = intent.getStringExtra("sectionID");
        bytearrayoutputstream = new ByteArrayOutputStream();
        Log.d("onCreate", standardID);
        try {
            // Runs first so publish date, publish time and expiry time defaults exist whichever
            // branch follows.
            AutoCalculateDateTime();
            // In the permanent mode standard, section and subject arrive fully in the intent. The
            // fields are shown read-only and substitution is hidden.
            if (IsPermanent.equals("1")) {
                IsSubstitutionLL.setVisibility(View.GONE);
                section_name = getIntent().getStringExtra("section_name");
                standard_name = getIntent().getStringExtra("standard_name");
                subject_name = getIntent().getStringExtra("subject_name");

                StandardTv.setText(standard_name);
                StandardTv.setEnabled(false);
                StandardTv.setTextColor(getResources().getColor(R.color.black));
                SectionTv.setEnabled(false);
                SectionTv.setText(section_name);
                SectionTv.setTextColor(getResources().getColor(R.color.black));
                SubjectTv.setText(subject_name);
                SubjectTv.setEnabled(false);
                SubjectTv.setTextColor(getResources().getColor(R.color.black));
                // Ids are copied straight from the extras, so this mode needs no server lookup
                // before submitting.
                sel_standard_id = standardID;
                SectionIds = sectionID;
                SubjectID = SubjectId;
            } else {
                // Otherwise the intent's standard and then its subject are looked up and selected
                // automatically. The section still has to be picked through SectionTv.
                loadAllStandardsFromServerNew(StandardTv);
            }

        } catch (Exception e) {
            // Any exception here, for example IsPermanent being null when the extra is missing,
            // only prints a stack trace. The dates set by AutoCalculateDateTime stay in place.
            e.printStackTrace();
        }

        ClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EdtDescription.getText().clear();
                EdtTopic.getText().clear();
                EdtVideoUrl.getText().clear();
                EdtPart.getText().clear();
                EdtTitle.getText().clear();
                EdtChapter.getText().clear();
                // Placeholder texts are restored, and the matching fields are nulled below so that
                // the required-field check in CreateBtn fails until the user picks again.
                StartDateTv.setText("Select Publish Date");
                StartTimeTv.setText("Select Publish Time");
                EndDateTv.setText("Select Expiry Date");
                EndTimeTv.setText("Select Expiry Time");
                startdateTime = null;
                startTime = null;
                EndDateTime = null;
                EndTime = null;
                // Compared with "1".equals, so a null IsPermanent falls into the reset branch. In
                // permanent mode the locked class and subject are kept.
                if (!"1".equals(IsPermanent)) {
                    StandardTv.setText("Select Standard");
                    SectionTv.setText("Select Section");
                    SubjectTv.setText("Select Subject");
                    sel_standard_id = null;
                    SectionIds = null;
                    SubjectID = null;
                }

            }
        });
        CreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Do here to check edit-text is not null or empty
                description = EdtDescription.getText().toString().trim();
                topic = EdtTopic.getText().toString().trim();
                part = EdtPart.getText().toString().trim();
                MeetingUrl = MeetingUrlEdt.getText().toString().trim();
                video_url = EdtVideoUrl.getText().toString().trim();
                chapter = EdtChapter.getText().toString().trim();

                // Checks shared by every mode: publish and expiry date and time, chapter, topic,
                // part, section, standard and subject. Title and description are optional.
                if (startTime != null && EndTime != null && !chapter.equals("") && !topic.equals("") && !part.equals("") && startdateTime != null && EndDateTime != null && SectionIds != null && sel_standard_id != null && SubjectID != null) {
                    // Video mode: a live interaction needs meeting data and URL, otherwise a video
                    // URL is required.
                    if (Option_type.equals("0")) {
                        // The order of checks gives one toast at a time: meeting date and times
                        // first, then URL, then observer, then substitute.
                        if (is_live_interaction.equals("1")) {
                            if (NewMeetingDate != null && newstartTime != null && NewEndTime != null) {
                                if (MeetingUrl.length() > 0) {
                                    // The observer and substitute checks fail only when the flag
                                    // is "1" and no staff id has been set through ObserverStaffId
                                    // or SubstitutionStaffId.
                                    if (isObserver.equals("1") && ObserverStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Observer Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else if (isSubstitution.equals("1") && SubstitutionStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else {
                                        CreateVideo();
                                    }
                                } else {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Meeting Url Should Not be empty", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddOnlineVideosActivity.this, "Select link type ,Select Meeting Date ,Meeting Start Time and End Time", Toast.LENGTH_SHORT).show();
                                Log.d("onClick", "three");
                            }
                        } else {
                            // With is_video not "1" this branch does nothing, so the click has no
                            // effect.
                            if (is_video.equals("1")) {
                                if (!video_url.equals("")) {
                                    if (isObserver.equals("1") && ObserverStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Observer Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else if (isSubstitution.equals("1") && SubstitutionStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else {
                                        CreateVideo();
                                    }
                                } else {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Video Url Should Not be empty", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else if (Option_type.equals("1")) {
                        if (is_live_interaction.equals("1")) {
                            if (NewMeetingDate != null && newstartTime != null && NewEndTime != null) {
                                if (MeetingUrl.length() > 0) {
                                    if (isObserver.equals("1") && ObserverStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Observer Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else if (isSubstitution.equals("1") && SubstitutionStaffId.length() == 0) {
                                        Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                    } else {
                                        CreateVideo();
                                    }
                                } else {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Meeting Url Should Not be empty", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(AddOnlineVideosActivity.this, "Select link type ,Select Meeting Date ,Meeting Start Time and End Time", Toast.LENGTH_SHORT).show();
                                Log.d("onClick", "two");
                            }
                        } else {
                            // uploadImageFile holds a Base64 string only after onImageChosen or
                            // PickiTonCompleteListener accepted a file. ImageRB resets it to
                            // empty.
                            if (!uploadImageFile.equals("")) {
                                if (isObserver.equals("1") && ObserverStaffId.length() == 0) {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Select Observer Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                } else if (isSubstitution.equals("1") && SubstitutionStaffId.length() == 0) {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                } else {
                                    CreateVideo();
                                }
                            } else {
                                Toast.makeText(AddOnlineVideosActivity.this, "Title Image Should Not be empty", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (is_live_interaction.equals("1")) {
                        if (NewMeetingDate != null && newstartTime != null && NewEndTime != null) {
                            if (MeetingUrl.length() > 0) {


                                // The card cannot be dismissed by back or outside touch, so only
                                // Cancel or Create close it.
                                Dialog dialog = new Dialog(AddOnlineVideosActivity.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.item_live_intraction_details_card);

                                Log.d("imageOfStudent", MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "imagePath", ""));

                                String imageOfStudent = MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "imagePath", "");
                                Log.d("onClick", imageOfStudent);
                                CardView CaptureLL = (CardView) dialog.findViewById(R.id.CaptureLL);
                                TextView CreateTv = (TextView) dialog.findViewById(R.id.CreateTv);
                                TextView DateTimeTv = (TextView) dialog.findViewById(R.id.DateTimeTv);
                                TextView DateTv = (TextView) dialog.findViewById(R.id.DateTv);
                                TextView TopicContentTv = (TextView) dialog.findViewById(R.id.TopicContentTv);
                                TextView Subjectname_tv = (TextView) dialog.findViewById(R.id.Subjectname_tv);
                                TextView name_tv = (TextView) dialog.findViewById(R.id.name_tv);
                                ImageView Img = (ImageView) dialog.findViewById(R.id.Img);
                                TextView CancelTv = (TextView) dialog.findViewById(R.id.CancelTv);
                                CancelTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });

                                TopicContentTv.setText("Chapter : " + EdtChapter.getText().toString());
                                // Builds the time range from the meeting date and unpadded times.
                                // For example <year>-3-5 with 9:5:00 is passed to ConvertDate with
                                // the yyyy-MM-dd HH:mm:ss input pattern and hh:mm a output
                                // pattern.
                                DateTimeTv.setText(MyFunctions.ConvertDate(MeetingDATE + " " + meetingStartTime, "yyyy-MM-dd HH:mm:ss", "hh:mm a") + " to " + MyFunctions.ConvertDate(MeetingDATE + " " + meetingEndTime, "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                                DateTv.setText("On " + MyFunctions.ViewdateFormatterConvert(MeetingDATE));
                                name_tv.setText(MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "name", "s"));

                                // Loads the stored profile image path as a circle, with the
                                // default drawable shown until it loads.
                                Glide.with(AddOnlineVideosActivity.this).load(imageOfStudent).bitmapTransform(new GlideCircleTransform(AddOnlineVideosActivity.this)).placeholder(R.drawable.stud_male_default).into(Img);
                                // The gradient is applied before the screenshot, so it appears in
                                // the uploaded image.
                                CaptureLL.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[]{Color.parseColor("#ff00ddff"), Color.parseColor("#64B5F6")}));

                                CreateTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Captures CaptureLL as a bitmap and encodes it, replacing
                                        // any earlier uploadImageFile. The extension is fixed to
                                        // png to match.
                                        uploadImageFile = MyFunctions.convertImageToString(MyFunctions.getScreenShot(CaptureLL));
                                        uploadImagePathFileExtension = "png";
                                        if (isObserver.equals("1") && ObserverStaffId.length() == 0) {
                                            Toast.makeText(AddOnlineVideosActivity.this, "Select Observer Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                        } else if (isSubstitution.equals("1") && SubstitutionStaffId.length() == 0) {
                                            Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff to assign to this video", Toast.LENGTH_SHORT).show();
                                        } else {
                                            CreateVideo();
                                        }
                                        // The card closes even when a staff check fails, so after
                                        // picking staff the user presses Create again and a fresh
                                        // card is captured.
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                            } else {
                                Toast.makeText(AddOnlineVideosActivity.this, "Meeting Url Should Not be empty", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddOnlineVideosActivity.this, "Select link type ,Select Meeting Date ,Meeting Start Time and End Time", Toast.LENGTH_SHORT).show();
                            Log.d("onClick", "one");
                        }
                    }
                } else {
                    Toast.makeText(AddOnlineVideosActivity.this, "Please Fill all the *fields", Toast.LENGTH_SHORT).show();
                }
            }
        });


        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so the PickiT temporary file is
                // removed as well.
                onBackPressed();

            }
        });
        StartDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time rather than on the previous choice.
                Calendar calendar = Calendar.getInstance(); // now
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AddOnlineVideosActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // The display and startdateTime are unpadded. For example, day 5
                                // of month index 2 shows 5-3-<year> and stores <year>-3-5.
                                StartDateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                startdateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                                // newmonth and newDay are shared with the meeting date picker, and
                                // sTARTdATEmILL below needs the padded forms, e.g. <year>-03-05.
                                int Month = monthOfYear + 1;
                                if (Month < 10) {
                                    newmonth = "0" + Month;
                                } else {
                                    newmonth = "" + Month;
                                }
                                if (dayOfMonth < 10) {
                                    newDay = "0" + dayOfMonth;
                                } else {
                                    newDay = "" + dayOfMonth;
                                }
                                // Only sTARTdATEmILL feeds SelectedTime, so picking a new date
                                // does not move the expiry minimum until a publish time is picked
                                // again.
                                sTARTdATEmILL = year + "-" + newmonth + "-" + newDay;


                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                // Subtracting one second keeps today selectable while disabling earlier days.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

            }
        });
        EndDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance(); // now
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(AddOnlineVideosActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Same unpadded format as the publish date, because CreateVideo
                                // joins both with their times in the same way.
                                EndDateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                EndDateTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

                            }

                        }, mYear, mMonth, mDay);
                // The minimum comes from SelectedTime, so the expiry picker cannot go before the
                // publish day.
                datePickerDialog.getDatePicker().setMinDate(SelectedTime - 1000);
                datePickerDialog.show();

            }
        });

        StartTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // get the time from the calendar start
                Calendar calendar = Calendar.getInstance(); // now
                // The dialog is created with false for 24-hour mode, so it uses a 12-hour face,
                // while onTimeSet still receives hourOfDay as 0 to 23.
                mHour = calendar.get(Calendar.HOUR_OF_DAY);
                mMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePicker = new TimePickerDialog(AddOnlineVideosActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // startTime is unpadded, e.g. 9:5:00, while StartMilliSec below is padded
                        // to 09:05:00 for parsing.
                        StartTimeTv.setText(hourOfDay + ":" + minute + ":00");
                        startTime = hourOfDay + ":" + minute + ":00";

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

                        StartMilliSec = StartHour + ":" + StartMinute + ":00";
                        // Combines the padded publish date and time into epoch milliseconds.
                        // sTARTdATEmILL is always set because AutoCalculateDateTime fills it in
                        // onCreate.
                        SelectedTime = getTimeMillisecond(sTARTdATEmILL + " " + StartMilliSec);
                    }
                }, mHour, mMinute, false);
                timePicker.show();


            }
        });
        EndTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // get the time from the calendar start
                Calendar calendar = Calendar.getInstance(); // now
                mHour = calendar.get(Calendar.HOUR_OF_DAY);
                mMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePicker = new TimePickerDialog(AddOnlineVideosActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        EndTimeTv.setText(hourOfDay + ":" + minute + ":00");
                        // Stored unpadded, e.g. 18:0:00, and sent after EndDateTime as the expiry
                        // timestamp.
                        EndTime = hourOfDay + ":" + minute + ":00";
                        Log.d("onTimeSet", EndTime);
                    }
                }, mHour, mMinute, false);
                timePicker.show();


            }
        });
        StandardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog1 field is reused by the standard, section and subject dialogs, so it
                // always refers to the most recently opened one.
                dialog1 = new Dialog(AddOnlineVideosActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setCancelable(true);
                dialog1.setContentView(R.layout.management_class_progressreport_sections);
                TextView CLASSTV = (TextView) dialog1.findViewById(R.id.class_TV);
                ImageView IMG = (ImageView) dialog1.findViewById(R.id.img);
                Button DoneBtn = (Button) dialog1.findViewById(R.id.DoneBtn);
                // The standard list is single-choice, so the Done button stays hidden.
                DoneBtn.setVisibility(View.GONE);
                final ProgressBar loading = (ProgressBar) dialog1.findViewById(R.id.loading);
                RecyclerView LISTVIEW = (RecyclerView) dialog1.findViewById(R.id.recyclerView);
                LISTVIEW.setLayoutManager(new LinearLayoutManager(AddOnlineVideosActivity.this));
                CLASSTV.setText("Select Standard");
                // The dialog is shown immediately with its progress bar, and the list fills when
                // the Volley response arrives.
                loadAllStandardsFromServer(LISTVIEW, dialog1, loading, StandardTv, DoneBtn);
                dialog1.show();

            }
        });
        MeetingStartTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A start time needs a date first, because the end-time comparison and CreateBtn
                // both rely on NewMeetingDate.
                if (NewMeetingDate != null) {
                    // get the time from the calendar start
                    calendar = Calendar.getInstance(); // now
                    mHour = calendar.get(Calendar.HOUR_OF_DAY);
                    mMinute = calendar.get(Calendar.MINUTE);
                    TimePickerDialog timePicker = new TimePickerDialog(AddOnlineVideosActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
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
                            // Padded start such as 09:05:00, used for the end-time comparison and
                            // the CreateBtn checks.
                            newstartTime = StartHour + ":" + StartMinute + ":00";
                            String pattern = "yyyy-MM-dd hh:mm:ss";
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                            Date todayDate = Calendar.getInstance().getTime();
                            String currentTime = simpleDateFormat.format(todayDate);

                            try {
                                Date date = simpleDateFormat.parse(currentTime);
                                long epoch = date.getTime();
                                Log.d("CurrentTimeinEpoch: ", epoch + "");

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Log.d("onTimeSet", getTimeMillisecond(simpleDateFormat.format(todayDate)) + " currentTime ");
                            getTimeMillisecond(NewMeetingDate + " " + newstartTime);
                            // meetingStartTime is unpadded (9:5:00) and is what CreateVideo sends.
                            // The label pads only minutes, e.g. 9:05.
                            meetingStartTime = hourOfDay + ":" + minute + ":00";
                            MeetingStartTimeTv.setText(hourOfDay + ":" + StartMinute);
                            Log.d("onTimeSet", newstartTime);


                        }
                    }, mHour, mMinute, false);
                    timePicker.show();

                } else {
                    Toast.makeText(AddOnlineVideosActivity.this, "Select Meeting Date", Toast.LENGTH_SHORT).show();
                }
            }
        });
        MeetingEndTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker needs both the date and the padded start, because it compares
                // against them.
                if (NewMeetingDate != null && newstartTime != null) {

                    // get the time from the calendar start
                    Calendar calendar = Calendar.getInstance(); // now
                    mHour = calendar.get(Calendar.HOUR_OF_DAY);
                    mMinute = calendar.get(Calendar.MINUTE);
                    TimePickerDialog timePicker = new TimePickerDialog(AddOnlineVideosActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            if (minute < 10) {
                                EndMinute = "0" + minute;

                            } else {
                                EndMinute = String.valueOf(minute);
                            }
                            if (hourOfDay < 10) {
                                EndHour = "0" + hourOfDay;
                            } else {
                                EndHour = String.valueOf(hourOfDay);
                            }
                            // Padded end time. It is checked immediately below and nulled if it
                            // comes before the start.
                            NewEndTime = EndHour + ":" + EndMinute + ":" + "00";
                            // MeetingDateTv holds unpadded d-M-yyyy text. Parsing with dd-MM-yyyy
                            // still accepts it because numeric field width is ignored when
                            // delimiters separate the fields.
                            DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                            String Date = MeetingDateTv.getText().toString();
                            Log.d("Result", Date + " " + newstartTime);
                            Log.d("Result", Date + " " + NewEndTime);
                            try {


                                Log.d("Result", sdf.parse(Date + " " + newstartTime).compareTo(sdf.parse(Date + " " + NewEndTime)) + "");

                                // Only a start later than the end is rejected, so equal times
                                // pass. For example, start 10:30:00 and end 10:15:00 gives a
                                // positive result and clears the end.
                                if (sdf.parse(Date + " " + newstartTime).compareTo(sdf.parse(Date + " " + NewEndTime)) > 0) {
                                    Toast.makeText(AddOnlineVideosActivity.this, "Meeting End Time Should be greater than Meeting Start time", Toast.LENGTH_SHORT).show();
                                    NewEndTime = null;
                                    meetingEndTime = null;
                                    MeetingEndTimeTv.setText("Select Meeting End Time");
                                } else {
                                    MeetingEndTimeTv.setText(hourOfDay + ":" + EndMinute);
                                    // Stored unpadded, e.g. 11:5:00, alongside the padded
                                    // NewEndTime used for validation.
                                    meetingEndTime = hourOfDay + ":" + minute + ":00";

                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }


                        }
                    }, mHour, mMinute, false);
                    timePicker.show();
                } else {
                    Toast.makeText(AddOnlineVideosActivity.this, "Select Meeting Date and Start Time", Toast.LENGTH_SHORT).show();
                }

            }
        });
        MeetingDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the shared calendar field and mYear, mMonth and mDay, which the other
                // pickers also overwrite before use.
                calendar = Calendar.getInstance();
                mYear = calendar.get(Calendar.YEAR);
                mMonth = calendar.get(Calendar.MONTH);
                mDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AddOnlineVideosActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                int Month = monthOfYear + 1;
                                if (Month < 10) {
                                    newmonth = "0" + Month;
                                } else {
                                    newmonth = "" + Month;
                                }
                                if (dayOfMonth < 10) {
                                    newDay = "0" + dayOfMonth;
                                } else {
                                    newDay = "" + dayOfMonth;
                                }
                                // Three forms of the same day are kept: padded for validation,
                                // d-M-yyyy for the label, and unpadded year-first for the request.
                                NewMeetingDate = year + "-" + newmonth + "-" + newDay;
                                MeetDATE = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                MeetingDateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                MeetingDATE = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                Log.d("onDateSet", NewMeetingDate);

                            }


                        }, mYear, mMonth, mDay);
                datePickerDialog.show();
                // Past days are disabled, while today remains selectable because of the one-second
                // margin.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            }
        });
        SectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sections are fetched by the chosen standard, so a standard has to be selected
                // first.
                if (sel_standard_id != null) {
                    dialog1 = new Dialog(AddOnlineVideosActivity.this);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The section dialog alone cannot be cancelled and shows a styled Done button.
                    // Its adapter receives that button along with mode flag "1".
                    dialog1.setCancelable(false);
                    dialog1.setContentView(R.layout.management_class_progressreport_sections);
                    TextView CLASSTV = (TextView) dialog1.findViewById(R.id.class_TV);
                    ImageView IMG = (ImageView) dialog1.findViewById(R.id.img);
                    Button DoneBtn = (Button) dialog1.findViewById(R.id.DoneBtn);
                    DoneBtn.setVisibility(View.VISIBLE);
                    DoneBtn.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")}));
                    DoneBtn.setTextColor(getResources().getColor(R.color.white));
                    final ProgressBar loading = (ProgressBar) dialog1.findViewById(R.id.loading);
                    RecyclerView LISTVIEW = (RecyclerView) dialog1.findViewById(R.id.recyclerView);
                    LISTVIEW.setLayoutManager(new LinearLayoutManager(AddOnlineVideosActivity.this));
                    CLASSTV.setText("Select Section");
                    loadSectionDetailsFromServer(LISTVIEW, dialog1, loading, SectionTv, DoneBtn);
                    dialog1.show();
                } else {
                    Toast.makeText(AddOnlineVideosActivity.this, "Select Standard", Toast.LENGTH_SHORT).show();
                }
            }
        });


        SubjectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subjects also depend only on sel_standard_id, even though the toast mentions the
                // section too.
                if (sel_standard_id != null) {
                    dialog1 = new Dialog(AddOnlineVideosActivity.this);
                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog1.setCancelable(true);
                    dialog1.setContentView(R.layout.management_class_progressreport_sections);
                    TextView CLASSTV = (TextView) dialog1.findViewById(R.id.class_TV);
                    ImageView IMG = (ImageView) dialog1.findViewById(R.id.img);
                    Button DoneBtn = (Button) dialog1.findViewById(R.id.DoneBtn);
                    DoneBtn.setVisibility(View.GONE);
                    final ProgressBar loading = (ProgressBar) dialog1.findViewById(R.id.loading);
                    RecyclerView LISTVIEW = (RecyclerView) dialog1.findViewById(R.id.recyclerView);
                    LISTVIEW.setLayoutManager(new LinearLayoutManager(AddOnlineVideosActivity.this));
                    CLASSTV.setText("Select Subject");
                    GetSubjectList(LISTVIEW, dialog1, loading, SubjectTv, DoneBtn);
                    dialog1.show();
                } else {
                    Toast.makeText(AddOnlineVideosActivity.this, "Select Standard and Section", Toast.LENGTH_SHORT).show();
                }
            }
        });

        SelectSubstitutionStaffTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Staff dialogs use a local Dialog, so dialog1 keeps referring to the last
                // standard, section or subject dialog.
                Dialog dialog1 = new Dialog(AddOnlineVideosActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setCancelable(true);
                dialog1.setContentView(R.layout.management_class_progressreport_sections);
                TextView CLASSTV = (TextView) dialog1.findViewById(R.id.class_TV);
                ImageView IMG = (ImageView) dialog1.findViewById(R.id.img);
                Button DoneBtn = (Button) dialog1.findViewById(R.id.DoneBtn);
                DoneBtn.setVisibility(View.GONE);
                final ProgressBar loading = (ProgressBar) dialog1.findViewById(R.id.loading);
                RecyclerView LISTVIEW = (RecyclerView) dialog1.findViewById(R.id.recyclerView);
                LISTVIEW.setLayoutManager(new LinearLayoutManager(AddOnlineVideosActivity.this));
                CLASSTV.setText("Select Substitution Staff");
                // The "Substitution" or "Observer" string is passed to StaffSelectionlistAdapter,
                // so the same list code serves both roles.
                getStaffList(LISTVIEW, dialog1, loading, SelectSubstitutionStaffTv, DoneBtn, "Substitution");
                dialog1.show();
            }
        });
        SelectObserverStaffTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog1 = new Dialog(AddOnlineVideosActivity.this);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setCancelable(true);
                dialog1.setContentView(R.layout.management_class_progressreport_sections);
                TextView CLASSTV = (TextView) dialog1.findViewById(R.id.class_TV);
                ImageView IMG = (ImageView) dialog1.findViewById(R.id.img);
                Button DoneBtn = (Button) dialog1.findViewById(R.id.DoneBtn);
                DoneBtn.setVisibility(View.GONE);
                final ProgressBar loading = (ProgressBar) dialog1.findViewById(R.id.loading);
                RecyclerView LISTVIEW = (RecyclerView) dialog1.findViewById(R.id.recyclerView);
                LISTVIEW.setLayoutManager(new LinearLayoutManager(AddOnlineVideosActivity.this));
                CLASSTV.setText("Select Observer Staff");
                getStaffList(LISTVIEW, dialog1, loading, SelectObserverStaffTv, DoneBtn, "Observer");
                dialog1.show();
            }
        });
        ObserverRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Hiding the selector on "No" is enough, because CreateVideo clears
                // ObserverStaffId whenever isObserver is not "1".
                if (i == R.id.ObserverYesRB) {
                    SelectObserverStaffTv.setVisibility(View.VISIBLE);
                    isObserver = "1";

                } else if (i == R.id.ObserverNoRB) {
                    SelectObserverStaffTv.setVisibility(View.GONE);
                    isObserver = "0";
                }
            }
        });
        SubstitutionRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Either choice resets the link source to DefaultRB and empties the meeting URL,
                // so a link fetched for the previously active staff member cannot be submitted.
                if (i == R.id.SubstitutionYesRB) {
                    SelectSubstitutionStaffTv.setVisibility(View.VISIBLE);
                    linkType = "1";
                    MeetingUrlEdt.setText("");
                    DefaultRB.setChecked(true);
                    // isSubstitution changes after DefaultRB is checked, so the LinkTypeRG
                    // callback triggered above still sees the old flag. That branch does not read
                    // it.
                    isSubstitution = "1";
                } else if (i == R.id.SubstitutionNoRB) {
                    SelectSubstitutionStaffTv.setVisibility(View.GONE);
                    isSubstitution = "0";
                    linkType = "1";
                    MeetingUrlEdt.setText("");
                    DefaultRB.setChecked(true);
                }
            }
        });
        LinkTypeRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Zoom and Google hide the manual URL row and fetch the stored link into
                // MeetingUrlEdt through GetLinks.
                if (i == R.id.ZoomRB) {
                    MeetingUrlLL.setVisibility(View.GONE);

                    // With substitution on, the link belongs to the substitute, so a staff id must
                    // be picked first. Otherwise the selection falls back to DefaultRB.
                    if (isSubstitution.equals("1")) {

                        if (!SubstitutionStaffId.equals("")) {
                            GetLinks("zoom_link");
                            linkType = "1";
                        } else {
                            Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff", Toast.LENGTH_SHORT).show();
                            DefaultRB.setChecked(true);
                            ZoomRB.setChecked(false);
                            linkType = "1";
                        }

                    } else {
                        GetLinks("zoom_link");
                        linkType = "1";
                    }

                } else if (i == R.id.GoogleRB) {
                    MeetingUrlLL.setVisibility(View.GONE);
                    if (isSubstitution.equals("1")) {
                        if (!SubstitutionStaffId.equals("")) {
                            GetLinks("Google_Meet");
                            linkType = "1";
                        } else {
                            Toast.makeText(AddOnlineVideosActivity.this, "Select Substitution Staff", Toast.LENGTH_SHORT).show();
                            DefaultRB.setChecked(true);
                            ZoomRB.setChecked(false);
                            linkType = "1";
                        }
                    } else {
                        GetLinks("Google_Meet");
                        linkType = "1";
                    }
                } else if (i == R.id.DefaultRB) {
                    // The default choice shows the manual URL field and clears it, so a fetched
                    // link is not kept by accident.
                    MeetingUrlLL.setVisibility(View.VISIBLE);
                    linkType = "1";
                    MeetingUrlEdt.setText("");
                }
            }
        });
        MarksRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Turning live interaction on shows the link source, meeting date and time, and
                // URL sections that the live branches of CreateBtn validate.
                if (i == R.id.YesRB) {
                    is_live_interaction = "1";
                    YesRB.setChecked(true);
                    NoRB.setChecked(false);
                    LinkSpinnerLL.setVisibility(View.VISIBLE);
                    LiveIntractionLL.setVisibility(View.VISIBLE);
                    MeetingUrlLL.setVisibility(View.VISIBLE);
                } else if (i == R.id.NoRB) {
                    YesRB.setChecked(false);
                    NoRB.setChecked(true);
                    is_live_interaction = "0";
                    LinkSpinnerLL.setVisibility(View.GONE);
                    LiveIntractionLL.setVisibility(View.GONE);
                    MeetingUrlLL.setVisibility(View.GONE);
                    // Turning it off nulls every meeting value and resets the labels, so no stale
                    // meeting data passes validation or reaches CreateVideo.
                    MeetingDATE = null;
                    NewMeetingDate = null;
                    meetingEndTime = null;
                    NewEndTime = null;
                    newstartTime = null;
                    meetingStartTime = null;
                    MeetingEndTimeTv.setText("Select Meeting End Time");
                    MeetingDateTv.setText("Select Date");
                    MeetingStartTimeTv.setText("Select Meeting Start Time");
                    MeetingUrlEdt.setText("");
                }
            }
        });
        UploadRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Video mode resets all meeting data, forces live interaction off, and shows the
                // video URL row instead of the image row.
                if (i == R.id.VideoRB) {
                    LinkSpinnerLL.setVisibility(View.GONE);
                    LiveIntractionLL.setVisibility(View.GONE);
                    MeetingDATE = null;
                    Option_type = "0";
                    NewMeetingDate = null;
                    meetingEndTime = null;
                    NewEndTime = null;
                    newstartTime = null;
                    meetingStartTime = null;
                    LiveLL.setVisibility(View.VISIBLE);
                    MeetingEndTimeTv.setText("Select Meeting End Time");
                    MeetingDateTv.setText("Select Date");
                    MeetingStartTimeTv.setText("Select Meeting Start Time");
                    is_video = "1";
                    VideoRB.setChecked(true);
                    ImageRB.setChecked(false);
                    DefaultImageRB.setChecked(false);
                    // When this changes the MarksRG selection, it also runs that group's "No"
                    // handler, which hides the live sections and clears meeting values again.
                    NoRB.setChecked(true);
                    is_live_interaction = "0";
                    MeetingUrlEdt.setText("");
                    VideoUrlLL.setVisibility(View.VISIBLE);
                    ImageUrlLL.setVisibility(View.GONE);
                } else if (i == R.id.ImageRB) {
                    LinkSpinnerLL.setVisibility(View.GONE);
                    LiveIntractionLL.setVisibility(View.GONE);
                    MeetingDATE = null;
                    NewMeetingDate = null;
                    // Image mode behaves like video mode for meeting data, but requires a title
                    // image.
                    Option_type = "1";
                    meetingEndTime = null;
                    NewEndTime = null;
                    newstartTime = null;
                    meetingStartTime = null;
                    LiveLL.setVisibility(View.VISIBLE);
                    MeetingEndTimeTv.setText("Select Meeting End Time");
                    MeetingDateTv.setText("Select Date");
                    MeetingStartTimeTv.setText("Select Meeting Start Time");
                    is_video = "0";
                    NoRB.setChecked(true);
                    is_live_interaction = "0";
                    VideoRB.setChecked(false);
                    DefaultImageRB.setChecked(false);
                    ImageRB.setChecked(true);
                    VideoUrlLL.setVisibility(View.GONE);
                    ImageUrlLL.setVisibility(View.VISIBLE);
                    EdtVideoImage.setText("Choose image ");
                    // The previous image and extension are dropped, so a new file must be chosen
                    // before CreateBtn accepts the image branch.
                    uploadImageFile = "";
                    uploadImagePathFileExtension = "";
                    MeetingUrlEdt.setText("");


                } else if (i == R.id.DefaultImageRB) {
                    // Default-image mode forces live interaction to "1" and hides LiveLL. Its only
                    // submit path is the preview card in CreateBtn.
                    is_video = "0";
                    Option_type = "2";
                    VideoRB.setChecked(false);
                    DefaultImageRB.setChecked(true);
                    ImageRB.setChecked(false);
                    VideoUrlLL.setVisibility(View.GONE);
                    ImageUrlLL.setVisibility(View.GONE);
                    LinkSpinnerLL.setVisibility(View.VISIBLE);
                    LiveIntractionLL.setVisibility(View.VISIBLE);
                    MeetingUrlLL.setVisibility(View.VISIBLE);
                    LiveLL.setVisibility(View.GONE);
                    is_live_interaction = "1";
                }
            }
        });
        ImageUrlLL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens only when storage permission is already granted. Otherwise the
                // first tap just asks for it.
                if (checkSelfPermission()) {
                    Intent intent = null;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    } else {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                    }
                    // setType clears the data URI given to the constructor, and setAction replaces
                    // ACTION_PICK, so what launches is an ACTION_GET_CONTENT picker for images.
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.putExtra("return-data", true);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 1111 is routed by onActivityResult to PickiT, not to
                    // ImageChooserManager.
                    startActivityForResult(intent, 1111);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a PNG with a timestamped name into the app's external pictures
     * directory and returns a URI for it. From Android N on, that URI is a FileProvider content
     * URI under the package name plus .fileprovider.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Default_live_image" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 is ignored by Bitmap.compress.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                bmpUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".fileprovider", file);

            }
            Log.d("getLocalBitmapUri", bmpUri.getPath());
        } catch (IOException e) {
            Log.d("getLocalBitmapUri", e.getMessage());
            e.printStackTrace();

        }
        // Stays null if an IOException occurred before the URI was created.
        return bmpUri;
    }

    /**
     * Offers only a Gallery button, which starts chooseImage and shows a toast.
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

    //     *** IMAGE CHOOSER LIBRARY***
    private void chooseImage() {
        // chooserType and filePath are kept in fields, because reinitializeImageChooser needs both
        // to rebuild the manager later.
        chooserType = ChooserType.REQUEST_PICK_PICTURE;
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        // Old chooser files are cleared before each pick, and the path the manager returns is kept
        // for reinitialisation.
        imageChooserManager.clearOldFiles();
        try {
            filePath = imageChooserManager.choose();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Chooser request codes go to ImageChooserManager, which later calls onImageChosen or
            // onError.
            if (requestCode == ChooserType.REQUEST_PICK_PICTURE || requestCode == ChooserType.REQUEST_CAPTURE_PICTURE) {
                // The manager is null when this instance did not start the chooser itself, for
                // example after the activity was recreated, so it is rebuilt before the result is
                // submitted.
                if (imageChooserManager == null) {
                    reinitializeImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            } else if (requestCode == 1111 && data.getData() != null) {

                // The content URI is handed to PickiT, whose result arrives in
                // PickiTonCompleteListener.
                pickiT.getPath(data.getData(), Build.VERSION.SDK_INT);
            }
        }
    }

    private void reinitializeImageChooser() {
        imageChooserManager = new ImageChooserManager(this, chooserType, true);
        imageChooserManager.setImageChooserListener(this);
        // reinitialize receives the filePath returned by the earlier choose call, so the rebuilt
        // manager can process the pending result.
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Static access to the live activity instance. It is null before the first onCreate and after
     * onDestroy.
     */
    public static AddOnlineVideosActivity getInstance() {
        return instance;
    }

    private boolean checkSelfPermission() {
        // Only WRITE_EXTERNAL_STORAGE is tested, but both write and read are requested together.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this, perms, PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
            // Returns false right after requesting, so the caller skips its action and the user
            // has to tap again after granting.
            return false;
        }

        return true;
    }

    /**
     * Sends the form to the server. The progress dialog and the disabled CreateBtn stay until the
     * Retrofit callback runs, which blocks double submission. On success the activity finishes.
     */
    public void CreateVideo() {
        final ProgressDialog progressDoalog = new ProgressDialog(AddOnlineVideosActivity.this);
        progressDoalog.setMax(100);
        progressDoalog.setMessage("Creating Online Class Video....");
        progressDoalog.setTitle("Creating");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
        CreateBtn.setEnabled(false);

        // Values are re-read from the views here, so edits made after validation, including the
        // preview card step, are what get sent.
        description = EdtDescription.getText().toString().trim();
        topic = EdtTopic.getText().toString().trim();
        part = EdtPart.getText().toString().trim();
        video_url = EdtVideoUrl.getText().toString().trim();
        MeetingUrl = MeetingUrlEdt.getText().toString();
        title = EdtTitle.getText().toString().trim();
        chapter = EdtChapter.getText().toString().trim();
        // Staff ids are cleared whenever their flag is off, so a staff member picked earlier and
        // then switched off is not sent with flag "0".
        if (isObserver.equals("1")) {
            isObserver = "1";
        } else {
            isObserver = "0";
            ObserverStaffId = "";
        }
        if (isSubstitution.equals("1")) {
            isSubstitution = "1";
        } else {
            isSubstitution = "0";
            SubstitutionStaffId = "";
        }
        // The auth key is the MD5 of a fixed prefix concatenated with UserID.
        String authKey = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        // The constructor is positional, so argument order must match it. The timestamps are built
        // by concatenation, for example <year>-3-5 plus a space plus 9:5:00. Meeting fields are
        // null when live interaction is off.
        PostOnlineVideosRequest request = new PostOnlineVideosRequest(authKey, SectionIds, sel_standard_id, UserID, "3", SubjectID, chapter, part, topic, "", "", is_video, video_url, uploadImageFile, startdateTime + " " + startTime, EndDateTime + " " + EndTime, is_live_interaction, MeetingDATE, meetingStartTime, meetingEndTime, MeetingUrl, "", "", uploadImagePathFileExtension, isObserver, ObserverStaffId, isSubstitution, SubstitutionStaffId);
        MyFunctions.getApi(AddOnlineVideosActivity.this).postOnlineVideos(request).enqueue(new Callback<PostOnlineVideosResponse>() {
            @Override
            public void onResponse(Call<PostOnlineVideosResponse> call, Response<PostOnlineVideosResponse> response) {
                progressDoalog.dismiss();
                // CreateBtn is re-enabled on every response path, including a null body, so the
                // form is never left locked.
                CreateBtn.setEnabled(true);
                PostOnlineVideosResponse body = response.body();
                if (body != null) {
                    if (body.isSuccess()) {
                        CreateBtn.setEnabled(true);
                        // finish runs before the toast, which still shows because it uses the
                        // activity context.
                        finish();
                        Toast.makeText(AddOnlineVideosActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        CreateBtn.setEnabled(true);
                        Toast.makeText(AddOnlineVideosActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyFunctions.toastShort(AddOnlineVideosActivity.this, "Bad Response From Server");
                }
            }

            @Override
            public void onFailure(Call<PostOnlineVideosResponse> call, Throwable t) {
                progressDoalog.dismiss();
                // A transport failure also closes the dialog and re-enables the button, then shows
                // the throwable's message.
                CreateBtn.setEnabled(true);
                MyFunctions.toastShort(AddOnlineVideosActivity.this, t.getMessage());

            }
        });

    }

    /**
     * Fetches standards into a selection dialog's RecyclerView. The progress bar shows while
     * loading and is hidden on both success and error.
     */
    private void loadAllStandardsFromServer(RecyclerView listview, Dialog dialog1, ProgressBar loading, TextView set_standard_tv, Button Standard_donetBtn) {
        final ProgressBar loadingProgress = loading;
        final RecyclerView passedList = listview;
        final Dialog dialog = dialog1;
        loadingProgress.setVisibility(View.VISIBLE);
        final TextView standard_SELETED_TEXTVIEW = set_standard_tv;
        String Url_to_get_all_stnd = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + UserID;
        // Login types "2", "1", "13" and "19" read all standards of the school by login_id. Every
        // other type reads only the standards the staff member handles.
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("13") || loginType.equals("19")) {
            Url_to_get_all_stnd = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?"
                    + "login_id=" + MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "login_id", "");

        }
        Log.d("loadAllStandards", Url_to_get_all_stnd);
        MyFunctions.sop(Url_to_get_all_stnd);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                Url_to_get_all_stnd, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // The adapter is populated before the progress bar is hidden, so the list
                        // appears as the loader goes away.
                        SetToStandardAdapter(response, passedList, dialog, standard_SELETED_TEXTVIEW, Standard_donetBtn);
                        loadingProgress.setVisibility(View.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Could't Contact the Sever");
                loadingProgress.setVisibility(View.GONE);
            }
        });
        // Caching lets Volley answer a repeated identical GET from its cache.
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Keeps only standards whose id equals the intent's standardID, so the dialog offers just that
     * standard, or several rows if the server repeats it. Mode flag "0" tells
     * StandardSectionAdapter the list holds standards.
     */
    public void SetToStandardAdapter(JSONObject loadedJSON, RecyclerView passedList
            , Dialog dialog, TextView standard_SELETED_TEXTVIEW, Button standard_donetBtn) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            boolean success = loadedJSON.getBoolean("success");
            String message = loadedJSON.getString("message");
            if (success) {
                JSONArray array = loadedJSON.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (standardID.equals(jsonObject.getString("standard_id"))) {
                        standard_id.add(jsonObject.getString("standard_id"));
                        standard_description.add(jsonObject.getString("standard_description"));
                    }
                }
                passedList.setAdapter(new StandardSectionAdapter(AddOnlineVideosActivity.this, standard_id, standard_description, dialog, standard_SELETED_TEXTVIEW, "0", standard_donetBtn));
            } else {
                // A message equal to the text "null" gets a generic alert instead.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, message);
                } else {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint choice as loadAllStandardsFromServer, but without a dialog. The response is
     * applied directly by SetToStandardAdapterNew.
     */
    private void loadAllStandardsFromServerNew(TextView set_standard_tv) {
        final TextView standard_SELETED_TEXTVIEW = set_standard_tv;
        String Url_to_get_all_stnd = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + UserID;
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("13") || loginType.equals("19")) {
            Url_to_get_all_stnd = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?"
                    + "login_id=" + MyFunctions.getSharedPrefs(AddOnlineVideosActivity.this, "login_id", "");

        }
        Log.d("loadAllStandards", Url_to_get_all_stnd);
        MyFunctions.sop(Url_to_get_all_stnd);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                Url_to_get_all_stnd, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        SetToStandardAdapterNew(response, standard_SELETED_TEXTVIEW);
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Could't Contact the Sever");
            }
        });
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Auto-selects the intent's standard from the response, then chains the subject lookup. Both
     * lists are rebuilt from scratch on every call.
     */
    public void SetToStandardAdapterNew(JSONObject loadedJSON, TextView standard_SELETED_TEXTVIEW) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            boolean success = loadedJSON.getBoolean("success");
            String message = loadedJSON.getString("message");
            if (success) {
                JSONArray array = loadedJSON.getJSONArray("parameters");

                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    Log.d("SetToStandardAdapterNew", standardID);
                    Log.d("SetToStandardAdapterNew", standardID);
                    if (standardID.equals(jsonObject.getString("standard_id"))) {
                        standard_id.add(jsonObject.getString("standard_id"));
                        standard_description.add(jsonObject.getString("standard_description"));
                    }
                }
                try {
                    // The standard id must be set before GetSubjectListNew, because the subject
                    // URL includes sel_standard_id.
                    GetSTandardId(standard_id.get(0));
                    standard_SELETED_TEXTVIEW.setText(standard_description.get(0));
                    GetSubjectListNew(SubjectTv);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else {
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, message);
                } else {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the sections of sel_standard_id into the section dialog. Every login type ends up with
     * the same URL.
     */
    private void loadSectionDetailsFromServer(RecyclerView recyclerView, Dialog dialog1, ProgressBar loading, TextView sections_SELECTED_TEXTVIEWw, Button sections_donetBtn) {
        final ProgressBar loadingProgress = loading;
        final RecyclerView passedList = recyclerView;
        final Dialog dialog = dialog1;
        loadingProgress.setVisibility(View.VISIBLE);
        final TextView sections_SELECTED_TEXTVIEW = sections_SELECTED_TEXTVIEWw;
        final Button sections_done = sections_donetBtn;
        String url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        } else {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        }
        MyFunctions.sop(url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        SetSectionDataToAdapter(response, passedList, dialog, sections_SELECTED_TEXTVIEW, sections_done);
                        loadingProgress.setVisibility(View.GONE);
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Could't Contact the Sever");
                loadingProgress.setVisibility(View.GONE);
            }
        }
        );
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Lists every section returned, without filtering. Mode flag "1" marks the list as sections
     * for StandardSectionAdapter.
     */
    public void SetSectionDataToAdapter(JSONObject loadedJSON, RecyclerView passedList, Dialog dialog, TextView sections_SELECTED_TEXTVIEW, Button sections_done) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = loadedJSON.getBoolean("success");
            String message = loadedJSON.getString("message");
            if (success) {
                JSONArray array = loadedJSON.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    section_id.add(jsonObject.getString("section_id"));
                    section_description.add(jsonObject.getString("section_description"));
                }
                passedList.setAdapter(new StandardSectionAdapter(AddOnlineVideosActivity.this, section_id, section_description, dialog, sections_SELECTED_TEXTVIEW, "1", sections_done));
            } else {
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, message);
                } else {
                    MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(AddOnlineVideosActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public setter for the chosen standard, which later section and subject lookups and
     * CreateVideo read.
     */
    public void GetSTandardId(String standard_id) {
        this.sel_standard_id = standard_id;
    }

    /**
     * Joins the chosen ids into a comma list. For example [12, 15] becomes "[12, 15]" through
     * toString, and stripping brackets and spaces leaves 12,15. The description list is not read.
     */
    public void GetSectionId(ArrayList<String> section_id, ArrayList<String> section_description) {
        SectionIds = section_id.toString().replace("[", "")  // strip list brackets and spaces
                .replace("]", "")
                .replace(" ", "");
    }

    /**
     * Fetches the subjects of the chosen standard for the subject dialog. Errors only hide the
     * loader and log.
     */
    public void GetSubjectList(RecyclerView passedList, Dialog dialog, ProgressBar loading, TextView sections_SELECTED_TEXTVIEWw, Button sections_donetBtn) {
        final ProgressBar loadingProgress = loading;
        final RecyclerView passedListdata = passedList;
        final Dialog dialog1 = dialog;
        loadingProgress.setVisibility(View.VISIBLE);
        final TextView sections_SELECTED_TEXTVIEW = sections_SELECTED_TEXTVIEWw;
        final Button sections_done = sections_donetBtn;

        // User type 3 is fixed in the query, and the query also carries UserID and
        // sel_standard_id.
        relative_url = "v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=3&standard_id=" + sel_standard_id;
        Log.d("GetSubjectList", relative_url);
        MyFunctions.sop(relative_url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loadingProgress.setVisibility(View.GONE);
                        GetSubjectSpinnerList(response, passedListdata, dialog1, sections_SELECTED_TEXTVIEW, sections_done);
                        Log.d("onResponse", response.toString());

                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loadingProgress.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setShouldCache(true);
        // A 500000 ms initial timeout with zero retries and backoff multiplier 1 means one long
        // attempt.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Rebuilds the subject lists, keeping only entries whose subject_id equals the intent's
     * SubjectId. Mode flag "2" tells StandardSectionAdapter they are subjects.
     */
    public void GetSubjectSpinnerList(JSONObject response, RecyclerView passedList, Dialog dialog, TextView sections_SELECTED_TEXTVIEW, Button sections_donetBtn) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if (success) {
                JSONArray array = response.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (SubjectId.equals(jsonObject.getString("subject_id"))) {
                        SubjectIdList.add(jsonObject.getString("subject_id"));
                        SubjectNameList.add(jsonObject.getString("subject_name"));
                    }
                }
                passedList.setAdapter(new StandardSectionAdapter(AddOnlineVideosActivity.this, SubjectIdList, SubjectNameList, dialog, sections_SELECTED_TEXTVIEW, "2", sections_donetBtn));
            } else {
                // An unsuccessful response shows the server message as a toast, and the dialog
                // stays empty.
                Toast.makeText(AddOnlineVideosActivity.this, message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as GetSubjectList, but the response selects the subject automatically instead
     * of filling a list.
     */
    public void GetSubjectListNew(TextView sections_SELECTED_TEXTVIEWw) {
        final TextView sections_SELECTED_TEXTVIEW = sections_SELECTED_TEXTVIEWw;
        relative_url = "v4/getSubjectListStudent.php?user_id=" + UserID + "&user_type_id=3&standard_id=" + sel_standard_id;
        Log.d("GetSubjectList", relative_url);
        MyFunctions.sop(relative_url);

        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        GetSubjectSpinnerListNew(response, sections_SELECTED_TEXTVIEW);
                        Log.d("onResponse", response.toString());

                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setShouldCache(true);
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1));
        AppController.getInstance().addToRequestQueue(jsonObjReq);

    }

    /**
     * Picks the first subject matching the intent's SubjectId, shows its name and stores its id.
     */
    public void GetSubjectSpinnerListNew(JSONObject response, TextView sections_SELECTED_TEXTVIEW) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if (success) {
                JSONArray array = response.getJSONArray("parameters");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (SubjectId.equals(jsonObject.getString("subject_id"))) {
                        SubjectIdList.add(jsonObject.getString("subject_id"));
                        SubjectNameList.add(jsonObject.getString("subject_name"));
                    }
                }
                // With no match, SubjectID keeps its previous value, which is null on the first
                // run.
                if (!SubjectNameList.isEmpty()) {
                    sections_SELECTED_TEXTVIEW.setText(SubjectNameList.get(0));
                    getSubject_Id(SubjectIdList.get(0));
                }
            } else {
                Toast.makeText(AddOnlineVideosActivity.this, message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public setter for the chosen subject id sent by CreateVideo.
     */
    public void getSubject_Id(String subject_id) {
        SubjectID = subject_id;
    }

    @Override
    public void onImageChosen(final ChosenImage image) {
        // The view and field updates are posted to the UI thread, so they happen on the main
        // thread whichever thread delivers the chooser callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.i("ICA", "Chosen Image: O - " + image.getFilePathOriginal());
                Log.i("ICA", "Chosen Image: T - " + image.getFileThumbnail());
                Log.i("ICA", "Chosen Image: Ts - " + image.getFileThumbnailSmall());
                uploadImagePath = image.getFilePathOriginal();
                File file = new File(uploadImagePath);
                long fileSize = file.length();
                // Files larger than 7340035 bytes are rejected with a toast, and any previously
                // accepted image stays in place.
                if (fileSize > 7340035) {
                    Toast.makeText(AddOnlineVideosActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
                } else {
                    // The file is stored as a Base64 string, which CreateVideo sends as
                    // uploadImageFile.
                    uploadImageFile = MyFunctions.getBase64Encode(new File(uploadImagePath));
                    Log.d("run", uploadImageFile);
                    // The chooser's storage folder prefix is stripped, so only the file name part
                    // shows in the label.
                    EdtVideoImage.setText(image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", ""));
                    String[] splited = (image.getFilePathOriginal().replace("/storage/emulated/0/bichooser/", "")).split(".");
                    Log.d("run", image.getExtension());
                    // The extension is taken from the file URI, for example .../photo.jpg gives
                    // jpg, and is sent with the image.
                    uploadImagePathFileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uploadImagePath)).toString());

                }
            }
        });
    }

    @Override
    public void onImagesChosen(final ChosenImages images) {

    }

    @Override
    public void onError(final String reason) {
        // The static instance is used as the toast context.
        Toast.makeText(instance, reason, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses text in the pattern yyyy-MM-dd hh:mm:ss, such as <year>-03-05 09:05:00, into epoch
     * milliseconds using the default time zone.
     */
    public static Long getTimeMillisecond(String date) {
        String dateString = date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date mDate = null;
        try {
            mDate = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mDate.getTime();
    }

    /**
     * Formats epoch milliseconds with the given pattern. DateFormat.format accepts a Number as
     * milliseconds. An invalid pattern is caught and an empty string is returned.
     */
    public static String convertTimemiliSecond(String fotmetTime, Long milliSecond) {
        SimpleDateFormat sdf = null;
        String result = "";
        try {
            sdf = new SimpleDateFormat(fotmetTime);
            result = sdf.format(milliSecond);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is the prompt entry, so the URL row is hidden and linkType goes back to "0".
        if (position == 0) {
            MeetingUrlLL.setVisibility(View.GONE);
            linkType = "0";
        } else if (position == 1) {
            MeetingUrlLL.setVisibility(View.GONE);
            GetLinks("zoom_link");
            linkType = "1";
        } else if (position == 2) {
            MeetingUrlLL.setVisibility(View.GONE);
            GetLinks("Google_Meet");
            linkType = "1";
        } else if (position == 3) {
            MeetingUrlLL.setVisibility(View.VISIBLE);
            linkType = "1";
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Fetches the stored meeting link of the relevant staff member and puts the first one into
     * MeetingUrlEdt. The loader is hidden on both success and error.
     */
    public void GetLinks(String type) {
        loader.setVisibility(View.VISIBLE);
        // With substitution on, the link is fetched for SubstitutionStaffId, which can be empty if
        // no substitute has been picked yet.
        if (isSubstitution.equals("1")) {
            liveStaffId = SubstitutionStaffId;
        } else {
            liveStaffId = UserID;
        }
        Log.d("GetLinks", liveStaffId);
        relative_url = "v4/getStaffInteractionDetails.php?staff_id=" + liveStaffId + "&type=" + type;
        Log.d("GetLinks", getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loader.setVisibility(View.GONE);
                        Log.d("onResponse", response.toString());
                        ArrayList<String> links = new ArrayList<String>();
                        try {
                            boolean success = response.getBoolean("success");
                            String message = response.getString("message");
                            if (success == true) {
                                JSONArray array = response.getJSONArray("parameters");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    links.add(jsonObject.getString("link"));
                                }
                                // Only the first link is used, and the literal text "null" is
                                // ignored, which leaves the URL field as it was.
                                if (!links.isEmpty() && links.get(0) != null) {
                                    if (!links.get(0).equals("null")) {
                                        MeetingUrlLL.setVisibility(View.GONE);
                                        // The link is written into the hidden edit text because
                                        // CreateBtn and CreateVideo read MeetingUrl from that
                                        // view, not from the field.
                                        MeetingUrlEdt.setText(links.get(0));
                                        MeetingUrl = links.get(0);
                                    }

                                }

                            } else {
                                // On failure the URL is cleared and the row hidden, so the
                                // live-interaction check fails until a link exists, and the server
                                // message is shown in a dialog.
                                MeetingUrlEdt.setText("");
                                MeetingUrlLL.setVisibility(View.GONE);
                                MyFunctions.AleartDialog(AddOnlineVideosActivity.this, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                loader.setVisibility(View.GONE);
                VolleyLog.d("volley", "Error: " + error.getMessage());
            }
        });
        jsonObjReq.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }


    @Override
    public void PickiTonStartListener() {

    }

    @Override
    public void PickiTonProgressUpdate(int progress) {

    }

    @Override
    public void PickiTonCompleteListener(String path, boolean wasDriveFile, boolean wasUnknownProvider, boolean wasSuccessful, String Reason) {
        // An unsuccessful resolution is ignored, so the previous image and label stay unchanged.
        if (wasSuccessful) {
            File file = MyFunctions.stringtoFile(path);
            long fileSize = file.length();

            // Same byte limit as onImageChosen, and a rejected file leaves the previous upload in
            // place.
            if (fileSize > 7340035) {
                Toast.makeText(AddOnlineVideosActivity.this, "Please select the file less than 5 mb", Toast.LENGTH_SHORT).show();
            } else {
                // The file is encoded to Base64, its name shown, and its extension taken from the
                // file URI, for example scan.png gives png.
                uploadImageFile = MyFunctions.getBase64Encode(file);
                Log.d("run", uploadImageFile);
                EdtVideoImage.setText(file.getName());
                uploadImagePathFileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
            }
        }
    }


    @Override
    public void PickiTonUriReturned() {

    }

    @Override
    public void onBackPressed() {
        // PickiT's temporary copy is deleted before leaving the screen.
        pickiT.deleteTemporaryFile(this);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The temporary file is kept across a configuration change such as rotation and deleted
        // only on a real destroy.
        if (!isChangingConfigurations()) {
            pickiT.deleteTemporaryFile(this);
        }
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Pre-fills the publish date and time with the current moment, sets SelectedTime from them,
     * defaults the expiry time and asks the server for the academic end date as the expiry date.
     */
    public void AutoCalculateDateTime() {
        SimpleDateFormat D_F = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat T_F = new SimpleDateFormat("HH:mm:ss");
        Date d = Calendar.getInstance().getTime();
        Date t = Calendar.getInstance().getTime();
        String current_Date = D_F.format(d);
        String current_Time = T_F.format(t);
        Log.d("onCreate", current_Date);
        // The formatter already pads, so the label shows yyyy-MM-dd here, unlike the d-M-yyyy text
        // the picker writes.
        StartDateTv.setText(current_Date);
        startdateTime = current_Date;
        String[] Date = current_Date.split("-");
        String[] Time = current_Time.split(":");
        String year = Date[0];
        String monthOfYear = Date[1];
        String dayOfMonth = Date[2];
        String Shour = Time[0];
        String Sminute = Time[1];
        String ss = Time[2];

        // Both branches produce the same padded text, because the split parts come from padded
        // formats. For example, a month of "03" stays "03".
        if (Integer.valueOf(monthOfYear) < 10) {
            newmonth = "" + monthOfYear;
        } else {
            newmonth = "" + Integer.valueOf(monthOfYear);
        }
        if (Integer.valueOf(dayOfMonth) < 10) {
            newDay = "" + dayOfMonth;
        } else {
            newDay = "" + dayOfMonth;
        }
        sTARTdATEmILL = year + "-" + newmonth + "-" + newDay;
        StartTimeTv.setText(Shour + ":" + Sminute + ":" + ss);
        // The current time at startup, e.g. 09:05:07, becomes the default publish time, with
        // seconds kept.
        startTime = Shour + ":" + Sminute + ":" + ss;

        if (Integer.valueOf(Shour) < 10) {
            StartHour = "" + Shour;
        } else {
            StartHour = "" + Shour;
        }
        if (Integer.valueOf(Sminute) < 10) {
            StartMinute = "" + Sminute;

        } else {
            StartMinute = "" + Sminute;
        }
        StartMilliSec = StartHour + ":" + StartMinute + ":" + ss;
        // SelectedTime starts at the current moment, so the expiry picker initially disallows days
        // before today.
        SelectedTime = getTimeMillisecond(sTARTdATEmILL + " " + StartMilliSec);
        // The end date arrives asynchronously. Until the response lands, or if it fails,
        // EndDateTime stays null and CreateBtn rejects the form unless the user picks an expiry
        // date.
        GetAcadamicEndDate();
        EndTimeTv.setText("12:00:00");
        EndTime = "12:00:00";
    }


    /**
     * Loads all teachers through Retrofit into a staff dialog. The role string tells
     * StaffSelectionlistAdapter whether the pick is a substitute or an observer.
     */
    public void getStaffList(RecyclerView passedList, Dialog dialog, ProgressBar loading, TextView sections_SELECTED_TEXTVIEW, Button sections_donetBtn, String type) {
        final ProgressBar loadingProgress = loading;
        final RecyclerView passedListdata = passedList;
        final Dialog dialog1 = dialog;
        loadingProgress.setVisibility(View.VISIBLE);
        // The call is kept in a field, which each new staff dialog overwrites.
        listAllTeachersResponseCall = MyFunctions.getApi(AddOnlineVideosActivity.this).getListAllTeachers(new
                ListAllTeachersRequest(AddOnlineVideosActivity.this, UserID));
        listAllTeachersResponseCall.enqueue(new Callback<ListAllTeachersResponse>() {
            @Override
            public void onResponse(Call<ListAllTeachersResponse> call, Response<ListAllTeachersResponse> response) {
                loadingProgress.setVisibility(View.GONE);
                ListAllTeachersResponse body = response.body();
                // A null body only hides the progress bar, and the dialog stays empty without a
                // message.
                if (body != null) {
                    if (body.isSuccess()) {
                        if (body.getParameters() != null) {
                            List<ListAllTeachersResponse.ParametersBean> parameters = body.getParameters();
                            passedList.setAdapter(new StaffSelectionlistAdapter(AddOnlineVideosActivity.this, parameters, type, sections_SELECTED_TEXTVIEW, dialog));
                        } else {
                            MyFunctions.toastShort(AddOnlineVideosActivity.this, body.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(AddOnlineVideosActivity.this, body.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListAllTeachersResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(AddOnlineVideosActivity.this, t.getMessage());
                loadingProgress.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Public entry that stores the chosen substitute and shows the name. GetLinks and the
     * CreateBtn checks read the id.
     */
    public void SubstitutionStaffId(String staff_id, String staff_name) {
        SelectSubstitutionStaffTv.setText(staff_name);
        this.SubstitutionStaffId = staff_id;
    }

    /**
     * Public entry that stores the chosen observer and shows the name. The CreateBtn checks and
     * CreateVideo read the id.
     */
    public void ObserverStaffId(String staff_id, String staff_name) {
        SelectObserverStaffTv.setText(staff_name);
        this.ObserverStaffId = staff_id;
    }

    /**
     * Requests the academic end date and applies the first parameter's getToYear value as both the
     * expiry label and EndDateTime. An unsuccessful or empty response, or a failure, changes
     * nothing and shows nothing.
     */
    public void GetAcadamicEndDate() {
        MyFunctions.getApi(AddOnlineVideosActivity.this).DATE_RESPONSE_CALL().enqueue(new Callback<AcadamicEndDateResponse>() {
            @Override
            public void onResponse(Call<AcadamicEndDateResponse> call, Response<AcadamicEndDateResponse> response) {
                AcadamicEndDateResponse body = response.body();
                if (body != null && body.getSuccess() && body.getParameters() != null && !body.getParameters().isEmpty()) {
                    EndDateTv.setText(body.getParameters().get(0).getToYear());
                    EndDateTime = body.getParameters().get(0).getToYear();
                }
            }

            @Override
            public void onFailure(Call<AcadamicEndDateResponse> call, Throwable t) {
            }
        });
    }

}
