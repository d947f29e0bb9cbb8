/*
 * Gates entry to the study screen (IStudyActivity) behind a QR code. A preference stored under key
 * "0" records the kind of code last scanned: "1" for the fixed basic-pack text, or "2" for a
 * coupon that the server checks. check_Qrcode_is_scanned runs when the view is created and again
 * on every resume, and reads that preference. It then wires the button straight to the study
 * screen, wires it to the camera scanner, or asks the server through CheckValidityForSmartClass. A
 * scan comes back through onActivityResult, which saves the result and either logs a Basic
 * activation or sends the code to ScannedQrCodeCoupen, whose success logs a Premium activation.
 */
package com.normenia.student.students_new.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.IstudyQrcodeLogRequest;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.IstudyQrcodeLogResponse;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentIstudyQrcodeFragment extends Fragment {
    /**
     * Request code passed to startActivityForResult when opening QRCodeActivity; onActivityResult
     * acts only on results that carry this code.
     */
    public static int REQUEST_QRCODE = 100;
    @BindView(R.id.ScanQrBroucherTv)
    TextView ScanQrBroucherTv;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ScanQrBroucherLL)
    LinearLayout ScanQrBroucherLL;
    @BindView(R.id.CopyRightLL)
    LinearLayout CopyRightLL;
    @BindView(R.id.BrandNameTv)
    TextView BrandNameTv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    /**
     * Scanned text read back from preferences by check_Qrcode_is_scanned; only that method assigns
     * it.
     */
    String qr_data;
    /**
     * Kind of code last scanned, written to preferences under key "0": "1" means the basic text
     * and "2" means a coupon. It starts as "0" and is set only in onActivityResult.
     */
    String TYPE="0";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_istudy_scan_qr_broucher, container, false);
        ButterKnife.bind(this, v);
        // Block screenshots and screen recording of this screen
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        if (this.getResources().getString(R.string.base_url).contains(".acme")) {
            CopyRightLL.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            BrandNameTv.setText("Acme Study");
        }
        // First check. onResume runs it again right after, so a first display makes the check
        // twice, and for any saved type but "1" that means two validity requests.
        check_Qrcode_is_scanned();
        return v;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every return to this fragment, including after the scanner activity
        // closes, so the button reflects any state saved in onActivityResult.
        check_Qrcode_is_scanned();

        MyFunctions.statusbarColorOnly(getActivity().getWindow(), getActivity());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled scans. A RESULT_OK result is expected to carry
        // the "qr_data" extra, since data and scannedData are used without null checks.
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            String scannedData = data.getStringExtra("qr_data");
            Log.d("qr_data", scannedData);
            // The fixed basic-pack text, compared ignoring case, is accepted locally with no
            // server check. It is saved under the key check_Qrcode_is_scanned reads as qr_data,
            // type "1" is saved, a Basic activation is logged and the button opens the study
            // screen at once.
            if (scannedData.equalsIgnoreCase("Sample Study Basic Pack\nM.R.P. - Rs. 300\nBundled Free of Cost with School Mobile App")) {
                MyFunctions.setSharedPrefs(getActivity(), "", scannedData);
                TYPE="1";
                MyFunctions.setSharedPrefs(getActivity(), "0", TYPE);
                getISQrcodeActivatedLog("Basic");
                ScanQrBroucherTv.setText("Enter");
                ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), IStudyActivity.class));
                    }
                });
            } else {
                // Any other text is treated as a coupon. Type "2" is saved before the server
                // answers, so even if the coupon is rejected, the next check_Qrcode_is_scanned
                // goes to the server validity check rather than the local text match.
                TYPE="2";
                MyFunctions.setSharedPrefs(getActivity(), "0", TYPE);
                ScannedQrCodeCoupen(scannedData);
            }
            // Logs the length of the stored scanned text so the save can be confirmed in the log.
            Log.d("qr_data", String.valueOf(MyFunctions.getSharedPrefs(getActivity(), "", "").length()));
        }

    }
    /**
     * Reports which plan was activated ("Basic" or "Premium" from the callers here) along with the
     * user id and its hash. The response is only logged, so nothing on screen depends on this
     * call.
     */
    public void getISQrcodeActivatedLog(String plan_name) {
        loading.setVisibility(View.VISIBLE);
        // The hash is the MD5 of a fixed prefix followed by the user id from preferences; the
        // other two requests build it the same way.
        String token = "YOUR_API_SALT" + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");
        String hash = MyFunctions.md5(token);
        IstudyQrcodeLogRequest iStudyQrcodeLogRequest = new IstudyQrcodeLogRequest(
                MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""),
                hash, plan_name);
        MyFunctions.getSmartClassApi(getActivity()).QrUserLog(iStudyQrcodeLogRequest)
                .enqueue(new Callback<IstudyQrcodeLogResponse>() {
                    @Override
                    public void onResponse(Call<IstudyQrcodeLogResponse> call, Response<IstudyQrcodeLogResponse> response) {
                        // Hides the shared spinner even while another request may still be
                        // running. For example, ScannedQrCodeCoupen starts this call on success,
                        // and the two share the one spinner.
                        loading.setVisibility(View.GONE);
                        Log.d("onResponse", new Gson().toJson(response.body()));
                    }

                    @Override
                    public void onFailure(Call<IstudyQrcodeLogResponse> call, Throwable t) {
                        loading.setVisibility(View.GONE);
                    }
                });
    }
    /**
     * Asks the server whether this user already has access. On success the button opens the study
     * screen; otherwise it becomes a scan button. A null body or a network failure only hides the
     * spinner and leaves the button as it was.
     */
    public void CheckValidityForSmartClass() {
        loading.setVisibility(View.VISIBLE);
        String token = "YOUR_API_SALT" + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");
        String hash_token = MyFunctions.md5(token);
        CheckQrCodeValidity_smart_class_Request request = new CheckQrCodeValidity_smart_class_Request(
                MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""),
                hash_token);
        MyFunctions.getSmartClassApi(getActivity()).
                checkValiditySmartClass(request).enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);
                CheckQrCodeValidity_smart_class_Response valid = response.body();
                if (valid != null) {
                    if (valid.isSuccess()) {
                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), IStudyActivity.class));
                            }
                        });

                    } else {
                        // Unlike the success branch, this branch leaves the background unchanged,
                        // so the button keeps whatever the layout or an earlier state set.
                        ScanQrBroucherTv.setText("Scan Qr Code");
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Launches the scanner only once camera permission is granted. A
                                // denial does nothing, and a rationale prompt just continues the
                                // permission request.
                                Dexter.checkPermission(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                                        startActivityForResult(intent, REQUEST_QRCODE);
                                    }

                                    @Override
                                    public void onPermissionDenied(PermissionDeniedResponse response) {

                                    }

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }, Manifest.permission.CAMERA);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Sends the scanned text to the server to be validated as a coupon. On success a Premium
     * activation is logged and the button opens the study screen. On rejection the server's
     * message is shown as a toast. A null body or a network failure leaves the button unchanged.
     */
    public void ScannedQrCodeCoupen(String qrcode) {
        loading.setVisibility(View.VISIBLE);
        String md5Token = "YOUR_API_SALT" + MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", "");
        String hash_token = MyFunctions.md5(md5Token);
        ScannedQrCodeForSmartClassRequest request = new ScannedQrCodeForSmartClassRequest(
                MyFunctions.getSharedPrefs(getActivity(), "smart_class_user_id", ""), hash_token, qrcode
        );
        MyFunctions.getSmartClassApi(getActivity()).
                ScannedQrCode(request).enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                loading.setVisibility(View.GONE);
                ScannedQrCodeForSmartClassResponse response_royal = response.body();
                if (response_royal != null) {
                    if (response_royal.isSuccess()) {
                        getISQrcodeActivatedLog("Premium");
                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), IStudyActivity.class));
                            }
                        });
                    } else {
                        Toast.makeText(getActivity(), response_royal.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                loading.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Chooses the button's behaviour from the type saved under key "0". For "1", the saved text
     * decides: the basic-pack text enables Enter directly, and any other text only wires the
     * button to the scanner. Any other value, including "2" and the empty default when nothing was
     * saved, goes to CheckValidityForSmartClass.
     */
    public void check_Qrcode_is_scanned() {
        Log.d("check_Qrcode_is_scanned", MyFunctions.getSharedPrefs(getActivity(), "0",""));
        if (MyFunctions.getSharedPrefs(getActivity(), "0","").equals("1")) {
            qr_data = MyFunctions.getSharedPrefs(getActivity(), "","");
            if (qr_data.equalsIgnoreCase("Sample Study Basic Pack\nM.R.P. - Rs. 300\nBundled Free of Cost with School Mobile App")) {
                ScanQrBroucherTv.setText("Enter");
                ScanQrBroucherTv.setBackgroundResource(R.drawable.background_green);
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), IStudyActivity.class));
                    }
                });
            } else {
                // Here the label and background are left as they are; only the click action is
                // replaced with the permission-gated scanner launch.
                ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dexter.checkPermission(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                                startActivityForResult(intent, REQUEST_QRCODE);
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }, Manifest.permission.CAMERA);
                    }
                });
            }
        } else if(MyFunctions.getSharedPrefs(getActivity(), "0","").equals("2")) {
            CheckValidityForSmartClass();
        }else {
            CheckValidityForSmartClass();
        }
    }
}
