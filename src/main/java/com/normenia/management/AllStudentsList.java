/*
 * Drives a three-level pick: standards load when the fragment starts, choosing a standard fetches
 * its sections, and choosing a section fetches its students. Tapping a student saves that
 * student's name and id to shared preferences and opens Profile over the list. Each fetch is a
 * cached GET on the app's shared request queue and shows the progress bar until its response or
 * error arrives. Each reply is parsed from success, message and a parameters array into pairs of
 * parallel lists held in fields. Later requests and the item click read ids from those lists by
 * the selected position, so each list must stay aligned with the adapter built from it.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.normenia.main.Profile;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllStudentsList extends Fragment implements AdapterView.OnItemSelectedListener,View.OnClickListener,AdapterView.OnItemClickListener{
    /**
     * These are filled by ButterKnife in onCreateView and stay null until then.
     */
    @BindView(R.id.spStandard)Spinner spStandard;
    @BindView(R.id.spSection)Spinner spSection;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.lvStudents)ListView lvStudents;
    /**
     * Each description list runs parallel to an id list: entry i of one labels entry i of the
     * other. Every response replaces both lists.
     */
    ArrayList<String> standard_description,section_description;
    ArrayList<String> standard_id,section_id,student_id,student_name;


    public AllStudentsList() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.students_list, container, false);
        // Must run before onActivityCreated, which uses the bound views straight away.
        ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All three widgets report to this fragment. onItemSelected tells the two spinners apart
        // by view id.
        spStandard.setOnItemSelectedListener(this);
        spSection.setOnItemSelectedListener(this);
        lvStudents.setOnItemClickListener(this);
        // With no network nothing is requested. The spinners stay empty and the chain of loads
        // never starts.
        if(MyFunctions.isNetworkAvailable(getActivity()))
            loadAllStandardsFromServer();
    }


   /* LOAD ALL THE STANDARD BELONGING TO A SCHOOL*/
    private void loadAllStandardsFromServer() {
        // Visible from here until one of the two callbacks hides it.
        loading.setVisibility(View.VISIBLE);
        // Volley delivers both callbacks on the main thread, so they can update views directly.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getAllStandardsInSchool.php",null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyFunctions.sop(jsonObject.toString());
                setStdDataToSpinner(jsonObject);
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
        // Allows Volley to answer a repeat request for the same URL from its cache.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Both lists are created fresh here, so standards from an earlier reply are never mixed in.
     */
    private void setStdDataToSpinner(JSONObject jsonObject) {
        standard_description = new ArrayList<>();
        standard_id = new ArrayList<>();
        try {
            // A missing key throws JSONException, which lands in the catch block with the
            // bad-response alert.
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            if (success)
            {
                JSONArray opParams = jsonObject.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    standard_id.add(obj.getString("standard_id"));
                    standard_description.add(obj.getString("standard_description"));
                }
                // Only a successful reply installs an adapter. A non-empty adapter makes the
                // spinner report its first item as selected, which in turn loads that standard's
                // sections.
                spStandard.setAdapter(new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,standard_description));
            }
            else
            {
                // A JSON null message reads back as the text "null", so that case gets a fixed
                // alert instead.
                if(!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /*LOAD ALL THE SECTIONS FOR THE SELECTED STANDARD*/
    private void loadSectionDetailsFromServer() {
        loading.setVisibility(View.VISIBLE);
        // The id comes from the parallel list at the spinner's position. For example, with the
        // third standard shown, position 2 sends standard_id.get(2).
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "getAllSectionByStandardId.php"+"?standard_id="+standard_id.get(spStandard.getSelectedItemPosition()),null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyFunctions.sop(jsonObject.toString());
                setSectionDataToSpinner(jsonObject);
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

    /**
     * Unlike the standards list, the adapter here is set on failure too, which shows an empty
     * section spinner.
     */
    private void setSectionDataToSpinner(JSONObject jsonObject) {
        section_description = new ArrayList<>();
        section_id = new ArrayList<>();
        try {
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            if (success)
            {
                JSONArray opParams = jsonObject.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    section_id.add(obj.getString("section_id"));
                    section_description.add(obj.getString("section_description"));
                }
            }
            else
            {
                if(!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No data from server");
            }
            spSection.setAdapter(new ArrayAdapter(getActivity(),android.R.layout.simple_spinner_item,section_description));
            // With no sections nothing is selected, so loadStudentsList never runs. The student
            // lists and the list view are emptied here so the previous section's students are not
            // left on screen.
            if(section_description.isEmpty()){
                student_id = new ArrayList<>();
                student_name = new ArrayList<>();
                lvStudents.setAdapter(new ArrayAdapter(getActivity(),android.R.layout.simple_list_item_1,student_name));
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // This one listener serves both spinners. A standard change reloads sections, and a
        // section change reloads students.
        switch (parent.getId()){
            case R.id.spStandard:
                loadSectionDetailsFromServer();
                break;
            case R.id.spSection:
                loadStudentsList();
                break;
        }

    }

    private void loadStudentsList() {
        loading.setVisibility(View.VISIBLE);
        // Looks up the section id at the section spinner's selected position, the same way
        // standards are looked up.
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + "listStudents.php"+"?section_id="+section_id.get(spSection.getSelectedItemPosition()),null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyFunctions.sop(jsonObject.toString());
                setStudentsToListview(jsonObject);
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

    /**
     * Fresh lists mean a failed reply ends with an empty student list, because the adapter is set
     * after both branches.
     */
    private void setStudentsToListview(JSONObject jsonObject) {
        student_id = new ArrayList<>();
        student_name = new ArrayList<>();
        try {
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("message");
            if (success)
            {
                JSONArray opParams = jsonObject.getJSONArray("parameters");
                for(int i=0;i<opParams.length();i++){
                    JSONObject obj = opParams.getJSONObject(i);
                    student_id.add(obj.getString("student_id"));
                    // Only first_name is shown. Each row position matches the student_id at the
                    // same index.
                    student_name.add(obj.getString("first_name"));
                }
            }
            else
            {
                if(!msg.equals("null"))
                    MyFunctions.croutonAlert(getActivity(), msg);
                else
                    MyFunctions.croutonAlert(getActivity(), "No Standard data from server");
            }
            lvStudents.setAdapter(new ArrayAdapter(getActivity(),android.R.layout.simple_list_item_1,student_name));
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.loading:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists were filled in one loop, so the same position picks the name and id of the
        // same student.
        MyFunctions.setSharedPrefs(getActivity(),"selected_student_name",student_name.get(position));
        MyFunctions.setSharedPrefs(getActivity(),"selected_student_id",student_id.get(position));
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Profile is added on top of this fragment rather than replacing it. The back-stack entry
        // lets Back remove it and show the list again.
        Fragment frag = new Profile();
        ft.add(R.id.container_second,frag);
        ft.addToBackStack("");
        ft.commit();
    }
}
