/*
 * Shows a chapter's presentation in a full-screen pager whose window blocks screenshots. onCreate
 * sets the window flags, inflates and binds the layout, reads the app label for the log and hides
 * the top bar. It then requests the presentation list for the chapter id stored in shared
 * preferences. When the reply holds at least one entry, the first entry's image URL goes to
 * PresentationNewPagerAdapter, which is set on the pager.
 */
package com.normenia.student.students_new;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.PresentationRequest;
import com.normenia.api.response.PresentationResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PresentationNewActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    PresentationNewPagerAdapter myCustomPagerAdapter;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.rlTopBar)
    LinearLayout linearLayout;
    /**
     * Keeps the whole reply list; only its first entry feeds the adapter.
     */
    List<PresentationResponse.ParametersBean>imageUrls;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides its content
        // in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.presentation_new);
        ButterKnife.bind(this);
        PackageManager packageManager = getApplicationContext().getPackageManager();
        String appName=null;
        ApplicationInfo applicationInfo = null;
        // If the package lookup fails, applicationInfo stays null and the label falls back to
        // "(unknown)", so appName is never null below.
        try {
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        appName = (String)(applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
        Log.d("TAG-name","onCreate: AppName->"+appName);
        if(appName.equals("Sample Academy (Demo)") ){
            linearLayout.setVisibility(View.GONE);
        }else{
            linearLayout.setVisibility(View.GONE);
        }
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // An empty preference is sent as an empty chapter id.
        getPresentationListNew(MyFunctions.getSharedPrefs(this, "smart_chapter_id", ""));
    }
    private void getPresentationListNew(String chapterId) {
        loader.setVisibility(View.VISIBLE);
        MyFunctions.getSmartClassApi(this).getPresentations(new PresentationRequest(this, chapterId)).enqueue(new Callback<PresentationResponse>() {

            @Override
            public void onResponse(Call<PresentationResponse> call, Response<PresentationResponse> response) {
                loader.setVisibility(View.GONE);
                PresentationResponse presentationResponse = response.body();
                if (presentationResponse != null) {
                    if (presentationResponse.isSuccess()) {
                        // Null or empty parameters leave the pager without an adapter and show no
                        // message.
                        if (presentationResponse.getParameters() != null && !presentationResponse.getParameters().isEmpty()) {
                            imageUrls = presentationResponse.getParameters();
                            // Only entry 0 is used: if three presentations come back, the pager is
                            // built from the first one's image_url alone.
                            myCustomPagerAdapter = new PresentationNewPagerAdapter(PresentationNewActivity.this,imageUrls.get(0).getImage_url());
                            viewPager.setAdapter(myCustomPagerAdapter);
                        }
                    } else{
                        // An unsuccessful reply toasts the server's message; a null body does
                        // nothing beyond hiding the loader.
                        MyFunctions.toastShort(PresentationNewActivity.this, presentationResponse.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PresentationResponse> call, Throwable throwable) {
                // A network or parsing failure hides the loader and toasts the exception message.
                loader.setVisibility(View.GONE);
                MyFunctions.toastShort(PresentationNewActivity.this, throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }


}
