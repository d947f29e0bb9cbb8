/*
 * Shows a vertical list of class-wise admission data fetched through the Retrofit API. onCreate
 * reads the login type and user id from shared preferences. getClassWiseDataTable then sends them
 * with a verification hash and, on a usable response, installs an AdmissionClassWiseDataAdaper
 * over the returned parameters.
 */
package com.normenia.NewAdmissionScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.NewAdmissionScreen.Adapter.AdmissionClassWiseDataAdaper;
import com.normenia.api.request.AdminClassWiseDataRequest;
import com.normenia.api.response.AdminClassWiseDataResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdmissionClassWiseTable extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    String loginType;
    String UserID;
    @BindView(R.id.DataRV)
    RecyclerView DataRV;
    @BindView(R.id.loader)
    ProgressBar loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_class_wise_table);
        ButterKnife.bind(this);
        // Missing preferences fall back to "4" for the login type and an empty user id, and these
        // values are sent unchanged in the request.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        DataRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getClassWiseDataTable();
    }

    public void getClassWiseDataTable() {
        loader.setVisibility(View.VISIBLE);
        // Request verification hash derived from the user id
        String value = "Futur@!2017@TT^" + UserID;
        // The hash is the MD5 of a fixed prefix joined to UserID, so it changes whenever the
        // stored user id does.
        String fi_verification = MyFunctions.md5(value);
        AdminClassWiseDataRequest request = new AdminClassWiseDataRequest(UserID, loginType, fi_verification);
        Call<AdminClassWiseDataResponse> call = MyFunctions.getApi(this).ADMIN_CLASS_WISE_DATA_RESPONSE_CALL(request);
        // Retrofit's enqueue runs the call off the main thread and delivers both callbacks on it,
        // so views can be touched directly inside them.
        call.enqueue(new Callback<AdminClassWiseDataResponse>() {
            @Override
            public void onResponse(Call<AdminClassWiseDataResponse> call, Response<AdminClassWiseDataResponse> response) {
                // The loader is hidden before any check, so it never stays visible after an early
                // return.
                loader.setVisibility(View.GONE);
                AdminClassWiseDataResponse responseObj = response.body();
                // A null body, an unsuccessful flag or an empty parameters list leaves the list
                // empty with no message. Only a transport failure shows a toast.
                if (responseObj == null)
                    return;
                if (!responseObj.isSuccess())
                    return;
                if (responseObj.getParameters().isEmpty())
                    return;
                DataRV.setAdapter(new AdmissionClassWiseDataAdaper(responseObj.getParameters()));
            }

            @Override
            public void onFailure(Call<AdminClassWiseDataResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                Toast.makeText(AdmissionClassWiseTable.this, "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
