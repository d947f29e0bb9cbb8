/*
 * Shows one coloured card per standard and, on a tap, opens a dialog listing that standard's
 * sections as fetched from the server. onBindViewHolder sets the label and colour and wires the
 * click; the click builds a fresh dialog, stores it and its list in shared fields, and calls
 * loadSectionDetailsFromServer. The response goes to setSectionDataToSpinner, which parses the
 * sections and attaches a ManagementClassProgressReportSectionAdapter. The report flags given to
 * the constructor are passed through unchanged to that section adapter, which uses them to pick
 * the screen to open. Because dialog and recyclerView are shared fields, only the most recently
 * opened dialog gets filled.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Dialog;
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
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.management.managment_new.ManagementClassProgressReportActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.normenia.global.MyFunctions.croutonAlert;
import static com.normenia.global.MyFunctions.isNetworkAvailable;
import static com.normenia.global.MyFunctions.sop;

/**
 * Lists each standard as a coloured card. Tapping a card opens a dialog with that standard's
 * sections; the section adapter opens the report that the caller's extras ask for.
 */
public class ManagementClassProgressReportAdapter extends RecyclerView.Adapter<ManagementClassProgressReportAdapter.ViewHolder> {
    ManagementClassProgressReportActivity activity;
    ManagementClassProgressReportAdapter adapter;
    /**
     * standard_description and standard_id are parallel: index i of each is the same standard, and
     * standard_description's size sets the card count.
     */
    ArrayList<String> standard_description, standard_id, section_id;
    ArrayList<String> section_description;
    /**
     * The list inside the current dialog; setSectionDataToSpinner attaches its adapter here, so it
     * must belong to the dialog the response is for.
     */
    RecyclerView recyclerView;
    /**
     * Always the most recently opened section dialog; each card tap replaces it, and the response
     * handler compares against it to drop stale replies.
     */
    Dialog dialog;
    String loginType, userId;
    List<Integer> colors;
    /**
     * Passed on to the section adapter, which tests them only against null to choose the target
     * screen.
     */
    String classWise, studentWise, adminStudentWiseFees, classwiseAdminHomework, adminStudentTimetable;

    public ManagementClassProgressReportAdapter(ManagementClassProgressReportActivity activity, List<Integer> colors, String classWise, String studentWise, ArrayList<String> standard_description, ArrayList<String> standard_id, ArrayList<String> section_description, String loginType, String userId, ManagementClassProgressReportAdapter adapter, String adminStudentWiseFees, String classwiseAdminHomework, String adminStudentTimetable) {
        this.activity = activity;
        this.colors = colors;
        this.classWise = classWise;
        this.studentWise = studentWise;
        this.standard_description = standard_description;
        this.standard_id = standard_id;
        this.section_description = section_description;
        this.loginType = loginType;
        this.userId = userId;
        this.adapter = adapter;
        this.adminStudentWiseFees = adminStudentWiseFees;
        this.classwiseAdminHomework = classwiseAdminHomework;
        this.adminStudentTimetable = adminStudentTimetable;
    }

    @Override
    public ManagementClassProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementClassProgressReportAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.className.setText(standard_description.get(position));
        // Entries in colors are colour resource ids cycled by position, so the list must be
        // non-empty; with five colours, position 7 gets colors.get(2).
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position % colors.size())));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog per tap, stored in the shared field before the request starts, so
                // any reply still pending for an earlier tap becomes stale.
                dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.management_class_progressreport_sections);
                TextView text_TV = (TextView) dialog.findViewById(R.id.class_TV);
                ProgressBar loading = (ProgressBar) dialog.findViewById(R.id.loading);
                recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                // The layout manager is set up front so the list can lay out as soon as
                // setSectionDataToSpinner attaches an adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));

                text_TV.setText(standard_description.get(position));

                // Without a network the dialog still shows, with only its title and an empty list,
                // and no request is made.
                if (isNetworkAvailable(activity)) {
                    loadSectionDetailsFromServer(loading, standard_id.get(position), standard_description.get(position));
                }
                dialog.show();
            }
        });
    }

    /**
     * Management (login types 1, 2, 13, 19, as the activity decides for the standards) gets every
     * section of the standard; other users the sections they handle.
     */
    private void loadSectionDetailsFromServer(final ProgressBar loading, String sel_standard_id, final String standard) {
        loading.setVisibility(View.VISIBLE);
        // Captured before the asynchronous request so the reply can tell whether another dialog
        // was opened meanwhile.
        final Dialog requestDialog = dialog;
        String url;
        if (loginType.equals("2") || loginType.equals("1") || loginType.equals("13") || loginType.equals("19"))
            url = activity.getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" + sel_standard_id;
        else
            url = activity.getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?standard_id=" + sel_standard_id + "&staff_id=" + userId;
        sop(url);
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.GET,
                url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                sop(response.toString());
                // If another card was tapped before this reply arrived, dialog now points at the
                // newer dialog, so the reply is dropped rather than filling that dialog with this
                // standard's sections.
                if (requestDialog == dialog)
                    setSectionDataToSpinner(response, standard);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On failure the dialog stays open with an empty list; only an alert is shown.
                croutonAlert(activity, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // With caching on, Volley may answer a later request for the same URL from its cache.
        jsonObjReq.setShouldCache(true);
        // A 500000 ms timeout with 0 retries: a slow server is waited on for a long time but never
        // asked twice.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void setSectionDataToSpinner(JSONObject response, String standard) {
        // Fresh lists on every reply, so sections of an earlier standard never mix in; the lists
        // given to the constructor are replaced.
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            boolean success = response.getBoolean("success");
            final String message = response.getString("message");
            if (success) {
                // Index i of section_id and section_description is the same section; the section
                // adapter reads both by one position.
                JSONArray jsonArray = response.getJSONArray("parameters");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    section_id.add(object.getString("section_id"));
                    section_description.add(object.getString("section_description"));
                }
                // standard goes in as both title and standard description; classHomeWork,
                // admin_fees_detail and academic_id are null, so the section adapter's class-wise
                // fee branch is never taken from here.
                recyclerView.setAdapter(new ManagementClassProgressReportSectionAdapter(activity, standard, null, dialog,
                        classWise, studentWise, section_id, section_description, standard, null, adminStudentWiseFees,
                        classwiseAdminHomework, adminStudentTimetable, null));
            } else {
                // org.json gives the text "null" for a JSON null message, and that case gets a
                // generic alert instead.
                if (!message.equals("null"))
                    croutonAlert(activity, message);
                else
                    croutonAlert(activity, "No data from server");
            }
        } catch (JSONException e) {
            // A missing key or wrongly typed value lands here, so a malformed reply shows an alert
            // and the dialog list gets no adapter.
            croutonAlert(activity, "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One card per standard; standard_id must be at least as long, since a click reads it at
        // the same position.
        return standard_description.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated views from the inflated row; a required id missing from
            // the layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
