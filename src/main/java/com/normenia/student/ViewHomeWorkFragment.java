/*
 * Lists a student's homework grouped by subject in an expandable list. Once the view exists it
 * finds the list and reads the student id. It then fetches the homework JSON, or reads a cached
 * entry for the same query when offline. buildListView turns each subject entry into a parent
 * whose children come from splitting the description and date strings on "&&&". setAdapter then
 * installs or refreshes the list adapter.
 */
package com.normenia.student;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewHomeWorkFragment extends Fragment {

    /**
     * Not bound by ButterKnife; initialize finds it, so it is null until onActivityCreated runs.
     */
    ExpandableListView elvHomeWork;
    ExpHomeWorkAdapter mAdapter;
    private ArrayList<ExpLvParent> parents;
    @BindView(R.id.loading)
    ProgressBar loading;
    String studentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Home Work");
        View rootView = inflater.inflate(R.layout.student_view_homework, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first: both load paths read studentId, and buildListView needs elvHomeWork.
        initialize();
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadHomeWorkListFromServer();
        else
            loadHomeWorkListFromCache();

    }

    private void loadHomeWorkListFromCache() {
        // Builds the same script, student id and apiKey query as the server request in order to
        // find the cached entry.
        if ((MyFunctions.chechVolleyCacheByUrl(getActivity(), "HomeWork.php?student_id=" + studentId + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")) != null)) {
            try {
                buildListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), "HomeWork.php?student_id=" + studentId + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "")));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadHomeWorkListFromServer() {

        loading.setVisibility(View.VISIBLE);
        String query_url = getResources().getString(R.string.base_url) + "HomeWork.php?student_id=" + studentId + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(), "apiKey", "");
        // Spaces are encoded as %20 so that values containing spaces still form a valid URL.
        query_url = query_url.replace(" ", "%20");
        // Log the URL without the API key
        MyFunctions.sop(query_url.substring(0, query_url.indexOf("&apiKey=")));
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, query_url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                MyFunctions.sop(response.toString());
                buildListView(response);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // hide the progress dialog
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * A null list is ignored. The first call creates the adapter over the given list; later calls
     * keep the existing adapter and only notify it.
     */
    private void setAdapter(ArrayList<ExpLvParent> parents) {
        if (parents != null) {
            this.parents = parents;
            if (elvHomeWork.getExpandableListAdapter() == null) {
                mAdapter = new ExpHomeWorkAdapter(getActivity(), this.parents);
                elvHomeWork.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void buildListView(JSONObject result) {
        try {
            boolean success = result.getBoolean("success");
            String message = result.getString("message");
            if (success) {
                JSONArray parameters = result.getJSONArray("parameters");
                ArrayList<ExpLvParent> shulParent = new ArrayList<>();
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.getJSONObject(i);
                    ExpLvParent parent = new ExpLvParent();

                    //Set the Parent Name
                    String subName = obj.getString("subject_name");
                    // Several homework items for one subject arrive as one string joined by "&&&".
                    // For example, "Read ch.1&&&Solve ex.2" gives two children and a count of "2".
                    String[] parse = obj.getString("homework_description").split("&&&");
                    String[] date = obj.getString("homework_date").split("&&&");
                    parent.setsubName(subName);
                    parent.setcountHomeWork("" + parse.length);
                    //Creating Children for Above Parent
                    parent.setChildren(new ArrayList<ExpLvChild>());
                    for (int j = 0; j < parse.length; j++) {
                        ExpLvChild child = new ExpLvChild();
                        child.sethomeWork(parse[j]);
                        // Pairs each description with the date at the same index; a description
                        // without a matching date part gets an empty date.
                        child.setDate(j < date.length ? date[j] : "");
                        parent.getChildren().add(child);
                    }
                    //Adding both Parent And Children to the list
                    shulParent.add(parent);
                }
                setAdapter(shulParent);
            } else {
                // The server message is shown exactly as received here, with no special case for
                // "null".
                MyFunctions.croutonAlert(getActivity(), message);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initialize() {
        elvHomeWork = (ExpandableListView) getView().findViewById(R.id.elvHomeWork);
        // Defaults to "3" when no id is stored.
        studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "3");
    }
}
