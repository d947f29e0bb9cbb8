/*
 * Shows a three-column grid of school standards for progress reports, with a toolbar back button.
 * onCreate binds the views, reads mode flags from the launching intent and login data from shared
 * preferences, and builds a colour palette. If the network is up, it then calls
 * loadAllStandardsFromServer, which picks an endpoint by login type and queues a GET with Volley.
 * The success callback hands the JSON to setStdDataToSpinner, which fills parallel id and
 * description lists, builds the adapter from the flags and palette, and shows the count in the
 * header. The fields set in onCreate must be in place before the reply arrives, since the adapter
 * is built from them.
 */
package com.normenia.management.managment_new;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementClassProgressReportAdapter;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementClassProgressReportActivity extends BaseActivity {

    @BindView(R.id.head_inboxNo_TV)
    TextView headInboxNoTV;
    @BindView(R.id.head_sub_inbox_LL)
    LinearLayout headSubInboxLL;
    @BindView(R.id.tvTotalLable)
    TextView tvTotalLable;
    @BindView(R.id.ivImage)
    ImageView ivImage;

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
    @BindView(R.id.recycle_classes)
    RecyclerView recycleClasses;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    /**
     * standard_description and standard_id are parallel: the same index refers to one standard.
     * Both are rebuilt fresh on each response.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    String current_module;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    ManagementClassProgressReportAdapter adapter;

    String classWise;
    String studentWise;
    /**
     * adminStudentWiseFees and classwiseAdminHomework start as empty strings, but onCreate
     * replaces them with the intent extras, so they end up null when the launcher did not supply
     * them.
     */
    String adminStudentWiseFees="";
    String classwiseAdminHomework="";
    String academic_id="";
    String adminStudentTimetable;
    String loginType;
    String userId;
    /**
     * Holds color resource ids, not resolved ARGB values; onCreate adds 30 entries and the list is
     * then passed to the adapter.
     */
    List<Integer> colors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.management_class_progressreport_activity);
        // Must follow setContentView so the bound views exist, and must come before every use of
        // the bound fields below.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(), collapsingToolbar, toolbar, appbar, this);

        backIMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        current_module = MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "CURRENT_MODULE", "");
        adminStudentWiseFees = getIntent().getStringExtra("adminStudentWiseFees");
        // academic_id is read only in the fees mode; otherwise it keeps its empty default.
        if (adminStudentWiseFees!=null){
            academic_id = getIntent().getStringExtra("academic_id");
        }
        classwiseAdminHomework = getIntent().getStringExtra("classwiseAdminHomework");

        classWise = getIntent().getStringExtra("classWise");
        // Both checks ignore case and the second runs last, so an intent carrying classWise
        // "class" and studentWise "Student" ends with the student title. With neither extra, the
        // layout's own title text stays.
        if (classWise != null && classWise.equalsIgnoreCase("Class")) {
            tvToolbarTitle.setText("Class Progress Report");
        }
        studentWise = getIntent().getStringExtra("studentWise");
        if (studentWise != null && studentWise.equalsIgnoreCase("Student")) {
            tvToolbarTitle.setText("Student Progress Report");
        }
        adminStudentTimetable = getIntent().getStringExtra("adminStudentTimetable");

        // Three columns, so for example 10 standards fill rows of 3, 3, 3 and 1.
        recycleClasses.setLayoutManager(new GridLayoutManager(ManagementClassProgressReportActivity.this, 3));

        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(com.mikepenz.materialdrawer.R.color.md_deep_orange_300);
        colors.add(R.color.p1);
        colors.add(R.color.p3);
        colors.add(R.color.p4);
        colors.add(R.color.p5);
        colors.add(R.color.p6);
        colors.add(R.color.p7);
        colors.add(R.color.p8);
        colors.add(R.color.p9);
        colors.add(R.color.p10);
        colors.add(R.color.p11);
        colors.add(R.color.p12);
        colors.add(R.color.p13);
        colors.add(R.color.p14);
        colors.add(R.color.p15);
        colors.add(R.color.p16);
        colors.add(R.color.p17);
        colors.add(R.color.p18);
        colors.add(R.color.p19);
        colors.add(R.color.p20);
        colors.add(R.color.p21);
        colors.add(R.color.p22);

        List<String> monthsOfYear = new ArrayList<>();

        monthsOfYear.add("JAN");
        monthsOfYear.add("FEB");
        monthsOfYear.add("MAR");
        monthsOfYear.add("APR");
        monthsOfYear.add("MAY");
        monthsOfYear.add("JUN");
        monthsOfYear.add("JULY");
        monthsOfYear.add("AUG");
        monthsOfYear.add("SEP");
        if (adapter != null) {
            int size = adapter.getItemCount();
            headInboxNoTV.setText(size);
        }

        // Defaults apply when the preference is missing. With loginType "3" the staff endpoint is
        // chosen in loadAllStandardsFromServer, and userId, "17" by default, becomes its staff_id.
        loginType = MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "loginType", "3");
        userId = MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this, "from_user_id", "17");

        // Without a network nothing is requested: the progress bar stays hidden and the grid stays
        // empty with no message.
        if (MyFunctions.isNetworkAvailable(ManagementClassProgressReportActivity.this)) {
            loadAllStandardsFromServer();
        }
    }


    //------------------------------------ Load All Standards in School FRom Server --------------------------------
    private void loadAllStandardsFromServer() {
        // Shown before the request and hidden in both the success and the error callbacks.
        loading.setVisibility(View.VISIBLE);
        String url;
        // Login types "1", "2", "13" and "19" list every standard for the login_id stored in
        // preferences. Every other value, including the default, asks for the standards handled by
        // the staff id in userId.
        if (loginType.equals("2")||loginType.equals("1")||loginType.equals("13")||loginType.equals("19")) {
            url=getResources().getString(R.string.base_url)+"getAllStandardsInSchool.php?login_id="+MyFunctions.getSharedPrefs(ManagementClassProgressReportActivity.this,"login_id","");
        }else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" +
                    userId;
        }
        MyFunctions.sop(url);
        // Volley delivers both callbacks on the main thread, so they can touch views directly.
        CustomJsonObjRequest jsonRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyFunctions.sop(jsonObject.toString());
                setStdDataToSpinner(jsonObject);
                // Hidden after parsing returns. setStdDataToSpinner catches its own exceptions, so
                // the bar is cleared even on a bad response.
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        jsonRequest.setShouldCache(true);
        // With zero retries, a failed or timed-out request goes to the error listener after the
        // first attempt.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(
                500000,//time out int cant be long, so its around 8 mins
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //adding the request to request queue
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Expects an object with boolean success, string message and, when success is true, an array
     * parameters whose objects each hold standard_id and standard_description. A missing key
     * throws JSONException and gives the bad-response alert. A missing message aborts parsing even
     * when success is true, because message is read before the branch.
     */
    private void setStdDataToSpinner(JSONObject jsonObject) {
        boolean success;
        String message;
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();

        try {
            success = jsonObject.getBoolean("success");
            message = jsonObject.getString("message");
            if (success) {
                JSONArray responseParameters = jsonObject.getJSONArray("parameters");
                for (int i = 0; i < responseParameters.length(); i++) {
                    JSONObject Parameter = responseParameters.getJSONObject(i);
                    standard_id.add(Parameter.getString("standard_id"));
                    standard_description.add(Parameter.getString("standard_description"));
                }
                // Each successful response builds a fresh adapter that replaces any earlier one;
                // it receives the palette, mode flags, login data and the standard lists.
                adapter = new ManagementClassProgressReportAdapter(ManagementClassProgressReportActivity.this,colors, classWise, studentWise, standard_description, standard_id, section_description,loginType,userId, adapter, adminStudentWiseFees,classwiseAdminHomework,adminStudentTimetable);
                recycleClasses.setAdapter(adapter);
                // The header shows the number of standards, for example "6" for a six-element
                // parameters array and "0" for an empty one.
                headInboxNoTV.setText(standard_description.size() + "");
            } else if (!message.equals("null")) {
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, message);
            } else {
                MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(ManagementClassProgressReportActivity.this, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
