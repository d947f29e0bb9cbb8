/*
 * Shows one student's marks for the term chosen in a spinner, along with the co-scholastic remarks
 * for that term. Choosing a term relabels the three exam column headings. It then requests the
 * marks from the server, or reads the cached response when offline. The marks response is split
 * into parallel per-subject lists, turned into a CGPA and rebuilt as table rows. Once the marks
 * response for the current term arrives, a second request fetches the remarks. The term-based
 * relative URL serves as the request path, the cache lookup key and the test that drops stale
 * responses, so all three stay in step with the spinner.
 */
package com.normenia.student;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own spinner listener, so every term change runs the whole load sequence through
 * onItemSelected.
 */
public class TermWiseReportCard extends Fragment implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tblMarks)
    TableLayout tblMarks;
    @BindView(R.id.tblMarksHeading)
    TableLayout tblMarksHeading;
    @BindView(R.id.tvCgpa)
    TextView tvCgpa;

    @BindView(R.id.tvLifeSkills)
    TextView tvLifeSkills;
    @BindView(R.id.tvVisualAndPerforming)
    TextView tvVisualAndPerforming;
    @BindView(R.id.tvAttitudeValues)
    TextView tvAttitudeValues;
    @BindView(R.id.tvITLead)
    TextView tvITLead;
    @BindView(R.id.tvSports)
    TextView tvSports;
    @BindView(R.id.spTerms)
    Spinner spTerms;
    @BindView(R.id.tvExam1)
    TextView tvExam1;
    @BindView(R.id.tvExam2)
    TextView tvExam2;
    @BindView(R.id.tvExam3)
    TextView tvExam3;
    @BindView(R.id.llCoScholicAreas)
    LinearLayout llCoScholicAreas;
    /**
     * Together with the grade, GP and overall lists below, these form parallel lists: index n in
     * each refers to the same subject, in response order. buildTable replaces all of them on every
     * successful marks response.
     */
    ArrayList<String> subjects;
    ArrayList<String> grade_0;
    ArrayList<String> grade_1;
    ArrayList<String> grade_2;
    ArrayList<String> gp;
    /**
     * Holds the sum of only the GP values that parse as numbers. buildTable resets it before each
     * sum, so terms never add together.
     */
    double total_grades = 0;
    ArrayList<String> overall;
    /**
     * Read once in onActivityCreated and used in both the marks URL and the remarks URL.
     */
    String studentId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Mark List");
        View view = inflater.inflate(R.layout.term_wise_report_card, container, false);
        // Binding must happen before onActivityCreated, which touches spTerms.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The student id comes from shared preferences. When the key is absent, an empty id is
        // used.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // The listener is attached only after studentId is set, because the selection callback
        // builds request URLs from it.
        spTerms.setOnItemSelectedListener(this);
    }

    private void loadReportFromCache() {
        // The lookup key is the relative URL for the selected term. When no entry exists, the
        // method returns and leaves the table untouched.
        if (AppController.getInstance().getRequestQueue().getCache().get(getRalativeUrl()) != null) {
            // The cached bytes are decoded with the platform default charset before being parsed
            // as JSON.
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getRalativeUrl()).data);
            try {
                JSONObject cacheObj = new JSONObject(cachedResponse);
                // Remarks are not loaded on this offline path, so the co-scholastic section stays
                // hidden.
                buildTable(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void buildTable(JSONObject json) {
        int i = 0;//Number of subjects with a numeric GP, later reused as row index
        try {
            boolean success = json.getBoolean("success");
            // The message is read even on success, so a response without a "message" key goes to
            // the JSONException branch and shows "Bad Response From Server".
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                // Fresh lists are created for each response, so rows from a previously selected
                // term never mix with the new ones.
                subjects = new ArrayList<>();
                grade_0 = new ArrayList<>();
                grade_1 = new ArrayList<>();
                grade_2 = new ArrayList<>();
                gp = new ArrayList<>();
                overall = new ArrayList<>();
                total_grades = 0.0;
                for (int i1 = 0; i1 < opParams.length(); i1++) {
                    JSONObject obj = opParams.getJSONObject(i1);
                    subjects.add(obj.getString("subject_name"));
                    grade_0.add(obj.getString("grade_0"));
                    grade_1.add(obj.getString("grade_1"));
                    grade_2.add(obj.getString("grade_2"));
                    gp.add(obj.getString("GP"));
                    // A non-numeric GP still shows in its row but is left out of the average. For
                    // example, GPs "8", "9.5" and "-" give total_grades 17.5 and a count of 2, so
                    // the CGPA is MyFunctions.round(8.75, 2).
                    if (MyFunctions.isNumeric(obj.getString("GP"))) {
                        total_grades += Double.parseDouble(obj.getString("GP"));
                        i++;
                    }
                    overall.add(obj.getString("OverAll"));
                }
                // When no GP is numeric the count is 0, and "-" is shown instead of dividing by
                // zero.
                tvCgpa.setText("CGPA: " + (i > 0 ? MyFunctions.round(total_grades / i, 2) : "-"));
                tvCgpa.setVisibility(View.VISIBLE);
                // Rows from the previous term are removed before the new ones are added.
                tblMarks.removeAllViews();
                // getView() returns null once the fragment's view is gone. The resulting
                // NullPointerException is caught at the end of the method.
                tblMarks = (TableLayout) getView().findViewById(R.id.tblMarks);

                tblMarks.setVisibility(View.VISIBLE);
                tblMarksHeading.setVisibility(View.VISIBLE);

                // The count stored in i has already been used for the CGPA, so i is reused here as
                // the row index.
                for (i = 0; i < subjects.size(); i++) {
                    // Each subject becomes one row of six cells: subject, grade_0, grade_1,
                    // grade_2, GP and overall, read from the same index of each list.
                    TableRow tr_head = new TableRow(getActivity());
                    TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tableRowParams.setMargins(0, 60, 0, 0);
                    tr_head.setLayoutParams(tableRowParams);

                    TextView label_subject = new TextView(getActivity());
                    label_subject.setId(i + 100);
                    label_subject.setText(subjects.get(i) + "");
                    label_subject.setTextColor(Color.BLACK);
                    label_subject.setPadding(5, 5, 5, 5);
                    label_subject.setTextSize(20);
                    // Cells in odd-indexed rows (1, 3, 5 and so on) get a grey background, which
                    // stripes the table. The same test repeats for every cell in the row.
                    if (i % 2 != 0)
                        label_subject.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_subject);

                    TextView label_marks = new TextView(getActivity());
                    label_marks.setId(i + 200);
                    label_marks.setText(grade_0.get(i));
                    label_marks.setTextColor(Color.BLACK);
                    label_marks.setPadding(5, 5, 5, 5);
                    label_marks.setTextSize(20);
                    // Only the four grade and GP cells are centred. The subject and overall cells
                    // keep the default gravity.
                    label_marks.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0)
                        label_marks.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks);

                    TextView label_marks1 = new TextView(getActivity());
                    label_marks1.setId(i + 200);
                    label_marks1.setText(grade_1.get(i));
                    label_marks1.setTextColor(Color.BLACK);
                    label_marks1.setPadding(5, 5, 5, 5);
                    label_marks1.setTextSize(20);
                    label_marks1.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0)
                        label_marks1.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks1);

                    TextView label_marks2 = new TextView(getActivity());
                    label_marks2.setId(i + 200);
                    label_marks2.setText(grade_2.get(i));
                    label_marks2.setTextColor(Color.BLACK);
                    label_marks2.setPadding(5, 5, 5, 5);
                    label_marks2.setTextSize(20);
                    label_marks2.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0)
                        label_marks2.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks2);


                    TextView label_marks3 = new TextView(getActivity());
                    label_marks3.setId(i + 200);
                    label_marks3.setText(gp.get(i));
                    label_marks3.setTextColor(Color.BLACK);
                    label_marks3.setPadding(5, 5, 5, 5);
                    label_marks3.setTextSize(20);
                    label_marks3.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0)
                        label_marks3.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks3);

                    TextView label_marks_tot = new TextView(getActivity());
                    label_marks_tot.setId(i + 300);
                    label_marks_tot.setText(overall.get(i));
                    label_marks_tot.setTextColor(Color.BLACK);
                    label_marks_tot.setPadding(5, 5, 5, 5);
                    label_marks_tot.setTextSize(20);
                    if (i % 2 != 0)
                        label_marks_tot.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks_tot);

                    tblMarks.addView(tr_head, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // On failure the heading is hidden together with the table, so no empty grid
                // remains.
                tblMarks.setVisibility(View.INVISIBLE);
                tblMarksHeading.setVisibility(View.INVISIBLE);

                // org.json's getString returns the text "null" for a JSON null, so that value is
                // swapped for a generic message.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else
                    MyFunctions.croutonAlert(getActivity(), "No Marks found");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private String getRalativeUrl() {
        // exam_type is the spinner's text lowercased in the default locale, with spaces removed;
        // for example, "Term 2" becomes "term2". The same string serves as the cache key and the
        // stale-response check.
        String base_url = "StudentTermMarks.php?stu_id=" + studentId + "&exam_type=" + spTerms.getSelectedItem().toString().toLowerCase(Locale.getDefault()).replace(" ", "");
        return base_url;
    }

    private void loadReportFromServer() {
        loading.setVisibility(View.VISIBLE);
        String query_url = getResources().getString(R.string.base_url) + getRalativeUrl();
        // The URL at request time is captured so the callback can compare it with the selection
        // when the response arrives.
        final String requestedUrl = getRalativeUrl();

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                // If the user picked another term while this request was in flight, the response
                // is dropped. The table, the loading bar and the remarks are then left to the
                // newer request's callback.
                if (!requestedUrl.equals(getRalativeUrl()))
                    return;
                buildTable(json);
                loading.setVisibility(View.GONE);
                // Remarks are requested only after a current marks response, whether or not that
                // response reported success.
                loadCommentsFromServer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        // Queuing with caching enabled stores the response in Volley's cache, which the offline
        // path in loadReportFromCache reads.
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void loadCommentsFromServer() {
        String query_url = "";
        // This shows the spinner again because the marks callback hides it just before this call.
        loading.setVisibility(View.VISIBLE);

        // The URL is built only while an activity is attached.
        if (getActivity() != null)
            query_url = getActivity().getResources().getString(R.string.base_url) + "getCoScholasticByStudent.php?" +
                    "student_id=" + studentId + "&term=" + (spTerms.getSelectedItemPosition() + 1);

        MyFunctions.sop(query_url);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                // The section was hidden in onItemSelected and becomes visible again only on a
                // successful remarks response.
                setCommentsToTextView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Comments");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setCommentsToTextView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                llCoScholicAreas.setVisibility(View.VISIBLE);
                JSONArray opParams = json.getJSONArray("parameters");
                // Empty defaults mean an empty "parameters" array clears all five remark fields.
                String life_skills = "", visual_and_performing_arts = "", attitude_and_values = "", it_and_leadership = "", health_and_physical = "";
                int i;
                // Each element overwrites the previous values, so only the last element is
                // displayed; with two entries, the second one's remarks are shown.
                for (i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    life_skills = obj.getString("life_skills");
                    visual_and_performing_arts = obj.getString("visual_and_performing_arts");
                    attitude_and_values = obj.getString("attitude_and_values");
                    it_and_leadership = obj.getString("it_and_leadership");
                    health_and_physical = obj.getString("health_and_physical");
                }
                tvLifeSkills.setText(life_skills);
                tvVisualAndPerforming.setText(visual_and_performing_arts);
                tvAttitudeValues.setText(attitude_and_values);
                tvITLead.setText(it_and_leadership);
                tvSports.setText(health_and_physical);

            } else if (!msg.equals("null")) {
                MyFunctions.croutonAlert(getActivity(), msg);
            } else
                MyFunctions.croutonAlert(getActivity(), "No data from server");
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The previous term's remarks are hidden until the remarks for the new term arrive.
        llCoScholicAreas.setVisibility(View.GONE);
        // Only the item "Term 2" gets the FA3/FA4/SA2 headings. Every other item falls back to
        // FA1/FA2/SA1.
        if (spTerms.getSelectedItem().equals("Term 2")) {
            tvExam1.setText("FA3");
            tvExam2.setText("FA4");
            tvExam3.setText("SA2");
        } else {
            tvExam1.setText("FA1");
            tvExam2.setText("FA2");
            tvExam3.setText("SA1");
        }
        //If the user is not connected to the Internet, load from the cache
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadReportFromServer();
        else
            loadReportFromCache();
    }

    /**
     * No action is taken here, so the last loaded table and headings stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
