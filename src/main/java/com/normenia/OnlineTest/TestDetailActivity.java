/*
 * Shows one student's result for an online test: accuracy, marks percentage, marks obtained, grade
 * and time spent. onCreate finds the views, picks the user id (from shared preferences when the
 * login type is "4", otherwise from the intent), applies stored bar colors and then requests the
 * result. The Retrofit callback either fills the details panel or shows the no-details panel with
 * a toast, adding a dialog with the server message when the server answered. The view-details
 * button opens SmartScoreActivity with the same test and user ids.
 */
package com.normenia.OnlineTest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.normenia.api.request.StudentTestResultRequest;
import com.normenia.api.response.StudentTestResultResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.SmartScoreActivity;
import com.garladex.futuristicschools.R;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestDetailActivity extends BaseActivity {
    ProgressBar loading;
    TextView accuracy_tv,Grade_tv, timeSpent_tv, MarksObtained_tv, Marks_tv;

    /**
     * DetailsLL and NodetailsLL are switched as a pair: exactly one is visible once the request
     * finishes.
     */
    LinearLayout DetailsLL,NodetailsLL,ViewDetailLL;

    /**
     * A Button despite its name; it opens SmartScoreActivity for this test and user.
     */
    Button ViewDetailsLL;

    String UserID,LoginType,test_id,user_id;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_detail);
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        accuracy_tv=(TextView)findViewById(R.id.accuracy_tv);
        Grade_tv=(TextView)findViewById(R.id.Grade_tv);
        timeSpent_tv=(TextView)findViewById(R.id.timeSpent_tv);
        MarksObtained_tv=(TextView)findViewById(R.id.MarksObtained_tv);
        Marks_tv=(TextView)findViewById(R.id.Marks_tv);
        ViewDetailsLL=(Button)findViewById(R.id.ViewDetailsLL);
        loading=(ProgressBar)findViewById(R.id.loading);
        DetailsLL=(LinearLayout) findViewById(R.id.DetailsLL);
        NodetailsLL=(LinearLayout) findViewById(R.id.NodetailsLL);
        ViewDetailLL=(LinearLayout)findViewById(R.id.ViewDetailLL);

        // The login type defaults to "4" when nothing is stored, so that case takes the first
        // branch and reads the stored user id.
        LoginType= MyFunctions.getSharedPrefs(TestDetailActivity.this, "loginType", "4");
        test_id=getIntent().getStringExtra("test_id");
        if (LoginType.equals("4")){
            UserID = MyFunctions.getSharedPrefs(TestDetailActivity.this, "from_user_id", "");
        }
        else {
            // For other login types the caller must put "user_id" in the intent; without it UserID
            // is null.
            UserID=getIntent().getStringExtra("user_id");
        }

        ViewDetailsLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TestDetailActivity.this, SmartScoreActivity.class).putExtra("test_id",test_id).putExtra("user_id",UserID).putExtra("type","online_test"));

            }
        });

        Window window=getWindow();
        // Setting the status bar color needs API 21 or later.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            try {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Color.parseColor throws for an empty or malformed stored value (the default here
                // is empty), which lands in the catch and applies fixed fallback colors to both
                // bars.
                window.setStatusBarColor(Color.parseColor(MyFunctions.getSharedPrefs(TestDetailActivity.this,"statusbar_color","")));
                toolbar.setBackgroundColor(Color.parseColor(MyFunctions.getSharedPrefs(TestDetailActivity.this,"actionbar_color","")));
            }catch (Exception e){
                e.printStackTrace();
                window.setStatusBarColor(Color.parseColor("#047f50"));
                toolbar.setBackgroundColor(Color.parseColor("#05B16F"));
            }

        }

        // Called last, so every view the callback touches has already been found.
        GetStudentTestResult();

    }

    public  void GetStudentTestResult(){
        loading.setVisibility(View.VISIBLE);

        // The request key is the MD5 of a fixed prefix followed by the user id, so it differs for
        // each user.
        String key= MyFunctions.md5("API_SALT_PLACEHOLDER"+UserID);

        StudentTestResultRequest request=new StudentTestResultRequest(UserID,test_id,key);
        Call<StudentTestResultResponse> call= MyFunctions.getApi(TestDetailActivity.this).GetSudentTestResult(request);
        // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, so they update views directly.
        call.enqueue(new Callback<StudentTestResultResponse>() {
            @Override
            public void onResponse(Call<StudentTestResultResponse> call, Response<StudentTestResultResponse> response) {
                loading.setVisibility(View.GONE);
                StudentTestResultResponse responses=response.body();
                // body() is null for a non-2xx response, and that case is handled like a network
                // failure.
                if (responses == null) {
                    DetailsLL.setVisibility(View.GONE);
                    NodetailsLL.setVisibility(View.VISIBLE);
                    Toast.makeText(TestDetailActivity.this,"Unable to load test result",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (responses.isSuccess()){
                    if (responses.getParameters()!=null){
                        DetailsLL.setVisibility(View.VISIBLE);
                        NodetailsLL.setVisibility(View.GONE);
                        // Groups thousands and keeps at most two decimals: 1234.567 becomes
                        // "1,234.57", and 85.0 becomes "85".
                        DecimalFormat df2 = new DecimalFormat("###,###.##");
                        // The accuracy and marks percentage strings must be numeric text, or
                        // Double.valueOf throws.
                        accuracy_tv.setText(df2.format(Double.valueOf(responses.getParameters().getAccuracy()))+" %");
                        // Time taken must be whole seconds as text, or Integer.valueOf throws.
                        int seconds= Integer.valueOf(responses.getParameters().getTime_taken());
                        int min=seconds/60;
                        int sec= seconds%60;
                        // Under a minute, the raw value is shown. Otherwise minutes and the
                        // remainder are shown; for example, 125 gives "2 Minutes : 5 Second".
                        if (seconds<60){
                            timeSpent_tv.setText(responses.getParameters().getTime_taken()+" Seconds");
                        }else {
                            timeSpent_tv.setText(String.valueOf(min)+" Minutes : "+String.valueOf(sec)+" Second");
                        }
                        Marks_tv.setText(df2.format(Double.valueOf(responses.getParameters().getMarks_per())) +" %");
                        MarksObtained_tv.setText(responses.getParameters().getMarks_obtained());
                        Grade_tv.setText(responses.getParameters().getGrade());
                    }else {
                        DetailsLL.setVisibility(View.GONE);
                        // Success with no parameters means there is no result to show, and the
                        // server message appears in both a dialog and a toast.
                        NodetailDialog(responses.getMessage());
                        NodetailsLL.setVisibility(View.VISIBLE);
                        Toast.makeText(TestDetailActivity.this,responses.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }else {
                    // An unsuccessful response gets the same no-details handling, with the server
                    // message.
                    NodetailDialog(responses.getMessage());
                    DetailsLL.setVisibility(View.GONE);
                    NodetailsLL.setVisibility(View.VISIBLE);
                    Toast.makeText(TestDetailActivity.this,responses.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StudentTestResultResponse> call, Throwable t) {
                // A network or conversion failure shows no dialog, only the no-details panel and a
                // fixed toast.
                loading.setVisibility(View.GONE);
                DetailsLL.setVisibility(View.GONE);
                NodetailsLL.setVisibility(View.VISIBLE);
                Toast.makeText(TestDetailActivity.this,"Unable to load test result",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the given message in a dialog without a title; only the close icon dismisses it.
     */
    public void NodetailDialog(String message) {
        final Dialog dialog = new Dialog(TestDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_no_test_details);
        final ImageView close_btn = dialog.findViewById(R.id.close_btn);
        TextView HideTv = dialog.findViewById(R.id.HideTv);

        HideTv.setText(message);

        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
