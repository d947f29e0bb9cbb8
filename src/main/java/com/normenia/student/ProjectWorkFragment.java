/*
 * Lists a student's projects grouped by subject in an expandable list, and opens the details of a
 * tapped project. After the view is created, it finds the list view, reads the student id from
 * shared preferences, and loads the list from the server when online or from the Volley cache
 * otherwise. Both sources go through buildListView, which turns each subject's "&&&"-joined fields
 * into child rows for the adapter. A child tap saves that project's id, title and date to shared
 * preferences, which ProjectDetail reads, and then stacks a ProjectDetail fragment.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.ProjectExpListAdapter;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectWorkFragment extends Fragment implements ExpandableListView.OnChildClickListener {

    /**
     * ButterKnife does not bind this field; it stays null until initialize finds it in the
     * fragment's view.
     */
    ExpandableListView elvHomeWork;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.tvHeading)
    TextView tvHeading;

    String studentId;
    ProjectExpListAdapter mAdapter;
    /**
     * Assigned in setAdapter before any adapter is created, so any row tap finds it set.
     */
    private ArrayList<ExpLvParent> parents;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Home Work");
        View view = inflater.inflate(R.layout.student_view_homework, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Has to run before setOnChildClickListener, because it assigns elvHomeWork.
        initialize();
        tvHeading.setText("Project Work");
        elvHomeWork.setOnChildClickListener(this);

        // Overwrites the id that initialize read; when nothing is saved, the default here is an
        // empty string.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "");

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadHomeWorkListFromServer();
        } else {
            loadHomeWorkListFromCache();
        }
    }

    private void loadHomeWorkListFromCache() {
        // Without a cache entry for this student, nothing is shown and no message appears.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "getProjectList.php?student_id=" + studentId) != null) {
            try {
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "getProjectList.php?student_id=" + studentId);
                if (cached == null) {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                } else {
                    buildListView(cached);
                }
            } catch (NullPointerException ne) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadHomeWorkListFromServer() {
        loading.setVisibility(View.VISIBLE);
        String query_url = getResources().getString(R.string.base_url) + "getProjectList.php?student_id=" + studentId;
        MyFunctions.sop(query_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                buildListView(json);
                loading.setVisibility(View.GONE);

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // A failed request does not fall back to cached data on this screen.
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);

            }
        });
        // Cached so that loadHomeWorkListFromCache has data for this student when the device is
        // offline later.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * A null list leaves the screen unchanged. The first list creates the adapter around it; later
     * lists replace parents and only notify the existing adapter.
     */
    private void setAdapter(ArrayList<ExpLvParent> newParents) {
        if (newParents == null) {
            return;
        }
        parents = newParents;
        if (elvHomeWork.getExpandableListAdapter() == null) {
            mAdapter = new ProjectExpListAdapter(getActivity(), parents);
            elvHomeWork.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each parameters entry becomes one group named by subject_name, and its description, date and
     * id strings are split on "&&&" into parallel child rows. A missing key shows a bad response
     * alert and leaves the list unchanged.
     */
    private void buildListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                ArrayList<ExpLvParent> list = new ArrayList<ExpLvParent>();
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    ExpLvParent parent = new ExpLvParent();
                    String name = obj.getString("subject_name");
                    // Java's split drops trailing empty parts, so "Essay&&&Model&&&" gives two
                    // children, and an empty description still gives one child with empty text.
                    String[] homeworks = obj.getString("project_description").split("&&&");
                    String[] dates = (obj.getString("submission_date")).split("&&&");
                    String[] project_ids = (obj.getString("project_id")).split("&&&");

                    parent.setsubName(name);
                    // The group's count is the number of description parts, stored as a string
                    // such as "2".
                    parent.setcountHomeWork(homeworks.length + "");
                    parent.setChildren(new ArrayList<ExpLvChild>());

                    // The date and id lists may have fewer parts than descriptions; a missing
                    // part is treated as an empty string.
                    for (int j = 0; j < homeworks.length; j++) {
                        ExpLvChild child = new ExpLvChild();
                        child.sethomeWork(homeworks[j]);
                        child.setDate(j < dates.length ? dates[j] : "");
                        child.setId(j < project_ids.length ? project_ids[j] : "");
                        parent.getChildren().add(child);
                    }
                    list.add(parent);
                }

                setAdapter(list);

            } else {
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
        } catch (NullPointerException ne) {
            ne.printStackTrace();
        }
    }

    private void initialize() {


        // getView returns the view here because onActivityCreated runs after onCreateView has
        // returned it.
        elvHomeWork = (ExpandableListView) getView().findViewById(R.id.elvHomeWork);
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "3");
    }

    /**
     * Saves the tapped project's id, title and date under the keys ProjectDetail reads, then adds
     * ProjectDetail to container_second on top of this list.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ExpLvChild obj = parents.get(groupPosition).getChildren().get(childPosition);
        MyFunctions.setSharedPrefs(getActivity(), "selectedProjectId", obj.getId());
        MyFunctions.setSharedPrefs(getActivity(), "selectedProjectTitle", obj.gethomeWork());
        MyFunctions.setSharedPrefs(getActivity(), "selectedProjectDate", obj.getDate());

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment frag = new ProjectDetail();
        // add keeps this fragment underneath the detail screen, and the back stack entry lets the
        // back key remove the detail and return to the list.
        ft.add(R.id.container_second, frag);
        ft.addToBackStack("");
        ft.commit();

        // Returning false reports the click as not consumed.
        return false;
    }
}
