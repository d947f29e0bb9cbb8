/*
 * Shows one subjective session fetched from the server: header details, an optional
 * live-interaction block with a countdown or join button, and three tabs for class tasks,
 * questions and a talk-to-teacher fragment. onResume calls GetSingleVideo, which fills the header,
 * wires the tab and button listeners, runs compareDates for the live block and then loads class
 * tasks through GetClassTasks; the other tabs call getQuestions or swap in a fragment. Each server
 * request is signed with an MD5 of a fixed prefix plus UserID, and each one shows the shared
 * loader until its reply arrives. Behaviour depends on loginType from shared preferences, where
 * "4" hides staff actions and opens the local table of saved answers. Other classes reach the
 * current screen through the static getInstance() to start due-date checks, submissions, deletions
 * and attachment views.
 */
package com.normenia.SubjectiveTestScreens;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.Fragment.TalkToTeacherFragment;
import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestTable;
import com.normenia.SubjectiveTestScreens.Adapters.QuestionPaperAdapter;
import com.normenia.SubjectiveTestScreens.Adapters.SBAskQuetionAdapter;
import com.normenia.api.request.AddStudentStatusRequest;
import com.normenia.api.request.GetClassTaskRequest;
import com.normenia.api.request.GetQuestionsRequest;
import com.normenia.api.request.OnlineSingleVideoRequest;
import com.normenia.api.request.RemoveQuestionRequest;
import com.normenia.api.request.SubmitAssignmentRequest;
import com.normenia.api.response.AddStudentStatusResponse;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.api.response.OnlineSingleVideoResponse;
import com.normenia.api.response.RemoveQuestionResponse;
import com.normenia.api.response.SubmitAssignmentResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectiveDetailScreen extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until then and must
     * not be touched before that call.
     */
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Most recently created screen, set in onCreate and handed out by getInstance(); it is
     * overwritten on each onCreate and not cleared anywhere in this class.
     */
    private static SubjectiveDetailScreen instance;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.TestNameTv)
    TextView TestNameTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.StartDateTv)
    TextView StartDateTv;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    @BindView(R.id.maxmark_TV)
    TextView maxmark_TV;
    @BindView(R.id.QuestionCountTv)
    TextView QuestionCountTv;
    @BindView(R.id.DurationTv)
    TextView DurationTv;
    @BindView(R.id.SubjectiveQuestionCountTv)
    TextView SubjectiveQuestionCountTv;
    @BindView(R.id.AssignmentCountTv)
    TextView AssignmentCountTv;
    @BindView(R.id.TalkToTeacherCountTv)
    TextView TalkToTeacherCountTv;
    @BindView(R.id.ViewsTv)
    TextView ViewsTv;
    @BindView(R.id.ClickToVeiwTv)
    TextView ClickToVeiwTv;
    @BindView(R.id.ViewAttendeesTv)
    TextView ViewAttendeesTv;
    @BindView(R.id.AskQuestionView)
    View AskQuestionView;
    @BindView(R.id.AssignmentView)
    View AssignmentView;
    @BindView(R.id.TalkToTeacherView)
    View TalkToTeacherView;
    @BindView(R.id.AskQuestionLL)
    LinearLayout AskQuestionLL;
    @BindView(R.id.AssignmentLL)
    LinearLayout AssignmentLL;
    @BindView(R.id.TalkToTeacherLL)
    LinearLayout TalkToTeacherLL;
    @BindView(R.id.AbsenteesLL)
    LinearLayout AbsenteesLL;
    @BindView(R.id.AddClassTaskFab)
    ImageView AddClassTaskFab;
    @BindView(R.id.AskQuestionFab)
    CoordinatorLayout AskQuestionFab;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    /**
     * Session labels copied from the GetSingleVideo response and passed on to adapters and started
     * screens; they stay null until that response arrives. ONLINE_VIDEO_ID is read once in
     * onCreate from preference key "1".
     */
    String loginType, UserID, ONLINE_VIDEO_ID, chapter_name, part, classes, postedDate, subject, topic;
    OnlineSingleVideoResponse.ParametersBean parametersBean;
    @BindView(R.id.NoDATAtV)
    TextView NoDATAtV;
    /**
     * Selected tab: 0 for class tasks, 1 for questions, 2 for talk-to-teacher. The tab listeners
     * set it before deciding which floating button to show.
     */
    int is_fab_ask_or_add = 0;
    /**
     * Start as empty strings, are overwritten from the launch intent in onCreate (null if an extra
     * is absent) and again from the server response in GetSingleVideo.
     */
    String sectionID = "", standardID = "";
    @BindView(R.id.LiveIntractionLL)
    LinearLayout LiveIntractionLL;
    @BindView(R.id.StatusTv)
    TextView StatusTv;
    @BindView(R.id.JoinMeeting)
    ImageView JoinMeeting;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.DateTimeTv)
    TextView DateTimeTv;
    @BindView(R.id.LiveLL)
    LinearLayout LiveLL;
    @BindView(R.id.JoinLL)
    LinearLayout JoinLL;
    @BindView(R.id.IntractionViewLL)
    LinearLayout IntractionViewLL;
    @BindView(R.id.YetToStart)
    Button YetToStart;
    /**
     * Held in a field so compareDates can cancel the timer from an earlier load before starting a
     * new one when the session is reloaded on resume.
     */
    CountDownTimer countDownTimer;
    /**
     * Two-digit formatter for the countdown, for example 5 becomes "05" while 12 stays "12".
     */
    NumberFormat f = new DecimalFormat("00");
    String url;
    String assignment_id;
    String mcq_id;
    ArrayList<String> fileList = new ArrayList<String>();
    /**
     * Rebuilt by SubmitAAssignments as parallel lists: index i of each holds the Base64 content,
     * extension and name of the same attachment.
     */
    ArrayList<String> fileBase65 = new ArrayList<String>();
    ArrayList<String> fileExtensions = new ArrayList<String>();
    ArrayList<String> fileName = new ArrayList<String>();
    ArrayList<String> UploadedFilePath = new ArrayList<String>();
    /**
     * Attachments that match one assignment, rebuilt by CheckAttachmentInDb and read by
     * SubmitAAssignments when the user confirms a submission.
     */
    List<AttachmentClass.AttachmentBean> attachmentBeansList;
    /**
     * Every row of the local submit-test table, loaded on a background thread in
     * CheckAttachmentInDb and then filtered by assignment.
     */
    List<SubmitTestTable> selectedList;
    /**
     * Only created in onCreate for login type "4", so CheckAttachmentInDb can only run for that
     * role.
     */
    SubmitTestDao submitTestDao;
    /**
     * Kept between calls: SubmitAssignments overwrites it, while SubmitAAssignments rebuilds it
     * only for login type "4" and otherwise sends whatever request is already stored here.
     */
    SubmitAssignmentRequest submitAssignmentRequest;

    /**
     * Binds views, reads launch extras and preferences, sets floating-button visibility for the
     * role and binds the custom-tab service; loading the session itself is left to onResume, which
     * runs right after.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_detail_screen);
        // Must run right after setContentView so every @BindView field is set before the lines
        // below use them.
        ButterKnife.bind(this);
        instance = this;
        // Colour changes are wrapped so a failure while styling does not stop the screen from
        // starting.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing extra leaves null here; GetSingleVideo replaces both values with the server's
        // once the session loads.
        Intent intent = getIntent();
        try {
            standardID = intent.getStringExtra("standardID");
            sectionID = intent.getStringExtra("sectionID");
            Log.d("onCreate", sectionID + " " + standardID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A layout manager must be in place before GetClassTasks or getQuestions attaches an
        // adapter, otherwise the list lays out nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Role code defaults to "4" when no preference exists. Roles "4", "1" and "2" hide both
        // floating buttons; any other value shows the add-task button.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Preference key "1" holds the session id; GetSingleVideo writes it back from the server,
        // but this field keeps the value read here for the rest of the activity's life.
        ONLINE_VIDEO_ID = MyFunctions.getSharedPrefs(this, "1", "");

        if (loginType.equals("4")) {
            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);
        } else if (loginType.equals("1") || loginType.equals("2")) {
            AskQuestionFab.setVisibility(View.GONE);
            AddClassTaskFab.setVisibility(View.GONE);
        } else {
            // is_fab_ask_or_add is still 0 at creation, so the add-task button is shown for the
            // remaining roles.
            if (is_fab_ask_or_add == 0) {
                AskQuestionFab.setVisibility(View.GONE);
                AddClassTaskFab.setVisibility(View.VISIBLE);
            }
        }

        // Replaced by an equivalent listener once GetSingleVideo receives a successful reply.
        AddClassTaskFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent fabIntent = new Intent(SubjectiveDetailScreen.this, AddQuestionTaskActivity.class);

                startActivity(fabIntent);
            }
        });
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The local database is opened only for role "4", the role whose saved answer attachments
        // CheckAttachmentInDb reads.
        if (loginType.equals("4")) {
            submitTestDao = DatabaseClient.getInstance(this).getAppDatabase().getSubmitTestDetails();
        }

        chromeSetUp();
    }

    CustomTabsIntent customTabsIntent;

    /**
     * Binds to the custom-tab service of the browser package named by CUSTOM_TAB_PACKAGE_NAME and
     * builds the intent joinMeet uses. bindCustomTabsService returns before
     * onCustomTabsServiceConnected runs, so the builder below receives whatever mCustomTabsSession
     * holds at that moment; the session created later by the callback is only stored in the field.
     */
    private void chromeSetUp() {


        CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {

                mClient = customTabsClient;
                // warmup(0L) asks the browser to preload itself so a later launchUrl opens faster.
                mClient.warmup(0L);
                mCustomTabsSession = mClient.newSession(null);

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the client is cleared on disconnect; the session field keeps its last
                // value.
                mClient = null;

            }
        });


        // Built once per onCreate and reused for every non-empty meeting link that joinMeet opens
        // in a custom tab.
        customTabsIntent = new CustomTabsIntent.Builder(mCustomTabsSession)
                .setToolbarColor(ContextCompat.getColor(this, com.payu.payuui.R.color.colorPrimary))
                .setShowTitle(true)
                .build();

    }

    /**
     * Package asked for its custom-tab service in chromeSetUp.
     */
    public static final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";

    /**
     * Reloads the session on every resume, so coming back from an add, submit or answer screen
     * refreshes the header and resets the view to the class-task tab.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GetSingleVideo();
    }

    CustomTabsSession mCustomTabsSession;
    CustomTabsClient mClient;
    CustomTabsServiceConnection mCustomTabsServiceConnection;


    /**
     * Returns the last screen set in onCreate, or null before any has been created.
     */
    public static SubjectiveDetailScreen getInstance() {
        return instance;
    }

    /**
     * Decides what a task row shows for role "4". It reads all saved answer rows, keeps those
     * whose assignment id equals assignment_id and, if any exist, hides both submit layouts and
     * shows btnShowDetails, whose dialog either submits them through SubmitAAssignments or reopens
     * the task through GetCurrentDate. With no matching rows SubmitAssignmentLL is shown instead.
     * submitTestDao must already be set, which onCreate does only for login type "4".
     */
    public void CheckAttachmentInDb(final LinearLayout SubmitAssignmentLL, final LinearLayout SubmittedAssignmentLL, final Button btnShowDetails, final String assignment_id, final String due_date, final String created_date, final String chapter_name, final String part, final String classes, final String postedDate, final String subject, final String topic, final String title, final String description, final String type) {
        try {
            // The query runs in doInBackground, off the main thread, and the views change only in
            // onPostExecute, which runs on the main thread.
            class GetData extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    // getAll returns rows for every assignment; filtering by this row's assignment
                    // happens in onPostExecute.
                    selectedList = submitTestDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d("onPostExecute", "" + selectedList.size());

                    // A fresh list per call. rowAttachments keeps a reference to it because later
                    // calls for other rows replace the field before this row's button may be
                    // pressed.
                    attachmentBeansList = new ArrayList<AttachmentClass.AttachmentBean>();
                    final List<AttachmentClass.AttachmentBean> rowAttachments = attachmentBeansList;
                    for (int a = 0; a < selectedList.size(); a++) {
                        // assignment_id must be non-null since equals is called on it; a row with
                        // a null id simply fails to match.
                        if (assignment_id.equals(selectedList.get(a).getAssignment_id())) {
                            AttachmentClass.AttachmentBean attachmentBean = new AttachmentClass.AttachmentBean();
                            // attachment_url_base_64 is copied as stored; SubmitAAssignments later
                            // treats it as a file path and encodes that file.
                            attachmentBean.setAttachment_preview(selectedList.get(a).getAttachment_preview());
                            attachmentBean.setExtension_type(selectedList.get(a).getExtension_type());
                            attachmentBean.setAttachment_url_base_64(selectedList.get(a).getAttachment_url_base_64());
                            attachmentBean.setAssignment_id(selectedList.get(a).getAssignment_id());
                            attachmentBean.setVideo_id(selectedList.get(a).getVideo_id());
                            attachmentBean.setAttachment_name(selectedList.get(a).getAttachment_name());
                            attachmentBeansList.add(attachmentBean);

                        }
                    }

                    Log.d("attachmentBeansList", "" + attachmentBeansList.size());
                    // For example, three saved rows for assignment "12" and one for "15": a call
                    // with "12" collects three beans and shows the details button, a call with
                    // "20" collects none and shows the submit layout.
                    if (attachmentBeansList.size() > 0) {
                        // Both submit layouts are hidden so that, while saved answers exist, the
                        // row offers only the details button.
                        SubmitAssignmentLL.setVisibility(View.GONE);
                        SubmittedAssignmentLL.setVisibility(View.GONE);
                        btnShowDetails.setVisibility(View.VISIBLE);
                        btnShowDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new AlertDialog.Builder(SubjectiveDetailScreen.this)
                                        .setTitle("Submit Answer")
                                        .setMessage("Are you sure you want to submit  ?")
                                        .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                // Puts this row's list back into the shared field,
                                                // because SubmitAAssignments reads
                                                // attachmentBeansList instead of taking the list as
                                                // a parameter.
                                                attachmentBeansList = rowAttachments;
                                                SubmitAAssignments(assignment_id);
                                            }
                                        })
                                        .setNegativeButton("RESUME", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface arg0, int arg1) {

                                                // RESUME runs the due-date check again, which
                                                // reopens the answer screen only when the due date
                                                // is still ahead of the server time.
                                                GetCurrentDate(due_date, created_date, chapter_name, part, classes, postedDate, subject, topic, title, description, assignment_id, type);

                                            }
                                        }).show();

                            }
                        });

                    } else {
                        SubmitAssignmentLL.setVisibility(View.VISIBLE);
                        SubmittedAssignmentLL.setVisibility(View.GONE);
                        btnShowDetails.setVisibility(View.GONE);
                    }
                }
            }
            GetData gd = new GetData();
            // On current platform versions execute() runs tasks one at a time on a shared serial
            // executor, so several rows' queries complete one after another.
            gd.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks a task's due date against the server's current date before acting on it. It fetches
     * the session again only to read current_date, converts both dates through
     * MyFunctions.DuedateFormatterConvert, parses them as dd-MM-yyyy HH:mm:ss and, when the due
     * date is strictly later, dispatches on type; otherwise it shows a due-date-over dialog. A
     * null or unsuccessful reply, a parse failure or a network failure only hides the loader.
     */
    public void GetCurrentDate(final String dueDate, final String created_date, final String chapter_name, final String part, final String classes, final String postedDate, final String subject, final String topic, final String title, final String description, final String assignment_id, final String type) {
        loader.setVisibility(View.VISIBLE);
        // Request key: MD5 of a fixed prefix followed by UserID. Every request in this class is
        // signed the same way, so a different UserID changes every key.
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        OnlineSingleVideoRequest onlineSingleVideoRequest = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, aKey);
        // Same endpoint as GetSingleVideo; here only the current_date of the reply is used.
        MyFunctions.getApi(this).GetSubjectiveSingleVideo(onlineSingleVideoRequest).enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                // The loader is hidden first so it clears on every reply, even when nothing else
                // follows.
                loader.setVisibility(View.GONE);

                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();


                if (onlineSingleVideoResponse != null && onlineSingleVideoResponse.isSuccess()) {

                    // Device time read here is only logged; the decision below compares against
                    // the server's date, so a wrong device clock does not change the outcome.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                    String currentTime = dateFormat.format(new java.util.Date());
                    DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


                    Log.d("DueDate", MyFunctions.DuedateFormatterConvert(dueDate) + "  due_date");
                    Log.d("DueDate", currentTime + "  CurrentDate");

                    try {
                        // Logging only, with its own catch so a parse failure here cannot skip the
                        // real comparison below.
                        Log.d("DueDate", format.parse(dueDate).compareTo(format.parse(currentTime)) + "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {

                        int b = 0;
                        // compareTo is positive only when the due date is strictly after the
                        // server date. A due time one second after the server time gives 1 and
                        // proceeds; the same second gives 0 and shows the expired dialog.
                        b = format.parse(MyFunctions.DuedateFormatterConvert(dueDate)).compareTo(format.parse(MyFunctions.DuedateFormatterConvert(onlineSingleVideoResponse.getParameters().getCurrent_date())));
                        if (b > 0) {
                            // type picks the action: "assignment" and "subjective" open the answer
                            // screen with that type, "mcq" opens the student list with class ids,
                            // and "SubmitAssignments" sends the stored option; any other type does
                            // nothing.
                            if (type.equals("assignment")) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, SBSubmitAssignmentAndSubjectiveActivity.class)
                                        .putExtra("type", "assignment")
                                        .putExtra("ChapterName", chapter_name)
                                        .putExtra("part", part)
                                        .putExtra("class", classes)
                                        .putExtra("postedDate", postedDate)
                                        .putExtra("subject", subject)
                                        .putExtra("topic", topic)
                                        .putExtra("title", title)
                                        .putExtra("description", description)
                                        .putExtra("assignment_id", assignment_id)

                                );
                            } else if (type.equals("SubmitAssignments")) {
                                // Relies on mcq_id and assignment_id having been stored earlier
                                // through mcq_id(...); with no option stored it only shows a
                                // toast.
                                SubmitAssignments();
                            } else if (type.equals("mcq")) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, SubjectiveSutentListActivity.class)
                                        .putExtra("type", "mcq")
                                        .putExtra("standardID", standardID)
                                        .putExtra("sectionID", sectionID)
                                        .putExtra("ChapterName", chapter_name)
                                        .putExtra("part", part)
                                        .putExtra("class", classes)
                                        .putExtra("postedDate", postedDate)
                                        .putExtra("subject", subject)
                                        .putExtra("topic", topic)
                                        .putExtra("title", title)
                                        .putExtra("description", description)
                                        .putExtra("assignment_id", assignment_id));
                            } else if (type.equals("subjective")) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, SBSubmitAssignmentAndSubjectiveActivity.class)
                                        .putExtra("type", "subjective")
                                        .putExtra("ChapterName", chapter_name)
                                        .putExtra("part", part)
                                        .putExtra("class", classes)
                                        .putExtra("postedDate", postedDate)
                                        .putExtra("subject", subject)
                                        .putExtra("topic", topic)
                                        .putExtra("title", title)
                                        .putExtra("description", description)
                                        .putExtra("assignment_id", assignment_id));
                                Log.d("onResponse", chapter_name + "" + part + "" + classes + "" + topic + "" + title);
                            }
                            Log.d("DueDate", "Not-Ended");
                        } else {
                            // Expired branch: a cancelable dialog naming the due date and an OK
                            // button that dismisses it.
                            final Dialog dialog = new Dialog(SubjectiveDetailScreen.this);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setCancelable(true);
                            dialog.setContentView(R.layout.item_due_date_dialog);
                            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
                            TextView OkBtn = dialog.findViewById(R.id.OkBtn);
                            // The message formats the due date with dateFormatterConvert, a
                            // different helper from the one used for the comparison above.
                            ContentTv.setText("Due date of Submission " + MyFunctions.dateFormatterConvert(dueDate) + " is Over.");
                            OkBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();

                                }
                            });
                            dialog.show();

                            Log.d("DueDate", "Ended");
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the session and rebuilds the screen from it: copies ids and labels into fields, fills
     * the header, saves the returned video id under preference key "1", wires the instruction,
     * attendee, join and tab listeners, sets up the live block and finally opens the class-task
     * tab through GetClassTasks. An unsuccessful reply shows the server message; a null body or a
     * network failure only hides the loader.
     */
    public void GetSingleVideo() {
        loader.setVisibility(View.VISIBLE);
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        OnlineSingleVideoRequest onlineSingleVideoRequest = new OnlineSingleVideoRequest(UserID, loginType, ONLINE_VIDEO_ID, aKey);
        MyFunctions.getApi(this).GetSubjectiveSingleVideo(onlineSingleVideoRequest).enqueue(new Callback<OnlineSingleVideoResponse>() {
            @Override
            public void onResponse(Call<OnlineSingleVideoResponse> call, Response<OnlineSingleVideoResponse> response) {
                loader.setVisibility(View.GONE);

                OnlineSingleVideoResponse onlineSingleVideoResponse = response.body();
                if (onlineSingleVideoResponse != null) {
                    if (onlineSingleVideoResponse.isSuccess()) {
                        // Server ids replace those from the launch intent, so later requests and
                        // started screens carry the server's values.
                        sectionID = onlineSingleVideoResponse.getParameters().getSection_id();
                        standardID = onlineSingleVideoResponse.getParameters().getStandard_id();
                        parametersBean = onlineSingleVideoResponse.getParameters();
                        chapter_name = parametersBean.getChapter();
                        part = parametersBean.getPart();
                        // Standard and section joined with " - ", for example "8" and "B" give "8
                        // - B".
                        classes = parametersBean.getStandard() + " - " + parametersBean.getSection();
                        postedDate = parametersBean.getCreated_date();
                        subject = parametersBean.getSubject();
                        topic = parametersBean.getTopic();

                        TestNameTv.setText(onlineSingleVideoResponse.getParameters().getChapter());
                        SubjectTv.setText(onlineSingleVideoResponse.getParameters().getSubject());
                        // Server times arrive as yyyy-MM-dd HH:mm:ss and are shown in the hh:mm a
                        // dd, MMM yy pattern by MyFunctions.ConvertDate.
                        StartDateTv.setText(MyFunctions.ConvertDate(onlineSingleVideoResponse.getParameters().getStart_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a dd, MMM yy"));
                        TimeTv.setText(MyFunctions.ConvertDate(onlineSingleVideoResponse.getParameters().getExpiry_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a dd, MMM yy"));
                        QuestionCountTv.setText(onlineSingleVideoResponse.getParameters().getTest_question_count());
                        maxmark_TV.setText(onlineSingleVideoResponse.getParameters().getMax_marks());
                        DurationTv.setText(onlineSingleVideoResponse.getParameters().getDuration() + " mins");
                        SubjectiveQuestionCountTv.setText(onlineSingleVideoResponse.getParameters().getQuestion_count() + "");
                        AssignmentCountTv.setText(onlineSingleVideoResponse.getParameters().getAssingment_count() + "");
                        ViewsTv.setText(onlineSingleVideoResponse.getParameters().getViews_count() + "");
                        // getQuestions reads this preference on every call, unlike
                        // ONLINE_VIDEO_ID, which was read once in onCreate.
                        MyFunctions.setSharedPrefs(SubjectiveDetailScreen.this, "1", onlineSingleVideoResponse.getParameters().getVideo_id());

                        // The instructions dialog reuses the due-date layout with a different
                        // title; it reads parametersBean when clicked, so it shows the most
                        // recently loaded instructions.
                        ClickToVeiwTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Dialog dialog = new Dialog(SubjectiveDetailScreen.this);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(true);
                                dialog.setContentView(R.layout.item_due_date_dialog);
                                TextView ContentTv = dialog.findViewById(R.id.ContentTv);
                                TextView tv_toolbar_title = dialog.findViewById(R.id.tv_toolbar_title);
                                tv_toolbar_title.setText("Instructions");
                                TextView OkBtn = dialog.findViewById(R.id.OkBtn);
                                ContentTv.setText(parametersBean.getInstruction());
                                OkBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                            }
                        });

                        // Underline makes the attendee text look like a link.
                        ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        // Replaced further down when is_video is not "1". standardID travels under
                        // the "assignment_id" extra, so the receiving screen must read it from
                        // there.
                        ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, AssignmentAndSubjectiveStudentListActivity.class)
                                        .putExtra("type", "absent")
                                        .putExtra("ChapterName", "")
                                        .putExtra("part", "")
                                        .putExtra("class", "")
                                        .putExtra("postedDate", "")
                                        .putExtra("subject", "")
                                        .putExtra("topic", "")
                                        .putExtra("title", "")
                                        .putExtra("description", "")
                                        .putExtra("standardID", "")
                                        .putExtra("sectionID", sectionID)
                                        .putExtra("assignment_id", standardID)
                                        .putExtra("video_id", parametersBean.getVideo_id()));
                            }
                        });
                        // Overrides the listener set in onCreate with one that opens the same
                        // add-task screen.
                        AddClassTaskFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, AddQuestionTaskActivity.class));
                            }
                        });
                        // Opens the ask-question screen with an empty question and question_id and
                        // type "question", prefilled with the session's chapter, part, class,
                        // date, subject and topic.
                        AskQuestionFab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(SubjectiveDetailScreen.this, SBAskQuestionAndAnswerActvity.class)
                                        .putExtra("question", "").putExtra("ChapterName", parametersBean.getChapter())
                                        .putExtra("part", parametersBean.getPart())
                                        .putExtra("class", parametersBean.getStandard() + " - " + parametersBean.getSection())
                                        .putExtra("postedDate", parametersBean.getCreated_date())
                                        .putExtra("subject", parametersBean.getSubject())
                                        .putExtra("topic", parametersBean.getTopic())
                                        .putExtra("type", "question")
                                        .putExtra("question_id", ""));
                            }
                        });
                        //For Live
                        try {
                            // Only sessions flagged "1" get the live block; a null flag throws, is
                            // caught below, and leaves the block as the layout defines it.
                            if (parametersBean.getIs_live_interaction().equals("1")) {
                                compareDates(parametersBean.getStart_time(), parametersBean.getEnd_time(), LiveIntractionLL, StatusTv, JoinMeeting, view, parametersBean.getInteraction_date(), DateTimeTv, JoinLL, IntractionViewLL, YetToStart, parametersBean.getDuration(), parametersBean.getCurrent_date());
                            } else {
                                // Sessions without live interaction hide the whole block.
                                LiveIntractionLL.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JoinMeeting.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the meeting url at click time from the current
                                // parametersBean, so a reload changes the link used.
                                joinMeet(parametersBean.getVideo_id(), parametersBean.getMeeting_url());
                            }
                        });

                        // Both branches show the absentees block to every role except "4"; they
                        // differ only in which screen the attendee link opens.
                        if (parametersBean.getIs_video().equals("1")) {
                            if (loginType.equals("4")) {
                                AbsenteesLL.setVisibility(View.GONE);
                            } else {
                                AbsenteesLL.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (loginType.equals("4")) {
                                AbsenteesLL.setVisibility(View.GONE);
                            } else {
                                AbsenteesLL.setVisibility(View.VISIBLE);
                            }
                            ViewAttendeesTv.setPaintFlags(ViewAttendeesTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            // For sessions whose is_video is not "1" the link opens
                            // SubjectiveSutentListActivity instead of
                            // AssignmentAndSubjectiveStudentListActivity, with the same extras.
                            ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(SubjectiveDetailScreen.this, SubjectiveSutentListActivity.class)
                                            .putExtra("type", "absent")
                                            .putExtra("ChapterName", "")
                                            .putExtra("part", "")
                                            .putExtra("class", "")
                                            .putExtra("postedDate", "")
                                            .putExtra("subject", "")
                                            .putExtra("topic", "")
                                            .putExtra("title", "")
                                            .putExtra("description", "")
                                            .putExtra("standardID", "")
                                            .putExtra("sectionID", sectionID)
                                            .putExtra("assignment_id", standardID)
                                            .putExtra("video_id", parametersBean.getVideo_id()));
                                }
                            });
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("ChapterName", parametersBean.getChapter());
                        bundle.putString("part", parametersBean.getPart());
                        bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                        bundle.putString("postedDate", parametersBean.getCreated_date());
                        bundle.putString("subject", parametersBean.getSubject());
                        bundle.putString("topic", parametersBean.getTopic());
                        bundle.putString("sectionID", sectionID);
                        bundle.putString("standardID", standardID);


                        //for Assignments and Class Task
                        container.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        GetClassTasks();
                        // Only role "3" can be shown the add-task button here, and only while the
                        // tab flag is 0.
                        if (loginType.equals("3")) {
                            if (is_fab_ask_or_add == 0) {
                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AskQuestionFab.setVisibility(View.GONE);
                            AddClassTaskFab.setVisibility(View.GONE);
                        }

                        // Pink marks the active tab's underline and grey the others; each tab
                        // listener repeats this pattern for its own tab.
                        AskQuestionView.setBackgroundResource(R.color.grey);
                        AssignmentView.setBackgroundResource(R.color.newPink);
                        TalkToTeacherView.setBackgroundResource(R.color.grey);

                        // Questions tab: sets the tab flag to 1, shows the ask button only to role
                        // "4" and loads the list through getQuestions into the same recyclerView.
                        AskQuestionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recyclerView.setVisibility(View.VISIBLE);
                                // Set before the role check that reads it, so the ask button
                                // appears for role "4".
                                is_fab_ask_or_add = 1;
                                container.setVisibility(View.GONE);
                                if (loginType.equals("4")) {
                                    if (is_fab_ask_or_add == 1) {
                                        AskQuestionFab.setVisibility(View.VISIBLE);
                                        AddClassTaskFab.setVisibility(View.GONE);
                                    }
                                } else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName", parametersBean.getChapter());
                                bundle.putString("part", parametersBean.getPart());
                                bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                                bundle.putString("postedDate", parametersBean.getCreated_date());
                                bundle.putString("subject", parametersBean.getSubject());
                                bundle.putString("topic", parametersBean.getTopic());
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);
                                getQuestions();
                                AskQuestionView.setBackgroundResource(R.color.newPink);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });

                        // Class-task tab: resets the tab flag to 0, gives the list a new layout
                        // manager and reloads it through GetClassTasks.
                        AssignmentLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                is_fab_ask_or_add = 0;
                                container.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // A fresh layout manager discards the scroll position of the list
                                // shown before.
                                recyclerView.setLayoutManager(new LinearLayoutManager(SubjectiveDetailScreen.this));
                                GetClassTasks();
                                if (loginType.equals("3")) {
                                    if (is_fab_ask_or_add == 0) {
                                        AskQuestionFab.setVisibility(View.GONE);
                                        AddClassTaskFab.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    AskQuestionFab.setVisibility(View.GONE);
                                    AddClassTaskFab.setVisibility(View.GONE);
                                }

                                Bundle bundle = new Bundle();
                                bundle.putString("ChapterName", parametersBean.getChapter());
                                bundle.putString("part", parametersBean.getPart());
                                bundle.putString("class", parametersBean.getStandard() + " - " + parametersBean.getSection());
                                bundle.putString("postedDate", parametersBean.getCreated_date());
                                bundle.putString("subject", parametersBean.getSubject());
                                bundle.putString("topic", parametersBean.getTopic());
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.newPink);
                                TalkToTeacherView.setBackgroundResource(R.color.grey);
                            }
                        });

                        // Talk-to-teacher tab: hides the list and shows container, where a new
                        // TalkToTeacherFragment holding the section and standard ids replaces
                        // whatever was there, under tag "find".
                        TalkToTeacherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // NoDATAtV is hidden too so an empty-list message from another tab
                                // does not show over the fragment.
                                container.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                NoDATAtV.setVisibility(View.GONE);
                                is_fab_ask_or_add = 2;
                                Bundle bundle = new Bundle();
                                bundle.putString("sectionID", sectionID);
                                bundle.putString("standardID", standardID);

                                AskQuestionFab.setVisibility(View.GONE);
                                AddClassTaskFab.setVisibility(View.GONE);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction ft = fragmentManager.beginTransaction();
                                TalkToTeacherFragment talkToTeacherFragment = new TalkToTeacherFragment();
                                talkToTeacherFragment.setArguments(bundle);
                                ft.replace(R.id.container, talkToTeacherFragment, "find");
                                // commitAllowingStateLoss lets the swap go through even after the
                                // activity state has been saved, at the cost of the change being
                                // lost if that state is later restored.
                                ft.commitAllowingStateLoss();
                                AskQuestionView.setBackgroundResource(R.color.grey);
                                AssignmentView.setBackgroundResource(R.color.grey);
                                TalkToTeacherView.setBackgroundResource(R.color.newPink);
                            }
                        });
                    } else {
                        // Reached only with a non-null body whose success flag is false; the
                        // server's message is shown as is.
                        Toast.makeText(SubjectiveDetailScreen.this, onlineSingleVideoResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<OnlineSingleVideoResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens a meeting link. An empty url opens a fixed fallback page in the default handler; a url
     * containing the meeting host string checked below opens in that meeting app when
     * appInstalledOrNot finds its package, otherwise the app's store page opens; any other url
     * opens in the custom tab. meeting_url must be non-null since equals is called on it outside
     * the try.
     */
    public void joinMeet(String video_id, String meeting_url) {
        Intent joinMeetingIntent = new Intent(Intent.ACTION_VIEW);

        if (meeting_url.equals("")) {
            url = "https://www.saynamaste.in";

            joinMeetingIntent.setData(Uri.parse("https://www.saynamaste.in"));
            startActivity(joinMeetingIntent);
        } else {
            try {
                url = meeting_url;
                if (url.contains("zoom.us")) {
                    if (appInstalledOrNot("us.zoom.videomeetings")) {
                        launchZoomUrl(url);
                    } else {
                        joinMeetingIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings"));
                        startActivity(joinMeetingIntent);
                    }

                } else {
                    url = meeting_url;
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        url = "http://" + url;
                        customTabsIntent.launchUrl(this, Uri.parse(url));
                    } else {
                        url = meeting_url;
                        customTabsIntent.launchUrl(this, Uri.parse(url));

                    }
                }
            } catch (Exception ex) {
                // A launch error, such as no activity able to handle the url, is shown as a toast
                // with the exception's message.
                Toast.makeText(SubjectiveDetailScreen.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        }

    }

    /**
     * Returns true when PackageManager knows the named package; getPackageInfo reports an absent
     * package by throwing NameNotFoundException. On recent Android versions the answer also
     * depends on the app's package visibility declarations.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens the given meeting URL in the Zoom app (us.zoom.videomeetings) if an activity can handle it.
     */

    private void launchZoomUrl(String zoom_url) {
        Log.d("launchZoomUrl", "launchZoomUrl");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(zoom_url));
        // resolveActivity guards the start; when nothing can handle the url the method does
        // nothing and the user gets no feedback.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Sets up the live-interaction block from three instants parsed by convertable: the server's
     * current_date and interaction_date joined with start_time and end_time. Strictly between
     * start and end shows the blinking live status and join button; before start shows the
     * schedule text and a countdown that switches to the live state when it finishes; after end
     * shows a conducted-from message. Roles other than "4" also see IntractionViewLL in the live
     * and ended states.
     */
    public void compareDates(String start_time, String end_time, LinearLayout LiveIntractionLL, TextView StatusTv, ImageView JoinMeeting, View view, String interaction_date, TextView textView, LinearLayout JoinLL, LinearLayout IntractionViewLL, Button YetToStart, String p_Duration, String current_date) {
        Calendar now = Calendar.getInstance();
        // Device hour and minute are only logged; every decision below uses the server time.
        int currentHour = now.get(Calendar.HOUR);
        int currentMinute = now.get(Calendar.MINUTE);
        Log.d("compareDates", "hour :" + currentHour + " minute :" + currentMinute);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date date = new java.util.Date();

        // Each string goes through MyFunctions.dateFormatterConvert and then convertable, whose
        // pattern dd, MMM yy hh:mm a has no seconds, so all three values have minute precision.
        long CURRENT_time = convertable(MyFunctions.dateFormatterConvert(current_date));
        long START_time = convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + start_time));
        long END_time = convertable(MyFunctions.dateFormatterConvert(interaction_date + " " + end_time));

        try {
            Log.d("START_time", "" + START_time);
            Log.d("END_time", "" + END_time);
            Log.d("CURRENT", "" + CURRENT_time);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Comparisons are strict: a current time exactly equal to START_time or END_time matches
        // none of the three branches and leaves the block as it was.
        if (CURRENT_time > START_time && CURRENT_time < END_time) {
            Log.d("final_check_interaction", "LIVE  Class was live from " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
            LiveIntractionLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.VISIBLE);
            YetToStart.setVisibility(View.GONE);
            if (!loginType.equals("4")) {
                IntractionViewLL.setVisibility(View.VISIBLE);
                Log.d("ii", "LIVE_VISIBLE");
            } else {
                IntractionViewLL.setVisibility(View.GONE);
                Log.d("ii", "LIVE_GONE");
            }
            textView.setVisibility(View.GONE);
            JoinLL.setVisibility(View.VISIBLE);
            // Alpha from 0 to 1 over 50 ms, reversed and repeated forever, makes the status text
            // blink until the view or activity goes away.
            Animation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(50);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            StatusTv.startAnimation(anim);
            StatusTv.setTextColor(getResources().getColor(R.color.red));
            StatusTv.setEnabled(true);
        } else if (CURRENT_time < START_time) {
            YetToStart.setVisibility(View.VISIBLE);
            LiveIntractionLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            JoinLL.setVisibility(View.GONE);
            IntractionViewLL.setVisibility(View.GONE);
            textView.setText(MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
            textView.setTextColor(getResources().getColor(com.payu.payuui.R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
            // Positive in this branch; with minute-precision inputs a start 90 minutes ahead gives
            // 5,400,000 ms, 5400 seconds, and a 5,400,000 ms timer ticking each second.
            long millisInFuture = START_time - CURRENT_time;
            long countDownmillis = millisInFuture / 1000;
            if (countDownmillis < 0) {
                YetToStart.setVisibility(View.GONE);
            } else {
                // Cancels the timer from an earlier load so two timers do not write to YetToStart
                // at once.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer((countDownmillis * 1000), 1000) {
                    public void onTick(long millisUntilFinished) {

                        // Splits the remaining time unit by unit by subtracting each part:
                        // 90,061,000 ms gives 1 day, then 1 hour, 1 minute and 1 second.
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        // Days are left out when zero: 3,661,000 ms shows "Starts in (01:01:01 )"
                        // and 90,061,000 ms shows "Starts in (01:01:01:01 )"; 100 or more days
                        // print with three digits.
                        if (f.format((days)).equals("00")) {
                            YetToStart.setText("Starts in (" + f.format(hours) + ":" + f.format(minutes) + ":" + f.format(seconds) + " )");
                        } else {
                            YetToStart.setText("Starts in (" + f.format((days)) + ":" + f.format(hours) + ":" + f.format(minutes) + ":" + f.format(seconds) + " )");
                        }

                    }

                    @Override
                    public void onFinish() {

                        LiveIntractionLL.setVisibility(View.VISIBLE);
                        JoinLL.setVisibility(View.VISIBLE);

                        JoinMeeting.setVisibility(View.VISIBLE);
                        YetToStart.setVisibility(View.GONE);

                        if (!loginType.equals("4")) {
                            IntractionViewLL.setVisibility(View.VISIBLE);
                        } else {
                            IntractionViewLL.setVisibility(View.GONE);
                        }
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(50);
                        anim.setStartOffset(20);
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        StatusTv.startAnimation(anim);
                        StatusTv.setTextColor(getResources().getColor(R.color.red));
                        StatusTv.setEnabled(true);
                    }
                }.start();
            }
            Log.d("final_check_interaction", "NOT YET STARTED");
        } else if (CURRENT_time > END_time) {
            textView.setVisibility(View.VISIBLE);
            JoinLL.setVisibility(View.GONE);
            YetToStart.setVisibility(View.GONE);
            LiveIntractionLL.setVisibility(View.VISIBLE);
            JoinMeeting.setVisibility(View.GONE);
            textView.setText("Class was conducted from " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
            textView.setTextColor(getResources().getColor(com.payu.payuui.R.color.black));
            view.setVisibility(View.GONE);
            StatusTv.setEnabled(false);
            if (!loginType.equals("4")) {
                IntractionViewLL.setVisibility(View.VISIBLE);
            } else {
                IntractionViewLL.setVisibility(View.GONE);
            }
            Log.d("final_check_interaction", "LIVE FINISHED  Class was conducted from " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + start_time) + " - " + MyFunctions.NewdateFormatterConvert(interaction_date + " " + end_time) + " on " + interaction_date);
        }

        // Logged after whichever branch ran, including when none matched.
        Log.d("final_check_interaction", "LIVE FINISHED");
    }

    /**
     * Parses day, abbreviated month, two-digit year and 12-hour time with AM/PM in the device's
     * default locale and time zone, and returns epoch milliseconds. The input must match that
     * pattern and locale's month names for the parse to succeed.
     */
    public static Long convertable(String str_date) {

        Date date = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd, MMM yy hh:mm a");

        try {

            date = dateFormat.parse(str_date);

        } catch (ParseException e) {

            e.printStackTrace();

        }

        return date.getTime();

    }

    /**
     * Fetches the session's class tasks using ONLINE_VIDEO_ID from onCreate and sets a new
     * QuestionPaperAdapter on recyclerView, giving it the labels and ids each row needs. An empty
     * list or unsuccessful reply hides the list and shows NoDATAtV with a toast of the server
     * message; a null body or network failure only hides the loader.
     */
    public void GetClassTasks() {

        loader.setVisibility(View.VISIBLE);
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        // Argument order differs from the other requests: session id first, then user, role and
        // key.
        GetClassTaskRequest getClass_task_Request = new GetClassTaskRequest(ONLINE_VIDEO_ID, UserID, loginType, aKey);
        MyFunctions.getApi(this).getSubjectiveClassTask(getClass_task_Request).enqueue(new Callback<GetClassTaskResponse>() {
            @Override
            public void onResponse(Call<GetClassTaskResponse> call, Response<GetClassTaskResponse> response) {
                loader.setVisibility(View.GONE);
                GetClassTaskResponse getClassTaskResponse = response.body();
                if (getClassTaskResponse != null) {
                    {
                        if (getClassTaskResponse.isSuccess()) {
                            if (!getClassTaskResponse.getParameters().isEmpty()) {
                                // The labels passed here are filled by GetSingleVideo, so this
                                // needs that response first, as happens when GetSingleVideo calls
                                // it.
                                QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(SubjectiveDetailScreen.this, getClassTaskResponse.getParameters(), chapter_name, part, classes, postedDate, subject, topic, sectionID, standardID, UserID);
                                recyclerView.setAdapter(questionPaperAdapter);
                                recyclerView.setVisibility(View.VISIBLE);
                                NoDATAtV.setVisibility(View.GONE);
                            } else {
                                NoDATAtV.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                Toast.makeText(SubjectiveDetailScreen.this, getClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            NoDATAtV.setVisibility(View.VISIBLE);
                            try {
                                Toast.makeText(SubjectiveDetailScreen.this, getClassTaskResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<GetClassTaskResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Same shape as GetClassTasks but reads the session id fresh from preference key "1", uses
     * SBAskQuetionAdapter, and writes the server message into NoDATAtV when the list is empty or
     * the server reports failure.
     */
    public void getQuestions() {
        loader.setVisibility(View.VISIBLE);
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        GetQuestionsRequest getQuestionsRequest = new GetQuestionsRequest(MyFunctions.getSharedPrefs(this, "1", ""), UserID, loginType, aKey);
        MyFunctions.getApi(this).getSubjectiveQuestionList(getQuestionsRequest).enqueue(new Callback<GetQuestionsResponse>() {
            @Override
            public void onResponse(Call<GetQuestionsResponse> call, Response<GetQuestionsResponse> response) {
                loader.setVisibility(View.GONE);
                GetQuestionsResponse getQuestionsResponse = response.body();
                if (getQuestionsResponse != null) {
                    if (getQuestionsResponse.isSuccess()) {
                        if (getQuestionsResponse.getParameters().isEmpty()) {
                            NoDATAtV.setText(getQuestionsResponse.getMessage());
                            NoDATAtV.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            SBAskQuetionAdapter sbAskQuetionAdapter = new SBAskQuetionAdapter(SubjectiveDetailScreen.this, getQuestionsResponse.getParameters(), chapter_name, part, classes, postedDate, subject, topic);
                            recyclerView.setAdapter(sbAskQuetionAdapter);
                            NoDATAtV.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        NoDATAtV.setText(getQuestionsResponse.getMessage());
                        NoDATAtV.setVisibility(View.VISIBLE);
                        Toast.makeText(SubjectiveDetailScreen.this, getQuestionsResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<GetQuestionsResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Entry point for callers that passes everything straight to GetCurrentDate; it declares
     * ParseException, but GetCurrentDate catches its own parse errors.
     */
    public void DueDate(String dueDate, String created_date, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String title, String description, String assignment_id, String type) throws ParseException {
        GetCurrentDate(dueDate, created_date, chapter_name, part, classes, postedDate, subject, topic, title, description, assignment_id, type);
    }

    /**
     * Deletes one question by id and, on success, reloads the questions tab through getQuestions
     * so the list reflects the removal; the server message is shown either way.
     */
    public void RemoveQuestions(final int questionid) {
        loader.setVisibility(View.VISIBLE);
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        // The int id is sent as its decimal string, for example 42 becomes "42".
        RemoveQuestionRequest removeQuestionRequest = new RemoveQuestionRequest(String.valueOf(questionid), UserID, loginType, aKey);
        MyFunctions.getApi(this).SBRemoveQuestion(removeQuestionRequest).enqueue(new Callback<RemoveQuestionResponse>() {
            @Override
            public void onResponse(Call<RemoveQuestionResponse> call, Response<RemoveQuestionResponse> response) {
                loader.setVisibility(View.GONE);
                RemoveQuestionResponse removeQuestionResponse = response.body();
                if (removeQuestionResponse != null) {
                    if (removeQuestionResponse.isSuccess()) {
                        getQuestions();
                        Toast.makeText(SubjectiveDetailScreen.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SubjectiveDetailScreen.this, removeQuestionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveQuestionResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Opens the attachment viewer for a single answer: type "staffquestion" with a blank
     * assignment id.
     */
    public void viewAttachment(int ans_id) {
        startActivity(new Intent(SubjectiveDetailScreen.this, SBViewAttachmentActivity.class)
                .putExtra("user_id", UserID)
                .putExtra("loginType", loginType)
                .putExtra("assignment_id", "")
                .putExtra("ans_id", String.valueOf(ans_id))
                .putExtra("type", "staffquestion")
        );
    }

    /**
     * Opens the same viewer for a whole assignment: type "staffassignment" with a blank answer id.
     */
    public void ViewAttachments(int assignmentid) {
        startActivity(new Intent(SubjectiveDetailScreen.this, SBViewAttachmentActivity.class)
                .putExtra("user_id", UserID)
                .putExtra("loginType", loginType)
                .putExtra("assignment_id", String.valueOf(assignmentid))
                .putExtra("ans_id", "")
                .putExtra("type", "staffassignment")
        );
    }

    /**
     * Stores the chosen option and its assignment for a later SubmitAssignments call; a new choice
     * overwrites the previous one.
     */
    public void mcq_id(String mcq_id1, String assignment_id) {
        mcq_id = mcq_id1;
        this.assignment_id = assignment_id;

    }

    /**
     * Sends the stored option as a multiple-choice answer; with no option chosen (mcq_id null) it
     * only shows a toast. On success the class-task list is reloaded so the row reflects the
     * submission.
     */
    public void SubmitAssignments() {
        if (mcq_id == null) {
            Toast.makeText(SubjectiveDetailScreen.this, "Select Any One Option", Toast.LENGTH_SHORT).show();
        } else {
            loader.setVisibility(View.VISIBLE);
            String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
            String aKey = MyFunctions.md5(MD5Format);
            // Text, file and name fields are left empty because only the option id is submitted.
            submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, "", "", mcq_id, aKey, UserID, loginType, "", "", "");
            MyFunctions.getApi(this).submitAggignment(submitAssignmentRequest).enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    loader.setVisibility(View.GONE);
                    SubmitAssignmentResponse submitAssignmentResponse = response.body();
                    if (submitAssignmentResponse != null) {
                        if (submitAssignmentResponse.isSuccess()) {
                            GetClassTasks();
                            Toast.makeText(SubjectiveDetailScreen.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SubjectiveDetailScreen.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    loader.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Records a "Started" status for the assignment and then opens the attachment viewer once the
     * server answers, whatever the HTTP status; on a network failure only the loader is hidden and
     * nothing opens.
     */
    public void AddStudentStatus(final int assignmentid) {
        loader.setVisibility(View.VISIBLE);
        String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
        String aKey = MyFunctions.md5(MD5Format);
        // assignmentid becomes a string by concatenation with "", for example 7 gives "7".
        AddStudentStatusRequest addStudentStatusRequest = new AddStudentStatusRequest(aKey, ONLINE_VIDEO_ID, UserID, loginType, "" + assignmentid, "Started");
        MyFunctions.getApi(this).AddStatus(addStudentStatusRequest).enqueue(new Callback<AddStudentStatusResponse>() {
            @Override
            public void onResponse(Call<AddStudentStatusResponse> call, Response<AddStudentStatusResponse> response) {
                loader.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    startActivity(new Intent(SubjectiveDetailScreen.this, SBViewAttachmentActivity.class)
                            .putExtra("user_id", UserID)
                            .putExtra("loginType", loginType)
                            .putExtra("assignment_id", String.valueOf(assignmentid))
                            .putExtra("ans_id", "")
                            .putExtra("type", "staffassignment")
                    );
                } else {
                    startActivity(new Intent(SubjectiveDetailScreen.this, SBViewAttachmentActivity.class)
                            .putExtra("user_id", UserID)
                            .putExtra("loginType", loginType)
                            .putExtra("assignment_id", String.valueOf(assignmentid))
                            .putExtra("ans_id", "")
                            .putExtra("type", "staffassignment")
                    );
                }
            }

            @Override
            public void onFailure(Call<AddStudentStatusResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Uploads the attachments in attachmentBeansList for one assignment. Offline it only shows an
     * info dialog. Online it encodes each attachment file to Base64, joins the values into
     * comma-separated strings, sends them and shows a spinner until the reply; success reloads the
     * class tasks, while an unsuccessful reply closes the screen.
     */
    public void SubmitAAssignments(final String assignment_id) {

        // Checked before anything is built, so offline the attachment list is never read.
        if (MyFunctions.isNetworkAvailable(this)) {
            // setMax(100) has no visible effect because the dialog uses the spinner style.
            final ProgressDialog progressDoalog = new ProgressDialog(this);
            progressDoalog.setMax(100);
            progressDoalog.setMessage("Submitting the answer please wait don't leave this page....");
            progressDoalog.setTitle("Submitting answer");
            progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDoalog.show();
            String MD5Format = "API_SALT_PLACEHOLDER" + UserID;
            String aKey = MyFunctions.md5(MD5Format);

            // New lists per call so values from an earlier submission are not sent again.
            fileBase65 = new ArrayList<String>();
            fileExtensions = new ArrayList<String>();
            fileName = new ArrayList<String>();
            // Each stored attachment_url_base_64 is read as a file path and encoded by
            // MyFunctions.getBase64Encode; the three lists stay aligned by index.
            for (int a = 0; a < attachmentBeansList.size(); a++) {
                fileBase65.add(MyFunctions.getBase64Encode(new File(attachmentBeansList.get(a).getAttachment_url_base_64())));
                fileExtensions.add(attachmentBeansList.get(a).getExtension_type());
                fileName.add(attachmentBeansList.get(a).getAttachment_name());
            }

            Log.d("SubmitAssignments", attachmentBeansList.size() + "");

            Log.d("SubmitAssignments", fileBase65.size() + "");

            Log.d("SubmitAssignments", fileExtensions.size() + "");

            Log.d("SubmitAssignments", fileName.size() + "");
            if (loginType.equals("4")) {
                // List.toString gives "[a, b]"; removing brackets and spaces yields "a,b". Spaces
                // inside values are removed as well, so names "my file.pdf" and "b.png" become
                // "myfile.pdf,b.png".
                submitAssignmentRequest = new SubmitAssignmentRequest(ONLINE_VIDEO_ID, assignment_id, " please Check the attachment ", "", "", aKey, UserID, "4"
                        , fileBase65.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileExtensions.toString().replace("[", "").replace("]", "").replace(" ", ""),
                        fileName.toString().replace("[", "").replace("]", "").replace(" ", ""));
            }

            MyFunctions.getApi(this).SbsubmitAggignment(submitAssignmentRequest).enqueue(new Callback<SubmitAssignmentResponse>() {
                @Override
                public void onResponse(Call<SubmitAssignmentResponse> call, Response<SubmitAssignmentResponse> response) {
                    // The spinner is dismissed on every reply, successful or not.
                    progressDoalog.dismiss();
                    SubmitAssignmentResponse submitAssignmentResponse = response.body();
                    if (submitAssignmentResponse != null) {
                        if (submitAssignmentResponse.isSuccess()) {
                            GetClassTasks();
                            Toast.makeText(SubjectiveDetailScreen.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            // An unsuccessful reply closes the screen before the toast, so the
                            // message appears over the previous screen.
                            finish();
                            Toast.makeText(SubjectiveDetailScreen.this, submitAssignmentResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitAssignmentResponse> call, Throwable t) {
                    // A network failure only dismisses the spinner; the local rows stay as they
                    // were, so the user can submit again.
                    progressDoalog.dismiss();
                }
            });
        } else {
            // Offline: the answer rows are already in the local table, so the dialog only asks the
            // user to turn on the internet and submit again.
            final Dialog dialog = new Dialog(SubjectiveDetailScreen.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.item_due_date_dialog);
            TextView ContentTv = dialog.findViewById(R.id.ContentTv);
            TextView tv_toolbar_title = dialog.findViewById(R.id.tv_toolbar_title);
            tv_toolbar_title.setText("Info");
            TextView OkBtn = dialog.findViewById(R.id.OkBtn);
            ContentTv.setText("Your Answer is saved , Turn on the Internet to Submit the answer ");
            OkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
