/*
 * Lets a staff member record one section's attendance for one date and send it to the server.
 * Loading runs as a chain of Volley requests. onCreate fetches the standards, then the first
 * standard's sections. After that come either the attendance rows (school) or the handled subjects
 * (college), whose spinner selection in turn loads the rows. Spinner choices, the date text in
 * tvYear and the sort key live in fields that each request reads when it is built. After each
 * successful load, PresentType turns the rows into comma-joined id and type strings, which the
 * save path posts through Retrofit for colleges or as a Volley form for schools.
 */
package com.normenia.staff.staff_new;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.OnlineClassVideos.ModalData.PresentTypeData;
import com.normenia.api.response.GenericResponse;
import com.normenia.api.response.MarkAttendenceRequest;
import com.normenia.api.response.StaffViewStudentAttendenceResponse;
import com.normenia.data.AttendanceData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.Adapter.AttendenceAdapter;
import com.normenia.staff.staff_new.Adapter.StaffClassProgressMarksEntryAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * One onItemSelected serves the dialog's class and section spinners and the subject spinner,
 * telling them apart by view id; the swipe gesture calls onRefresh.
 */
public class TakeAttendenceActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycle_take_attendance)
    RecyclerView recycle_take_attendance;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.tv_academic_year)
    TextView tvAcademicYear;
    @BindView(R.id.spn_month)
    TextView spnMonth;
    @BindView(R.id.spn_monthend)
    TextView spnMonthend;
    @BindView(R.id.lay_cal)
    LinearLayout layCal;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.save_LL)
    LinearLayout saveLL;
    @BindView(R.id.save_img)
    ImageView saveImg;
    @BindView(R.id.calendar_img)
    ImageView calendarImg;
    @BindView(R.id.text_class)
    TextView textClass;
    @BindView(R.id.text_section)
    TextView textSection;
    @BindView(R.id.btn_class)
    LinearLayout btnClass;

    @BindView(R.id.SortingSpinner)
    Spinner SortingSpinner;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.cv_top_layout)
    CardView cvTopLayout;

    private int year, month, day;
    String staffId;
    Spinner classSpinner, sectionSpinner;
    /**
     * Each description list is index-aligned with its id list, so a spinner position picks the id
     * at the same index; setStdDataToSpinner and setSectionDataToSpinner always rebuild both lists
     * of a pair together.
     */
    ArrayList<String> standard_id, standard_description, section_id, section_description, student_id, subject_names;
    ArrayList<String> student_names, forenoon_attendance, afternoon_attendance, image_path;
    /**
     * Holds the rows shown by the adapter. A successful load replaces it, a failed one empties it
     * and onRefresh sets it to null, which is why the save handler tests it for both null and
     * size.
     */
    List<AttendanceData> attendanceList = new ArrayList<>();
    int start_count = 0;
    FloatingActionButton goBTN;
    Boolean isCollege, isViewAttendence;
    /**
     * Static handle returned by getInstance, assigned in onCreate and cleared in onDestroy only
     * while it still points at the activity being destroyed.
     */
    private static TakeAttendenceActivity ins;
    /**
     * Incremented by each attendance request; a success reply is applied only when its captured
     * number still equals this field, so the newest request wins.
     */
    private int attendanceRequest;
    AttendenceAdapter adapter;
    List<StaffViewStudentAttendenceResponse.Parameter> collegeStudentAttendenceDetails;
    /**
     * Built by PresentType's college branch and sent whole by getCollegeAbsentDetails.
     */
    List<MarkAttendenceRequest.AbsentRequest> absenteesArray;
    /**
     * Passed unchanged to AttendenceAdapter on every load.
     */
    String markAttendance = "2";
    /**
     * Index-aligned with subject_names and with the positions of spSubject; replaced by
     * setSubjectDataToSpinner.
     */
    ArrayList<String> subject_id = new ArrayList<>();
    String from_year = "";
    String to_year = "";
    StaffClassProgressMarksEntryAdapter staffClassProgressMarksEntryAdapter;
    Calendar myCalendar;
    /**
     * Empty until the first standard and section replies arrive, so an attendance request built
     * earlier carries "section_id=" with no value.
     */
    String sectionSelectedId = "", standardSelectedId = "", selectedSubject = "";
    SimpleDateFormat sdf;
    /**
     * Comma-joined strings written by PresentType's college branch; fn_presentees is written by
     * the school branch as well.
     */
    String fn_presentees = "";
    String fn_present_type = "";
    String an_present_type = "";
    String fn_present_types = "";

    public static final int REQUEST_CODE = 1;


    Date startDate;
    Date endDate;
    String start_date, end_date;

    List<PresentTypeData> attendance_present_type_list;
    /**
     * Sort key appended to the attendance URL: "roll_number", "first_name", or empty for the
     * "-None-" entry.
     */
    String sort = "";
    /**
     * Labels for SortingSpinner; positions 0, 1 and 2 map to the sort keys in the listener set up
     * in onCreate.
     */
    String[] Sorting = { "-None-","Roll No", "A - Z"};

    /**
     * Binds the views, reads the incoming date and the college flag, and starts three independent
     * requests: the holiday check, the standards-to-rows chain and the academic year lookup. Their
     * replies can arrive in any order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_attendence);

        ButterKnife.bind(this);
        // Set right after binding so getInstance returns an activity whose views are ready.
        ins = this;


        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        SimpleDateFormat Sim=new SimpleDateFormat("dd-MM-yyyy");
        String Dates= Sim.format(new Date());

        Intent intent=getIntent();
        // The extra is shown as-is in tvYear and later reversed by dateReverseFormatter, just like
        // the dd-MM-yyyy text the date picker writes; every later request reads the date back from
        // tvYear.
        String dates= intent.getStringExtra("dates");

        tvYear.setText(dates);
        // Runs at once for the incoming date; a matching reply opens a dialog that cannot be
        // cancelled.
        checkHoliday(MyFunctions.dateReverseFormatter(dates));

        // Must be read before loadInchargeStandardsFromServer and the subject spinner setup below,
        // since both branch on it.
        isCollege = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "is_college", false);
        recycle_take_attendance.setLayoutManager(new LinearLayoutManager(TakeAttendenceActivity.this));
        // Falls back to "19" when no "from_user_id" is stored; the value goes into every
        // standards, sections and subjects URL.
        staffId = MyFunctions.getSharedPrefs(this, "from_user_id", "19");
        ArrayAdapter modesAdapter = new ArrayAdapter(TakeAttendenceActivity.this, android.R.layout.simple_spinner_item, Sorting);
        modesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SortingSpinner.setAdapter(modesAdapter);
        // Starts the load chain; the rows arrive only after the standards and sections replies
        // and, for colleges, the subjects reply.
        loadInchargeStandardsFromServer();
        swipeLayout.setOnRefreshListener(this);

        // Save asks for confirmation first; the Yes handler posts the strings PresentType last
        // built, so what is sent reflects attendanceList as PresentType last saw it.
        saveLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(TakeAttendenceActivity.this)
                        .setTitle("Save Attendance")
                        .setMessage("Are you sure you want to save the class attendance")
                        .setPositiveButton("Yes, Please", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {


                                // Refuses with a toast when no rows are loaded: attendanceList is
                                // null after onRefresh, and empty with adapter null after an
                                // unsuccessful load.
                                if (attendanceList != null && attendanceList.size() > 0 && adapter != null) {
                                    if (isCollege) {
                                        getCollegeAbsentDetails(sectionSelectedId);
                                        Log.d("onClick", "getCollegeAbsentDetails");
                                    } else {
                                        getAbsenteesList(sectionSelectedId);
                                        Log.d("onClick", "getAbsenteesList");
                                    }
                                } else {
                                    MyFunctions.toastShort(TakeAttendenceActivity.this, "Failed to update Attendence");
                                }


                            }
                        })
                        .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();

            }
        });


        btnClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog();
            }
        });

        // Creates myCalendar and wires the date text views; it must run before anything can open
        // the picker.
        datePicker();
        // Asynchronous: the two reads below get whatever an earlier run stored, or empty strings,
        // until setAcademicYear stores fresh values.
        loadAcademicYear();

        start_date = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_academic_year", "");
        end_date = MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "to_academic_year", "");




        // Only colleges pick a subject; registering the listener makes spSubject's selections
        // reload the rows through onItemSelected.
        if (isCollege) {
            spSubject.setOnItemSelectedListener(this);
            spSubject.setVisibility(View.VISIBLE);
        } else {
            spSubject.setVisibility(View.GONE);
        }

        // Each choice, including the initial position the spinner reports once laid out, reloads
        // the rows with the sectionSelectedId current at that moment.
        SortingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Example: choosing "A - Z" at position 2 sets sort to "first_name", so the next
                // URL ends with "&sort=first_name".
                if (i == 1) {
                    sort = "roll_number";
                } else if (i == 2) {
                    sort = "first_name";
                }else{
                    sort="";
                }
                getAttendanceDetailsFromServer(sectionSelectedId);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Returns the most recently created instance, which is set in onCreate and cleared in
     * onDestroy.
     */
    public static TakeAttendenceActivity getInstance() {


        return ins;
    }

    /**
     * School-branch strings written by PresentType and posted by getAbsenteesList; each type
     * string is index-aligned with its matching id string.
     */
    String anPresentesTypeLists = "";
    String fnPresentesTypeLists = "";
    String an_absentees = "";
    String fn_adsentees = "";
    String an_presentees = "";
    String fn_leave_type = "";
    String an_leave_type = "";

    /**
     * Receives the index-aligned present-type and attendance lists, stores both, then rebuilds the
     * comma-joined strings the save path sends. setDataToAttendanceListView builds the two lists
     * in one loop. Rows are read by status code: "1" is sent as "Present" and "3" as
     * "Present(Online)". Codes "0" and "2" become absentees with type "1" or "2". Any other code
     * leaves the row out of every string.
     */
    public void PresentType(List<PresentTypeData> tocartlist, List<AttendanceData> attendanceList) {

        attendance_present_type_list = tocartlist;
        this.attendanceList = attendanceList;
        Log.d("PresentType", new Gson().toJson(attendanceList));
        Log.d("PresentType", "this");


        // These locals shadow the fields of the same names, so the fields are written only through
        // this.
        List<String> fn_presentees = new ArrayList<>();
        List<String> fn_present_types = new ArrayList<>();
        List<String> an_present_types = new ArrayList<>();

        if (isCollege) {


            // Rebuilt from scratch on each call, so a row switched back to a present status drops
            // out of the absentees.
            absenteesArray = new ArrayList<>();
            // college: collect absentees with their absent type
            for (AttendanceData attendanceData : attendanceList) {
                // Example: forenoon values "1", "0" and "3" for students 11, 12 and 13 give one
                // AbsentRequest, for student 12, with type "1" and empty comments.
                if (attendanceData.getForenoon().equals("0") || attendanceData.getForenoon().equals("2")) {
                    MarkAttendenceRequest.AbsentRequest absentRequest = new MarkAttendenceRequest().new AbsentRequest();
                    absentRequest.setStudent_id(attendanceData.getStudent_id());
                    if (attendanceData.getForenoon().equals("0")) {
                        absentRequest.setAbsent_type("1");
                    } else {
                        absentRequest.setAbsent_type("2");
                    }
                    absentRequest.setComments("");

                    absenteesArray.add(absentRequest);
                }
            }

            // Presentee ids come from the present-type list at the same index, so both lists must
            // hold the same students in the same order and have the same length.
            for (int i = 0; i < attendanceList.size(); i++) {
                if (attendanceList.get(i).getForenoon().equals("1")) {
                    fn_presentees.add(attendance_present_type_list.get(i).getStudent_id());
                    fn_present_types.add("Present");
                } else if (attendanceList.get(i).getForenoon().equals("3")) {
                    fn_presentees.add(attendance_present_type_list.get(i).getStudent_id());
                    fn_present_types.add("Present(Online)");
                }

            }

            try {
                // List.toString gives "[11, 13]"; stripping brackets and spaces yields "11,13",
                // and an empty list yields "". Any space inside a value is removed as well.
                this.fn_presentees = fn_presentees.toString().replace("[", "").replace("]", "").replace(" ", "");
                this.fn_present_type = fn_present_types.toString().replace("[", "").replace("]", "").replace(" ", "");

            } catch (Exception e) {
                e.printStackTrace();
                this.fn_presentees = "";
                this.fn_present_type = "";
            }

            Log.d("PresentType", this.fn_presentees);
            Log.d("PresentType", this.fn_present_type);


        } else {

            Log.d("PresentType", new Gson().toJson(attendanceList));


            // Forenoon and afternoon are judged separately, so one student can be present in one
            // half and absent in the other.
            List<String> fn_presentees_ids = new ArrayList<>();
            List<String> fn_adsentees = new ArrayList<>();
            List<String> fn_leave_type = new ArrayList<>();
            List<String> an_presentees = new ArrayList<>();
            List<String> an_adsentees = new ArrayList<>();
            List<String> an_leave_type = new ArrayList<>();

            // Each row adds at most one forenoon entry. A present id always goes with a type label
            // and an absent id with a leave type, so each id string and its type string keep the
            // same count.
            for (int i = 0; i < attendanceList.size(); i++) {
                if (attendanceList.get(i).getForenoon().equals("1")) {
                    fn_presentees_ids.add(attendanceList.get(i).getStudent_id());
                    fn_present_types.add("Present");
                } else if (attendanceList.get(i).getForenoon().equals("3")) {
                    fn_presentees_ids.add(attendanceList.get(i).getStudent_id());
                    fn_present_types.add("Present(Online)");
                } else if (attendanceList.get(i).getForenoon().equals("0")) {
                    fn_leave_type.add("1");
                    fn_adsentees.add(attendanceList.get(i).getStudent_id());
                } else if (attendanceList.get(i).getForenoon().equals("2")) {
                    fn_leave_type.add("2");
                    fn_adsentees.add(attendanceList.get(i).getStudent_id());
                }

                // Example: student 7 with forenoon "1" and afternoon "0" ends up in fn_presentees
                // "7" with type "Present", and in an_absentees "7" with leave type "1".
                if (attendanceList.get(i).getAfternoon().equals("1")) {
                    an_presentees.add(attendanceList.get(i).getStudent_id());
                    an_present_types.add("Present");
                } else if (attendanceList.get(i).getAfternoon().equals("3")) {
                    an_presentees.add(attendanceList.get(i).getStudent_id());
                    an_present_types.add("Present(Online)");
                } else if (attendanceList.get(i).getAfternoon().equals("0")) {
                    an_leave_type.add("1");
                    an_adsentees.add(attendanceList.get(i).getStudent_id());
                } else if (attendanceList.get(i).getAfternoon().equals("2")) {
                    an_leave_type.add("2");
                    an_adsentees.add(attendanceList.get(i).getStudent_id());
                }
            }
            // Same bracket-and-space stripping as the college branch; a half with no entries
            // becomes "".
            this.an_leave_type = an_leave_type.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.an_absentees = an_adsentees.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.an_presentees = an_presentees.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.fn_leave_type = fn_leave_type.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.fn_adsentees = fn_adsentees.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.fn_presentees = fn_presentees_ids.toString().replace("[", "").replace("]", "").replace(" ", "");

            this.anPresentesTypeLists = an_present_types.toString().replace("[", "").replace("]", "").replace(" ", "");
            this.fnPresentesTypeLists = fn_present_types.toString().replace("[", "").replace("]", "").replace(" ", "");


            Log.d("an_leave_type", this.an_leave_type);
            Log.d("an_absentees", this.an_absentees);
            Log.d("an_presentees", this.an_presentees);
            Log.d("anPresentesTypeLists", this.anPresentesTypeLists);
            Log.d("fn_leave_type", this.fn_leave_type);
            Log.d("fn_adsentees", this.fn_adsentees);
            Log.d("fn_presentees", this.fn_presentees);
            Log.d("fnPresentesTypeLists", this.fnPresentesTypeLists);
        }

    }

    /**
     * Posts the apiKey both as a form field and in the query string, and hands the reply to
     * setAcademicYear. DefaultRetryPolicy(500000, 0, ...) means a 500000 ms timeout and no
     * retries, the setting used by each Volley request in this class.
     */
    private void loadAcademicYear() {
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "apiKey", ""));
        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url)
                + "CurrentAcademicYear.php?apiKey=" + MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "apiKey", ""), params
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                setAcademicYear(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Sever");
            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);
    }

    /**
     * Reads the academic year range; when several entries come back, the last one wins. Each entry
     * is parsed as dd-MM-yyyy, stored in shared preferences, where onCreate reads them on a later
     * start, and shown as "from - to" labels.
     */
    private void setAcademicYear(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {


                    JSONObject object = parameters.getJSONObject(i);
                    start_date = object.getString("from_year");
                    end_date = object.getString("to_year");


                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

                    // If parsing throws ParseException, start_date and end_date already hold the
                    // new strings, but the preferences and labels keep their old values.
                    startDate = sdf.parse(start_date);
                    endDate = sdf.parse(end_date);

                    MyFunctions.setSharedPrefs(TakeAttendenceActivity.this, "from_academic_year", start_date);
                    MyFunctions.setSharedPrefs(TakeAttendenceActivity.this, "to_academic_year", end_date);

                    Log.d("startttt", start_date);
                    Log.d("enddddd", end_date);

                    spnMonth.setText(MyFunctions.myYearFormatter(object.getString("from_year")) + " - ");
                    spnMonthend.setText(MyFunctions.myYearFormatter(object.getString("to_year")));


                }
            } else {
                // When success is false, the server's message is shown as-is.
                MyFunctions.toastShort(TakeAttendenceActivity.this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response");
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds a fresh class and section dialog each time. Setting the class adapter makes that
     * spinner report position 0, which loads that standard's sections through onItemSelected and
     * so fills the section spinner. Go reloads the rows for whatever sectionSelectedId holds when
     * it is pressed.
     */
    public void showDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_change_class);

        // Full width with wrapped height; the transparent background set below lets only the
        // layout's own drawing show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // These fields are overwritten on each opening, so setSectionDataToSpinner fills the
        // spinner of the latest dialog; before the first opening sectionSpinner is null.
        classSpinner = dialog.findViewById(R.id.spinner_class);
        sectionSpinner = dialog.findViewById(R.id.spinner_section);
        goBTN = dialog.findViewById(R.id.go_btn);
        ImageView closeBTN = dialog.findViewById(R.id.close_BTN);
        TextView yearTV = dialog.findViewById(R.id.year_TV);

        // Uses start_date and end_date, which may still hold an earlier run's stored values if the
        // academic year reply has not arrived yet.
        yearTV.setText(MyFunctions.myYearFormatter(start_date) + " - " + MyFunctions.myYearFormatter(end_date));

        // standard_description is null until the standards request succeeds, and onRefresh sets it
        // back to null. Opening the dialog before that shows an empty class list.
        ArrayAdapter arrayAdapter = new ArrayAdapter(TakeAttendenceActivity.this, android.R.layout.simple_spinner_item,
                standard_description != null ? standard_description : new ArrayList<String>());
        classSpinner.setAdapter(arrayAdapter);

        // Both spinners report to the activity's onItemSelected, which dispatches on their view
        // ids.
        sectionSpinner.setOnItemSelectedListener(TakeAttendenceActivity.this);
        classSpinner.setOnItemSelectedListener(TakeAttendenceActivity.this);


        goBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads before dismissing, using the section the spinners last set.
                getAttendanceDetailsFromServer(sectionSelectedId);
                dialog.dismiss();
            }
        });

        closeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (MyFunctions.isNetworkAvailable(this)) {

            ArrayList<String> year = new ArrayList<>();
            year.add("1st");
            year.add("2nd");
            year.add("3rd");

            final ArrayList<String> division = new ArrayList<>();
            division.add("A");
            division.add("B");
            division.add("C");

        }

        dialog.show();
    }

    /**
     * Recreates myCalendar on every call, so the picker opens at today's date; checkHoliday calls
     * this again before reopening the picker, which resets it to today. Picking a date writes
     * dd-MM-yyyy into tvYear, rechecks holidays and reloads the rows.
     */
    private void datePicker() {

        myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Locale.US keeps the output in plain ASCII digits whatever the device locale, so
                // dateReverseFormatter always receives dd-MM-yyyy.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                tvYear.setText(sdf.format(myCalendar.getTime()));
                checkHoliday(MyFunctions.dateReverseFormatter(tvYear.getText().toString()));
                // The reload runs alongside the holiday check rather than after its reply, so a
                // holiday date still loads rows while its dialog is open.
                getAttendanceDetailsFromServer(sectionSelectedId);
            }

        };
        // Tapping the date text forwards to tvAcademicYear, so both open the same picker.
        tvYear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tvAcademicYear.performClick();
            }
        });

        tvAcademicYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePicker = new DatePickerDialog(TakeAttendenceActivity.this,date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the picker at the current moment, so future dates cannot be chosen.
                datePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

                datePicker.show();
            }
        });
    }


    /**
     * GETs the holiday check for the reversed date. Only success replies whose message contains
     * one of two fixed phrases open a dialog. Any other success message, a false success or a
     * network error changes nothing on screen.
     */
    public void checkHoliday(String date) {
        MyFunctions.sop(getResources().getString(R.string.base_url) + "checkHoliday.php?date=" + date);

        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "checkHoliday.php?date=" + date, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());

                try {
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");
                    if (success) {

                        // Cases are chosen by matching the server's message text, so any change in
                        // that wording skips the dialog.
                        if (message.contains("Attendance already entered for")) {
                            new AlertDialog.Builder(TakeAttendenceActivity.this)
                                    .setTitle("Attendeance Available Already")
                                    .setMessage(message)
                                    .setPositiveButton("Edit", new DialogInterface.OnClickListener() {
                                        // "Edit" only dismisses, keeping the loaded rows on screen
                                        // for changes.
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton("Change Date", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // datePicker resets myCalendar before performClick
                                            // opens the picker.
                                            datePicker();
                                            tvAcademicYear.performClick();
                                        }
                                    })
                                    .setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            onBackPressed();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setCancelable(false)
                                    .show();
                        } else if (message.contains("Selected Date is a Holiday")) {


                            // The holiday dialog offers no way to stay on this date: only changing
                            // it or leaving.
                            new AlertDialog.Builder(TakeAttendenceActivity.this)
                                    .setTitle("RESTRICTED")
                                    .setMessage(message)
                                    .setNegativeButton("Change Date", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            datePicker();
                                            tvAcademicYear.performClick();
                                        }
                                    })
                                    .setNeutralButton("Go Back", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            onBackPressed();
                                        }
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (JSONException e) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            // Failures are only logged; no toast is shown.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());

            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);


    }

    //  if is_college true
    private void getSubjectDetailsFromServer() {
        // Lists the subjects the staff handles in sectionSelectedId. Filling spSubject makes it
        // report its first position, and onItemSelected then loads the rows for that subject.
        loading.setVisibility(View.VISIBLE);
        Log.d("getSubjectDetails", getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId +
                "&section_id=" + sectionSelectedId);
        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "StaffGetHandlingSubjects.php?staff_id=" + staffId +
                "&section_id=" + sectionSelectedId, null
                , new Response.Listener<JSONObject>() {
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
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);


    }


    /**
     * Both lists are reset before parsing, so a failed or empty reply leaves them empty; a later
     * subject lookup then throws, and the callers fall back to "0".
     */
    private void setSubjectDataToSpinner(JSONObject response) {
        subject_names = new ArrayList<>();
        subject_id = new ArrayList<>();

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.getJSONObject(i);
                    subject_id.add(object.getString("subject_id"));
                    subject_names.add(object.getString("subject_name"));
                }

                ArrayAdapter arrayAdapter = new ArrayAdapter(TakeAttendenceActivity.this, android.R.layout.simple_spinner_item, subject_names);

                // The new adapter replaces whatever subjects the previous section listed.
                spSubject.setAdapter(arrayAdapter);

            } else {
                // The literal string "null" is treated as no message and replaced by a fixed text.
                if (!message.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, message);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Sends the college attendance through Retrofit. The payload carries the reversed date from
     * tvYear, the section and subject, absenteesArray, and the presentee strings from the last
     * PresentType call. A non-empty server message is shown in preference to the fixed success or
     * failure text.
     */
    private void getCollegeAbsentDetails(String section_id) {
        loading.setVisibility(View.VISIBLE);

        Log.d("getCollegeAbsentDetails", fn_presentees);
        Log.d("getCollegeAbsentDetails", fn_present_type);

        // Defaults kept when the lookup below fails.
        String sectionId = "0";
        String subject_id = "0";

        try {
            // If the subject lookup throws, only the subject falls back to "0".
            sectionId = section_id;
            subject_id = this.subject_id.get(spSubject.getSelectedItemPosition());
        } catch (Exception e) {
            subject_id = "0";
        }


        // enqueue sends the request off the main thread, and Retrofit on Android runs the callback
        // on the main thread, so views can be changed there.
        Call<GenericResponse> postAbsentees = MyFunctions.getApi(TakeAttendenceActivity.this).postAbsenteesData
                (new MarkAttendenceRequest(TakeAttendenceActivity.this, MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()),
                        sectionId, subject_id, absenteesArray,fn_presentees,fn_present_type));


        postAbsentees.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, retrofit2.Response<GenericResponse> response) {
                loading.setVisibility(View.GONE);
                GenericResponse parsedResponse = response.body();
                // Retrofit leaves body null for unsuccessful HTTP codes; then only the progress
                // bar is hidden and no message is shown.
                if (parsedResponse != null) {
                    if (parsedResponse.getMessage() != null && !parsedResponse.getMessage().equals("")) {
                        MyFunctions.toastShort(TakeAttendenceActivity.this, parsedResponse.getMessage());
                    } else {
                        if (parsedResponse.isSuccess()) {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Attendence marked successfully");
                        } else {
                            MyFunctions.toastShort(TakeAttendenceActivity.this, "Failed to mark attendence");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");

            }
        });
    }

    /**
     * Posts the school attendance as a form. It sends the user identity from shared preferences,
     * the forenoon and afternoon strings from the last PresentType call, the reversed date and the
     * section id. A success reply opens a non-cancelable dialog whose button leaves the screen; a
     * false success shows the server's message.
     */
    private void getAbsenteesList(String section_id) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();

        params.put("login_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "login_id", "0"));
        params.put("user_type_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(TakeAttendenceActivity.this, "from_user_id", "0"));

        // Keys pair up by index: fn_absent with forenoon_leave_type and fn_present with
        // fn_present_type, and likewise for the afternoon.
        params.put("fn_absent", fn_adsentees);
        params.put("an_absent", an_absentees);

        params.put("fn_present", fn_presentees);
        params.put("an_present", an_presentees);

        params.put("an_present_type", anPresentesTypeLists);
        params.put("fn_present_type", fnPresentesTypeLists);

        params.put("forenoon_leave_type", fn_leave_type);
        params.put("afternoon_leave_type", an_leave_type);

        params.put("date", MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim()));

        params.put("section_id", section_id);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "mark_attendance.php");
        MyFunctions.sop(params.toString());

        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "mark_attendance.php", params
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");

                    loading.setVisibility(View.GONE);


                    if (success) {


                        new AlertDialog.Builder(TakeAttendenceActivity.this)
                                .setTitle("Success")
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {

                                        onBackPressed();

                                    }
                                })

                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();

                    } else {
                        MyFunctions.toastShort(TakeAttendenceActivity.this, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response");
                }
                // Runs even after a JSONException, so the progress bar is hidden on every reply.
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, MyFunctions.parseVolleyError(error));
                loading.setVisibility(View.GONE);
            }
        });

        // Not cached, so each save reaches the server.
        objRequest.setShouldCache(false);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // This call replaces the policy set on the line above, so the timeout in effect is
        // 50000000 ms with no retries.
        objRequest.setRetryPolicy(new DefaultRetryPolicy(50000000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().getRequestQueue().add(objRequest);
    }


    /**
     * Colleges list the standards the staff handles and schools those the staff is in charge of;
     * either reply goes to setStdDataToSpinner. The swipe indicator is stopped on success and
     * error alike.
     */
    private void loadInchargeStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String requestUrl = "";
        if (isCollege) {
            requestUrl = "StaffGetHandlingStandards.php?";
        } else {
            requestUrl = "StaffGetInchargeStandards.php?";
        }
        Log.i("standards", getResources().getString(R.string.base_url) + requestUrl + "staff_id=" + staffId);


        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + requestUrl + "staff_id=" + staffId, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                Log.d("markRequest", response.toString());
                setStdDataToSpinner(response);
                swipeLayout.setRefreshing(false);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);


    }

    /**
     * Rebuilds both standard lists; when any arrive, the first is shown and selected and its
     * sections are requested. An empty or failed reply stops the chain here, leaving section and
     * row state as it was.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.getJSONObject(i);
                    standard_id.add(object.getString("standard_id"));
                    standard_description.add(object.getString("standard_description"));
                }
                if (standard_description.size() > 0) {
                    textClass.setText(standard_description.get(0));
                    loadSectionDetailsFromServer(standard_id.get(0));
                    standardSelectedId = standard_id.get(0);
                }
            } else {
                if (!message.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, message);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same college and school split as the standards request, keyed by the chosen standard id; the
     * reply goes to setSectionDataToSpinner.
     */
    private void loadSectionDetailsFromServer(String standardId) {
        loading.setVisibility(View.VISIBLE);
        String requestUrl = "";
        if (isCollege) {
            requestUrl = "StaffGetHandlingSectionByStd.php?";
        } else {
            requestUrl = "StaffGetInchargeSectionByStd.php?";
        }

        Log.i("section", getResources().getString(R.string.base_url) + requestUrl + "staff_id=" + staffId + "&standard_id=" + standardId);

        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + requestUrl + "staff_id=" + staffId + "&standard_id=" + standardId, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setSectionDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);


    }


    /**
     * Rebuilds both section lists and auto-selects the first section, then continues the chain:
     * colleges fetch subjects, schools fetch the rows directly.
     */
    private void setSectionDataToSpinner(JSONObject response) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();

        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");

            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.getJSONObject(i);
                    section_id.add(object.getString("section_id"));
                    section_description.add(object.getString("section_description"));


                    Log.d("seccccccc", section_description.get(0));


                }

                if (section_description.size() > 0) {
                    textSection.setText("-" + section_description.get(0));
                    sectionSelectedId = section_id.get(0);


                    Log.d("setSectionDataToSpinner", sectionSelectedId);
                    // sectionSpinner is null until showDialog has run; the catch keeps that case
                    // from stopping the chain below.
                    try {
                        sectionSpinner.setAdapter(new ArrayAdapter(TakeAttendenceActivity.this, android.R.layout.simple_spinner_item, section_description));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Colleges need a subject before rows can load, so their rows come later, from
                    // the subject spinner's selection.
                    if (isCollege) {
                        getSubjectDetailsFromServer();
                    } else {
                        getAttendanceDetailsFromServer(sectionSelectedId);
                    }
                }
            } else {
                if (!message.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, message);
                } else {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the rows for one section and the date in tvYear, plus the subject for colleges and the
     * sort key. The counter taken first marks this as the latest request, and success replies from
     * older requests are dropped. The progress bar and the empty text stay visible until a reply
     * arrives.
     */
    private void getAttendanceDetailsFromServer(String section_id) {
        final int request = ++attendanceRequest;
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        String requestUrl = getResources().getString(R.string.base_url) + "StaffGetStudentAttendanceDetails.php?";
        try {
            // getSelectedItemPosition returns -1 when nothing is selected, and subject_id may be
            // empty, so get can throw here.
            if (isCollege) {
                selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
            }
        } catch (Exception e) {
            // On that failure both subject and section are sent as "0"; the school branch never
            // looks up a subject, so it keeps the section passed in.
            selectedSubject = "0";
            section_id = "0";
        }
        if (isCollege) {
            // Values are concatenated without URL encoding; an empty sort gives "&sort=".
            requestUrl = requestUrl + "section_id=" + section_id + "&subject_id=" + selectedSubject
                    + "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim())+"&sort=" + sort;

        } else {
            requestUrl = requestUrl + "section_id=" + section_id + "&date=" + MyFunctions.dateReverseFormatter(tvYear.getText().toString().trim())+"&sort=" + sort;
        }
        Log.d("sectonssssss",section_id);
        MyFunctions.sop(requestUrl);
        Log.d("urlRequest", requestUrl);


        CustomJsonObjRequest objRequest = new CustomJsonObjRequest(Request.Method.GET, requestUrl, null
                , new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                // A reply to an earlier load (another section or date) no longer sets the list.
                if (request != attendanceRequest) {
                    return;
                }
                setDataToAttendanceListView(response);
                loading.setVisibility(View.GONE);
                swipeLayout.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            // The error path does not compare the counter, so an older request's failure still
            // hides the progress bar and the empty text.
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(TakeAttendenceActivity.this, "Could't Contact the Server");
                loading.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.GONE);
            }
        });

        objRequest.setShouldCache(true);
        objRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().addToRequestQueue(objRequest);


    }

    /**
     * Parses the rows into two lists built in one loop, so their indices always match. Colleges
     * read "is_present" into the forenoon field plus "comments"; schools read "forenoon" and
     * "afternoon". A new adapter is set each time and PresentType runs at once, so the save
     * strings match the loaded state even if nothing is changed.
     */
    private void setDataToAttendanceListView(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                // Replaced before parsing; if a row lacks a field, the JSONException leaves this
                // list partly filled while the recycler keeps its previous adapter.
                attendanceList = new ArrayList<>();
                attendance_present_type_list = new ArrayList<>();
                tvEmpty.setVisibility(View.GONE);
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject object = parameters.getJSONObject(i);
                    AttendanceData data = new AttendanceData();
                    data.setStudent_id(object.getString("student_id"));

                    PresentTypeData presentTypeData = new PresentTypeData();
                    presentTypeData.setStudent_id(object.getString("student_id"));
                    presentTypeData.setAn_present_type("");
                    presentTypeData.setFn_present_type("");
                    data.setFirst_name(object.getString("first_name"));
                    data.setImage_path(object.getString("image_path"));

                    if (isCollege) {
                        data.setForenoon(object.getString("is_present"));
                        data.setComments(object.getString("comments"));
                    } else {
                        data.setForenoon(object.getString("forenoon"));
                        data.setAfternoon(object.getString("afternoon"));
                    }
                    attendanceList.add(data);
                    attendance_present_type_list.add(presentTypeData);

                }
                swipeLayout.setRefreshing(false);

                Log.d("setDataToAttendanceListView",String.valueOf(attendance_present_type_list.size()));
                saveLL.setVisibility(View.VISIBLE);
                // The adapter gets the same list objects that PresentType receives on the next
                // line.
                adapter = new AttendenceAdapter(TakeAttendenceActivity.this, student_names, afternoon_attendance, forenoon_attendance, attendanceList, isCollege, markAttendance, image_path,attendance_present_type_list);
                recycle_take_attendance.setAdapter(adapter);
                PresentType(attendance_present_type_list, attendanceList);

            } else {
                // Clearing the list and adapter makes the save handler refuse with its failure
                // toast.
                attendanceList = new ArrayList<>();
                adapter = null;
                recycle_take_attendance.setAdapter(null);
                // Only the literal "null" message gets a toast; any other failure message is not
                // shown.
                if (message.equals("null")) {
                    MyFunctions.toastShort(TakeAttendenceActivity.this, "No Attendance Details found");
                }
            }
        } catch (JSONException e) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the given message, or a fixed text when it is null or empty.
     */
    private void setEmptyMessage(String message) {
        if (message != null && !message.equals("")) {
            MyFunctions.toastShort(TakeAttendenceActivity.this, message);
        } else {
            MyFunctions.toastShort(TakeAttendenceActivity.this, "Attendence details not available");
        }
    }

    /**
     * Routes by the id of the reporting spinner. A class choice loads that standard's sections. A
     * section choice loads the rows for schools or the subjects for colleges. A subject choice
     * reloads the rows.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int src = adapterView.getId();
        if (src == R.id.spinner_class) {
            // The class spinner's selected position equals position here, so both index
            // standard_id the same way.
            standardSelectedId = standard_id.get(classSpinner.getSelectedItemPosition());
            loadSectionDetailsFromServer(standard_id.get(position));
            textClass.setText(adapterView.getItemAtPosition(position).toString());
        } else if (src == R.id.spinner_section) {
            textSection.setText("-" + adapterView.getItemAtPosition(position).toString());
            // section_id is filled together with section_description, the list behind this
            // spinner's adapter, so each position it reports has a matching id.
            sectionSelectedId = section_id.get(sectionSpinner.getSelectedItemPosition());
            Log.d("sectionspinnerr", adapterView.getItemAtPosition(position).toString());
            if (!isCollege) {
                getAttendanceDetailsFromServer(sectionSelectedId);
            } else {
                getSubjectDetailsFromServer();
            }
        } else if (src == R.id.spSubject) {
            // getAttendanceDetailsFromServer reads the subject position again itself when building
            // the URL.
            selectedSubject = subject_id.get(spSubject.getSelectedItemPosition());
            getAttendanceDetailsFromServer(sectionSelectedId);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Stops the indicator at once, drops the loaded lists and adapter, then restarts the chain
     * when a network is available. Offline, the cleared state stays, and save fails until a later
     * refresh succeeds.
     */
    @Override
    public void onRefresh() {
        swipeLayout.setRefreshing(false);
        attendanceList = null;
        adapter = null;
        standard_description = null;
        section_description = null;
        afternoon_attendance = null;
        forenoon_attendance = null;
        start_count = 0;

        if (MyFunctions.isNetworkAvailable(this)) {
            loadInchargeStandardsFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one's onCreate must not clear the newer one's
        // handle.
        if (ins == this) {
            ins = null;
        }
        super.onDestroy();
    }


}
