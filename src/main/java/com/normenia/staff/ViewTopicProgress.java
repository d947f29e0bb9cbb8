/*
 * Lets a staff member narrow down from standard to section to subject and then lists that
 * subject's topics, each with a formatted start date and a status. Each level is fetched with a
 * GET request through the shared Volley queue. The response fills a pair of parallel lists, one of
 * ids and one of labels, and the labels become the next spinner's adapter. A new adapter normally
 * makes the spinner report its first item as selected, so onItemSelected starts the next request,
 * and one standards load becomes a chain of four calls. Each request reads the id at the current
 * spinner position, so ids and labels must stay in the same order.
 */
package com.normenia.staff;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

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

public class ViewTopicProgress extends Fragment implements AdapterView.OnItemSelectedListener{

    /**
     * Parallel lists: index i of each id list belongs to label i in its spinner, and the topic
     * lists line up the same way. Each response replaces the lists with new ones rather than
     * appending.
     */
    ArrayList<String> standard_description, standard_id, section_description, section_id, subject_names, subject_id, topic_names, topic_dates, topic_status;
    /**
     * Set once in onActivityCreated and placed in every request URL.
     */
    String staffId;
    TopicProgressAdapter myAdapter;

    @BindView(R.id.lvTopicsList)
    ListView lvTopicsList;
    @BindView(R.id.spStandard)
    Spinner spStandard;
    @BindView(R.id.spSection)
    Spinner spSection;
    @BindView(R.id.spSubject)
    Spinner spSubject;
    @BindView(R.id.loading)
    ProgressBar loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        MyFunctions.setActionBarTitleSecondActivity(getActivity(), "Topics");
        View view = inflater.inflate(R.layout.staff_view_topic_progress, container, false);
        // Fills the @BindView fields; onActivityCreated uses the spinners and the loading bar, so
        // binding has to happen here first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        super.onActivityCreated(savedInstanceState);
        // When no from_user_id preference is stored, the default "17" is used as the staff id.
        staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "17");
        // Listeners are attached before any adapter is set, so the first standards adapter already
        // drives the section request.
        spSection.setOnItemSelectedListener(this);
        spStandard.setOnItemSelectedListener(this);
        spSubject.setOnItemSelectedListener(this);
        // Online, the standards come from the server, and that response is cached; offline, the
        // cached copy of the same standards request is read instead.
        if(MyFunctions.isNetworkAvailable(getActivity())) {
            loadStandardsFromServer();
        }else{
            loadStandardsFromCache();
        }
    }
    /**
     * Only the standards step has an offline path; the section, subject and topic steps that
     * follow always go through the request queue.
     */
    private void loadStandardsFromCache(){
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), "StaffGetHandlingStandards.php?staff_id=" + staffId) != null) {
            try {
                setStdDataToSpinner(MyFunctions.getVolleyCacheEntryByUrl(getActivity(),getResources().getString(R.string.base_url) + "StaffGetHandlingStandards.php?staff_id=" + staffId));
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(),"No Data to Load");
            }
        }
    }
    private void loadStandardsFromServer(){
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+"StaffGetHandlingStandards.php?staff_id="+staffId, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setStdDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is what gives loadStandardsFromCache something to read on a later offline start.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects {success, message, parameters[]}, with each parameter holding standard_id and
     * standard_description. A missing key throws JSONException and shows the bad-response alert,
     * leaving the lists with only the entries read so far.
     */
    private void setStdDataToSpinner(JSONObject json) {
        standard_description = new ArrayList<String>();
        standard_id = new ArrayList<String>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                spStandard.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,standard_description));
            } else if(!msg.equals("null")) {
                MyFunctions.croutonAlert(getActivity(),msg);
            }
            else{
                MyFunctions.croutonAlert(getActivity(),"No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }
    /**
     * Uses the section id at the section spinner's current position. If that spinner has no
     * selection, its position is -1, and section_id.get(-1) throws IndexOutOfBoundsException
     * before any request is queued.
     */
    private void getSubjectDetailsFromServer() {
        // The bar is shown before the list lookup that may throw, which is why the section case in
        // onItemSelected hides it again.
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+"StaffGetHandlingSubjects.php?staff_id="+staffId+"&section_id="+section_id.get(spSection.getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSubjectDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }
    /**
     * Uses the progress indicator that MyFunctions provides rather than the loading bar, so every
     * path out of this method must call OffProgressBar.
     */
    private void populateTopicDetails(){
        MyFunctions.OnProgressBar(getActivity());
        // The logged URL leaves out the apiKey parameter that the real request adds.
        MyFunctions.sop(getResources().getString(R.string.base_url)+"StaffGetTopicDetails.php?section_id=" + section_id.get(spSection.getSelectedItemPosition()) + "&staff_id=" + staffId + "&subject_id=" + subject_id.get(spSubject.getSelectedItemPosition()));
        // Reads both the section and the subject id from the current spinner positions. If no
        // apiKey preference is stored, the parameter is sent empty.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,getResources().getString(R.string.base_url)+"StaffGetTopicDetails.php?section_id=" + section_id.get(spSection.getSelectedItemPosition()) + "&staff_id=" + staffId + "&subject_id=" + subject_id.get(spSubject.getSelectedItemPosition()) + "&apiKey=" + MyFunctions.getSharedPrefs(getActivity(),"apiKey", ""), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setDataToTopicListView(json);
                MyFunctions.OffProgressBar(getActivity());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                MyFunctions.OffProgressBar(getActivity());
            }
        });
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    private void setDataToTopicListView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            // The topic lists are recreated before success is checked, so a failed response also
            // leaves them empty.
            topic_names = new ArrayList<>();
            topic_dates = new ArrayList<>();
            topic_status = new ArrayList<>();
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    topic_names.add(obj.getString("topic_description"));
                    // Start dates are stored already formatted, so the adapter receives display
                    // text rather than raw server values.
                    topic_dates.add(MyFunctions.dateFormatter(obj.getString("start_date")));
                    topic_status.add(obj.getString("topic_status"));
                }
                // An empty result clears the list, so topics from the last subject are not shown.
                if(topic_names.size()>0){
                    myAdapter = new TopicProgressAdapter(getActivity(),topic_names,topic_dates, topic_status);
                    lvTopicsList.setAdapter(myAdapter);
                }else{
                    lvTopicsList.setAdapter(null);
                }
            } else if(!msg.equals("null")) {
                MyFunctions.croutonAlert(getActivity(),msg);
            }
            else{
                MyFunctions.croutonAlert(getActivity(),"No Topic Progress Details found");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the spinner's view id. A standard selection loads sections, a section
     * selection loads subjects, and a subject selection loads topics, so changing a higher spinner
     * refreshes everything below it.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch(parent.getId()){
            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                try{
                getSubjectDetailsFromServer();
                }catch (IndexOutOfBoundsException e){
                    loading.setVisibility(View.GONE);
                    MyFunctions.toastShort(getActivity(), "Bad response");
                }
                break;
            case R.id.spSubject:
                try{
                populateTopicDetails();
                }catch (Exception e){
                    MyFunctions.OffProgressBar(getActivity());
                    MyFunctions.toastShort(getActivity(), "Bad response");
                }
                break;

        }
    }

    /**
     * Nothing is cleared when a spinner loses its selection, so the spinners below it and the
     * topic list keep their last data.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    /**
     * Uses the standard id at the standard spinner's current position. Its response sets a new
     * section adapter, and that triggers the subject request.
     */
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "StaffGetHandlingSectionByStd.php?staff_id="+staffId+"&standard_id=" + standard_id.get(spStandard
                .getSelectedItemPosition()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                setSectionDataToSpinner(json);
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        obj.setShouldCache(true);
        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }
    /**
     * Same response shape as the standards parser, with section_id and section_description.
     * Setting the adapter leads to a section selection and so to getSubjectDetailsFromServer.
     */
    private void setSectionDataToSpinner(JSONObject json) {
        section_description = new ArrayList<String>();
        section_id = new ArrayList<String>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
                spSection.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,section_description));
            } else if(!msg.equals("null")) {
                MyFunctions.croutonAlert(getActivity(),msg);
            }
            else{
                MyFunctions.croutonAlert(getActivity(),"No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }
    /**
     * Reads subject_id and subject_name. Setting the subject adapter leads to a subject selection,
     * which calls populateTopicDetails to fill the topic list.
     */
    private void setSubjectDataToSpinner(JSONObject json) {
        subject_names = new ArrayList<String>();
        subject_id = new ArrayList<String>();
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if (success) {
                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    subject_id.add(obj.getString("subject_id"));
                    subject_names.add(obj.getString("subject_name"));
                }
                spSubject.setAdapter(new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,subject_names));
            } else if(!msg.equals("null")) {
                MyFunctions.croutonAlert(getActivity(),msg);
            }
            else{
                MyFunctions.croutonAlert(getActivity(),"No data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(),"Bad Response From Server");
            e.printStackTrace();
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }
}
