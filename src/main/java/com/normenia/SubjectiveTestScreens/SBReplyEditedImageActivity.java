/*
 * Shows a student's submitted answer with the staff-edited reply images and lets the evaluator
 * send a mark and a message. onCreate reads the assignment and student ids from the intent, and
 * the login type and user id from shared preferences. It then starts two independent Retrofit
 * calls: RetriveEditedImage fills a two-column grid and collects review ids, and GetAnswer reads
 * the answer id, the mark mode and the maximum mark and switches the panels. The send button
 * checks the mark against that maximum and calls EvaluateSubmission, which posts the mark, the
 * message and the collected review ids and closes the screen on success.
 */
package com.normenia.SubjectiveTestScreens;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.EditScreen.ReplyAtachmentAdapter;
import com.normenia.api.request.EvaluateSubmissionRequest;
import com.normenia.api.request.GetEditedImageRequest;
import com.normenia.api.request.getAnsweerAndReplyRequest;
import com.normenia.api.response.EvaluateSubmissionResponse;
import com.normenia.api.response.GetEditedImageResponse;
import com.normenia.api.response.getAnsweerAndReplyResesponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SBReplyEditedImageActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.QuestionLL)
    LinearLayout QuestionLL;

    @BindView(R.id.tv_toolbar_title)
    TextView tv_toolbar_title;
    @BindView(R.id.ViewTvHeader)
    TextView ViewTvHeader;
    @BindView(R.id.QuestionTV)
    TextView QuestionTV;

    @BindView(R.id.EvaluateAnswerLL)
    LinearLayout EvaluateAnswerLL;

    @BindView(R.id.AnswerTitleTv)
    TextView AnswerTitleTv;
    @BindView(R.id.AnswerContentTv)
    TextView AnswerContentTv;
    @BindView(R.id.AddMarksLL)
    LinearLayout AddMarksLL;
    @BindView(R.id.ReplyAnswerLL)
    RelativeLayout ReplyAnswerLL;

    @BindView(R.id.AttachmentLL)
    LinearLayout AttachmentLL;


    @BindView(R.id.videoTitle_TV)
    TextView videoTitle_TV;
    @BindView(R.id.PartTv)
    TextView PartTv;
    @BindView(R.id.TopicTv)
    TextView TopicTv;
    @BindView(R.id.SubjectTv)
    TextView SubjectTv;
    @BindView(R.id.ClassSec_TV)
    TextView ClassSec_TV;
    @BindView(R.id.AnswerTv)
    TextView AnswerTv;
    @BindView(R.id.edt_address_pro)
    AppCompatEditText edt_address_pro;


    @BindView(R.id.RemarkLL)
    LinearLayout RemarkLL;
    @BindView(R.id.StaffRemarksTv)
    TextView StaffRemarksTv;
    @BindView(R.id.AdmissionNo_Edt)
    EditText AdmissionNo_Edt;
    @BindView(R.id.totalmark_TV)
    TextView totalmark_TV;
    @BindView(R.id.bottom_view)
    LinearLayout bottom_view;
    @BindView(R.id.CheckedLL)
    LinearLayout CheckedLL;
    @BindView(R.id.MarkChkBtn)
    CheckBox MarkChkBtn;

    @BindView(R.id.msg_txt)
    EditText msg_txt;
    @BindView(R.id.send)
    FloatingActionButton send;
    /**
     * Of the fields below, ans_id, is_mark, is_checked and Max_max are set by GetAnswer's success
     * response. put_marks and answer are read from the input fields at send time.
     */
    String File_name;
    String subject, assignment_id, type, classes,
            topic, part, title, chapter_name, student_id, user_id,
            description, postedDate, answer, is_mark, is_checked,
            ans_id, UserID, loginType, put_marks;
    /**
     * Maximum mark taken from the first answer entry; it stays 0 until GetAnswer succeeds.
     */
    int Max_max;
    String ONLINE_VIDEO_ID;

    /**
     * Starts empty and is replaced by RetriveEditedImage's response; whatever it holds when send
     * is tapped is what EvaluateSubmission joins into the request.
     */
    ArrayList<String> Review_id = new ArrayList<String>();
    /**
     * Rebuilt on every send from the current field values.
     */
    EvaluateSubmissionRequest evaluateSubmissionRequest;
    String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_b_reply_edited_image);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // before this call every @BindView field is null.
        ButterKnife.bind(this);
        assignment_id = getIntent().getStringExtra("assignment_id");
        student_id = getIntent().getStringExtra("student_id");
        // Defaults apply when nothing is stored: "4" for the login type and an empty string for
        // the user id.
        loginType = MyFunctions.getSharedPrefs(this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(this, "from_user_id", "");
        // Lays out the reply attachments two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);


        // Both requests run asynchronously and can finish in either order. Each one hides the
        // shared loader when it completes, so the loader can vanish while the other call is still
        // pending.
        RetriveEditedImage();
        GetAnswer();


        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // is_mark is only set when GetAnswer succeeds, so until then tapping send does
                // nothing.
                if (is_mark == null) {
                    return;
                }
                // In marked mode the mark must be non-empty, numeric and not above Max_max before
                // anything is submitted.
                if (is_mark.equals("1")) {
                    put_marks = AdmissionNo_Edt.getText().toString().trim();

                    if (!put_marks.equals("")) {

                        // parseDouble accepts decimals. With Max_max 20, "18.5" passes, "25" is
                        // rejected with the maximum-marks toast, and "abc" is rejected with the
                        // valid-mark toast.
                        double marks;
                        try {
                            marks = Double.parseDouble(put_marks);
                        } catch (NumberFormatException e) {
                            Toast.makeText(SBReplyEditedImageActivity.this, "Please enter a valid mark", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (marks > Max_max) {
                            Toast.makeText(SBReplyEditedImageActivity.this, "Evaluating mark should not be greater than Maximum Marks", Toast.LENGTH_SHORT).show();
                        } else {
                            EvaluateSubmission();
                        }

                    } else {
                        Toast.makeText(SBReplyEditedImageActivity.this, "Please Assign the Mark", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    // Answers without marks are submitted without looking at the mark field.
                    EvaluateSubmission();
                }

            }
        });

    }

    /**
     * Posts the evaluation for ans_id. The signature is the md5 of a fixed prefix plus student_id,
     * the same scheme GetAnswer uses. Callers must only reach this after is_mark is set, because
     * the branch below dereferences it.
     */
    public void EvaluateSubmission() {
        loader.setVisibility(View.VISIBLE);
        final String sign = MyFunctions.md5("API_SIGN_SALT_PLACEHOLDER" + student_id);
        // Re-reads the mark field, so the value sent is whatever the field holds now.
        put_marks = AdmissionNo_Edt.getText().toString().trim();
        answer = msg_txt.getText().toString().trim();
        // The mark is sent only in marked mode; otherwise an empty string goes in its place.
        if (is_mark.equals("1")) {
            // Review ids are flattened through List.toString, for example ["12", "15"] becomes
            // "[12, 15]" and then "12,15". An empty list becomes an empty string.
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(sign, student_id, "3",
                    ans_id, put_marks, "1", answer, Review_id.toString().replace("[", "").replace("]", "").replace(" ", ""));
        } else {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(sign, student_id, "3",
                    ans_id, "", "1", answer, Review_id.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
        Call<EvaluateSubmissionResponse> call = MyFunctions.getApi(this).SpDoEvaluation(evaluateSubmissionRequest);
        call.enqueue(new Callback<EvaluateSubmissionResponse>() {
            @Override
            public void onResponse(Call<EvaluateSubmissionResponse> call, Response<EvaluateSubmissionResponse> response) {
                loader.setVisibility(View.GONE);
                final EvaluateSubmissionResponse evaluateSubmissionResponse = response.body();
                // Retrofit gives a null body for non-2xx responses. In that case nothing is shown
                // beyond hiding the loader.
                if (evaluateSubmissionResponse != null) {
                    if (evaluateSubmissionResponse.isSuccess()) {
                        // The server message is shown in both branches; only success also closes
                        // the screen.
                        finish();
                        Toast.makeText(SBReplyEditedImageActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SBReplyEditedImageActivity.this, evaluateSubmissionResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<EvaluateSubmissionResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
                Toast.makeText(SBReplyEditedImageActivity.this, "Unable to submit the evaluation, please try again", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Loads the answer details and configures the panels for either the evaluate state or the
     * already-evaluated state. Only the first entry of the response parameters is read.
     */
    public void GetAnswer() {
        loader.setVisibility(View.VISIBLE);
        String sign = MyFunctions.md5("API_SIGN_SALT_PLACEHOLDER" + student_id);
        getAnsweerAndReplyRequest answerReq = new getAnsweerAndReplyRequest(sign, student_id, assignment_id);

        Call<getAnsweerAndReplyResesponse> call = MyFunctions.getApi(this).getSbAnswerReply(answerReq);
        call.enqueue(new Callback<getAnsweerAndReplyResesponse>() {
            @Override
            public void onResponse(Call<getAnsweerAndReplyResesponse> call, Response<getAnsweerAndReplyResesponse> response) {
                loader.setVisibility(View.GONE);
                getAnsweerAndReplyResesponse getAnswerresponse = response.body();

                if (getAnswerresponse != null && getAnswerresponse.isSuccess()) {
                    // ans_id is what EvaluateSubmission later posts against, and is_mark gates the
                    // send handler.
                    ans_id = String.valueOf(getAnswerresponse.getParameters().get(0).getAns_id());
                    is_checked = getAnswerresponse.getParameters().get(0).getChecked();
                    is_mark = getAnswerresponse.getParameters().get(0).getIs_marks();
                    Max_max = getAnswerresponse.getParameters().get(0).getMax_marks();

                    // This sets the initial visibility of the marks row; the branches below
                    // override it.
                    if (is_mark.equals("1")) {
                        AddMarksLL.setVisibility(View.VISIBLE);
                    } else {
                        AddMarksLL.setVisibility(View.GONE);

                    }
                    /* is_marks=1 means a mark evaluation, is_marks=0 means none;
                       is_mark_evaluated=0 means the answer is not evaluated yet. */
                    if (getAnswerresponse.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                        // Not yet evaluated: the checked section is shown so the evaluator can
                        // grade the answer.
                        CheckedLL.setVisibility(View.VISIBLE);
                        ReplyAnswerLL.setVisibility(View.GONE);//Don't need the bottom edit text and upload section.
                        if (getAnswerresponse.getParameters().get(0).getIs_marks().equals("1")) {
                            // Shows only the denominator next to the input, for example " / 20"
                            // when the maximum is 20.
                            totalmark_TV.setText(" / " + getAnswerresponse.getParameters().get(0).getMax_marks());
                            AdmissionNo_Edt.setVisibility(View.VISIBLE);
                            AddMarksLL.setVisibility(View.VISIBLE);
                        } else {
                            AddMarksLL.setVisibility(View.GONE);
                            totalmark_TV.setVisibility(View.GONE);
                            AdmissionNo_Edt.setVisibility(View.GONE);
                        }
                    } else {
                        // Already evaluated: the stored result is displayed, for example "18 /
                        // 20", together with the staff remarks.
                        if (getAnswerresponse.getParameters().get(0).getIs_marks().equals("1")) {
                            totalmark_TV.setText(getAnswerresponse.getParameters().get(0).getMark() +
                                    " / " + getAnswerresponse.getParameters().get(0).getMax_marks());
                            AdmissionNo_Edt.setVisibility(View.GONE);
                            AddMarksLL.setVisibility(View.VISIBLE);
                            RemarkLL.setVisibility(View.VISIBLE);
                            StaffRemarksTv.setText(getAnswerresponse.getParameters().get(0).getRemarks());
                        } else {
                            StaffRemarksTv.setText(getAnswerresponse.getParameters().get(0).getRemarks());
                            RemarkLL.setVisibility(View.VISIBLE);
                            AddMarksLL.setVisibility(View.GONE);
                            AdmissionNo_Edt.setVisibility(View.GONE);
                            totalmark_TV.setVisibility(View.GONE);
                        }
                        // Hides every input area, including bottom_view, so an evaluated answer
                        // offers no way to submit again.
                        CheckedLL.setVisibility(View.GONE);
                        ReplyAnswerLL.setVisibility(View.GONE);
                        bottom_view.setVisibility(View.GONE);
                    }
                }
            }

            // On failure only the loader is hidden. is_mark stays null, so send remains inert.
            @Override
            public void onFailure(Call<getAnsweerAndReplyResesponse> call, Throwable t) {
                loader.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Fetches the edited reply images. Unlike the other two calls, it signs with UserID instead of
     * student_id and also sends the login type and the student id.
     */
    public void RetriveEditedImage() {
        loader.setVisibility(View.VISIBLE);
        final String sign = MyFunctions.md5("API_SIGN_SALT_PLACEHOLDER" + UserID);
        GetEditedImageRequest imageRequest = new GetEditedImageRequest(sign, UserID,
                assignment_id, loginType, student_id);

        Call<GetEditedImageResponse> call = MyFunctions.getApi(this)
                .SB_GET_EDITED_IMAGE_RESPONSE_CALL(imageRequest);
        call.enqueue(new Callback<GetEditedImageResponse>() {
            @Override
            public void onResponse(Call<GetEditedImageResponse> call,
                                   Response<GetEditedImageResponse> response) {
                loader.setVisibility(View.GONE);
                final GetEditedImageResponse getEditedImageResponse = response.body();
                if (getEditedImageResponse == null) {
                    return;
                }
                if (getEditedImageResponse.isSuccess()) {
                    // A fresh list replaces the old one, so a repeated call does not accumulate
                    // duplicate ids.
                    Review_id = new ArrayList<String>();
                    for (int i = 0; i < getEditedImageResponse.getParameters().size(); i++) {
                        Review_id.add(getEditedImageResponse.getParameters().get(i).getReviewd_id());
                    }
                    // The adapter receives the full parameters list, one grid cell per entry.
                    recyclerView.setAdapter(new ReplyAtachmentAdapter(SBReplyEditedImageActivity.this,
                            getEditedImageResponse.getParameters()));
                } else {
                    Toast.makeText(SBReplyEditedImageActivity.this, getEditedImageResponse.getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetEditedImageResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);

            }
        });
    }


}
