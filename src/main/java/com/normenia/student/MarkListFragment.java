/*
 * Shows a student's marks for a chosen exam as a table built at run time. On start it loads the
 * exam list, from the server when the network is up and otherwise from the Volley cache, and fills
 * the spinner. Each spinner selection requests that exam's marks, and buildTable turns the reply
 * into one row per subject showing the mark and the maximum. Both replies share one shape: a
 * success flag, a message and a parameters array. An unsuccessful reply shows its message as an
 * alert, and the report card button swaps in TermWiseReportCard.
 */
package com.normenia.student;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkListFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.tblMarks)
    TableLayout tblMarks;
    @BindView(R.id.tblMarksHeading)
    TableLayout tblMarksHeading;
    @BindView(R.id.spTerms)
    Spinner spTerms;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btReportCard)
    Button btReportCard;
    /**
     * Parallel lists filled together by buildTable, so index i of subjects, marks and total_marks
     * describes one table row.
     */
    ArrayList<String> subjects, marks, total_marks = null;
    ArrayList<String> exam_names = null;
    /**
     * Read from shared preferences in onActivityCreated and put into every request URL.
     */
    String studentId;

    public MarkListFragment() {
        // Empty constructor required for fragment subclasses
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyFunctions.OffProgressBar(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Mark List");
        View view = inflater.inflate(R.layout.student_marklist, container, false);
        // Binding right after inflation fills the @BindView fields, which onActivityCreated needs
        // before it touches any widget.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btReportCard.setVisibility(View.VISIBLE);
        btReportCard.setOnClickListener(this);
        // An empty id is used when no user id has been stored.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        // Both tables stay hidden until buildTable receives a successful marks reply.
        tblMarks.setVisibility(View.INVISIBLE);
        tblMarksHeading.setVisibility(View.INVISIBLE);
        // With no network, the exam list can come only from a response cached by an earlier online
        // visit; without one, the spinner stays empty and no marks are ever requested.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadExamListFromServer();
        else
            loadExamListFromCache();
        // Setting an adapter that has items makes the spinner select position 0 and notify this
        // listener, so the first marks request follows the exam list load without a tap.
        spTerms.setOnItemSelectedListener(this);
    }

    /**
     * Requests marks for the exam currently selected in the spinner. It is called only from
     * onItemSelected, so a selected item exists when getSelectedItem is read.
     */
    private void loadMarkListFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + "StudentMarks.php?stu_id=" + studentId + "&exam_type=" + spTerms.getSelectedItem().toString() +
                "&type_of_exam=1");
        // The exam name is percent-encoded so reserved characters such as & or # stay inside the
        // exam_type value.
        String query_url = (getResources().getString(R.string.base_url) + "StudentMarks.php?stu_id=" + studentId + "&exam_type=" + Uri.encode(spTerms.getSelectedItem().toString()) +
                "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey","") + "&type_of_exam=1").replace(" ", "%20");

        // The replace above turns any remaining spaces, such as those in studentId or the apiKey,
        // into %20; spaces in the exam name were already encoded by Uri.encode.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
                        // buildTable catches its own JSON and null-pointer exceptions, so the
                        // progress bar is still hidden after a bad reply.
                        buildTable(json);
                        loading.setVisibility(View.GONE);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // On a Volley error the table keeps whatever rows it already had; only the alert
                // is shown and the progress bar hidden.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Parses an exam list reply and installs it as the spinner's adapter. exam_names is replaced
     * before parsing, so if an element lacks exam_details the JSONException stops the loop and the
     * spinner keeps its previous adapter. Example: parameters holding two elements gives a
     * two-item spinner in the same order.
     */
    private void setDataToSpinner(JSONObject json) {
        exam_names = new ArrayList<>();
        JSONObject obj;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    exam_names.add(obj.getString("exam_details"));
                }
                spTerms.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, exam_names));
            } else {
                // A JSON null message comes back from getString as the text "null", so that case
                // shows the fixed fallback text instead.
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * The URL carries no apiKey; loadExamListFromCache looks up the same URL as its cache key.
     */
    private void loadExamListFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "ExamsListByStandard.php?student_id=" + studentId + "&exam_id=1", null,
                new Response.Listener<JSONObject>() {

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
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Offline path: reads the cache entry keyed by the exam list request URL. If no entry matches,
     * the spinner stays empty and no alert is shown.
     */
    private void loadExamListFromCache() {
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php?student_id=" + studentId +
                "&exam_id=1") != null) {
            Cache.Entry entry = AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php?student_id=" + studentId +
                    "&exam_id=1");
            // entry.data holds the raw reply bytes, which are decoded with the platform default
            // charset before JSON parsing.
            String cachedResponse = new String(entry.data);

            JSONObject cacheObj;
            try {
                cacheObj = new JSONObject(cachedResponse);
                setDataToSpinner(cacheObj);
            } catch (JSONException e) {
                // A cached body that is not valid JSON is skipped silently, and the spinner stays
                // empty.
                e.printStackTrace();
            }
        }
    }

    /**
     * First collects subject_name, mark and max_mark from every parameters element, then clears
     * tblMarks and adds one three-cell row per subject. An element missing one of those keys
     * throws JSONException before the table is cleared, so the earlier rows stay visible and the
     * bad response alert is shown.
     */
    private void buildTable(JSONObject json) {
        JSONObject obj = null;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                subjects = new ArrayList<>();
                total_marks = new ArrayList<>();
                marks = new ArrayList<>();
                for (int j = 0; j < opParams.length(); j++) {
                    obj = opParams.getJSONObject(j);
                    subjects.add(obj.getString("subject_name"));     // Subject Name
                    // An empty mark or the text "ab" is shown as 0; any other text is copied
                    // unchanged. Example: "ab" gives 0, "78" gives 78.
                    if (!obj.getString("mark").equals("") && !obj.getString("mark").equals("ab"))
                        marks.add(obj.getString("mark"));                        // Mark obtained
                    else
                        marks.add("0");                         // Absent Status
                    total_marks.add(obj.getString("max_mark"));  // Total Mark
                }
                // Dynamic Table begins
                tblMarks.removeAllViews();
                tblMarks = (TableLayout) getView().findViewById(R.id.tblMarks);
                tblMarks.setVisibility(View.VISIBLE);
                tblMarksHeading.setVisibility(View.VISIBLE);
                for (int i = 0; i < subjects.size(); i++) {
                    final TableRow tr_head = new TableRow(getActivity());
                    TableLayout.LayoutParams tableRowParams =
                            new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    tableRowParams.setMargins(0, 60, 0, 0);

                    tr_head.setLayoutParams(tableRowParams);

                    final TextView label_subject = new TextView(getActivity());
                    // Cell ids are offset by column, so row 2 gets ids 102, 202 and 302; ids stay
                    // distinct only while there are fewer than 100 subjects.
                    label_subject.setId(i + 100);
                    label_subject.setText(subjects.get(i) + "       ");       // Subjects
                    label_subject.setTextColor(Color.BLACK);
                    label_subject.setPadding(5, 5, 5, 5);
                    label_subject.setTextSize(20);
                    // Odd rows (i = 1, 3, 5 and so on) get a gray background in all three cells,
                    // giving alternating row shading.
                    if (i % 2 != 0) label_subject.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_subject);

                    final TextView label_marks = new TextView(getActivity());
                    label_marks.setId(i + 200);
                    label_marks.setText(marks.get(i));                             // Marks
                    label_marks.setTextColor(Color.BLACK);
                    label_marks.setPadding(5, 5, 5, 5);
                    label_marks.setTextSize(20);
                    label_marks.setGravity(Gravity.CENTER_HORIZONTAL);
                    if (i % 2 != 0) label_marks.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks);

                    // Shows the max_mark collected for this subject.
                    final TextView label_marks_tot = new TextView(getActivity());
                    label_marks_tot.setId(i + 300);
                    label_marks_tot.setText(total_marks.get(i));                   // Total Marks
                    label_marks_tot.setTextColor(Color.BLACK);
                    label_marks_tot.setPadding(5, 5, 5, 5);
                    label_marks_tot.setTextSize(20);
                    if (i % 2 != 0) label_marks_tot.setBackgroundColor(Color.GRAY);
                    tr_head.addView(label_marks_tot);

                    tblMarks.addView(tr_head, new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                }
            } else {
                // An unsuccessful reply hides both tables, even when an earlier exam had shown
                // rows.
                tblMarks.setVisibility(View.INVISIBLE);
                tblMarksHeading.setVisibility(View.INVISIBLE);
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No Marks found");
                }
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
        // Every selection, including the automatic one after the adapter is set, sends a new marks
        // request. The position is not used, because the request reads the spinner's selected
        // item.
        loadMarkListFromServer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Replaces the contents of container_second with a new TermWiseReportCard; the back
            // stack entry lets the Back key return to this fragment.
            case R.id.btReportCard:
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                TermWiseReportCard termWiseReportCard = new TermWiseReportCard();
                ft.replace(R.id.container_second, termWiseReportCard);
                ft.addToBackStack("StudentLogin");
                ft.commit();
                break;
        }
    }
}
