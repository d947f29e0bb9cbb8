/*
 * Shows the school contact screen. On create it binds the views, styles the status bar and
 * toolbar, and writes the app version. If the network is available, it then asks the server for
 * school details. The asynchronous response fills the address, email, phone and website from the
 * first list entry, and only then makes the map area clickable. The progress bar is shown before
 * the request and hidden in both callbacks, and the details list is shared between the response
 * callback and the later map click.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.SchoolDetailsResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUs extends BaseActivity {
    String mTitle;
    /**
     * Parameter list from the last successful, non-empty response; only index 0 is ever read. It
     * stays null until then, which is why the map listener is attached only after it is set.
     */
    List<SchoolDetailsResponse.Parameter> detailsArray;

    @BindView(R.id.back_IMG)
    ImageView backIMG;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.homeContact_IMG)
    ImageView homeContactIMG;
    @BindView(R.id.textContact_IMG)
    ImageView textContactIMG;
    @BindView(R.id.visit_TV)
    TextView visitTV;
    @BindView(R.id.home_TV)
    TextView homeTV;
    @BindView(R.id.phoneContact_IMG)
    ImageView phoneContactIMG;
    @BindView(R.id.phonetextContact_IMG)
    ImageView phonetextContactIMG;
    @BindView(R.id.call_TV)
    TextView callTV;
    @BindView(R.id.phoneNo_TV)
    TextView phoneNoTV;
    @BindView(R.id.mailContact_IMG)
    ImageView mailContactIMG;
    @BindView(R.id.mailtextContact_IMG)
    ImageView mailtextContactIMG;
    @BindView(R.id.mailus_TV)
    TextView mailusTV;
    @BindView(R.id.mailId_TV)
    TextView mailIdTV;
    @BindView(R.id.webContact_IMG)
    ImageView webContactIMG;
    @BindView(R.id.webtextContact_IMG)
    ImageView webtextContactIMG;
    @BindView(R.id.web_TV)
    TextView webTV;
    @BindView(R.id.website_TV)
    TextView websiteTV;
    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.map_RL)
    RelativeLayout mapRL;
    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.TermsAndConditionLL)
    LinearLayout TermsAndConditionLL;
    @BindView(R.id.TermTv)
    TextView TermTv;
    @BindView(R.id.ContentOneTv)
    TextView ContentOneTv;
    @BindView(R.id.RefundTv)
    TextView RefundTv;
    @BindView(R.id.ContentTwoTv)
    TextView ContentTwoTv;
    @BindView(R.id.tv_privacy)
    TextView tv_privacy;
    @BindView(R.id.ContentThreeTv)
    TextView ContentThreeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        // Binding must follow setContentView so the ids resolve in the inflated layout. The
        // statusbarColor call and the listeners below rely on the bound fields being non-null.
        ButterKnife.bind(this);
        MyFunctions.statusbarColor(getWindow(),collapsingToolbar,toolbar,appbar,this);

        backIMG.setOnClickListener(v -> onBackPressed());

        try {
            // For example, versionName "2.1" and versionCode 21 give "Version 2.1" and "App
            // Version 21".
            PackageInfo pInfo = getBaseContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version = pInfo.versionName;
            tvVersion.setText("Version " + version);
            tvAppVersion.setText("App Version " + pInfo.versionCode);

        } catch (PackageManager.NameNotFoundException e) {

            // Only tvVersion gets the fallback text; tvAppVersion keeps whatever the layout
            // defines.
            tvVersion.setText("Version UNKNOWN");
        }
        // Without a network no request is sent, so the contact fields keep their layout text and
        // tapping the map does nothing.
        if (MyFunctions.isNetworkAvailable(this))
        getSchoolDetails();
    }

    private void getSchoolDetails() {
        // Shown before enqueue and hidden in onResponse and onFailure, so every completed call
        // hides it again.
        loading.setVisibility(View.VISIBLE);
        Call<SchoolDetailsResponse> schoolDetailsCall = MyFunctions.getApi(getApplicationContext()).getSchoolDetails();
        schoolDetailsCall.enqueue(new Callback<SchoolDetailsResponse>() {
            @Override
            public void onResponse(Call<SchoolDetailsResponse> call, Response<SchoolDetailsResponse> response) {
                loading.setVisibility(View.GONE);
                // Requires a body and a success flag. Retrofit gives a null body for non-2xx
                // replies, so such replies simply leave the screen unchanged.
                if (response.body() != null && response.body().getSuccess()) {
                    // The empty check guards every get(0) below, including the one inside the map
                    // click.
                    if (response.body().getParameters() != null && !response.body().getParameters().isEmpty()){
                        detailsArray = response.body().getParameters();
                        homeTV.setText(detailsArray.get(0).getAddress());

                        mailIdTV.setText(detailsArray.get(0).getEmailId());
                        phoneNoTV.setText(detailsArray.get(0).getPhoneNumber());
                        websiteTV.setText(detailsArray.get(0).getWebsiteAddress());
                        // Link colours for the three contact fields change only in builds whose
                        // base_url resource contains this marker; other builds keep the theme's
                        // link colour.
                        if (getResources().getString(R.string.base_url).contains(".teqidea")){
                            mailIdTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                            phoneNoTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                            websiteTV.setLinkTextColor(getResources().getColor(R.color.fab_blue));
                        }
                        // The URI is built from the stored entry's latitude, longitude and the
                        // school_name string, in the form loc:lat,lng (name). For example, 12.9
                        // and 77.6 give loc:12.9,77.6 followed by the name in brackets. It is
                        // opened with ACTION_VIEW for whichever app handles the URI.
                        mapRL.setOnClickListener(v -> {
                            String uri = "http://maps.google.com/maps?q=loc:" + detailsArray.get(0).getLatitude() + ","
                                    + detailsArray.get(0).getLongitude() + " (" + getResources().getString(R.string.school_name) + ")";
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                            startActivity(intent);
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolDetailsResponse> call, Throwable t) {
                // A failed call only hides the progress bar; no message is shown and the fields
                // keep their layout text.
                loading.setVisibility(View.GONE);
            }
        });

    }
}
