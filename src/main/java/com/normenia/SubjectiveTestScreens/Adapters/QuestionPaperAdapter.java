/*
 * Binds a list of class-task items into cards, one card per item. Each card's content depends on
 * the item's type: Assignment, Instruction, Study Material, or Online Test as mcq or Subjective.
 * For Assignment and Online Test items it also depends on the login type saved in shared
 * preferences: login type "4" gets submit-and-result views, and any other login type gets a link
 * to a per-student list. Clicks hand work to the SubjectiveDetailScreen singleton (due-date
 * submission, attachment check, attachment viewing, refresh) or start other activities, passing
 * the page's chapter, class, subject and section strings as extras. Each bind resets a few shared
 * views, fills the views for the item's branch, then sets the options lists, poster name and
 * image, and attachment flag. Last, it replaces the holder's countdown timer.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.SubjectiveTestScreens.SBStaffEvaluatedAttachmentActivity;
import com.normenia.SubjectiveTestScreens.SubjectiveDetailScreen;
import com.normenia.SubjectiveTestScreens.SubjectiveSutentListActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the item list and the page-wide strings given at construction. getItemCount follows the
 * list's size, so a caller that changes the list it passed in has to notify the adapter.
 */
public class QuestionPaperAdapter extends RecyclerView.Adapter<QuestionPaperAdapter.ViewHolder> {
    ArrayList<String> typeList = new ArrayList<>();
    /**
     * The list passed in is stored by reference, not copied. The position in onBindViewHolder
     * indexes straight into it.
     */
    List<GetClassTaskResponse.ParametersBean> parameters;
    /**
     * Serves as context for inflating, reading shared preferences, loading resources, Glide and
     * starting activities. Its fragment manager is also reached during each bind.
     */
    FragmentActivity activity;
    /**
     * These page-level strings are the same for every row. Each is forwarded unchanged into the
     * DueDate calls and the student-list intents.
     */
    String chapter_name;
    String part;
    String classes;
    String postedDate;
    String subject;
    String topic;
    /**
     * Written inside click handlers and in the unsubmitted Subjective bind, just before each
     * DueDate or CheckAttachmentInDb call. Every row shares this one field, so its value only
     * holds for the call right after the write.
     */
    String type;
    /**
     * Reloaded from shared preferences at the start of each bind, defaulting to "4" when the key
     * is absent. The attachment click handler reads this field when clicked, not the value seen
     * when its row was bound.
     */
    String LoginType;
    String sectionID;
    String standardID;
    String userID;

