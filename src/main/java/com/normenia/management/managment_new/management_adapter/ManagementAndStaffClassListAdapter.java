/*
 * Shows one gradient card per class and decides what a tap does from the type string passed in.
 * Two admission types open a report screen directly. Any other type opens a dialog that loads the
 * class's sections from the server and lists them with ManagementAndStaffSectionListAdapter. The
 * tap handler builds the dialog and its list, then loadSectionDetailsFromServer queues a Volley
 * GET through AppController. On success setSectionDataToSpinner fills the section lists and
 * attaches the section adapter. The dialog and recyclerView fields are shared across these steps,
 * and each new tap overwrites them.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.normenia.NewAdmissionScreen.AnalysisGraphActivity;
import com.normenia.NewAdmissionScreen.ClassWiseAdmissionStatsActivity;
import com.normenia.data.FeaturesData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.normenia.global.MyFunctions.croutonAlert;
import static com.normenia.global.MyFunctions.isNetworkAvailable;
import static com.normenia.global.MyFunctions.sop;

public class ManagementAndStaffClassListAdapter extends RecyclerView.Adapter<ManagementAndStaffClassListAdapter.ViewHolder> {
    /**
     * Read at the same position as standard_description, so it must have at least as many entries
     * as there are rows; each entry supplies the card's two gradient colors.
     */
    List<FeaturesData> listOfFeatures;
    Activity managementAndStaffSmartClass_classList;
    ManagementAndStaffClassListAdapter adapter;
    /**
     * standard_description sets the row count and standard_id must match it position by position;
     * section_id is filled only by setSectionDataToSpinner.
     */
    ArrayList<String> standard_description, standard_id, section_id;
    ArrayList<String> section_description;
    RecyclerView recyclerView;
    Dialog dialog;
    /**
     * A loginType of "1" or "2" fetches every section of a class; any other value fetches only the
     * sections handled by the staff member userId.
     */
    String loginType, userId;
    List<Integer> colors;
    /**
     * Selects the tap behaviour ("admission_pie", "admission_report", or otherwise the section
     * dialog) and is also handed on to the section adapter.
     */
    String type;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up at the
     * next bind.
     */
    public ManagementAndStaffClassListAdapter(Activity managementAndStaffSmartClass_classList, List<Integer> colors, ArrayList<String> standard_description, ArrayList<String> standard_id, String login_type, String userId, ManagementAndStaffClassListAdapter adapter, ArrayList<String> justImages, List<FeaturesData> listOfFeatures, String type) {
        this.adapter = adapter;
        this.userId = userId;
        this.colors = colors;
        this.loginType = login_type;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.managementAndStaffSmartClass_classList = managementAndStaffSmartClass_classList;
        this.listOfFeatures = listOfFeatures;
        this.type = type;
    }

    @Override
    public ManagementAndStaffClassListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        ManagementAndStaffClassListAdapter.ViewHolder vh = new ManagementAndStaffClassListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_adapter, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.className.setText(standard_description.get(position));

        // Color.parseColor throws IllegalArgumentException for an unreadable color string, so
        // every feature must carry two valid colors; for example "#FF0000" and "#0000FF" give a
        // red-to-blue card.
        GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(listOfFeatures.get(position).getGradient1()), Color.parseColor(listOfFeatures.get(position).getGradient2())});

        holder.cardLL.setBackground(g);
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // type is compared only when tapped, so a null type passes construction and
                // binding but throws here.
                if (type.equals("admission_pie")) {
                    // Sends the class description as subject_dec and its id as subject_id, with
                    // the fixed graph type ClassWiseRatioAllocated.
                    managementAndStaffSmartClass_classList.startActivity(new Intent(managementAndStaffSmartClass_classList, AnalysisGraphActivity.class).putExtra("type", "ClassWiseRatioAllocated").putExtra("subject_dec", standard_description.get(position)).putExtra("subject_id", standard_id.get(position)));
                } else if (type.equals("admission_report")) {
                    managementAndStaffSmartClass_classList.startActivity(new Intent(managementAndStaffSmartClass_classList, ClassWiseAdmissionStatsActivity.class).putExtra("standard_id", standard_id.get(position)));
                } else {
                    // dialog and recyclerView are fields, so a later tap replaces them. A response
                    // that arrives late is applied only if its own dialog is still the current one.
                    dialog = new Dialog(managementAndStaffSmartClass_classList);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.management_class_progressreport_sections);
                    TextView text_TV = (TextView) dialog.findViewById(R.id.class_TV);
                    ProgressBar loading = (ProgressBar) dialog.findViewById(R.id.loading);
                    recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(managementAndStaffSmartClass_classList));

                    text_TV.setText(standard_description.get(position));

                    // Without a network no request is sent, so the dialog opens with only the
                    // class name and an empty list.
                    if (isNetworkAvailable(managementAndStaffSmartClass_classList)) {
                        loadSectionDetailsFromServer(loading, standard_id.get(position), standard_description.get(position));

                    }
                    dialog.show();
                }


            }
        });
    }


    /**
     * Picks the endpoint by login type and sends the standard id. For example, with standard id
     * "7" a loginType of "1" requests getAllSectionByStandardId.php?standard_id=7, while a
     * loginType of "3" requests StaffGetHandlingSectionByStd.php?standard_id=7&staff_id= followed
     * by userId.
     */
    private void loadSectionDetailsFromServer(ProgressBar loading, String sel_standard_id, String module) {
        loading.setVisibility(View.VISIBLE);
        final Dialog requestDialog = dialog;
        String url;

        if (!loginType.equals("2") && !loginType.equals("1"))
            url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
        else {
            url = managementAndStaffSmartClass_classList.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;


        }
        sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                sop(response.toString());
                // A stale response is dropped, but the spinner it was given is still hidden below.
                if (requestDialog == dialog)
                    setSectionDataToSpinner(response, module, sel_standard_id);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On failure only an alert is shown; the dialog stays open with an empty list.
                croutonAlert(managementAndStaffSmartClass_classList, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        jsonObjReq.setShouldCache(true);
        // Uses a 500000 ms initial timeout and zero retries, so each request is sent once and may
        // wait a long time before failing.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Builds new section lists on every call, so sections from an earlier class never carry over.
     * Expects success, message and a parameters array of objects with section_id and
     * section_description. A missing key raises JSONException, which shows the bad-response alert.
     */
    private void setSectionDataToSpinner(JSONObject response, String module, String sel_standard_id) {
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {

            boolean success = response.getBoolean("success");
            // Read before success is checked, so a successful response without a message key still
            // ends in the bad-response alert.
            final String message = response.getString("message");//message of the webservice response

            if (success) {

                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    section_id.add(object.getString("section_id"));
                    section_description.add(object.getString("section_description"));
                }

                // Passes the current dialog so the section adapter can dismiss it after
                // navigating; an empty parameters array gives an empty list and no alert.
                recyclerView.setAdapter(new ManagementAndStaffSectionListAdapter(managementAndStaffSmartClass_classList, dialog, section_id, section_description, module, type, sel_standard_id));


            } else {
                // A message that reads as the text "null" is replaced by a generic alert.
                if (!message.equals("null"))
                    croutonAlert(managementAndStaffSmartClass_classList, message);
                else
                    croutonAlert(managementAndStaffSmartClass_classList, "No data from server");
            }


        } catch (JSONException e) {
            croutonAlert(managementAndStaffSmartClass_classList, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {


        // Row count comes from the descriptions alone.
        return standard_description.size();
    }

    /**
     * The views are bound by ButterKnife through
     * ManagementAndStaffClassListAdapter$ViewHolder_ViewBinding; layColor is bound but not set in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
