/*
 * Loads one student's marks for one exam, one row per subject, and lets staff save them. Student
 * and exam ids and names come from shared preferences. The ids build the GET URL
 * getClassTestMarksByStudentId.php, and its reply, live or from cache, fills tests through
 * setStdDataToListView. The Save button in the list footer posts every row of tests as
 * comma-separated lists to staffClassMarkUpdate.php.
 */
package com.normenia.staff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ClassTestMarkEntryAdapter;
import com.normenia.data.ClassTestData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterStudentMarks extends Fragment implements View.OnClickListener {

    @BindView(R.id.lvMarks)
    ListView lvMarks;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.loading)
    ProgressBar loading;

    Button btSave;

    /**
     * Holds the query with both ids. It serves as both the request path and the cache key, so each
     * student and exam pair has its own cache entry.
     */
    String relative_url = "";
    ClassTestMarkEntryAdapter adapter;
    ArrayList<ClassTestData> tests;

    String studentId;
    String studentName;
    String examId;
    String examName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staff_enter_marks, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        studentId = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentId", "");
        studentName = MyFunctions.getSharedPrefs(getActivity(), "selectedStudentName", "");

        examId = MyFunctions.getSharedPrefs(getActivity(), "selectedExamId", "");
        examName = MyFunctions.getSharedPrefs(getActivity(), "selectedExamName", "");
        tvName.setText(studentName + " -> " + examName);
        relative_url = "getClassTestMarksByStudentId.php?student_id=" + studentId + "&exam_id=" + examId;
        // Lets focusable views inside rows take focus instead of the row itself.
        lvMarks.setItemsCanFocus(true);

        // Inflated with no parent because addFooterView attaches it; this is what the
        // InflateParams suppression covers.
        View footerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.footer_save_marks, null, false);
        // Added before any adapter is set, which older ListView versions require for footers.
        lvMarks.addFooterView(footerView);
        btSave = (Button) footerView.findViewById(R.id.btSave);
        btSave.setOnClickListener(this);
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadMarksFromServer();
        } else {
            loadMarksFromCache();
        }
    }

    private void loadMarksFromCache() {
        // Reads the cached reply stored under relative_url and does nothing when there is none.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                setStdDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void setStdDataToListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // tests is replaced before "success" is checked, so after an unsuccessful reply it is
            // empty while the previous adapter stays on screen.
            tests = new ArrayList<ClassTestData>();
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    ClassTestData data = new ClassTestData();
                    data.setMark_id(obj.getString("mark_id"));
                    data.setMarks(obj.getString("mark"));
                    data.setSubject_id(obj.getString("subject_id"));
                    data.setSubject_name(obj.getString("subject_name"));
                    tests.add(data);
                }
                adapter = new ClassTestMarkEntryAdapter(getActivity(), tests);
                lvMarks.setAdapter(adapter);
            } else {
                // The server may send the literal text "null" as message; in that case a default
                // toast is shown.
                if (!msg.equals("null"))
                    MyFunctions.toastShort(getActivity(), msg);
                else
                    MyFunctions.toastShort(getActivity(), "No Topic Progress Details found");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadMarksFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToListView(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Cached so that loadMarksFromCache can show these marks when offline.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    // Save Marks button
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSave:
                // Saving needs a network; offline, the click does nothing.
                if (MyFunctions.isNetworkAvailable(getActivity()))
                    updateMarks();
                break;
        }
    }

    private void updateMarks() {
        loading.setVisibility(View.VISIBLE);
        // Builds three comma-terminated lists in the same row order, so position n in each belongs
        // to one subject. For example, rows with marks 45 and 38 give "45,38,".
        String marks_csf = "";
        String mark_ids_csf = "";
        String subject_ids = "";

        // tests is null until a reply has been parsed, so this loop depends on an earlier load.
        for (int i = 0; i < tests.size(); i++) {
            marks_csf += tests.get(i).getMarks() + ",";
            mark_ids_csf += tests.get(i).getMark_id() + ",";
            subject_ids += tests.get(i).getSubject_id() + ",";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_type_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0"));
        params.put("marks_csf", marks_csf);
        params.put("marks_ids_csf", mark_ids_csf);
        params.put("subject_ids_csf", subject_ids);
        params.put("stu_id", studentId);
        params.put("exam_id", examId);
        MyFunctions.sop(params.toString());
        MyFunctions.sop(getResources().getString(R.string.base_url) + "staffClassMarkUpdate.php");
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.POST, getResources().getString(R.string.base_url) + "staffClassMarkUpdate.php", params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
//                Called with the server's reply to the update;
                try {
                    boolean success = json.getBoolean("success");
                    String msg = json.getString("message");
                    loading.setVisibility(View.GONE);
                    if (success) {
                        MyFunctions.toastShort(getActivity(), msg);
                    } else {
                        MyFunctions.croutonAlert(getActivity(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(getActivity(), "Bad Response");
                }
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server");
                loading.setVisibility(View.GONE);
            }
        });
        // Not cached, so every save is sent to the server.
        obj.setShouldCache(false);
        AppController.getInstance().getRequestQueue().add(obj);
    }
}
