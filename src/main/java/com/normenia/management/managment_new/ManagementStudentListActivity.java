/*
 * Shows a three-column grid of students for one school section, picked through a class spinner and
 * then a section spinner, or found by admission number. onCreate reads intent extras and shared
 * preferences. When the network is up, it either lists the section passed in the intent directly,
 * or loads the standards into the class spinner. Choosing a class fetches its sections, and
 * choosing a section calls listStudents. The parallel id and description lists are indexed by
 * spinner position, so each must be filled before its spinner is read. Every student load builds a
 * new ManagementStudentListAdapter from the same context extras.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.api.request.ListStudentsRequest;
import com.normenia.api.response.ListStudentsResponse;
import com.normenia.data.ListAllStudentsData;
import com.normenia.data.SchoolSectionsData;
import com.normenia.data.SchoolStandards;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementStudentListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(info.androidhive.barcode.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.Btn_txt_go)
    TextView Btn_txt_go;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.classSec_RL)
    LinearLayout classSecRL;
    @BindView(R.id.Search_ll)
    LinearLayout Search_ll;
    @BindView(R.id.Total_LL)
    LinearLayout Total_LL;

    ArrayList<SchoolStandards> standards;
    List<ListStudentsResponse.ParametersBean> studentParamList;
    ArrayList<ListAllStudentsData> studentsList;

    /**
     * Label of the last chosen class. It is kept as is when the spinner reports position -1, and
     * is mirrored into classTextSpinnerTV.
     */
    String selectStandard = "";
    String selectSection = "";

    /**
     * Parallel lists rebuilt by setStdDataToSpinner: index i of both is the class spinner's item
     * i, so standard_id.get(position) is the id of the shown label.
     */
    ArrayList<String> standard_id;
    ArrayList<String> standard_description;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    /**
     * Parallel lists rebuilt by setSectionDataToSpinner, indexed by the section spinner's position
     * in the same way.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<SchoolSectionsData> sectionData;
    ManagementStudentListAdapter adapter;
    /**
     * Intent extras passed unchanged into every adapter; studentWise also decides whether the
     * totals row is hidden.
     */
    String studentWise,smart_class;

    String loginType;
    String userId;
    String calendar;
    String calendarReport;
    String adminStudentTimetable;
    String user_id;
    String user_type_id;
    /**
     * Text sent by the admission search; the Go button replaces an empty field with this same "0".
     */
    String admission_number = "0";
    String currentModule;
    /**
     * Set only when CURRENT_MODULE is "Assessment", and then at most one of the two, chosen by
     * login type. Otherwise both stay null when handed to the adapter.
     */
    String assessmentStaff;
    String assessmentAdmin;
    String relative_url;
    /**
     * Counter bumped by each listStudents call. A reply whose captured id no longer matches it is
     * dropped, so only the newest section request updates the grid.
     */
    private int studentsRequestId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.management_student_list_activity);
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, ManagementStudentListActivity.this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The activity is the listener for both spinners, and onItemSelected tells them apart by
        // view id.
        classSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);



        // These three extras are only forwarded to the adapter; a missing extra arrives as null.
        calendar = getIntent().getStringExtra("calendar");
        calendarReport = getIntent().getStringExtra("calendarReport");
        adminStudentTimetable = getIntent().getStringExtra("adminStudentTimetable");



        Btn_txt_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // An empty admission number is searched as "0"
                   admission_number = AdmissionNo_Edt.getText().toString();
                   // The branches differ only in the value searched: an empty field becomes "0",
                   // and any other text is sent as typed.
                   if (admission_number.equals("")){
                       admission_number = "0";
                       SearchByAdmissionNumber(admission_number);
                   }else{
                       admission_number = AdmissionNo_Edt.getText().toString();
                       SearchByAdmissionNumber(admission_number);
                   }

            }
        });


        Intent intent = getIntent();
        studentWise = intent.getStringExtra("from_studentWise");
        smart_class = intent.getStringExtra("smart_class");
        // Any non-null from_studentWise value hides the totals row, because the string is compared
        // with itself.
        if(studentWise != null && studentWise.equalsIgnoreCase(studentWise))
        {
            Total_LL.setVisibility(View.GONE);
        }
        else if (!(smart_class != null && smart_class.equals("smart_class"))
                && !(smart_class != null && smart_class.equals("staff_fees_report")))
        {
            Total_LL.setVisibility(View.VISIBLE);
        }

        skeleton();
        // The custom row opens the hidden spinner's dropdown; the chosen label is shown in
        // classTextSpinnerTV by onItemSelected.
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classSpinner.performClick();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // loginType falls back to "3" when unset, which the code below treats as staff.
        currentModule = MyFunctions.getSharedPrefs(this, "CURRENT_MODULE", "");
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "3");
        if (currentModule.equals("Assessment")) {
            // "3" marks a staff user and "1" or "2" an admin user. Any other type in the
            // Assessment module leaves both markers null.
            if (loginType.equals("3")) {
                assessmentStaff = "staff";
            } else if (loginType.equals("1") || loginType.equals("2")) {
                assessmentAdmin = "admin";
            }

        }
        // userId is used as staff_id in the staff-only standard and section URLs.
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "17");
        // Without a network nothing is requested and no message is shown, so the grid stays empty.
        if (MyFunctions.isNetworkAvailable(ManagementStudentListActivity.this)) {
            // A section_id extra skips both spinners and lists that section straight away; the
            // class spinner is then never filled.
            if (getIntent().hasExtra("section_id")) {
                String section_id= getIntent().getStringExtra("section_id");
                listStudents(section_id);
            } else {
                loadAllStandardsFromServer();
            }
        }



        sectionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sectionSpinner.performClick();
            }
        });
    }
    /**
     * Fetches students by admission number through Retrofit and shows them in place of the grid. A
     * null body only hides the loader. This call does not touch studentsRequestId, so it does not
     * cancel a pending section load.
     */
    public void SearchByAdmissionNumber(String admission_number){
        loading.setVisibility(View.VISIBLE);

        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getStudentListByAdmissionNumber(admission_number);
        call.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                loading.setVisibility(View.GONE);
                ListStudentsResponse listStudentsResponse = response.body();
                if (listStudentsResponse != null) {
                    if (listStudentsResponse.isSuccess()) {
                        tvEmpty.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        // A successful reply with no parameters keeps whatever the grid already
                        // shows and only toasts the server message.
                        if (listStudentsResponse.getParameters() != null) {
                            Log.d("onResponse", new Gson().toJson(response.body()));

                            studentParamList = listStudentsResponse.getParameters();
                            adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList,calendar,calendarReport,adminStudentTimetable,assessmentStaff,assessmentAdmin,smart_class);
                            recyclerView.setAdapter(adapter);
                            // The header counts the returned students, e.g. three matches show
                            // "3".
                            headInboxNoTV.setText("" + studentParamList.size());
                        } else {
                            MyFunctions.toastShort(ManagementStudentListActivity.this, listStudentsResponse.getMessage());
                        }
                    } else {
                        // On an unsuccessful reply a fresh empty adapter is built and attached,
                        // so the grid no longer shows the earlier results.
                        MyFunctions.toastShort(ManagementStudentListActivity.this, listStudentsResponse.getMessage());
                        studentParamList = new ArrayList<>();
                        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList,calendar,calendarReport,adminStudentTimetable,assessmentStaff,assessmentAdmin,smart_class);
                        recyclerView.setAdapter(adapter);
                        Log.d("responsee", listStudentsResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementStudentListActivity.this, t.getMessage());
            }
        });
    }


    /**
     * Requests the standards for the class spinner with Volley, and the reply is parsed by
     * setStdDataToSpinner. Login types 1, 2, 13 and 19 ask for every standard in the school by
     * login_id. Any other type asks for the standards this staff member handles, by userId.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url;
        if (loginType.equals("2") || loginType.equals("1")|| loginType.equals("13") || loginType.equals("19"))
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?login_id=" +
                    MyFunctions.getSharedPrefs(this, "login_id", "");
        else
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + userId;

        MyFunctions.sop(url);
        CustomJsonObjRequest jsonRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setStdDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Volley may answer repeat calls to the same URL from its cache.
        jsonRequest.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Rebuilds standard_id and standard_description from the reply's parameters array and binds
     * the descriptions to the class spinner. Both lists are renewed on every call, so an
     * unsuccessful reply leaves them empty while the spinner keeps its old adapter.
     */
    private void setStdDataToSpinner(JSONObject jsonObject) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            boolean status = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (status) {
                // Each entry must have standard_id and standard_description. A missing key throws
                // JSONException, which shows "Bad Response From Server" and leaves the spinner
                // unchanged.
                JSONArray param = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < param.length(); i++) {
                    JSONObject parameter = param.getJSONObject(i);
                    standard_id.add(parameter.getString("standard_id"));
                    standard_description.add(parameter.getString("standard_description"));
                }
                ArrayAdapter adapter = new ArrayAdapter(ManagementStudentListActivity.this, android.R.layout.simple_spinner_item, standard_description);
                // Binding a new adapter usually makes the spinner report its first item, which
                // runs onItemSelected and so loads that class's sections without a tap.
                classSpinner.setAdapter(adapter);
            } else {
                // org.json returns the text "null" for a JSON null message, so that case gets a
                // fixed alert instead of the word null.
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, message);
                else {
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, "No Standard data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the sections of the class now selected in the spinner, and the reply is parsed by
     * setSectionDataToSpinner. It needs standard_id to be filled and aligned with the spinner, so
     * it must run after setStdDataToSpinner.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        String standardIdValue = standard_id.get(classSpinner.getSelectedItemPosition());
        String url = "";
        // Only types 1 and 2 get every section of the standard. Every other type, 13 and 19
        // included, gets the sections this staff member handles.
        if (loginType.equals("2") || loginType.equals("1"))
            url = getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + standardIdValue;
        else
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + standardIdValue + "&staff_id=" + userId;

        MyFunctions.sop(url);
        CustomJsonObjRequest jsonRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setSectionDataToSpinner(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonRequest.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Rebuilds section_id and section_description from the reply. Unlike the standards parser, it
     * binds the adapter on failure too, so an unsuccessful reply clears the section spinner.
     */
    private void setSectionDataToSpinner(JSONObject jsonObject) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean status = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (status) {
                JSONArray param = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < param.length(); i++) {
                    JSONObject parameter = param.getJSONObject(i);
                    section_id.add(parameter.getString("section_id"));
                    section_description.add(parameter.getString("section_description"));
                }


            } else {
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, message);
                else {
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, "No data from server");
                }
            }
            // An empty list here means no section is selected, so no section event, and no student
            // load, follows.
            ArrayAdapter adapter = new ArrayAdapter(ManagementStudentListActivity.this, android.R.layout.simple_spinner_item, section_description);
            sectionSpinner.setAdapter(adapter);
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches spinner choices by view id. A class choice relabels and reloads sections; a
     * section choice relabels and lists its students.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.class_spinner:
                // A position of -1 keeps the previous label rather than indexing the list.
                if (position != -1) {
                    selectStandard = standard_description.get(position);
                }
                classTextSpinnerTV.setText(selectStandard);
                // Every class change, including the automatic first selection, fetches that
                // class's sections again.
                loadSectionDetailsFromServer();
                break;

            case R.id.section_spinner:
                if (position != -1) {
                    selectSection = section_description.get(position);
                }
                sectionTextSpinnerTV.setText(selectSection);
                // The selected position indexes section_id. For example, picking the second
                // section "B" sends section_id.get(1).
                String sectionId = section_id.get(sectionSpinner.getSelectedItemPosition());
                listStudents(sectionId);
                break;

        }
    }


    /**
     * Lists a section's students through Retrofit. It first attaches an empty adapter, so the old
     * grid clears at once, and shows the loader and the empty text until a reply arrives.
     */
    private void listStudents(String sectionId) {
        studentParamList = new ArrayList<>();
        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList,calendar,calendarReport,adminStudentTimetable,assessmentStaff,assessmentAdmin,smart_class);
        recyclerView.setAdapter(adapter);
        loading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.VISIBLE);
        ListStudentsRequest studentPrams = new ListStudentsRequest(sectionId);

        // Example: picking section A and then B quickly issues ids 1 and 2. If A's reply comes
        // last, 1 != 2 and it is ignored.
        final int requestId = ++studentsRequestId;
        Call<ListStudentsResponse> call = MyFunctions.getApi(this).getListStudents(studentPrams);
        call.enqueue(new Callback<ListStudentsResponse>() {
            @Override
            public void onResponse(Call<ListStudentsResponse> call, Response<ListStudentsResponse> response) {
                if (requestId != studentsRequestId) {
                    return;
                }
                loading.setVisibility(View.GONE);
                ListStudentsResponse listStudentsResponse = response.body();
                if (listStudentsResponse != null) {
                    if (listStudentsResponse.isSuccess()) {
                        Log.d("onResponse","addsdasdasd");
                        // The empty text is hidden only on a successful reply. A failure or a null
                        // body leaves it on screen.
                        tvEmpty.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        if (listStudentsResponse.getParameters() != null) {

                            studentParamList = listStudentsResponse.getParameters();
                            adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList,calendar,calendarReport,adminStudentTimetable,assessmentStaff,assessmentAdmin,smart_class);
                            recyclerView.setAdapter(adapter);
                            // The count header changes only here. An empty or failed result leaves
                            // the previous number on screen.
                            headInboxNoTV.setText("" + studentParamList.size());
                        } else {
                            MyFunctions.toastShort(ManagementStudentListActivity.this, listStudentsResponse.getMessage());
                        }
                    } else {
                        // The grid already holds the empty adapter set at the start of this call,
                        // so it stays empty after the toast.
                        MyFunctions.toastShort(ManagementStudentListActivity.this, listStudentsResponse.getMessage());
                        studentParamList = new ArrayList<>();
                        adapter = new ManagementStudentListAdapter(ManagementStudentListActivity.this, studentWise, studentParamList,calendar,calendarReport,adminStudentTimetable,assessmentStaff,assessmentAdmin,smart_class);
                        Log.d("responsee", listStudentsResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListStudentsResponse> call, Throwable t) {
                // The stack trace is printed even for a stale request; only the UI update is
                // skipped.
                t.printStackTrace();
                if (requestId != studentsRequestId) {
                    return;
                }
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(ManagementStudentListActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Volley route to a section's students, using the section selected in the spinner. The reply
     * goes to setStudentsToListview, and the loader is hidden after either outcome.
     */
    private void loadStudentsList() {
        String url = getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition());
        CustomJsonObjRequest jsonObjRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setStudentsToListview(response);
                loading.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjRequest.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(jsonObjRequest);
    }

    /**
     * Fills student_id and first-name lists from the reply's parameters, renewed on every call. An
     * unsuccessful reply leaves both empty and alerts with the server message.
     */
    private void setStudentsToListview(JSONObject jsonObject) {
        student_id = new ArrayList<>();
        student_name = new ArrayList<>();
        try {
            boolean status = jsonObject.getBoolean("success");
            String message = jsonObject.getString("message");
            if (status) {
                JSONArray parameters = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject param = parameters.getJSONObject(i);
                    student_id.add(param.getString("student_id"));
                    student_name.add(param.getString("first_name"));
                }
            } else {
                if (!message.equals("null"))
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, message);
                else {
                    MyFunctions.croutonAlert(ManagementStudentListActivity.this, "No Standard data from server");
                }
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is cleared when a spinner loses its selection, so the labels and grid keep their
     * last values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Only reads the view id; the back, Go, class and section clicks are all handled by their own
     * listeners set in onCreate.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
    }


    /**
     * Called from onCreate, and its body is empty, so it has no effect.
     */
    private void skeleton() {

    }

    /**
     * The grid is a RecyclerView, so this AdapterView callback has no body and changes nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
