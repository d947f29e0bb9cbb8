/*
 * Shows a chapter's tests in a horizontal list, along with the student's medal counts and, for the
 * selected test, either its past results or a start button. Each onResume queues two Retrofit
 * calls. One fills the medal counters; the other fetches the test list, counts the taken tests for
 * the bouts line and builds the adapter. The adapter callback writes the selected test into the
 * shared testId and timeAllowed fields and switches between the results panel and the start panel.
 * Tapping the start card opens a dialog whose button launches QuizActivity with those fields as
 * extras.
 */
package com.normenia.student;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.IStudyNotesRequest;
import com.normenia.api.request.ViewScoresRequest;
import com.normenia.api.response.ViewScoresResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.Response.ChapterTestResponse;
import com.normenia.student.students_new.SmartScoreActivity;
import com.normenia.student.students_new.TestStartInterface;
import com.normenia.student.students_new.students_adapter.TestStartAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestStartActivity extends BaseActivity {

    @BindView(R.id.recycle_test_start)
    RecyclerView recycle_test_start;

    @BindView(R.id.card_start)
    CardView card_start;

    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;

    @BindView(R.id.lay_test)
    LinearLayout lay_test;

    @BindView(R.id.progresbar)
    ProgressBar progresbar;

    @BindView(R.id.lay_no_item)
    LinearLayout lay_no_item;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.ivFutIcon)
    ImageView ivFutIcon;

    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;

    @BindView(R.id.tot_points_tv)
    TextView totPointsTv;

    @BindView(R.id.bouts_tv)
    TextView boutsTv;

    @BindView(R.id.gold_count_tv)
    TextView goldCountTv;

    @BindView(R.id.silver_count_tv)
    TextView silverCountTv;

    @BindView(R.id.bronze_count_tv)
    TextView bronzeCountTv;

    @BindView(R.id.champions_count_tv)
    TextView championsCountTv;

    @BindView(R.id.accuracy_tv)
    TextView accuracyTv;

    @BindView(R.id.timeSpent_tv)
    TextView timeSpentTv;

    @BindView(R.id.avgTime_tv)
    TextView avgTimeTv;

    @BindView(R.id.quesAttended_tv)
    TextView quesAttendedTv;

    @BindView(R.id.testDetails_LL)
    LinearLayout testDetailsLL;

    @BindView(R.id.startTest_LL)
    LinearLayout startTestLL;

    @BindView(R.id.see_details_tv)
    TextView seeDetailsTv;

    @BindView(R.id.TestNotTaken_LL)
    LinearLayout TestNotTaken_LL;

    /**
     * Read from shared preferences each time an untaken test is selected, so a changed login type
     * takes effect on the next selection.
     */
    String login_type ;

    ChapterTestResponse chapterTestResponse;

    /**
     * Rebuilt from scratch on every successful load, so counts never carry over between resumes.
     */
    List<ChapterTestResponse.ParametersBean> CompletedTest ;

    List<ChapterTestResponse.ParametersBean> RemainingTest ;

    String student_id,title_name,testTaken;
    /**
     * Starts empty so the start card ignores taps until a load or a selection supplies an id.
     */
    String testId = "";
    String timeAllowed;
    /**
     * Created in showDialog and filled only when the dialog's start button is tapped.
     */
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_test_start);
        // Must run after setContentView, because it fills the @BindView fields through
        // TestStartActivity_ViewBinding by looking the ids up in the inflated layout.
        ButterKnife.bind(this);
        // Seconds since the Unix epoch, used only for the log line below.
        Long tsLong = System.currentTimeMillis()/1000;
        String ts = tsLong.toString();
        Log.d("TAG", "onCreate: get-TIME->"+ts);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TestStartActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycle_test_start.setLayoutManager(linearLayoutManager);
        // Empty string when the preference is absent; the same value goes to the title bar and to
        // the quiz as chapter_name.
        title_name = MyFunctions.getSharedPrefs(getApplicationContext(),"chapter_name","");
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleTv.setText(title_name);

        card_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against launching a quiz before any test id is known, for example while
                // the first load is still running.
                if(!testId.isEmpty()) {
                    showDialog();
                }
            }
        });
        // A view keeps only one click listener, so this one replaces the listener set above and
        // calls the superclass's onBackPressed directly.
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TestStartActivity.super.onBackPressed();
            }
        });
        // Read once here, and getScores runs later in onResume, so the scores request always
        // carries this id.
        student_id = MyFunctions.getSharedPrefs(getApplicationContext(),"smart_class_user_id","");
    }
    @Override
    protected void onResume() {
        // Reloads both lists every time the activity returns to the foreground, for example after
        // a quiz finishes, so taken flags and medal counts stay current. The two calls complete in
        // no fixed order.
        super.onResume();
        loadTestList();
        getScores();
    }
    private void getScores() {
        // Runs asynchronously; the counters keep their layout text until a successful body
        // arrives.
        Call<ViewScoresResponse> iviewScores = MyFunctions.getSmartClassApi(this).getScoreDetails(new ViewScoresRequest(student_id));
        iviewScores.enqueue(new Callback<ViewScoresResponse>() {
            @Override
            public void onResponse(Call<ViewScoresResponse> call, Response<ViewScoresResponse> response) {
                ViewScoresResponse body = response.body();
                // A null body, an unsuccessful flag or missing parameters leaves the counters
                // untouched, and onFailure ignores network errors the same way.
                if (body != null && body.isSuccess() && body.getParameters()!=null) {
                    ViewScoresResponse.ParametersBean bean = body.getParameters();
                    goldCountTv.setText(bean.getNo_of_gold());
                    silverCountTv.setText(bean.getNo_of_silver());
                    bronzeCountTv.setText(bean.getNo_of_bronze());
                    championsCountTv.setText(bean.getNo_of_champion());
                }
            }
            @Override
            public void onFailure(Call<ViewScoresResponse> call, Throwable t) { }
        });
    }
    public void showDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.start_test_dialog_layout);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Extras are added inside the click handler, so they reflect testId and timeAllowed at the
        // moment of the tap, not when the dialog opened.
        intent = new Intent(TestStartActivity.this, QuizActivity.class);
        TextView txt_start = dialog.findViewById(R.id.txt_start);
        txt_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                intent.putExtra("test_id", testId);
                intent.putExtra("time_allowed", timeAllowed);
                intent.putExtra("chapter_name", title_name);
                // Fixed marker telling QuizActivity which flow started it.
                intent.putExtra("type", "smart_class");
                startActivity(intent);
            }
        });
        dialog.show();
    }
    private void loadTestList() {
        // Hidden again on every path of onResponse and onFailure.
        progresbar.setVisibility(View.VISIBLE);
        Call<ChapterTestResponse> chapterTest = MyFunctions.getSmartClassApi(TestStartActivity.this).getChapterTest(new IStudyNotesRequest(TestStartActivity.this));
        chapterTest.enqueue(new Callback<ChapterTestResponse>() {
            @Override
            public void onResponse(Call<ChapterTestResponse> call, Response<ChapterTestResponse> response) {
                if(response!=null){
                    Log.d("TAG", "onResponse:json->"+response.toString());
                    chapterTestResponse = response.body();
                    // response.body() can be null on an HTTP error status even though response
                    // itself is non-null; a null body or null parameters shows the no-item view.
                    if (chapterTestResponse != null && chapterTestResponse.isSuccess() && chapterTestResponse.getParameters() != null) {
                        if (chapterTestResponse.getParameters() != null) {
                            // Every pass reads element 0, so the loop leaves testId and
                            // timeAllowed holding the first test's values, which the start card
                            // uses until the user picks another test. An empty list leaves both
                            // unchanged.
                            for (int i = 0; i < chapterTestResponse.getParameters().size(); i++) {
                                testId = chapterTestResponse.getParameters().get(0).getTest_id();
                                timeAllowed = chapterTestResponse.getParameters().get(0).getTime_allowed();
                            }
                        }

                        CompletedTest = new ArrayList<>();
                        RemainingTest  = new ArrayList<>();
                        // This loop relies on the non-null parameters checked above, and
                        // compares getIs_test_taken() directly, so each element needs a
                        // non-null flag. Exactly "1" counts as completed; any other value,
                        // including "0", goes to RemainingTest.
                        for(int i =0;i<chapterTestResponse.getParameters().size();i++){
                            String isTestTaken = chapterTestResponse.getParameters().get(i).getIs_test_taken();
                            if(chapterTestResponse.getParameters().get(i).getIs_test_taken().equals("1")){
                                CompletedTest.add(chapterTestResponse.getParameters().get(i));
                            }else{
                                RemainingTest.add(chapterTestResponse.getParameters().get(i));
                            }
                        }
                        Log.d("size",CompletedTest.size()+"CompletedTest");
                        Log.d("size",RemainingTest.size()+"RemainingTest");
                        // Counts tests flagged "1" against all tests; with 3 of 5 taken this reads
                        // "Bouts Played : 3 / 5".
                        boutsTv.setText("Bouts Played : " + CompletedTest.size() +" / "+ chapterTestResponse.getParameters().size());

                        // The adapter receives the full parameter list, not the split lists; the
                        // callback below runs whenever a test item reports a selection.
                        TestStartAdapter testStartAdapter = new TestStartAdapter(TestStartActivity.this, chapterTestResponse.getParameters(), new TestStartInterface() {
                            @Override
                            public void onTestclicked(String test_id, String time_allowed,String is_test_taken,String accuracy, String questiosAttended, String avgtime, String totPoints, String timeSpent,  String extra_id) {
                                testId = test_id;
                                Log.d("testIdCheck",""+test_id);
                                timeAllowed = time_allowed;
                                testTaken = is_test_taken;
                                // Needs a non-null flag. "1" shows the results panel and hides
                                // both start panels; any other value takes the start path below.
                                if(testTaken.equals("1")){
                                    testDetailsLL.setVisibility(View.VISIBLE);
                                    accuracyTv.setText(accuracy+" %");
                                    quesAttendedTv.setText(questiosAttended+" questions");
                                    // avgtime must parse as a decimal, or Double.valueOf throws
                                    // NumberFormatException.
                                    double avgTimeFormat = Double.valueOf(avgtime);
                                    String avgTimeFinal = MyFunctions.DecimalFormat(avgTimeFormat);
                                    avgTimeTv.setText(avgTimeFinal+" Seconds");
                                    totPointsTv.setText("Total Coins Earned : "+totPoints);
                                    // timeSpent must be an integer string. For 125: 125 / 60 = 2
                                    // and 125 % 60 = 5, giving "2 Minutes : 5 Second"; a value of
                                    // 45 takes the under-60 branch and reads "45 Seconds".
                                    int allminute = (Integer.valueOf(timeSpent) / 60);
                                    int allseconds = (Integer.valueOf(timeSpent) % 60);
                                    if(Integer.valueOf(timeSpent) < 60){
                                        timeSpentTv.setText(timeSpent+" Seconds");
                                    }else{
                                        timeSpentTv.setText(String.valueOf(allminute)+" Minutes : "+String.valueOf(allseconds)+" Second");
                                    }
                                    startTestLL.setVisibility(View.GONE);
                                    TestNotTaken_LL.setVisibility(View.GONE);
                                    card_start.setVisibility(View.GONE);
                                    // Re-registered on every selection of a taken test; the click
                                    // reads the testId field, so it opens scores for the most
                                    // recently selected test.
                                    seeDetailsTv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(TestStartActivity.this,SmartScoreActivity.class);
                                            intent.putExtra("test_id",testId);
                                            startActivity(intent);
                                        }
                                    });

                                }else{
                                    // Defaults to "4" when the preference is missing. Only "4"
                                    // shows the start card; any other login type shows the
                                    // not-taken panel instead, so the quiz cannot be started from
                                    // here.
                                    login_type = MyFunctions.getSharedPrefs(TestStartActivity.this,"loginType","4");
                                    if( login_type.equals("4")) {
                                        testDetailsLL.setVisibility(View.GONE);
                                        card_start.setVisibility(View.VISIBLE);
                                        startTestLL.setVisibility(View.VISIBLE);
                                    }else{
                                        testDetailsLL.setVisibility(View.GONE);
                                        TestNotTaken_LL.setVisibility(View.VISIBLE);
                                    }
                                }

                                // An empty or null id from the adapter switches the screen to the
                                // no-item view even after a successful load.
                                if(test_id !=null && !test_id.equals("")){
                                    lay_no_item.setVisibility(View.GONE);
                                    lay_test.setVisibility(View.VISIBLE);
                                }else{
                                    lay_no_item.setVisibility(View.VISIBLE);
                                    lay_test.setVisibility(View.GONE);
                                }
                                Log.d("testTakenCheck",""+testTaken);
                                Log.d("istestTaken",""+is_test_taken);
                            }
                        });
                        testStartAdapter.notifyDataSetChanged();
                        recycle_test_start.setAdapter(testStartAdapter);
                        // Shown whenever the body succeeds with a non-null list. An empty list
                        // still shows the test layout, with "Bouts Played : 0 / 0" and testId
                        // still empty.
                        lay_no_item.setVisibility(View.GONE);
                        lay_test.setVisibility(View.VISIBLE);
                    } else {
                        // Reached when the body is null, is unsuccessful or has no parameters.
                        lay_no_item.setVisibility(View.VISIBLE);
                        lay_test.setVisibility(View.GONE);
                    }
                }else{
                    lay_no_item.setVisibility(View.VISIBLE);
                    lay_test.setVisibility(View.GONE);
                }
                progresbar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(Call<ChapterTestResponse> call, Throwable t) {
                // Network or conversion failures end here; the previously set testId is kept, so
                // the start card may still work with old values.
                Log.d("IStudySubjectChapters", t.toString());
                lay_no_item.setVisibility(View.VISIBLE);
                lay_test.setVisibility(View.GONE);
                progresbar.setVisibility(View.GONE);
            }
        });
    }
}
