/*
 * Shows the score screen for one test, picking the layout and the endpoint from the intent's type
 * extra. For "staff_result" it hides the tabs and pager and fills a list with option-wise details
 * from GetOptionWiseResult. Every other type goes through getResult, which calls one of two
 * services, feeds the response to a three-page ViewPager and tallies each answer as correct,
 * incorrect or unanswered. The tally has to finish before createTabIcons runs, because that method
 * writes the three counters into the tab headers once and never refreshes them.
 */
package com.normenia.student.students_new;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.normenia.OnlineTest.TestOptionWiseAdapter;
import com.normenia.api.request.GetOnlineTestResultRequest;
import com.normenia.api.request.ViewDetailsOptionRequest;
import com.normenia.api.response.ViewDetailsOptionResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.Request.ChapterTetQuestionRequest;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.normenia.student.students_new.students_adapter.ScoreViewPagerAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartScoreActivity extends BaseActivity {
    /**
     * Back arrow in the header, which routes to onBackPressed.
     */
    ImageView ivNavImage;

    ViewPager mViewPager;
    ScoreViewPagerAdapter scoreViewPagerAdapter;
    TabLayout tabLayout;
    /**
     * Answer tallies. They are only ever incremented, in the getResult callbacks, and
     * createTabIcons reads them.
     */
    int tab1Count = 0, tab2Count = 0, tab3Count = 0;
    /**
     * test_id and type come from the intent, and login_type comes from shared preferences. type
     * selects which path the screen takes.
     */
    String test_id, type, login_type;
    LinearLayout LL;
    RecyclerView recyclerView;
    /**
     * Identifies the user in requests and is hashed into the md5 field. It is read from the
     * intent, but the staff path overwrites it from preferences.
     */
    String UserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists from API 21. It only shows once the translucent flag is cleared
        // and the system-bar-background flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.smart_score_orange));
        }
        setContentView(R.layout.activity_smart_score);
        // The stored login type, or "4" when none has been saved. Only the online_test request
        // sends it.
        login_type = MyFunctions.getSharedPrefs(this, "loginType", "4");
        recyclerView = findViewById(R.id.recyclerView);
        LL = findViewById(R.id.LL);

        ivNavImage = findViewById(R.id.ivNavImage);
        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getIntent() != null) {
            test_id = getIntent().getStringExtra("test_id");
            type = getIntent().getStringExtra("type");
        }
        // getStringExtra returns null when the extra is absent, so UserID may be null from here
        // on.
        try {
            UserID = getIntent().getStringExtra("user_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The intent must carry a type extra, because equals is called on it directly.
        if (type.equals("staff_result")) {
            // For staff results, the user id comes from the "from_user_id" preference, not from
            // the intent.
            UserID = MyFunctions.getSharedPrefs(SmartScoreActivity.this, "from_user_id", "");
            tabLayout = findViewById(R.id.tabs);
            mViewPager = findViewById(R.id.viewpager);
            // The staff view uses the RecyclerView inside LL in place of the tabbed pager. Its
            // layout manager is set here, before the callback attaches the adapter.
            mViewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            LL.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            GetOptionWiseResult();
        } else {
            getResult();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void GetTestDetailsOptionWiseForStaff() {
    }

    /**
     * Posts the hashed user id, the user id and test_id, then fills the RecyclerView with a
     * TestOptionWiseAdapter over the returned parameters. Retrofit runs the callback on the main
     * thread, so the views can be touched directly.
     */
    public void GetOptionWiseResult() {
        // The hash covers a fixed prefix followed by UserID. String concatenation turns a null
        // UserID into the text "null".
        String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + UserID);
        ViewDetailsOptionRequest request = new ViewDetailsOptionRequest(md5, UserID, test_id);
        Call<ViewDetailsOptionResponse> call = MyFunctions.getApi(this).GetDetails(request);
        call.enqueue(new Callback<ViewDetailsOptionResponse>() {
            @Override
            public void onResponse(Call<ViewDetailsOptionResponse> call, Response<ViewDetailsOptionResponse> response) {
                ViewDetailsOptionResponse res = response.body();
                // response.body() is null on a non-2xx reply, so that case is skipped.
                if (res == null) {
                    return;
                }
                if (res.isSuccess()) {
                    // An empty parameter list shows the server's message and leaves the list
                    // unset.
                    if (!res.getParameters().isEmpty()) {
                        TestOptionWiseAdapter adapter = new TestOptionWiseAdapter(SmartScoreActivity.this, res.getParameters());
                        recyclerView.setAdapter(adapter);

                    } else {
                        Toast.makeText(SmartScoreActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SmartScoreActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ViewDetailsOptionResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Gives each of the first three tabs its own inflated title view with a label and a count.
     * setupWithViewPager must already have created those tabs, because getTabAt returns null for a
     * missing position.
     */
    private void createTabIcons() {
        // Each tab needs a fresh inflation, since one view can have only one parent. Passing a
        // null root means the layout's own root params are ignored.
        View smtc1 = LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView txt_tab1 = smtc1.findViewById(R.id.txt_tab);
        TextView txt_count = smtc1.findViewById(R.id.txt_count);
        // Appending "" turns the int into text. setText(int) would instead treat the number as a
        // string resource id.
        txt_count.setText(tab1Count + "");
        txt_tab1.setText("CORRECT");
        tabLayout.getTabAt(0).setCustomView(smtc1);

        LinearLayout smtc2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView txt_tab2 = smtc2.findViewById(R.id.txt_tab);
        TextView txt_count2 = smtc2.findViewById(R.id.txt_count);
        txt_count2.setText(tab2Count + "");
        txt_tab2.setText("INCORRECT");
        tabLayout.getTabAt(1).setCustomView(smtc2);

        LinearLayout smtc3 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.custom_tab_title, null);
        TextView txt_tab3 = smtc3.findViewById(R.id.txt_tab);
        TextView txt_count3 = smtc3.findViewById(R.id.txt_count);
        txt_count3.setText(tab3Count + "");
        txt_tab3.setText("UNANSWERED");
        tabLayout.getTabAt(2).setCustomView(smtc3);
    }

    /**
     * Loads the answer details and builds the tabbed result. "online_test" goes to the main API
     * with a hash and the login type. Any other type goes to the smart-class API with a request
     * built from this activity and test_id.
     */
    private void getResult() {
        if (type.equals("online_test")) {
            String md5 = MyFunctions.md5("API_SALT_PLACEHOLDER" + UserID);
            GetOnlineTestResultRequest optionWiseTestResultRequest = new GetOnlineTestResultRequest(md5, UserID, test_id, login_type);
            Call<ChapterTestResultResponse> call = MyFunctions.getApi(this).getOnlineTestResult(optionWiseTestResultRequest);
            call.enqueue(new Callback<ChapterTestResultResponse>() {
                @Override
                public void onResponse(Call<ChapterTestResultResponse> call, Response<ChapterTestResultResponse> response) {
                    // response.body() is null on a non-2xx reply, so nothing is shown in that
                    // case.
                    if (response != null && response.body() != null) {

                        if (response.body().isSuccess()) {
                            // The adapter gets the whole response together with type, to build its
                            // pages.
                            scoreViewPagerAdapter = new ScoreViewPagerAdapter(getSupportFragmentManager(), response.body(), type);
                            mViewPager = findViewById(R.id.viewpager);
                            mViewPager.setAdapter(scoreViewPagerAdapter);

                            // Re-reads the same test_id extra that onCreate stored.
                            test_id = getIntent().getStringExtra("test_id");
                            tabLayout = findViewById(R.id.tabs);
                            // Creates one tab per adapter page. The custom headers are therefore
                            // set after this call, in createTabIcons.
                            tabLayout.setupWithViewPager(mViewPager);
                            // Copies the answers into a local list. A null answer_details leaves
                            // it empty, so all three counts stay zero.
                            ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> list = new ArrayList<>();
                            if (response.body().getParameters().getAnswer_details() != null) {
                                list.addAll(response.body().getParameters().getAnswer_details());
                            }
                            // Example with pairs of correct and selected ids: ("12","12") raises
                            // tab1Count, ("12","7") raises tab2Count, and ("12","0") raises
                            // tab3Count.
                            for (int i = 0; i < list.size(); i++) {
                                // A null correct_answer_id would throw here. A null selected id
                                // is skipped by the next check and counted by the null test below.
                                if (list.get(i).getCorrect_answer_id().equals(list.get(i).getSelected_answer_id())) {
                                    tab1Count++;
                                }
                                if (list.get(i).getSelected_answer_id() != null && !list.get(i).getSelected_answer_id().equals("0") && !list.get(i).getCorrect_answer_id().equals(list.get(i).getSelected_answer_id())) {
                                    tab2Count++;
                                }
                                if (list.get(i).getSelected_answer_id() == null || list.get(i).getSelected_answer_id().equals("0")) {
                                    tab3Count++;
                                }
                            }

                            // Runs after the loop, so each header shows the final total.
                            createTabIcons();
                        } else {
                            Toast.makeText(SmartScoreActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChapterTestResultResponse> call, Throwable t) {
                    // Network failures are only logged; the tabs are never built.
                    Log.d("onFailure", "" + t.getMessage());
                }
            });
        } else {
            // This request carries only the activity and test_id, with no hash or user id at this
            // level.
            Call<ChapterTestResultResponse> call = MyFunctions.getSmartClassApi(this).getTestResult(new ChapterTetQuestionRequest(this, test_id));
            call.enqueue(new Callback<ChapterTestResultResponse>() {
                @Override
                public void onResponse(Call<ChapterTestResultResponse> call, Response<ChapterTestResultResponse> response) {
                    if (response != null && response.body() != null) {

                        if (response.body().isSuccess()) {
                            scoreViewPagerAdapter = new ScoreViewPagerAdapter(getSupportFragmentManager(), response.body(), type);
                            mViewPager = findViewById(R.id.viewpager);
                            mViewPager.setAdapter(scoreViewPagerAdapter);
                            test_id = getIntent().getStringExtra("test_id");
                            tabLayout = findViewById(R.id.tabs);
                            tabLayout.setupWithViewPager(mViewPager);
                            ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> list = new ArrayList<>();
                            if (response.body().getParameters().getAnswer_details() != null) {
                                list.addAll(response.body().getParameters().getAnswer_details());
                            }
                            // In this branch, unanswered means an empty selected id, and the
                            // INCORRECT test excludes it, so each answer lands in exactly one
                            // tab.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getCorrect_answer_id().equals(list.get(i).getSelected_answer_id())) {
                                    tab1Count++;
                                }
                                // Here "0" has no special meaning: a selected "0" that differs
                                // from the correct id counts as INCORRECT, while ("12","") counts
                                // as UNANSWERED.
                                if (list.get(i).getSelected_answer_id() != null && !list.get(i).getSelected_answer_id().equals("") && !list.get(i).getCorrect_answer_id().equals(list.get(i).getSelected_answer_id())) {
                                    tab2Count++;
                                }
                                if (list.get(i).getSelected_answer_id() == null || list.get(i).getSelected_answer_id().equals("")) {
                                    tab3Count++;
                                }
                            }

                            // Like the online path, the headers are filled only after the tally is
                            // complete.
                            createTabIcons();
                        } else {
                            Toast.makeText(SmartScoreActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ChapterTestResultResponse> call, Throwable t) {
                    // The failure is logged under a fixed tag and nothing is shown to the user.
                    Log.d("IStudySubjectChapters", t.toString());
                }
            });
        }
    }
}
