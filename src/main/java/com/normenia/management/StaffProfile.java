/*
 * Shows one staff member's profile: name, photo, staff code, designation, qualification, joining
 * date, parents' names, address and phone. onActivityCreated reads shared preferences to choose
 * whose profile to show, then builds the request path from that staff id. It then loads either
 * from the server or, when offline, from the Volley cache. Both paths pass the JSON to
 * setDataToTextView, which fills the labelled text views.
 */
package com.normenia.management;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader;
import com.normenia.global.AppController;
import com.normenia.global.CircularNetworkImageView;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffProfile extends Fragment{

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStaffCode)
    TextView tvStaffCode;
    @BindView(R.id.tvDesignation)
    TextView tvDesignation;
    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.tvDoj)
    TextView tvDoj;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvCommunicationAddress)
    TextView tvCommunicationAddress;
    @BindView(R.id.tvPhoneNo)
    TextView tvPhoneNo;
    @BindView(R.id.ivPhoto)
    CircularNetworkImageView ivPhoto;
    @BindView(R.id.loading)
    ProgressBar loading;

    /**
     * Taken from "from_user_id" when the stored user type is "4", and from "selected_staff_id"
     * otherwise. It defaults to "0" when the preference is unset.
     */
    String staffId;

    ImageLoader imageLoader;

    String relative_url;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers the fragment as a contributor of options-menu items.
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.staff_profile, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);



        imageLoader = AppController.getInstance().getImageLoader();
        // Set before any URL is given, so the placeholder shows when no photo is loaded, including
        // the whole type-"4" branch.
        ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);
        if(MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","2").equals("4")){
            staffId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", "Staff"));
        }else{
            staffId = MyFunctions.getSharedPrefs(getActivity(), "selected_staff_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "selected_staff_name", "Student"));
            // Spaces in the stored image URL are replaced with %20 before the ImageLoader fetches
            // it.
            ivPhoto.setImageUrl(MyFunctions.getSharedPrefs(getActivity(), "selected_staff_image", "").replace(" ", "%20"), imageLoader);
        }



        // Built once per onActivityCreated. The cache and server loads both use this same path.
        relative_url = "viewTeachersProfile.php?staff_id="+staffId;

        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadFromServer();
        } else {
            loadFromCache();
        }


    }

    /**
     * Shows a toast when no cached entry is returned, or when the lookup throws a
     * NullPointerException.
     */
    private void loadFromCache() {
        // Retrieve Volley Cache
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject cached = MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url);
                if (cached == null) {
                    MyFunctions.toastShort(getActivity(), "No Data in Cache");
                } else {
                    setDataToTextView(cached);
                }
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    private void loadFromServer() {
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url)+relative_url);
        CustomJsonObjRequest obj = new CustomJsonObjRequest(Request.Method.GET, getResources().getString(R.string.base_url) + relative_url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject json) {
                MyFunctions.sop(json.toString());
                loading.setVisibility(View.GONE);
                setDataToTextView(json);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });

        // Lets Volley keep the response so loadFromCache can show the profile when there is no
        // network.
        obj.setShouldCache(true);
        AppController.getInstance().addToRequestQueue(obj);
    }


    /**
     * Needs a boolean "success" and a string "message". On success each element of "parameters"
     * fills the same eight text views with a label prefix, so with several elements the last one's
     * values remain.
     */
    private void setDataToTextView(JSONObject json) {
        try {
            boolean success = json.getBoolean("success");
            String msg = json.getString("message");

            if (success) {

                JSONArray opParams = json.getJSONArray("parameters");
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    tvStaffCode.setText("Staff Code: "+obj.getString("staff_code"));
                    tvDesignation.setText("Designation: "+obj.getString("designation"));
                    tvQualification.setText("Qualification: "+obj.getString("qualification"));
                    tvDoj.setText("Date of Joining: "+obj.getString("date_of_joining"));
                    tvFatherName.setText("Father Name: "+obj.getString("father_name"));
                    tvMotherName.setText("Mother Name: "+obj.getString("mother_name"));
                    tvCommunicationAddress.setText("Address: "+obj.getString("address"));
                    tvPhoneNo.setText("Phone: "+obj.getString("mobile_number"));
                }
            } else {
                // The server's message is shown as it is, without the "null" check the attendance
                // report applies.
                MyFunctions.croutonAlert(getActivity(), msg);

            }

        } catch (JSONException e) {
            // A missing or mistyped key, including any of the eight profile fields, leaves the
            // views partly filled and shows this alert.
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


}
