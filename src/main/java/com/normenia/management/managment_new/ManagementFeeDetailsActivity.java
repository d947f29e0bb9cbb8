/*
 * Shows a fee-collection dashboard for one fee schedule, with a grid of standards and a panel of
 * summary totals. onCreate reads the schedule, academic year and type from the intent, requests
 * the list of standards for the grid, and, unless the login type is "3", loads the counter and
 * payment-type spinners. Choosing a counter or a payment type stores that choice in a field and
 * calls one of two detail loaders: a term-wise request when type is "term", otherwise a schedule
 * request. Both loaders fill the same summary views and share a sequence counter, so only the most
 * recent request's reply reaches the screen.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.CounterListRequest;
import com.normenia.api.request.FeesDetailScheduleRequest;
import com.normenia.api.request.TermWiseDetailRequest;
import com.normenia.api.response.CounterListResponse;
import com.normenia.api.response.FeesDetailScheduleResponse;
import com.normenia.api.response.GetPaymentOptionResponse;
import com.normenia.api.response.TermWiseDetailResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementFeeDetailsAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose views are bound by ButterKnife in onCreate. Every network callback writes
 * straight to these bound views on the main thread.
 */
public class ManagementFeeDetailsActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView backIMG;

    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Grid adapter for the standards. It is created only when the standards request succeeds, so
     * it stays null until then.
     */
    ManagementFeeDetailsAdapter adapter;

    /**
     * standard_id and standard_description are parallel lists that setStdDataToSpinner fills in
     * the same loop, so index i in one matches index i in the other.
     */
    ArrayList<String> standard_id, section_id, student_id;
    ArrayList<String> standard_description, section_description, student_name;

    String type, current_module;
    String loginType, studentWise, classWise, userId;
    Calendar myCalendar;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.TotalStudents_Tv)
    TextView TotalStudents_Tv;
    @BindView(R.id.TotalCollectedStudents_Tv)
    TextView TotalCollectedStudents_Tv;
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;
    @BindView(R.id.TotalRefundCounttv)
    TextView TotalRefundCounttv;
    @BindView(R.id.RefundAnnualChargetv)
    TextView RefundAnnualChargetv;
    @BindView(R.id.RefundDairyChargetv)
    TextView RefundDairyChargetv;
    @BindView(R.id.AnnualTitleTV)
    TextView AnnualTitleTV;
    @BindView(R.id.RefundTitleTV)
    TextView RefundTitleTV;
    @BindView(R.id.TotalUnPaidCounttv)
    TextView TotalUnPaidCounttv;
    @BindView(R.id.TotalPartialPaidCounttv)
    TextView TotalPartialPaidCounttv;
    @BindView(R.id.TotalPaidCounttv)
    TextView TotalPaidCounttv;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    @BindView(R.id.percentageCollected_tv)
    TextView percentageCollectedTv;

    @BindView(R.id.monthName_tv)
    TextView monthNameTv;

    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;

    @BindView(R.id.txt_tot_insta_charge)
    TextView txt_tot_insta_charge;

    @BindView(R.id.txt_tot_insta_waiver)
    TextView txt_tot_insta_waiver;

    @BindView(R.id.txt_total_concession)
    TextView txt_total_concession;


    @BindView(R.id.spinner_payment)
    Spinner spinner_payment;

    @BindView(R.id.loaderDialog_LL)
    LinearLayout loaderDialogLL;
    @BindView(R.id.feesDetails_LL)
    LinearLayout feesDetailsLL;

    String fees_details_type;



    /**
     * Schedule id from the intent, sent with every detail request from either spinner.
     */
    String scheduleID;
    /**
     * Replaced by the intent extra in onCreate and then sent with the counter, term-wise and
     * schedule requests and passed to the grid adapter; a missing extra makes it null rather than
     * empty.
     */
    String academic_id = "";
    /**
     * Color resource ids, not resolved colors, filled in onCreate and passed to the grid adapter.
     */
    List<Integer> colors = new ArrayList<Integer>();
    /**
     * Fixed mode string passed to the grid adapter.
     */
    String admin_fees_detail = "admin_fees";
    /**
     * Empty until a payment type is selected, so detail requests sent before then carry an empty
     * payment filter.
     */
    String payment_type_id="";
