/*
 * Runs a timed multiple-choice test screen in one of two modes, chosen by the "type" intent extra.
 * For "online_test", questions are first rebuilt from locally stored rows for test_id; when no
 * rows match, they are fetched from the server and stored, and each answer choice is written back
 * to the local table. For any other type, chapter questions come from a second API and answers are
 * kept only on the in-memory beans. In both modes a ViewPager of question fragments reports
 * choices through onSelectAnswer. A CountDownTimer started after the questions load feeds hour,
 * mins and seconds, which submitTest parses to work out elapsed time, so submission relies on the
 * timer having ticked at least once. submitTest posts the answers and then opens
 * SmartScoreActivity or closes the screen.
 */
package com.normenia.student.students_new;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoualy.stepperindicator.StepperIndicator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineTest.LocalDb.RoomData.DatabaseClient;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTable;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTableDao;
import com.normenia.OnlineTest.LocalDb.TestAnswersDbHelper;
import com.normenia.OnlineTest.LocalDb.TestData;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.adapter.ViewPagerAdapter;
import com.normenia.api.request.GetTestQuestionsRequest;
import com.normenia.api.request.SubmitOnlineClassTestRequest;
import com.normenia.api.response.SubmitOnlineClassTestResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Request.SubmitChapterTestRequest;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.normenia.student.students_new.students_adapter.QuizViewpagerAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Question fragments call back into this activity through QuestionsInterface.onSelectAnswer with a
 * page index and an option index. The activity turns those calls into stored rows or in-memory
 * flags, depending on the mode.
 */
