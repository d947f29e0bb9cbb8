/*
 * Shows admission statistics for one class. onCreate binds the views, reads the login type and
 * user id from shared preferences and the standard id from the launching intent, then calls
 * GetClassWiseDetails. That method sends all three with an md5 token and fills the text views from
 * the first entry of the reply. The progress bar is shown while the request is in flight and
 * hidden on both response and failure.
 */
package com.normenia.NewAdmissionScreen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.request.AdissionClasswiseDataRequest;
import com.normenia.api.response.AdissionClasswiseDataResponset;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassWiseAdmissionStatsActivity extends BaseActivity {
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.ClassTv)
    TextView ClassTv;
    @BindView(R.id.TotalSeatsTv)
    TextView TotalSeatsTv;
    @BindView(R.id.occupiedTv)
    TextView occupiedTv;
    @BindView(R.id.freeTv)
    TextView freeTv;
    @BindView(R.id.new_applicationTv)
    TextView new_applicationTv;
    @BindView(R.id.approvedTv)
    TextView approvedTv;
    @BindView(R.id.NewAdmissionTv)
    TextView NewAdmissionTv;
    @BindView(R.id.FinalizeStudentTv)
    TextView FinalizeStudentTv;
    @BindView(R.id.ExtraLessTv)
    TextView ExtraLessTv;
    /**
     * All three are set in onCreate before GetClassWiseDetails runs. loginType falls back to "4"
     * when the preference is unset, and standard_id is null if the intent has no such extra.
     */
    String loginType,UserID,standard_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_wise_admission_stats);
        // Must follow setContentView, because the bound ids are looked up in the inflated layout.
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loginType = MyFunctions.getSharedPrefs(ClassWiseAdmissionStatsActivity.this, "loginType", "4");
        UserID= MyFunctions.getSharedPrefs(ClassWiseAdmissionStatsActivity.this, "from_user_id", "");
        standard_id=getIntent().getStringExtra("standard_id");
        GetClassWiseDetails();
    }

    /**
     * Turns a count string into a float for the > 0 checks below. Null, empty or non-numeric text
     * yields 0 instead of throwing: "12" gives 12, "abc" gives 0.
     */
    private static float parseCount(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public void GetClassWiseDetails() {
        loader.setVisibility(View.VISIBLE);
        // request token is the md5 of the salt followed by the user id
        String stringId = "YOUR_TOKEN_SALT" + UserID;
        String token = MyFunctions.md5(stringId);
        final AdissionClasswiseDataRequest apiRequest = new AdissionClasswiseDataRequest(standard_id,UserID,loginType,token);
        // enqueue runs the call in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be updated directly inside them.
        MyFunctions.getApi(ClassWiseAdmissionStatsActivity.this).ADISSION_CLASSWISE_DATA_RESPONSE_CALL(apiRequest).enqueue(new Callback<AdissionClasswiseDataResponset>() {
            @Override
            public void onResponse(Call<AdissionClasswiseDataResponset> call, Response<AdissionClasswiseDataResponset> response) {
                loader.setVisibility(View.GONE);
                AdissionClasswiseDataResponset apiResponse=response.body();
                // A null body, as for a non-2xx reply, or a reply not marked successful only hides
                // the loader and leaves the views as laid out.
                if (apiResponse != null && apiResponse.isSuccess()){
                   // Only the first parameters entry is read. An empty list throws inside this
                   // try, the trace is printed, and any field not yet set keeps its previous text.
                   try {
                        ClassTv.setText(apiResponse.getParameters().get(0).getAdmission_class());

                        // A null total shows "0"; any other text, even non-numeric, is shown
                        // unchanged.
                        if(apiResponse.getParameters().get(0).getTotal_seats()!=null){
                            TotalSeatsTv.setText(apiResponse.getParameters().get(0).getTotal_seats());
                        }else{
                            TotalSeatsTv.setText("0");
                        }

                        // The occupied and free counts show the server text only when it parses to
                        // a positive number. Zero, negative, blank or unparsable values show "0",
                        // so "-2" displays as "0".
                        if( parseCount(apiResponse.getParameters().get(0).getOccupaid())>0){
                            occupiedTv.setText(apiResponse.getParameters().get(0).getOccupaid());
                        }
                        else{
                            occupiedTv.setText("0");
                        }

                        if(parseCount(apiResponse.getParameters().get(0).getFree())>0 ){
                            freeTv.setText(apiResponse.getParameters().get(0).getFree());
                        }else
                        {
                            freeTv.setText("0");
                        }

                        // These five values are passed through as returned, without the null or
                        // numeric checks used above.
                        new_applicationTv.setText(apiResponse.getParameters().get(0).getNew_application());
                        approvedTv.setText(apiResponse.getParameters().get(0).getApprove());
                        NewAdmissionTv.setText(apiResponse.getParameters().get(0).getNew_admission());
                        FinalizeStudentTv.setText(apiResponse.getParameters().get(0).getFinal_count());
                        ExtraLessTv.setText(apiResponse.getParameters().get(0).getExtra_less());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<AdissionClasswiseDataResponset> call, Throwable t) {
                // A network or conversion failure only hides the loader; no message is shown, and
                // the fields keep their layout text.
                loader.setVisibility(View.GONE);

            }
        });
    }
}
