/*
 * Shows a consolidated attendance report for a chosen standard, section, optional subject and date
 * range. Standards come from a Volley request in onCreate, and each spinner selection drives the
 * next request. A standard loads its sections. A section loads subjects when the "is_college"
 * preference is true, and otherwise fetches the report at once. A subject fetches the report. The
 * report comes through the Retrofit call in getConsolidatedAttendanceDetails. The id lists are
 * shared state: their indices line up with spinner positions and must be filled before the next
 * step can read them. The static date fields are written by the nested date picker dialogs.
 */
package com.normenia.staff;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ViewAttendanceAdapter;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The activity is its own listener for three things: clicks on the date buttons, Go and
 * mark-attendance, selections in all three spinners, and taps on report rows.
 */
public class ConsolidatedAttendanceActivity extends BaseActivity  implements  View.OnClickListener, AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener{

    @BindView(R.id.lvAbsenteesList)
    ListView lvAbsenteesList;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btMarkAttendance)
    Button btMarkAttendance;
    @BindView(R.id.ll_subject)
    LinearLayout llSubject;
    /**
     * getSecUrl ends in "?" so "staff_id=..." can be appended directly. getStdUrl already carries
     * login_id, so "&" is added before its staff_id is appended.
     */
    String staffId, getStdUrl, getSecUrl = "getAllSectionByStandardId.php?", selectedSubject = "";
    /**
     * Read from preferences with a default of true. It decides whether the subject row is shown
     * and which standard and section endpoints are called for user type "3".
     */
    Boolean isCollege;

    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    /**
     * Each pair is a set of parallel lists. Index i of an id list and of its description list
     * describe the same entry. The spinner adapter is built from the description list in the same
     * order, so a spinner position indexes the id list directly.
     */
    ArrayList<String> standard_description, standard_id, section_description, section_id;
    ArrayList<String> subject_names, subject_id;
    @BindView(R.id.tvStd)
    TextView tvStd;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.imbtDatePicker)
    ImageButton imbtDatePicker;
    @BindView(R.id.imbtEndDatePicker)
    ImageButton imbtEndDatePicker;
    /**
     * These fields are static so the nested static date picker fragments can write to them. They
     * hold views of the most recently created instance of this activity until it is destroyed.
     */
    static EditText etDate, etEndDate;
    @BindView(R.id.ivGo)
    Button ivGo;

    @BindView(R.id.tvClassNameAttendance)
    TextView tvClassNameAttendance;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    ViewAttendanceAdapter myAdapter;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    /**
     * Filled from the current calendar in onCreate. Calendar.MONTH is zero-based, so January is
     * stored as 0.
     */
    private int year ;
    private int month ;
    private int day ;
    @BindView(R.id.textView3)
    TextView textView3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consolidated_attendance);

        // Must run before any @BindView field is touched; those fields are null until then.
        ButterKnife.bind(this);

        // Built here rather than at the field because reading the preference needs this activity
        // as a Context.
        getStdUrl = "getAllStandardsInSchool.php?login_id="+ MyFunctions.getSharedPrefs(this, "login_id", "");
        Log.d("url", "onCreate: before->"+getStdUrl);

        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar,ConsolidatedAttendanceActivity.this);

        imbtDatePicker.setOnClickListener(this);
        imbtEndDatePicker.setOnClickListener(this);

        // Assigned by hand because they are static. The date pickers write to whichever views
        // these point to.
        etDate = (EditText)findViewById(R.id.etDate);
        etEndDate = (EditText)findViewById(R.id.etEndDate);

        // Not focusable, so no keyboard opens. The text changes only through the pickers or code.
        etDate.setFocusable(false);
        etEndDate.setFocusable(false);

        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        isCollege = MyFunctions.getSharedPrefs(this, "is_college", true);

        lvAbsenteesList.setOnItemClickListener(this);
        ivGo.setOnClickListener(this);

        // Without a network nothing is requested, so the standard spinner stays empty and the
        // cascade of selections never starts.
        if (MyFunctions.isNetworkAvailable(this)) {
            loadInchargeStandardsFromServer();
        }
        // The listeners are attached in the same main-thread pass that queues the request. The
        // response therefore arrives after they are in place, and its setAdapter call fires
        // onItemSelected for the first standard.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);

        btMarkAttendance.setOnClickListener(this);

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // Gives the zero-padded form, while the pickers write unpadded numbers. Month 3 and day 5
        // appear as "-03-05" here but as "-3-5" after picking.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        etDate.setText(currentDate);
        etEndDate.setText(currentDate);

        if(isCollege) {
            llSubject.setVisibility(View.VISIBLE);
        }
        else{
            llSubject.setVisibility(View.GONE);

        }
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        // The footer adds one extra row after the data rows. It is added before any adapter is
        // set, and it is why onItemClick checks the position against the size of student_id.
        View footerView = inflater.inflate(R.layout.footer_dummy, null, false);
        lvAbsenteesList.addFooterView(footerView);
    }





    private void loadInchargeStandardsFromServer() {

        loading.setVisibility(View.VISIBLE);

        String finalUrl = "";

        String from_user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");

        // The endpoint depends on the stored user type. For "3" the college flag picks between two
        // scripts; any other type uses getStdUrl plus "&". Every choice ends in "?" or "&", so
        // "staff_id=" can follow directly. For example, type "3" at a college gives base_url +
        // "StaffGetHandlingStandards.php?staff_id=" + staffId.
        if(from_user_type_id.equals("3")){

            if(isCollege)
                finalUrl = "StaffGetHandlingStandards.php?";
            else
                finalUrl = "StaffGetInchargeStandards.php?";
        }
        else
            finalUrl = getStdUrl + "&";

        Log.i("standards", getResources().getString(R.string.base_url) + finalUrl + "staff_id=" + staffId);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + finalUrl + "staff_id=" + staffId, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());

                // Parsing errors are caught inside setStdDataToSpinner, so the progress bar is
                // still hidden afterwards.
                setStdDataToSpinner(response);
                loading.setVisibility(View.GONE);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("volley-error", "onErrorResponse: "+error.getMessage());
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        // Lets Volley answer a repeated request for the same URL from its cache.
        jsonObjReq.setShouldCache(true);

        // Sets a 500000 ms timeout with zero retries. A slow server keeps the progress bar visible
        // for up to that long.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void setStdDataToSpinner(JSONObject response) {
        // Both lists are recreated on each call, so their indices always match the adapter built
        // from this response.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            // getBoolean and getString throw JSONException when the key is missing, which leads to
            // the "Bad Response" alert.
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if(success){
                JSONArray jsonArray = response.getJSONArray("parameters");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    standard_id.add(jsonObject.getString("standard_id"));
                    standard_description.add(jsonObject.getString("standard_description"));
                }
                // Setting a non-empty adapter selects position 0 and fires onItemSelected, which
                // loads sections. With an empty "parameters" array the spinner stays empty and
                // nothing further happens.
                spStandard.setAdapter(new ArrayAdapter<String>(this,R.layout.simple_spinner_item,standard_description));
            }
            else{
                // Compared with the literal text "null" because org.json's getString turns a JSON
                // null into that string.
                if(!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No Standard data from server");
            }

        } catch (JSONException e) {

            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            // This path only prints the trace; the user sees no alert.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.btMarkAttendance:
                FragmentManager fragmentManager = getSupportFragmentManager();

                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction();


                // Replace removes whatever is in container_second, and the back stack entry lets
                // Back restore it.
                fragmentTransaction.replace(R.id.container_second, new MarkStudentAttendence());
                fragmentTransaction.addToBackStack("StudentLogin");
                fragmentTransaction.commit();
                break;
            case R.id.imbtDatePicker:
                // Both pickers are shown under the same "datePicker" tag.
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;

            case R.id.imbtEndDatePicker:
                newFragment = new DatePickerFragmentEnd();
                newFragment.show(getSupportFragmentManager(), "datePicker");
                break;
            case R.id.ivGo:
                // Reruns the report with the current spinner selections and date texts.
                getConsolidatedAttendanceDetails();
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spStandard:
                // The old section_id list stays in place until the new section response replaces
                // it.
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:

                // The title is built from the text shown in both spinners.
                tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString()+"-"+spSection.getSelectedItem().toString()+"]");

                // On the college path the report waits for subjects, and setSubjectDataToSpinner
                // requests it once they arrive. Otherwise the report is requested here.
                if(isCollege)
                    getSubjectDetailsFromServer();
                else
                    getConsolidatedAttendanceDetails();

                break;
            case R.id.spSubject:
                textView3.setText(spSubject.getSelectedItem().toString());
                getConsolidatedAttendanceDetails();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // student_id holds the listed rows' students; the footer row (position student_id.size())
        // does nothing.
        if (student_id != null && student_id.size()>position) {
            // The id is written to preferences before the fragment is added.
            MyFunctions.setSharedPrefs(this, "selectedStudentForDetails", student_id.get(position));

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();

            // Add rather than replace, so the new fragment is placed over what container_second
            // already holds.
            fragmentTransaction.add(R.id.container_second, new MonthlyStudentAttendance());
            fragmentTransaction.addToBackStack("StudentLogin");
            fragmentTransaction.commit();
        }
    }

    ArrayList<String> student_id, student_names, forenoon_attendance, afternoon_attendance;


    private void getConsolidatedAttendanceDetails() {

        // section_id is only filled once a section response arrives. A tap on Go before that
        // does nothing, because the list is still null.
        if (section_id == null || spSection.getSelectedItemPosition() < 0 || spSection.getSelectedItemPosition() >= section_id.size())
            return;

        loading.setVisibility(View.VISIBLE);

        // The spinner position indexes section_id, which holds that precondition only because both
        // come from the same response.
        String section_id_st = section_id.get(spSection.getSelectedItemPosition());

        Log.d("drop", "getConsolidatedAttendanceDetails: select->"+section_id_st);
        // For a non-college school subject_id stays null, so selectedSubject is the empty string.
        if(subject_id!=null && subject_id.size()>0)
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
        else
            selectedSubject = "";

        // The dates are sent exactly as shown: either the zero-padded default or the unpadded text
        // written by the pickers. Retrofit runs the call off the main thread and delivers the
        // callbacks on it.
        MyFunctions.getApi(ConsolidatedAttendanceActivity.this).
                getConsolidatedAttendanceReport(section_id_st,
                        etDate.getText().toString() + "", etEndDate.getText().toString() + "",
                        selectedSubject).
                enqueue(new Callback<StaffConsolidatedAttendanceResponse>() {
                    @Override
                    public void onResponse(Call<StaffConsolidatedAttendanceResponse> call, retrofit2.Response<StaffConsolidatedAttendanceResponse> response) {

                        // Hidden first so every outcome clears it. A null body, such as from an
                        // HTTP error response, changes nothing else and leaves the previous list
                        // showing.
                        loading.setVisibility(View.GONE);
                        StaffConsolidatedAttendanceResponse staffConsolidatedAttendanceResponse = response.body();
                        if(staffConsolidatedAttendanceResponse!=null){
                            boolean success =  staffConsolidatedAttendanceResponse.isSuccess();
                            if(success){

                                List<StaffConsolidatedAttendanceResponse.ParametersBean> parameters = staffConsolidatedAttendanceResponse.getParameters();

                                if(parameters!=null){

                                    lvAbsenteesList.setVisibility(View.VISIBLE);
                                    // student_id is rebuilt in adapter order right after the
                                    // adapter is set. With three parameters, rows 0 to 2 map to
                                    // student_id, and the footer sits at position 3, which equals
                                    // the list size.
                                    lvAbsenteesList.setAdapter(new StaffConsolidatedAttendanceAdapter(ConsolidatedAttendanceActivity.this,parameters));
                                    student_id = new ArrayList<>();
                                    for (StaffConsolidatedAttendanceResponse.ParametersBean student : parameters)
                                        student_id.add(student.getStudent_id());
                                }
                                else{
                                    // student_id keeps its previous contents here, but the list is
                                    // hidden so its rows can't be tapped.
                                    Toast.makeText(ConsolidatedAttendanceActivity.this, staffConsolidatedAttendanceResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                    Log.d("TAG", "onResponse: null-params-->"+staffConsolidatedAttendanceResponse.getMessage());

                                    lvAbsenteesList.setVisibility(View.GONE);
                                }

                            }
                            else{

                                MyFunctions.toastShort(ConsolidatedAttendanceActivity.this,staffConsolidatedAttendanceResponse.getMessage());
                                Log.d("TAG", "onResponse: null-params-->"+staffConsolidatedAttendanceResponse.getMessage());
                                lvAbsenteesList.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StaffConsolidatedAttendanceResponse> call, Throwable t) {

                        t.printStackTrace();
                        loading.setVisibility(View.GONE);
                        // Reached on network or conversion errors. The list keeps whatever it
                        // showed before.
                        MyFunctions.toastShort(ConsolidatedAttendanceActivity.this,t.getMessage());

                    }
                });
    }

    private void loadSectionDetailsFromServer() {

        loading.setVisibility(View.VISIBLE);

        String finalUrl = "";

        String from_user_type_id = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");

        // Same endpoint choice as for standards. getSecUrl already ends in "?".
        if(from_user_type_id.equals("3")){

            if(isCollege)
                finalUrl = "StaffGetHandlingSectionByStd.php?";
            else
                finalUrl = "StaffGetInchargeSectionByStd.php?";
        }
        else
            finalUrl = getSecUrl;

        // Called only from a standard selection, so the spinner has a position that indexes
        // standard_id.
        Log.i("section", getResources().getString(R.string.base_url) + finalUrl +
                "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()));
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + finalUrl +
                        "staff_id=" + staffId + "&standard_id=" + standard_id.get(spStandard.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());

                // The parser hides nothing itself; the progress bar is hidden here after parsing,
                // whatever the result.
                setSectionDataToSpinner(response);
                loading.setVisibility(View.GONE);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        jsonObjReq.setShouldCache(true);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }



    private void getSubjectDetailsFromServer() {

        loading.setVisibility(View.VISIBLE);

        String type = MyFunctions.getSharedPrefs(this, "from_user_type_id", "");
        // Types "1" and "2" send staff_id -1 instead of the stored user id.
        if(type!=null && (type.equals("1") || type.equals("2")))
            staffId ="-1";

        // For those types the check above overwrites the field, so every later standards or
        // sections URL built from staffId on this screen uses -1 as well.
        Log.d("StaffGetHandlingSub", getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?" +
                "staff_id=" + staffId + "&section_id=" + section_id.get(spSection.getSelectedItemPosition()));

        // Requested only after a section selection, so the section spinner position indexes
        // section_id.
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?" +
                        "staff_id=" + staffId + "&section_id=" + section_id.get(spSection.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());

                setSubjectDataToSpinner(response);
                loading.setVisibility(View.GONE);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ConsolidatedAttendanceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);

            }
        });
        jsonObjReq.setShouldCache(true);

        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }
    private void setSectionDataToSpinner(JSONObject response) {

        // The lists are cleared before parsing, so a failed or empty response leaves section_id
        // empty, and getConsolidatedAttendanceDetails then returns early.
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if(success){
                JSONArray jsonArray = response.getJSONArray("parameters");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    section_id.add(jsonObject.getString("section_id"));
                    section_description.add(jsonObject.getString("section_description"));
                }
                // A non-empty adapter fires onItemSelected for section 0, which loads subjects or
                // the report.
                spSection.setAdapter(new ArrayAdapter<String>(this,R.layout.simple_spinner_item,section_description));

                // An empty success hides the report list and skips the title, since there is no
                // section text to show.
                if(section_description.isEmpty()){
                    MyFunctions.croutonAlert(this, "No data from server");
                    lvAbsenteesList.setVisibility(View.GONE);
                }
                else
                    tvClassNameAttendance.setText("Attendance List for [" + spStandard.getSelectedItem().toString()+"-"+spSection.getSelectedItem().toString()+"]");
            }
            else{
                if(!message.equals("null"))
                    MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
                // The empty adapter clears any sections from the previous standard from the
                // spinner.
                spSection.setAdapter(new ArrayAdapter<String>(this,R.layout.simple_spinner_item,section_description));
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private void setSubjectDataToSpinner(JSONObject response) {

        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if(success){
                JSONArray jsonArray = response.getJSONArray("parameters");
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    subject_id.add(jsonObject.getString("subject_id"));
                    subject_names.add(jsonObject.getString("subject_name"));
                }
                // Setting this adapter also fires onItemSelected for the first subject, which
                // requests the report too.
                spSubject.setAdapter(new ArrayAdapter<String>(this,R.layout.simple_spinner_item,subject_names));

                // The subject spinner is filled first, so its selected position can index
                // subject_id when the report is built.
                getConsolidatedAttendanceDetails();
            }
            else{
                // The first else belongs to the inner if. With a real message, the text depends on
                // selectedSubject: an empty value shows "No subject data from server", and any
                // other value shows the server message. A "null" message shows "No data from
                // server". subject_id is left empty in every failure case, so a later report sends
                // an empty subject.
                if(!message.equals("null"))
                    if(selectedSubject.equals(""))
                        MyFunctions.croutonAlert(this, "No subject data from server");
                    else
                        MyFunctions.croutonAlert(this, message);
                else
                    MyFunctions.croutonAlert(this, "No data from server");
            }

        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the end date. The dialog always opens on today, not on the date already in the field.
     */
    public static class DatePickerFragmentEnd extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // DatePicker months are zero-based, so one is added before formatting. March arrives
            // as 2 and is written as 3.
            populatesSetDate(year, month+1, day);
        }

        private void populatesSetDate(int year, int month, int day) {

            String inputPattern = "yyyy-MM-dd";

            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            try {
                // The pattern's numeric fields also accept unpadded digits, so a value such as
                // "-3-5" parses.
                Date d = inputFormat.parse(year + "-" + month + "-" + day);

                // The parsed date is midnight at the start of the picked day. Today is therefore
                // earlier than now and is accepted, while any later day is rejected with a toast.
                if (d.compareTo(new Date()) < 0)
                    etEndDate.setText(year + "-" + month + "-" + day);

                else
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");
                
            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the start date the same way, with the same rules as the end-date picker.
     */
    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            populateSetDate(year, month+1, day);
        }

        private void populateSetDate(int year, int month, int day) {
            String inputPattern = "yyyy-MM-dd";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
            try {
                Date d = inputFormat.parse(year + "-" + month + "-" + day);

                // Today passes because midnight is earlier than now, and the text written is
                // unpadded.
                if (d.compareTo(new Date()) < 0)
                    etDate.setText(year + "-" + month + "-" + day);

                else
                    MyFunctions.toastShort(getActivity(), "You cannot select a Future Date for Attendance");

            } catch (ParseException e) {
                MyFunctions.toastShort(getActivity(), e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Wired by ButterKnife.bind in onCreate.
     */
    @OnClick(R.id.ivBack)
    public void back(){
        onBackPressed();
    }
    @OnClick(R.id.spSubject)
    public void subject(){
        // A tap on the subject spinner opens its dropdown.
        spSubject.performClick();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears the static views only when they belong to this instance. A newer instance that
        // has already set them in its own onCreate keeps its views when an older one is destroyed.
        if (etDate != null && etDate.getContext() == this) {
            etDate = null;
            etEndDate = null;
        }
        super.onDestroy();
    }
}
