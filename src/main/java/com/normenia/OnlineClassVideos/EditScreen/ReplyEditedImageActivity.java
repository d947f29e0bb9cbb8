/*
 * Shows a student's submitted answer for an assignment together with its reviewed images, and lets
 * the logged-in user send an evaluation with an optional mark and a message. onCreate reads the
 * assignment and student ids from the intent and the user ids from shared preferences, then starts
 * two independent network calls. RetriveEditedImage fills the two-column grid and collects the
 * review ids. GetAnswer loads the answer state that sets is_mark, ans_id and Max_max and decides
 * which panels show. The send button checks the mark against Max_max and calls EvaluateSubmission,
 * which posts these values and closes the screen on success.
 */
package com.normenia.OnlineClassVideos.EditScreen;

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

public class ReplyEditedImageActivity extends BaseActivity {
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
     * These are filled by the network callbacks, not by onCreate: is_mark, ans_id and is_checked
     * stay null until GetAnswer succeeds, which is why the send handler tests is_mark first.
     * put_marks and answer are read again from the inputs on each send.
     */
    String assignment_id, ONLINE_VIDEO_ID, UserID, answer, type, is_mark, is_checked, ans_id, put_marks, loginType, student_id;
    String File_name, chapter_name, classes, description, part, postedDate, subject, title, topic, user_id;
    String filePath = "";
    /**
     * Holds the review ids from the last successful RetriveEditedImage response, in response
     * order. EvaluateSubmission sends them as one comma-joined string, and the list stays empty if
     * that call has not succeeded.
     */
    ArrayList<String> Review_id = new ArrayList<>();
    EvaluateSubmissionRequest evaluateSubmissionRequest;
    /**
     * Highest mark allowed, taken from GetAnswer; it stays 0 until that call succeeds.
     */
    int Max_max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_edited_image);
        // Binding must follow setContentView, since the lookups search the window's views; every
        // @BindView field is null before this line.
        ButterKnife.bind(this);
        assignment_id = getIntent().getStringExtra("assignment_id");
        student_id = getIntent().getStringExtra("student_id");
        // Falls back to "4" when no login type is stored; the value goes unchanged into the
        // edited-image request.
        loginType = MyFunctions.getSharedPrefs(ReplyEditedImageActivity.this, "loginType", "4");
        UserID = MyFunctions.getSharedPrefs(ReplyEditedImageActivity.this, "from_user_id", "");
        // Two columns per row for the reviewed image tiles.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // Both requests are enqueued at once and can finish in either order. Each one hides the
        // shared loader when it returns, so the loader can disappear while the other call is still
        // running.
        RetriveEditedImage();
        GetAnswer();
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // is_mark is set only by a successful GetAnswer response, so a tap before that
                // would otherwise reach is_mark.equals with null.
                if (is_mark == null) {
                    Toast.makeText(ReplyEditedImageActivity.this, "Please wait, answer details are not loaded", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When marks apply, the field must hold a number no greater than Max_max, and
                // decimals are accepted. With Max_max 10, "7.5" is sent, "12" is rejected, and
                // "abc" gets the invalid-mark message.
                if (is_mark.equals("1")) {
                    put_marks = AdmissionNo_Edt.getText().toString().trim();
                    if (!put_marks.equals("")) {
                        float marks;
                        try {
                            marks = Float.parseFloat(put_marks);
                        } catch (NumberFormatException e) {
                            Toast.makeText(ReplyEditedImageActivity.this, "Please enter a valid mark", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (marks > Max_max) {
                            Toast.makeText(ReplyEditedImageActivity.this, "Evaluating mark should not be greater than Maximum Marks", Toast.LENGTH_SHORT).show();
                        } else {
                            EvaluateSubmission();
                        }
                    } else {
                        Toast.makeText(ReplyEditedImageActivity.this, "Please Assign the Mark", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Without marks the answer is evaluated with just the message text, even if
                    // that text is empty.
                    EvaluateSubmission();
                }
            }
        });

    }

    public void RetriveEditedImage() {
        loader.setVisibility(View.VISIBLE);
        // The request key is the MD5 of a fixed prefix joined with the user id; GetAnswer and
        // EvaluateSubmission build theirs the same way but from student_id.
        String d = "YOUR_API_SALT" + UserID;
        final String MD5key = MyFunctions.md5(d);
        GetEditedImageRequest request = new GetEditedImageRequest(MD5key, UserID, assignment_id,loginType,student_id);
        MyFunctions.getApi(ReplyEditedImageActivity.this).GET_EDITED_IMAGE_RESPONSE_CALL(request).enqueue(new Callback<GetEditedImageResponse>() {
            @Override
            public void onResponse(Call<GetEditedImageResponse> call, Response<GetEditedImageResponse> response) {
                loader.setVisibility(View.GONE);
                GetEditedImageResponse responseBody = response.body();
                // A missing body, as on an HTTP error status, leaves the grid and the review ids
                // as they were.
                if (responseBody == null) {
                    return;
                }
                if (responseBody.isSuccess()) {
                    // A fresh list replaces the old one so a repeated call cannot keep stale ids;
                    // each id lines up with the item at the same position given to the adapter.
                    Review_id = new ArrayList<>();
                    for (int i = 0; i < responseBody.getParameters().size(); i++) {
                        Review_id.add(responseBody.getParameters().get(i).getReviewd_id());
                    }
                    recyclerView.setAdapter(new ReplyAtachmentAdapter(ReplyEditedImageActivity.this, responseBody.getParameters()));
                } else {
                    Toast.makeText(ReplyEditedImageActivity.this, responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetEditedImageResponse> call, Throwable t) {
                loader.setVisibility(View.GONE);
            }
        });
    }

    public void GetAnswer() {
        loader.setVisibility(View.VISIBLE);
        String d = "YOUR_API_SALT" + student_id;
        final String MD5key = MyFunctions.md5(d);
        getAnsweerAndReplyRequest request = new getAnsweerAndReplyRequest(MD5key, student_id, assignment_id);
        MyFunctions.getApi(ReplyEditedImageActivity.this).getAnswerReply(request).enqueue(new Callback<getAnsweerAndReplyResesponse>() {
            @Override
            public void onResponse(Call<getAnsweerAndReplyResesponse> call, Response<getAnsweerAndReplyResesponse> response) {
                loader.setVisibility(View.GONE);
                getAnsweerAndReplyResesponse responseBody = response.body();
                if (responseBody == null) {
                    return;
                }
                // Only the first parameter entry is read, and its fields drive both the send
                // checks and the panel layout.
                if (responseBody.isSuccess()) {
                    ans_id = String.valueOf(responseBody.getParameters().get(0).getAns_id());
                    is_checked = responseBody.getParameters().get(0).getChecked();
                    is_mark = responseBody.getParameters().get(0).getIs_marks();
                    Max_max = responseBody.getParameters().get(0).getMax_marks();
                    // The AddMarksLL visibility set here is decided again by the branches below,
                    // which have the final say.
                    if (is_mark.equals("1")) {
                        AddMarksLL.setVisibility(View.VISIBLE);
                    } else {
                        AddMarksLL.setVisibility(View.GONE);
                    }
                    // A value of "0" in the evaluated flag selects the pending layout: the check
                    // panel shows and, when marks apply, the mark input sits before a " / max"
                    // label such as " / 10". Any other value shows the finished evaluation.
                    if (responseBody.getParameters().get(0).getIs_mark_evaluated().equals("0")) {
                        CheckedLL.setVisibility(View.VISIBLE);
                        ReplyAnswerLL.setVisibility(View.GONE);
                        if (responseBody.getParameters().get(0).getIs_marks().equals("1")) {
                            totalmark_TV.setText(" / " + responseBody.getParameters().get(0).getMax_marks());
                            AdmissionNo_Edt.setVisibility(View.VISIBLE);
                            AddMarksLL.setVisibility(View.VISIBLE);
                        } else {
                            AddMarksLL.setVisibility(View.GONE);
                            totalmark_TV.setVisibility(View.GONE);
                            AdmissionNo_Edt.setVisibility(View.GONE);
                        }
                    } else {
                        if (responseBody.getParameters().get(0).getIs_marks().equals("1")) {
                            // Shows the given mark over the maximum, so mark 8 with maximum 10
                            // gives "8 / 10"; the input is hidden because the mark is already set.
                            totalmark_TV.setText(responseBody.getParameters().get(0).getMark() + " / " + responseBody.getParameters().get(0).getMax_marks());
                            AdmissionNo_Edt.setVisibility(View.GONE);
                            AddMarksLL.setVisibility(View.VISIBLE);
                            RemarkLL.setVisibility(View.VISIBLE);
                            StaffRemarksTv.setText(responseBody.getParameters().get(0).getRemarks());

                        } else {
                            StaffRemarksTv.setText(responseBody.getParameters().get(0).getRemarks());
                            RemarkLL.setVisibility(View.VISIBLE);
                            AddMarksLL.setVisibility(View.GONE);
                            AdmissionNo_Edt.setVisibility(View.GONE);
                            totalmark_TV.setVisibility(View.GONE);
                        }
                        // For an evaluated answer the check, reply and bottom panels are hidden,
                        // leaving only the mark and the remarks on view.
                        CheckedLL.setVisibility(View.GONE);
                        ReplyAnswerLL.setVisibility(View.GONE);
                        bottom_view.setVisibility(View.GONE);

                    }
                }
            }

            @Override
            public void onFailure(Call<getAnsweerAndReplyResesponse> call, Throwable t) {
                // On failure is_mark stays null, so later taps on send keep showing the wait
                // message.
                loader.setVisibility(View.GONE);
            }
        });
    }

    public void EvaluateSubmission() {
        loader.setVisibility(View.VISIBLE);
        String d = "YOUR_API_SALT" + student_id;
        final String MD5key = MyFunctions.md5(d);
        // The inputs are read again here because this method also runs when is_mark is not "1". In
        // that case the mark field's text is ignored and an empty mark is sent.
        put_marks = AdmissionNo_Edt.getText().toString().trim();
        answer = msg_txt.getText().toString().trim();
        if (is_mark.equals("1")) {
            // The review id list is flattened by stripping the brackets and spaces from
            // List.toString. Ids ["12", "15"] print as "[12, 15]" and become "12,15"; an empty
            // list becomes "".
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(MD5key, student_id, "3", ans_id, put_marks, "1", answer, Review_id.toString().replace("[", "").replace("]", "").replace(" ", ""));
        } else {
            evaluateSubmissionRequest = new EvaluateSubmissionRequest(MD5key, student_id, "3", ans_id, "", "1", answer, Review_id.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
        MyFunctions.getApi(ReplyEditedImageActivity.this).DoEvaluation(evaluateSubmissionRequest).enqueue(new Callback<EvaluateSubmissionResponse>() {
            @Override
            public void onResponse(Call<EvaluateSubmissionResponse> call, Response<EvaluateSubmissionResponse> response) {
                loader.setVisibility(View.GONE);
                EvaluateSubmissionResponse responseBody = response.body();
                if (responseBody != null) {
                    if (responseBody.isSuccess()) {
                        // finish() only schedules the activity to close, so the server's message
                        // toast still appears after it.
                        finish();
                        Toast.makeText(ReplyEditedImageActivity.this, responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // The screen stays open with the entered mark and message intact, ready
                        // for another attempt.
                        Toast.makeText(ReplyEditedImageActivity.this, responseBody.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<EvaluateSubmissionResponse> call, Throwable t) {
                // A network failure shows no message; the loader is hidden and send can be tapped
                // again.
                loader.setVisibility(View.GONE);
            }
        });
    }
}
