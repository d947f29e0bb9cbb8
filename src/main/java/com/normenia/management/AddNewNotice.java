/*
 * Lets a user write a notice with a title, a description, a visibility choice and a from/to date
 * range, then posts it to the server. onActivityCreated seeds both dates, today and one month
 * later, into int fields and the two date texts. Tapping a date field sets isFromSelected and
 * opens the nested DatePickerFragment, which reads and writes those same fields through its
 * parent. Tapping the button checks the network, then validateFields, then saveNotice, which turns
 * the dates into year-first form, queues a Volley POST and leaves the screen at once.
 */
package com.normenia.management;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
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

import static com.normenia.global.MyFunctions.croutonAlert;
import static com.normenia.global.MyFunctions.isEditTextEmpty;
import static com.normenia.global.MyFunctions.sop;
import static com.normenia.global.MyFunctions.toastLong;
import static com.normenia.global.MyFunctions.toastShort;

public class AddNewNotice extends Fragment implements View.OnClickListener {

    /**
     * Tells the shared date dialog which field opened it; it must be set before the dialog is
     * shown, since both onCreateDialog and onDateSet branch on it.
     */
    boolean isFromSelected = false;

    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.etFromDate)
    EditText etFromDate;
    @BindView(R.id.etToDate)
    EditText etToDate;
    @BindView(R.id.btAddNotice)
    Button btAddNotice;
    @BindView(R.id.spVisibleType)
    Spinner spVisibleType;
    /**
     * Months are kept zero-based as Calendar and DatePickerDialog use them (0 is January), so
     * every place that shows them adds 1.
     */
    private int from_year, from_month, from_day;
    private int to_year, to_month, to_day;
    @BindView(R.id.loading) ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.add_new_notice,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        etToDate.setOnClickListener(this);
        etFromDate.setOnClickListener(this);
        btAddNotice.setOnClickListener(this);

        Calendar c = Calendar.getInstance();
        from_year = c.get(Calendar.YEAR);
        from_month = c.get(Calendar.MONTH);
        from_day = c.get(Calendar.DAY_OF_MONTH);
        // The text is not zero-padded: day 5 of month index 2 shows as 5-3- followed by the year,
        // and the dd-MM-yyyy parsers used later still accept single-digit parts.
        etFromDate.setText(from_day + "-" + (from_month + 1) + "-" + from_year);
        // Adding a month keeps the day where it can; otherwise Calendar clamps it, so day 31
        // followed by a 30-day month gives day 30.
        c.add(Calendar.MONTH, 1 );
        to_year = c.get(Calendar.YEAR);
        to_month = c.get(Calendar.MONTH);
        to_day = c.get(Calendar.DAY_OF_MONTH);
        etToDate.setText(to_day + "-" + (to_month + 1) + "-" + to_year);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.etFromDate:
                isFromSelected = true;
                // Shown through the child fragment manager so this fragment becomes the dialog's
                // parent, which DatePickerFragment relies on when it calls getParentFragment.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getChildFragmentManager(), "datePicker");
                break;
            case R.id.etToDate:
                isFromSelected = false;
                DialogFragment newFragment1 = new DatePickerFragment();
                newFragment1.show(getChildFragmentManager(), "datePicker");
                break;
            case R.id.btAddNotice:
                // The nested ifs run validation only when a network is available, and nothing is
                // sent if either check fails.
                if(MyFunctions.isNetworkAvailable(getActivity()))
                    if(validateFields())
                        saveNotice();
                break;
        }
    }

    /**
     * Shows the progress bar, turns both dd-MM-yyyy texts into yyyy-MM-dd (day 5, month 3 becomes
     * year-03-05), builds the form parameters and queues the POST; the reply is handled in the
     * listeners below.
     */
    private void saveNotice() {
        loading.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf, outFormat;
        sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        outFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String from_date = "";
        String to_date = "";

        try {
            Date d1 = sdf.parse(etFromDate.getText().toString());
            Date d2 = sdf.parse(etToDate.getText().toString());
            // The same formatter is reused for output with the new pattern, and its output is
            // zero-padded.
            outFormat.applyPattern("yyyy-MM-dd");
            from_date = outFormat.format(d1);
            to_date = outFormat.format(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Map<String, String> params = new HashMap<>();
        params.put("from_date", from_date);
        params.put("to_date", to_date);
        params.put("title", etTitle.getText().toString());
        params.put("description", etDescription.getText().toString());
        // Spinner positions are zero-based but are sent one-based, so the first entry goes out as
        // "1".
        params.put("visible_to", ""+ (spVisibleType.getSelectedItemPosition() + 1));
        sop(params.toString());
        String url = getResources().getString(R.string.base_url) + "addNoticeBoard.php";
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, url, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        // saveNotice leaves the screen right after queuing, so the fragment may
                        // already be detached when the reply arrives; the null check then skips
                        // all UI work. A success clears the title and description but keeps the
                        // dates.
                        if(getActivity() != null){
                            try {
                                boolean success = json.getBoolean("success");
                                String msg = json.getString("message");
                                loading.setVisibility(View.GONE);
                                if(success){
                                    toastShort(getActivity(), msg);
                                    etTitle.setText("");
                                    etDescription.setText("");
                                }else{
                                    croutonAlert(getActivity(), msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toastShort(getActivity(), "Bad Response");
                            }
                            loading.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if(getActivity() != null){
                    VolleyLog.d("volley", "Error: " + error.getMessage());
                    croutonAlert(getActivity(), MyFunctions.parseVolleyError(error));
                    loading.setVisibility(View.GONE);
                }
            }
        });
        // No caching; long timeout with a single retry
        obj.setShouldCache(false);
        // A 500000 ms first timeout with one retry; the 1.0 backoff multiplier makes the retry
        // wait just as long.
        obj.setRetryPolicy(new DefaultRetryPolicy(500000, 1, 1.0f));

        // Adding request to request queue
        AppController.getInstance().getRequestQueue().add(obj);
        // The toast and the back navigation run as soon as the request is queued, before any
        // reply, so the server's message appears later only if the fragment is still attached.
        toastShort(getActivity(), "Notice board request submitted");
        getActivity().onBackPressed();
    }

    /**
     * Returns false when the title or description is empty or the from date is not strictly before
     * the to date. The || short-circuits, so Description is checked only once Title passes.
     */
    private boolean validateFields() {
        boolean ok = true;
        if(isEditTextEmpty(etTitle, "Title") || isEditTextEmpty(etDescription, "Description")){
            ok = false;
            return ok;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            Date from_date = sdf.parse(etFromDate.getText().toString());
            Date to_date = sdf.parse(etToDate.getText().toString());

            // compareTo returning 0 also fails here, so the same day in both fields is rejected.
            if(from_date.compareTo(to_date) >= 0){
                toastLong(getActivity(), "To Date should be greater than From Date");
                ok = false;
            }else
                sop("To date Greater than From date");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return ok;
    }

    /**
     * Static nested class: it reads and writes the parent fragment's date fields through
     * getParentFragment().
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The cast holds because onClick shows this dialog through AddNewNotice's child
            // fragment manager.
            AddNewNotice f = (AddNewNotice) getParentFragment();
            // Start from the stored date of the field being edited
            int year ;
            int month;
            int day;
            if(f.isFromSelected){
                year = f.from_year;
                month = f.from_month ;
                day = f.from_day;
            }else{
                year = f.to_year;
                month = f.to_month;
                day = f.to_day;
            }

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog d =  new DatePickerDialog(getActivity(), this, year, month, day);
            // Only the to-date picker gets a lower bound: the stored from date is rebuilt as
            // dd-MM-yyyy text, parsed to the start of that local day and set as the minimum, so no
            // earlier day can be picked. The HONEYCOMB check guards getDatePicker and setMinDate,
            // which arrived at that API level.
            if(!f.isFromSelected) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Calendar min_cal = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                        min_cal.setTime(sdf.parse((f.from_day) + "-" + (f.from_month + 1) + "-" + (f.from_year)));
                        DatePicker dp = d.getDatePicker();
                        dp.setMinDate(min_cal.getTimeInMillis());
                        dp.setCalendarViewShown(false);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            return d;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            AddNewNotice f = (AddNewNotice) getParentFragment();
            // Store the chosen date and show it in the matching field
            if(f.isFromSelected){
                f.from_year = year;
                f.from_month = month;
                f.from_day = day;
                f.etFromDate.setText(day + "-" + (month + 1) + "-" + year);
            }else{
                f.to_year = year;
                f.to_month = month;
                f.to_day = day;
                f.etToDate.setText(day + "-" + (month + 1) + "-" + year);
            }
        }
    }
}
