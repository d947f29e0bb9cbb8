/*
 * Runs a premium-feature entry screen that opens one of three screens, depending on a numeric
 * position passed in the intent, once the user is entitled to it. onCreate starts two checks, a
 * dashboard query and a smart-class validity check, and onResume runs the validity check again. A
 * valid result makes the scan area open the target screen (2 presentation, 4 swipe-card tips, 5
 * test start), while an invalid result makes it open the QR scanner for a result. The scanned code
 * is then sent to the server by ScannedQrCodeCoupen. The position is kept both in the Position
 * field and in shared preferences under key "1", so the redemption step can recover it.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.adapter.PremiumItemAdapter;
import com.normenia.api.request.CheckQrCodeValidity_smart_class_Request;
import com.normenia.api.request.ScannedQrCodeForSmartClassRequest;
import com.normenia.api.response.CheckQrCodeValidity_smart_class_Response;
import com.normenia.api.response.ScannedQrCodeForSmartClassResponse;
import com.normenia.data.GetDashboardResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagementPremiumQrActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult for the scanner and matched again in
     * onActivityResult.
     */
    int REQUEST_QRCODE = 100;
    int QR_CODE_TYPE;
    /**
     * The raw "position" extra; onCreate and onResume parse it with Integer.parseInt, so it has to
     * be a numeric string.
     */
    String positionExtra;
    /**
     * Position holds the string form of the current position that the click handlers compare
     * against "2", "4" and "5".
     */
    String auth_token, Position;
    Uri uri;

    PremiumItemAdapter premiumItemAdapter;

    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.callAdmin_Tv)
    TextView callAdmin_Tv;
    @BindView(R.id.ItemListRecyclerView)
    RecyclerView ItemListRecyclerView;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ScanQrBroucherLL)
    LinearLayout ScanQrBroucherLL;
    @BindView(R.id.PremiunTv)
    TextView PremiunTv;
    @BindView(R.id.TitleTv)
    TextView TitleTv;
    @BindView(R.id.BrandNameTv)
    TextView BrandNameTv;
    @BindView(R.id.ScanQrBroucherTv)
    TextView ScanQrBroucherTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management_premium_qr);
        ButterKnife.bind(this);

        positionExtra = getIntent().getStringExtra("position");

        // Both requests run at the same time; if the dashboard reports QR activation it calls
        // CheckValidityForSmartClass again, so on first open the validity check can run up to
        // three times, counting the call from onResume.
        getISQrcodeActivated(Integer.parseInt(positionExtra));
        CheckValidityForSmartClass(Integer.parseInt(positionExtra));

        Window window = getWindow();
        // Only a missing colour resource is caught; the status bar keeps its default colour in
        // that case.
        try {
            window.setStatusBarColor(ManagementPremiumQrActivity.this.getResources().getColor(R.color.fees_yellow));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Branding text is swapped when the base URL contains a particular domain marker;
        // otherwise the layout's own text stays.
        if (getResources().getString(R.string.base_url).contains(".acme")) {
            callAdmin_Tv.setText("+91 5550100001");
            PremiunTv.setText("Enjoy Premium Features of Acme");
            TitleTv.setText("Acme Smart Learn");
            BrandNameTv.setText("Acme Smart Learn");
        }

        // Premium items are laid out in a grid of three columns.
        ItemListRecyclerView.setLayoutManager(new GridLayoutManager(ManagementPremiumQrActivity.this, 3));
        premiumItemAdapter = new PremiumItemAdapter(ManagementPremiumQrActivity.this, getLayoutInflater());
        ItemListRecyclerView.setAdapter(premiumItemAdapter);

        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        callAdmin_Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number to dial is chosen with the same base URL check; ACTION_DIAL only
                // opens the dialer with the number filled in, and a SecurityException is ignored.
                if (getResources().getString(R.string.base_url).contains(".acme")) {
                    uri = Uri.parse("tel:5550100001");
                } else {
                    uri = Uri.parse("tel:5550100002");
                }
                Intent it = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    startActivity(it);
                } catch (SecurityException s) {

                }
            }
        });
    }

    /**
     * Asks for the dashboard parameters of the stored from_user_id and reads only the first
     * parameter entry.
     */
    public void getISQrcodeActivated(final int Position) {

        loading.setVisibility(View.VISIBLE);

        try {
            Call<GetDashboardResponse> getParameters = MyFunctions.getApi(ManagementPremiumQrActivity.this).getDashboardParameters(MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "from_user_id", ""));
            getParameters.enqueue(new Callback<GetDashboardResponse>() {
                @Override
                public void onResponse(Call<GetDashboardResponse> call, retrofit2.Response<GetDashboardResponse> response) {
                    loading.setVisibility(View.GONE);
                    GetDashboardResponse getDashboardResponse = response.body();
                    if (getDashboardResponse != null) {
                        Log.d("response", new Gson().toJson(getDashboardResponse));
                        if (getDashboardResponse.getSuccess()) {
                            if (ManagementPremiumQrActivity.this == null)
                                return;

                            GetDashboardResponse.Parameter parameters = getDashboardResponse.getParameters().get(0);
                            try {
                                // An activation flag of "1" (case-insensitive) leads to the
                                // validity check; any other value sets the button to "Enter" and
                                // opens the target screen right away.
                                if (parameters.getIs_qr_code_activated().equalsIgnoreCase("1")) {
                                    CheckValidityForSmartClass(Position);
                                } else {
                                    ScanQrBroucherTv.setText("Enter");
                                    ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                                    // For example, Position 4 opens SwipeCardTipsActivity with
                                    // extra position 4; positions other than 2, 4 and 5 start
                                    // nothing here.
                                    if (Position == 4) {
                                        Intent i = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                        i.putExtra("position", 4);
                                        startActivity(i);
                                    } else if (Position == 2) {
                                        Intent i = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                        startActivity(i);
                                    } else if (Position == 5) {
                                        Intent i = new Intent(ManagementPremiumQrActivity.this, TestStartActivity.class);
                                        startActivity(i);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetDashboardResponse> call, Throwable t) {
                    t.printStackTrace();
                    loading.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner is handled, and its qr_data extra is sent as
        // the coupon code.
        if (requestCode == REQUEST_QRCODE && resultCode == Activity.RESULT_OK) {
            String qr_data = data.getStringExtra("qr_data");
            ScannedQrCodeCoupen(qr_data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running again on resume refreshes the button's listener after the user comes back from
        // the scanner or from a target screen.
        CheckValidityForSmartClass(Integer.parseInt(positionExtra));
    }

    /**
     * Asks the smart-class API whether the stored smart_class_user_id already has valid access and
     * sets the scan area's click action to match.
     */
    public void CheckValidityForSmartClass(final int Position) {

        this.Position = String.valueOf(Position);

        loading.setVisibility(View.VISIBLE);

        // The position is saved under key "1" so that ScannedQrCodeCoupen can read it after the
        // scanner returns.
        MyFunctions.setSharedPrefs(this, "1", this.Position);

        // The token is an MD5 of a fixed prefix joined to smart_class_user_id, which is an empty
        // string when the preference is unset.
        auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""));
        final CheckQrCodeValidity_smart_class_Request checkQrCodeValidity_smart_class_Request = new CheckQrCodeValidity_smart_class_Request(MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""), auth_token);
        Call<CheckQrCodeValidity_smart_class_Response> call = MyFunctions.getSmartClassApi(ManagementPremiumQrActivity.this).checkValiditySmartClass(checkQrCodeValidity_smart_class_Request);
        call.enqueue(new Callback<CheckQrCodeValidity_smart_class_Response>() {
            @Override
            public void onResponse(Call<CheckQrCodeValidity_smart_class_Response> call, Response<CheckQrCodeValidity_smart_class_Response> response) {
                loading.setVisibility(View.GONE);
                CheckQrCodeValidity_smart_class_Response checkQrCodeValidity_smart_class_Response = response.body();
                if (checkQrCodeValidity_smart_class_Response != null) {
                    if (checkQrCodeValidity_smart_class_Response.isSuccess()) {

                        // On a valid result the value "0" is also stored under key "0".
                        MyFunctions.setSharedPrefs(ManagementPremiumQrActivity.this, "0", "0");
                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position is read when the click happens, so the most recent
                                // check decides; for example "5" opens TestStartActivity.
                                if (ManagementPremiumQrActivity.this.Position.equals("5")) {
                                    Intent i = new Intent(ManagementPremiumQrActivity.this, TestStartActivity.class);
                                    startActivity(i);
                                } else if (ManagementPremiumQrActivity.this.Position.equals("4")) {
                                    Intent i = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                    i.putExtra("position", 4);
                                    startActivity(i);
                                } else if (ManagementPremiumQrActivity.this.Position.equals("2")) {
                                    Intent i = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                    startActivity(i);
                                } else {
                                    // Positions other than 2, 4 and 5 show the server's message
                                    // instead of opening a screen.
                                    Toast.makeText(ManagementPremiumQrActivity.this, checkQrCodeValidity_smart_class_Response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });


                    } else {
                        // Without valid access, tapping the scan area opens QRCodeActivity and
                        // waits for its result.
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ManagementPremiumQrActivity.this, QRCodeActivity.class);
                                startActivityForResult(intent, REQUEST_QRCODE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckQrCodeValidity_smart_class_Response> call, Throwable t) {
                // On a network failure the spinner is hidden and any earlier click listener stays
                // in place.
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a scanned coupon code to the smart-class API together with the user id and token; a
     * successful redemption turns the scan area into an entry button.
     */
    public void ScannedQrCodeCoupen(String coupenCode) {

        loading.setVisibility(View.VISIBLE);

        // Position comes back from preferences key "1"; if it is missing the default "1" matches
        // none of the known positions, so a click only shows the toast.
        Position = MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "1", "1");

        auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""));
        final ScannedQrCodeForSmartClassRequest scannedQrCodeForSmartClassRequest = new ScannedQrCodeForSmartClassRequest(MyFunctions.getSharedPrefs(ManagementPremiumQrActivity.this, "smart_class_user_id", ""), auth_token, coupenCode);
        Call<ScannedQrCodeForSmartClassResponse> call = MyFunctions.getSmartClassApi(ManagementPremiumQrActivity.this).ScannedQrCode(scannedQrCodeForSmartClassRequest);
        call.enqueue(new Callback<ScannedQrCodeForSmartClassResponse>() {
            @Override
            public void onResponse(Call<ScannedQrCodeForSmartClassResponse> call, Response<ScannedQrCodeForSmartClassResponse> response) {
                loading.setVisibility(View.GONE);
                ScannedQrCodeForSmartClassResponse scannedQrCodeForSmartClassResponse = response.body();
                if (scannedQrCodeForSmartClassResponse != null) {
                    if (scannedQrCodeForSmartClassResponse.isSuccess()) {
                        ScanQrBroucherTv.setText("Enter");
                        ScanQrBroucherTv.setBackgroundResource(R.drawable.premium_background);
                        ScanQrBroucherLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unlike the validity branch, position 5 starts no screen after
                                // redemption.
                                if (ManagementPremiumQrActivity.this.Position.equals("5")) {
                                    // position 5 has no action here
                                } else if (ManagementPremiumQrActivity.this.Position.equals("4")) {
                                    Intent i = new Intent(ManagementPremiumQrActivity.this, SwipeCardTipsActivity.class);
                                    i.putExtra("position", 4);
                                    startActivity(i);
                                } else if (ManagementPremiumQrActivity.this.Position.equals("2")) {
                                    Intent i = new Intent(ManagementPremiumQrActivity.this, PresentationNewActivity.class);
                                    startActivity(i);
                                } else {
                                    Toast.makeText(ManagementPremiumQrActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } else {
                        // A rejected code shows the server's message and leaves the existing click
                        // listener unchanged.
                        Toast.makeText(ManagementPremiumQrActivity.this, scannedQrCodeForSmartClassResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ScannedQrCodeForSmartClassResponse> call, Throwable t) {
                // On a network failure only the spinner is hidden, with no message to the user.
                loading.setVisibility(View.GONE);
            }
        });
    }
}
