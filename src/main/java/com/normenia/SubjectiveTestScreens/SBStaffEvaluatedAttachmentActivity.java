/*
 * Shows the checked result of one assignment for the user whose id arrives in the launching
 * intent. onCreate reads the intent extras and the stored login type, sets up a two-column grid,
 * then calls GetDetails. GetDetails decides from the first entry of the details response whether
 * to show a no-result message, a scheduled-for message, or the result itself. Only in that last
 * case does it call RetriveEditedImage, which fills the grid through ReplyAtachmentAdapter. Both
 * requests build the same MD5 token from UserID and share the one loader view.
 */
package com.normenia.SubjectiveTestScreens;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.EditScreen.ReplyAtachmentAdapter;
import com.normenia.api.request.GetAssignmentDetailsRequest;
import com.normenia.api.request.GetEditedImageRequest;
import com.normenia.api.response.GetAssignmentDetailsResponse;
import com.normenia.api.response.GetEditedImageResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field below is filled by ButterKnife.bind in onCreate, so none can be used before
 * that call.
 */
public class SBStaffEvaluatedAttachmentActivity extends BaseActivity {
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.CheckedOrNotTv)
    TextView CheckedOrNotTv;
    @BindView(R.id.AlreadySubmitted)
    LinearLayout AlreadySubmitted;
    @BindView(R.id.CheckedOrNotLL)
    LinearLayout CheckedOrNotLL;
    @BindView(R.id.SubmittedTv)
    TextView SubmittedTv;
    @BindView(R.id.RemarksTv)
    TextView RemarksTv;
    @BindView(R.id.NoDataTv)
    TextView NoDataTv;

    /**
     * Sent with both requests, together with UserID, to pick which assignment's details and images
     * are returned.
     */
    String assignment_id;
    /**
     * UserID goes into the token and both requests, while loginType is only sent by
     * RetriveEditedImage.
     */
    String UserID, loginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_b_staff_evaluated_attachment);
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // If the extra is absent this is null, and Java string concatenation then hashes the
        // literal text "null" into the token.
        UserID = getIntent().getStringExtra("UserID");
        // Falls back to "4" when no login type has been saved.
        loginType = MyFunctions.getSharedPrefs(SBStaffEvaluatedAttachmentActivity.this, "loginType", "4");
        assignment_id = getIntent().getStringExtra("assignment_id");
        // Images returned by RetriveEditedImage are laid out two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Runs once per creation; nothing in this class reloads the details later.
        GetDetails();
    }

    public void GetDetails() {
        loader.setVisibility(View.VISIBLE);
        // MD5 of a fixed prefix followed by UserID, computed the same way in RetriveEditedImage,
        // so both requests change together if the scheme changes.
        String token = MyFunctions.md5("YOUR_API_SALT" + UserID);
        GetAssignmentDetailsRequest getAssignmentDetailsRequest = new GetAssignmentDetailsRequest(token, UserID, assignment_id);
        // Retrofit runs the call off the main thread and delivers these callbacks on the main
        // thread, so views can be touched directly.
        MyFunctions.getApi(this).ASSIGNMENT_DETAILS_RESPONSE_CALL(getAssignmentDetailsRequest).enqueue(new Callback<GetAssignmentDetailsResponse>() {
            @Override
            public void onResponse(Call<GetAssignmentDetailsResponse> call, Response<GetAssignmentDetailsResponse> response) {
                // Hidden before the body is checked, so an error response or unsuccessful body
                // still ends the spinner.
                loader.setVisibility(View.GONE);
                GetAssignmentDetailsResponse hwResponse = response.body();
                // A null body (for example a non-2xx reply) or isSuccess false leaves the screen
                // as laid out, with only the loader hidden.
                if (hwResponse != null && hwResponse.isSuccess()) {
                    // Only the first parameter entry is read, and its result_display is matched by
                    // exact string; a value other than the two handled here shows nothing further.
                    if (hwResponse.getParameters().get(0).getResult_display().equals("No Result On App")) {
                        AlreadySubmitted.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        NoDataTv.setVisibility(View.VISIBLE);
                        NoDataTv.setText(hwResponse.getParameters().get(0).getResult_display());
                    } else if (hwResponse.getParameters().get(0).getResult_display().equals("Scheduled")) {
                        // Only the status "NOT_PUBLISHED" keeps the result hidden; any other
                        // returned status is treated as published.
                        String publishStatus = MyFunctions.GetPublishDateStatus(hwResponse.getParameters().get(0).getSchedule_date());
                        if (publishStatus.equals("NOT_PUBLISHED")) {
                            // Scheduled date is more than present date
                            NoDataTv.setVisibility(View.VISIBLE);
                            // Reformats the schedule date from "yyyy-MM-dd HH:mm:ss" to "hh:mm a
                            // dd, MMM yy", so a stored time of 14:05:00 is shown as 02:05 PM,
                            // followed by the day, the short month and the two-digit year.
                            NoDataTv.setText("Result has been scheduled on " + MyFunctions.ConvertDate(hwResponse.getParameters().get(0).getSchedule_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a dd, MMM yy"));
                            AlreadySubmitted.setVisibility(View.GONE);
                        } else {
                            // Starts the image request before the text views are filled; it shows
                            // the loader again and completes on its own later.
                            RetriveEditedImage();
                            NoDataTv.setVisibility(View.GONE);
                            // When checked is anything other than "1", the remark, status and mark
                            // views keep their layout defaults.
                            if (hwResponse.getParameters().get(0).getChecked().equals("1")) {
                                // With marks, the mark line is built from mark and max_marks, so
                                // mark 7 and max_marks 10 give "You have obtained 7 / 10".
                                if (hwResponse.getParameters().get(0).getIs_marks().equals("1")) {
                                    RemarksTv.setText("Teacher Remarks :" + hwResponse.getParameters().get(0).getRemarks());
                                    CheckedOrNotTv.setText("Checked");

                                    Drawable img = getResources().getDrawable(R.drawable.green_tick);
                                    CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                    SubmittedTv.setText("You have obtained " + hwResponse.getParameters().get(0).getMark() + " / " + hwResponse.getParameters().get(0).getMax_marks());
                                } else {
                                    RemarksTv.setText("Teacher Remarks : " + hwResponse.getParameters().get(0).getRemarks());
                                    CheckedOrNotTv.setText("Checked");
                                    Drawable img = getResources().getDrawable(R.drawable.green_tick);
                                    // Without marks, the mark line is hidden and only the remarks
                                    // and the checked status remain.
                                    SubmittedTv.setVisibility(View.GONE);
                                    CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<GetAssignmentDetailsResponse> call, Throwable t) {
                // On a network or parsing failure, the user sees a short toast and the rest of the
                // screen is left unchanged.
                loader.setVisibility(View.GONE);
                Toast.makeText(SBStaffEvaluatedAttachmentActivity.this, "Unable to load details", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the images attached for this user and assignment and shows them in the grid;
     * GetDetails calls it only once the result counts as published.
     */
    public void RetriveEditedImage() {
        loader.setVisibility(View.VISIBLE);
        String token = MyFunctions.md5("YOUR_API_SALT" + UserID);
        // Same token, user and assignment as GetDetails, plus loginType and an empty string as the
        // last argument.
        GetEditedImageRequest getAssignmentDetailsRequest = new GetEditedImageRequest(token, UserID, assignment_id, loginType, "");
        MyFunctions.getApi(this).SB_GET_EDITED_IMAGE_RESPONSE_CALL(getAssignmentDetailsRequest).enqueue(new Callback<GetEditedImageResponse>() {
            @Override
            public void onResponse(Call<GetEditedImageResponse> call, Response<GetEditedImageResponse> response) {
                loader.setVisibility(View.GONE);
                GetEditedImageResponse hwResponse = response.body();
                // A null body ends quietly; the loader is already hidden above.
                if (hwResponse == null) {
                    return;
                }
                if (hwResponse.isSuccess()) {
                    // A new adapter replaces any earlier one and receives the whole parameter
                    // list.
                    recyclerView.setAdapter(new ReplyAtachmentAdapter(SBStaffEvaluatedAttachmentActivity.this, hwResponse.getParameters()));
                } else {
                    // The server's own message is shown when the request is answered but not
                    // successful.
                    Toast.makeText(SBStaffEvaluatedAttachmentActivity.this, hwResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GetEditedImageResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                // Failures are only logged, unlike GetDetails which shows a toast; String.valueOf
                // turns a null message into "null" instead of passing null to Log.d.
                Log.d("onFailure", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
