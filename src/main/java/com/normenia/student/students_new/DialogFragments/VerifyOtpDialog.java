/*
 * Shows a dialog that texts a one-time code to a phone number and checks the typed code with the
 * server to sign the user in. On view creation it reads the phone number and user type from its
 * arguments and sends the code at once; the resend link sends it again. The verify button posts
 * the code, and a reply listing several accounts is passed to AccountListDialog, while a single
 * account is written to shared preferences and a local Account row. AddLog then reports the
 * sign-in and opens NewDashboard whatever its outcome. The parsed account fields are shared
 * between the verify reply and AddLog, so AddLog must run only after they are filled.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.activeandroid.query.Select;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.normenia.Sqlite.Account;
import com.normenia.api.request.AddLogRequest;
import com.normenia.api.request.SendOtpRequest;
import com.normenia.api.response.AddLogResponse;
import com.normenia.api.response.SendOtpResponse;
import com.normenia.common.AccountListManager;
import com.normenia.common.CustomOtpEditText;
import com.normenia.common.NewDashboard;
import com.normenia.common.OtpReceivedInterface;
import com.normenia.common.OtpReceverClass;
import com.normenia.global.AppController;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callers must set arguments holding phone_number and user_type_id before showing the dialog,
 * because onCreateView reads both from the bundle without checking it. The connection callbacks
 * below have empty bodies.
 */
