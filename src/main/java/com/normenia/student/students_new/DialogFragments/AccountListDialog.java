/*
 * Lists the accounts tied to a verified phone number and, once one is picked, sends a login log,
 * saves that account and opens the dashboard. onCreateView reads two arguments, "list" (a JSON
 * array of accounts) and "response" (the sign-in reply), parses the list into
 * AccountListModalClass items and hands them to OtpAccountListAdapter. The static instance holds
 * the dialog whose view was created last, so getInstance can reach it from outside. AddLog needs
 * onCreateView to have run first, since it uses the loading view and both stored argument strings.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.ValidOtpResponse;
import com.normenia.common.AccountListManager;
import com.normenia.common.AccountListModalClass;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountListDialog extends DialogFragment implements AccountListManager {

    RecyclerView rv_accounts;
    /**
     * responses keeps the raw sign-in reply and Accountlist the raw JSON array of accounts;
     * AddLog's callback parses both again to build the saved detail.
     */
    String responses,Accountlist;
    String auth_token = "",loginId,PhoneNumber = "",LoginTypeId,
            loginType, apiKey,name,is_sub_admin,image,smartClassUserId,userDetailsId,userTypeId,standard,section;
    ProgressBar loading;
    List<AccountListModalClass> listAccountModalClasses = new ArrayList<>();

    /**
     * Null before any view is created and after that dialog's view is destroyed.
     */
    private static AccountListDialog instance = null;

    public AccountListDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null)
        {
            // Done in onStart, after super.onStart has shown the dialog, so its window exists; the
            // width fills the screen and the height fits the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.otp_account_list, container, false);

        // An outside touch does not close the dialog, so the user has to pick an account or go
        // back.
        getDialog().setCanceledOnTouchOutside(false);

        instance = this;

        rv_accounts = (RecyclerView) view.findViewById(R.id.rv_accounts);
        loading = (ProgressBar) view.findViewById(R.id.loading);

        Bundle bundle = getArguments();
        Accountlist = bundle.getString("list");
        responses = bundle.getString("response");


        try {
            JSONArray array = new JSONArray(Accountlist);

            Log.d("onCreateView",array.toString());



            for (int i = 0; i < array.length(); i++) {

                JSONObject object = array.getJSONObject(i);

                AccountListModalClass nlcs = new AccountListModalClass();


                // A missing required key makes getString throw JSONException, which jumps to the
                // catch below, so no adapter is set; the optString fields further down fall back
                // to an empty string instead.
                nlcs.setApiKey(object.getString("apiKey"));
                nlcs.setImagePath(object.getString("imagePath"));

                // An account without is_sub_admin is stored as "0".
                if (object.has("is_sub_admin")) {
                    nlcs.setIs_sub_admin(object.getString("is_sub_admin"));
                } else {
                    nlcs.setIs_sub_admin("0");
                }
                nlcs.setLoginId(object.getString("loginId"));
                nlcs.setName(object.getString("name"));
                nlcs.setSmartClassUserId(object.getString("smartClassUserId"));
                nlcs.setUserDetailsId(object.getString("userDetailsId"));
                nlcs.setUserTypeId(object.getString("userTypeId"));
                nlcs.setGender(object.optString("gender"));
                nlcs.setIs_qr_code_activated(object.optString("is_qr_code_activated"));
                nlcs.setSection(object.optString("section"));
                nlcs.setStandard(object.optString("standard"));
                nlcs.setIs_smart_class_activated(object.optString("is_smart_class_activated"));
                nlcs.setFather_name(object.optString("father_name"));



                listAccountModalClasses.add(nlcs);
            }

            OtpAccountListAdapter adapter = new OtpAccountListAdapter(listAccountModalClasses,getActivity());
            rv_accounts.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_accounts.setAdapter(adapter);



        } catch (JSONException e) {
            e.printStackTrace();
        }





        return view;
    }


    public static AccountListDialog getInstance() {
        return instance;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only if it still points here, so a newer dialog that set it
        // in the meantime keeps it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Response<ValidOtpResponse> response) {
    }

    public void AccountRsponse(){
    }

    @Override
    public void onFailure(Throwable t) {
    }

    /**
     * Takes the picked account's login type id, type and loginId, shows progress and sends the
     * log; the account is saved and the dashboard opened in both the success and the failure
     * callback.
     */
    public void AddLog(String loginTypeId, String loginType, final String loginId) {

        loading.setVisibility(View.VISIBLE);
        this.loginId = loginId;


        // The token is the md5 of a fixed prefix followed by the login type id, so each type id
        // gives its own token.
        auth_token = MyFunctions.md5("AUTH_TOKEN_SALT" + loginTypeId);

        String uniqueId = String.valueOf(MyFunctions.getUniqueID(getActivity()));

        // Sends the device's unique id together with the platform name "ANDROID".
        AddLogRequest request = new AddLogRequest(auth_token, loginType, loginTypeId, loginId, String.valueOf(MyFunctions.getUniqueID(getActivity())), "ANDROID");

        MyFunctions.getApi(getActivity()).AddUserLog(request).enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {


                loading.setVisibility(View.GONE);
                // The sign-in is kept already (isLogin), as Login keeps it with no log: the account
                // is saved and the dashboard opens whether or not the log was taken.
                try {

                    Account account = new Account();

                    // The saved detail is the sign-in reply, as the other sign-ins keep it,
                    // with the picked account alone in its parameters.
                    JSONObject detail = new JSONObject(responses);
                    // Keeps only the entries whose loginId equals the picked one; for example, a
                    // list of three accounts with "L2" picked gives a one-element array, and
                    // duplicate ids are all kept.
                    JSONArray array = new JSONArray(Accountlist), picked = new JSONArray();
                    for (int i = 0; i < array.length(); i++) {
                        if (array.getJSONObject(i).getString("loginId").equals(loginId)) {
                            picked.put(array.getJSONObject(i));
                        }
                    }
                    // put replaces any "parameters" already in the reply with the picked entries.
                    account.detail = detail.put("parameters", picked).toString();
                    Log.d("dsfdsfds", account.detail);

                    account.save();


                    // Stores the picked loginId under "current_login" for the screens that follow.
                    MyFunctions.setSharedPrefs(getActivity(), "current_login", loginId);

                    Log.d("dsfdsfds", "" + String.valueOf(new Select().from(Account.class).execute()));
                    Intent intent = new Intent(getActivity(), NewDashboard.class);
                    startActivity(intent);
                    // Finishing the host activity stops the back button from returning to the
                    // sign-in screens.
                    getActivity().finish();

                } catch (Exception e) {
                    // Any exception while building or saving the account is only logged, and the
                    // dashboard is not opened.
                    e.printStackTrace();
                    Log.d("dsfdsfds", e.getMessage());
                }

            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {
                // A network failure runs the success path with a null response, which that path
                // never reads, so the account is still saved.
                onResponse(call, null);
            }
        });
    }
}
