/*
 * Shows a password-reset form that takes an admission number and a phone number and asks the
 * server to email a reset link. onCreateView inflates the layout and binds the fields, and
 * onActivityCreated then attaches the button listener, so the listener runs only after the views
 * are bound. A click must pass validation and a network check before resetPassword enqueues the
 * call. Its callbacks hide the progress bar and report the outcome in a toast.
 */
package com.normenia.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.ForgotPasswordReq;
import com.normenia.api.response.ForgotPassResp;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Password extends Fragment {
    @BindView(R.id.phone_ET)
    EditText phone_ET;
    @BindView(R.id.admission_ET)
    EditText admission_ET;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.sigin_BTN)
    Button siginBTN;
    @BindView(R.id.passreset_TV)
    TextView passresetTV;

    public Password() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_password, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        siginBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request goes out only when both fields are filled and the network check
                // passes; otherwise the click does nothing further here.
                if (validateFields())
                    if (MyFunctions.isNetworkAvailable(getActivity()))
                        resetPassword();
            }
        });
    }

    private void resetPassword() {
        loading.setVisibility(View.VISIBLE);
        // The request takes the trimmed admission number first and the trimmed phone number
        // second, in that constructor order.
        Call<ForgotPassResp> call = MyFunctions.getApi(getActivity()).forgotPassword(new ForgotPasswordReq(admission_ET.getText().toString().trim(), phone_ET.getText().toString().trim()));
        call.enqueue(new Callback<ForgotPassResp>() {
            @Override
            public void onResponse(Call<ForgotPassResp> call, Response<ForgotPassResp> response) {
                loading.setVisibility(View.GONE);
                ForgotPassResp resp = response.body();
                // Retrofit gives a null body for a non-2xx reply, so such a reply only hides the
                // spinner and shows no message.
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // On success the address shown comes from the response's parameters, not
                        // from anything the user typed.
                        MyFunctions.toastLong(getActivity(), "Email to rest password has been sent to " + resp.getParameters().getEmail());
                    } else {
                        MyFunctions.toastShort(getActivity(), resp.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ForgotPassResp> call, Throwable t) {
                loading.setVisibility(View.GONE);
                MyFunctions.toastShort(getActivity(), t.getMessage());
            }
        });
    }

    public boolean validateFields() {
        boolean flag = true;
        // Only the first empty field is flagged: with both empty, the method returns false and
        // sets an error on admission_ET alone; phone_ET is checked only once admission_ET has
        // text.
        if (admission_ET.getText().toString().equals("")) {
            flag = false;
            admission_ET.setError("Admission No Cannot be empty");
        } else if (phone_ET.getText().toString().equals("")) {
            flag = false;
            phone_ET.setError("Phone Cannot be empty");
        }
        return flag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
