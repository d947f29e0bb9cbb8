/*
 * Shows admission analytics as either a pie chart or a horizontal bar chart, with the chart,
 * toolbar title and data chosen by the "type" intent extra. onCreate starts the analysis-graph
 * request and then shows and styles the chart for that type. The Retrofit callback later reads the
 * same type field to turn the response lists into entries for that chart. For
 * "ClassWiseRatioAllocated" a second request, carrying the standard id from the intent, fills the
 * pie with occupied and balance figures. Both requests send an MD5 hash of a fixed key plus the
 * stored user id, and both show and hide the shared loading bar.
 */
package com.normenia.NewAdmissionScreen;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdminClassWiseDataRequest;
import com.normenia.api.request.ClassWiseAdmissionStatusRequest;
import com.normenia.api.response.AdmissionAnalysisGraphResponse;
import com.normenia.api.response.ClassWiseAdmissionStatusResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalysisGraphActivity extends BaseActivity {

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.standardTv)
    TextView standardTv;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.chrt_analysis)
    PieChart chrt_analysis;
    /**
     * Set once in onCreate before any request returns; both callbacks compare against it to decide
     * which chart to fill.
     */
    String type;
    String loginType, UserID;
    /**
     * Pie slice colors, used in entry order. With more slices than colors the chart library cycles
     * through them again.
     */
    final int[] MY_COLORS = {
            Color.rgb(93, 183, 96),
            Color.rgb(220, 79, 72),
            Color.rgb(11, 170, 228),
            Color.rgb(237, 155, 9)};
    /**
     * Stays empty unless the type is "ClassWiseRatioAllocated". It is then read from the intent
     * and sent in the class-wise status request.
     */
    String standard_id = "";
    String subject_dec = "";
    @BindView(R.id.horizontal_chart_analysis)
    HorizontalBarChart chart;
    /**
     * Both lists are replaced on every analysis response, first with empty lists and then with the
     * server's lists when the call succeeds.
     */
    List<AdmissionAnalysisGraphResponse.contribution_status> contributionStatusItems;
    List<AdmissionAnalysisGraphResponse.class_approve_reject> classApproveRejectItemList;
    ArrayList pieEntries;

    private static final int MAX_X_VALUE = 5;
    private static final int MAX_Y_VALUE = 50;
    private static final int MIN_Y_VALUE = 5;
    private static final String SET_LABEL = "";
    /**
     * Legend names for the two segments of each stacked bar in createChartData, in the same order
     * as the approve and reject values.
     */
    private static final String STACK_1_LABEL = "Approved";
    private static final String STACK_2_LABEL = "Rejected";
    private static final String STACK_3_LABEL = "Stack 3";
    ArrayList<String> BarEntryLabels;
    ArrayList<Float> stud_attendance_values = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, or the bound chart, title and
        // loading views would not exist.
        setContentView(R.layout.activity_accepted_admission_list);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");

        // The request is started before the chart is styled. Retrofit delivers its callback on the
        // main thread, so it cannot run until onCreate returns and the styling below is done.
        GetAnalysisgraphData();
        // Each known type makes one chart visible and styles it. Any other type leaves both charts
        // hidden, and the response that follows matches no branch.
        if ((type.equals("ContributionAdmissionFl"))) {
            tv_toolbar_title.setText("Class Contribution Ranking");
            chart.setVisibility(View.VISIBLE);
            initializeHorizontalChartProperties(chart);


        } else if (type.equals("ContributionFl")) {
            tv_toolbar_title.setText("Class Contribution Status");
            chrt_analysis.setVisibility(View.VISIBLE);
            initializeChartProperties(chrt_analysis);

        } else if (type.equals("ClassWiseAdmissionFl")) {
            chrt_analysis.setVisibility(View.VISIBLE);
            initializeChartProperties(chrt_analysis);
            tv_toolbar_title.setText("Overall Approval Rejection Status");

        } else if (type.equals("AcceptedAdmissionFl")) {

            tv_toolbar_title.setText("Class Wise Approval Rejection Ratio");
            chart.setVisibility(View.VISIBLE);
            initializeHorizontalChartProperties(chart);
        } else if (type.equals("ClassWiseRatioAllocated")) {
            tv_toolbar_title.setText("Allocated / Reservation Ratio");
            chrt_analysis.setVisibility(View.VISIBLE);
            initializeChartProperties(chrt_analysis);
            // Read before getClassWiseApproveAndRejectRatio, because that call puts standard_id
            // into its request.
            standard_id = getIntent().getStringExtra("subject_id");
            subject_dec = getIntent().getStringExtra("subject_dec");
            // This type runs a second request. Its callback fills the pie, while the earlier
            // analysis response matches no branch for this type.
            getClassWiseApproveAndRejectRatio();
            standardTv.setVisibility(View.VISIBLE);
            standardTv.setText("Standard : " + subject_dec);

        }


    }


    /**
     * Styles the bar chart used by the two bar-chart types. It animates the Y values over 2500 ms
     * and puts a horizontal legend centred above the chart.
     */
    private void initializeHorizontalChartProperties(HorizontalBarChart chart) {
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.getDescription().setEnabled(true);
        // Value labels are drawn only while no more than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setFitBars(true);
        chart.animateY(2500);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
    }

    /**
     * Fills the bar chart with count random values in the range 0 to range, placed at x = 0, 2, 4
     * and so on. For example, count 3 gives x positions 0, 2 and 4.
     */
    private void setData(int count, float range) {

        ArrayList<BarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);
            yVals.add(new BarEntry(i * 2f,
                    val, getResources().getDrawable(R.drawable.ic_seen)));
        }

        // When the chart already has a data set, its values are swapped in place. Both notify
        // calls are needed so the data recomputes its min and max and the chart updates its axes.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals, "DataSet 1");
            set1.setDrawIcons(false);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(4f);
            chart.setData(data);
        }
    }

    /**
     * Styles the pie chart used by the three pie-chart types. It draws a hole at 50% of the
     * radius, a translucent ring out to 61%, and a top-centred legend with white text.
     */
    private void initializeChartProperties(PieChart chart) {

        // Slices show each value as a share of the total. For example, entries 30 and 10 are drawn
        // as 75% and 25%.
        chart.setUsePercentValues(true);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(50f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setDrawSlicesUnderHole(true);
        chart.setRotationEnabled(true);
        chart.setDrawSliceText(true);
        chart.getLegend().setWordWrapEnabled(true);
        chart.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        Legend chartLegend = chart.getLegend();
        chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        chartLegend.setTextSize(12);
        chartLegend.setTextColor(Color.WHITE);
        chartLegend.setXEntrySpace(7);
        chartLegend.setYEntrySpace(0);
        chartLegend.setYOffset(0f);
    }


    //get api response
    public void GetAnalysisgraphData() {
        loading.setVisibility(View.VISIBLE);
        // Falls back to "4" when no login type is stored.
        loginType = MyFunctions.getSharedPrefs(AnalysisGraphActivity.this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(AnalysisGraphActivity.this, "from_user_id", "");
        String apiKey = "YOUR_API_SALT";
        // The hash is MD5 over the fixed key with the user id appended. The same construction is
        // used in getClassWiseApproveAndRejectRatio.
        String hashCode = MyFunctions.md5(apiKey + UserID);
        AdminClassWiseDataRequest request = new AdminClassWiseDataRequest(UserID, loginType, hashCode);
        MyFunctions.getApi(AnalysisGraphActivity.this).ADMISSION_ANALYSIS_GRAPH_RESPONSE_CALL(request).enqueue(new Callback<AdmissionAnalysisGraphResponse>() {
            @Override
            public void onResponse(Call<AdmissionAnalysisGraphResponse> call, Response<AdmissionAnalysisGraphResponse> response) {
                // Hidden first, so the spinner goes away even when the body is null or the call is
                // not successful.
                loading.setVisibility(View.GONE);
                // These reset values are what stay in place when the body is null or unsuccessful.
                contributionStatusItems = new ArrayList<>();
                classApproveRejectItemList = new ArrayList<>();
                pieEntries = new ArrayList<>();
                AdmissionAnalysisGraphResponse admissionAnalysisGraphResponse = response.body();

                if (admissionAnalysisGraphResponse != null) {
                    if (admissionAnalysisGraphResponse.isSuccess()) {
                        contributionStatusItems = admissionAnalysisGraphResponse.getParameters().getContributionStatusList();
                        classApproveRejectItemList = admissionAnalysisGraphResponse.getParameters().getClassApproveRejectList();
                        // Pie of each class's total, one slice per class, with the class standard
                        // as the slice label.
                        if (type.equals("ContributionFl")) {

                            List<PieEntry> entries = new ArrayList<>();
                            ArrayList<String> xValues = new ArrayList<>();
                            for (int i = 0; i < contributionStatusItems.size(); i++)
                                xValues.add(contributionStatusItems.get(i).getStandard());
                            // Each total arrives as a string and must parse as a float.
                            for (int i = 0; i < contributionStatusItems.size(); i++)
                                entries.add(new PieEntry(Float.parseFloat(contributionStatusItems.get(i).getTotal()), contributionStatusItems.get(i).getStandard()));


                            PieDataSet set = new PieDataSet(entries, "");

                            PieDataSet dataSet = new PieDataSet(entries, "");
                            ArrayList<Integer> colors = new ArrayList<>();
                            for (int c : MY_COLORS)
                                colors.add(c);
                            dataSet.setColors(colors);

                            PieData data1 = new PieData(dataSet);
                            data1.setValueFormatter(new PercentFormatter(chrt_analysis));
                            chrt_analysis.setUsePercentValues(true);
                            data1.setValueTextSize(11f);
                            data1.setValueTextColor(Color.WHITE);

                            chrt_analysis.setData(data1);
                            // Clears any selected slice before the new data is drawn.
                            chrt_analysis.highlightValues(null);
                            chrt_analysis.getLegend().setEnabled(false);
                            chrt_analysis.invalidate();

                        } else if (type.equals("ContributionAdmissionFl")) {
                            BarData chartData = new BarData();
                            ArrayList<BarEntry> barEntries = new ArrayList<>();
                            ArrayList<String> xValues = new ArrayList<>();
                            ArrayList<String> xValueesFloat = new ArrayList<>();
                            int k = 0;
                            // Each bar's x value is the list index. This lets the
                            // IndexAxisValueFormatter below map x = 0, 1, 2 to the standards in
                            // the same order.
                            for (int i = 0; i < contributionStatusItems.size(); i++) {
                                barEntries.add(new BarEntry(i, Float.parseFloat(contributionStatusItems.get(i).getTotal()), getResources().getDrawable(R.drawable.ic_seen)));
                                xValueesFloat.add(" " + k);
                                xValues.add(contributionStatusItems.get(i).getStandard());
                                k++;
                            }

                            List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                            BarDataSet barDataSet1 = new BarDataSet(barEntries, " ");
                            barDataSet1.setColors(new int[]{getResources().getColor(R.color.blueviolet)});

                            String[] values = xValues.toArray(new String[0]);
                            Log.d("onResponse", values.toString());
                            String[] valuest = xValueesFloat.toArray(new String[0]);
                            barDataSet1.setStackLabels(values);
                            dataSets.add(barDataSet1);

                            chartData.addDataSet(barDataSet1);

                            chartData.setDrawValues(true);
                            // A bar width of 0.4 on a spacing of 1 leaves a gap between
                            // neighbouring bars.
                            chartData.setBarWidth(0.4f);
                            XAxis xAxis = chart.getXAxis();
                            xAxis.setDrawGridLines(false);
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                            xAxis.setGranularityEnabled(true);
                            // A granularity of 1 keeps axis labels on whole positions, so a class
                            // name is never repeated at a fractional x. The label count of one per
                            // class labels every bar.
                            xAxis.setGranularity(1f);
                            xAxis.setDrawLabels(true);
                            xAxis.setLabelCount(xValues.size());
                            xAxis.setXOffset(10f);
                            xAxis.setDrawAxisLine(false);

                            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));
                            // Only the right axis is kept, with its labels drawn inside the chart
                            // area.
                            chart.getAxisLeft().setEnabled(false);
                            YAxis rightAxis = chart.getAxisRight();
                            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                            rightAxis.setDrawGridLines(false);
                            rightAxis.setDrawAxisLine(false);
                            chart.getLegend().setEnabled(false);
                            chart.setFitBars(true);
                            chart.setData(chartData);
                            chart.setDescription(null);

                        } else if (type.equals("ClassWiseAdmissionFl")) {

                            // Pie of approved, rejected and pending admissions summed over all
                            // classes.
                            List<PieEntry> entries = new ArrayList<>();
                            ArrayList<String> xValues = new ArrayList<>();
                            float approve = 0, reject = 0, pending = 0;
                            // Sums the string counts class by class. For example, approve counts
                            // "3" and "5" give an Approve slice of 8.
                            for (int i = 0; i < classApproveRejectItemList.size(); i++) {
                                approve += Float.valueOf(classApproveRejectItemList.get(i).getApprove());
                                reject += Float.valueOf(classApproveRejectItemList.get(i).getReject());
                                pending += Float.valueOf(classApproveRejectItemList.get(i).getPending());
                            }
                            // Added in a fixed order, so Approve, Reject and Pending take the
                            // first three colors of MY_COLORS.
                            entries.add(new PieEntry(approve, "Approve"));
                            entries.add(new PieEntry(reject, "Reject"));
                            entries.add(new PieEntry(pending, "Pending"));
                            PieDataSet set = new PieDataSet(entries, "");
                            ArrayList<Integer> colors = new ArrayList<>();
                            for (int c : MY_COLORS)
                                colors.add(c);
                            set.setColors(colors);
                            PieData data = new PieData(set);
                            data.setValueFormatter(new PercentFormatter(chrt_analysis));
                            chrt_analysis.setUsePercentValues(true);
                            data.setValueTextSize(11f);
                            data.setValueTextColor(Color.WHITE);
                            chrt_analysis.setData(data);
                            chrt_analysis.highlightValues(null);
                            chrt_analysis.getLegend().setEnabled(false);
                            chrt_analysis.invalidate();
                        } else if (type.equals("AcceptedAdmissionFl")) {
                            // createChartData reads classApproveRejectItemList, so it must run
                            // after the list is assigned above.
                            BarData chartData = createChartData();
                            ArrayList<String> xValues = new ArrayList<>();
                            chartData.setDrawValues(true);
                            chartData.setBarWidth(0.4f);
                            for (int i = 0; i < classApproveRejectItemList.size(); i++) {
                                xValues.add(classApproveRejectItemList.get(i).getStandard());
                            }
                            XAxis xAxis = chart.getXAxis();
                            xAxis.setDrawGridLines(false);
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                            xAxis.setGranularityEnabled(true);
                            xAxis.setGranularity(1f);
                            xAxis.setDrawLabels(true);
                            xAxis.setLabelCount(xValues.size());
                            xAxis.setXOffset(10f);
                            xAxis.setDrawAxisLine(false);

                          chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xValues));

                            chart.getAxisLeft().setEnabled(false);
                            YAxis rightAxis = chart.getAxisRight();
                            rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                            rightAxis.setDrawGridLines(false);
                            rightAxis.setDrawAxisLine(false);
                            // The legend is enabled here, unlike the other bar branch, so the
                            // Approved and Rejected stack labels are shown.
                            chart.getLegend().setEnabled(true);
                            chart.setFitBars(true);
                            chart.setDescription(null);
                            // Sets the value text size, attaches the data and redraws.
                            prepareChartData(chartData);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AdmissionAnalysisGraphResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets 12pt value text, hands the data to the bar chart and forces a redraw.
     */
    private void prepareChartData(BarData data) {

        data.setValueTextSize(12f);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * Builds one stacked entry per class at x = index, with values [approve, reject]. For example,
     * approve "12" and reject "3" give a bar of 15 split 12 and 3.
     */
    private BarData createChartData() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < classApproveRejectItemList.size(); i++) {
            barEntries.add(new BarEntry(i, new float[]{Float.valueOf(classApproveRejectItemList.get(i).getApprove()), Float.valueOf(classApproveRejectItemList.get(i).getReject())}));
        }

        BarDataSet dataSet;
        dataSet = new BarDataSet(barEntries, "");

        // The two colors apply to stack segments 0 and 1, matching approve and reject.
        dataSet.setColors(new int[]{ColorTemplate.MATERIAL_COLORS[0], ColorTemplate.MATERIAL_COLORS[1]});
        dataSet.setStackLabels(new String[]{STACK_1_LABEL, STACK_2_LABEL});

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        BarData data = new BarData(dataSets);
        return data;
    }


    /**
     * Turns on the grid background and draws bar values inside the bars instead of above them.
     */
    private void configureChartAppearance() {
        chart.setDrawGridBackground(true);
        chart.setDrawValueAboveBar(false);
    }


    /**
     * Fetches occupied and balance counts for the standard in standard_id and shows them as a
     * two-slice pie.
     */
    public void getClassWiseApproveAndRejectRatio() {
        loading.setVisibility(View.VISIBLE);
        loginType = MyFunctions.getSharedPrefs(AnalysisGraphActivity.this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(AnalysisGraphActivity.this, "from_user_id", "");
        String apiKey = "YOUR_API_SALT";
        String hashCode = MyFunctions.md5(apiKey + UserID);
        ClassWiseAdmissionStatusRequest request = new ClassWiseAdmissionStatusRequest(standard_id, UserID, loginType, hashCode);

        MyFunctions.getApi(AnalysisGraphActivity.this).CLASS_WISE_ADMISSION_STATUS_RESPONSE_CALL(request).enqueue(new Callback<ClassWiseAdmissionStatusResponse>() {
            @Override
            public void onResponse(Call<ClassWiseAdmissionStatusResponse> call, Response<ClassWiseAdmissionStatusResponse> response) {
                loading.setVisibility(View.GONE);
                ClassWiseAdmissionStatusResponse classWiseAdmissionStatusResponse = response.body();

                // The pie is filled only when a body arrives and reports success. Otherwise only
                // the spinner is hidden.
                if (classWiseAdmissionStatusResponse != null && classWiseAdmissionStatusResponse.isSuccess()) {
                    List<PieEntry> entries = new ArrayList<>();
                    ArrayList<String> xValues = new ArrayList<>();

                    // Only positive counts are used. Zero or negative counts become a 0 slice, so
                    // the Occupied and Balance entries are both added either way. For example,
                    // "-2" becomes 0.
                    if (Float.parseFloat(classWiseAdmissionStatusResponse.getParameters().getClass_wise_params().getOccupaid()) > 0) {
                        Log.d("onResponse", "testing");
                        entries.add(new PieEntry(Float.parseFloat(classWiseAdmissionStatusResponse.getParameters().getClass_wise_params().getOccupaid()), "Occupied"));
                    }
                    else
                        entries.add(new PieEntry(0, "Occupied"));

                    if (Float.parseFloat(classWiseAdmissionStatusResponse.getParameters().getClass_wise_params().getBalance()) > 0) {
                        entries.add(new PieEntry(Float.parseFloat(classWiseAdmissionStatusResponse.getParameters().getClass_wise_params().getBalance()), "Balance"));
                    }
                    else
                        entries.add(new PieEntry(0, "Balance"));

                    // Occupied takes the first color and Balance the second color from MY_COLORS.
                    PieDataSet set = new PieDataSet(entries, "");
                    ArrayList<Integer> colors = new ArrayList<>();
                    for (int c : MY_COLORS)
                        colors.add(c);
                    set.setColors(colors);
                    PieData data = new PieData(set);
                    data.setValueFormatter(new PercentFormatter(chrt_analysis));
                    chrt_analysis.setUsePercentValues(true);
                    data.setValueTextSize(11f);
                    data.setValueTextColor(Color.WHITE);
                    chrt_analysis.setData(data);
                    chrt_analysis.highlightValues(null);
                    chrt_analysis.getLegend().setEnabled(false);
                    chrt_analysis.invalidate();
                }
            }

            @Override
            public void onFailure(Call<ClassWiseAdmissionStatusResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Formats pie values with the supplied DecimalFormat. getPieLabel adds a "%" sign only while
     * the given chart uses percent values.
     */
    public class MyValueFormatter extends PercentFormatter {

        DecimalFormat mFormat;
        PieChart mPieChart;

        public MyValueFormatter(DecimalFormat format, PieChart p) {
            mFormat = format;
            mPieChart = p;
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(value) + "%";
        }

        @Override
        public String getPieLabel(float value, PieEntry pieEntry) {
            // When there is no chart, or percent values are off, the plain formatted number is
            // returned.
            if (mPieChart != null && mPieChart.isUsePercentValuesEnabled()) {
                return getFormattedValue(value);
            }
            return mFormat.format(value);
        }
    }

    /**
     * Maps an axis position to a category name by its integer index.
     */
    public class CategoryBarChartXaxisFormatter extends ValueFormatter implements IAxisValueFormatter {

        private String[] mValues;

        public CategoryBarChartXaxisFormatter(String[] values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            int val = (int) value;
            String label = "";
            if (val >= 0 && val < mValues.length) {
                label = mValues[val];
            } else {
                label = "";
            }
            return label;
        }


    }
}
