/*
 * Runs a three-step chained lookup: once the activity exists it fetches the school's standards,
 * each standard selection fetches that standard's sections, and each section selection fetches the
 * homework for the pair and shows it grouped by subject in an expandable list. The id lists are
 * kept parallel to the spinner text lists, so a spinner's selected position indexes the matching
 * id when the next query URL is built. Each request shows the progress bar before it is queued and
 * hides it in both its success and error listeners. Replies must carry a success flag and a
 * message, and failures surface as alerts or toasts.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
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
import com.normenia.student.ExpHomeWorkAdapter;
import com.normenia.student.ExpLvChild;
import com.normenia.student.ExpLvParent;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the item listener for both spinners, telling them apart by view id.
 */
public class ManagmementHomework extends Fragment
implements Spinner.OnItemSelectedListener{


    /**
     * Built fresh on each reply: ids and descriptions share indices, so standard_id.get(i) is the
     * id behind the i-th label in spStandard, and likewise for sections.
     */
    ArrayList<String> standard_description,standard_id,section_description,section_id;

    //GUI
    @BindView(R.id.spStandard) Spinner spStandard;
    @BindView(R.id.spSection) Spinner spSection;

    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.elvHomeWork) ExpandableListView elvHomeWork;

    //List Related
    ArrayList<ExpLvParent> list;
    /**
     * Holds the adapter attached to elvHomeWork; a null value tells setAdapter to create and
     * attach a new one.
     */
    ExpHomeWorkAdapter mAdapter;
    private ArrayList<ExpLvParent> parents;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.management_list_homework,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Filling a spinner selects its first item, which calls onItemSelected and so starts the
        // next request in the chain without any user action.
        spStandard.setOnItemSelectedListener(this);
        spSection.setOnItemSelectedListener(this);


        // Without a network nothing is requested and both spinners stay empty.
        if (MyFunctions.isNetworkAvailable(getActivity()))
            loadAllStandardsFromServer();
    }

    private void loadAllStandardsFromServer() {
        loading.setVisibility(View.VISIBLE);

        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php", null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setStdDataToSpinner(response);
                        // Hiding happens after parsing, so the bar stays up until the spinner has
                        // been filled.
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

        // Adding request to request queue
        obj.setShouldCache(true);
        // The queue is shared app-wide through AppController; with caching on, a repeated URL may
        // be answered from Volley's cache.
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Rebuilds both standard lists from the reply's parameters array and shows the descriptions in
     * spStandard. The message key is read even on success, so a reply lacking it throws
     * JSONException and shows the bad-response alert. A message equal to the text "null" counts as
     * no message.
     */
    private void setStdDataToSpinner(JSONObject response) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");

            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                spStandard.setAdapter(new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_spinner_item, standard_description));
            } else {
                //when Success is False & Message not Null
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
                }
            }

        } catch (JSONException e) {
            // JSON error
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);

        // The standard id is chosen by the standard spinner's current position, so standard_id
        // must match the adapter shown there.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php?standard_id=" +
                        standard_id.get(spStandard.getSelectedItemPosition()), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        setSectionDataToSpinner(response);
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

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Unlike the standard handler, this one gives the section spinner a new adapter even when
     * success is false, so a failed lookup leaves it empty and drops the sections of the
     * previously chosen standard.
     */
    private void setSectionDataToSpinner(JSONObject response) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");

            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
            } else {
                //when Success is False & Message not Null
                if (!msg.equals("null")) {
                    MyFunctions.croutonAlert(getActivity(), msg);
                } else {
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
                }
            }

            spSection.setAdapter(new ArrayAdapter<String>(getActivity(),
                    android.R.layout.simple_spinner_item, section_description));

        } catch (JSONException e) {
            // JSON error
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners; the view id decides whether to load sections or
        // homework, and any other id is ignored.
        switch (parent.getId()) {
            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                loadHomeworkList();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Needs a selection in both spinners, since both ids are read from the parallel lists at the
     * spinners' current positions.
     */
    private void loadHomeworkList() {
        loading.setVisibility(View.VISIBLE);

        String query_url=getResources().getString(R.string.base_url) + "getAllHomeworksByClass.php?standard_id="+
                standard_id.get(spStandard.getSelectedItemPosition()) + "&section_id=" +
                 section_id.get(spSection.getSelectedItemPosition());

        // Only spaces are escaped, as %20; other characters in the ids reach the URL unchanged, so
        // an id "10 A" becomes "10%20A".
        query_url=query_url.replace(" ","%20");

        MyFunctions.sop(query_url);
        CustomJsonObjRequest obj=new CustomJsonObjRequest(Request.Method.GET,
                query_url, null,
                new Response.Listener<JSONObject>() {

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
                MyFunctions.croutonAlert(getActivity(),
                        "Could't Contact the Server for Mark details");
                loading.setVisibility(View.GONE);
            }
        });

        // Adding request to request queue
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Turns each parameters entry into one subject group whose children are its homework items.
     * Descriptions and dates arrive as single strings joined by &&&, and the child count comes
     * from the description parts alone.
     */
    private void buildListView(JSONObject response) {
        try {
            ExpLvParent parent;
            ExpLvChild child;

            boolean success = response.getBoolean("success");
            String msg = response.getString("message");

            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");
                list=new ArrayList<>();
                // Clearing the adapter makes setAdapter build a new one bound to this new list
                // instead of refreshing the old one.
                mAdapter=null;

                for(int i=0;i<opParams.length();i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    parent = new ExpLvParent();

                    String name=obj.getString("subject_name");
                    // String.split drops trailing empty parts: "Read&&&Write" yields 2 items,
                    // while "Read&&&" yields only 1.
                    String[] homeWorks=obj.getString("homework_description").split("&&&");
                    String[] homeworkDates=obj.getString("homework_date").split("&&&");

                    parent.setsubName(name);
                    // The count is stored as text, for example "2" for two description parts.
                    parent.setcountHomeWork(""+homeWorks.length);
                    parent.setChildren(new ArrayList<ExpLvChild>());

                    for(int j=0;j<homeWorks.length;j++){
                        child=new ExpLvChild();
                        child.sethomeWork(homeWorks[j]);
                        // Pairs dates with homework by index; a homework without a matching date
                        // part gets an empty date.
                        child.setDate(j<homeworkDates.length ? homeworkDates[j] : "");

                        parent.getChildren().add(child);
                    }

                    list.add(parent);
                }

                setAdapter(this.list);

            } else {
                //Success is False
                mAdapter=null;
                // A failed reply still swaps in an empty list, clearing homework shown for the
                // previous class, before the message is toasted.
                this.list=new ArrayList<>();
                setAdapter(this.list);
                MyFunctions.toastShort(getActivity(), msg);
            }


        } catch (JSONException e) {
            // A malformed reply leaves the previously shown list on screen.
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null list is ignored. Otherwise parents is set to the given list; if mAdapter is null a
     * new ExpHomeWorkAdapter over it is created and attached to elvHomeWork, else the existing
     * adapter is only told its data changed.
     */
    private void setAdapter(ArrayList<ExpLvParent> newParents) {
        if(newParents!=null){
            this.parents=new ArrayList<ExpLvParent>();
            this.parents=newParents;

            if(this.mAdapter == null){
                MyFunctions.sop("New Adapter Set");
                this.mAdapter = new ExpHomeWorkAdapter(getActivity(),this.parents);
                elvHomeWork.setAdapter(this.mAdapter);
            }
            else {
                MyFunctions.sop("Adapter Refreshed");
                this.mAdapter.notifyDataSetChanged();
            }
        }
    }

}