/**
 * Kept in a field so onDestroy can cancel the counter request if it is still pending.
 */
Call<CounterListResponse> counterListResponseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_fee_details_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The standards grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(ManagementFeeDetailsActivity.this, 3));
        String monthName = getIntent().getStringExtra("schedule_name");
        fees_details_type= getIntent().getStringExtra("fees_details_type");
        // The detail type from the intent is written to shared preferences under the same key and
        // read back for the log line.
        MyFunctions.setSharedPrefs(this,"fees_details_type",fees_details_type);
        Log.d("onCreate", MyFunctions.getSharedPrefs(this,"fees_details_type", ""));
        monthNameTv.setText(monthName);

        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(com.mikepenz.materialdrawer.R.color.md_green_700);
        colors.add(com.mikepenz.materialdrawer.R.color.md_deep_orange_300);

        List<String> months = new ArrayList<String>();
        months.add("1");
        months.add("2");
        months.add("3");
        months.add("4");
        months.add("5");
        months.add("6");
        months.add("7");
        months.add("8");
        months.add("9");
        months.add("10");
        months.add("11");
        months.add("12");

        // A missing loginType preference falls back to "3", which is the mode that hides the
        // detail panel and both spinners.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "17");

        // Without a network the grid request is skipped silently and the grid stays empty.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadAllStandardsFromServer();
        }


        Intent intent = getIntent();
        scheduleID = getIntent().getStringExtra("schedule_id");
        Log.d("idSchedule", "" + scheduleID);
        // academic_id is read after the standards request is queued. That is harmless because the
        // Volley response is delivered later on the main thread, after onCreate has returned, so
        // the adapter still gets the intent value.
        try {
            academic_id = intent.getStringExtra("academic_id");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Android's Log rejects a null message, so logging a possibly null academic_id is guarded.
        try {
            Log.d("onCreate", academic_id);
        }
        catch (Exception e) {
            e.printStackTrace();
        }


        type = intent.getStringExtra("type");


        // In login type "3" neither the counters nor the payment options are fetched, so no
        // spinner selection happens and no detail request is ever sent from this screen.
        if (loginType.equals("3"))
        {
            feesDetailsLL.setVisibility(View.GONE);
            spinner_counter.setVisibility(View.GONE);
            spinner_payment.setVisibility(View.GONE);

        }
        else {
            // Both spinner requests run in parallel. Whichever spinner gets its adapter first
            // fires its initial selection and issues the first detail request.
            getCounters();
            GetPaymentOptions();
            feesDetailsLL.setVisibility(View.VISIBLE);
        }
        Log.d("onItemSelected", type);
    }

    /**
     * Loads term-wise totals for a schedule and counter, filtered by the current academic_id and
     * payment_type_id fields. It shows the loader overlay and fills the summary views from the
     * reply.
     */
    private void GetTermWise(String schedule_id, int counter_id) {
        loaderDialogLL.setVisibility(View.VISIBLE);
        // These locals shadow the fields of the same names and read different preference keys,
        // with empty defaults. The user type comes from "from_user_type_id" rather than
        // "loginType".
        String userId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        String loginType = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // Request key is the MD5 of the shared salt plus user, user type and schedule
        String keyGen = "YOUR_API_SALT" + userId + loginType + schedule_id;
        keyGen = MyFunctions.md5(keyGen);
        TermWiseDetailRequest termWiseDetailRequest = new TermWiseDetailRequest(keyGen, userId, loginType, schedule_id, String.valueOf(counter_id),
                academic_id,payment_type_id);

        // Each new detail request from either loader takes the next sequence number. For example,
        // if a counter selection sends request 1 and a payment selection then sends request 2, a
        // late reply to request 1 sees seq 1 against a current value of 2 and is dropped.
        final int seq = ++detailRequestSeq;
        MyFunctions.getApi(this).TERM_WISE_DETAIL_RESPONSE_CALL(termWiseDetailRequest)
                .enqueue(new Callback<TermWiseDetailResponse>() {
                    @Override
                    public void onResponse(Call<TermWiseDetailResponse> call, Response<TermWiseDetailResponse> response) {
                        // A stale reply returns before hiding the overlay, so the overlay stays up
                        // until the newest request answers.
                        if (seq != detailRequestSeq) return;
                        loader.setVisibility(View.GONE);
                        loaderDialogLL.setVisibility(View.GONE);
                        TermWiseDetailResponse termWiseDetailResponse = response.body();
                        // The percentage stays 0 when the receivable total is zero, which avoids
                        // dividing by zero.
                        double percentage = 0.0;
                        if (termWiseDetailResponse != null) {
                            if (termWiseDetailResponse.isSuccess()) {
                                if (termWiseDetailResponse.getParameters() != null) {
                                    TermWiseDetailResponse.ParametersBean parametersBean = response.body().getParameters();

                                    totalCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(response.body().getParameters().getTot_collected()));
                                    moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_receivable()));
                                    fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_fine_collected()));
                                    // Collected over receivable, scaled to a percentage and
                                    // formatted by DecimalFormat1.
                                    if (parametersBean.getTot_receivable() != 0)
                                        percentage = (parametersBean.getTot_collected() / parametersBean.getTot_receivable()) * 100;
                                    percentageCollectedTv.setText(MyFunctions.DecimalFormat1(percentage) + "%");
                                    Log.d("percentage", "" + percentage);
                                    txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_insta_charge()));
                                    txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_insta_waiver()));
                                    txt_total_concession.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_concession()));




                                    // The two counts go to setText unformatted while the
                                    // partial-paid value gets the currency prefix. A
                                    // Resources.NotFoundException from this block is logged and
                                    // the remaining fields are still filled.
                                    try {
                                        TotalUnPaidCounttv.setText(parametersBean.getTot_unpaid_cnt());
                                        TotalPartialPaidCounttv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_partial_paid()));
                                        TotalPaidCounttv.setText(parametersBean.getTot_paid_cnt());
                                    } catch (Resources.NotFoundException e) {
                                        e.printStackTrace();
                                    }


                                    // Each of the following fields sits in its own try block, so a
                                    // failure in one leaves the rest of the summary updated.
                                    try {
                                        TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_pending()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_allocated()));
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }
                                    try {
                                        TotalRefundCounttv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getTot_refund_amt()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // The refund labels are cleared first. If the refund list is
                                    // missing or has fewer than two entries, get() throws and the
                                    // unfilled labels stay blank instead of keeping an earlier
                                    // reply's values. With one entry, only the first pair is
                                    // filled.
                                    try {
                                        RefundDairyChargetv.setText("");
                                        RefundTitleTV.setText("");
                                        RefundAnnualChargetv.setText("");
                                        AnnualTitleTV.setText("");
                                        RefundDairyChargetv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getRefund().get(0).getAmount()));
                                        RefundTitleTV.setText(parametersBean.getRefund().get(0).getRefund());
                                        RefundAnnualChargetv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(parametersBean.getRefund().get(1).getAmount()));
                                        AnnualTitleTV.setText(parametersBean.getRefund().get(1).getRefund());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Shown as a remaining count, not a collected count: 120
                                    // students with 90 collected displays 30.
                                    int totalRemaining = parametersBean.getTot_student() - parametersBean.getTot_collected_student();
                                    TotalCollectedStudents_Tv.setText(String.valueOf(totalRemaining));
                                }
                            } else {
                                // A reply that is present but unsuccessful shows the server's
                                // message. A null body does nothing beyond hiding the loaders.
                                Toast.makeText(ManagementFeeDetailsActivity.this, termWiseDetailResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<TermWiseDetailResponse> call, Throwable t) {
                        // Failures of stale requests are ignored too, so an old network error
                        // cannot hide the overlay of a newer request.
                        if (seq != detailRequestSeq) return;
                        loaderDialogLL.setVisibility(View.GONE);
                        MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());
                        loader.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Loads the same summary as GetTermWise for the non-term type. The request object is built
     * from the activity, schedule, counter, academic_id and payment_type_id, and no key is
     * computed here. Its reply handling mirrors GetTermWise, except that missing parameters also
     * show the server message.
     */
    private void getFeesDetailSchedule(String schedule_id, int counter_id) {
        loaderDialogLL.setVisibility(View.VISIBLE);
        // Shares detailRequestSeq with GetTermWise, so requests of either kind supersede each
        // other.
        final int seq = ++detailRequestSeq;
        MyFunctions.getApi(this).getFeesDetailSchedule(new FeesDetailScheduleRequest(this, "" + schedule_id, counter_id,
                academic_id, payment_type_id)).enqueue(new Callback<FeesDetailScheduleResponse>() {
            @Override
            public void onResponse(Call<FeesDetailScheduleResponse> call, Response<FeesDetailScheduleResponse> response) {
                if (seq != detailRequestSeq) return;
                loader.setVisibility(View.GONE);
                loaderDialogLL.setVisibility(View.GONE);
                FeesDetailScheduleResponse feesDetailScheduleResponse = response.body();
                if (feesDetailScheduleResponse != null) {
                    if (feesDetailScheduleResponse.isSuccess()) {
                        if (feesDetailScheduleResponse.getParameters() != null) {
                            FeesDetailScheduleResponse.ParametersBean feesDetailScheduleResponseParameters = feesDetailScheduleResponse.getParameters();
                            totalCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_collected()));
                            moneyrecivableTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_receivable()));
                            fineCollectedTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_fine_collected()));
                            double percentage = 0.0;
                            // With a receivable of zero the percentage stays 0.0.
                            if (feesDetailScheduleResponseParameters.getTot_receivable() != 0)
                                percentage = (feesDetailScheduleResponseParameters.getTot_collected() / feesDetailScheduleResponseParameters.getTot_receivable()) * 100;
                            percentageCollectedTv.setText(MyFunctions.DecimalFormat1(percentage) + "%");
                            Log.d("percentage", "" + percentage);

                            txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_insta_charge()));
                            txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_insta_waiver()));
                            txt_total_concession.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_concession()));




                            // Pending amount is shown in TotalStudents_Tv with the currency
                            // prefix; each field keeps its own try block as in GetTermWise.
                            try {
                                TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_pending()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                TotalUnPaidCounttv.setText(feesDetailScheduleResponseParameters.getTot_unpaid_cnt());
                                TotalPartialPaidCounttv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_partial_paid()));
                                TotalPaidCounttv.setText(feesDetailScheduleResponseParameters.getTot_paid_cnt());
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }

                            try {
                                Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_allocated()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                TotalRefundCounttv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getTot_refund_amt()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Same two-entry refund layout as in GetTermWise. The labels are
                            // cleared first and left blank when either entry is missing.
                            try {
                                RefundDairyChargetv.setText("");
                                RefundTitleTV.setText("");
                                RefundAnnualChargetv.setText("");
                                AnnualTitleTV.setText("");
                                RefundDairyChargetv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getRefund().get(0).getAmount()));
                                RefundTitleTV.setText(feesDetailScheduleResponseParameters.getRefund().get(0).getRefund());
                                RefundAnnualChargetv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feesDetailScheduleResponseParameters.getRefund().get(1).getAmount()));
                                AnnualTitleTV.setText(feesDetailScheduleResponseParameters.getRefund().get(1).getRefund());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Total students minus students with collections, shown as the
                            // remaining count.
                            int totalRemaining = feesDetailScheduleResponseParameters.getTot_student() - feesDetailScheduleResponseParameters.getTot_collected_student();
                            TotalCollectedStudents_Tv.setText(String.valueOf(totalRemaining));
                        } else {
                            MyFunctions.toastShort(ManagementFeeDetailsActivity.this, feesDetailScheduleResponse.getMessage());
                        }
                    } else {
                        MyFunctions.toastShort(ManagementFeeDetailsActivity.this, feesDetailScheduleResponse.getMessage());
                    }

                }
            }

            // Stale failures are dropped; otherwise the overlay and loader are hidden and the
            // error message is toasted.
            @Override
            public void onFailure(Call<FeesDetailScheduleResponse> call, Throwable t) {
                if (seq != detailRequestSeq) return;
                t.printStackTrace();
                loaderDialogLL.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());
                loader.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests the standards for the grid. Login types "1", "2", "13" and "19" get every standard
     * in the school by login_id; any other type gets only the standards handled by the staff
     * member whose id is userId.
     */
    private void loadAllStandardsFromServer() {
        String url = "";
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("13") || loginType.equals("19")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setStdDataToSpinner(response);
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "Could't Contact the Sever");
            }
        });
        // Adding request to volley request queue
        jsonObjectRequest.setShouldCache(true);
        // 500000 ms timeout with zero retries, so a slow server is waited on once and never
        // retried.
        DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonObjectRequest.setRetryPolicy(mRetryPolicy);
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Despite the name, this fills the recycler grid, not a spinner. Both standard lists are
     * rebuilt from scratch on each call, so a repeated response replaces earlier entries rather
     * than appending.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        JSONObject jsonObject1 = null;

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray feedArray = response.getJSONArray("parameters");
                // Each array element must have both standard_id and standard_description, or a
                // JSONException ends the loop and shows the bad-response alert.
                for (int i = 0; i < feedArray.length(); i++) {
                    jsonObject1 = feedArray.getJSONObject(i);
                    standard_id.add(jsonObject1.getString("standard_id"));
                    standard_description.add(jsonObject1.getString("standard_description"));
                }
                // The adapter is set only on success. An empty parameters array still sets an
                // adapter, which shows an empty grid.
                adapter =new ManagementFeeDetailsAdapter(this, colors, standard_description, standard_id, admin_fees_detail, loginType, academic_id);
                recyclerView.setAdapter(adapter);
            } else {
                // Servers may send the text "null" as the message, so that case gets a fixed alert
                // instead.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, message);
                } else {
                    MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementFeeDetailsActivity.this, "Bad Response From Server");
            e.printStackTrace();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }








    /**
     * Fetches the counters for academic_id and binds their names to the counter spinner. The list
     * from the reply is captured by the listener, so a position maps straight back to its counter.
     */
    public void getCounters()
    {
        loaderDialogLL.setVisibility(View.VISIBLE);

        // Stored so onDestroy can cancel it.
        counterListResponseCall = MyFunctions.getApi(this).getCounters(new CounterListRequest(this,academic_id));
        counterListResponseCall.enqueue(new Callback<CounterListResponse>() {
            @Override
            public void onResponse(Call<CounterListResponse> call, Response<CounterListResponse> response) {
                loaderDialogLL.setVisibility(View.GONE);
                // The body is checked only through isSuccess, so a successful HTTP status is
                // required before it is read.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    CounterListResponse counterlistResponse = response.body();
                    if (response.body().getParameters()!=null){
                        ArrayList<String> counter_names=new ArrayList<>();
                        for (CounterListResponse.ParametersBean counter:response.body().getParameters())
                            counter_names.add(counter.getFirst_name());


                        // Spinner positions match the order of getParameters(), which the
                        // selection listener relies on.
                        ArrayAdapter aa = new ArrayAdapter(ManagementFeeDetailsActivity.this, android.R.layout.simple_spinner_item,counter_names);
                        //Setting the ArrayAdapter data on the Spinner
                        spinner_counter.setAdapter(aa);

                        // Setting the adapter makes the spinner select position 0, so the first
                        // counter's details load without user action.
                        spinner_counter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // The counter is saved to a field so the payment-type listener can
                                // reuse it for its requests.
                                counter_id=counterlistResponse.getParameters().get(position).getCounter_login_id();
                                if (type.equals("term"))
                                    ManagementFeeDetailsActivity.this.GetTermWise(scheduleID,counterlistResponse.getParameters().get(position).getCounter_login_id());
                                 else
                                    getFeesDetailSchedule(scheduleID,counterlistResponse.getParameters().get(position).getCounter_login_id());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });





                    }


                }
            }
            @Override
            public void onFailure(Call<CounterListResponse> call, Throwable t) {
                loaderDialogLL.setVisibility(View.GONE);
                // A call cancelled by onDestroy reports through onFailure, so the toast is skipped
                // for it.
                if (!call.isCanceled())
                    MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Last counter chosen in the counter spinner. It is 0 until a counter is selected, so a
     * payment-type selection made before that sends counter 0.
     */
    int counter_id;
    /**
     * Incremented by every detail request; replies compare their captured value with it to discard
     * stale results.
     */
    int detailRequestSeq;

    /**
     * Only the counter request is cancelled here. The other requests are not held in fields and
     * may still deliver to this activity.
     */
    @Override
    protected void onDestroy() {
        if (counterListResponseCall != null)
            counterListResponseCall.cancel();
        super.onDestroy();
    }

    /**
     * Loads the payment types into the payment spinner. Selecting one stores its id and reloads
     * the details with the current counter_id.
     */
    public void GetPaymentOptions() {

        Call<GetPaymentOptionResponse> getPaymentOptionResponseCall = MyFunctions.getApi(this).GET_PAYMENT_OPTION_RESPONSE_CALL( );
        getPaymentOptionResponseCall.enqueue(new Callback<GetPaymentOptionResponse>() {
            @Override
            public void onResponse(Call<GetPaymentOptionResponse> call, Response<GetPaymentOptionResponse> response) {
                final GetPaymentOptionResponse getPaymentOptionResponse = response.body();

                // Nothing is bound unless the body exists, reports success and has parameters, so
                // in those cases the spinner stays empty and payment_type_id stays empty.
                if (response.body() != null && response.body().getSuccess()&&response.body().getParameters() != null ) {
                    ArrayList<String> nameList=new ArrayList<>();
                    for (GetPaymentOptionResponse.Parameter gpor:response.body().getParameters())
                        nameList.add(gpor.getPaymentType());

                    // Spinner positions follow the order of the reply's parameters, which the
                    // listener below uses for lookup.
                    ArrayAdapter studentsArrayAdapter = new ArrayAdapter(ManagementFeeDetailsActivity.this, android.R.layout.simple_spinner_item, nameList);
                    spinner_payment.setAdapter(studentsArrayAdapter);
                    spinner_payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // The id replaces the shared field, and every later detail request
                            // from either spinner sends it.
                            payment_type_id = getPaymentOptionResponse.getParameters().get(position).getPaymentTypeId();
                            // The same type check as the counter listener picks the term-wise or
                            // schedule loader.
                            if (type.equals("term"))
                                ManagementFeeDetailsActivity.this.GetTermWise(scheduleID, counter_id);
                             else
                                getFeesDetailSchedule(scheduleID, counter_id);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) { }
                    });
                }
            }
            @Override
            public void onFailure(Call<GetPaymentOptionResponse> call, Throwable t) {
                t.printStackTrace();
                MyFunctions.toastShort(ManagementFeeDetailsActivity.this, t.getMessage());
            }
        });
    }







}
