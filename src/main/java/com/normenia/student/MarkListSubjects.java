/*
 * Lists a student's subjects once an exam is picked. On start it reads from shared preferences
 * whose data to show, loads the exam list from the server or, offline, from the Volley cache, and
 * fills the spinner. Each selection stores the chosen exam's id in shared preferences and fetches
 * the student's subject list, which buildTable turns into SubjectData items shown through
 * SubjectAdapter. exam_names and exam_id are filled in the same loop, so one spinner position
 * indexes both. The report card button opens TermWiseReportCard.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.SubjectAdapter;
import com.normenia.data.SubjectData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkListSubjects extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.spTerms)
    Spinner spTerms;
    /**
     * Parallel lists from setDataToSpinner: spinner position p has the name exam_names.get(p) and
     * the id exam_id.get(p).
     */
    ArrayList<String> exam_names, exam_id;
    @BindView(R.id.lvSubjectsForMarks)
    ListView lvSubjectsForMarks;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.btReportCard)
    Button btReportCard;
    /**
     * Either the user's own id or the selected student's id, chosen in onActivityCreated.
     */
    String studentId;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    /**
     * Replaced on each successful buildTable; adapter wraps this list.
     */
    ArrayList<SubjectData> subjects;
    SubjectAdapter adapter;

    public MarkListSubjects() {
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
        View view = inflater.inflate(R.layout.student_marklist_subjects, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btReportCard.setOnClickListener(this);
        // A stored user type of "4" uses the user's own id. Any other value, including the default
        // "2" when nothing is stored, reads selected_student_id and puts "Mark List of " plus the
        // stored student name in the heading.
        if(MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4"))
            studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");
        else{
            studentId = MyFunctions.getSharedPrefs(getActivity(),"selected_student_id","");
            tvHeading.setText("Mark List of "+MyFunctions.getSharedPrefs(getActivity(),"selected_student_name",""));
        }
        MyFunctions.adsFooter(getActivity(), lvSubjectsForMarks);
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadExamListFromServer();
        else
            loadExamListFromCache();
        // When setDataToSpinner installs a non-empty adapter, the spinner selects position 0 and
        // calls onItemSelected, which starts the subject load.
        spTerms.setOnItemSelectedListener(this);
    }

    /**
     * The URL carries only studentId, so every exam choice requests the same subject list; the
     * chosen exam is not part of the request.
     */
    private void loadMarkListFromServer() {
        loading.setVisibility(View.VISIBLE);
        String query_url = (getResources().getString(R.string.base_url) + "listSubjectsByStudentId.php?student_id=" + studentId)
                .replace(" ", "%20");

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        MyFunctions.sop(json.toString());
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
        // Caching stores the subject reply in Volley's cache, although this class reads the cache
        // only for the exam list.
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds both exam lists from a reply. An element missing exam_id or exam_details throws
     * JSONException and stops the loop, and the spinner keeps its previous adapter.
     */
    private void setDataToSpinner(JSONObject json) {
        exam_names = new ArrayList<>();
        exam_id = new ArrayList<>();
        JSONObject obj;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    exam_id.add(obj.getString("exam_id"));
                    exam_names.add(obj.getString("exam_details"));
                }
                spTerms.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, exam_names));
            } else {
                // A JSON null message comes back from getString as the text "null", so that case
                // gets the fixed fallback text.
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
     * Reads the cache entry keyed by the exam list request URL.
     */
    private void loadExamListFromCache() {
        // An entry exists only if an earlier online load cached this URL; otherwise nothing is
        // loaded, the spinner stays empty and onItemSelected never runs.
        if (AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php?student_id=" + studentId +
                "&exam_id=1") != null) {
            Cache.Entry entry = AppController.getInstance().getRequestQueue().getCache().get(getResources().getString(R.string.base_url) + "ExamsListByStandard.php?student_id=" + studentId +
                    "&exam_id=1");
            String cachedResponse = new String(entry.data);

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
     * Builds a SubjectData item from subject_id and subject_name for each parameters element and
     * shows the list through a new SubjectAdapter, which replaces the previous adapter. A
     * JSONException on any element leaves the previous list on screen and shows the bad response
     * alert.
     */
    private void buildTable(JSONObject json) {
        JSONObject obj = null;
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                subjects = new ArrayList<>();
                for (int i = 0; i < opParams.length(); i++) {
                    obj = opParams.getJSONObject(i);
                    SubjectData data = new SubjectData();
                    data.setSubject_id(obj.getString("subject_id"));
                    data.setName(obj.getString("subject_name"));
                    subjects.add(data);
                }
                adapter = new SubjectAdapter(getActivity(),subjects);
                lvSubjectsForMarks.setAdapter(adapter);
            } else {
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
        // The guard skips selections made before any exam list has loaded. Example: picking the
        // second exam stores exam_id.get(1), since both lists share one order.
        if (exam_names != null && exam_names.size() > 0) {
            MyFunctions.setSharedPrefs(getActivity(), "selected_exam_id", exam_id.get(position));
            loadMarkListFromServer();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btReportCard:
                // Replaces the contents of container_second with a new TermWiseReportCard; the
                // back stack entry lets the Back key return to this fragment.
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