public class QuizActivity extends BaseActivity implements QuestionsInterface {
    /**
     * The views below are injected by ButterKnife.bind in onCreate from activity_quiz, so they are
     * null until setContentView and bind have both run.
     */
    @BindView(R.id.rlTopBar)
    LinearLayout rlTopBar;
    @BindView(R.id.progresbar)
    ProgressBar progresbar;
    @BindView(R.id.card_previous)
    CardView card_previous;
    @BindView(R.id.card_submit)
    CardView card_submit;
    @BindView(R.id.card_next)
    CardView card_next;
    @BindView(R.id.txt_marks)
    TextView txt_marks;
    @BindView(R.id.txt_minute)
    TextView txt_minute;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.txt_question)
    TextView txt_question;

    @BindView(R.id.txt_end)
    TextView txt_end;


    @BindView(R.id.viewpager_quiz)
    ViewPager pager;
    @BindView(R.id.stepper_indicator)
    StepperIndicator stepperIndicator;
    @BindView(R.id.txt_attachment)
    Button txt_attachment;
    @BindView(R.id.lay_no_item)
    LinearLayout lay_no_item;
    @BindView(R.id.lay_test)
    LinearLayout lay_test;
    @BindView(R.id.title_TV)
    TextView titleTV;
    @BindView(R.id.NameTv)
    TextView NameTv;
    @BindView(R.id.StudentProfileImg)
    ImageView StudentProfileImg;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.QuestionCountTv)
    TextView QuestionCountTv;
    /**
     * Holds the question set currently on screen: the body of either API response, or a wrapper
     * rebuilt from local rows. Every page-change listener reads attachments from it by page index,
     * so it must be assigned before the pager adapter is set.
     */
    ChapterQuestionsResponse chapterQuestionsResponse;
    /**
     * Questions from a server response. In chapter mode it is also where selections are recorded
     * and what submitTest reads. In online mode submitTest uses its i-th entry to bound the option
     * loop for the i-th stored row.
     */
    public List<ChapterQuestionsResponse.ParametersBean> parameters;
    /**
     * DbList holds the beans rebuilt from stored rows whose test id equals test_id, in the order
     * the rows were returned. It is the same list the pager adapter receives in offline loading.
     */
    public List<ChapterQuestionsResponse.ParametersBean> DbList, UpdatedList ;
    String chapter_name;
    String[] rank;
    int[] flag;
    String[] country;
    String[] population;
    private static final String TAG = "QuizActivity";
    /**
     * The remaining-time parts written by each timer tick as plain decimal strings (no zero
     * padding). submitTest parses all three, so they stay null until the first onTick has run.
     */
    String seconds;
    String mins;
    String hour;
    /**
     * questionAnswerList is a snapshot of every stored question row, for all tests. It is reloaded
     * after fetch, insert and each answer update. SubmitList and SelectedList are rebuilt from it
     * by filtering on test_id whenever a submit or a selection happens.
     */
    private List<QuestionAnswerTable> questionAnswerList, SubmitList, SelectedList;
    private QuestionAnswerTableDao questionAnswerTableDao;
    TestAnswersDbHelper testAnswersDbHelper;
    /**
     * time_allowed is the whole test length in seconds, as a string from the intent. It is parsed
     * by startCountDown for the timer and by submitTest for elapsed time. is_shuffle is forwarded
     * unchanged in the online question request.
     */
    String time_allowed,is_shuffle;
    TestData testData;
    GetDashboardResponse.Parameter dashboard;
    /**
     * test_id starts at "0" but is replaced by the intent extra in onCreate. ServerType is
     * "offline" when questions were rebuilt from local rows and "online" once a server fetch
     * succeeds. submitTest uses it to choose which list bounds each option loop.
     */
    String test_id = "0",ServerType;
    SubmitOnlineClassTestRequest submitOnlineClassTestRequest;
    String type;
    String UserID;
    /**
     * Kept so the timer can be cancelled in onDestroy and after a successful chapter submission.
     * Otherwise its onFinish would call submitTest a second time.
     */
    CountDownTimer countDownTimer;
    /**
     * Attachment URLs for the page now shown, consumed by the gallery dialog in viewAttachment().
     * The page listeners replace it with a new list on every page selection.
     */
    ArrayList<String> arrayImageList = new ArrayList<>();
    ViewPager viewPager_attach;
    /**
     * Last bean rebuilt from a stored row, reused by each iteration of the conversion loop in
     * FetchDataFromLocalDB before it is appended to DbList.
     */
    ChapterQuestionsResponse.ParametersBean loadQuestionBeam;
    /**
     * Player for the latest spoken time warning. Each warning creates a new player and assigns it
     * here.
     */
    MediaPlayer mp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        // The DAO is fetched before any background task starts, because insertToLocalDB,
        // FetchDataFromLocalDB and updateAnswer all use this field from worker threads.
        questionAnswerTableDao = DatabaseClient.getInstance(this).getAppDatabase().questionAnswerTableDao();
        UserID = MyFunctions.getSharedPrefs(QuizActivity.this, "from_user_id", "");
        // The epoch-seconds value is only written to the log and plays no further part.
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->"+ts);
        // test_id comes from the launching intent and is used both to filter stored rows and in
        // every request and submission.
        if (getIntent() != null){
            test_id = getIntent().getStringExtra("test_id");
        }
        try {
            is_shuffle = getIntent().getStringExtra("is_shuffle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        time_allowed = getIntent().getStringExtra("time_allowed");
        // type is dereferenced with equals at the mode branch below, in onSelectAnswer, in
        // submitTest and on every timer tick, so the launching intent must supply it.
        type = getIntent().getStringExtra("type");
         Log.d("timegiven", time_allowed + "");
        // The chapter name saved in shared preferences becomes the toolbar title. The student line
        // combines the saved name and roll number as "name(roll)".
        chapter_name = MyFunctions.getSharedPrefs(getApplicationContext(), "chapter_name", "");
        titleTV.setText(chapter_name);
        Log.d("vdfvdffd", test_id + " hai");
        NameTv.setText(MyFunctions.getSharedPrefs(this, "name", "s") + "(" + MyFunctions.getSharedPrefs(this, "Student_roll_number", "") + ")");
        // Glide decodes the profile image as a bitmap. The overridden setResource wraps that
        // bitmap in a circular RoundedBitmapDrawable before it is shown, so the avatar is drawn
        // round instead of square.
        Glide.with(this).load(MyFunctions.getSharedPrefs(this, "imagePath", "")).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(StudentProfileImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                StudentProfileImg.setImageDrawable(circularBitmapDrawable);
            }
        });
        Log.d("onCreate", MyFunctions.getSharedPrefs(this, "Student_image", ""));

        // Chapter mode loads questions from the API right away and wires the back arrow and the
        // attachment gallery. Online mode hides the back arrow, marks the source as offline and
        // checks local storage first, which may in turn fall back to the server.
        if (!type.equals("online_test")) {

            txt_end.setVisibility(View.GONE);
            loadQuestionList();
            // onBackPressed is overridden further down with an empty body, so this tap reaches
            // that empty method.
            ivNavImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Opens the multi-image gallery built from arrayImageList. In chapter mode this
            // listener is not replaced by the page listener, which only updates arrayImageList.
            txt_attachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    viewAttachment();
                }
            });
        } else {
            txt_end.setVisibility(View.GONE);
            ivNavImage.setVisibility(View.GONE);
            // This value holds unless FetchDataFromLocalDB finds no matching rows and
            // getOnlineTestQuestions then succeeds, which switches it to "online".
            ServerType = "offline";
            FetchDataFromLocalDB();
            // The back arrow is hidden in this mode, and this empty listener makes a tap on it do
            // nothing.
            ivNavImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // Submitting asks for confirmation first. Only the SUBMIT button calls submitTest; RESUME
        // has no listener and just closes the dialog.
        card_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(QuizActivity.this)
                        .setTitle("Finish test")
                        .setMessage("You cannot resume once you submit.Are you sure you want to submit this test ?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                submitTest();
                            }
                        })

                        // A null listener allows the button to dismiss the dialog and take no further action.
                        .setNegativeButton("RESUME", null)
                        .show();
            }
        });
    }

    private void initObjects() {

        testAnswersDbHelper = new TestAnswersDbHelper(this);
        testData = new TestData();
    }

    /**
     * Fetches the questions for test_id from the server and, when the response is good, stores
     * them locally if needed. It then fills the pager and starts the timer. Either kind of failure
     * shows the empty-state layout instead.
     */
    public void getOnlineTestQuestions() {

        progresbar.setVisibility(View.VISIBLE);
        // The access key is the MD5 hash of a fixed prefix joined to UserID, so the request
        // depends on the saved "from_user_id" value.
        String access_key = MyFunctions.md5("ACCESS_KEY_SALT_PLACEHOLDER" + UserID);
        GetTestQuestionsRequest getTestQuestionsRequest = new GetTestQuestionsRequest(access_key,test_id,UserID,is_shuffle);
        // Retrofit runs the call in the background and delivers onResponse and onFailure on the
        // main thread, which is why the views can be touched directly inside them.
        MyFunctions.getApi(QuizActivity.this).GET_TEST_QUESTIONS_RESPONSE_CALL(getTestQuestionsRequest).enqueue(new Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {
                if (response != null && response.isSuccessful()) {
                    chapterQuestionsResponse = response.body();
                    Log.d("onResponse",new Gson().toJson(chapterQuestionsResponse));
                    // A transport-level success whose body reports isSuccess false is treated the
                    // same as an HTTP error: lay_no_item is shown and lay_test is hidden.
                    if (response.body().isSuccess()) {
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);
                        ServerType = "online";
                        parameters = chapterQuestionsResponse.getParameters();
                        // questionAnswerList was loaded by FetchDataFromLocalDB before this method
                        // is reached. With rows present, only the first server question's test id
                        // is compared with the first stored row's. For example, stored rows
                        // starting with test "12" against a response for test "15" are inserted; a
                        // response that also starts with "12" is not stored again.
                        if (questionAnswerList.size() != 0){
                            Log.d(TAG, "onResponse: "+questionAnswerList.size());
                            Log.d(TAG, "onResponse: "+questionAnswerList.get(0).getTestId());
                            if (parameters != null && parameters.size() != 0){
                                Log.d(TAG, "onResponse: "+parameters.size());
                                Log.d(TAG, "onResponse: "+parameters.get(0).getTest_id());
                                if (!parameters.get(0).getTest_id().equals(questionAnswerList.get(0).getTestId())){
                                    insertToLocalDB(parameters);
                                    Log.d(TAG, "onResponse 11111");
                                }else {
                                    Log.d(TAG, "onResponse 22222");
                                }
                            }
                        }else {

                            // Local storage is empty, so the whole response is stored.
                            // insertToLocalDB then reloads questionAnswerList, which
                            // onSelectAnswer and submitTest need in order to find this test's
                            // rows.
                            insertToLocalDB(parameters);
                        }
                            // Sets up the attachment button for the first question and seeds
                            // arrayImageList with its first URL. An empty question list makes
                            // get(0) throw, which is logged here so the rest of the setup still
                            // runs.
                            try {
                                if (chapterQuestionsResponse.getParameters().get(0).getAttachment() != null){
                                if (chapterQuestionsResponse.getParameters().get(0).getAttachment().size() > 0 ){
                                    txt_attachment.setVisibility(View.VISIBLE);
                                    Log.d("onResponse","inside");
                                    arrayImageList= new ArrayList<>();
                                    arrayImageList.add(chapterQuestionsResponse.getParameters().get(0).getAttachment().get(0).getAttachment_url());
                                }else {
                                    txt_attachment.setVisibility(View.GONE);
                                    Log.d("onResponse","inside-out");
                                }
                                }else {
                                    txt_attachment.setVisibility(View.GONE);
                                    Log.d("onResponse","out");
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.d("onResponse",e.getLocalizedMessage());
                            }
                        // Each question starts unanswered. submitTest reads this flag in chapter
                        // mode, and the online listener relies on the pager being built from these
                        // same beans.
                        for (int i=0;i<parameters.size();i++){
                            parameters.get(i).setAnswerSelected(false);
                            Log.d("TAG", "onResponse:before-Apply "+parameters.size());
                        }


                        // The adapter shares the response's own list. The off-screen limit equals
                        // the question count, so every question fragment stays alive and keeps its
                        // state while the student pages back and forth.
                        pager.setAdapter(new QuizViewpagerAdapter(getSupportFragmentManager(), chapterQuestionsResponse.getParameters()));
                        pager.setOffscreenPageLimit(chapterQuestionsResponse.getParameters().size());

                        // The countdown starts only after the pager has content, so a failed load
                        // never starts the timer or triggers an automatic submit.
                        startCountDown();

                    } else {
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                } else {

                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }

                progresbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("onFailure", "" + t.getMessage());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });
        // This listener is registered before the response arrives. It only fires once onResponse
        // sets the adapter, by which point parameters is filled.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                // onPageScrolled fires repeatedly during a swipe, with position being the page on
                // the left, so the header follows the drag. For example, with 5 questions and
                // position 4, next is hidden and submit is shown.
                txt_question.setText("" + Html.fromHtml(parameters.get(position).getStatement()));
                txt_marks.setText("marks : " + parameters.get(position).getMarks());
                QuestionCountTv.setText((position+1)+".");
                // Replaces the attachment button's action with a single-image viewer for this
                // page's first attachment. On pages without attachments the old listener stays,
                // but onPageSelected hides the button.
                if (parameters.get(position).getAttachment() != null && parameters.get(position).getAttachment().size() > 0) {
                    txt_attachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            viewAttachment(parameters.get(position).getAttachment().get(0).getAttachment_url());
                        }
                    });

                }
                // Previous is made INVISIBLE rather than GONE on the first page, so it keeps its
                // space in the bottom bar. Next and submit swap with GONE.
                if (position == 0) {
                    card_previous.setVisibility(View.INVISIBLE);
                } else {
                    card_previous.setVisibility(View.VISIBLE);
                }

                if (position == parameters.size() - 1) {
                    card_next.setVisibility(View.GONE);
                    card_submit.setVisibility(View.VISIBLE);
                } else {
                    card_submit.setVisibility(View.GONE);
                    card_next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);

                    if (chapterQuestionsResponse.getParameters().get(position).getAttachment() != null){
                        Log.d("onPageSelected", "onPageSelected: size-->" + chapterQuestionsResponse.getParameters().get(position).getAttachment().size());
                    if (chapterQuestionsResponse.getParameters().get(position).getAttachment().size() > 0) {

                        txt_attachment.setVisibility(View.VISIBLE);
                        arrayImageList = new ArrayList<>();
                        for (ChapterQuestionsResponse.ParametersBean.AttachmentBean bean : chapterQuestionsResponse.getParameters().get(position).getAttachment()) {
                            Log.d("image_url", "onResponse:image_URL-->" + bean.getAttachment_url());
                            arrayImageList.add(bean.getAttachment_url());
                        }
                    } else {
                        txt_attachment.setVisibility(View.GONE);
                    }
                } else {
                    txt_attachment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Writes each server question as one row, converting the answer and attachment lists to JSON
     * strings so the table stores them as text. FetchDataFromLocalDB and onSelectAnswer parse them
     * back with Gson.
     */
    private void insertToLocalDB(final List<ChapterQuestionsResponse.ParametersBean> list) {
        try {
            // The inserts run in doInBackground, off the main thread, and the follow-up reload
            // runs from onPostExecute, which is on the main thread.
            class insertREC extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {

                   for (ChapterQuestionsResponse.ParametersBean bean: list){
                       QuestionAnswerTable questionAnswerTable = new QuestionAnswerTable(bean.getQues_id(),bean.getClass_id(),bean.getSubject_id(),bean.getSub_subject_id(),bean.getChapter_id(),
                               bean.getTopic_id(),bean.getStatement(),bean.getType_id(),bean.getDiffuculty_level_id(),bean.getCorrect_answer_id()
                               , bean.getAdded_at(),bean.getUpdated_at(),bean.getIs_active(),bean.getDifficulty_title(), bean.getMarks(),bean.getAllowed_time_in_sec()
                               ,bean.getTest_id(),bean.getTest_name(),bean.getType(),bean.getUnit_id(),bean.getIs_published(),bean.getPublish_date(),bean.getDescription()
                               ,bean.getTime_allowed(),bean.getIs_time_bonus(),bean.getAccuracy_percentage(),bean.getNegative_making(),new Gson().toJson(bean.getAnswer()),
                                new Gson().toJson(bean.getAttachment()));
                             // One insert per bean. The row keeps the bean's test id, which all
                             // later filtering on test_id depends on.
                             questionAnswerTableDao.insert(questionAnswerTable);
                   }

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // The reload starts only after every insert has finished, so the new
                    // questionAnswerList contains this test's rows.
                    getAllQuestionandAnswerDataFromLocalDB();
                }
            }
            insertREC fetchData = new insertREC();
            fetchData.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads all stored rows in the background, then on the main thread keeps those for test_id and
     * rebuilds beans from them. If any match, it shows them and starts the timer without a network
     * call; otherwise it falls back to getOnlineTestQuestions.
     */
    private void FetchDataFromLocalDB() {
        try{

            class GetData extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    questionAnswerList = questionAnswerTableDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d(TAG, "onPostExecute: "+questionAnswerList.size());
                // Both an empty table and a table holding only other tests' rows lead to the
                // server fetch below.
                if (questionAnswerList.size() != 0){
                    DbList = new ArrayList<>();
                    for (int i=0;i<questionAnswerList.size();i++){
                        // Rows are matched on test id with equals against test_id, so an extra
                        // missing from the intent would make this call throw.
                        if (test_id.equals(questionAnswerList.get(i).getTestId())){
                            List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerList;
                            List<ChapterQuestionsResponse.ParametersBean.AttachmentBean> attachmentList;
                             // A TypeToken is needed because a generic List type cannot be passed
                             // to Gson as a plain class; it restores the JSON stored by
                             // insertToLocalDB into typed lists.
                             answerList =   new Gson().fromJson(questionAnswerList.get(i).getAnswer(), new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {}.getType());
                             attachmentList = new Gson().fromJson(questionAnswerList.get(i).getAttachment(), new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AttachmentBean>>() {}.getType());
                            // The rebuilt bean carries the stored answerSelected flag and the
                            // answer JSON that updateAnswer rewrote. Choices made before the
                            // screen was reopened come back with the bean.
                            loadQuestionBeam = new ChapterQuestionsResponse.ParametersBean(questionAnswerList.get(i).getQuesId(),questionAnswerList.get(i).getClassId(),questionAnswerList.get(i).getSubjectId(),
                                    questionAnswerList.get(i).getSubSubjectId(),questionAnswerList.get(i).getChapterId(), questionAnswerList.get(i).getTopicId(), questionAnswerList.get(i).getStatement(),
                                    questionAnswerList.get(i).getTypeId(), questionAnswerList.get(i).getDiffucultyLevelId(), questionAnswerList.get(i).getCorrectAnswerId(), questionAnswerList.get(i).getAddedAt(),
                                    questionAnswerList.get(i).getUpdatedAt(),  questionAnswerList.get(i).getIsActive(),
                                    questionAnswerList.get(i).getDifficultyTitle(),
                                    questionAnswerList.get(i).getMarks(),
                                    questionAnswerList.get(i).getAllowedTimeInSec(),
                                    questionAnswerList.get(i).getTestId(),
                                    questionAnswerList.get(i).getTestName(),
                                    questionAnswerList.get(i).getType(),
                                    questionAnswerList.get(i).getUnitId(), questionAnswerList.get(i).getIsPublished(), questionAnswerList.get(i).getPublishDate(), questionAnswerList.get(i).getDescription(),
                                    questionAnswerList.get(i).getTimeAllowed(), questionAnswerList.get(i).getIsTimeBonus(), questionAnswerList.get(i).getAccuracyPercentage(), questionAnswerList.get(i).getNegativeMaking(),
                                    answerList,
                                    attachmentList, questionAnswerList.get(i).getAnswerSelected()
                                    );
                            DbList.add(loadQuestionBeam);

                        }
                    }
                    // A wrapper response is built around DbList, so the page listeners that read
                    // chapterQuestionsResponse work the same way as in the server path.
                    if (DbList.size() > 0){
                        chapterQuestionsResponse = new ChapterQuestionsResponse();
                        chapterQuestionsResponse.setParameters(DbList);
                        Log.d("onPostExecute",new Gson().toJson(chapterQuestionsResponse));
                        try {
                            if (chapterQuestionsResponse.getParameters().get(0).getAttachment() != null){
                                if (chapterQuestionsResponse.getParameters().get(0).getAttachment().size() > 0 ){
                                    txt_attachment.setVisibility(View.VISIBLE);
                                    Log.d("onResponse","inside");
                                    arrayImageList= new ArrayList<>();
                                    arrayImageList.add(chapterQuestionsResponse.getParameters().get(0).getAttachment().get(0).getAttachment_url());
                                }else {
                                    txt_attachment.setVisibility(View.GONE);
                                    Log.d("onResponse","inside-out");
                                }
                            }else {
                                txt_attachment.setVisibility(View.GONE);
                                Log.d("onResponse","out");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("onResponse",e.getLocalizedMessage());
                        }
                        // As in the server path, the off-screen limit equals the question count,
                        // so no question fragment is destroyed while paging.
                        pager.setAdapter(new QuizViewpagerAdapter(getSupportFragmentManager(), chapterQuestionsResponse.getParameters()));
                        pager.setOffscreenPageLimit(chapterQuestionsResponse.getParameters().size());

                        startCountDown();
                        // This listener is registered only after the adapter is set, and it reads
                        // DbList. ServerType stays "offline", so submitTest also bounds its option
                        // loops with DbList.
                        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                                txt_question.setText("" + Html.fromHtml(DbList.get(position).getStatement()));
                                txt_marks.setText("marks : " + DbList.get(position).getMarks());
                                QuestionCountTv.setText((position+1)+".");
                                if (DbList.get(position).getAttachment() != null && DbList.get(position).getAttachment().size() > 0) {
                                    txt_attachment.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            viewAttachment(DbList.get(position).getAttachment().get(0).getAttachment_url());
                                        }
                                    });

                                }
                                if (position == 0) {
                                    card_previous.setVisibility(View.INVISIBLE);
                                } else {
                                    card_previous.setVisibility(View.VISIBLE);
                                }

                                // For example, with 3 stored questions, position 2 shows submit
                                // and hides next. Any lower position shows next and hides submit.
                                if (position == DbList.size() - 1) {
                                    card_next.setVisibility(View.GONE);
                                    card_submit.setVisibility(View.VISIBLE);
                                } else {
                                    card_submit.setVisibility(View.GONE);
                                    card_next.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onPageSelected(int position) {

                                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);

                                if (chapterQuestionsResponse.getParameters().get(position).getAttachment() != null){
                                    Log.d("onPageSelected", "onPageSelected: size-->" + chapterQuestionsResponse.getParameters().get(position).getAttachment().size());
                                    if (chapterQuestionsResponse.getParameters().get(position).getAttachment().size() > 0) {

                                        txt_attachment.setVisibility(View.VISIBLE);
                                        arrayImageList = new ArrayList<>();
                                        for (ChapterQuestionsResponse.ParametersBean.AttachmentBean bean : chapterQuestionsResponse.getParameters().get(position).getAttachment()) {
                                            Log.d("image_url", "onResponse:image_URL-->" + bean.getAttachment_url());
                                            arrayImageList.add(bean.getAttachment_url());
                                        }
                                    } else {
                                        txt_attachment.setVisibility(View.GONE);
                                    }
                                } else {
                                    txt_attachment.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                    }else {
                        // Stored rows exist but none belong to this test, so the questions come
                        // from the server.
                        getOnlineTestQuestions();
                    }
                }else {
                    getOnlineTestQuestions();
                }
                }
            }
            GetData getData = new GetData();
            getData.execute();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reloads every stored row into questionAnswerList in the background. It runs after
     * insertToLocalDB so that later selections and the submit can find this test's rows.
     */
    private void getAllQuestionandAnswerDataFromLocalDB() {
        try {
            class GetData extends AsyncTask<Void, Void, Void> {

                @Override
                protected Void doInBackground(Void... voids) {
                    questionAnswerList = questionAnswerTableDao.getAll();
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Log.d(TAG, "onPostExecute: "+questionAnswerList.size());

                }
            }
            GetData getData = new GetData();
            getData.execute();
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Chapter-mode loading: it uses the second API with a request built from the context and
     * test_id, stores nothing locally, and keeps all selections on the returned beans.
     */
    private void loadQuestionList() {
        progresbar.setVisibility(View.VISIBLE);

        MyFunctions.getSmartClassApi(this).getChapterQuestions(new ChapterTetQuestionRequest(QuizActivity.this, test_id)).enqueue(new Callback<ChapterQuestionsResponse>() {
            @Override
            public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {
                if (response != null && response.isSuccessful()) {
                    chapterQuestionsResponse = response.body();
                    if (response.body().isSuccess()) {
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);
                        // parameters and chapterQuestionsResponse share one list here, so
                        // selections written in onSelectAnswer are what submitTest reads.
                        parameters = chapterQuestionsResponse.getParameters();
                        try {
                            if (chapterQuestionsResponse.getParameters().get(0).getAttachment() != null){
                                if (chapterQuestionsResponse.getParameters().get(0).getAttachment().size() > 0 ){
                                    txt_attachment.setVisibility(View.VISIBLE);
                                    Log.d("onResponse","inside");
                                    arrayImageList= new ArrayList<>();
                                    arrayImageList.add(chapterQuestionsResponse.getParameters().get(0).getAttachment().get(0).getAttachment_url());
                                }else {
                                    txt_attachment.setVisibility(View.GONE);
                                    Log.d("onResponse","inside-out");
                                }
                            }else {
                                txt_attachment.setVisibility(View.GONE);
                                Log.d("onResponse","out");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Log.d("onResponse",e.getLocalizedMessage());
                        }
                        for (int i=0;i<parameters.size();i++){
                            parameters.get(i).setAnswerSelected(false);
                            Log.d("TAG", "onResponse:before-Apply "+parameters.size());
                        }

                        // The marks label shows the number of questions, not a per-question mark;
                        // 10 questions display "marks : 10".
                        txt_marks.setText("marks : " + parameters.size());

                        // All question fragments are kept in memory, as in the other paths, then
                        // the timer starts.
                        pager.setAdapter(new QuizViewpagerAdapter(getSupportFragmentManager(), chapterQuestionsResponse.getParameters()));
                        pager.setOffscreenPageLimit(chapterQuestionsResponse.getParameters().size());
                        startCountDown();


                    } else {
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                } else {

                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }

                progresbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                Log.d("IStudySubjectChapters", t.toString());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });

        // Unlike the online listeners, this one updates only the question text and the navigation
        // buttons, leaving the marks label and the question counter unchanged while paging.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

                txt_question.setText("" + Html.fromHtml(parameters.get(position).getStatement()));

                if (position == 0) {
                    card_previous.setVisibility(View.INVISIBLE);
                } else {
                    card_previous.setVisibility(View.VISIBLE);
                }

                if (position == parameters.size() - 1) {
                    card_next.setVisibility(View.GONE);
                    card_submit.setVisibility(View.VISIBLE);
                } else {
                    card_submit.setVisibility(View.GONE);
                    card_next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "onPageSelected: page-select-->" + position);
                // Rebuilds the gallery list for the selected page, or hides the attachment button
                // when the page has none or its attachment list is null.
                if (chapterQuestionsResponse.getParameters().get(position).getAttachment() != null){
                Log.d("onPageSelected", "onPageSelected: size-->" + chapterQuestionsResponse.getParameters().get(position).getAttachment().size());
                if (chapterQuestionsResponse.getParameters().get(position).getAttachment().size() > 0) {
                    if (position == 0){
                        txt_attachment.setVisibility(View.VISIBLE);
                    }
                    txt_attachment.setVisibility(View.VISIBLE);
                    arrayImageList = new ArrayList<>();
                    for (ChapterQuestionsResponse.ParametersBean.AttachmentBean bean : chapterQuestionsResponse.getParameters().get(position).getAttachment()) {
                        Log.d("image_url", "onResponse:image_URL-->" + bean.getAttachment_url());
                        arrayImageList.add(bean.getAttachment_url());
                    }
                } else {
                    txt_attachment.setVisibility(View.GONE);
                }
            }else {
                    txt_attachment.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Called by a question fragment with zero-based question and option indexes. Online mode
     * rewrites the stored row for that question; any other mode edits the in-memory bean. In both
     * modes exactly the chosen option ends up with is_selected true.
     */
    @Override
    public void onSelectAnswer(int questionNo, int answerNo ) {

        if (type.equals("online_test")){
            // The stored rows for this test are picked out in the order the DAO returned them.
            // questionNo is assumed to index them the same way the pager indexes its pages.
            SelectedList = new ArrayList<>();
            for (int i = 0; i < questionAnswerList.size(); i++) {
                if (test_id.equals(questionAnswerList.get(i).getTestId())) {
                    SelectedList.add(questionAnswerList.get(i));
                }
            }
            QuestionAnswerTable data = SelectedList.get(questionNo);
            // The answer JSON is parsed fresh from the row, so the update is built from stored
            // state rather than from the fragment's bean.
            List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerList = new Gson().fromJson(data.getAnswer(), new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {}.getType()); // Parsing the Answer
            Log.d("onSelectAnswer",new Gson().toJson(answerList));
            // For example, answerNo 1 on four options gives false, true, false, false, which
            // clears any earlier choice for this question.
            for (int i = 0; i < answerList.size(); i++) {
                if (i == answerNo) {
                    answerList.get(i).setIs_selected(true);
                } else {
                    answerList.get(i).setIs_selected(false);
                }
            }
            // This sets the flag only on the in-memory row object. The stored flag is set by the
            // true argument that updateAnswer passes to the DAO.
            data.setAnswerSelected(true);
            Log.d("onSelectAnswer",new Gson().toJson(answerList));
            Log.d("onSelectAnswer",new Gson().toJson(data));
            updateAnswer(data.getQat_id(),new Gson().toJson(answerList),answerNo,questionNo);

        }else {

            // Chapter mode changes the shared bean list directly, and submitTest reads these same
            // beans.
            for (int i = 0; i < parameters.get(questionNo).getAnswer().size(); i++) {
                if (i == answerNo) {
                    parameters.get(questionNo).getAnswer().get(i).setIs_selected(true);
                } else {
                    parameters.get(questionNo).getAnswer().get(i).setIs_selected(false);
                }
            }
            Log.d("position", questionNo + "  " + answerNo);
            parameters.get(questionNo).setAnswerSelected(true);
            Log.d("onSelectAnswer",new Gson().toJson(parameters));
            checkAnswers();
        }

    }

    /**
     * Updates the row identified by qat_id with the new answer JSON and a selected flag of true on
     * a background thread. It then reloads all rows so that the next selection or submit sees the
     * change.
     */
    private void updateAnswer(final int qat_id, final String answerList, final int answerNo, final int questionNo) {

        try {
            class UpdateData extends AsyncTask<Void, Void, Void> {

                int isSucces = 9;

                @Override
                protected Void doInBackground(Void... voids) {
                    // The id is passed to the DAO as a string, and the selected flag is always
                    // true here, because this method runs only after an option has been picked.
                    questionAnswerTableDao.updateQuestionAnswer(String.valueOf(qat_id), answerList, true);
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    // AsyncTask.execute queues the reload on the default background executor. It
                    // starts only after the update has finished, because it is launched from
                    // onPostExecute.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            questionAnswerList = questionAnswerTableDao.getAll();
                            Log.d("run",new Gson().toJson(questionAnswerList));
                        }
                    });
                }
            }
            UpdateData updateData = new UpdateData();
            updateData.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void checkAnswers() {
        for (int i = 0; i < parameters.size(); i++) {
            parameters.get(i).getAnswerSelected().booleanValue();
        }
    }

    /**
     * ButterKnife binds these three views to this one method, and the view id decides the action.
     */
    @OnClick({R.id.card_next, R.id.card_previous, R.id.txt_end})
    public void OnClicks(View view) {

        switch (view.getId()) {
            case R.id.card_next:
                // ViewPager clamps the requested index to the valid page range, so stepping past
                // either end leaves the page unchanged. At the ends the buttons are hidden anyway.
                int nextPageNo = pager.getCurrentItem() + 1;
                pager.setCurrentItem(nextPageNo, true);
                break;
            case R.id.card_previous:
                int previousPageNo = pager.getCurrentItem() - 1;
                pager.setCurrentItem(previousPageNo, true);
                break;

            case R.id.txt_end:
                new AlertDialog.Builder(this)
                        .setTitle("Finish test")
                        .setMessage("You cannot resume once you submit.Are you sure you want to submit this test ?")

                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
                        .setPositiveButton("SUBMIT", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                submitTest();
                            }
                        })

                        // A null listener allows the button to dismiss the dialog and take no further action.
                        .setNegativeButton("RESUME", null)
                        .show();

                break;
        }
    }


    /**
     * Shows every URL in arrayImageList in a paged dialog with previous, next and close buttons.
     * It reflects the page that was last selected in the question pager.
     */
    private void viewAttachment() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.attachment_pop_up);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        viewPager_attach = dialog.findViewById(R.id.viewpager_attachment);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, arrayImageList);
        ImageView imageView= dialog.findViewById(R.id.imageView);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);

        final Button btn_previous = dialog.findViewById(R.id.btn_previous);
        final Button btn_next = dialog.findViewById(R.id.btn_next);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        // The dialog's previous and next buttons are shown or hidden as its pages scroll. With 3
        // images, position 0 hides previous and position 2 hides next; a single image hides both.
        viewPager_attach.setAdapter(viewPagerAdapter);
        viewPager_attach.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (position == 0) {
                    btn_previous.setVisibility(View.INVISIBLE);
                } else {
                    btn_previous.setVisibility(View.VISIBLE);
                }

                if (position == arrayImageList.size()-1 ) {
                    btn_next.setVisibility(View.INVISIBLE);
                }else {
                    btn_next.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Each arrow moves the attachment pager by one page from its current position through
        // getSlideItem.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int slideNextItem = getSlideItem(1);

                viewPager_attach.setCurrentItem(slideNextItem);
            }
        });

        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int slidePreviousItem = getSlideItem(-1);

                viewPager_attach.setCurrentItem(slidePreviousItem);
            }
        });

        dialog.show();
    }

    /**
     * Returns the attachment pager's current page plus the offset. For example, current page 1
     * with slide -1 gives 0.
     */
    private int getSlideItem(int slide) {
        return viewPager_attach.getCurrentItem() + slide;
    }

    /**
     * Builds one entry per question. An answered question gets is_answered 1 and the id of its
     * selected option; an unanswered one gets 0 and an empty id. It then computes elapsed seconds
     * and posts to the online or the chapter endpoint.
     */
    private void submitTest() {
        List<SubmitChapterTestRequest.AnswersBean> answersBeanList = new ArrayList<>();
        List<SubmitOnlineClassTestRequest.AnswerBean> answersBeans = new ArrayList<>();

        if (type.equals("online_test")){
            SubmitList = new ArrayList<>();

            // The stored rows, which updateAnswer keeps current, are the source of online answers.
            // Filtering by test_id keeps other tests' rows out of the submission.
            for (int i = 0; i < questionAnswerList.size(); i++) {
                if (test_id.equals(questionAnswerList.get(i).getTestId())) {
                    SubmitList.add(questionAnswerList.get(i));
                }
            }

            Log.d("submitTest", new Gson().toJson(SubmitList));
            // The i-th stored row for this test is matched by index with the i-th entry of
            // parameters or DbList, which only bounds the option loop. The answer ids themselves
            // come from the row's JSON.
            for (int i=0;i<SubmitList.size();i++){
                Log.d("submitTest", test_id);
                Log.d("submitTest", SubmitList.get(i).getTestId());
                SubmitOnlineClassTestRequest.AnswerBean answer = new SubmitOnlineClassTestRequest.AnswerBean();
                answer.setQuestion_id(SubmitList.get(i).getQuesId());
                Log.d("submitTest", SubmitList.get(i).getAnswerSelected().toString());
                if (SubmitList.get(i).getAnswerSelected()) {
                    answer.setIs_answered(1);
                    // ServerType names the list that was used to build the pager in this session.
                    // The server path fills parameters and the local path fills DbList.
                    if (ServerType.equals("online")){
                        for (int j=0;j<parameters.get(i).getAnswer().size();j++){
                            List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerList =new Gson().fromJson(SubmitList.get(i).getAnswer(), new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {}.getType());
                            // If several options were flagged, the last one wins. If none is
                            // flagged, the answer id stays at whatever the bean was created with.
                            if (answerList.get(j).getIs_selected()) {
                                answer.setAnswer_id(answerList.get(j).getAnswer_id());
                            }
                        }
                    }else {
                        for (int j=0;j<DbList.get(i).getAnswer().size();j++){
                            List<ChapterQuestionsResponse.ParametersBean.AnswerBean> answerList =new Gson().fromJson(SubmitList.get(i).getAnswer(), new TypeToken<List<ChapterQuestionsResponse.ParametersBean.AnswerBean>>() {}.getType());
                            if (answerList.get(j).getIs_selected()) {
                                answer.setAnswer_id(answerList.get(j).getAnswer_id());
                            }
                        }
                    }
                } else {
                    answer.setIs_answered(0);
                    answer.setAnswer_id("");
                }
                answersBeans.add(answer);
            }
        }
        else {
            // Chapter mode reads the in-memory beans that onSelectAnswer changed, in pager order.
            for (int i=0;i<parameters.size();i++){
                SubmitChapterTestRequest.AnswersBean answer = new SubmitChapterTestRequest.AnswersBean();
                answer.setQuestion_id(parameters.get(i).getQues_id());
                if (parameters.get(i).getAnswerSelected()) {
                    answer.setIs_answered(1);
                    for (int j=0;j<parameters.get(i).getAnswer().size();j++){
                        if (parameters.get(i).getAnswer().get(j).getIs_selected()) {
                            answer.setAnswer_id(parameters.get(i).getAnswer().get(j).getAnswer_id());
                        }
                    }
                } else {
                    answer.setIs_answered(0);
                    answer.setAnswer_id("");
                }
                answersBeanList.add(answer);
            }
        }


        // Elapsed time is the allowed time minus what the timer last showed. With time_allowed
        // "600" and a last tick of 0, 7, 30, remaining is 450 and attended is 150 seconds.
        int remainingSeconds = Integer.parseInt(hour) * 3600 + Integer.parseInt(mins) * 60 + Integer.parseInt(seconds);
        int actualSeconds = Integer.parseInt(time_allowed);
        int attendedSeconds = actualSeconds - remainingSeconds;

        Log.d("Attended_seconds",Integer.parseInt(mins) * 60 + " remaining_min_sec");
          Log.d("Attended_seconds",seconds + " remaining__sec");
        Log.d("Attended_seconds",remainingSeconds + " Total_remaining_seconds");
        Log.d("Attended_seconds",actualSeconds + "  Actual_seconds");
        Log.d("Attended_seconds",attendedSeconds + " total_seconds");
        Log.d("Attended_seconds",attendedSeconds/60 + " total_MINUTES");
        Log.d("submitTest",attendedSeconds + "total_sec");



        if (type.equals("online_test")){
            // Without a network the answers are not sent. They stay in the local table from
            // earlier updates, and a dialog asks the student to reconnect and submit again.
            if(MyFunctions.isNetworkAvailable(this)) {
                progresbar.setVisibility(View.VISIBLE);
                String access_key = MyFunctions.md5("ACCESS_KEY_SALT_PLACEHOLDER" + UserID);
                submitOnlineClassTestRequest = new SubmitOnlineClassTestRequest(access_key,UserID,test_id,String.valueOf(attendedSeconds),answersBeans);
                MyFunctions.getApi(this).SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL(submitOnlineClassTestRequest).enqueue(new Callback<SubmitOnlineClassTestResponse>() {
                    @Override
                    public void onResponse(Call<SubmitOnlineClassTestResponse> call, Response<SubmitOnlineClassTestResponse> response) {
                        progresbar.setVisibility(View.GONE);
                        SubmitOnlineClassTestResponse submitOnlineClassTestResponse = response.body();
                        if (submitOnlineClassTestResponse == null) return;
                        if (submitOnlineClassTestResponse.isSuccess()) {

                            // The server's parameters value decides the next screen: "1" opens
                            // SmartScoreActivity with the test id, type and user id; any other
                            // value just closes this screen.
                            if (submitOnlineClassTestResponse.getParameters().equals("1")) {

                                // If OnlineTestActivity has a live instance, it is told to reload
                                // its scheduled tests, so its list reflects this submission.
                                if (OnlineTestActivity.getInstance() != null) {
                                    OnlineTestActivity.getInstance().GetTestDetails("scheduled",1);
                                }
                                startActivity(new Intent(QuizActivity.this, SmartScoreActivity.class).putExtra("test_id",test_id).putExtra("type",type).putExtra("user_id",UserID));
                                finish();
                            }else {
                                if (OnlineTestActivity.getInstance() != null) {
                                    OnlineTestActivity.getInstance().GetTestDetails("scheduled",1);
                                }
                                finish();
                            }

                        }else{
                            // A failed submission shows the server's message and leaves the test
                            // open for another attempt.
                            Toast.makeText(QuizActivity.this,submitOnlineClassTestResponse.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitOnlineClassTestResponse> call, Throwable t) {
                        progresbar.setVisibility(View.GONE);
                    }
                });
            }else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.item_due_date_dialog);
                TextView dialogcontent_tv = dialog.findViewById(R.id.ContentTv);
                TextView dialogtoolbar = dialog.findViewById(R.id.tv_toolbar_title);
                TextView dialog_ok_bt = dialog.findViewById(R.id.OkBtn);
                String content = "Your Answer is saved , Turn on the Internet to Submit the answer ";
                dialogcontent_tv.setText(content);
                dialogtoolbar.setText("Info");
                dialog_ok_bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }else {
            progresbar.setVisibility(View.VISIBLE);

            Gson gson = new Gson();
            // The chapter request sends elapsed time as a string, together with the answer entries
            // built above.
            SubmitChapterTestRequest submitChapterTestRequest = new SubmitChapterTestRequest(QuizActivity.this, test_id, "" + attendedSeconds, answersBeanList);
            Log.d("hhhhhhhhhhh", gson.toJson(answersBeanList).toString());
            Log.d("hhhhhhhhhhh", gson.toJson(submitChapterTestRequest).toString());

            MyFunctions.getSmartClassApi(this).submitChapterTest(submitChapterTestRequest).enqueue(new Callback<ChapterQuestionsResponse>() {
                @Override
                public void onResponse(Call<ChapterQuestionsResponse> call, Response<ChapterQuestionsResponse> response) {
                    if (response.isSuccessful() && response != null) {

                        if (response.body().isSuccess()) {

                            Log.d("hhhhhhhhhhh", new Gson().toJson(response.body()));

                            // The timer is cancelled before leaving; otherwise its onFinish could
                            // call submitTest again after the score screen opens.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }

                            startActivity(new Intent(QuizActivity.this, SmartScoreActivity.class).putExtra("test_id",test_id).putExtra("type",type));
                            finish();
                        } else {

                            // A rejected chapter submission shows the server's message and leaves
                            // the test open.
                            Toast.makeText(QuizActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    progresbar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<ChapterQuestionsResponse> call, Throwable t) {
                    Log.d("IStudySubjectChapters", t.toString());
                    progresbar.setVisibility(View.GONE);
                }
            });
        }


    }


    /**
     * Converts time_allowed from seconds to milliseconds and counts down in one-second ticks. Each
     * tick updates the shared time fields and the display, and onFinish submits automatically. A
     * non-numeric or null time_allowed makes parseLong throw before the timer is created.
     */
    public void startCountDown(){

        long minutes = 0;
        DecimalFormat format = new DecimalFormat("00");

        long timeInSec = 0;
        Log.d("timerMins",time_allowed);
            timeInSec =  Long.parseLong(time_allowed) ;
            // Despite its name, this local holds milliseconds: a time_allowed of "90" gives 90000.
            minutes = timeInSec * 1000;
            Log.d("minutes",minutes+"");

        countDownTimer =  new CountDownTimer(minutes, 1000) {
            public void onTick(long millisUntilFinished) {

                // Whole days left, from whole hours divided by 24. It is only used by the warning
                // checks below.
                String day = "" + TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));

                // Each unit is taken from the truncated total minus the larger units. For example,
                // 3723000 ms gives hour 1, mins 2 and seconds 3, which is shown as "1 :2 :3"
                // without zero padding.
                long h = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished));
                hour = "" + h;
                mins = ""+ ( TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));


                seconds = ""+ ( TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                Log.d("dfdfdgfdgdf", day + "  " + hour + "  " + mins + "  " + seconds);

                txt_minute.setText(hour + " :" + mins + " :" + seconds);
                // The static time label is hidden once the live countdown starts writing to
                // txt_minute.
                txt_time.setVisibility(View.GONE);

                // The spoken warnings are only for online tests.
                if (type.equals("online_test")){

                    // A clip plays only when a tick's truncated remaining time equals exactly
                    // 5:00, 2:00, 1:00 or 0:30 with no hours or days left. Each match creates a
                    // new MediaPlayer from the matching raw resource.
                    if (Integer.valueOf(day) == 0 &&  Integer.valueOf(hour) == 0 && Integer.valueOf(mins) == 5 && Integer.valueOf(seconds) == 0){
                        mp = MediaPlayer.create(QuizActivity.this, R.raw.five_min_left);
                        mp.start();
                    }
                    else if (Integer.valueOf(day) == 0 &&  Integer.valueOf(hour) == 0 && Integer.valueOf(mins) == 2 && Integer.valueOf(seconds) == 0){
                        mp = MediaPlayer.create(QuizActivity.this, R.raw.two_min_left);
                        mp.start();
                    }
                    else if (Integer.valueOf(day) == 0 &&  Integer.valueOf(hour) == 0 && Integer.valueOf(mins) == 1 && Integer.valueOf(seconds) == 0){
                        mp = MediaPlayer.create(QuizActivity.this, R.raw.one_min_left);
                        mp.start();
                    }
                    else if (Integer.valueOf(day) == 0 &&  Integer.valueOf(hour) == 0 && Integer.valueOf(mins) == 0 && Integer.valueOf(seconds) == 30){
                        mp = MediaPlayer.create(QuizActivity.this, R.raw.thirty_sec_left);
                        mp.start();
                    }
                }
            }

            // When time runs out, the test is submitted without the confirmation dialog.
            public void onFinish() {
                submitTest();

            }
        }.start();
    }

    /**
     * Cancelling here stops ticks from touching views, and onFinish from submitting, after the
     * activity has been destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null)
            countDownTimer.cancel();
    }
    /**
     * The back key is passed to the superclass and then reported as handled, while every other key
     * returns false. With the empty onBackPressed below, back does not leave the test; the shown
     * code only finishes this screen after a submit response.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            return true;
        }
        return false;
    }

    /**
     * Left empty so that neither the system back action nor the back arrow in chapter mode closes
     * the running test.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Shows a single attachment URL in a dialog. Glide displays the placeholder until the image
     * loads, and the dialog closes through its button or by being cancelled.
     */
    private void viewAttachment(String attachment_url) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_image);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ViewPager viewPager = dialog.findViewById(R.id.viewpager_attachment);
        ImageView imageView= dialog.findViewById(R.id.Image);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);

        Glide.with(this).load(attachment_url).placeholder(R.drawable.ic_empty).into(imageView);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void getDashboardParameters() {

        try {
            MyFunctions.getApi(this).getDashboardParameters(MyFunctions.getSharedPrefs(this, "from_user_id", "")).enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, Response<GetDashboardResponse> response) {

                    GetDashboardResponse getDashboardResponse = response.body();
                    if (getDashboardResponse != null) {

                        Log.d("response", "" + response);
                        if (getDashboardResponse.getSuccess()) {


                            try {

                                dashboard = getDashboardResponse.getParameters().get(0);

                            } catch (Exception e) {

                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {

                    t.printStackTrace();
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void AddAnswerData() {

    }

}
