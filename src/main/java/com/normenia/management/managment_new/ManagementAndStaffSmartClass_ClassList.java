/*
 * Shows a three-column grid of the standards available to the current user. onCreate sets the
 * header from the "smart_class" extra, reads the user id and login type from shared preferences,
 * fills a palette of thirty colour resources and starts a Volley GET. The response handler parses
 * the standards and passes them to a ManagementAndStaffClassListAdapter together with the colours,
 * five feature entries per standard and the extra's value. The login type decides which server
 * script is called, and failures appear as crouton alerts instead of propagating.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.common.CustomGradientTextView;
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

public class ManagementAndStaffSmartClass_ClassList extends BaseActivity {
    /**
     * Colour resource ids for the adapter. Thirty are added in onCreate, in the order listed
     * there.
     */
    List<Integer> colors = new ArrayList<>();
    @BindView(R.id.RecyclerViewClassesList)
    RecyclerView RecyclerViewClassesList;
    ManagementAndStaffClassListAdapter adapter;
    GridLayoutManager manager;
    /**
     * standard_id and standard_description are parallel lists filled in setStdDataToSpinner, so
     * index i in both belongs to the same standard. section_description is not assigned in this
     * class, so the adapter receives null for it.
     */
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    /**
     * Span count for the GridLayoutManager built in onCreate.
     */
    int no_of_columns = 3;
    String type;
    List<FeaturesData> listOfFeatures = new ArrayList<>();
    @BindView(R.id.Txt)
    CustomGradientTextView Txt;
    @BindView(R.id.Img)
    ImageView Img;
    String userId, loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_and_staff_smart_class__class_list);
        ButterKnife.bind(this);
        Intent i = getIntent();
        // type must be present, because equals is called on it directly. Values other than the
        // five checked below leave Txt's text and Img's visibility as the layout defines them.
        type = i.getStringExtra("smart_class");
        if (type.equals("mgn")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Classroom");
        } else if (type.equals("mgn_subjective")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Subjective");
        } else if (type.equals("staff")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Classroom");
        } else if (type.equals("online_test")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Online Test");
        } else if (type.equals("staff_fees_report")) {
            Img.setVisibility(View.GONE);
            Txt.setText("Fees Report");
        }

        // The fallbacks "17" and "4" apply when the preferences hold no entry. loginType later
        // chooses the endpoint in loadAllStandardsFromServer.
        userId = MyFunctions.getSharedPrefs(this, "from_user_id", "17");
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");

        colors.add(R.color.royalblue);
        colors.add(R.color.purpishblue);
        colors.add(R.color.brightviolet);
        colors.add(R.color.red);
        colors.add(R.color.pinkred);
        colors.add(R.color.midgreen);
        colors.add(R.color.redorange);
        colors.add(R.color.green);
        colors.add(R.color.md_deep_orange_300);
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
        manager = new GridLayoutManager(ManagementAndStaffSmartClass_ClassList.this, no_of_columns);
        RecyclerViewClassesList.setLayoutManager(manager);
        loadAllStandardsFromServer();
    }

    /**
     * Builds the URL by appending the script name and query string to the base_url string
     * resource.
     */
    private void loadAllStandardsFromServer() {
        String url;
        // Login types "2", "1", "13" and "19" query the school-wide script with the stored
        // login_id. Any other type asks for the standards handled by staff member userId.
        if ((loginType.equals("2") || loginType.equals("1") || loginType.equals("13") || loginType.equals("19"))) {
            url = getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php?" + "login_id=" + MyFunctions.getSharedPrefs(this, "login_id", "");
        } else {
            url = getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?" + "staff_id" + "=" + userId;
        }
        MyFunctions.sop(url);
        // Volley delivers both listeners on the main thread, so setStdDataToSpinner can update
        // views directly.
        CustomJsonObjRequest jsonObjRequest = new CustomJsonObjRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                setStdDataToSpinner(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "Could't Contact the Sever");
            }
        });
        // Lets Volley store this GET's response in its cache.
        jsonObjRequest.setShouldCache(true);
        // A 500000 ms timeout (about 8.3 minutes) with zero retries, so a slow request is waited
        // on once and not resent.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjRequest);
    }

    /**
     * Expects a boolean "success", a string "message" and, on success, an array "parameters" whose
     * objects carry "standard_id" and "standard_description". message is read before success is
     * checked, so a reply without it counts as a bad response even when success is true.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        String message = "";
        boolean success = false;
        try {
            success = response.getBoolean("success");
            message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject param = parameters.getJSONObject(i);
                    standard_id.add(param.getString("standard_id"));
                    standard_description.add(param.getString("standard_description"));
                }
                // Appends five feature entries per standard that differ only in their two colour
                // strings. For example, three standards add fifteen entries.
                for (int i = 0; i < standard_description.size(); i++) {
                    listOfFeatures.add(new FeaturesData("#0D47A1", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#349400", "#a0e900", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#e73827", "#aa00ff", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#aa00ff", "#5affda", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                    listOfFeatures.add(new FeaturesData("#fe5f75", "#fc9842", "Attendance", R.drawable.new_home_attendance, R.drawable.icn_attendance_back, "#E91E63", AttendenceActivity.class, "attendance", 222));
                }
                // Java evaluates the right side before storing, so the constructor receives the
                // previous value of this.adapter, which is null on the first response. The new
                // adapter then goes into both the field and the local.
                ManagementAndStaffClassListAdapter adapter = this.adapter = new ManagementAndStaffClassListAdapter(this, colors, standard_description, standard_id, loginType, userId, this.adapter, section_description, listOfFeatures, type);
                RecyclerViewClassesList.setAdapter(adapter);
            } else {
                // org.json returns the text "null" for a JSON null, which is treated as no message
                // and replaced by a fixed alert.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, message);
                } else {
                    MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "No Standard data from server");
                }
            }

        } catch (JSONException ex) {
            // A missing key or a wrong type anywhere in the reply ends up here.
            MyFunctions.croutonAlert(ManagementAndStaffSmartClass_ClassList.this, "Bad Response From Server");
            ex.printStackTrace();
        } catch (NullPointerException npe) {
            // A NullPointerException is only printed, with no alert shown.
            npe.printStackTrace();
        }
    }
}
