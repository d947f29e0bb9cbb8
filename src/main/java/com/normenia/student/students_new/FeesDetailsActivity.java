/*
 * Shows one student's fee payment schedule and takes payment of the amount still due. onCreate
 * takes the schedule from a sticky EventBus event. Each onResume draws the header from that
 * schedule and refetches the details over Retrofit, which fill the totals, the component, payment
 * and refund lists, and the PayU settings kept in fields. Tapping pay asks the server to start a
 * transaction, builds PayU PaymentParams, has an AsyncTask fetch the hashes from the server, and
 * opens the PayU screen, whose result comes back through onActivityResult. Razorpay callbacks
 * confirm a payment through Volley, and a token call hands off to a second gateway.
 */
package com.normenia.student.students_new;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.RefundAdapter;
import com.normenia.api.request.AryanSchoolGenerateTokenRequest;
import com.normenia.api.response.AryanSchoolGenerateTokenResponse;
import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.global.PolicyDialogWebView;
import com.normenia.mpsdkPayment.MpsdkManager;
import com.normenia.student.students_new.students_adapter.FeesDetailAdapter;
import com.normenia.student.students_new.students_adapter.FeesPaymentAdapter;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Payu.Payu;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for a single schedule; it is its own click listener for the pay button and the Razorpay
 * result listener, so both Razorpay callbacks arrive on this instance.
 */
public class FeesDetailsActivity extends BaseActivity implements View.OnClickListener, PaymentResultListener {

    /**
     * The views are bound by ButterKnife.bind in onCreate and are null before that call, so no
     * view may be touched before setContentView and bind run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivFromCal)
    ImageView ivFromCal;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.ivFromArrow)
    ImageView ivFromArrow;
    @BindView(R.id.llArrow)
    LinearLayout llArrow;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.ivToCal)
    ImageView ivToCal;
    @BindView(R.id.llCal)
    LinearLayout llCal;
    @BindView(R.id.rlToCal)
    RelativeLayout rlToCal;
    @BindView(R.id.rlFromCal)
    RelativeLayout rlFromCal;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.tvFeesName)
    TextView tvFeesName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.tvStatusLable)
    TextView tvStatusLable;
    @BindView(R.id.llStatus)
    LinearLayout llStatus;
    @BindView(R.id.rlTotal)
    RelativeLayout rlTotal;
    @BindView(R.id.componentsTotal_tv)
    TextView componentsTotalTv;
    @BindView(R.id.fine_tv)
    TextView fineTv;
    @BindView(R.id.less_tv)
    TextView lessTv;
    @BindView(R.id.pendingAmount_tv)
    TextView pendingAmountTv;
    @BindView(R.id.feesDetail_RV)
    RecyclerView feesDetailRV;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.payment_RV)
    RecyclerView paymentRV;
    @BindView(R.id.waiver_tv)
    TextView waiverTv;
    @BindView(R.id.finalPay_tv)
    TextView finalPayTv;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.scroll_vw)
    ScrollView scrollVw;
    @BindView(R.id.Refund_RV)
    RecyclerView Refund_RV;
    @BindView(R.id.refundRL)
    RelativeLayout refundRL;
    @BindView(R.id.tv_terms)
    TextView tv_terms;
    @BindView(R.id.tv_privacy)
    TextView tv_privac;
    @BindView(R.id.Policy_LL)
    LinearLayout Policy_LL;
    @BindView(R.id.txt_total_insta_charge)
    TextView txt_total_insta_charge;
    /**
     * Starts as the schedule's status from the EventBus event and is replaced by the status in
     * each successful details response.
     */
    String paymentStatus = "";
    /**
     * Holds the server's remaining concession amount, parsed from rem_conc_amnt; it is sent as
     * text when the transaction is started.
     */
    float totalConcession = 0;
    float totalFine = 0;
    float totalPaymentDone = 0;
    /**
     * Remaining amount due including fine, parsed from rem_amnt_to_pay; navigateToPayment sends it
     * to PayU as the amount.
     */
    float payableAmount = 0;
    /**
     * Remaining amount without the fine; it stays 0 if the details never load or the field is
     * null, and it is sent as given to initializeTransaction.
     */
    float rem_amnt_to_pay_without_fine = 0;
    TextView mType, mValue;
    List<PaymentScheduleDetailsResponse.Parameters> parameters = new ArrayList<>();
    Intent intent;
    PaymentScheduleDetailsResponse params;
    String student_id, loginType;
    /**
     * Schedule id from the EventBus event; it is used in the details request, the transaction
     * request and that request's md5 token.
     */
    int feesPaymentId;
    /**
     * Sum of component amounts, each cut to an int before adding: components of 1200.75 and 300.5
     * give 1200 + 300 = 1500.
     */
    int totalAmount = 0;
    float totalPayment = 0;
    PaymentScheduleResponse.ParametersEntity feesPaymentSchedule;
    /**
     * PayU environment code, set from payu_env in the details response: 0 when the value is empty
     * or "LIVE", 2 for any other value. It stays 2 until a response arrives.
     */
    int env = 2;
    /**
     * PayU merchant key; it keeps its empty default unless the details response carries a
     * non-empty payu_mid.
     */
    String merchantKey = "";
    /**
     * Transaction id returned by initializeTransaction. RazorpayPaymentCapture needs it, so a
     * transaction must be started before that capture runs.
     */
    String txt_Id;
    String userCredentials = "";
    String unpaid_term_ids = "";
    String feesInfo = "";
    /**
     * Remaining amount times 100 as a Double, so "1500.50" becomes 150050.0. It is null until the
     * details load, and both the Razorpay options and GenerateToken read it.
     */
    Double FeesAmount;
    Checkout checkout;
    String package_name = "";
    /**
     * Fine taken as text from the details response, e.g. a fine of 50.0 is stored as "50.0". It is
     * empty until then and is sent as given when the transaction is started.
     */
    String finePayable = "";

