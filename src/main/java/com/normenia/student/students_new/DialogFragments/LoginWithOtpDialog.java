/*
 * Starts the OTP sign-in by taking a phone number and a login type and checking the number with
 * the server. The spinner's choice is turned into a numeric type id in LoginTypeId. The send
 * button first runs validateFields, then ValidUser, which posts the trimmed number with that id
 * and a token derived from it. A successful reply opens VerifyOtpDialog with the number and type
 * id and closes this dialog. An unsuccessful reply shows the server's message as a toast.
 */
package com.normenia.student.students_new.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.normenia.api.request.ValidUserRequest;
import com.normenia.api.response.ValidUserResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithOtpDialog extends DialogFragment implements AdapterView.OnItemSelectedListener  {
    EditText phone_ET;
    Button sentOtp_BTN;
    ImageView cancelImg;
    ProgressBar loading;
    Spinner spinnerLoginType;
    String auth_token;
    /**
     * These labels fill the spinner, and onItemSelected matches them by their text, so renaming
     * one means changing it there as well.
     */
    String[] LoginType = {"Parents/Student","Staff", "Management", "Admin", "Transport"};
    /**
     * LoginTypeId stays empty until onItemSelected runs.
     */
    String LoginTypeId = "",MOBILE_NUMBER = "";

    public LoginWithOtpDialog() {}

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
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.dialog_sign_in_mobile_number, container, false);
        phone_ET = (EditText) view.findViewById(R.id.phone_ET);
        loading = (ProgressBar) view.findViewById(R.id.loading);
        // This reads the field before the user has typed anything; ValidUser reads it again just
        // before sending.
        MOBILE_NUMBER = phone_ET.getText().toString().trim();
        cancelImg = (ImageView) view.findViewById(R.id.cancelImg);
        spinnerLoginType = (Spinner) view.findViewById(R.id.spinnerLoginType);
        sentOtp_BTN = (Button) view.findViewById(R.id.sentOtp_BTN);
        sentOtp_BTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request goes out only when validateFields passes.
                boolean result = validateFields();
                if (result) {
                    ValidUser();
                }
            }
        });

        spinnerLoginType.setOnItemSelectedListener(this);
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterLoginType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, LoginType);
        // Drop down layout style - list view with radio button
        dataAdapterLoginType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerLoginType.setAdapter(dataAdapterLoginType);
        // The cancel image is the only way out besides the back button, since outside touches are
        // ignored.
        getDialog().setCanceledOnTouchOutside(false);

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes LoginType because the adapter is built from that same array; for
        // example "Staff" gives "3" and "Transport" gives "7".
        if (LoginType[position].equalsIgnoreCase("Parents/Student")) {
            LoginTypeId = "4";
        } else if (LoginType[position].equalsIgnoreCase("Staff")) {
            LoginTypeId = "3";
        } else if (LoginType[position].equalsIgnoreCase("Management")) {
            LoginTypeId = "1";
        } else if (LoginType[position].equalsIgnoreCase("Admin")) {
            LoginTypeId = "2";
        } else if (LoginType[position].equalsIgnoreCase("Transport")) {
            LoginTypeId = "7";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public boolean validateFields() {
        // The check runs on the untrimmed text, so only a completely empty field is refused, with
        // the error shown on the field.
        if (phone_ET.getText().toString().equals("")) {
            phone_ET.setError("Phone Cannot be empty");
            return false;
        } else {
            return true;
        }
    }

    public void ValidUser() {

        loading.setVisibility(View.VISIBLE);
        // Derived as in AccountListDialog, the md5 of a fixed prefix plus the type id, so the
        // token changes with the chosen type.
        auth_token = MyFunctions.md5("AUTH_TOKEN_SALT" + LoginTypeId);
        MOBILE_NUMBER = phone_ET.getText().toString().trim();

        ValidUserRequest validUserRequest = new ValidUserRequest(auth_token, LoginTypeId, MOBILE_NUMBER);

        MyFunctions.getApi(getActivity()).verifyUserMobileNumber(validUserRequest).enqueue(new Callback<ValidUserResponse>() {
            @Override
            public void onResponse(Call<ValidUserResponse> call, Response<ValidUserResponse> response) {

                loading.setVisibility(View.GONE);
                // The reply can arrive after the dialog has been detached; returning here avoids
                // using a null activity.
                if (getActivity() == null) {
                    return;
                }
                ValidUserResponse response1 = response.body();

                // A null body, which Retrofit gives for a non-2xx reply, ends with only the
                // progress bar hidden.
                if (response1 != null) {
                    if (response1.isSuccess()) {

                        Bundle args = new Bundle();
                        // Passes on the same trimmed number and type id that this request checked.
                        args.putString("phone_number",MOBILE_NUMBER);
                        args.putString("user_type_id",LoginTypeId);
                        VerifyOtpDialog frag = new VerifyOtpDialog();
                        frag.setArguments(args);
                        // The reply may come while the app is in the background: the dialogs
                        // change all the same and are there on the return.
                        getFragmentManager().beginTransaction().add(frag, "otpverify").commitAllowingStateLoss();
                        dismissAllowingStateLoss();

                    } else {
                        Toast.makeText(getActivity(), response1.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Call<ValidUserResponse> call, Throwable t) {
                // A network failure only hides the progress bar and shows no message, so the user
                // can press send again.
                loading.setVisibility(View.GONE);
            }
        });
    }
}
