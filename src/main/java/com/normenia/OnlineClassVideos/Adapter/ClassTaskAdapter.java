/*
 * Binds class-task posts (assignments, instructions, study material, and MCQ or subjective online
 * tests) into RecyclerView rows. onBindViewHolder reads the login type from shared preferences on
 * every bind, with "4" as the default. It branches first on the item's type and then on whether
 * the login type is "4": that login type gets submit and result views, and the others get
 * student-list links and an active/inactive switch. Clicks either call the
 * OnlineDetailedVideoActivity singleton (DueDate, ViewAttachments, IsActiveVideoORNot) or start
 * other activities, passing the context strings given to the constructor. Because rows are
 * recycled, each branch sets the visibility of the views it relies on, and a few views are reset
 * at the top of every bind.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.OnlineClassVideos.StaffEvaluatedAttachmentActivity;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for one list of class tasks. Besides the item list, it holds the chapter, class, subject
 * and section values shared by every row, and forwards them unchanged to the screens it opens.
 */
public class ClassTaskAdapter extends RecyclerView.Adapter<ClassTaskAdapter.ViewHolder> {
    /**
     * Indexed directly by adapter position and sized by getItemCount. The list is held by
     * reference, so whoever changes it must notify the adapter for the rows to update.
     */
    List<GetClassTaskResponse.ParametersBean> parameters;
    ArrayList<String> typeList = new ArrayList<>();
    FragmentActivity activity;
    /**
     * The chapter-to-userID values come from the constructor and are only read. The `type` field
     * is overwritten by a click handler just before each DueDate call. LoginType is reloaded at
     * the start of every bind, so it reflects the preference at bind time rather than at
     * construction.
     */
    String userID, postedDate, chapter_name, part, classes, type, subject, sectionID, standardID, topic, LoginType, loginType;

