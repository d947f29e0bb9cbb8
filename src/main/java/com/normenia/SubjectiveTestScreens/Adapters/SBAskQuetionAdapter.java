/*
 * Binds question rows, each showing the question, the poster's name and round photo, class and
 * section, the formatted posted date, and either the answer or a placeholder. Two things decide
 * whether the staff answer/remove controls show: the login type stored in shared preferences, and
 * whether an answer exists. The attachment link shows only when the row's flag is "1". Attachment
 * and remove clicks are handed to the SubjectiveDetailScreen instance. Answer-now opens
 * SBAskQuestionAndAnswerActvity with type "answer", the row's question and id, and the context
 * strings given to the constructor.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.SubjectiveTestScreens.SBAskQuestionAndAnswerActvity;
import com.normenia.SubjectiveTestScreens.SubjectiveDetailScreen;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SBAskQuetionAdapter extends RecyclerView.Adapter<SBAskQuetionAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, so the row count and contents follow it.
     */
    List<GetQuestionsResponse.ParametersBean> parameters;
    FragmentActivity activity;
    String LoginType;
    /**
     * These are the same for every row and are forwarded unchanged as extras on each answer-now
     * click.
     */
    String chapter_name, part, classes, postedDate, subject, topic;

    public SBAskQuetionAdapter(FragmentActivity activity, List<GetQuestionsResponse.ParametersBean> question_array_list,
                               String chapter_name, String part, String classes, String postedDate, String subject, String topic) {
        this.activity = activity;
        this.parameters = question_array_list;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_question_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final GetQuestionsResponse.ParametersBean parametersBean = parameters.get(position);

        // Read again on every bind. If nothing is stored, the default "4" hides the staff
        // controls.
        LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");

        // Only "3" shows the staff controls; "4" and any other value hide them. Visibility is set
        // on every branch because recycled holders keep the previous row's state.
        if (LoginType.equals("4")) {
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        } else if (LoginType.equals("3")) {
            holder.StaffAnswerRemoveLL.setVisibility(View.VISIBLE);
        } else {
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        }

        // Any value other than "1" hides the attachment link. Both branches are set so a recycled
        // row does not keep an earlier row's visibility.
        if (parametersBean.getIs_attchment_available().equals("1")) {
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        } else {
            holder.AttachmentLL.setVisibility(View.GONE);
        }

        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's answer id, not its question id.
                SubjectiveDetailScreen.getInstance().viewAttachment(parametersBean.getAns_id());
            }
        });

        holder.AnswerNowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question id is converted with String.valueOf, so the opened activity
                // receives it as a string extra.
                activity.startActivity(new Intent(activity, SBAskQuestionAndAnswerActvity.class)
                        .putExtra("type", "answer")
                        .putExtra("question", parametersBean.getQuestion())
                        .putExtra("ChapterName", chapter_name)
                        .putExtra("part", part)
                        .putExtra("class", classes)
                        .putExtra("postedDate", postedDate)
                        .putExtra("subject", subject)
                        .putExtra("topic", topic)
                        .putExtra("question_id", String.valueOf(parametersBean.getQuestion_id())));
            }
        });

        holder.PostedDateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));

        // This runs after the login-type check, so an answered question hides the staff controls
        // even for login type "3". An unanswered one keeps whatever that check set.
        if (parametersBean.getAnswer() != null) {
            holder.QuestionNotAnsweredTv.setText(parametersBean.getAnswer());
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        } else {
            holder.QuestionNotAnsweredTv.setText("Not yet Answered");
        }

        holder.QuestionTv.setText(parametersBean.getQuestion());
        // Joins standard and section with a dash, so "5" and "A" show as "5 - A".
        holder.ClassTv.setText(parametersBean.getStandard_description() + " - " + parametersBean.getSection_description());
        holder.PostedUserName.setText(parametersBean.getFirst_name());

        holder.RemoveQuestionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjectiveDetailScreen.getInstance().RemoveQuestions(parametersBean.getQuestion_id());
            }
        });

        // Loads the poster's photo as a center-cropped bitmap, showing the boypic drawable until
        // it arrives.
        Glide.with(activity).load(parametersBean.getImage_path())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.PostedUserImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up each row view once, when the row is inflated, so binding reuses these references
     * instead of searching the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView PostedUserImg;
        LinearLayout StaffAnswerRemoveLL, AttachmentLL, RemoveQuestionLL, AnswerNowLL;
        TextView PostedDateTv, QuestionTv, PostedUserName, ClassTv;
        ReadMoreTextView QuestionNotAnsweredTv;

        public ViewHolder(View itemView) {
            super(itemView);

            PostedUserImg = itemView.findViewById(R.id.PostedUserImg);
            StaffAnswerRemoveLL = itemView.findViewById(R.id.StaffAnswerRemoveLL);
            AttachmentLL = itemView.findViewById(R.id.AttachmentLL);
            RemoveQuestionLL = itemView.findViewById(R.id.RemoveQuestionLL);
            AnswerNowLL = itemView.findViewById(R.id.AnswerNowLL);
            PostedDateTv = itemView.findViewById(R.id.PostedDateTv);
            QuestionTv = itemView.findViewById(R.id.QuestionTv);
            QuestionNotAnsweredTv = itemView.findViewById(R.id.QuestionNotAnsweredTv);
            PostedUserName = itemView.findViewById(R.id.PostedUserName);
            ClassTv = itemView.findViewById(R.id.ClassTv);

        }
    }
}
