/*
 * Shows a student's marks for one exam as a table. At start the exam names come from the server,
 * or from the Volley cache when offline, and fill the spTerms spinner. Each selection there
 * reloads marks through loadMarkListFromServer, and buildTable turns the reply into one row per
 * subject plus a totals row. The subject, mark and total lists and the two sums are rebuilt on
 * every reply, so they always describe the last table drawn; the report button opens a graph
 * fragment over this one.
 */
package com.normenia.student;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassTestFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.tblMarks) TableLayout tblMarks;
    @BindView(R.id.tblMarksHeading) TableLayout tblMarksHeading;
    @BindView(R.id.spTerms) Spinner spTerms;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.btReportCard) Button btReportCard;


    /**
     * Running totals for the totals row; buildTable resets both to zero before each table so
     * switching exams does not add onto the previous one.
     */
    double sum_marks = 0.0, sum_total_marks = 0.0;
    /**
     * Drops trailing zeros and keeps at most one decimal, so 190.0 prints as "190" and 187.5 as
     * "187.5".
     */
    DecimalFormat df = new DecimalFormat("###.#");

    /**
     * Parallel lists: index i of subjects, marks and total_marks describe the same row.
     */
    ArrayList<String> exam_names, subjects;
    ArrayList<String> total_marks, marks;
    String studentId;
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyFunctions.OffProgressBar(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(),"Mark List");
        View view = inflater.inflate(R.layout.student_marklist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Student id from shared preferences, falling back to a fixed default when none is stored.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Tables stay hidden until buildTable has rows, so an empty heading is never shown.
        tblMarks.setVisibility(View.INVISIBLE);
        tblMarksHeading.setVisibility(View.INVISIBLE);
        // Offline, the exam list comes only from the cache; with no cache entry the spinner stays
        // empty and no marks are requested.
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadExamListFromServer();
        } else {
            loadExamListFromCache();
        }
        // Once an adapter is given to the spinner it reports its first item as selected, which
        // starts the first mark request through this listener.
        spTerms.setOnItemSelectedListener(this);
        btReportCard.setText("View Graph Report");
        btReportCard.setOnClickListener(this);

    }

    /**
     * Builds the mark request from the selected exam name and the stored apiKey; spTerms must
     * already have an adapter and a selection, which holds because this is only reached from
     * onItemSelected.
     */
    private void loadMarkListFromServer() {
        loading.setVisibility(View.VISIBLE);
        // Spaces are replaced after joining because exam names can contain them, e.g. "Unit Test
        // 1" is sent as "Unit%20Test%201"; other characters are sent as they are.
        String query_url = (getResources().getString(R.string.base_url) + "StudentMarks.php" + "?stu_id=" + studentId + "&exam_type=" + spTerms.getSelectedItem().toString() + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "") + "&type_of_exam=" + 0).replace(" ", "%20");

        // Log the URL without the API key
        MyFunctions.sop(query_url.substring(0, query_url.indexOf("&apiKey=")));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                buildTable(json);
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);

            }
        });
        // Lets Volley keep this response in its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Replaces the spinner contents with each entry's exam_details, in server order; used for both
     * server and cached replies. A literal message "null" counts as no message, so a fixed text is
     * shown instead.
     */
    private void setDataToSpinner(JSONObject json) {
        exam_names = new ArrayList<>();

        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");

                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);

                    exam_names.add(obj.getString("exam_details"));
                }
                spTerms.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, exam_names));


            } else {
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }

    private void loadExamListFromServer() {
        loading.setVisibility(View.VISIBLE);

        // The exam list request carries no apiKey and always passes exam_id 0.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "ExamsListByStandard.php" + "?student_id=" + studentId + "&exam_id=" + 0, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                setDataToSpinner(json);
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);

            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void loadExamListFromCache() {
        // Looks up the cache entry under the exam list request URL; only when an entry exists
        // are its bytes decoded with the platform default charset and parsed. Unparseable data
        // is only printed.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php" + "?student_id=" + studentId + "&exam_id=" + 0) != null) {
            String cachedResponse = new String(AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php" + "?student_id=" + studentId + "&exam_id=" + 0).data);
            JSONObject cacheObj;
            try {
                cacheObj = new JSONObject(cachedResponse);
                setDataToSpinner(cacheObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Redraws the table from a mark reply, rows in server order. An empty mark or "ab" is stored
     * and shown as "0". Only marks passing MyFunctions.isNumeric are added to sum_marks, while
     * every max_mark is parsed into sum_total_marks. Example: marks 45, "ab" and 38, each out of
     * 50, give rows 45, 0 and 38 and a totals row of 83 out of 150.
     */
    private void buildTable(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                subjects = new ArrayList<>();
                total_marks = new ArrayList<>();
                marks = new ArrayList<>();
                sum_marks = 0.0;
                sum_total_marks = 0.0;

                for (int j = 0; j < opParams.length(); j++) {

                    JSONObject obj = opParams.getJSONObject(j);
                    subjects.add(obj.getString("subject_name"));
                    if (obj.getString("mark").equals("") || (obj.getString("mark").equals("ab")))
                        marks.add("0");
                    else
                        marks.add(obj.getString("mark"));
                    total_marks.add(obj.getString("max_mark"));

                }
                btReportCard.setVisibility(View.VISIBLE);
                // Removes the previous exam's rows so a new selection replaces the table instead
                // of extending it.
                tblMarks.removeAllViews();
                tblMarks = (TableLayout) getView().findViewById(R.id.tblMarks);
                tblMarks.setVisibility(View.VISIBLE);
                tblMarksHeading.setVisibility(View.VISIBLE);

                int i;
                for (i = 0; i < subjects.size(); i++) {
                    TableRow tr_head = new TableRow(getActivity());
                    TableLayout.LayoutParams tableRowParams =
                            new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                    tableRowParams.setMargins(0, 60, 0, 0);
                    tr_head.setLayoutParams(tableRowParams);

                    TextView label_subject = new TextView(getActivity());
                    // Ids are offset per column, so row 2 gets 102, 202 and 302.
                    label_subject.setId(i + 100);
                    label_subject.setText(subjects.get(i));
                    label_subject.setTextColor(Color.BLACK);
                    label_subject.setPadding(5, 5, 5, 5);
                    label_subject.setTextSize(20);
                    // Odd rows (1, 3, 5, ...) are grey, giving alternating stripes.
                    if (i % 2 != 0)
                        label_subject.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_subject);
                    TextView label_marks = new TextView(getActivity());
                    label_marks.setId(i + 200);
                    label_marks.setText(marks.get(i));
                    label_marks.setTextColor(Color.BLACK);
                    label_marks.setPadding(5, 5, 5, 5);
                    label_marks.setTextSize(20);
                    label_marks.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0)
                        label_marks.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks);
                    try {
                        if (MyFunctions.isNumeric(marks.get(i)))
                            sum_marks = sum_marks + Double.parseDouble(marks.get(i));
                    } catch (NumberFormatException e) {
                        System.out.println("This is not a number");
                        System.out.println(e.getMessage());
                    }
                    TextView label_marks_tot = new TextView(getActivity());
                    label_marks_tot.setId(i + 300);
                    label_marks_tot.setText(total_marks.get(i));
                    label_marks_tot.setTextColor(Color.BLACK);
                    label_marks_tot.setPadding(5, 5, 5, 5);
                    label_marks_tot.setTextSize(20);
                    if (i % 2 != 0)
                        label_marks_tot.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks_tot);
                    sum_total_marks = sum_total_marks + Double.parseDouble(total_marks.get(i));
                    tblMarks.addView(tr_head, new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.FILL_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT));
                }
                // Totals row. After the loop i equals the number of subjects, so the same odd test
                // continues the stripes: with three subjects the totals row is grey.
                TableRow tr_head = new TableRow(getActivity());
                TableLayout.LayoutParams tableRowParams =
                        new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                tr_head.setLayoutParams(tableRowParams);
                TextView label_total = new TextView(getActivity());
                label_total.setText("Total :");
                label_total.setTextColor(Color.BLACK);
                if (i % 2 != 0)
                    label_total.setBackgroundColor(Color.GRAY);
                label_total.setPadding(5, 5, 5, 5);
                label_total.setTextSize(20);
                tr_head.addView(label_total);
                TextView label_marks_total = new TextView(getActivity());
                if (i % 2 != 0)
                    label_marks_total.setBackgroundColor(Color.GRAY);
                label_marks_total.setText("" + df.format(sum_marks));
                label_marks_total.setTextColor(Color.BLACK);
                label_marks_total.setPadding(5, 5, 5, 5);
                label_marks_total.setTextSize(20);
                label_marks_total.setGravity(Gravity.CENTER_HORIZONTAL);
                tr_head.addView(label_marks_total);
                TextView label_tot_marks_tot = new TextView(getActivity());
                if (i % 2 != 0)
                    label_tot_marks_tot.setBackgroundColor(Color.GRAY);
                label_tot_marks_tot.setText("" + df.format(sum_total_marks));
                label_tot_marks_tot.setTextColor(Color.BLACK);
                label_tot_marks_tot.setPadding(5, 5, 5, 5);
                label_tot_marks_tot.setTextSize(20);
                tr_head.addView(label_tot_marks_tot);
                tblMarks.addView(tr_head, new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.FILL_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));

            } else {
                // Hiding both tables keeps an earlier exam's marks from showing under the new
                // selection.
                tblMarks.setVisibility(View.INVISIBLE);
                tblMarksHeading.setVisibility(View.INVISIBLE);
                if (!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No Marks found");

            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        loadMarkListFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Adds GraphReportClassTest over this fragment in container_second; the back stack
            // entry lets Back remove it and return here.
            case R.id.btReportCard:
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                GraphReportClassTest graphReport = new GraphReportClassTest();
                ft.add(R.id.container_second, graphReport);
                ft.addToBackStack("toEvents");
                ft.commit();
                break;

        }
    }
}