    /**
     * Stores each argument as given, with no null checks. A null list fails on the first
     * getItemCount call.
     */
    public ClassTaskAdapter(FragmentActivity activity, List<GetClassTaskResponse.ParametersBean> parameters, String chapter_name, String part, String classes, String postedDate, String subject, String topic, String sectionID, String standardID, String userID) {
        this.activity = activity;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
        this.parameters = parameters;
        this.sectionID = sectionID;
        this.standardID = standardID;
        this.userID = userID;

        typeList.add("1");
        typeList.add("2");
        typeList.add("3");
        typeList.add("4");
        typeList.add("5");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so its layout params apply, and passes attachToRoot as false
        // because RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_task_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Position is captured as final so the click handlers can pass it to DueDate. The value
        // passed is the position at bind time.
        final GetClassTaskResponse.ParametersBean parametersBean = parameters.get(position);

        // Read on every bind, so a preference change shows up the next time a row is rebound. If
        // the key is missing, the "4" layout is used.
        LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        activity.getSupportFragmentManager();
        // These four resets undo changes made by other branches on a recycled row. Instruction and
        // Study Material hide QuestionTV and DueDateLL. A wrong MCQ answer hides inFoContentTv and
        // forces SubmittedTv's text to black. The colours captured by the ViewHolder restore the
        // layout's original text colour.
        holder.QuestionTV.setVisibility(View.VISIBLE);
        holder.DueDateLL.setVisibility(View.VISIBLE);
        holder.inFoContentTv.setVisibility(View.VISIBLE);
        holder.SubmittedTv.setTextColor(holder.SubmittedTvColors);
        // getType must not be null. A type that matches no branch skips all type-specific setup,
        // and only the shared poster, attachment and switch views further down are set.
        if (parametersBean.getType().equals("Assignment")) {
            // In this class, login type "4" is the only one that gets the submit button and the
            // submitted or checked result block.
            if (LoginType.equals("4")) {
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.OptionTitleTv.setVisibility(View.GONE);
                // Both due date and created date go through MyFunctions.dateFormatterConvert, so
                // all dates in a row share that format.
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());
                // The submit row passes this item's due date, created date, title, description and
                // assignment id, plus the adapter-wide context strings, to the detail activity's
                // DueDate. The getInstance() singleton must still be alive when the click happens.
                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set just before the call. DueDate receives "assignment" here,
                        // "SubmitAssignments" from the MCQ button and "subjective" from the
                        // subjective submit row.
                        type = "assignment";

                        // DueDate declares ParseException. It is printed and swallowed, so a bad
                        // date string makes the click do nothing visible.
                        try {
                            OnlineDetailedVideoActivity.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes, postedDate,
                                    subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type, position);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);
                // Only the exact string "1" counts as submitted. Any other value, such as "0" or
                // "", takes the not-submitted branch.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.StudentSubmittedAttachLL.setVisibility(View.VISIBLE);
                    holder.StudentSubmittedAttachLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Numeric ids are turned into strings by concatenating them with "",
                            // so the receiving screen reads every extra as a String.
                            activity.startActivity(new Intent(activity, ViewAttachmentActivity.class)
                                    .putExtra("user_id", userID)
                                    .putExtra("loginType", LoginType)
                                    .putExtra("video_id", "" + parametersBean.getVideo_id())
                                    .putExtra("assignment_id", "" + parametersBean.getAssignment_id())
                                    .putExtra("ans_id", "")
                                    .putExtra("type", "student_attachment")

                            );
                        }
                    });
                    holder.SubmitBtnLL.setVisibility(View.GONE);
                    // The submitted banner uses a left-to-right gradient between the two listed
                    // colours. The MCQ and subjective branches build the same gradient.
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gd);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);

                    // Once the item is marked checked, the evaluation block appears and
                    // SubmissionLL opens the staff-evaluated attachments for this assignment
                    // instead of staying hidden.
                    if (parametersBean.getChecked().equals("1")) {
                        holder.SubmissionLL.setVisibility(View.VISIBLE);
                        holder.CheckedOrNotLL.setVisibility(View.VISIBLE);
                        holder.SubmittedTv.setVisibility(View.VISIBLE);
                        holder.RemarksTv.setVisibility(View.VISIBLE);
                        holder.CheckedOrNotTv.setVisibility(View.VISIBLE);
                        holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.startActivity(new Intent(activity, StaffEvaluatedAttachmentActivity.class)
                                        .putExtra("UserID", userID)
                                        .putExtra("assignment_id", "" + parametersBean.getAssignment_id())
                                );
                            }
                        });
                        // When marks is "1", the score line is built from the obtained and maximum
                        // marks, for example 8 and 10 give "You have obtained 8 / 10". Otherwise
                        // only the "Checked" label and remarks show.
                        if (parametersBean.getMarks().equals("1")) {
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                            holder.SubmittedTv.setText("You have obtained " + parametersBean.getObtained_mark() + " / " + parametersBean.getMax_marks());
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                        } else {
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);

                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            holder.SubmittedTv.setVisibility(View.GONE);
                        }

                    } else {

                        // Submitted but not yet checked: the result texts are hidden and only the
                        // success banner remains.
                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);
                    }

                } else {
                    // Not submitted: the submit row is shown again and the submitted-only views
                    // are hidden. This matters because a recycled row may have come from a
                    // submitted item.
                    holder.StudentSubmittedAttachLL.setVisibility(View.GONE);
                    holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                }
            } else {

                // Any login type other than "4" sees the assignment read-only, with no submit row.
                // SubmissionLL links to the per-student submission list.
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.QuestionTV.setText(parametersBean.getTitle());
                holder.AnswerTv.setText(parametersBean.getDescription());
                holder.AnswerLL.setVisibility(View.GONE);
                holder.SubmitBtnLL.setVisibility(View.GONE);
                // Non-"4" logins get a click on SubmissionLL that opens the list of student
                // submissions with type "assignment". This branch shows SubmissionLL.
                holder.SubmissionLL.setVisibility(View.VISIBLE);
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extra keys here must match what
                        // AssignmentAndSubjectiveStudentListActivity reads. The MCQ and subjective
                        // branches send the same keys and differ only in "type" and in which text
                        // fills title and description.
                        activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class)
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
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));
                    }
                });
            }
        } else if (parametersBean.getType().equals("Instruction")) {
            // Instructions show only the description, the poster and the attachment link. Every
            // question, due-date and submission view is hidden.
            holder.QuestionTV.setVisibility(View.GONE);
            holder.AnswerTv.setText(parametersBean.getDescription());
            holder.PostTypeTv.setText("Instruction By :");
            holder.AlreadySubmitted.setVisibility(View.GONE);
            holder.StudentSubmittedAttachLL.setVisibility(View.GONE);
            holder.OptionRv.setVisibility(View.GONE);
            holder.ResultMcqRecyclerview.setVisibility(View.GONE);
            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);
        } else if (parametersBean.getType().equals("Study Material")) {
            // Study Material hides the same set of views as Instruction, including QuestionTV
            // after its text is set. On screen it differs only by its label.
            holder.QuestionTV.setText(parametersBean.getTitle());
            holder.AnswerTv.setText(parametersBean.getDescription());
            holder.PostTypeTv.setText("Study Material By :");
            holder.AlreadySubmitted.setVisibility(View.GONE);
            holder.StudentSubmittedAttachLL.setVisibility(View.GONE);
            holder.OptionRv.setVisibility(View.GONE);
            holder.ResultMcqRecyclerview.setVisibility(View.GONE);
            holder.QuestionTV.setVisibility(View.GONE);
            holder.DueDateLL.setVisibility(View.GONE);
            holder.SubmissionLL.setVisibility(View.GONE);
            holder.SubmitBtnLL.setVisibility(View.GONE);
            holder.AnswerLL.setVisibility(View.GONE);
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("mcq")) {
            if (LoginType.equals("4")) {
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.PostTypeTv.setText("MCQ By :");
                // For MCQs, the question text goes into AnswerTv, and QuestionTV holds the fixed
                // heading.
                holder.AnswerTv.setText(parametersBean.getQuestion());
                holder.QuestionTV.setText("Question Statement");
                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                // Unlike the other post types, MCQs submit through QuestionSubmitBtn rather than
                // SubmitBtnLL. SubmitBtnLL is hidden just above.
                holder.QuestionSubmitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        type = "SubmitAssignments";
                        try {
                            OnlineDetailedVideoActivity.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes,
                                    postedDate, subject, topic, parametersBean.getTitle(), parametersBean.getDescription(), String.valueOf(parametersBean.getAssignment_id()), type, position);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // After submission, the option list and submit button are hidden and a
                // correct/incorrect verdict replaces them.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.QuestionSubmitBtn.setVisibility(View.GONE);
                    holder.OptionRv.setVisibility(View.GONE);
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    holder.OptionTitleTv.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Reply is submitted successfully");
                    holder.SubmittedTv.setVisibility(View.VISIBLE);
                    // Compares with String.equals, so the match is exact and case-sensitive. For
                    // example, "B" against "b" shows the incorrect message. A null correct_answer
                    // cannot be compared here.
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

                        // For a wrong answer, the info banner gets a white background and is then
                        // hidden. The result text is forced to black until the next bind.
                        holder.CheckedOrNotLL.setVisibility(View.GONE);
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
                    // Unsubmitted MCQs show the option list and submit button. The options adapter
                    // itself is attached after the branches.
                    holder.QuestionSubmitBtn.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                    holder.OptionRv.setVisibility(View.VISIBLE);

                }
            } else {

                // Non-"4" logins see the MCQ result list inline. SubmissionLL opens the student
                // list with type "mcq".
                holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class)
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
                                .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));
                    }
                });
                holder.PostTypeTv.setText("MCQ By :");
                holder.QuestionTV.setText("Question Statement");
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.AnswerTv.setText(parametersBean.getQuestion());

                holder.SubmitBtnLL.setVisibility(View.GONE);
                holder.QuestionSubmitBtn.setVisibility(View.GONE);
                // The result list is filled below from getOptionsName, and only when that list is
                // non-empty.
                holder.ResultMcqRecyclerview.setVisibility(View.VISIBLE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.VISIBLE);

            }
        } else if (parametersBean.getType().equals("Online Test") && parametersBean.getTest_type().equals("Subjective")) {

             // Subjective tests show the question in QuestionTV and the instruction in AnswerTv.
             // The same pair fills the title and description slots of DueDate and of the
             // student-list extras.
             if (LoginType.equals("4")) {
                holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                holder.OptionRv.setVisibility(View.GONE);
                holder.SubmissionLL.setVisibility(View.GONE);
                holder.PostTypeTv.setText("Subjective Question By :");
                holder.QuestionTV.setText(parametersBean.getQuestion());
                holder.AnswerTv.setText(parametersBean.getInstruction());
                holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                holder.SubmitBtnLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "subjective";
                        try {
                            OnlineDetailedVideoActivity.getInstance().DueDate(parametersBean.getDue_date(), parametersBean.getCreated_date(), chapter_name, part, classes,
                                    postedDate, subject, topic, parametersBean.getQuestion(), parametersBean.getInstruction(), String.valueOf(parametersBean.getAssignment_id()), type, position);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.AnswerLL.setVisibility(View.GONE);

                // Same submitted and checked flow as assignments, except that
                // StudentSubmittedAttachLL is not shown or hidden in this branch.
                if (parametersBean.getIs_submitted().equals("1")) {
                    holder.SubmitBtnLL.setVisibility(View.GONE);
                    holder.inFoContentTv.setText("Your Answer is submitted successfully");
                    holder.AlreadySubmitted.setVisibility(View.VISIBLE);
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor("#8BC34A"), Color.parseColor("#05B16F")});
                    holder.inFoContentTv.setBackground(gd);
                    if (parametersBean.getChecked().equals("1")) {
                        holder.SubmissionLL.setVisibility(View.VISIBLE);
                        holder.CheckedOrNotLL.setVisibility(View.VISIBLE);
                        holder.SubmittedTv.setVisibility(View.VISIBLE);
                        holder.RemarksTv.setVisibility(View.VISIBLE);
                        holder.CheckedOrNotTv.setVisibility(View.VISIBLE);
                        holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.startActivity(new Intent(activity, StaffEvaluatedAttachmentActivity.class)
                                        .putExtra("UserID", userID)
                                        .putExtra("assignment_id", "" + parametersBean.getAssignment_id())
                                );
                            }
                        });
                        // The score line uses the same obtained/max format as assignments. When
                        // marks is not "1", SubmittedTv is hidden and only the remarks and
                        // "Checked" show.
                        if (parametersBean.getMarks().equals("1")) {
                            holder.RemarksTv.setText("Teacher Remarks :" + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                            holder.SubmittedTv.setText("You have obtained " + parametersBean.getObtained_mark() + " / " + parametersBean.getMax_marks());
                        } else {
                            holder.RemarksTv.setText("Teacher Remarks : " + parametersBean.getRemarks());
                            holder.CheckedOrNotTv.setText("Checked");
                            Drawable img = activity.getResources().getDrawable(R.drawable.green_tick);
                            holder.SubmittedTv.setVisibility(View.GONE);
                            holder.CheckedOrNotTv.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                        }
                    } else {
                        // Submitted but unchecked: all three result texts are hidden, leaving only
                        // the success banner.
                        holder.SubmittedTv.setVisibility(View.GONE);
                        holder.CheckedOrNotTv.setVisibility(View.GONE);
                        holder.RemarksTv.setVisibility(View.GONE);
                    }

                } else {
                    // Not submitted: the submit row returns and the submitted banner is hidden.
                    holder.SubmitBtnLL.setVisibility(View.VISIBLE);
                    holder.AlreadySubmitted.setVisibility(View.GONE);
                }
            } else {
                 // Read-only view for other login types. SubmitBtnLL is hidden, and SubmissionLL
                 // opens the student list with type "subjective".
                 holder.DateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getDue_date()));
                 holder.ResultMcqRecyclerview.setVisibility(View.GONE);
                 holder.OptionRv.setVisibility(View.GONE);
                 holder.QuestionTV.setText(parametersBean.getQuestion());
                 holder.AnswerTv.setText(parametersBean.getInstruction());
                 holder.PostTypeTv.setText("Subjective Question By :");
                 holder.SubmissionLL.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class)
                                 .putExtra("type", "subjective")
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
                                 .putExtra("assignment_id", String.valueOf(parametersBean.getAssignment_id())));
                     }
                 });
                 holder.SubmitBtnLL.setVisibility(View.GONE);
                 holder.AnswerLL.setVisibility(View.GONE);
                 holder.SubmissionLL.setVisibility(View.VISIBLE);
             }
        }


        // A new LinearLayoutManager is set on both nested lists at every bind, for every post
        // type, including ones whose lists stay hidden.
        holder.ResultMcqRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        holder.OptionRv.setLayoutManager(new LinearLayoutManager(activity));
        // The option adapter is replaced only when options are present. With null or empty
        // options, the adapter is cleared.
        if (parametersBean.getOptions() != null && !parametersBean.getOptions().isEmpty())
            holder.OptionRv.setAdapter(new OptionAdapter(activity, "1", parametersBean.getOptions()));
        else
            holder.OptionRv.setAdapter(null);

        // Attachment clicks pass only the assignment id to the detail activity's ViewAttachments.
        // The listener is set for every row, but the link shows only when is_attachment_available
        // is "1".
        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnlineDetailedVideoActivity.getInstance().ViewAttachments(parametersBean.getAssignment_id());
            }
        });
        // Same rule as the options list: the result adapter is set only for non-empty option
        // names, and an empty list clears it.
        if (parametersBean.getOptionsName() != null && !parametersBean.getOptionsName().isEmpty())
            holder.ResultMcqRecyclerview.setAdapter(new ViewResultAdapter(activity, parametersBean.getOptionsName(), parametersBean.getAssignment_id(), standardID, sectionID));
        else
            holder.ResultMcqRecyclerview.setAdapter(null);

        // Poster name and created date are set for every post type after the branch logic.
        holder.PostedUserName.setText(parametersBean.getFirst_name());
        holder.PostedDateAndTimeTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));
        // The image is loaded as a bitmap and centre-cropped first, so the circular drawable built
        // in setResource fills the whole view. The placeholder shows until loading finishes.
        Glide.with(activity).load(parametersBean.getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.PostedUserImg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
            }
        });
        // Only the exact string "1" shows the attachment link. A null flag fails here.
        if (parametersBean.getIs_attachment_available().equals("1"))
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        else
            holder.AttachmentLL.setVisibility(View.GONE);
        // Login types "1", "2" and "3" get the active/inactive switch. "4", and any other value,
        // hide it.
        if (LoginType.equals("1") || LoginType.equals("2") || LoginType.equals("3")) {
            holder.ActiveViewLL.setVisibility(View.VISIBLE);

            // Drop the listener of a recycled row so restoring the state does not report a toggle
            holder.Switch.setOnCheckedChangeListener(null);
            // A status of exactly "1" means active. If getStatus throws, for example on null, the
            // exception is printed and the switch and its label keep whatever they showed before.
            try {
                if (parametersBean.getStatus().equals("1")) {
                    holder.Switch.setChecked(true);
                    holder.SwitchStatusTv.setText("Currently Active");
                } else {
                    holder.Switch.setChecked(false);
                    holder.SwitchStatusTv.setText("Currently Not Active");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Attached only after the state is restored. From then on, each user toggle sends the
            // assignment id with "1" or "0" to IsActiveVideoORNot. The label changes at once,
            // whatever that call's outcome.
            holder.Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // SwitchStatusTv text is set when the row binds and updated on each toggle.
                    if (isChecked) {
                        holder.SwitchStatusTv.setText("Currently Active");
                        OnlineDetailedVideoActivity.getInstance().IsActiveVideoORNot(parametersBean.getAssignment_id(), "1");
                    } else {
                        holder.SwitchStatusTv.setText("Currently Not Active");
                        OnlineDetailedVideoActivity.getInstance().IsActiveVideoORNot(parametersBean.getAssignment_id(), "0");
                    }
                }
            });
        } else
            holder.ActiveViewLL.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        // One row per list element. Positions passed to onBindViewHolder index this same list.
        return parameters.size();
    }

    /**
     * Looks up every row view once, at creation. onBindViewHolder then only reads these fields and
     * never calls findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView PostTypeTv, DateTv,SubmittedTv, AnswerTv, SwitchStatusTv, QuestionTV, CheckedOrNotTv, PostedUserName, PostedDateAndTimeTv, inFoContentTv, OptionTitleTv;
        LinearLayout AttachmentLL, DueDateLL, AlreadySubmitted, SubmitBtnLL, AnswerLL, AttachMentMainLL, StudentSubmittedAttachLL, CheckedOrNotLL, SubmissionLL, ActiveViewLL;
        ReadMoreTextView RemarksTv;
        Button QuestionSubmitBtn;
        ImageView PostedUserImg;
        Switch Switch;
        RecyclerView ResultMcqRecyclerview, OptionRv;
        /**
         * The text colours SubmittedTv had in the layout, saved before any bind changes them. Each
         * bind restores them.
         */
        ColorStateList SubmittedTvColors;


        public ViewHolder(View itemView) {
            super(itemView);
            StudentSubmittedAttachLL = itemView.findViewById(R.id.StudentSubmittedAttachLL);
            CheckedOrNotTv = itemView.findViewById(R.id.CheckedOrNotTv);
            CheckedOrNotLL = itemView.findViewById(R.id.CheckedOrNotLL);
            RemarksTv = itemView.findViewById(R.id.RemarksTv);
            OptionRv = itemView.findViewById(R.id.OptionRv);
            ResultMcqRecyclerview = itemView.findViewById(R.id.ResultMcqRecyclerview);
            PostTypeTv = itemView.findViewById(R.id.PostTypeTv);
            SubmittedTv = itemView.findViewById(R.id.SubmittedTv);
            // Captured right after SubmittedTv is found, while it still has the layout's colours.
            // The wrong-answer branch may set the text to black later.
            SubmittedTvColors = SubmittedTv.getTextColors();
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
            AnswerLL = itemView.findViewById(R.id.AnswerLL);
            AttachMentMainLL = itemView.findViewById(R.id.AttachMentMainLL);
            QuestionSubmitBtn = itemView.findViewById(R.id.QuestionSubmitBtn);
            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);
            ActiveViewLL = itemView.findViewById(R.id.ActiveViewLL);
            Switch = itemView.findViewById(R.id.Switch);
            SwitchStatusTv = itemView.findViewById(R.id.SwitchStatusTv);
        }
    }
}
