/*
 * Lists school standards as colored cards. Tapping a card opens a dialog that fetches that
 * standard's sections from the server and shows them through
 * ManagementClassProgressReportSectionAdapter. The click handler builds the dialog and its
 * RecyclerView, stores both in fields, and calls loadSectionDetailsFromServer. That method's
 * Volley callback passes the JSON to setSectionDataToSpinner, which parses it into section lists
 * and sets the new adapter on the stored RecyclerView. The parallel lists standard_description and
 * standard_id must line up index by index, since each position reads both.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementFeeDetailsAdapter extends RecyclerView.Adapter<ManagementFeeDetailsAdapter.ViewHolder> {

    Activity activity;
    List<Integer> colors;
    /**
     * Replaced with fresh lists at the start of each parse, so they hold only the sections of the
     * latest response.
     */
    ArrayList<String> section_description;
    ArrayList<String> section_id;
    ArrayList<String> standard_description;
    ArrayList<String> standard_id;
    List<String> standard;
    /**
     * Shared between the click handler and the response callback. Each tap replaces dialog and
     * recyclerView, so a response that arrives after a later tap fills the newest dialog.
     */
    Dialog dialog;
    RecyclerView recyclerView;
    String userId;
    String title;
    String classHomeWork;
    String classWise;
    String studentWise;
    String adminStudentWiseFees;
    String classwiseAdminHomework;
    String adminStudentTimetable;
    String admin_fees_detail;
    String loginType;
    String academic_id;

    public ManagementFeeDetailsAdapter(Activity activity, List<Integer> colors, ArrayList<String> standard_description, ArrayList<String> standard_id, String admin_fees_detail, String loginType,String academic_id) {
        this.activity=activity;
        this.colors=colors;
        this.standard_description=standard_description;
        this.standard_id=standard_id;
        this.admin_fees_detail=admin_fees_detail;
        this.loginType=loginType;
        this.academic_id=academic_id;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fee_details_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        // Colors are used cyclically by position modulo nine, so the list needs at least nine
        // entries; position 11 takes colors.get(2). Each entry goes to getColor, so it must be a
        // color resource id.
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position % 9)));
        holder.classTv.setText(standard_description.get(position));
        holder.cardRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);
                TextView class_TV=(TextView) dialog.findViewById(R.id.class_TV);
                final ProgressBar loading=(ProgressBar)dialog.findViewById(R.id.loading);

                recyclerView = (RecyclerView)dialog.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                class_TV.setText(standard_description.get(position));
                // With no network the request is skipped but the dialog still opens, leaving the
                // list empty.
                if (MyFunctions.isNetworkAvailable(activity)) {
                    loadSectionDetailsFromServer(loading, standard_id.get(position), standard_description.get(position));
                }
                dialog.show();


            }
        });



    }

    private void loadSectionDetailsFromServer(final ProgressBar loading, String standard_id, final String standard_description) {
        loading.setVisibility(View.VISIBLE);
        String url=null;
        // Login types "1" and "2" get every section of the standard. Any other type gets only the
        // sections the staff member handles, identified by the id saved in shared preferences
        // under from_user_id.
        if (loginType.equals("2")||loginType.equals("1")) {
            url = activity.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + standard_id;
        } else{
            userId=MyFunctions.getSharedPrefs(activity,"from_user_id","");
            url=activity.getResources().getString(R.string.base_url)+"StaffGetHandlingSectionByStd.php?standard_id="+standard_id+"&staff_id="+userId;
        }
        MyFunctions.sop(url);
        CustomJsonObjRequest sectionRequest = new CustomJsonObjRequest(Request.Method.GET,url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // The progress bar is hidden on both the success and the error path, and
                        // here only after parsing finishes.
                        setSectionDataToSpinner(response, standard_description);
                        loading.setVisibility(View.GONE);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(activity, "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);

                    }
                });

        // Adding request to request queue
        sectionRequest.setShouldCache(true);
        // Volley retry policy: a 500000 ms timeout, no retries and a backoff multiplier of 1. A
        // failed or slow call therefore reaches the error listener after one attempt.
        sectionRequest.setRetryPolicy(new DefaultRetryPolicy(500000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(sectionRequest);
    }

    /**
     * Parses a response with success, message and a parameters array of objects holding section_id
     * and section_description. It fills the two section lists in matching order, then hands them
     * with the stored dialog to the section adapter. A JSONException, such as from a missing key,
     * shows a bad-response alert; a NullPointerException is only printed.
     */
    private void setSectionDataToSpinner(JSONObject response, String standard_description) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String message = response.getString("message");
            if (success) {
                JSONArray parameters = response.getJSONArray("parameters");
                for (int i = 0; i < parameters.length(); i++) {

                    JSONObject jsonObject = parameters.getJSONObject(i);
                    section_id.add(jsonObject.getString("section_id"));
                    section_description.add(jsonObject.getString("section_description"));
                }

                ManagementClassProgressReportSectionAdapter progressreportDialogAdapter =
                        new ManagementClassProgressReportSectionAdapter(activity,title,classHomeWork,dialog,
                                classWise,studentWise,section_id,section_description,standard_description,admin_fees_detail,adminStudentWiseFees,classwiseAdminHomework,adminStudentTimetable,academic_id);
                recyclerView.setAdapter(progressreportDialogAdapter);
            } else {
                // When success is false the server's message is shown, unless it reads as the text
                // null, in which case a generic no-data alert appears.
                if (!message.equals("null")) {
                    MyFunctions.croutonAlert(activity, message);
                } else {
                    MyFunctions.croutonAlert(activity, "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(activity, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Row count follows standard_description, so standard_id must be at least as long.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.class_tv)
        TextView classTv;
        @BindView(R.id.card_RL)
        CardView cardRL;
        @BindView(R.id.lay_color)
        LinearLayout layColor;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
