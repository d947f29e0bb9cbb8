/*
 * Shows a fee collection summary and a per-student list for one class under one payment schedule,
 * filtered by payment type. onCreate reads the schedule from a sticky EventBus event, and the
 * class, section, names and academic id from the launching intent, into fields. Each onResume
 * fetches the payment types into the spinner. A selection stores payment_type_id and sends the fee
 * request, which is built from those fields. The reply fills the summary views, the refund rows
 * and the list adapter, so the ids must be set in onCreate before the spinner reports a selection.
 */
package com.normenia.management.managment_new;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.FeeDetailsByScheduleAndClassRequest;
import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.FeeDetailsByScheduleAndClassResponse;
import com.normenia.api.response.GetPaymentOptionResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassWiseFeeAdapter;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementClassWiseFeeActivity extends BaseActivity {

    /**
     * Request keys. classID, sectionID, standard_Name and academic_id come from the intent and
     * schedule_id from the sticky schedule. Each stays null when its source is absent.
     */
    String classID, sectionID, standard_Name, schedule_id,academic_id;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.classSection_tv)
    TextView classSectionTv;
    @BindView(R.id.graph_tv)
    TextView graphTv;
    @BindView(R.id.graph_LL)
    LinearLayout graphLL;
    @BindView(R.id.moneyrecivable_tv)
    TextView moneyrecivableTv;
    @BindView(R.id.total_collected_tv)
    TextView totalCollectedTv;
    @BindView(R.id.percentageCollected_tv)
    TextView percentageCollectedTv;
    @BindView(R.id.fine_collected_tv)
    TextView fineCollectedTv;
    /**
     * Per-student rows of the last fee reply. The field is replaced on each successful reply and
     * handed to a new list adapter.
     */
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> paramList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Schedule chosen before this screen, taken from EventBus. It is null when no sticky event of
     * this type has been posted.
     */
    AllPaymentScheduleResponse.ParametersBean scheduleParam;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.greenboard)
    ImageView greenboard;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.txt_total_concession)
    TextView txt_total_concession;
    @BindView(R.id.txt_tot_insta_waiver)
    TextView txt_tot_insta_waiver;
    @BindView(R.id.txt_tot_insta_charge)
    TextView txt_tot_insta_charge;
    @BindView(R.id.TotalStudents_Tv)
    TextView TotalStudents_Tv;
    @BindView(R.id.TotalCollectedStudents_Tv)
    TextView TotalCollectedStudents_Tv;
    List<FeeDetailsByScheduleAndClassResponse.ParametersBean.StudentsSplitupsBean> newParamList;
    @BindView(R.id.spinner_payment)
    Spinner spinner_payment;
    /**
     * Payment type sent with the fee request. It is empty until a spinner item is selected, then
     * holds the id of that item.
     */
    String payment_type_id = "";
    @BindView(R.id.Tvtotal_assessed)
    TextView Tvtotal_assessed;
    @BindView(R.id.TotalUnPaidCounttv)
    TextView TotalUnPaidCounttv;
    @BindView(R.id.TotalPartialPaidCounttv)
    TextView TotalPartialPaidCounttv;
    @BindView(R.id.TotalPaidCounttv)
    TextView TotalPaidCounttv;

    @BindView(R.id.TotalRefundCounttv)
    TextView TotalRefundCounttv;
    @BindView(R.id.RefundTitleTV)
    TextView RefundTitleTV;
    @BindView(R.id.RefundDairyChargetv)
    TextView RefundDairyChargetv;
    @BindView(R.id.AnnualTitleTV)
    TextView AnnualTitleTV;
    @BindView(R.id.RefundAnnualChargetv)
    TextView RefundAnnualChargetv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_classwise_fee_activity);
        // Binding must run right after setContentView and before any view field below is touched;
        // until then every bound field is null.
        ButterKnife.bind(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getStickyEvent returns the last posted event of this type without removing it, so
        // reopening this screen reuses the same schedule.
        scheduleParam = EventBus.getDefault().getStickyEvent(AllPaymentScheduleResponse.ParametersBean.class);
        String className = getIntent().getStringExtra("className");
        MyFunctions.getSharedPrefs(getApplicationContext(), "schedule_name", "");
        if (scheduleParam != null) {
            schedule_id = String.valueOf(scheduleParam.getFees_payment_schedule_master_id());
            if (scheduleParam.getPayment_schedule_title() == null) {
                graphTv.setText("");
            } else {
                graphTv.setText(scheduleParam.getPayment_schedule_title());
            }

        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        classID = getIntent().getStringExtra("classID");
        sectionID = getIntent().getStringExtra("sectionID");
        standard_Name = getIntent().getStringExtra("standard_Name");

          // Any exception here is only logged, academic_id keeps null, and the label below is
          // still set.
          try {
              academic_id = getIntent().getStringExtra("academic_id");
          } catch (Exception e) {
              e.printStackTrace();
          }
        // The label joins the standard name and the class name with a dash, e.g. "Five" and "A"
        // give "Five - A".
        classSectionTv.setText(standard_Name + " - " + className);
        Log.d("idclass", classID + "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refetches the payment types and resets
        // the spinner. Through the spinner's selection listener, this also reloads the fee
        // details.
        GetPaymentOptions();
    }

    /**
     * Sends the class, schedule, academic id and current payment_type_id, then fills the screen
     * from the reply. The loader stays visible until either callback hides it.
     */
    private void getFeeDetailScheduleAndClass(String class_id, String schedule_id) {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getApi(ManagementClassWiseFeeActivity.this)
                .getFeeDetailsByScheduleAndClass(new FeeDetailsByScheduleAndClassRequest(ManagementClassWiseFeeActivity.this, schedule_id, class_id,academic_id, payment_type_id))
                .enqueue(new Callback<FeeDetailsByScheduleAndClassResponse>() {
                    @Override
                    public void onResponse(Call<FeeDetailsByScheduleAndClassResponse> call, Response<FeeDetailsByScheduleAndClassResponse> response) {
                        // Hidden first, so the loader clears on every reply, including empty or
                        // unsuccessful ones.
                        loader.setVisibility(View.GONE);
                        FeeDetailsByScheduleAndClassResponse Obj = response.body();
                        // A null body, which Retrofit returns for an HTTP error status, leaves the
                        // previous figures and list on screen and shows no message.
                        if (Obj != null) {
                            if (Obj.isSuccess()) {
                                if (Obj.getParameters() != null) {
                                    FeeDetailsByScheduleAndClassResponse.ParametersBean parametersBean = Obj.getParameters();

                                    totalCollectedTv.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_collected()));

                                    Log.d("totcollected", parametersBean.getTot_collected() + "");
                                    Log.d("totcollected", parametersBean.getTot_receivable() + "");
                                    moneyrecivableTv.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_receivable()));
                                    fineCollectedTv.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_fine_collected()));
                                    // A zero receivable shows 0 % instead of dividing by zero.
                                    // Otherwise the value is collected over receivable, times 100.
                                    double per = parametersBean.getTot_receivable() == 0 ? 0
                                            : (parametersBean.getTot_collected() / parametersBean.getTot_receivable()) * 100;
                                    percentageCollectedTv.setText(MyFunctions.DecimalFormat1(per) + " %");
                                    Log.d("percentage", per + "");
                                    TotalUnPaidCounttv.setText(parametersBean.getTot_unpaid_cnt());
                                    TotalPartialPaidCounttv.setText(getResources().getString(R.string.Rs)+""+MyFunctions.IndianNumberFormat(parametersBean.getTot_partial_paid()));
                                    TotalPaidCounttv.setText(parametersBean.getTot_paid_cnt());
                                    txt_tot_insta_charge.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_insta_charge()));
                                    txt_tot_insta_waiver.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_insta_waiver()));
                                    txt_total_concession.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_concession()));
                                    Tvtotal_assessed.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_allocated()));
                                    TotalStudents_Tv.setText(getResources().getString(R.string.Rs) + ""
                                            + MyFunctions.IndianNumberFormat(parametersBean.getTot_pending()));

                                    // students that have not paid yet
                                    int totncollected = parametersBean.getTot_student() - parametersBean.getTot_collected_student();
                                    // Worked example: a tot_student of 40 and a
                                    // tot_collected_student of 30 give 10.
                                    TotalCollectedStudents_Tv.setText(String.valueOf(totncollected));
                                    // Kept in the field and given to the new adapter at the end of
                                    // this branch.
                                    paramList = Obj.getParameters().getStudents_splitups();

                                    // The reply must carry a split-up list here, because size() is
                                    // read before the adapter is built.
                                    Log.d("paramlist", paramList.size() + "");

                                    // Wrapped so that a failure in the refund total is only
                                    // logged, and the refund rows and the list below still fill.
                                    try {
                                        TotalRefundCounttv.setText(getResources().getString(R.string.Rs) + ""
                                                + MyFunctions.IndianNumberFormat(parametersBean.getTot_refund_amt()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {

                                        // The refund list is read by position: entry 0 fills the
                                        // first refund row and entry 1 the annual row. The rows
                                        // are cleared first, so a shorter list that throws inside
                                        // this try leaves the missing rows empty.
                                        RefundDairyChargetv.setText("");
                                        RefundTitleTV.setText("");
                                        RefundAnnualChargetv.setText("");
                                        AnnualTitleTV.setText("");
                                        RefundDairyChargetv.setText(getResources().getString(R.string.Rs) + ""
                                                + MyFunctions.IndianNumberFormat(parametersBean.getRefund().get(0).getAmount()));
                                        RefundTitleTV.setText(parametersBean.getRefund().get(0).getRefund());
                                        RefundAnnualChargetv.setText(getResources().getString(R.string.Rs) + ""
                                                + MyFunctions.IndianNumberFormat(parametersBean.getRefund().get(1).getAmount()));
                                        AnnualTitleTV.setText(parametersBean.getRefund().get(1).getRefund());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A fresh adapter for each reply replaces the old list, and
                                    // sectionID is passed through to it.
                                    recyclerView.setAdapter(new ManagementClassWiseFeeAdapter(ManagementClassWiseFeeActivity.this, paramList, sectionID));

                                } else
                                    MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, Obj.getMessage());
                            } else {
                                // On an unsuccessful reply the server's message is shown and the
                                // earlier figures stay.
                                MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, Obj.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<FeeDetailsByScheduleAndClassResponse> call, Throwable t) {
                        // On a network or parsing failure the message is shown and the loader is
                        // hidden, while the screen keeps its previous figures.
                        t.printStackTrace();
                        MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, t.getMessage());
                        loader.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fills the payment type spinner from the server. A failure shows a message and an
     * unsuccessful reply is ignored, so no fee request is ever sent in those cases.
     */
    public void GetPaymentOptions() {
        MyFunctions.getApi(this).GET_PAYMENT_OPTION_RESPONSE_CALL().enqueue(new Callback<GetPaymentOptionResponse>() {
            @Override
            public void onResponse(Call<GetPaymentOptionResponse> call, Response<GetPaymentOptionResponse> response) {
                final GetPaymentOptionResponse getPaymentOptionResponse = response.body();
                // Both a body and a success flag are required. Otherwise nothing happens and the
                // spinner keeps its old adapter and listener.
                if (getPaymentOptionResponse != null && getPaymentOptionResponse.getSuccess()) {
                    if (getPaymentOptionResponse.getParameters() != null) {
                        // Labels are added in server order, so spinner position i maps to
                        // parameter i in the listener below.
                        List<String> option_list = new ArrayList<>();
                        for (GetPaymentOptionResponse.Parameter item : getPaymentOptionResponse.getParameters())
                            option_list.add(item.getPaymentType());
                        ArrayAdapter arrayAdapter = new ArrayAdapter(ManagementClassWiseFeeActivity.this, android.R.layout.simple_spinner_item, option_list);
                        // Android's Spinner reports its initial selection once it is laid out, so
                        // the first type's details load without a tap.
                        spinner_payment.setAdapter(arrayAdapter);
                        // selecting a payment type reloads the fee details for it
                        spinner_payment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i indexes the same parameter list the labels came from,
                                // so the id matches the shown label. The field is set before the
                                // request that reads it.
                                payment_type_id = getPaymentOptionResponse.getParameters().get(i).getPaymentTypeId();
                                getFeeDetailScheduleAndClass(classID, schedule_id);
                            }

                            // Nothing reloads when no item is selected, so the last figures
                            // remain.
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }
                }
            }

            @Override
            public void onFailure(Call<GetPaymentOptionResponse> call, Throwable t) {
                // A failure only shows a message. No spinner change and no fee request follow.
                t.printStackTrace();
                MyFunctions.toastShort(ManagementClassWiseFeeActivity.this, t.getMessage());
            }
        });

    }
}