    /**
     * Compared with the result code, not the request code, in onActivityResult to pick out results
     * from the MpsdkManager flow.
     */
    public static int MPSDK_REQUEST_CODE = 17;
    private PayuConfig payuConfig;
    private PaymentParams mPaymentParams;
    MpsdkManager mpsdkManager;
    /**
     * When true, both status renderers hide tvStatus instead of colouring it.
     */
    boolean hide_fee_status = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fees_details);
        ButterKnife.bind(this);
        // Login type from shared preferences, defaulting to "4" when none is stored.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, FeesDetailsActivity.this);
        mpsdkManager = new MpsdkManager(this);
        // Registers this activity with the PayU library before any PayU screen is launched from
        // it.
        Payu.setInstance(this);
        setSupportActionBar(toolbar);
        feesDetailRV.setLayoutManager(new LinearLayoutManager(this));
        paymentRV.setLayoutManager(new LinearLayoutManager(this));
        Refund_RV.setLayoutManager(new LinearLayoutManager(this));

        // A student id passed in the Intent wins; otherwise the id stored under "from_user_id" is
        // used, which may be empty.
        if (getIntent().getStringExtra("id_student") != null) {
            student_id = getIntent().getStringExtra("id_student");
        } else {
            student_id = MyFunctions.getSharedPrefs(FeesDetailsActivity.this, "from_user_id", "");
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(getString(R.string.fees_details));
        package_name = "com.futuristicschools.auromirra";
        // hide_fee_status is set when any of these substring checks match.
        if ("com.futuristicschools.auromirra".contains("bfps") || package_name.contains("matagujri") || package_name.contains("kidskingdom")) {
            hide_fee_status = true;
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // removeStickyEvent returns the posted schedule and clears it. A caller must post the
        // event before starting this activity, or feesPaymentSchedule is null and the next line
        // fails.
        feesPaymentSchedule = EventBus.getDefault().removeStickyEvent(PaymentScheduleResponse.ParametersEntity.class);

        feesPaymentId = feesPaymentSchedule.getFeesPaymentScheduleId();
        unpaid_term_ids = feesPaymentSchedule.getUnpaid_term_ids();
        paymentStatus = feesPaymentSchedule.getStatus();
        // This text becomes the PayU product info prefix and the description sent when the
        // transaction is started.
        feesInfo = "Fees Payment for " + feesPaymentSchedule.getPaymentScheduleTitle();

        tvPay.setOnClickListener(this);
        tv_terms.setPaintFlags(tv_terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_privac.setPaintFlags(tv_privac.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The terms and privacy links are bound and underlined, but their row is hidden here.
        Policy_LL.setVisibility(View.GONE);
        tv_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms link passes "1" as the dialog's url argument and the privacy link
                // below passes "2"; PolicyDialogWebView decides what each value loads.
                Bundle bundle = new Bundle();
                PolicyDialogWebView policyDialogWebView = new PolicyDialogWebView();
                bundle.putString("url",
                        "1");
                policyDialogWebView.setArguments(bundle);
                policyDialogWebView.show(getSupportFragmentManager(), "webview");
            }
        });
        tv_privac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                PolicyDialogWebView policyDialogWebView = new PolicyDialogWebView();
                bundle.putString("url",
                        "2");
                policyDialogWebView.setArguments(bundle);
                policyDialogWebView.show(getSupportFragmentManager(), "webview");
            }
        });
    }

    /**
     * Draws the header from the schedule that was passed in. onResume calls it right after
     * enqueuing the details request, so it runs before the response arrives; setSatus later
     * redraws the status from the server's value.
     */
    private void setDataInUI() {
        if (feesPaymentSchedule.getPaymentScheduleTitle() != null)
            tvFeesName.setText(feesPaymentSchedule.getPaymentScheduleTitle());

        String status = feesPaymentSchedule.getStatus();
        if (hide_fee_status)
            tvStatus.setVisibility(View.GONE);
        else {
            tvStatus.setVisibility(View.VISIBLE);
            // An empty or null status leaves the earlier colours; matches on "Overdue"/"Unpaid"
            // and "paid"/"Overpaid" ignore case, but the "duedate" check is case-sensitive.
            if (status == null || status.equals("")) {
                // no status, so the colours stay as they are
            }
            //if fees status is due then show status as due date
            else if (status.equalsIgnoreCase("Overdue") || status.equalsIgnoreCase("Unpaid")) {
                setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
            } else if (status.contains("duedate")) {
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_blue));
                setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
            }
            //if fees status is paid then show status as PAID
            else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_green));
                setColors(R.color.fees_green, R.drawable.pr_calendar);
            } else {
                // setColors also colours tvStatus, so the grey set here is replaced and tvStatus
                // ends up yellow for any unlisted status.
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_grey));
                setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
            }
        }

        //to set status for details
        tvStatus.setText(status);
        tvAmount.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat("" + feesPaymentSchedule.getAmount()));

        if (feesPaymentSchedule.getDate() != null) {
            // Splits the range on "-" and uses the first two pieces, so "Apr - Jun" shows "Apr"
            // and "Jun". A date that contains its own hyphens splits into more pieces, and only
            // the first two are shown.
            String[] dates = feesPaymentSchedule.getDate().split("-");
            if (dates.length >= 2) {
                tvFromDate.setText(dates[0].trim());
                tvToDate.setText(dates[1].trim());
            }
        }

        if (!feesPaymentSchedule.getFine().equals("")) {
            feesPaymentSchedule.getFine().equals("0");
        }
    }

    /**
     * Gives tvAmount and tvStatus the same colour and puts the same icon on both calendar images,
     * so the header has one tone per status.
     */
    private void setColors(int color_id, int drawable_id) {
        tvAmount.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, color_id));
        tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, color_id));
        ivFromCal.setImageDrawable(ContextCompat.getDrawable(FeesDetailsActivity.this, drawable_id));
        ivToCal.setImageDrawable(ContextCompat.getDrawable(FeesDetailsActivity.this, drawable_id));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the activity, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the details for the schedule and fills the screen. When app_fee_view is "TERM_WISE"
     * (any case), the schedule's term ids are added so the server limits the result to those
     * terms.
     */
    private void getPaymentScheduleDetails() {
        loading.setVisibility(View.VISIBLE);
        String app_fee_view = feesPaymentSchedule.getApp_fee_view();
        Call<PaymentScheduleDetailsResponse> paymentScheduleDetailsCall;
        if (app_fee_view.equalsIgnoreCase("TERM_WISE")) {
            paymentScheduleDetailsCall = MyFunctions.getApi(this)
                    .getPaymentScheduleDetails(student_id, feesPaymentId, feesPaymentSchedule.getTerm_ids());
        } else
            paymentScheduleDetailsCall = MyFunctions.getApi(this).getPaymentScheduleDetails
                    (student_id, feesPaymentId);

        // Retrofit delivers these callbacks on the main thread, so the views can be updated
        // directly inside them.
        paymentScheduleDetailsCall.enqueue(new Callback<PaymentScheduleDetailsResponse>() {
            @Override
            public void onResponse(Call<PaymentScheduleDetailsResponse> call, Response<PaymentScheduleDetailsResponse> response) {
                loading.setVisibility(View.GONE);

                Log.d("onResponse", new Gson().toJson(response.body()));
                if (response.body() != null) {
                    params = response.body();
                    // Nothing below runs unless success is true and parameters is present; in that
                    // case only the loader is hidden.
                    if (params.getSuccess())
                        if (params.getParameters() != null) {
                            parameters.add(params.getParameters());
                            paymentStatus = params.getParameters().getStatus();
                            double total = 0;
                            // The server's status replaces the one drawn by setDataInUI.
                            setSatus(paymentStatus);
                            finePayable = "" + params.getParameters().getFine();
                            // The fine shown is cut to an int, so 49.9 is shown as 49, while
                            // finePayable above keeps the full value.
                            fineTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getFine().intValue()));
                            txt_total_insta_charge.setText(getResources().getString(R.string.Rs) +
                                    MyFunctions.IndianNumberFormat(params.getParameters().getTotal_insta_charge()));
                            lessTv.setText(getResources().getString(R.string.Rs) +
                                    MyFunctions.IndianNumberFormat(params.getParameters().getRem_conc_amnt()));
                            waiverTv.setText(getResources().getString(R.string.Rs) +
                                    MyFunctions.IndianNumberFormat(params.getParameters().getTotal_insta_waiver_amount()));
                            finalPayTv.setText(getResources().getString(R.string.Rs) +
                                    MyFunctions.IndianNumberFormat(params.getParameters().getFinal_payable()));

                            // When concessions are listed, their sum replaces the less amount set
                            // just above and is shown as a raw double: 500 and 250.5 show "750.5"
                            // without Indian grouping.
                            if (params.getParameters().getConcessions() != null)
                                if (params.getParameters().getConcessions().size() > 0) {
                                    for (PaymentScheduleDetailsResponse.Concession c : params.getParameters().getConcessions()) {
                                        double amm = Double.valueOf(c.getAmount());
                                        total += amm;
                                    }
                                    lessTv.setText(getResources().getString(R.string.Rs) + total);
                                }
                            try {
                                // An empty payu_env or "LIVE" selects 0; any other value selects
                                // 2. If payu_env is null the call throws, the catch logs it, and
                                // env keeps its old value.
                                if (params.getParameters().getPayu_env().length() == 0) {
                                    env = 0;
                                    Log.d("onCreate", "" + env);
                                } else if (params.getParameters().getPayu_env().equals("LIVE")) {
                                    env = 0;
                                } else {
                                    env = 2;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                if (params.getParameters().getPayu_mid() != null && !params.getParameters().getPayu_mid().equals("")) {
                                    merchantKey = params.getParameters().getPayu_mid();
                                    Log.d("onResponse", params.getParameters().getPayu_mid());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The pay button shows only when something is due: "0.00" parses to 0
                            // and hides it. A non-numeric value throws and stops the rest of this
                            // callback.
                            tvPay.setVisibility(Float.parseFloat(params.getParameters().getRem_amnt_to_pay()) > 0 ? View.VISIBLE : View.GONE);
                            totalAmount = 0;
                            totalPayment = 0;
                            for (int i = 0; i < params.getParameters().getComponents().size(); i++) {
                                totalAmount = totalAmount + params.getParameters().getComponents().get(i).getAmount().intValue();
                            }
                            // Sums the amounts already paid into totalPayment, which is reset to 0
                            // just above so a refetch does not add to the old total.
                            for (int i = 0; i < params.getParameters().getPayment().size(); i++) {
                                totalPayment += params.getParameters().getPayment().get(i).getAmount();
                            }
                            Log.d("totPayment", "" + totalPayment);
                            Log.d("totPayDue", 0 + "");
                            // The same remaining amount is kept three ways: times 100 for
                            // Razorpay, as a float for PayU, and formatted in pendingAmountTv.
                            FeesAmount = Double.parseDouble(params.getParameters().getRem_amnt_to_pay()) * 100;
                            payableAmount = Float.parseFloat(params.getParameters().getRem_amnt_to_pay());
                            if (params.getParameters().getRem_amnt_to_pay_without_fine() != null)
                                rem_amnt_to_pay_without_fine = Float.parseFloat(params.getParameters().getRem_amnt_to_pay_without_fine());
                            totalConcession = Float.parseFloat(params.getParameters().getRem_conc_amnt());
                            pendingAmountTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(params.getParameters().getRem_amnt_to_pay()));
                            componentsTotalTv.setText(getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(totalAmount));

                            List<PaymentScheduleDetailsResponse.Component> components = response.body().getParameters().getComponents();
                            feesDetailRV.setAdapter(new FeesDetailAdapter(FeesDetailsActivity.this, components));

                            List<PaymentScheduleDetailsResponse.Payment> payment = response.body().getParameters().getPayment();
                            paymentRV.setAdapter(new FeesPaymentAdapter(FeesDetailsActivity.this, payment));

                            // Gathers the refund entries of every payment into one flat list,
                            // copying only the amount and refund fields. Payments with a null
                            // refund list are skipped.
                            List<PaymentScheduleDetailsResponse.Refund> finalRefundList = new ArrayList<>();
                            for (int i = 0; i < response.body().getParameters().getPayment().size(); i++) {
                                if (response.body().getParameters().getPayment().get(i).getRefund() != null) {
                                    for (int j = 0; j < response.body().getParameters().getPayment().get(i).getRefund().size(); j++) {
                                        PaymentScheduleDetailsResponse.Refund ref = new PaymentScheduleDetailsResponse.Refund();
                                        ref.setAmount(response.body().getParameters().getPayment().get(i).getRefund().get(j).getAmount());
                                        ref.setRefund(response.body().getParameters().getPayment().get(i).getRefund().get(j).getRefund());
                                        finalRefundList.add(ref);
                                    }
                                }
                            }
                            // The refund section appears only when at least one refund was found;
                            // otherwise it is hidden, which also hides it after a refetch that
                            // finds none.
                            if (finalRefundList.size() > 0) {
                                refundRL.setVisibility(View.VISIBLE);
                                Refund_RV.setAdapter(new RefundAdapter(finalRefundList, FeesDetailsActivity.this));
                            } else
                                refundRL.setVisibility(View.GONE);
                        }
                }
            }

            @Override
            public void onFailure(Call<PaymentScheduleDetailsResponse> call, Throwable t) {
                // On a network or parse failure the loader is hidden and the error message is
                // shown; the screen keeps whatever it showed before.
                loading.setVisibility(View.GONE);
                t.printStackTrace();
                Log.d("onFailure", "" + t.getMessage());
                MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is routed here; it starts the payment flow with a server call.
        switch (v.getId()) {
            case R.id.tv_pay:
                getDetailsForTransaction();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyFunctions.isNetworkAvailable(FeesDetailsActivity.this)) {
            getPaymentScheduleDetails();
        }
        setDataInUI();
    }

    /**
     * Starts a server transaction and, on success, hands its details to navigateToPayment. It
     * relies on the fields filled by the details response: without one, the amount is sent as
     * "0.0" and the fine as empty.
     */
    private void getDetailsForTransaction() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Preparing your payment...");
        dialog.show();
        // The arguments are, in order: student id, schedule id, unpaid term ids, amount without
        // fine, concession, fine, description, a fixed "1", the device's unique id, and an md5
        // token over a fixed prefix, the student id, the schedule id and the term ids.
        MyFunctions.getApi(this)
                .initializeTransaction(
                        student_id,
                        feesPaymentId + "",
                        feesPaymentSchedule.getUnpaid_term_ids(),
                        "" + rem_amnt_to_pay_without_fine,
                        totalConcession + "",
                        finePayable,
                        feesInfo,
                        "1",
                        MyFunctions.getUniqueID(this),
                        MyFunctions.md5("AUTH_SALT_PLACEHOLDER" +
                                student_id + feesPaymentId + feesPaymentSchedule.getUnpaid_term_ids()))
                .enqueue(new Callback<InitializePaymentResponse>() {
                    @Override
                    public void onResponse(Call<InitializePaymentResponse> call, Response<InitializePaymentResponse> response) {
                        // The progress dialog is closed in both callbacks so it never stays open
                        // after the request ends.
                        dialog.dismiss();
                        InitializePaymentResponse res = response.body();
                        // A null body, as on a non-2xx reply, ends the flow with no message to the
                        // user.
                        if (res != null) {
                            Log.d("onResponse", res.getMessage());
                            if (res.isSuccess()) {
                                InitializePaymentResponse.ParametersEntity parameters = res.getParameters();

                                // The transaction id is kept for RazorpayPaymentCapture; the PayU
                                // flow reads it from the response object instead.
                                txt_Id = parameters.getTransactionId();
                                Log.d("on", new Gson().toJson(response.body()));
                                Log.d("ggg", new Gson().toJson(response.body()));
                                Log.d("txt_Id", txt_Id);
                                navigateToPayment(parameters);
                            } else {
                                Log.d("ggg", res.getMessage());
                                MyFunctions.toastShort(FeesDetailsActivity.this, res.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<InitializePaymentResponse> call, Throwable t) {
                        dialog.dismiss();
                        Log.d("ggg", "" + t.getMessage());
                        MyFunctions.toastShort(FeesDetailsActivity.this, t.getMessage());
                    }
                });
    }


    /**
     * Opens Razorpay checkout for the amount due; the result returns through onPaymentSuccess or
     * onPaymentError on this activity.
     */
    public void RazorpayPayment(InitializePaymentResponse.ParametersEntity res) {
        checkout = new Checkout();
        checkout.setImage(R.drawable.icon);

        try {
            JSONObject options = new JSONObject();
            options.put("name", res.getFather_name());
            options.put("currency", "INR");
            // Razorpay takes the amount in the smallest currency unit, which is why FeesAmount is
            // the rupee amount times 100, e.g. 150050.0 for 1500.50.
            options.put("amount", FeesAmount);
            Log.d("dfdfdfdfdfd", FeesAmount + "");
            JSONObject preFill = new JSONObject();
            preFill.put("email", res.getFatherMailId());
            preFill.put("contact", res.getFatherMobilePhone());

            options.put("prefill", preFill);
            checkout.open(this, options);

            Log.d("RazorPayGateway", "exception");
        } catch (Exception e) {
            Log.d("exceotion", e + "");
            Log.d("RazorPayGateway", e + "exception");
        }
    }

    /**
     * Fills PayU payment parameters and the environment config, then asks for the hashes. Every
     * field set here must match what the server hashes, so the same params object goes to the hash
     * request and later to the PayU screen.
     */
    private void navigateToPayment(InitializePaymentResponse.ParametersEntity res) {
        intent = new Intent(FeesDetailsActivity.this, PayUBaseActivity.class);

        mPaymentParams = new PaymentParams();
        mPaymentParams.setKey(merchantKey);
        // Float to string, so 1500.5f is sent as "1500.5". The same text goes into the auth token,
        // so the two must stay built from the same value.
        mPaymentParams.setAmount("" + payableAmount);
        // The product info joins the fee description with the admission number, date of birth and
        // father's name from the transaction response.
        mPaymentParams.setProductInfo(feesInfo +
                " - Admission No " + res.getAdmission_number() +
                " - Student DOB " + res.getDate_of_birth() +
                " - Father Name " + res.getFather_name());
        //set student name along with std & sec
        mPaymentParams.setFirstName(res.getFirstName() + " (" + res.getStandard_description() + " - " + res.getSection_description() + ")");

        mPaymentParams.setEmail(res.getFatherMailId());
        mPaymentParams.setTxnId(res.getTransactionId());

        // The success and failure callback URLs point to the same server script, which handles
        // both outcomes.
        mPaymentParams.setSurl(getString(R.string.base_url) + "payu_suc_fail_res.php");
        mPaymentParams.setFurl(getString(R.string.base_url) + "payu_suc_fail_res.php");
        // The five user-defined fields are set to empty strings so the hash request sends them as
        // empty values, never as "null".
        mPaymentParams.setUdf1("");
        mPaymentParams.setUdf2("");
        mPaymentParams.setUdf3("");
        mPaymentParams.setUdf4("");
        mPaymentParams.setUdf5("");

        mPaymentParams.setPhone(res.getFatherMobilePhone());

        // Config

        payuConfig = new PayuConfig();
        // env goes through text and back: "0" selects environment 0, and any other value selects
        // 2.
        String string_environment = env + "";
        Log.d("navigateToPayment", string_environment);
        int environment = (string_environment.equals("0") ? 0 : 2);
        payuConfig.setEnvironment(environment);

        Log.d("on", new Gson().toJson(mPaymentParams));
        Log.d("on", string_environment);
        generateHashFromServer(mPaymentParams);
    }

    /**
     * This function generates hash from server.
     *
     * @param mPaymentParams It contains the basic payment creditials and mandatory data
     */

    public void generateHashFromServer(PaymentParams mPaymentParams) {
        StringBuffer postParamsBuffer = new StringBuffer();

        postParamsBuffer.append(concatParams("key", mPaymentParams.getKey()));
        postParamsBuffer.append(concatParams("amount", mPaymentParams.getAmount()));
        postParamsBuffer.append(concatParams("txnid", mPaymentParams.getTxnId()));
        postParamsBuffer.append(concatParams("email", null == mPaymentParams.getEmail() ? "" : mPaymentParams.getEmail()));
        postParamsBuffer.append(concatParams("productinfo", mPaymentParams.getProductInfo()));
        postParamsBuffer.append(concatParams("firstname", null == mPaymentParams.getFirstName() ? "" : mPaymentParams.getFirstName()));
        postParamsBuffer.append(concatParams("udf1", mPaymentParams.getUdf1() == null ? "" : mPaymentParams.getUdf1()));
        postParamsBuffer.append(concatParams("udf2", mPaymentParams.getUdf2() == null ? "" : mPaymentParams.getUdf2()));
        postParamsBuffer.append(concatParams("udf3", mPaymentParams.getUdf3() == null ? "" : mPaymentParams.getUdf3()));
        postParamsBuffer.append(concatParams("udf4", mPaymentParams.getUdf4() == null ? "" : mPaymentParams.getUdf4()));
        postParamsBuffer.append(concatParams("udf5", mPaymentParams.getUdf5() == null ? "" : mPaymentParams.getUdf5()));
        // The token is computed over the raw, unencoded txnid, amount and product info after a
        // fixed prefix, so the server must rebuild it from the decoded form values.
        String userTokenHash =
                MyFunctions.md5("AUTH_SALT_PLACEHOLDER" +
                        mPaymentParams.getTxnId() +
                        mPaymentParams.getAmount() +
                        mPaymentParams.getProductInfo());
        postParamsBuffer.append(concatParams("auth_token", userTokenHash));
        // The offer key is sent only when one was set on the params.
        if (null != mPaymentParams.getOfferKey())
            postParamsBuffer.append(concatParams("offer_key", mPaymentParams.getOfferKey()));

        String postParams;

        // drop the trailing '&'
        if (postParamsBuffer.charAt(postParamsBuffer.length() - 1) == '&')
            postParams = postParamsBuffer.substring(0, postParamsBuffer.length() - 1).toString();
        else
            postParams = postParamsBuffer.toString();

        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParamsBuffer);
        Log.d("postparamBuffer", "generateHashFromServer: param->" + postParams);

        Log.d("on", postParams);
        new GetHashesFromServerTask().execute(postParams);
    }

    /**
     * Returns one "key=value&" pair with the value URL-encoded as UTF-8. A null value goes through
     * String.valueOf and is sent as the text "null". UTF-8 is supported on every Java platform, so
     * the unencoded fallback is not expected to run.
     */
    protected String concatParams(String key, String value) {
        try {
            return key + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8") + "&";
        } catch (UnsupportedEncodingException e) {
            return key + "=" + value + "&";
        }
    }

    /**
     * This AsyncTask generates hash from server.
     */
    class GetHashesFromServerTask extends AsyncTask<String, String, PayuHashes> {

        /**
         * Created in onPreExecute on the main thread and closed in onPostExecute, so it spans the
         * whole request.
         */
        ProgressDialog dialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(FeesDetailsActivity.this);
            dialog.setMessage("Processing your request...");
            dialog.show();
        }

        @Override
        protected PayuHashes doInBackground(String... postParams) {
            PayuHashes payuHashes = new PayuHashes();
            HttpURLConnection conn = null;
            try {

                MyFunctions.sop(getString(R.string.base_url) + "payu_hash_generation.php");
                URL url = new URL(getString(R.string.base_url) + "payu_hash_generation.php");

                String postParam = postParams[0];
                MyFunctions.sop(postParam);

                Log.d("postParams", postParam);
                byte[] postParamsByte = postParam.getBytes("UTF-8");

                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The Content-Length is the UTF-8 byte count of the body, which can differ from
                // its character count when the product info holds non-ASCII text.
                conn.setRequestProperty("Content-Length", String.valueOf(postParamsByte.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postParamsByte);

                InputStream responseInputStream = conn.getInputStream();
                StringBuffer responseStringBuffer = new StringBuffer();
                byte[] byteContainer = new byte[1024];
                for (int i; (i = responseInputStream.read(byteContainer)) != -1; ) {
                    responseStringBuffer.append(new String(byteContainer, 0, i));
                }

                JSONObject response = new JSONObject(responseStringBuffer.toString());
                MyFunctions.sop(response.toString());

                if (response.getBoolean("success")) {
                    JSONObject data = response.getJSONObject("parameters");

                    Log.d("JSON", "doInBackground: res->" + data.toString());

                    Iterator<String> payuHashIterator = data.keys();
                    while (payuHashIterator.hasNext()) {
                        String key = payuHashIterator.next();
                        switch (key) {
                            case "payment_hash":
                                MyFunctions.sop("Your Hash: " + data.getString(key));
                                payuHashes.setPaymentHash(data.getString(key));
                                break;
                            case "vas_for_mobile_sdk_hash":
                                payuHashes.setVasForMobileSdkHash(data.getString(key));
                                break;
                            case "payment_related_details_for_mobile_sdk_hash":
                                payuHashes.setPaymentRelatedDetailsForMobileSdkHash(data.getString(key));
                                break;
                            case "get_merchant_ibibo_codes_hash":
                                payuHashes.setMerchantIbiboCodesHash(data.getString(key));
                                break;

                            // stored card hashes
                            case "delete_user_card_hash":
                                payuHashes.setDeleteCardHash(data.getString(key));
                                break;
                            case "get_user_cards_hash":
                                payuHashes.setStoredCardsHash(data.getString(key));
                                break;
                            case "edit_user_card_hash":
                                payuHashes.setEditCardHash(data.getString(key));
                                break;
                            case "save_user_card_hash":
                                payuHashes.setSaveCardHash(data.getString(key));
                                break;
                            case "check_offer_status_hash":
                                payuHashes.setCheckOfferStatusHash(data.getString(key));
                                break;
                            case "check_isDomestic_hash":
                                payuHashes.setCheckIsDomesticHash(data.getString(key));
                                break;
                        }

                    }
                    // Only this branch returns hashes; a success value of false or any exception
                    // falls through to the null at the end.
                    return payuHashes;
                } else {
                    Log.d("else-part", "doInBackground: data-error->" + response.toString());
                    Log.d("ggg", response.getString("message"));

                    MyFunctions.toastShort(FeesDetailsActivity.this, response.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Error", "doInBackground: excep:" + e.getMessage());
            } finally {
                // The connection is released whether the request succeeded, failed or threw.
                if (conn != null)
                    conn.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(PayuHashes payuHashes) {
            super.onPostExecute(payuHashes);
            dialog.dismiss();
            Log.d("onPostExecute", new Gson().toJson(payuHashes));
            if (payuHashes == null) {
                MyFunctions.toastShort(FeesDetailsActivity.this, "Couldn't prepare the payment, please try again");
                return;
            }
            launchSdkUI(payuHashes);
        }
    }

    /**
     * Opens the PayU screen with the config, params and hashes under the keys its activity reads.
     * Request code 100 is what onActivityResult matches to read the outcome.
     */
    public void launchSdkUI(PayuHashes payuHashes) {

        Log.d("pay-param", "launchSdkUI: param->" + mPaymentParams.getAmount() + "\n values->" + mPaymentParams);

        Log.d("launchSdkUI", new Gson().toJson(mPaymentParams));

        Intent intent = new Intent(FeesDetailsActivity.this, PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("payu_hashes", payuHashes);

        Log.d("dddd", payuConfig + "");
        startActivityForResult(intent, 100);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            if (data != null) {
                String payuResponse = data.getStringExtra("payu_response");
                MyFunctions.sop(payuResponse);
                try {
                    JSONObject res = new JSONObject(payuResponse);
                    String status = res.getString("status");
                    String transaction_id = res.getString("id");
                    String amount = res.getString("amount");
                    String msg = "";
                    // On "success" the message gives the amount and reference id. On failure the
                    // message comes from Error_Message, and it stays empty if that key is missing,
                    // so the dialog shows no text.
                    if (status.equals("success")) {
                        msg = "Transaction Successful for Rs" + amount + ". Your reference number is " + transaction_id;

                        // refresh the page only if the internet is available
                        if (MyFunctions.isNetworkAvailable(FeesDetailsActivity.this)) {
                            // The details layout is cleared and the pay button hidden before the
                            // refetch, which turns the button back on only if an amount is still
                            // due. onResume, which runs after this, fetches again.
                            if (detailsLayout.getChildCount() > 0)
                                detailsLayout.removeAllViews();

                            tvPay.setVisibility(View.GONE);
                            getPaymentScheduleDetails();
                        }
                    } else if (res.has("Error_Message")) {
                        msg = res.getString("Error_Message");
                    }

                    new AlertDialog.Builder(FeesDetailsActivity.this).setCancelable(false)
                            .setMessage(msg)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Couldn't receive data", Toast.LENGTH_LONG).show();
            }
        } else if (resultCode == MPSDK_REQUEST_CODE && data != null) {
            String result = data.getStringExtra("status");
            String[] resKey = data.getStringArrayExtra("responseKeyArray");
            String[] resValue = data.getStringArrayExtra("responseValueArray");
            // Each key is printed with the value at the same index, so resValue must be at least
            // as long as resKey.
            if (resKey != null && resValue != null) {
                for (int i = 0; i < resKey.length; i++) {
                    System.out.println("  " + i + " resKey : " + resKey[i] + " resValue : " + resValue[i]);

                }
            }
            Log.d("onActivityResult", result);
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onPaymentSuccess(String s) {
        Log.d("onPaymentSuccess", s);
        RazorpayPaymentCapture(s);
    }

    @Override
    public void onPaymentError(int i, String s) {

    }

    /**
     * Draws the status from the details response with the same colour rules as setDataInUI,
     * including the case-sensitive "duedate" check and the yellow shown for any unlisted status.
     */
    public void setSatus(String paymentStatus) {
        if (hide_fee_status)
            tvStatus.setVisibility(View.GONE);
        else {
            tvStatus.setVisibility(View.VISIBLE);
            if (paymentStatus == null || paymentStatus.equals("")) {
                // no status, so the colours stay as they are
            }
            //if fees status is due then show status as due date
            else if (paymentStatus.equalsIgnoreCase("Overdue") || paymentStatus.equalsIgnoreCase("Unpaid")) {
                setColors(R.color.fees_red, R.drawable.danger_calendarhdpi);
            } else if (paymentStatus.contains("duedate")) {
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_blue));
                setColors(R.color.fees_blue, R.drawable.info_calendar_blue);
            }
            //if fees status is paid then show status as PAID
            else if (paymentStatus.equalsIgnoreCase("paid") || paymentStatus.equalsIgnoreCase("Overpaid")) {
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_green));
                setColors(R.color.fees_green, R.drawable.pr_calendar);
            } else {
                tvStatus.setTextColor(ContextCompat.getColor(FeesDetailsActivity.this, R.color.fees_grey));
                setColors(R.color.fees_yellow, R.drawable.warning_calendarhdpi);
            }
        }
//to set status for details
        tvStatus.setText(paymentStatus);
    }

    /**
     * Hands the transaction details to MpsdkManager; its result returns through the
     * MPSDK_REQUEST_CODE branch of onActivityResult.
     */
    public void startMpsdkPayment(InitializePaymentResponse.ParametersEntity res){
        mpsdkManager.payment(res);
    }

    /**
     * Confirms a Razorpay payment with the server by posting the student id, the stored
     * transaction id, the Razorpay id and an md5 token over a fixed prefix and those three values.
     */
    public void RazorpayPaymentCapture(String key) {
        loading.setVisibility(View.VISIBLE);
        String hash =
                MyFunctions.md5("AUTH_SALT_PLACEHOLDER" +
                        student_id + txt_Id + key);

        final Map<String, String> myMap = new HashMap<String, String>();
        myMap.put("student_id", student_id);
        myMap.put("transaction_id", txt_Id);
        myMap.put("rzp_transaction_id", key);
        myMap.put("auth_token", hash);

        Log.d("RazorpayPaymentCapture", myMap.toString());
        Log.d("RazorpayPaymentCapture", (getResources().getString(R.string.base_url) + "rzp_complete_payment.php"));
        // Method 1 is Volley's POST. On success the message is shown and the activity closes. A
        // reply without success or message shows "Bad Response".
        CustomJsonObjRequest applyngForExemtion = new CustomJsonObjRequest(1, getResources().getString(R.string.base_url) + "rzp_complete_payment.php", myMap, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.setVisibility(View.GONE);
                boolean status;
                try {
                    status = response.getBoolean("success");
                    String message = response.getString("message");
                    Log.d("messageApply", message);
                    if (status) {
                        Toast.makeText(FeesDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(FeesDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(FeesDetailsActivity.this, "Bad Response");
                }
            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(FeesDetailsActivity.this, "Payment received but could not be confirmed. Please check your connection and contact the school.");
            }
        });

        // Adding request to request queue
        applyngForExemtion.setShouldCache(false);
        // The long timeout with zero retries means the capture is sent only once, so a slow server
        // is not sent a second confirmation.
        applyngForExemtion.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(applyngForExemtion);
    }

    /**
     * Sends a token request signed with an md5 over a fixed prefix, the first name, the admission
     * number and FeesAmount. On success the returned token goes to GetPayment, and a failed call
     * shows nothing.
     */
    public void GenerateToken(InitializePaymentResponse.ParametersEntity res) {
        // FeesAmount joins as Double text, e.g. 150050.0 becomes "150050.0", and the request's
        // amount uses the same text so the server can rebuild the hash.
        String key = ("AUTH_SALT_PLACEHOLDER" +
                res.getFirstName() +
                res.getAdmission_number() +
                FeesAmount);
        String userTokenHash =
                MyFunctions.md5(key);

        // The student id here comes from the "login_id" preference, not from student_id.
        String stud_id = MyFunctions.getSharedPrefs(FeesDetailsActivity.this, "login_id", "");
        AryanSchoolGenerateTokenRequest RequestParam = new AryanSchoolGenerateTokenRequest(userTokenHash,
                res.getFirstName(),
                stud_id,
                FeesAmount + "",
                res.getAdmission_number());

        MyFunctions.getApi(FeesDetailsActivity.this).ARYAN_SCHOOL_GENERATE_TOKEN_RESPONSE_CALL(RequestParam).enqueue(new Callback<AryanSchoolGenerateTokenResponse>() {
            @Override
            public void onResponse(Call<AryanSchoolGenerateTokenResponse> call, Response<AryanSchoolGenerateTokenResponse> response) {
                AryanSchoolGenerateTokenResponse res = response.body();
                if (res != null && res.getSuccess()) {
                    GetPayment(res.getParameters());
                }
            }

            @Override
            public void onFailure(Call<AryanSchoolGenerateTokenResponse> call, Throwable t) {

            }
        });

    }

    // Sends the generated token to the Axis payment API
    public void GetPayment(String token) {
        String url = "https://uat-etendering.axisbank.co.in/easypay2.0/frontend/index.php/api/payment";
        Map<String, String> param = new HashMap<>();
        param.put("token", token);

        // Posts the token as a form field with Volley method 1 (POST). A reply is only printed,
        // and an error shows an alert.
        CustomJsonObjRequest sendRequest = new CustomJsonObjRequest
                (1, url, param, new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject responsee) {
                        MyFunctions.sop(responsee.toString());
                    }
                }, new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(FeesDetailsActivity.this, "Could't Contact the Sever");
                    }
                });
        // Adding request to request queue
        sendRequest.setShouldCache(true);
        // As with the capture request, the long timeout with zero retries sends the request once.
        sendRequest.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(sendRequest);
    }
}
