/*
 * Builds a subjective test from form fields and picker dialogs, then posts it. The date and time
 * pickers write both a display text and a server-format value for the publish, start and end
 * moments. The standard, section and subject dialogs fill a list fetched with Volley, and the
 * chosen ids come back through GetSTandardId, GetSectionId and getSubject_Id. A standard must be
 * chosen before sections or subjects can be listed, and changing the standard drops those later
 * choices. CreateTest checks the form, compares the window and sends everything in one Retrofit
 * call, closing the screen on success.
 */
package com.normenia.SubjectiveTestScreens;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.SbPostSubjectiveTest;
import com.normenia.api.response.GenericResponse;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teacher creates a subjective test: name, class (standard, one or more sections, subject),
 * publish date and time, the answering window (start and end), duration, number of questions,
 * maximum marks and instructions. The questions themselves are added later on the test's detail
 * screen (AddQuestionTaskActivity).
 */
public class AddSubjectiveTestActivity extends BaseActivity {

    @BindView(R.id.EdtTestName)
    EditText EdtTestName;
    @BindView(R.id.DateTv)
    TextView DateTv;
    @BindView(R.id.TimeTv)
    TextView TimeTv;
    @BindView(R.id.EdtDuration)
    EditText EdtDuration;
    @BindView(R.id.EdtQuestionCount)
    EditText EdtQuestionCount;
    @BindView(R.id.EdtMaxCount)
    EditText EdtMaxCount;
    @BindView(R.id.EdtInstruction)
    EditText EdtInstruction;
    @BindView(R.id.StartDateTv)
    TextView StartDateTv;
    @BindView(R.id.StartTimeTv)
    TextView StartTimeTv;
    @BindView(R.id.EndDateTv)
    TextView EndDateTv;
    @BindView(R.id.EndTimeTv)
    TextView EndTimeTv;
    @BindView(R.id.StandardTv)
    TextView StandardTv;
    @BindView(R.id.SectionTv)
    TextView SectionTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClearBtn)
    Button ClearBtn;
    @BindView(R.id.CreateBtn)
    Button CreateBtn;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;

    /**
     * Static handle returned by getInstance. onDestroy clears it only while it still points at
     * this activity, so destroying an older screen does not wipe a newer screen's handle.
     */
    private static AddSubjectiveTestActivity instance;
    /**
     * UserID comes from the "user_id" extra, or from the "from_user_id" preference when that extra
     * is missing or empty. loginType, which defaults to "4", chooses between the staff and the
     * school-wide list URLs.
     */
    String UserID, loginType, standardID, type;
    /**
     * Ids chosen in the dialogs, each null until picked. SectionIds is a comma-joined list such as
     * "3,5".
     */
    String sel_standard_id, SectionIds, SubjectID;
    /**
     * Server-format values set by the pickers: dates as yyyy-MM-dd and times as HH:mm:ss. Each is
     * null until picked and is reset by clear.
     */
    String publishDate, publishTime, startDate, startTime, endDate, endTime;
    /**
     * The list dialog currently open. openDialog replaces it on every call, and getList reads it
     * when its response arrives.
     */
    Dialog dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_subjective_test);
        ButterKnife.bind(this);
        instance = this;
        // Colouring runs inside a try, so any failure is only printed and the screen still opens.
        try {
            getWindow().setStatusBarColor(Color.parseColor("#047f50"));
            toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = intent.getStringExtra("user_id");
        if (UserID == null || UserID.isEmpty()) {
            UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        }
        standardID = intent.getStringExtra("standardID");
        type = intent.getStringExtra("type");

        back_IMG.setOnClickListener(v -> onBackPressed());
        // The second argument tells the picker which value to fill: 0 for publish, 1 for start,
        // anything else for end.
        DateTv.setOnClickListener(v -> pickDate(DateTv, 0));
        TimeTv.setOnClickListener(v -> pickTime(TimeTv, 0));
        StartDateTv.setOnClickListener(v -> pickDate(StartDateTv, 1));
        StartTimeTv.setOnClickListener(v -> pickTime(StartTimeTv, 1));
        EndDateTv.setOnClickListener(v -> pickDate(EndDateTv, 2));
        EndTimeTv.setOnClickListener(v -> pickTime(EndTimeTv, 2));

        StandardTv.setOnClickListener(v -> {
            RecyclerView list = openDialog("Select Standard", false);
            loadStandards(list, (ProgressBar) dialog1.findViewById(R.id.loading));
        });
        SectionTv.setOnClickListener(v -> {
            // Sections are fetched per standard, so this dialog is refused until a standard is
            // set.
            if (sel_standard_id == null) {
                Toast.makeText(this, "Select Standard", Toast.LENGTH_SHORT).show();
            } else {
                RecyclerView list = openDialog("Select Section", true);
                loadSections(list, (ProgressBar) dialog1.findViewById(R.id.loading));
            }
        });
        SubjectTv.setOnClickListener(v -> {
            // The subject list needs only the standard, so this check does not look at the
            // sections.
            if (sel_standard_id == null) {
                Toast.makeText(this, "Select Standard and Section", Toast.LENGTH_SHORT).show();
            } else {
                RecyclerView list = openDialog("Select Subject", false);
                loadSubjects(list, (ProgressBar) dialog1.findViewById(R.id.loading));
            }
        });
        ClearBtn.setOnClickListener(v -> clear());
        CreateBtn.setOnClickListener(v -> CreateTest());
    }

    public static AddSubjectiveTestActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    public void GetSTandardId(String standard_id) {
        // A different standard invalidates the sections and subject chosen for the old one, so
        // their ids and texts are cleared. Picking the same standard again keeps them. standard_id
        // must not be null, because equals is called on it.
        if (!standard_id.equals(sel_standard_id)) {
            SectionIds = null;
            SubjectID = null;
            SectionTv.setText("");
            SubjectTv.setText("");
        }
        sel_standard_id = standard_id;
    }

    public void GetSectionId(ArrayList<String> section_id, ArrayList<String> section_description) {
        // Turns the list's toString form into a comma list: ids 3 and 5 print as "[3, 5]" and
        // become "3,5". An empty list gives "", which CreateTest rejects.
        SectionIds = section_id.toString().replace("[", "").replace("]", "").replace(" ", "");
    }

    public void getSubject_Id(String subject_id) {
        SubjectID = subject_id;
    }

    /**
     * Builds a new dialog on every call. The Done button is shown only when multiple is true,
     * which here means the section list.
     */
    private RecyclerView openDialog(String title, boolean multiple) {
        dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCancelable(true);
        dialog1.setContentView(R.layout.management_class_progressreport_sections);
        TextView CLASSTV = dialog1.findViewById(R.id.class_TV);
        Button DoneBtn = dialog1.findViewById(R.id.DoneBtn);
        DoneBtn.setVisibility(multiple ? View.VISIBLE : View.GONE);
        RecyclerView LISTVIEW = dialog1.findViewById(R.id.recyclerView);
        LISTVIEW.setLayoutManager(new LinearLayoutManager(this));
        CLASSTV.setText(title);
        dialog1.show();
        return LISTVIEW;
    }

    /**
     * Pads to two digits so that dates and times have a fixed width: 7 gives "07", and 12 stays
     * "12".
     */
    private static String two(int n) {
        return n < 10 ? "0" + n : "" + n;
    }

    private void pickDate(final TextView textView, final int which) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear counts from 0, hence the +1. For year Y, day 5 of the third month is
                // stored as "Y-03-05" and shown as "05-03-Y".
                String date = year + "-" + two(monthOfYear + 1) + "-" + two(dayOfMonth);
                textView.setText(two(dayOfMonth) + "-" + two(monthOfYear + 1) + "-" + year);
                if (which == 0) publishDate = date;
                else if (which == 1) startDate = date;
                else endDate = date;
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so no day before today can be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    private void pickTime(final TextView textView, final int which) {
        Calendar c = Calendar.getInstance();
        // The final false gives a 12-hour dialog, opened at the current time.
        TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Hour 9, minute 5 becomes "09:05:00"; the seconds are always 00.
                String time = two(hourOfDay) + ":" + two(minute) + ":00";
                textView.setText(MyFunctions.convert24Hrsto12Hrs(hourOfDay, minute));
                if (which == 0) publishTime = time;
                else if (which == 1) startTime = time;
                else endTime = time;
            }
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePicker.show();
    }

    /**
     * Empties every input and forgets every pick and id, so CreateTest rejects the form until it
     * is filled again.
     */
    private void clear() {
        EdtTestName.setText("");
        EdtDuration.setText("");
        EdtQuestionCount.setText("");
        EdtMaxCount.setText("");
        EdtInstruction.setText("");
        for (TextView tv : new TextView[]{DateTv, TimeTv, StartDateTv, StartTimeTv, EndDateTv, EndTimeTv, StandardTv, SectionTv, SubjectTv}) {
            tv.setText("");
        }
        publishDate = publishTime = startDate = startTime = endDate = endTime = null;
        sel_standard_id = SectionIds = SubjectID = null;
    }

    public void CreateTest() {
        String chapter = EdtTestName.getText().toString().trim();
        String duration = EdtDuration.getText().toString().trim();
        String questionCount = EdtQuestionCount.getText().toString().trim();
        String maxMarks = EdtMaxCount.getText().toString().trim();
        String instruction = EdtInstruction.getText().toString().trim();
        // Every field except the instruction is required. A missing pick is detected through its
        // null stored value, not through the text view.
        if (chapter.isEmpty() || duration.isEmpty() || questionCount.isEmpty() || maxMarks.isEmpty()
                || sel_standard_id == null || SectionIds == null || SectionIds.isEmpty() || SubjectID == null
                || publishDate == null || publishTime == null || startDate == null || startTime == null
                || endDate == null || endTime == null) {
            Toast.makeText(this, "Please Fill all the *fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // These values sort as text in time order because every part is zero-padded and
        // fixed-width. On one day, "…09:30:00" against "…10:05:00" first differs at the hour
        // digits, and 10 is greater than 09.
        String start = startDate + " " + startTime;
        String end = endDate + " " + endTime;
        // An end equal to or before the start is refused before any request is made.
        if (end.compareTo(start) <= 0) {
            Toast.makeText(this, "End time should be after the start time", Toast.LENGTH_SHORT).show();
            return;
        }
        loader.setVisibility(View.VISIBLE);
        // The button stays disabled until one of the callbacks below runs, so a second tap cannot
        // send the same test twice.
        CreateBtn.setEnabled(false);
        // The request key is the MD5 hash of a fixed prefix followed by the user id.
        String authKey = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + UserID);
        SbPostSubjectiveTest request = new SbPostSubjectiveTest(authKey, SectionIds, sel_standard_id, UserID, loginType, SubjectID,
                chapter, start, end, publishDate + " " + publishTime, duration, questionCount, maxMarks, instruction);
        MyFunctions.getApi(this).SbPostSubjectiveTest(request).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                loader.setVisibility(View.GONE);
                CreateBtn.setEnabled(true);
                // A null body, as Retrofit gives for a non-2xx status, only hides the loader.
                // Otherwise the server's message is shown, and the screen closes only on success,
                // leaving the form filled for another try.
                GenericResponse body = response.body();
                if (body != null) {
                    Toast.makeText(AddSubjectiveTestActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    if (body.isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                CreateBtn.setEnabled(true);
                Toast.makeText(AddSubjectiveTestActivity.this, "Couldn't contact the server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getList(String url, final ProgressBar loading, final String idKey, final String nameKey,
                         final String onlyId, final RecyclerView list, final TextView textView, final String adapterType) {
        // Fetches the list, keeps the id and name of each entry that passes the onlyId filter, and
        // hands both lists to SubjectiveStandardSectionAdapter together with the dialog, the
        // target text view and the adapter type.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.setVisibility(View.GONE);
                        ArrayList<String> ids = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        try {
                            if (response.getBoolean("success")) {
                                JSONArray array = response.getJSONArray("parameters");
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    // With onlyId null or empty, every entry is kept; otherwise
                                    // only the entry with that id is kept. A standardID extra
                                    // therefore narrows the standard list to that one standard.
                                    if (onlyId == null || onlyId.isEmpty() || onlyId.equals(jsonObject.getString(idKey))) {
                                        ids.add(jsonObject.getString(idKey));
                                        names.add(jsonObject.getString(nameKey));
                                    }
                                }
                                list.setAdapter(new SubjectiveStandardSectionAdapter(AddSubjectiveTestActivity.this, ids, names,
                                        dialog1, textView, adapterType, (Button) dialog1.findViewById(R.id.DoneBtn)));
                            } else {
                                // A false success flag shows the server's message and no list. A
                                // missing key or wrong type raises JSONException, which shows the
                                // generic alert instead.
                                MyFunctions.croutonAlert(AddSubjectiveTestActivity.this, response.getString("message"));
                            }
                        } catch (JSONException e) {
                            MyFunctions.croutonAlert(AddSubjectiveTestActivity.this, "Bad Response From Server");
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AddSubjectiveTestActivity.this, "Could't Contact the Sever");
                // The spinner is hidden on every outcome: a list, a refusal, bad JSON or a network
                // error.
                loading.setVisibility(View.GONE);
            }
        });
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private boolean management() {
        // Login types 1, 2 and 19 get the school-wide lists; any other type gets only what this
        // staff id handles.
        return loginType.equals("1") || loginType.equals("2") || loginType.equals("19");
    }

    private void loadStandards(RecyclerView list, ProgressBar loading) {
        String url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + UserID;
        if (management()) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id="
                    + MyFunctions.getSharedPrefs(this, "login_id", "");
        }
        // The staff URL is keyed by staff id, and the school-wide one by the stored "login_id"
        // preference. standardID is passed as the onlyId filter.
        getList(url, loading, "standard_id", "standard_description", standardID, list, StandardTv, "0");
    }

    private void loadSections(RecyclerView list, ProgressBar loading) {
        String url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + UserID;
        if (management()) {
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        }
        getList(url, loading, "section_id", "section_description", null, list, SectionTv, "1");
    }

    private void loadSubjects(RecyclerView list, ProgressBar loading) {
        // Subjects are listed by user, login type and standard, whatever sections were picked.
        String url = getResources().getString(R.string.base_url) + "v4/getSubjectListStudent.php?user_id=" + UserID
                + "&user_type_id=" + loginType + "&standard_id=" + sel_standard_id;
        getList(url, loading, "subject_id", "subject_name", null, list, SubjectTv, "2");
    }
}
