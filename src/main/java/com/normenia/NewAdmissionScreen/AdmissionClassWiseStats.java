/*
 * Two of this screen's three tiles open a dialog that lists the school's classes, fetched from the
 * server, in a three-column grid. A tap calls Class with a report type, which builds the dialog
 * and hands its spinner and list to loadAllStandardsFromServer. The Volley response goes to
 * setStdDataToSpinner, which parses the standards and installs a
 * ManagementAndStaffClassListAdapter that receives the same type string. The login type and user
 * id, read from shared preferences in onCreate, decide which endpoint is called. The class lists,
 * colour ids and feature list live in fields that each response overwrites or extends.
 */
package com.normenia.NewAdmissionScreen;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.management_adapter.ManagementAndStaffClassListAdapter;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdmissionClassWiseStats extends BaseActivity {
    /**
     * Bound to the todaysCollection_FL id; a tap opens the class dialog with type admission_pie.
     */
    @BindView(R.id.todaysCollection_FL)
    FrameLayout classwise;
    /**
     * Bound to the feeStatus_FL id; a tap opens the class dialog with type admission_report.
     */
    @BindView(R.id.feeStatus_FL)
    FrameLayout teacher_wise;
    @BindView(R.id.Date_FL)
    FrameLayout Date_FL;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    String loginType;
    String UserID;

    /**
     * Holds colour resource ids, not resolved colour values, and passes them as they are to the
     * adapter. onCreate adds five.
     */
    ArrayList<Integer> colors = new ArrayList<>();
    int no_of_columns = 3;

    /**
     * setStdDataToSpinner appends five entries per class to this list on each successful response.
     */
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    ArrayList<String> section_description,standard_description,standard_id;
    ManagementAndStaffClassListAdapter adapter;
    GridLayoutManager manager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_class_wise_stats);
        ButterKnife.bind(this);
        // Read with "4" as the fallback value. "4" is not one of the school-wide login types in
        // loadAllStandardsFromServer, so it selects the staff endpoint.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(getApplicationContext(),"from_user_id","");
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        colors.add(R.color.red);
        colors.add(R.color.sky_blue);
        colors.add(R.color.apply_btn);
        colors.add(R.color.staff_brief_wilot);
        colors.add(R.color.assessment__orange);


        // Each tile gets its own drawable instance, since a drawable tracks the bounds of a single
        // view.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0bab64"), Color.parseColor("#08e1ae")});
        Date_FL.setBackground(gd);

        gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#ff0080"), Color.parseColor("#bf2500")});
        classwise.setBackground(gd);

        gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#0027bf"), Color.parseColor("#108dc7")});

        teacher_wise.setBackground(gd);


        Date_FL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        classwise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class("admission_pie");

            }
        });
        teacher_wise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class("admission_report");
            }
        });


    }

    /**
     * Builds a cancellable, untitled dialog with a three-column grid, starts the class fetch and
     * shows the dialog at once, so the progress bar is visible while the request runs. type is
     * only threaded through to the adapter.
     */
    public void Class(final String type) {
        Dialog dialog = new Dialog(AdmissionClassWiseStats.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.management_class_progressreport_sections);
        TextView class_TV = (TextView)dialog.findViewById(R.id.class_TV);
        ImageView img = (ImageView)dialog.findViewById(R.id.img);
        Button DoneBtn = (Button)dialog.findViewById(R.id.DoneBtn);
        DoneBtn.setVisibility(View.GONE);
        final ProgressBar loading = (ProgressBar)dialog.findViewById(com.payu.payuui.R.id.loading);
        final RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(AdmissionClassWiseStats.this, 3));
        class_TV.setText("Select Class");
        loadAllStandardsFromServer(loading, recyclerView, type);
        dialog.show();
    }

    private void loadAllStandardsFromServer(final ProgressBar loading, final RecyclerView recyclerView, String type) {
        loading.setVisibility(View.VISIBLE);
        String url;
        // Login types "2", "1" and "13" fetch every standard in the school for the stored
        // login_id. Any other value fetches only the standards handled by the staff member whose
        // id is UserID.
        if (loginType.equals("2")||loginType.equals("1")||loginType.equals("13"))
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?"+"login_id="+MyFunctions.getSharedPrefs(this,"login_id","");
        else
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id="+UserID;

        MyFunctions.sop(url);
        // A GET with no body. Volley runs both callbacks on the main thread, and each ends by
        // hiding the progress bar.
        CustomJsonObjRequest jsObjRequest = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // setStdDataToSpinner catches its own JSON and null-pointer errors, so the
                        // spinner is hidden on the next line even when parsing fails.
                        setStdDataToSpinner(response, recyclerView, type);
                        loading.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(AdmissionClassWiseStats.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        jsObjRequest.setShouldCache(true);
        // Sets a 500000 ms timeout with zero retries and a backoff multiplier of 1.0, so a slow
        // server is waited on once and not re-requested.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(jsObjRequest);
    }
    /**
     * Rebuilds the id and description lists from the response's parameters array, whose objects
     * must hold standard_id and standard_description strings. A missing key raises JSONException,
     * which shows the bad-response alert.
     */
    private void setStdDataToSpinner(JSONObject response, RecyclerView recyclerView, String type) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();

        try {
            Boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if(success){
                JSONArray standards_array = response.getJSONArray("parameters");
                for (int i = 0; i < standards_array.length(); i++) {
                    JSONObject student = standards_array.getJSONObject(i);

                    standard_id.add(student.getString("standard_id"));
                    standard_description.add(student.getString("standard_description"));



                }

                // Adds five styled entries per class, so a response with three classes adds 15
                // entries to listOfFeatures. The entries differ only in their two gradient
                // colours.
                for (int i = 0; i < standard_description.size(); i++) {
                    listOfFeatures.add(new FeaturesData("#0D47A1", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#349400", "#a0e900", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#e73827", "#aa00ff", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#aa00ff", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                }
                // The adapter receives the parallel description and id lists, the colour ids, the
                // feature list and the report type.
                adapter = new ManagementAndStaffClassListAdapter(AdmissionClassWiseStats.this,colors,standard_description,standard_id, loginType,UserID,adapter,section_description,listOfFeatures,type);
                recyclerView.setAdapter(adapter);
            }else{
                // getString returns a JSON null message as the text "null", so that case falls
                // through to the generic alert below.
                if(!message.equals("null")){
                    MyFunctions.croutonAlert(this,message);
                    return;
                }
                MyFunctions.croutonAlert(this,"No Standard data from server");
            }
        }catch(JSONException e){
            MyFunctions.croutonAlert(this,"Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


}