public class VerifyOtpDialog extends DialogFragment implements GoogleApiClient.ConnectionCallbacks, OtpReceivedInterface, GoogleApiClient.OnConnectionFailedListener {
    int userDetailId;
    public void setOnaccountListManager(AccountListManager listener) {
        this.accountListManager = listener;
    }
    AccountListManager accountListManager = null;
    GoogleApiClient mGoogleApiClient;
    String is_sub_admin;
    String loginId;
    String smartClassUserId;
    String section;
    String name, image;
    String apiKey;
    String userDetailsId;
    LinearLayout resendOtp_LL;
    String userTypeId;
    String LoginTypeId;
    String standard;
    /**
     * Starts empty and is recomputed before every request, from the user type id for sending and
     * verifying, and from userDetailsId for the log.
     */
    String auth_token = "";
    OtpReceverClass mSmsBroadcastReceiver;
    JSONObject jsonObj;
    ImageView cancelImg;
    /**
     * PhoneNumber and LoginTypeId come from the arguments and are reused by resend and verify,
     * while loginType is filled from the server's verify reply.
     */
    String PhoneNumber = "", loginType;
    /**
     * Request code that onActivityResult compares against to pick out the hint result.
     */
    private int RESOLVE_HINT = 2;
    Button VerifyOtp_BTN;
    CustomOtpEditText OtpEditTexts;
    ProgressBar loading;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is added as a plain view instead of shown as a
        // dialog, so the window is only resized when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Makes the dialog window span the screen width while its height follows the content.
            dialog.getWindow().setLayout(width, height);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_verify_otp, container, false);
        // Taps outside the dialog do not close it, so the cancel image is the on-screen way out.
        getDialog().setCanceledOnTouchOutside(false);
        Bundle bundle = this.getArguments();
        PhoneNumber = bundle.getString("phone_number");
        LoginTypeId = bundle.getString("user_type_id");
        loading = (ProgressBar) view.findViewById(R.id.loading);
        resendOtp_LL = (LinearLayout) view.findViewById(R.id.resendOtp_LL);
        VerifyOtp_BTN = (Button) view.findViewById(R.id.VerifyOtp_BTN);
        VerifyOtp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LOgNew();
            }
        });
        OtpEditTexts = (CustomOtpEditText) view.findViewById(R.id.OtpEditTexts);
        cancelImg = (ImageView) view.findViewById(R.id.cancelImg);
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        resendOtp_LL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendOtp(PhoneNumber, LoginTypeId);
            }
        });

        // Runs on every view creation, so a recreated view, for example after rotation, sends a
        // fresh code.
        SendOtp(PhoneNumber, LoginTypeId);
        return view;
    }

    @Override
    public void onOtpReceived(String otp) {
        // Only shows the code in a toast and does not put it into OtpEditTexts.
        Toast.makeText(getActivity(), "Otp Received " + otp, Toast.LENGTH_LONG).show();
    }

    public void SendOtp(String phoneNumber, String LoginTypeId) {

        // Visible until the reply or failure arrives.
        loading.setVisibility(View.VISIBLE);
        // Token is the md5 of a fixed prefix joined with the user type id, matching the token
        // LOgNew sends.
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + LoginTypeId);
        SendOtpRequest sendOtpRequest = new SendOtpRequest(auth_token, LoginTypeId, phoneNumber);
        Call<SendOtpResponse> call = MyFunctions.getApi(getActivity()).sendOtp(sendOtpRequest);
        call.enqueue(new Callback<SendOtpResponse>() {
            @Override
            public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                // Hidden before the activity check, so the spinner goes away even when the
                // fragment has been detached.
                loading.setVisibility(View.GONE);
                if (getActivity() == null) {
                    return;
                }
                SendOtpResponse loginResponse = response.body();
                // Retrofit gives a null body for non-success HTTP codes or unparsable replies, and
                // then nothing is shown.
                if (loginResponse != null) {
                    // Both branches show the server message, so the user sees its text whether
                    // sending worked or not.
                    if (loginResponse.isSuccess() == true) {
                        Toast.makeText(getActivity(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                // A network failure only hides the spinner and shows no message, and the user can
                // tap resend.
                loading.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onOtpTimeout() {
        Toast.makeText(getActivity(), "Time out, please resend", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Obtain the phone number from the result
        if (requestCode == RESOLVE_HINT) {
            // The credential is read only for the hint request code when the result is OK and
            // carries data.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            }
        }

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    public void startSMSListener() {
        // The returned task completes when the retriever has started listening, not when an SMS
        // arrives, so the toasts report the start only.
        Task<Void> task = SmsRetriever.getClient(getActivity()).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Toast.makeText(getActivity(), "SMS Retriever starts", Toast.LENGTH_LONG).show();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }


    /**
     * Verifies the typed code with a Volley POST and, on success, stores the returned account and
     * moves on to AddLog.
     */
    public void LOgNew() {
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + LoginTypeId);
        Map<String, String> params = new HashMap<>();
        params.put("auth_token", auth_token);
        params.put("user_type_id", LoginTypeId);
        params.put("mobile_number", PhoneNumber);
        // The typed code is sent as entered, with no length or empty check here.
        params.put("otp", OtpEditTexts.getText().toString());
        CustomJsonObjRequest jsonObjReq = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "v4/validOtp.php", params,
                new com.android.volley.Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) {
                            return;
                        }
                        try {

                            // A missing success or message key throws JSONException, which ends in
                            // the "Bad Response" toast.
                            boolean status = response.getBoolean("success");
                            String message = response.getString("message");
                            if (status) {
                                JSONArray jsonArray = response.getJSONArray("parameters");
                                // With one entry the single account is stored directly, and an
                                // empty array also falls to this branch.
                                if (jsonArray.length() > 1 ){
                                    // Several accounts share this number: let the user pick one
                                    Bundle bundle = new Bundle();
                                    bundle.putString("list", jsonArray.toString());
                                    // The account list and the whole reply are passed on as
                                    // strings.
                                    bundle.putString("response", response.toString());
                                    AccountListDialog accountListDialog = new AccountListDialog();
                                    accountListDialog.setArguments(bundle);
                                    // committed also when the app is in the background, to be there on the return
                                    getFragmentManager().beginTransaction().add(accountListDialog, "account_list").commitAllowingStateLoss();

                                    return;
                                }else {
                                    MyFunctions.setSharedPrefs(getActivity(),"currentAccount",1);
                                }
                                // With one entry the loop runs once; if there were more, the
                                // fields would end up holding the last entry.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // Accounts without the flag are stored as not sub-admin, "0".
                                    if (jsonObject1.has("is_sub_admin")) {
                                        is_sub_admin = jsonObject1.getString("is_sub_admin");
                                    } else {
                                        is_sub_admin = "0";
                                    }

                                    // getString throws on a missing key, so a partial entry stops
                                    // the sign-in with "Bad Response" after any earlier
                                    // preferences are already written.
                                    userDetailsId = jsonObject1.getString("userDetailsId");
                                    userTypeId = jsonObject1.getString("userTypeId");
                                    // Same value as userTypeId; it picks the branch below and is
                                    // sent by AddLog.
                                    loginType = jsonObject1.getString("userTypeId");
                                    apiKey = jsonObject1.getString("apiKey");
                                    name = jsonObject1.getString("name");
                                    image = jsonObject1.getString("imagePath");
                                    loginId = jsonObject1.getString("loginId");
                                    smartClassUserId = jsonObject1.getString("smartClassUserId");

                                    MyFunctions.setSharedPrefs(getActivity(),"login_id",loginId);
                                    MyFunctions.setSharedPrefs(getActivity(),"from_user_id",userDetailsId);
                                    MyFunctions.setSharedPrefs(getActivity(),"is_sub_admin",is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(),"from_user_type_id",userTypeId);
                                    MyFunctions.setSharedPrefs(getActivity(),"smart_class_user_id",smartClassUserId);
                                    Log.d("dfdsfdsf", "" + smartClassUserId);
                                    Log.d("user_id", "" + userDetailsId);
                                    Log.d("admin-ID->", "" + is_sub_admin);


                                }
                                // A database failure is caught and logged so the sign-in still
                                // continues.
                                try{
                                    com.normenia.Sqlite.Account account = new Account();
                                    account.detail = response.toString();
                                    account.save();
                                    MyFunctions.setSharedPrefs(getActivity(),"current_login",loginId);
                                    Log.d("dsfdsfds", String.valueOf(new Select().from(com.normenia.Sqlite.Account.class).execute()));
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Log.d("dsfdsfds",e.getMessage());
                                }

                                // Saved for every user type, including the unknown-type branch
                                // that signs nobody in.
                                MyFunctions.setSharedPrefs(getActivity(), "username", name);
                                // Type "3", "4" and "7" are stored unchanged, while "1" and "2"
                                // are both stored as "2"; for example, a reply with userTypeId "1"
                                // leaves loginType preference "2" but sends "1" to AddLog. Each
                                // known type sets isLogin to 1 and calls AddLog.
                                if (loginType.equals("3")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "3");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    AddLog();
                                } else if (loginType.equals("4")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "4");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    Log.d("imageeeee", image);
                                    Log.d("imageOfStudent", MyFunctions.getSharedPrefs(getActivity(), "imagePath", ""));
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    AddLog();
                                } else if (loginType.equals("2") || loginType.equals("1")) {

                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "2");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    AddLog();
                                } else if (loginType.equals("7")) {
                                    MyFunctions.setSharedPrefs(getActivity(), "is_sub_admin", is_sub_admin);
                                    MyFunctions.setSharedPrefs(getActivity(), "name", name);
                                    MyFunctions.setSharedPrefs(getActivity(), "loginType", "7");
                                    MyFunctions.setSharedPrefs(getActivity(), "isLogin", 1);
                                    MyFunctions.setSharedPrefs(getActivity(), "imagePath", image);
                                    MyFunctions.setSharedPrefs(getActivity(), "apiKey", apiKey);
                                    AddLog();
                                } else {
                                    // An unknown type only shows the server message, so isLogin is
                                    // not set and no log is sent, though the ids above are already
                                    // stored.
                                    MyFunctions.toastShort(getActivity(), message);
                                }
                            } else {
                                // A false success flag shows the server's message and stores
                                // nothing.
                                MyFunctions.toastShort(getActivity(), message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            MyFunctions.toastShort(getActivity(), "Bad Response");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            // Volley errors are ignored with no message, leaving the dialog open for another try.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        jsonObjReq.setShouldCache(false);
        // Timeout is 500000 ms, 500 seconds, with zero retries, so the request is tried once and
        // the backoff multiplier has no effect.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(500000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Records the sign-in on the server with the device's unique id and the platform "ANDROID",
     * then leaves for the dashboard.
     */
    public void AddLog() {

        // Not hidden here, because both outcomes finish the host activity.
        loading.setVisibility(View.VISIBLE);
        // Unlike SendOtp and LOgNew, this token is built from userDetailsId, so it needs LOgNew to
        // have filled that field first.
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + userDetailsId);
        // Its result is discarded; the id is read again for the request below.
        MyFunctions.getUniqueID(getActivity());
        AddLogRequest addLogRequest = new AddLogRequest(auth_token, loginType, userDetailsId, loginId, String.valueOf(MyFunctions.getUniqueID(getActivity())), "ANDROID");
        Call<AddLogResponse> call = MyFunctions.getApi(getActivity()).AddUserLog(addLogRequest);
        call.enqueue(new Callback<AddLogResponse>() {
            @Override
            public void onResponse(Call<AddLogResponse> call, Response<AddLogResponse> response) {
                // A detached fragment has no activity to start from or finish, so the reply is
                // dropped.
                if (getActivity() == null) {
                    return;
                }
                // The sign-in is kept already (isLogin), as Login keeps it with no log: the
                // dashboard opens whether or not the log was taken.
                startActivity(new Intent(getActivity(), NewDashboard.class));
                getActivity().finish();
            }

            @Override
            public void onFailure(Call<AddLogResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                // A failed log takes the same path as a successful one.
                startActivity(new Intent(getActivity(), NewDashboard.class));
                getActivity().finish();
            }
        });
    }


}
