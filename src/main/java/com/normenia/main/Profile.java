/*
 * Shows one student profile. The id comes from preferences: the logged-in user's own id when
 * from_user_type_id is "4", otherwise selected_student_id. onActivityCreated builds the
 * getStudentProfile.php URL from that id and loads it from the server when a network is available,
 * or from Volley's cache when it is not. Both paths end in setDataToTextView, which reads success
 * and message and fills the text views and photo from the parameters array. Server requests are
 * marked cacheable, so the offline path can show the last fetched response.
 */
package com.normenia.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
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

/**
 * Shows Profile Information of  Students
 */
public class Profile extends Fragment {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.tvAdmnNo)
    TextView tvAdmnNo;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvNationality)
    TextView tvNationality;
    @BindView(R.id.tvFatherName)
    TextView tvFatherName;
    @BindView(R.id.tvFatherPhoneNo)
    TextView tvFatherPhoneNo;
    @BindView(R.id.tvFatherEmail)
    TextView tvFatherEmail;
    @BindView(R.id.tvMotherName)
    TextView tvMotherName;
    @BindView(R.id.tvMotherPhoneNo)
    TextView tvMotherPhoneNo;
    @BindView(R.id.tvMotherEmail)
    TextView tvMotherEmail;
    @BindView(R.id.tvPermanentAddress)
    TextView tvPermanentAddress;
    @BindView(R.id.tvCommunicationAddress)
    TextView tvCommunicationAddress;
    @BindView(R.id.tvNative)
    TextView tvNative;
    @BindView(R.id.tvMotherTongue)
    TextView tvMotherTongue;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivPhoto)
    CircularNetworkImageView ivPhoto;
    /**
     * Set in onActivityCreated before any load starts, and passed to setImageUrl for the photo.
     */
    ImageLoader imageLoader;
    /**
     * Sent as student_id; it is "0" when the preference is absent.
     */
    String studentId;
    /**
     * Shared by loadFromServer, which prefixes base_url, and loadFromCache, which looks up the
     * cache with this unprefixed string.
     */
    String relative_url;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.profile, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gets the ImageLoader from Application class instance
        imageLoader = AppController.getInstance().getImageLoader();
        // Sets the default image of the photo view
        ivPhoto.setDefaultImageResId(R.drawable.ic_student_outline);

        // User type 4 views its own profile
        boolean isStudent = MyFunctions.getSharedPrefs(getActivity(), "from_user_type_id", "2").equals("4");

        if (isStudent) {
            studentId = MyFunctions.getSharedPrefs(getActivity(), "from_user_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "name", "Student"));
        } else {
            studentId = MyFunctions.getSharedPrefs(getActivity(), "selected_student_id", "0");
            tvName.setText(MyFunctions.getSharedPrefs(getActivity(), "selected_student_name", "Student"));
        }


        // For example studentId "15" gives getStudentProfile.php?student_id=15.
        relative_url = "getStudentProfile.php?student_id=" + studentId;
        if (MyFunctions.isNetworkAvailable(getActivity())) {
            loadFromServer();
        } else {
            loadFromCache();
        }
    }

    /**
     * Loads whatever data available in Cache
     */
    private void loadFromCache() {
        // When the lookup returns null nothing is shown at all; the NullPointerException catch
        // only covers a null raised later in this block.
        if (MyFunctions.chechVolleyCacheByUrl(getActivity(), relative_url) != null) {
            try {
                JSONObject response = (MyFunctions.getVolleyCacheEntryByUrl(getActivity(), relative_url));
                setDataToTextView(response);
            } catch (NullPointerException e) {
                MyFunctions.toastShort(getActivity(), "No Data in Cache");
            }
        }
    }

    /**
     * Updates Views with Data
     *
     * @param response JSONObject Containing Children Information
     */
    private void setDataToTextView(JSONObject response) {
        try {
            boolean success = response.getBoolean("success");
            String msg = response.getString("message");
            // Each value starts empty, so a successful response with an empty parameters array
            // still fills the views with bare labels.
            String admission_number = "", father_name = "", father_mobile_phone = "", mother_name = "", mother_mobile_phone = "", communication_address = "", section_description = "", standard_description = "", image_path = "";

            if (success) {
                JSONArray opParams = response.getJSONArray("parameters");

                // Each element overwrites the same locals, so only the last element's values are
                // shown.
                for (int i = 0; i < opParams.length(); i++) {
                    JSONObject obj = opParams.getJSONObject(i);
                    admission_number = obj.getString("roll_number");
                    father_name = obj.getString("father_name");
                    father_mobile_phone = obj.getString("father_mobile_phone");
                    mother_name = obj.getString("mother_name");
                    mother_mobile_phone = obj.getString("mother_mobile_number");
                    communication_address = obj.getString("communication_address");
                    standard_description = obj.getString("standard_description");
                    section_description = obj.getString("section_description");
                    image_path = obj.getString("image_path");
                }
                // Spaces in image_path are replaced before it is appended to image_base_url; for
                // example "photos/a b.jpg" becomes "photos/a%20b.jpg".
                ivPhoto.setImageUrl(getActivity().getResources().getString(R.string.image_base_url) + image_path.replace(" ", "%20"), imageLoader);
                // Html.fromHtml renders the b tags, so each label is bold and its value plain; the
                // address label adds a br so the address starts on its own line.
                tvAdmnNo.setText(Html.fromHtml("<b>Roll No:</b> " + admission_number));
                tvFatherName.setText(Html.fromHtml("<b>Father Name:</b> " + father_name));
                tvFatherPhoneNo.setText(Html.fromHtml("<b>Father Ph No:</b> " + father_mobile_phone));
                tvCommunicationAddress.setText(Html.fromHtml("<b>Communication Address:</b> <br/>" + communication_address));
                tvClass.setText(Html.fromHtml("<b>Class: </b>" + standard_description));
                tvSection.setText(Html.fromHtml("<b>Section: </b>" + section_description));
                tvMotherName.setText(Html.fromHtml("<b>Mother Name:</b> " + mother_name));
                tvMotherPhoneNo.setText(Html.fromHtml("<b>Mother Ph No:</b> " + mother_mobile_phone));
            } else {
                // A failed lookup shows the server's message and leaves the views unchanged.
                MyFunctions.croutonAlert(getActivity(), msg);
            }
        } catch (JSONException e) {
            MyFunctions.croutonAlert(getActivity(), "Bad Response From Server");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets Profile Information of Children from Server
     */
    private void loadFromServer() {
        // Shown here and hidden again by both the success and the error listener.
        loading.setVisibility(View.VISIBLE);
        MyFunctions.sop(getResources().getString(R.string.base_url) + relative_url);
        CustomJsonObjRequest req = new CustomJsonObjRequest(Request.Method.GET,
                getResources().getString(R.string.base_url) + relative_url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        MyFunctions.sop(response.toString());
                        // Hidden before parsing, so a bad response does not leave the progress bar
                        // visible.
                        loading.setVisibility(View.GONE);
                        setDataToTextView(response);

                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.d("volley", "Error: " + error.getMessage());
                        MyFunctions.croutonAlert(getActivity(), "Could't Contact the Sever");
                        loading.setVisibility(View.GONE);
                    }
                }
        );
        // Caching is on so the response is kept in Volley's cache, where loadFromCache can find it
        // when the network is unavailable.
        req.setShouldCache(true);
        // Uses the shared queue held by AppController rather than one owned by this fragment.
        AppController.getInstance().addToRequestQueue(req);
    }
}
