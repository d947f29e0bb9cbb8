/*
 * Charts one subject's class-test results for a student, one bar per test, with the bar height set
 * to the rounded percentage score. onCreate resolves the student and subject from the intent, sets
 * up the chart with an empty data set, and calls getTests once. Its Retrofit callback turns each
 * test into a percentage, writes the test names as a bracketed, comma-separated label line, and
 * replaces the chart data. Names and percentages are appended in the same loop, so bar j and the
 * j-th name always refer to the same test.
 */
package com.normenia.student.students_new;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.StudClassTestRequest;
import com.normenia.api.response.ClassTestResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgressReportChart extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_prbook)
    ImageView imgPrbook;
    Integer subject_ID;
    String subjectName = "";
    @BindView(R.id.sub_tv)
    TextView subTv;
    @BindView(R.id.subject_LL)
    LinearLayout subjectLL;
    @BindView(R.id.chart)
    BarChart chart;
    BarData BARDATA;
    ArrayList<BarEntry> BARENTRY;
    ArrayList<String> BarEntryLabels;
    BarDataSet Bardataset;
    String result;
    String student_id;

    //=====================BAR CHART COLORS========================
    final int[] MY_COLORS = {Color.rgb(93, 183, 96), Color.rgb(220, 79, 72), Color.rgb(11, 170, 228), Color.rgb(237, 155, 9)};
    int[] colors = {Color.GREEN, Color.YELLOW, Color.GREEN, Color.BLUE, Color.GRAY, Color.BLACK};
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.txt_xlables)
    TextView txt_xlables;
    /**
     * Filled by getTests and never cleared, so another call would append to the earlier results
     * rather than replace them.
     */
    ArrayList<Integer> maxPercentageList = new ArrayList<>();
    ArrayList<Integer> currentList = new ArrayList<>();
    int highestPercentageValues;
    ArrayList<String> testNamesList = new ArrayList<>();

    List<ClassTestResponse.ParametersBean> classTests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_report_chart_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A non-null "student_ID" extra wins. Otherwise the logged-in user id from shared
        // preferences is used, which is an empty string when unset.
        student_id = getIntent().getStringExtra("student_ID");
        if (student_id != null) {
            student_id = student_id + "";
        } else {
            student_id = MyFunctions.getSharedPrefs(getApplicationContext(), "from_user_id", "");
        }
        subjectName = getIntent().getStringExtra("subject_chart");
        // Defaults to 0 when the extra is missing, and that 0 is still sent as the subject id.
        subject_ID = getIntent().getIntExtra("subject_ID", 0);
        subTv.setText(subjectName);
        // Only logged here. The chart computes its own per-test percentages from the response.
        result = getIntent().getStringExtra("result");
        Log.d("percentageResult", "" + result);
        Log.d("subjectID", "" + subject_ID);

        // An empty data set is attached before the request so the chart already holds a data
        // object. getTests later replaces it with a new one.
        BARENTRY = new ArrayList<>();
        BarEntryLabels = new ArrayList<>();
        Bardataset = new BarDataSet(BARENTRY, "");
        BARDATA = new BarData(Bardataset);

        Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);
        chart.setData(BARDATA);
        // The 3000 ms animation runs on the empty placeholder. The later setData and invalidate
        // redraw without animating again.
        chart.animateY(3000);

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        getTests(subject_ID);
    }

    private void getTests(Integer subject_ID) {
        loading.setVisibility(View.VISIBLE);
        // The boxed subject id is concatenated into a string, so the default 0 is sent as "0".
        MyFunctions.getApi(this).getClassTestsByStudents(new StudClassTestRequest(student_id, "" + subject_ID))
                .enqueue(new Callback<ClassTestResponse>() {
                    @Override
                    public void onResponse(Call<ClassTestResponse> call, Response<ClassTestResponse> response) {
                        loading.setVisibility(View.GONE);
                        ClassTestResponse classTestResponse = response.body();

                        if (classTestResponse != null) {
                            if (classTestResponse.isSuccess()) {
                                classTests = classTestResponse.getParameters();
                                if (classTests != null && classTests.size() > 0) {

                                    for (int i = 0; i < classTests.size(); i++) {
                                        testNamesList.add(classTests.get(i).getTest_name());
                                        float obtained_marks = classTests.get(i).getMarks_obtained();
                                        float max_mark = classTests.get(i).getMax_mark();
                                        int test_id = classTests.get(i).getTest_id();
                                        // Example: 17 of 40 gives 42.5, and floor(42.5 + 0.5) =
                                        // 43, so halves round up. 7 of 9 gives 77.78 and becomes
                                        // 78. When max_mark is 0, a score of 0 gives NaN, which
                                        // converts to 0. A positive score gives Infinity, which
                                        // converts to Integer.MAX_VALUE.
                                        double value = (((double) obtained_marks / (double) max_mark) * 100);
                                        int val = Double.valueOf(Math.floor(value + 0.5)).intValue();
                                        HashMap<Integer, Integer> percentag_list = new HashMap<>();
                                        percentag_list.put(test_id, val);
                                        maxPercentageList.add(val);
                                        Log.d("percentageList", "" + maxPercentageList);
                                    }
                                    //set x labels or tests list
                                    int size = testNamesList.size();
                                    ArrayList<String> tests_names = new ArrayList<>();
                                    for (int i = 0; i < size; i++) {
                                        tests_names.add("");
                                    }
                                    ArrayList<String> names = new ArrayList<>();
                                    String commasep = "";
                                    // Joins the names with commas, leaving no trailing comma, and
                                    // the brackets are added below. Example: "Unit 1" and "Unit 2"
                                    // produce "[Unit 1,Unit 2]".
                                    for (int i = 0; i < testNamesList.size(); i++) {
                                        names.add(testNamesList.get(i));
                                        if (i == testNamesList.size() - 1) {
                                            commasep = commasep + testNamesList.get(i);
                                        } else {
                                            commasep = commasep + testNamesList.get(i) + ",";
                                        }
                                    }
                                    txt_xlables.setText("[" + commasep + "]");
                                    //set y data
                                    List<BarEntry> entries = new ArrayList<BarEntry>();
                                    for (int j = 0; j < maxPercentageList.size(); j++) {
                                        // The index is the bar's x and the percentage its height.
                                        entries.add(new BarEntry(j, maxPercentageList.get(j)));
                                    }
                                    // A fresh data set and BarData replace the placeholder from
                                    // onCreate. invalidate forces the redraw with the new bars.
                                    BarDataSet dataset = new BarDataSet(entries, "");
                                    chart.getLegend();
                                    dataset.setColors(ColorTemplate.COLORFUL_COLORS);
                                    BarData data = new BarData(dataset);
                                    Log.d("namelists", "" + testNamesList);
                                    Log.d("namexvaluelists", "" + tests_names);
                                    chart.setData(data);
                                    chart.invalidate();
                                    Log.d("maxpercentageList", "" + maxPercentageList);
                                    // Hide the empty view when we have data
                                    tvEmpty.setVisibility(View.GONE);

                                } else {
                                    // A successful response with no tests shows the empty view and
                                    // leaves the empty placeholder chart in place.
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A null body is handled by the outer branch below, which also
                                // shows the empty view.
                                tvEmpty.setVisibility(View.VISIBLE);
                                // Shows the server's message for an unsuccessful response
                                // alongside the empty view.
                                MyFunctions.toastShort(ProgressReportChart.this, classTestResponse.getMessage());
                            }
                        } else {
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClassTestResponse> call, Throwable t) {
                        loading.setVisibility(View.GONE);
                        // Failures only raise a toast. The empty view and the chart keep whatever
                        // state they had.
                        MyFunctions.toastShort(ProgressReportChart.this, t.getMessage());
                    }
                });
    }

}