    /**
     * Only stores its arguments and fills typeList. Nothing is loaded or checked here, so a null
     * list fails later in getItemCount or onBindViewHolder.
     */
    public QuestionPaperAdapter(FragmentActivity activity, List<GetClassTaskResponse.ParametersBean> list, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String sectionID, String standardID, String userID) {
        this.activity = activity;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
        this.parameters = list;
        this.sectionID = sectionID;
        this.standardID = standardID;
        this.userID = userID;

        typeList.add("1");

        typeList.add("2");
        typeList.add("3");
        typeList.add("4");
        typeList.add("5");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params and
        // leaves adding the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queston_paper_adapter, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The branches below compare getType, getIs_submitted, getChecked, getMarks,
        // getIs_published and getIs_attachment_available with equals on the returned string. A
        // null from any of them throws once that comparison is reached.
        final GetClassTaskResponse.ParametersBean parametersBean = parameters.get(position);
        // Only logs the publish-date status. The result changes nothing on the card.
        Log.d("GetPublishDateStatus", MyFunctions.GetPublishDateStatus(parametersBean.getPublish_date()));
        LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        // Some branches hide these three views: Instruction and Study Material hide the title,
        // both hide the due-date block, and an incorrect mcq answer hides the info text. Showing
        // them again first keeps a recycled holder from carrying that state into the next item.
        holder.QuestionTV.setVisibility(View.VISIBLE);
        holder.DueDateLL.setVisibility(View.VISIBLE);
        holder.inFoContentTv.setVisibility(View.VISIBLE);
        activity.getSupportFragmentManager();
        // The branch is chosen by exact, case-sensitive string match on type: "Assignment",
        // "Instruction", "Study Material", or "Online Test" together with test type "mcq" or
        // "Subjective". Any other value sets no branch-specific views, and a recycled holder keeps
        // whatever the earlier bind set, except the title, due-date block and info text shown
        // above. A null type or null test type throws.
        if (parametersBean.getType().equals("Assignment")) {
            // Login type "4" gets the submit flow: due time and date, title and description, a
            // submit button until the item is submitted, and after submission the checked state
            // and marks.
            if (LoginType.equals("4")) {
                holder.SubmissionLL.setVisibility(View.GONE);

                holder.OptionTitleTv.setVisibility(View.GONE);
                // The due date has to be in "yyyy-MM-dd HH:mm:ss". DateTv gets only the 12-hour
                // clock time, so a time part of 14:30:00 shows as "02:30 PM". TimeTv gets the day,
                // short month and two-digit year.
                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());
                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onClick(View v) {
                        // DueDate receives the due and created dates, the page strings, title,
                        // description, the id as a string, and this type tag. A ParseException
                        // from it is only printed, so the click then shows nothing further here.
                        type = "assignment";
                        try {
                            SubjectiveDetailScreen.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part,
                                    classes, postedDate, subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);
                // Only the exact string "1" counts as submitted; "0", "true" or any other value
                // takes the not-submitted branch.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.SubmitBtnLL.setVisibility(View.GONE);
                    // Built fresh on each bind as a left-to-right, two-colour gradient behind the
                    // success text.
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gd);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");

                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    // SubmissionLL was hidden above for this login type, so the evaluated-sheet
                    // link, remarks and checked label appear only when checked is "1". Any other
                    // value hides the score, remarks and checked label.
                    if (parametersBean.getChecked().equals("1")) {
                        holder.SubmissionLL.setVisibility(View.VISIBLE);
                        holder.RemarksTv.setVisibility(View.VISIBLE);
                        holder.CheckedOrNotTv.setVisibility(View.VISIBLE);
                        holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the evaluated attachment screen with the user id given at
                                // construction and the assignment id, turned into a string by
                                // concatenation with "".
                                activity.startActivity(new Intent(activity, SBStaffEvaluatedAttachmentActivity.class)
                                        .putExtra("UserID", userID)
                                        .putExtra("assignment_id", "" + parametersBean.getAssignment_id()));
                            }
                        });
                        // With marks "1", obtained "8" and max "10", the score line reads "You
                        // have obtained 8 / 10". With any other marks value, the score line is
                        // hidden and only the remarks and the checked label show. Both cases use
                        // the green_tick icon.
                        if (parametersBean.getMarks().equals("1")) {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            holder.SubmittedTv.setText("You have obtained " + parametersBean.getObtained_mark() + " / " + parametersBean.getMax_marks());
                            holder.SubmittedTv.setVisibility(View.VISIBLE);
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                        } else {
                            Drawable drawable = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            holder.SubmittedTv.setVisibility(View.GONE);
                        }
                    } else {

                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);
                    }
                } else {
                    // Not yet submitted: the submit button is shown again and the submitted block
                    // hidden, which also undoes a recycled holder's submitted state.
                    holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                }
            } else {
                // Any other login type sees the same title, description and due date but no submit
                // button. Tapping the submission block opens the student list for this assignment.
                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());
                holder.AnswerLL.setVisibility(View.GONE);
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.VISIBLE);
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Extras are keyed by the strings here, so the receiving activity has to
                        // read them by these same keys. The id is sent as a string, not a number.
                        activity.startActivity(new Intent(activity, SubjectiveSutentListActivity.class)
                                .putExtra("type", "assignment")
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID)
                                .putExtra("ChapterName", chapter_name)
                                .putExtra("part", part)
                                .putExtra("class", classes)
                                .putExtra("postedDate", postedDate)
                                .putExtra("subject", subject)
                                .putExtra("topic", topic)
                                .putExtra("title", parametersBean.getTitle())
                                .putExtra("description", parametersBean.getDescription())
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id()))
                        );
                    }
                });
            }
        } else if (parametersBean.getType().equals("Instruction")) {
            // Instructions show no title, due date, submission block or countdown button. Only the
            // description and a label whose wording depends on login type remain.
            holder.DownLoadResultLL.setVisibility(View.GONE);
            holder.QuestionTV.setVisibility(View.GONE);
            holder.AnswerTv.setText(parametersBean.getDescription());
            if (LoginType.equals("4")) {
                holder.PostTypeTv.setText("Instruction For :");
            } else {
                holder.PostTypeTv.setText("Instruction By :");
            }

            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);
        } else if (parametersBean.getType().equals("Study Material")) {
            // The title text is set but then hidden, so only the description shows under the
            // "Study Material By :" label.
            holder.QuestionTV.setText(parametersBean.getTitle());
            holder.AnswerTv.setText(parametersBean.getDescription());
            holder.PostTypeTv.setText("Study Material By :");
            holder.QuestionTV.setVisibility(View.GONE);

            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("mcq")) {
            // Online tests show the countdown button. The timer code at the end of the bind fills
            // in its text.
            holder.DownLoadResultLL.setVisibility(View.VISIBLE);
            if (LoginType.equals("4")) {
                // Only published flag "0" shows the before-publish block, with the publish time as
                // clock time only. Any other value shows the after-publish block.
                if (parametersBean.getIs_published().equals("0")) {
                    holder.BeforePublishLL.setVisibility(View.VISIBLE);
                    holder.AfterPublishLL.setVisibility(View.GONE);
                    holder.PublishTimeTv.setText(MyFunctions.ConvertDate(parametersBean.getPublish_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                } else {
                    holder.BeforePublishLL.setVisibility(View.GONE);
                    holder.AfterPublishLL.setVisibility(View.VISIBLE);
                }


                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.PostTypeTv.setText("For :");
                // The question text goes into AnswerTv, while QuestionTV gets a fixed heading.
                holder.AnswerTv.setText(parametersBean.getQuestion());
                holder.QuestionTV.setText("Question Statement");
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);

                // The mcq submit sends the type tag "SubmitAssignments" along with the item's
                // title and description, not its question.
                holder.QuestionSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "SubmitAssignments";
                        try {
                            SubjectiveDetailScreen.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part,
                                    classes, postedDate, subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.QuestionSubmitBtn.setVisibility(View.GONE);
                    holder.OptionRv.setVisibility(View.GONE);
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    holder.OptionTitleTv.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");
                    // The answers are compared as exact strings. A correct answer "B" against a
                    // submitted "b" therefore counts as incorrect.
                    if (parametersBean.getCorrect_answer().equals(parametersBean.getSubmitted_mcq())) {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.green_tick);
                        holder.SubmittedTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                        holder.inFoContentTv.setBackground(gd);
                        holder.SubmittedTv.setText("Your Answer Is Correct, Your Selected Option was " + parametersBean.getSubmitted_mcq());
                        holder.CheckedOrNotLL.setVisibility(View.GONE);
                    } else {
                        holder.CheckedOrNotLL.setVisibility(View.GONE);
                        // On a wrong answer, the info strip gets a plain white gradient and is
                        // hidden, and the result text turns black. The next bind shows the strip
                        // again but does not reset its background or the text colour.
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.online_interface);
                        holder.SubmittedTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        holder.SubmittedTv.setText("Your Answer Is InCorrect, Correct Answer was " + parametersBean.getCorrect_answer());
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
                        holder.inFoContentTv.setBackground(gd);
                        holder.inFoContentTv.setVisibility(View.GONE);
                        holder.SubmittedTv.setTextColor(activity.getResources().getColor(R.color.black));
                    }

                } else {
                    // Not submitted: the submit button and option list are shown and the submitted
                    // block is hidden.
                    holder.QuestionSubmitBtn.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                    holder.OptionRv.setVisibility(View.VISIBLE);
                }
            } else {
                // Other login types get a submission block that opens the student list with type
                // "mcq". The result list is shown and the option list and submit buttons hidden.
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, SubjectiveSutentListActivity.class)
                                .putExtra("type", "mcq")
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID)
                                .putExtra("ChapterName", chapter_name)
                                .putExtra("part", part)
                                .putExtra("class", classes)
                                .putExtra("postedDate", postedDate)
                                .putExtra("subject", subject)
                                .putExtra("topic", topic)
                                .putExtra("title", parametersBean.getTitle())
                                .putExtra("description", parametersBean.getDescription())
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id()))
                        );
                    }
                });
                holder.PostTypeTv.setText("MCQ By :");
                holder.QuestionTV.setText("Question Statement");
                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.AnswerTv.setText(parametersBean.getQuestion());
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.QuestionSubmitBtn.setVisibility(View.GONE);
                holder.ResultMcqRecyclerview.setVisibility(View.VISIBLE);
                holder.OptionRv.setVisibility(View.GONE);
            }
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("Subjective")) {
            // Subjective online tests also show the countdown button. Their question and
            // instruction are rendered as HTML.
            holder.DownLoadResultLL.setVisibility(View.VISIBLE);
            if (LoginType.equals("4")) {
                // Relabels the submission block, which opens the checked answer sheet once the
                // test is checked.
                holder.subTv.setText("View Checked Answer sheet");
                if (parametersBean.getIs_published().equals("0")) {
                    holder.BeforePublishLL.setVisibility(View.VISIBLE);
                    holder.AfterPublishLL.setVisibility(View.GONE);
                    holder.PublishTimeTv.setText(MyFunctions.ConvertDate(parametersBean.getPublish_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                } else {
                    holder.BeforePublishLL.setVisibility(View.GONE);
                    holder.AfterPublishLL.setVisibility(View.VISIBLE);
                }


                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.PostTypeTv.setText("For :");
                // Html.fromHtml turns tags such as <b> into styled text, and plain text passes
                // through as it is.
                holder.QuestionTV.setText(Html.fromHtml(parametersBean.getQuestion()));
                holder.AnswerTv.setText(Html.fromHtml(parametersBean.getInstruction()));
                // The submit block is shown first and hidden below if the test is already
                // submitted. When not submitted, CheckAttachmentInDb receives this block to
                // adjust.
                holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the question and instruction where the Assignment flow passes
                        // title and description, with type tag "subjective".
                        type = "subjective";
                        try {
                            SubjectiveDetailScreen.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part,
                                    classes, postedDate, subject, topic, parametersBean.getQuestion(), parametersBean.getInstruction(), String.valueOf(parametersBean.getAssignment_id()), type);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.SubmitBtnLL.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Answer is submitted successfully");
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gd);

                    // When checked is "1", the submission block opens the evaluated sheet. The
                    // checked label, remarks and score line are hidden whatever the marks value.
                    if (parametersBean.getChecked().equals("1")) {
                        holder.SubmissionLL.setVisibility(View.VISIBLE);
                        holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.startActivity(new Intent(activity, SBStaffEvaluatedAttachmentActivity.class)
                                        .putExtra("UserID", userID)
                                        .putExtra("assignment_id", "" + parametersBean.getAssignment_id()));
                            }
                        });
                        if (parametersBean.getMarks().equals("1")) {
                            holder.CheckedOrNotTv.setVisibility(View.GONE);
                            holder.RemarksTv.setVisibility(View.GONE);
                            holder.SubmittedTv.setVisibility(View.GONE);
                        } else {

                            holder.CheckedOrNotTv.setVisibility(View.GONE);
                            holder.RemarksTv.setVisibility(View.GONE);
                            holder.SubmittedTv.setVisibility(View.GONE);
                        }
                    } else {

                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                    }
                } else {

                    try {
                        type = "subjective";
                        // CheckAttachmentInDb receives the submit block, submitted block and
                        // upload button plus the same data DueDate gets. Any exception is printed
                        // and the bind carries on.
                        SubjectiveDetailScreen.getInstance().CheckAttachmentInDb(holder.SubmitBtnLL, holder.AlreadySubmitted, holder.Btn_Upload,
                                String.valueOf(parametersBean.getAssignment_id()), parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes, postedDate, subject, topic, parametersBean.getQuestion(), parametersBean.getInstruction(), type);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            } else {
                // Other login types see the HTML question and instruction. Tapping the submission
                // block opens the student list; the submit and answer blocks stay hidden.
                holder.DateTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a"));
                holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getDue_date(), "yyyy-MM-dd HH:mm:ss", "dd, MMM yy"));
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.QuestionTV.setText(Html.fromHtml(parametersBean.getQuestion()));
                holder.AnswerTv.setText(Html.fromHtml(parametersBean.getInstruction()));
                holder.PostTypeTv.setText("Subjective Question");
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses type "Sbsubjective" and sends the question and instruction as the
                        // title and description extras.
                        activity.startActivity(new Intent(activity, SubjectiveSutentListActivity.class)
                                .putExtra("type", "Sbsubjective")
                                .putExtra("ChapterName", chapter_name)
                                .putExtra("part", part)
                                .putExtra("class", classes)
                                .putExtra("postedDate", postedDate)
                                .putExtra("subject", subject)
                                .putExtra("topic", topic)
                                .putExtra("title", parametersBean.getQuestion())
                                .putExtra("description", parametersBean.getInstruction())
                                .putExtra("standardID", standardID)
                                .putExtra("sectionID", sectionID)
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id()))
                        );
                    }
                });
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.AnswerLL.setVisibility(View.GONE);
            }
        }
        // Fresh layout managers are attached on every bind, replacing those from any earlier bind
        // of this holder.
        holder.ResultMcqRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        holder.OptionRv.setLayoutManager(new LinearLayoutManager(activity));
        // When options are null or empty, no adapter is set here, so the option list keeps
        // whatever adapter an earlier bind gave it.
        if (parametersBean.getOptions() != null && !parametersBean.getOptions().isEmpty()) {
            holder.OptionRv.setAdapter(new SBoptionAdapter(activity, "1", parametersBean.getOptions()));
        }
        // Login type "4" records the student's status for this assignment through the screen
        // singleton. Other login types open the attachment view there.
        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginType.equals("4")) {
                    SubjectiveDetailScreen.getInstance().AddStudentStatus(parametersBean.getAssignment_id());
                } else {

                    SubjectiveDetailScreen.getInstance().ViewAttachments(parametersBean.getAssignment_id());
                }
            }
        });
        // Gives the result list the option names along with the assignment, standard and section
        // ids. Null or empty names leave the earlier adapter in place.
        if (parametersBean.getOptionsName() != null && !parametersBean.getOptionsName().isEmpty()) {
            holder.ResultMcqRecyclerview.setAdapter(new SBViewResultAdapter(activity, parametersBean.getOptionsName(), parametersBean.getAssignment_id(), standardID, sectionID));
        }
        // Login type "4" shows the logged-in user's name and photo from shared preferences, with
        // "s" as the fallback for both. Other login types show the item's poster.
        if (LoginType.equals("4")) {
            holder.PostedUserName.setText(MyFunctions.getSharedPrefs(activity, "name", "s"));
            // Glide loads the image as a bitmap, centre-crops it and shows boypic until it
            // arrives. The custom target wraps the bitmap in a circular RoundedBitmapDrawable
            // before setting it.
            Glide.with(activity).load(MyFunctions.getSharedPrefs(activity, "imagePath", "s")).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            try {
                // The name is hidden but keeps its space in the layout. Its text is still set.
                holder.PostedUserName.setVisibility(View.INVISIBLE);
                holder.PostedUserName.setText(parametersBean.getFirst_name());
                // If the created date cannot be converted, the exception is printed and the date
                // view keeps its earlier text.
                holder.PostedDateAndTimeTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Glide.with(activity).load(parametersBean.getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                }
            });
        }

        // Only "1" shows the attachment block; any other value hides it.
        if (parametersBean.getIs_attachment_available().equals("1")) {
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        } else {
            holder.AttachmentLL.setVisibility(View.GONE);
        }

        // The old timer's callbacks still write to this holder. Cancelling it first stops a timer
        // from a recycled item from overwriting or hiding the new item's button.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        try {
            // The duration is a string of whole seconds. A negative value hides the button, and
            // zero gives a timer with no time left whose finish hides it. Nothing here sets the
            // button visible: only the Online Test branches do.
            Log.d("onBindViewHolder", parametersBean.getDuration());
            if (Integer.parseInt(parametersBean.getDuration()) < 0) {
                holder.DownLoadResultLL.setVisibility(View.GONE);
            } else {
                // Shows the remaining time (duration is in seconds) on the button and hides it when done
                holder.countDownTimer = new CountDownTimer(Integer.parseInt(parametersBean.getDuration()) * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished - TimeUnit.DAYS.toMillis(day));
                        long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour));
                        long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.DAYS.toMillis(day) - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));
                        // A day count of zero drops the day field, leaving hours, minutes and
                        // seconds only.
                        if (holder.f.format(day).equals("00")) {

                            holder.DownLoadResultLL.setText("Time left (" + holder.f.format(hour) + ":" + holder.f.format(minute) + ":" + holder.f.format(second) + " )");
                        } else {
                            holder.DownLoadResultLL.setText("Time left (" + holder.f.format(day) + ":" + holder.f.format(hour) + ":" + holder.f.format(minute) + ":" + holder.f.format(second) + " )");
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the time runs out, the button is hidden until a later bind changes
                        // it.
                        holder.DownLoadResultLL.setVisibility(View.GONE);
                    }
                }.start();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A non-integer duration such as "" or "12.5", or one beyond int range, hides the
            // button and starts no timer.
            holder.DownLoadResultLL.setVisibility(View.GONE);
        }
        // Refresh asks the screen singleton to reload through GetSingleVideo. The click handler
        // does not change this card itself.
        holder.RefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjectiveDetailScreen.getInstance().GetSingleVideo();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the stored list, so a null list throws here.
        return parameters.size();
    }

    /**
     * Caches the card's views once per inflated layout, along with the running timer and a number
     * formatter used by the countdown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subTv, SubmittedTv, CheckedOrNotTv, PublishTimeTv, OptionTitleTv, PostTypeTv, inFoContentTv, PostedDateAndTimeTv, AnswerTv, PostedUserName, QuestionTV, DateTv, TimeTv;
        LinearLayout CheckedOrNotLL, BeforePublishLL, AfterPublishLL, AlreadySubmitted, DueDateLL, AnswerLL, SubmissionLL, SubmitBtnLL, AttachMentMainLL, AttachmentLL;
        ImageView PostedUserImg;
        Button Btn_Upload, QuestionSubmitBtn, DownLoadResultLL, RefreshButton;
        RecyclerView OptionRv, ResultMcqRecyclerview;
        ReadMoreTextView RemarksTv;
        /**
         * Holds the timer started by the most recent bind. Each bind cancels the timer held here,
         * and a bind with a non-negative duration assigns a new timer.
         */
        CountDownTimer countDownTimer;
        /**
         * Pads each countdown part to at least two digits: 5 becomes "05", 0 becomes "00", and 123
         * stays "123".
         */
        NumberFormat f = new DecimalFormat("00");

        public ViewHolder(@NonNull View itemView) {
            // Each id is looked up in item_queston_paper_adapter. An id missing from that layout
            // leaves its field null, and the bind throws when it uses that field.
            super(itemView);
            TimeTv = itemView.findViewById(R.id.TimeTv);
            subTv = itemView.findViewById(R.id.subTv);
            CheckedOrNotTv = itemView.findViewById(R.id.CheckedOrNotTv);
            PublishTimeTv = itemView.findViewById(R.id.PublishTimeTv);
            CheckedOrNotLL = itemView.findViewById(R.id.CheckedOrNotLL);
            RemarksTv = itemView.findViewById(R.id.RemarksTv);
            OptionRv = itemView.findViewById(R.id.OptionRv);
            ResultMcqRecyclerview = itemView.findViewById(R.id.ResultMcqRecyclerview);
            PostTypeTv = itemView.findViewById(R.id.PostTypeTv);
            SubmittedTv = itemView.findViewById(R.id.SubmittedTv);
            OptionTitleTv = itemView.findViewById(R.id.OptionTitleTv);
            QuestionTV = itemView.findViewById(R.id.QuestionTV);
            AnswerTv = itemView.findViewById(R.id.AnswerTv);
            inFoContentTv = itemView.findViewById(R.id.inFoContentTv);
            PostedDateAndTimeTv = itemView.findViewById(R.id.PostedDateAndTimeTv);
            PostedUserName = itemView.findViewById(R.id.PostedUserName);
            DateTv = itemView.findViewById(R.id.DateTv);
            DueDateLL = itemView.findViewById(R.id.DueDateLL);
            AttachmentLL = itemView.findViewById(R.id.AttachmentLL);
            AlreadySubmitted = itemView.findViewById(R.id.AlreadySubmitted);
            SubmissionLL = itemView.findViewById(R.id.SubmissionLL);
            SubmitBtnLL = itemView.findViewById(R.id.SubmitBtnLL);
            BeforePublishLL = itemView.findViewById(R.id.BeforePublishLL);
            AfterPublishLL = itemView.findViewById(R.id.AfterPublishLL);
            AnswerLL = itemView.findViewById(R.id.AnswerLL);
            AttachMentMainLL = itemView.findViewById(R.id.AttachMentMainLL);
            QuestionSubmitBtn = itemView.findViewById(R.id.QuestionSubmitBtn);
            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);
            DownLoadResultLL = itemView.findViewById(R.id.DownLoadResultLL);
            RefreshButton = itemView.findViewById(R.id.RefreshButton);
            Btn_Upload = itemView.findViewById(R.id.Btn_Upload);
        }
    }
}
