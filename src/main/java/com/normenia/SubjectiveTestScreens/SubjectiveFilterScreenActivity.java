/*
 * Lets the user pick filter values (date, class, section, subject) and hands them back to the
 * calling screen as an activity result. onCreate reads the login type from shared preferences and
 * the "type" extra to decide which panels show and which ids come from the intent or from the
 * server. Server lists arrive through Volley requests and are parsed into parallel id/name lists
 * that back the spinners. In the date-wise mode, selections chain: a class selection loads
 * sections, a section selection loads subjects. The Submit button returns whatever ids and date
 * the fields hold at that moment with result code 1.
 */
package com.normenia.SubjectiveTestScreens;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.Adapter.VideoFeedAdapter;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the selection listener for all four spinners, so onItemSelected tells them apart
 * by view id.
 */
public class SubjectiveFilterScreenActivity extends BaseActivity implements AdapterView.OnItemSelectedListener
{
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.datePicker_Card)
    CardView datePicker_Card;
    @BindView(R.id.SubjectSpinner)
    Spinner SubjectSpinner;
    @BindView(R.id.DatePickerLL)
    LinearLayout DatePickerLL;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.SubmitBtn)
    CardView SubmitBtn;
    @BindView(R.id.ChapterEdT)
    EditText ChapterEdT;
    @BindView(R.id.TopicEdT)
    EditText TopicEdT;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.SubjectFilterLL)
    LinearLayout SubjectFilterLL;
    @BindView(R.id.DateWiseLL)
    LinearLayout DateWiseLL;
    @BindView(R.id.Class_Card)
    CardView Class_Card;
    @BindView(R.id.ClassTv)
    Spinner ClassTv;
    @BindView(R.id.Section_Card)
    CardView Section_Card;
    @BindView(R.id.SectionTv)
    Spinner SectionTv;
    @BindView(R.id.Subject_Card)
    CardView Subject_Card;
    @BindView(R.id.SuBJECTtV)
    Spinner SuBJECTtV;
    @BindView(R.id.StudentSubjectTv)
    TextView StudentSubjectTv;
    /**
     * Seeded from the current date each time the date dialog opens, so the dialog starts on today.
     */
    private int mYear,mMonth,mDay,mHour, mMinute;
    Calendar myCalendar;
    String chapter;
    String topic;
    String loginType;
    /**
     * Parallel to SubjectNameList: the name at index i is shown in a spinner and the id at the
     * same index is read back on selection; both subject spinners share these lists, and each load
     * replaces them.
     */
    ArrayList<String> SubjectIdList;
    ArrayList<String> SubjectNameList;
    /**
     * Set either from the intent extra "subjectId" or from a subject spinner selection; sent back
     * as "SubjectId" on submit.
     */
    String SubjectId;
    String UserID;
    String relative_url;
    String  type;
    String StartMinutes;
    String EndMinutes;
    VideoFeedAdapter videoFeedAdapter;

    /**
     * Date in year-month-day form with two-digit month and day, built in datePicker; stays null
     * until a date is chosen.
     */
    String StartDate;
    int mmonth,mday,myear;
    String  month,dates,format;

    /**
     * Parallel lists filled by setStdDataToSpinner; standard_id index matches the ClassTv
     * position.
     */
    ArrayList <String> standard_description,standard_id;

    String standardID;
    String sectionID;

    /**
     * Parallel lists filled by setSectionDataToSpinner; section_id index matches the SectionTv
     * position.
     */
    ArrayList <String> section_description,section_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjective_filter_screen);
        ButterKnife.bind(this);
        try {
            // Change Status Bar Color
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        // A missing preference is treated as "4", which takes the subject-list path below.
        loginType = MyFunctions.getSharedPrefs(SubjectiveFilterScreenActivity.this,"loginType","4");
        if(loginType.equals("4"))
        {
            SubjectFilterLL.setVisibility(View.VISIBLE);
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
            GetSubjectList();
        }
        else if(loginType.equals("1") || loginType.equals("2")){
            // For login types "1" and "2" the caller's "type" extra picks the mode.
            type = intent.getStringExtra("type");
            // Ids all come from the intent and both filter panels are hidden, so only the date,
            // chapter and topic part of the screen is in use.
            if(type.equals("online_subjective_staff_admin")){
                SubjectFilterLL.setVisibility(View.GONE);
                UserID = intent.getStringExtra("staff_id");
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");
                DateWiseLL.setVisibility(View.GONE);
            }
            else if(type.equals("online_staff_subjective")){
                DateWiseLL.setVisibility(View.GONE);
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
                SubjectFilterLL.setVisibility(View.GONE);
                sectionID = intent.getStringExtra("sectionID");
                standardID = intent.getStringExtra("standardID");
                SubjectId = intent.getStringExtra("subjectId");
            }else if(type.equals("datewise")){
                DateWiseLL.setVisibility(View.VISIBLE);
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
                loadAllStandardsFromServer();
            }
            else{
                // Class and section come from the intent, and only the subject list is loaded,
                // using standardID in its URL.
                standardID = intent.getStringExtra("standardID");
                sectionID = intent.getStringExtra("sectionID");
                DateWiseLL.setVisibility(View.GONE);
                UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
                SubjectFilterLL.setVisibility(View.VISIBLE);
                GetSubjectList();
            }

        }
        else
        {
            // Any other login type takes subject, section and standard ids from the intent and
            // starts no server request.
            SubjectId = intent.getStringExtra("subjectId");
            UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
            Log.d("onCreate",UserID);
            sectionID = intent.getStringExtra("sectionID");
            standardID = intent.getStringExtra("standardID");
            Log.d("onCreate",standardID + " " +sectionID);
        }



        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        DatePickerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker();
            }
        });
        SubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Extras are read from the fields at click time, so any id not set by the intent
                // or a spinner selection is sent as null.
                Intent intent = new Intent();
                intent.putExtra("StartDate",StartDate);
                chapter = ChapterEdT.getText().toString();
                topic = TopicEdT.getText().toString();
                intent.putExtra("chapter",chapter);
                intent.putExtra("topic",topic);
                intent.putExtra("SubjectId",SubjectId);
                intent.putExtra("standardID",standardID);
                intent.putExtra("sectionID",sectionID);


                // Result code 1 is what the caller receives; the activity closes right after.
                setResult(1,intent);
                finish();
            }
        });
        // Registered after the views are bound; the spinners have no adapter yet, so selections
        // arrive only once server data fills them.
        SubjectSpinner.setOnItemSelectedListener(this);
        ClassTv.setOnItemSelectedListener(this);
        SectionTv.setOnItemSelectedListener(this);
        SuBJECTtV.setOnItemSelectedListener(this);
    }

    /**
     * Opens a date dialog starting on today and, on confirm, stores the chosen date in dateTv and
     * StartDate.
     */
    private void datePicker()
    {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener()
                {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth)
                    {
                        // DatePicker months are zero-based, so 1 is added for display; the shown
                        // text is day-month-year without padding.
                        dateTv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                        // Pads month and day to two digits: monthOfYear 2 and dayOfMonth 5 give
                        // month "03" and dates "05", so StartDate ends in "-03-05" while dateTv
                        // shows "5-3-" followed by the year.
                        if ((monthOfYear + 1) < 10) {
                            month = "0" + (monthOfYear + 1);
                        } else {
                            month ="" + (monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            dates = "0" + dayOfMonth;
                        } else {
                            dates = "" + dayOfMonth ;
                        }
                        StartDate = year + "-" + month + "-" + dates;
                        Log.d("onDateSet",""+ (monthOfYear + 1));
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
    /**
     * Requests the subject list for the Student/staff filter panel and hands the JSON to
     * GetSubjectSpinnerList, which fills SubjectSpinner.
     */
    public void GetSubjectList()
    {
        loading.setVisibility(View.VISIBLE);
        // Login type "4" is looked up by student id only; other types send the user id, the login
        // type and the current standardID.
        if(loginType.equals("4")) {
            relative_url = "v4/getSubjectListStudent.php?student_id=" + UserID;

        }else {
            relative_url = "v4/getSubjectListStudent.php?user_id=" + UserID+ "&user_type_id="+loginType+"&standard_id="+standardID;
        }
        MyFunctions.sop(relative_url);

        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener < JSONObject > () {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        GetSubjectSpinnerList(response);
                        Log.d("onResponse",response.toString());
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                    }
                });

        customJsonObjRequest.setShouldCache(true);
        // Timeout of 500000 ms with zero retries, so a slow request is waited on once and never
        // repeated.
        customJsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(customJsonObjRequest);
    }
    /**
     * Rebuilds the subject id/name lists from a response shaped as success, message and a
     * parameters array of subject_id/subject_name objects.
     */
    public void GetSubjectSpinnerList(JSONObject response)
    {
        try
        {
            Boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            // The lists are replaced before success is checked, so a failed response leaves them
            // empty while the spinner keeps its previous adapter.
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if(success)
            {
                JSONArray Parameters = response.getJSONArray("parameters");
                for(int i=0;i<Parameters.length();i++)
                {
                    JSONObject jsonObject = Parameters.getJSONObject(i);
                    SubjectIdList.add(jsonObject.getString("subject_id"));
                    SubjectNameList.add(jsonObject.getString("subject_name"));
                }
                // Setting a non-empty adapter makes the Spinner report its first item as selected,
                // which sets SubjectId to the first subject's id.
                SubjectSpinner.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,SubjectNameList));
                Log.d("GetSubjectSpinnerList",SubjectIdList.toString());
            }
            else
            {
                // On success false the server's message is shown as a toast.
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the class list for the date-wise mode; its response goes to setStdDataToSpinner.
     */
    private void loadAllStandardsFromServer() {
        // Show Progress Bar
        loading.setVisibility(View.VISIBLE);


        // Url of Webservice
        String url;
        // Login types 1, 2, 13 and 19 get every standard for the school by login id; other types
        // get only the standards tied to the staff id in UserID.
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("13")|| loginType.equals("19")) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id="+MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {

            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + UserID;
        }
        MyFunctions.sop(url);

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Parse the response and add to the list
                setStdDataToSpinner(response);

                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(SubjectiveFilterScreenActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjectRequest.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Parses the standards response into standard_id/standard_description and fills ClassTv, which
     * starts the class, section, subject chain.
     */
    private void setStdDataToSpinner(JSONObject response) {
        // Fresh lists are made before parsing so the ClassTv positions always line up with this
        // response only.
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        // Parsing json response
        try {

            Boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);
                    standard_id.add(jsonObject1.getString("standard_id"));
                    standard_description.add(jsonObject1.getString("standard_description"));
                }

                // Adding Values to Spinner
                ClassTv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, standard_description));

            }
            else if (!msg.equals("null")) {
                MyFunctions.croutonAlert(this, msg);
            }
            else {
                MyFunctions.croutonAlert(this, "No Standard data from server");
            }

        }catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Maps a spinner position to the id at the same index in its parallel list and starts the next
     * load where the chain needs it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.SubjectSpinner:
                SubjectId = SubjectIdList.get(position);
                break;
            // A new class invalidates the section, so sections are reloaded for the chosen
            // standardID.
            case R.id.ClassTv:
                standardID = standard_id.get(position);
                loadSectionDetailsFromServer();
                break;
            // The subject request uses standardID in its URL, so subjects are reloaded after a
            // section is chosen.
            case R.id.SectionTv:
                sectionID = section_id.get(position);
                GetSubjectListDateWise();
                break;
            // Shares SubjectIdList with SubjectSpinner; the list holds whichever subject response
            // arrived last.
            case R.id.SuBJECTtV:
                SubjectId = SubjectIdList.get(position);
                break;
        }
    }
    /**
     * Same request as GetSubjectList but the response fills SuBJECTtV, the subject spinner of the
     * date-wise panel.
     */
    public void GetSubjectListDateWise()
    {
        loading.setVisibility(View.VISIBLE);
        if(loginType.equals("4")) {
            relative_url = "v4/getSubjectListStudent.php?student_id=" + UserID;

        }else {
            relative_url = "v4/getSubjectListStudent.php?user_id=" + UserID+ "&user_type_id="+loginType+"&standard_id="+standardID;
        }
        MyFunctions.sop(relative_url);

        CustomJsonObjRequest customJsonObjRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null,
                new Response.Listener < JSONObject > () {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        loading.setVisibility(View.GONE);
                        GetSubjectDateWiseSpinnerList(response);
                        Log.d("onResponse",response.toString());
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.setVisibility(View.GONE);
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                    }
                });

        customJsonObjRequest.setShouldCache(true);
        customJsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(customJsonObjRequest);
    }
    /**
     * Same parsing as GetSubjectSpinnerList, but the adapter goes to SuBJECTtV; its first item's
     * id becomes SubjectId once the spinner reports the initial selection.
     */
    public void GetSubjectDateWiseSpinnerList(JSONObject response)
    {
        try
        {
            Boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            SubjectIdList = new ArrayList<>();
            SubjectNameList = new ArrayList<>();
            if(success)
            {
                JSONArray Parameters = response.getJSONArray("parameters");
                for(int i=0;i<Parameters.length();i++)
                {
                    JSONObject jsonObject = Parameters.getJSONObject(i);
                    SubjectIdList.add(jsonObject.getString("subject_id"));
                    SubjectNameList.add(jsonObject.getString("subject_name"));
                }
                SuBJECTtV.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,SubjectNameList));
                Log.d("GetSubjectSpinnerList",SubjectIdList.toString());
            }
            else
            {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                SuBJECTtV.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_spinner_item,SubjectNameList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Requests sections of the currently selected standardID; its response goes to
     * setSectionDataToSpinner.
     */
    private void loadSectionDetailsFromServer() {
        // Show Progress Bar
        loading.setVisibility(View.VISIBLE);


        // Url of Webservice
        String url;
        // Copies the field into a local so the URL is built from the value held when this method
        // runs.
        String standardID = this.standardID;
        // Login types 1 and 2 get every section of the standard; other types get only sections the
        // staff member in UserID handles.
        if (loginType.equals("2") || loginType.equals("1")) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + standardID;
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + standardID + "&staff_id=" + UserID;
        }
        MyFunctions.sop(url);

        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // Parse the response and add to the list
                setSectionDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(SubjectiveFilterScreenActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjectRequest.setShouldCache(true);

        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Parses the sections response into section_id/section_description and fills SectionTv.
     */
    private void setSectionDataToSpinner(JSONObject response) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();


        // Parsing json response
        try {
            Boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject jsonObject1 = parameters.getJSONObject(i);
                    section_id.add(jsonObject1.getString("section_id"));
                    section_description.add(jsonObject1.getString("section_description"));
                }

            } else if (!msg.equals("null")) {
                MyFunctions.croutonAlert(this, msg);
            } else {
                MyFunctions.croutonAlert(this, "No data from server");
            }

            // Adding Values to Spinner
            SectionTv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, section_description));
        } catch (JSONException e) {
            MyFunctions.croutonAlert(this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }
    /**
     * Nothing to clear: ids from the last selection stay in place and are still returned on
     * submit.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
