/*
 * Runs a two-step password change for the user whose ids are stored in shared preferences, against
 * the server's changePassword.php endpoint. The verify button checks that the current-password
 * field is filled and the network is up, then calls checkPassword in validate mode. A successful
 * reply shows successDialog and opens the new-password dialog, whose Save button calls
 * checkPassword again in change mode. Both requests send the text still in etCurrentPass, so that
 * field must stay untouched between the two steps. The loading spinner is shown before each
 * request and hidden on every reply path.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.normenia.global.AppController;
import com.normenia.global.BaseActivity;
import com.normenia.global.CustomJsonObjRequest;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecurityPassword extends BaseActivity {
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.changepassword_IMG)
    ImageView changepasswordIMG;
    @BindView(R.id.currentpassword)
    CardView currentpassword;
    @BindView(R.id.verify_BTN)
    Button verifyBTN;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.etCurrentPass)
    EditText etCurrentPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_and_password);
        // ButterKnife.bind must run after setContentView, since it looks up every @BindView id in
        // the layout just set; binding earlier would fail on the missing views.
        ButterKnife.bind(this);

        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvTitle.setText(getString(R.string.Securitypassword));
        verifyBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent when the field is empty or no network is available; the blank
                // second argument is harmless because new_password is only added in change mode.
                if (validateOldPassword()) {
                    if (MyFunctions.isNetworkAvailable(SecurityPassword.this)) {
                        checkPassword("1","");
                    }
                }
            }
        });
    }

    // isValidate "1" only checks the current password; "0" also sends the new one
    private void checkPassword(String isValidate,String newPassword) {
        loading.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        // Both ids fall back to "0" when the preference is missing, and the request still goes out
        // with those defaults.
        map.put("user_type_id", MyFunctions.getSharedPrefs(SecurityPassword.this, "from_user_type_id", "0"));
        map.put("user_detail_id", MyFunctions.getSharedPrefs(SecurityPassword.this, "from_user_id", "0"));
        map.put("is_validate", isValidate);
        // Read at send time in both modes, so the change request resends whatever is in
        // etCurrentPass when Save is pressed; the field is cleared only after the change succeeds.
        map.put("old_password", etCurrentPass.getText().toString());
        if(isValidate.equals("0")){
            map.put("new_password", newPassword);
        }
        MyFunctions.sop(getResources().getString(R.string.base_url) + "v4/changePassword.php");
        CustomJsonObjRequest jsonObjectRequest = new CustomJsonObjRequest(Request.Method.POST,
                getResources().getString(R.string.base_url) + "v4/changePassword.php", map, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    MyFunctions.sop(response.toString());
                    // getBoolean and getString throw a JSONException when a key is missing or has
                    // the wrong type, which lands in the catch below and shows "Bad Response".
                    boolean success = response.getBoolean("success");
                    String message = response.getString("message");

                    loading.setVisibility(View.GONE);
                    // Example: a validate reply with success true shows the success dialog and
                    // opens the new-password dialog; a change reply with success true shows it and
                    // clears the current-password field; any success false shows the server
                    // message as a toast.
                    if (success) {
                        successDialog(message);
                        if(isValidate.equals("1"))
                        {
                            openPasswordChangeDilaog();
                        }
                        else
                        {
                            etCurrentPass.setText("");
                        }

                    } else {
                        MyFunctions.toastShort(SecurityPassword.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyFunctions.toastShort(SecurityPassword.this, "Bad Response");
                }

                // Repeated after the try so the spinner is also hidden on the exception path.
                loading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("volley", "Error: " + error.getMessage());
                MyFunctions.croutonAlert(SecurityPassword.this, "Could't Contact the Sever");
                loading.setVisibility(View.GONE);
            }
        });
        jsonObjectRequest.setShouldCache(false);
        // Volley's DefaultRetryPolicy takes the timeout in milliseconds, so each attempt may wait
        // 500000 ms (over eight minutes) with zero retries, meaning a slow request is never sent a
        // second time.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(500000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley delivers both listeners on the main thread, which is why they can touch views
        // directly.
        AppController.getInstance().getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Builds the new-password dialog. Saving calls checkPassword("0", ...) only when the new
     * password is non-empty and both entries match exactly.
     */
    private void openPasswordChangeDilaog() {
        LayoutInflater inflater = LayoutInflater.from(SecurityPassword.this);
        View view1 = inflater.inflate(R.layout.custom_change_password_dialog, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SecurityPassword.this);
        builder.setView(view1);
        Button btnSave = (Button) view1.findViewById(R.id.btSave);
        final EditText etNewPasswod = (EditText) view1.findViewById(R.id.etNewPasswod);
        final EditText etConfirmPasswod = (EditText) view1.findViewById(R.id.etConfirmPasswod);
        ImageView ivClose = (ImageView) view1.findViewById(R.id.ivClose);

        final android.app.AlertDialog alertDialog = builder.create();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty new password keeps the dialog open and sends nothing.
                if (MyFunctions.isEditTextEmpty(etNewPasswod, "New Password")) {
                    return;
                }
                // Exact, case-sensitive comparison with no trimming: "abc1" and "abc1 " count as
                // different, and only the confirm field gets the error.
                if (!etNewPasswod.getText().toString().equals(etConfirmPasswod.getText().toString())) {
                    etConfirmPasswod.setError("Passwords Does Not Match");
                } else {
                    etConfirmPasswod.setError(null);
                    alertDialog.dismiss();
                    alertDialog.cancel();
                    // Sends the confirm text, which equals the new text once the check above has
                    // passed.
                    checkPassword("0",etConfirmPasswod.getText().toString());
                }
            }
        });

        builder.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a non-cancelable confirmation with the server message; its close icon only dismisses
     * it, while its main button calls onBackPressed to leave the screen.
     */
    private void successDialog(String message) {
        final Dialog dialog = new Dialog(SecurityPassword.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.success_dialog);

        TextView headText = (TextView) dialog.findViewById(R.id.head_text_dialog);
        TextView subheadText = (TextView) dialog.findViewById(R.id.subhead_text_dialog);
        Button button = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView closeDialog = (ImageView) dialog.findViewById(R.id.close_dialog);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.success_img);
        imageView.setImageResource(R.drawable.password_icn);
        dialog.show();

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        headText.setText("Password");
        subheadText.setText(message);
    }

    /**
     * Returns false when MyFunctions.isEditTextEmpty reports the current-password field empty,
     * which stops the verify click before any network check.
     */
    private boolean validateOldPassword() {
        if (MyFunctions.isEditTextEmpty(etCurrentPass, "Current Password")) {
            return false;
        }

        return true;
    }

    /**
     * Bound through SecurityPassword_ViewBinding with a debouncing listener; only iv_nav is routed
     * here.
     */
    @OnClick({R.id.iv_nav})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_nav:
                super.onBackPressed();
                break;
        }
    }
}
