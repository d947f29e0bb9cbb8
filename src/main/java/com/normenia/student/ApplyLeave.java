package com.normenia.student;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that submits a leave request for the student id stored under "from_user_id", for today
 * or a later date picked in a dialog.
 */
public class ApplyLeave extends Fragment implements View.OnClickListener {
    @Bind(R.id.etDate)
    EditText etDate;
    @Bind(R.id.etReason)
    EditText etReason;
    @Bind(R.id.btApply)
    Button btApply;
    @Bind(R.id.loading)
    ProgressBar loading;

    String studentId;

    Calendar calendarDate;
    int year,month,day;
    /**
     * Display format for etDate, such as 05/Mar/2024. applyLeave parses etDate back with this same
     * pattern, so both must stay in step.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
    String todayDate;
    /**
     * True while etDate holds today's date. Only then does the 08:30 cutoff in validateFields
     * apply.
     */
    boolean isTodaySelected=true;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.apply_leave,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etDate.setOnClickListener(this);
        btApply.setOnClickListener(this);
        isTodaySelected=true;
        studentId= MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // calendarDate is fixed at creation time and also serves as the picker's minimum date.
        // year, month and day hold the picker's starting point, with month 0-based as Calendar
        // gives it.
        calendarDate = Calendar.getInstance(Locale.getDefault());
        year = calendarDate.get(Calendar.YEAR);
        month = calendarDate.get(Calendar.MONTH);
        day = calendarDate.get(Calendar.DATE);
        todayDate=sdf.format(calendarDate.getTime());
        etDate.setText(todayDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.etDate:
                selectDate(v);
                break;
            case R.id.btApply:
                if(validateFields()) {
                    if (MyFunctions.isNetworkAvailable(getActivity()))
                        applyLeave();
                }
                break;
        }
    }


    private boolean validateFields() {
        if(MyFunctions.isEditTextEmpty(etReason,"Reason"))
            return false;
        // The time cutoff applies only to a leave for today. Any later date passes once a reason
        // is present.
        if(!isTodaySelected){
            return true;
        }
        else{
            // For today, requests after 08:30 are refused. The comparison itself is done by
            // MyFunctions.
            if(MyFunctions.isGivenTimeBeforeCurrentTime("08:30")){
                MyFunctions.toastLong(getActivity(),"You cant apply leave for today after 8:30 AM");
                return false;
            }
            else{
                return true;
            }
        }
    }

    private void applyLeave() {
        loading.setVisibility(View.VISIBLE);
        // A fresh local formatter is used because applyPattern below changes its pattern, and the
        // shared field must keep "dd/MMM/yyyy".
        SimpleDateFormat sdf=new SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault());
        String date="";
        try {
            // Converts the shown date, for example 05/Mar/2024, into 2024-03-05 for the server. If
            // parsing fails, date stays "" and the request is still sent.
            Date d1=sdf.parse(etDate.getText().toString().trim());
            sdf.applyPattern("yyyy-MM-dd");
            date=sdf.format(d1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("student_id", studentId);
        params.put("date", date);
        params.put("reason", etReason.getText().toString());
        MyFunctions.sop(params.toString());
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "requestLeave.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                try {
                    boolean success = response.getBoolean("success");
                    String msg = response.getString("message");
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(),msg);
                    // The reason is cleared only on success, so a rejected request keeps the text
                    // the user typed.
                    if(success){
                        etReason.setText("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(getActivity(),"Bad Response");
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // A POST that creates a leave request must not be answered from the cache.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }

    private void selectDate(View v){
        DialogFragment newFragment =new SelectDateFragment();
        newFragment.show(getFragmentManager(),"DatePicker");
    }




    /**
     * Inner class, not static, so it can read and update the outer fragment's selected date and
     * flags.
     */
    public class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @SuppressLint("NewApi")
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Use the last chosen date as the default date in the picker
            int yy = year;
            int mm =month;
            int dd = day;

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d = new DatePickerDialog(getActivity(), this, yy, mm, dd);

            // getDatePicker and setMinDate need API 11. Below that, no lower bound is set in the
            // picker.
            if(android.os.Build.VERSION.SDK_INT>=11) {
                DatePicker dp = d.getDatePicker();
                // Blocks dates before the moment the fragment was created, which populateSetDate
                // checks again.
                dp.setMinDate(calendarDate.getTimeInMillis());
                dp.setCalendarViewShown(false);
            }

            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int yy, int mm, int dd) {
            // DatePicker gives a 0-based month, and populateSetDate expects 1 to 12. For example,
            // March arrives as 2 and is passed as 3.
            populateSetDate(yy, mm+1, dd);
        }

        public void populateSetDate(int year,int month,int day) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date seldate=dateFormat.parse(year + "-" + month + "-" + day);
                Date today=new Date();
                // Whole days since the epoch in UTC. A difference of -1 accepts a picked date one
                // UTC day behind now, which happens when picking today at local midnight in a zone
                // ahead of UTC.
                long days1=seldate.getTime() / (1000 * 60 * 60 * 24);
                long days2=today.getTime() / (1000 * 60 * 60 * 24);
                // Today is accepted through the -1 or equal-day case, since local midnight is
                // earlier than now. Future dates are accepted through compareTo.
                if(days1-days2 ==-1 || seldate.compareTo(today)>0) {
                    // Fixed English month names. They must match what sdf produces for todayDate,
                    // otherwise a picked today is not recognised as today.
                    String myMonths[]={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
                    // Day is zero-padded to match the "dd" of todayDate
                    String selDate=(day<10 ? "0"+day : ""+day)+"/"+myMonths[month-1]+"/"+year;
                    etDate.setText(selDate);
                    if(selDate.equals(todayDate))
                        isTodaySelected=true;
                    else
                        isTodaySelected=false;
                    // The 1-based month is stored back as 0-based, so the next dialog opens on
                    // this date.
                    ApplyLeave.this.year=year;
                    ApplyLeave.this.month=month-1;
                    ApplyLeave.this.day=day;
                }
                else{
                    MyFunctions.toastShort(getActivity(),"Please Select Future Date");
                }
            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(),e.toString());
                e.printStackTrace();
            }
        }

    }
}
