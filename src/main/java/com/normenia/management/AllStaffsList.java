/*
 * Shows all staff in a searchable list and opens a profile for the one tapped. onActivityCreated
 * sets the relative endpoint and then either fetches it with Volley or, when offline, rebuilds the
 * list from the Volley cache; both routes end in setDataToListView, which fills staffs and sets a
 * fresh adapter. Typing in the search box rebuilds temp_staffs from staffs and shows that list
 * instead, and isSearchEnabled tells onItemClick which list the tapped position indexes. The
 * chosen staff member's name, id and image path are saved to shared preferences before a
 * StaffProfile fragment is pushed.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.adapter.StaffListAdapter;
import com.normenia.data.StaffData;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.normenia.global.MyFunctions.croutonAlert;
import static com.normenia.global.MyFunctions.setSharedPrefs;
import static com.normenia.global.MyFunctions.sop;
import static com.normenia.global.MyFunctions.toastShort;

public class AllStaffsList extends Fragment implements AdapterView.OnItemClickListener, TextWatcher{

    @BindView(R.id.lvStaffs) ListView lvStaffs;
    @BindView(R.id.tvEmpty) TextView tvEmpty;
    @BindView(R.id.loading) ProgressBar loading;
    @BindView(R.id.etSearch) EditText etSearch;
    /**
     * Set in onActivityCreated before either load runs, and used both for the request url and for
     * the cache lookup.
     */
    String relative_url;
    ArrayList<StaffData> staffs;
    StaffListAdapter adapter;
    /**
     * The filtered subset on screen while a search is active; staffs always holds the full list
     * from the last successful load.
     */
    ArrayList<StaffData> temp_staffs;
    boolean isSearchEnabled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.staffs_list,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        relative_url = "listAllTeachers.php";
        lvStaffs.setOnItemClickListener(this);
        etSearch.addTextChangedListener(this);

        if(MyFunctions.isNetworkAvailable(getActivity())){
            loadFromServer();
        }else {
            loadFromCache();
        }
    }

    private void loadFromCache(){
        // Builds the list only when the cache check returns something, and turns any
        // NullPointerException on the way into a "No Data to Load" toast.
        if(MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                setDataToListView(MyFunctions.getVolleyCacheEntryByUrl(getActivity(), getResources().getString(R.string.base_url) + relative_url));
            }catch(NullPointerException e){
                toastShort(getActivity(), "No Data to Load");
            }
        }
    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.base_url) + relative_url;
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject json) {
                        sop(json.toString());
                        setDataToListView(json);
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Cached so the list can be shown later without a network
        obj.setShouldCache(true);

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(obj);
    }

    /**
     * Expects success and message, and on success a parameters array whose items each carry
     * staff_id, first_name and image_path; a missing key throws JSONException and shows the
     * bad-response alert. isSearchEnabled is reset because the new adapter shows the full list, so
     * positions index staffs again.
     */
    private void setDataToListView(JSONObject json){
        try{
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");
            if(success){
                JSONArray opParams = json.getJSONArray("parameters");
                staffs = new ArrayList<>();
                for(int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    StaffData data = new StaffData();
                    data.setStaff_id(obj.getString("staff_id"));
                    data.setFirst_name(obj.getString("first_name"));
                    data.setImage_path(obj.getString("image_path"));
                    staffs.add(data);
                }
                adapter = new StaffListAdapter(getActivity(), staffs);
                lvStaffs.setAdapter(adapter);
                isSearchEnabled = false;
            }else
            if(!msg.equals("null")) {
                croutonAlert(getActivity(), msg);
            }else{
                croutonAlert(getActivity(), "No Standard data from server");
            }
        }catch(JSONException e){
            croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        }catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position belongs to whichever list the adapter shows; while searching it is the
        // filtered list, so indexing staffs would pick a different person.
        if(isSearchEnabled){
            setSharedPrefs(getActivity(),"selected_staff_name",temp_staffs.get(position).getFirst_name());
            setSharedPrefs(getActivity(),"selected_staff_id",temp_staffs.get(position).getStaff_id());
            setSharedPrefs(getActivity(),"selected_staff_image",temp_staffs.get(position).getImage_path());
        }else {
            setSharedPrefs(getActivity(), "selected_staff_name", staffs.get(position).getFirst_name());
            setSharedPrefs(getActivity(), "selected_staff_id", staffs.get(position).getStaff_id());
            setSharedPrefs(getActivity(), "selected_staff_image", staffs.get(position).getImage_path());
        }

        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment frag = new StaffProfile();
        // add rather than replace keeps this list underneath the profile, and the back stack entry
        // lets Back remove the profile again.
        ft.add(R.id.container_second,frag);
        ft.addToBackStack("");
        ft.commit();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // An empty box turns search off. Every name then contains the empty query, so temp_staffs
        // becomes a full copy of staffs and the whole list is shown again.
        int textlength = cs.length();
        if(textlength == 0)
            isSearchEnabled = false;
        else
            isSearchEnabled = true;
        temp_staffs = new ArrayList<StaffData>();
        if(staffs != null){
            for (StaffData staff : staffs) {
                // Matching is a case-insensitive substring test on the first name using the
                // trimmed query, so "AN" matches a name containing "an" anywhere.
                if (textlength <= staff.getFirst_name().length()) {
                    if (staff.getFirst_name().toLowerCase(Locale.ENGLISH).contains(cs.toString().toLowerCase(Locale.ENGLISH).trim())) {
                        temp_staffs.add(staff);
                    }
                }
            }
        }

        // A new adapter is set on every keystroke; if staffs has not loaded yet, the list shown is
        // empty.
        adapter = new StaffListAdapter(getActivity(), temp_staffs);
        lvStaffs.setAdapter(adapter);
    }

    @Override
    public void afterTextChanged(Editable s) {    }
}
