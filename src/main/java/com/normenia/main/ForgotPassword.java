/*
 * Shows a change-password form as a fragment. A click on the button runs validateFields, and
 * changePassword posts the old and new password with the stored user ids only when every field
 * passes and a network is available. The server's message comes back as a toast, and the progress
 * bar stays visible from the post until the reply or the error arrives. Views are bound in
 * onCreateView, so the click listener can only be attached later, in onActivityCreated.
 */
package com.normenia.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends Fragment implements View.OnClickListener{

    @BindView(R.id.etOldPasswod) EditText etOldPasswod;
    @BindView(R.id.etNewPasswod) EditText etNewPasswod;
    @BindView(R.id.etConfirmPasswod) EditText etConfirmPasswod;
    @BindView(R.id.btChangePass)Button btChangePass;
    @BindView(R.id.loading)ProgressBar loading;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment take part in the options menu of its host activity.
        setHasOptionsMenu(true);
        // The title passed here is the password heading; it is shown as given.
        MyFunctions.setActionBarTitleSecondActivity(getActivity(),"Change Password");
        View v = inflater.inflate(R.layout.forgot_password, container, false);
        // Binding must happen here, before onActivityCreated reads btChangePass.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btChangePass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btChangePass:
                // Validation runs first, so field errors appear even offline; with no network no
                // request is sent.
                if(validateFields()){
                    if(MyFunctions.isNetworkAvailable(getActivity())){
                        changePassword();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void changePassword(){
        loading.setVisibility(View.VISIBLE);
        Map<String,String>params=new HashMap<>();
        // Both ids come from shared preferences and fall back to "0" when absent; the confirm
        // field is only checked locally and is never sent.
        params.put("user_type_id",MyFunctions.getSharedPrefs(getActivity(),"from_user_type_id","0"));
        params.put("user_detail_id", MyFunctions.getSharedPrefs(getActivity(),"from_user_id","0"));
        params.put("old_password",etOldPasswod.getText().toString());
        params.put("new_password",etNewPasswod.getText().toString());
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,getResources().getString(R.string.base_url) + "changePassword.php", params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            boolean status=response.getBoolean("success");
                            String msg=response.getString("message");
                            loading.setVisibility(View.GONE);
                            if (status) {
                                MyFunctions.toastShort(getActivity(), msg);
                            } else {
                                MyFunctions.toastShort(getActivity(), msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply without a boolean success or a string message lands here;
                            // the spinner is still hidden by the line after the try.
                            MyFunctions.toastShort(getActivity(),"Bad Response");
                        }
                        loading.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                // Network or HTTP failures show an alert rather than a toast, and the spinner is
                // hidden.
                MyFunctions.croutonAlert(getActivity(),"Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        // Caching is off, so the reply to a password change is not stored in the Volley cache.
        jsonObjReq.setShouldCache(false);
        // Adding request to request queue
        AppController.getInstance().getRequestQueue().add(jsonObjReq);
    }

    /**
     * Checks the fields in this order: old, new, confirm, then whether confirm equals new. It
     * stops at the first failure and sets an error on that field, and it clears the error on each
     * field that passed. For old "a", new "b" and confirm "c", the first three checks pass and
     * confirm gets "Passwords Does Not Match", so false is returned.
     */
    private boolean validateFields(){
        boolean fl=false;
        if(etOldPasswod.getText().toString().equals("")){
            etOldPasswod.setError("Old password Cannot by Empty");
        }
        else{
            etOldPasswod.setError(null);
            if(etNewPasswod.getText().toString().equals("")){
                etNewPasswod.setError("New password Cannot by Empty");
            }else{
                etNewPasswod.setError(null);
                if(etConfirmPasswod.getText().toString().equals("")){
                    etConfirmPasswod.setError("Confirm password Cannot by Empty");
                }
                else{
                    etConfirmPasswod.setError(null);
                    if(!etConfirmPasswod.getText().toString().equals(etNewPasswod.getText().toString())){
                        etConfirmPasswod.setError("Passwords Does Not Match");
                    }
                    else{
                        etConfirmPasswod.setError(null);
                        fl=true;
                    }
                }
            }
        }
        return fl;
    }
}
