/*
 * Lets a staff user pick a standard and then a section, tick students from that section, and pass
 * the chosen student ids to StaffInboxNewMessage. Loading is chained. onCreate requests the
 * standards, and a selection in the filled class spinner reaches onItemSelected, which requests
 * that standard's sections. A selection in the section spinner then requests the students. Each
 * Volley GET response is parsed into parallel id and label lists, where index i of one list
 * matches index i of the other and the spinner's position i. The grid adapter is handed
 * studentList itself, so studentSelect, the select-all toggle and submit all read and write the
 * same selection flags.
 */
package com.normenia.staff.staff_new;

import android.content.Intent;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.Adapter.InboxStudentListAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for both spinners and for the submit button. Through StudentIdListener it
 * also receives selection changes in studentSelect.
 */
public class StaffInboxStudentListActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener,StudentIdListener {

    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    /**
     * Static and set by findViewById, not by ButterKnife, so the unbinder never clears it.
     * onDestroy clears it while it still points at that activity's view.
     */
    public static TextView headInboxNoTV;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.classTextSpinner_TV)
    TextView classTextSpinnerTV;
    @BindView(R.id.class_spinner)
    Spinner classSpinner;
    @BindView(R.id.class_LL)
    LinearLayout classLL;
    @BindView(R.id.sectionTextSpinner_TV)
    TextView sectionTextSpinnerTV;
    @BindView(R.id.section_spinner)
    Spinner sectionSpinner;
    @BindView(R.id.section_LL)
    LinearLayout sectionLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.selectAll_TV)
    TextView selectAllTV;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;

    Spinner spTypes;

    /**
     * Both are read from shared preferences in onCreate. user_type_id picks which standard and
     * section endpoints are used, and user_id is sent as staff_id.
     */
    String user_type_id, user_id;

    String standard_relative_url;
    String section_relative_url;
    /**
     * These are the labels shown in the class spinner. standard_id holds the matching ids at the
     * same positions, so the spinner's selected position indexes both lists.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    /**
     * These are the labels shown in the section spinner. section_id holds the matching ids in the
     * same order, and loadStudentsList looks one up by the spinner position.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    /**
     * Rebuilt on every student response together with student_name and image_path. All three are
     * handed to the adapter along with studentList.
     */
    ArrayList<String> student_id;
    ArrayList<String> student_name;
    ArrayList<String> image_path;
    InboxStudentListAdapter adapterstudents;
    /**
     * Sent to StaffInboxNewMessage as the studentCount extra.
     */
    public int sentCount = 0;
    ArrayList<String> category_name = new ArrayList<>();
    /**
     * This list is static and shared. Submit clears it and then stores a single entry, the joined
     * string of selected ids, before starting the next screen.
     */
    public static ArrayList<String> category_id = new ArrayList<>();


    String sel_students_ids_temp[];
    InboxStudentListAdapter adapter;

    /**
     * Rebuilt on each submit as a comma-terminated list of the selected ids.
     */
    String sel_students_ids = "";
    /**
     * Holds one StudentList per loaded student, each with its is_selected flag. Each student
     * response replaces it with a new list, and that same instance goes to the adapter.
     */
    List<StudentList> studentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_inbox_student_list);
        ButterKnife.bind(this);

        headInboxNoTV = findViewById(R.id.head_inboxNo_TV);
        submitBtn.setOnClickListener(this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        sectionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sectionSpinner.performClick();
            }
        });
        classLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classSpinner.performClick();
            }
        });

        // Students are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(StaffInboxStudentListActivity.this,3));

        // Toggles between selecting all students and clearing the selection
        selectAllTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i,count = 0;
                for (i = 0;i<studentList.size();i++){
                   if(studentList.get(i).is_selected) count++;
                }
                // If all three of three students are selected, count is 3 and equals the size, so
                // every flag is cleared. If two of three are selected, every flag is set. An empty
                // list makes 0 equal 0 and takes the clearing branch, which then has nothing to
                // change.
                if (count == studentList.size()){
                    for (i = 0; i < studentList.size(); i++) {
                        studentList.get(i).setIs_selected(false);
                    }
                    // The adapter is null until the first student response has been parsed, so
                    // it is only notified once it exists.
                    if (adapter != null) adapter.notifyDataSetChanged();
                }else {

                    for (i = 0; i < studentList.size(); i++) {
                        studentList.get(i).setIs_selected(true);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });



        // A missing key reads as an empty string, which matches none of the four types checked in
        // loadAllStandardsFromServer.
        user_type_id = MyFunctions.getSharedPrefs(StaffInboxStudentListActivity.this,"from_user_type_id","");
        user_id = MyFunctions.getSharedPrefs(StaffInboxStudentListActivity.this,"from_user_id","");

        // Both spinners report to onItemSelected, which tells them apart by view id.
        classSpinner.setOnItemSelectedListener(this);
        sectionSpinner.setOnItemSelectedListener(this);

        // Without a network nothing is requested, so the spinners and the grid stay empty and no
        // message is shown.
        if(MyFunctions.isNetworkAvailable(this)){
            loadAllStandardsFromServer();
        }

    }

    /**
     * Builds the standards URL from the user type, sends the request and hands the parsed response
     * to setStdDataToSpinner. The progress bar is hidden on both success and error.
     */
    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // User types 2, 1, 13 and 19 get every standard in the school, keyed by login_id. All
        // other types get only the standards the staff member handles. The section request checks
        // the same four types, so they get every section of the chosen standard.
        if (user_type_id.equals("2") || user_type_id.equals("1") || user_type_id.equals("13") ||  user_type_id.equals("19")) {
            standard_relative_url = "getAllStandardsInSchool.php?login_id="+MyFunctions.getSharedPrefs(this,"login_id","");
        }else {
            standard_relative_url = "StaffGetHandlingStandards.php?staff_id="+user_id;
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + standard_relative_url);
        CustomJsonObjRequest std_jsonRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + standard_relative_url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Process the JSON
                        MyFunctions.sop(response.toString());
                        setStdDataToSpinner(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        std_jsonRequest.setShouldCache(true); // set whether to cache or not
        // The timeout is 500000 ms, a little over eight minutes. With zero retries the request is
        // tried only once. The section and student requests use the same settings.
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        std_jsonRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(std_jsonRequest);
    }

    /**
     * Replaces both standard lists, then on success sets a new adapter built over the labels on
     * the class spinner, which starts the section load through onItemSelected.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        boolean success = false;
        try {
            // A missing success or message key, or a non-object entry in parameters, throws
            // JSONException. That shows the crouton alert and leaves the spinner's adapter
            // unchanged.
            success = response.getBoolean("success");

            String std_msg = response.getString("message");
            if (success) {
                JSONArray values = response.getJSONArray("parameters");
                for (int i = 0; i < values.length(); i++) {
                    JSONObject post = values.getJSONObject(i);
                    standard_id.add(post.getString("standard_id"));
                    standard_description.add(post.getString("standard_description"));
                }
                ArrayAdapter stdAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,standard_description);
                classSpinner.setAdapter(stdAdapter);
            } else if (!std_msg.equals("null")) {
                MyFunctions.toastShort(this,std_msg);
            } else {
                MyFunctions.toastShort(this,"No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(StaffInboxStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // Picking a class reloads the sections for the standard at the new position. Picking a
        // section reloads the students. Each case then copies the chosen label into its matching
        // text view.
        switch (adapterView.getId()){
            case R.id.class_spinner:
                loadSectionDetailsFromServer();
                classTextSpinnerTV.setText(adapterView.getItemAtPosition(position).toString());
                break;
            case R.id.section_spinner:
                loadStudentsList();
                sectionTextSpinnerTV.setText(adapterView.getItemAtPosition(position).toString());
                break;
        }


    }

    /**
     * Reads the standard id at the class spinner's selected position, so standard_id must line up
     * with the spinner's items. For user types outside the four, staff_id is also added to the
     * query.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        if (user_type_id.equals("2") || user_type_id.equals("1") || user_type_id.equals("13") ||  user_type_id.equals("19")) {
            section_relative_url = "getAllSectionByStandardId.php?standard_id=" + standard_id.get(classSpinner.getSelectedItemPosition());
        } else {
            section_relative_url = "StaffGetHandlingSectionByStd.php?standard_id=" + standard_id.get(classSpinner.getSelectedItemPosition())+"&staff_id="+user_id;
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + section_relative_url);
        CustomJsonObjRequest std_jsonRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + section_relative_url,null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Process the JSON
                        MyFunctions.sop(response.toString());
                        setSectionDataToSpinner(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        std_jsonRequest.setShouldCache(true);
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        std_jsonRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(std_jsonRequest);
    }
    /**
     * Parses the section response the same way as the standards and sets the result on the section
     * spinner.
     */
    private void setSectionDataToSpinner(JSONObject response) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        // The spinner is emptied before parsing, so an unsuccessful or malformed response leaves
        // no sections from the previously chosen standard behind.
        sectionSpinner.setAdapter(new ArrayAdapter(this,android.R.layout.simple_spinner_item,section_description));
        boolean success = false;
        try {
            success = response.getBoolean("success");

            String std_msg = response.getString("message");
            if (success) {
                JSONArray values = response.getJSONArray("parameters");
                for (int i = 0; i < values.length(); i++) {
                    JSONObject post = values.getJSONObject(i);
                    section_id.add(post.getString("section_id"));
                    section_description.add(post.getString("section_description"));
                }
                ArrayAdapter stdAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,section_description);
                sectionSpinner.setAdapter(stdAdapter);
            } else if (!std_msg.equals("null")) {
                MyFunctions.toastShort(this,std_msg);
            } else {
                MyFunctions.toastShort(this,"No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(StaffInboxStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * Requests the students of the section at the section spinner's selected position. The URL is
     * built twice with the same id: once for logging and once for the request.
     */
    private void loadStudentsList(){
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition()));
        CustomJsonObjRequest std_jsonRequest = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listStudents.php?section_id=" + section_id.get(sectionSpinner.getSelectedItemPosition()),null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Process the JSON
                        MyFunctions.sop(response.toString());
                        setStudentsToListview(response);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.toastShort(StaffInboxStudentListActivity.this,"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        std_jsonRequest.setShouldCache(true);
        int socketTimeout = 500000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        std_jsonRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(std_jsonRequest);
    }

    /**
     * All four student lists are rebuilt, so the selections made for the previous section are
     * dropped when a new one loads.
     */
    private void setStudentsToListview(JSONObject response) {
        student_id = new ArrayList<>();
        student_name = new ArrayList<>();
        image_path = new ArrayList<>();
        studentList = new ArrayList<>();
        boolean success = false;
        try {
            success = response.getBoolean("success");

            String std_msg = response.getString("message");
            if (success) {
                JSONArray values = response.getJSONArray("parameters");
                for (int i = 0; i < values.length(); i++) {
                    JSONObject post = values.getJSONObject(i);
                    student_id.add(post.getString("student_id"));
                    student_name.add(post.getString("first_name"));
                    image_path.add(post.getString("image_path"));
                    // Every entry gets the same boypic drawable, alongside its own image_path from
                    // the server.
                    studentList.add(new StudentList(post.getString("first_name"), "",post.getString("student_id"), R.drawable.boypic,post.getString("image_path")));
                }
            }else {
                // On an unsuccessful response the lists stay empty, and the adapter code below
                // still runs.
                student_id = new ArrayList<>();
                student_name = new ArrayList<>();
                image_path = new ArrayList<>();
                if (!std_msg.equals("null")) {
                    MyFunctions.croutonAlert(StaffInboxStudentListActivity.this,std_msg);
                } else {
                    MyFunctions.toastShort(StaffInboxStudentListActivity.this,"No Standard data from server");
                }
            }

            // This runs for both outcomes, so the grid and the count are replaced either way. For
            // example, 25 parsed students set the count text to "25", while an unsuccessful
            // response sets it to "0".
            adapter = new InboxStudentListAdapter(this,student_name ,student_id,image_path,studentList,this);
            headInboxNoTV.setText(student_name.size()+"");
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            MyFunctions.toastShort(StaffInboxStudentListActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onDestroy() {
        // If another instance of this screen has already written its own view into the static
        // field, this identity check leaves that reference alone.
        if (headInboxNoTV == findViewById(R.id.head_inboxNo_TV)) {
            headInboxNoTV = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.submit_btn:
                // Clearing first means only the current selection is sent.
                category_id.clear();
                sel_students_ids = "";
                // Walks studentList in grid order. For example, selected ids 11 and 14 give
                // "11,14," with a trailing comma.
                for (int i = 0; i < studentList.size(); i++) {
                    if (studentList.get(i).is_selected) {
                        sel_students_ids += studentList.get(i).getStudent_id() + ",";
                    }
                }
                // An empty string means no flag was set, which is also the case when no students
                // are loaded.
                if (sel_students_ids.equals(""))
                    MyFunctions.toastShort(this, "No Students selected. Please select a student");
                else {
                    category_id.add(sel_students_ids);

                    System.out.println("selected-size and va;ues->" + category_id.size()+"\n array-data->"+ category_id.toString()+"\n select-count->" + sentCount);
                    // Sends the joined ids in two ways, as a string extra and as the only element
                    // of the key list. sentCount and category_name go along as further extras.
                    startActivity(new Intent(this, StaffInboxNewMessage.class).putExtra("selectedStudentIds", sel_students_ids).putExtra("studentCount", sentCount).putStringArrayListExtra("key", category_id).putStringArrayListExtra("categoryNames", category_name));
                    Log.d("nameeeeeee", category_name.toString()+"select-s-id-->" + sel_students_ids+"\n array-length->"+category_id.size());

                }
                break;
        }
    }

    @Override
    public void studentSelect(int position, Boolean isSelected) {
        studentList.get(position).setIs_selected(isSelected);
    }
}
