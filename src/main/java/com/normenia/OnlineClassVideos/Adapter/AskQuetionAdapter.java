/*
 * RecyclerView adapter that shows questions on a video, each with its poster's circular photo,
 * class and section, posted date, and answer or placeholder text. The chapter, part, class, date,
 * subject and topic strings given at construction are forwarded unchanged when a row opens the
 * answer screen. Attachment viewing and question removal are delegated to the running
 * OnlineDetailedVideoActivity through its static getInstance. What controls a row shows depends on
 * both the stored login type and whether the question already has an answer.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AskQuestionAndAnswerActvity;
import com.normenia.OnlineClassVideos.OnlineDetailedVideoActivity;
import com.normenia.api.response.GetQuestionsResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AskQuetionAdapter extends RecyclerView.Adapter<AskQuetionAdapter.ViewHolder> {

    FragmentActivity activity;
    List<GetQuestionsResponse.ParametersBean> parameters;
    /**
     * Reassigned from shared preferences on every bind rather than read once.
     */
    String LoginType;
    String chapter_name;
    String part;
    String classes,postedDate,subject,topic;

    public AskQuetionAdapter(FragmentActivity activity, List<GetQuestionsResponse.ParametersBean> parameters, String chapter_name, String part, String classes,String postedDate,String subject,String topic) {
        this.activity = activity;
        this.parameters = parameters;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_question_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final GetQuestionsResponse.ParametersBean parametersBean = parameters.get(position);
         // Defaults to "4" when nothing is stored. Only "3" shows the answer and remove controls;
         // "4" and every other value hide them.
         LoginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        if (LoginType.equals("4")) {
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        } else if (LoginType.equals("3")) {
            holder.StaffAnswerRemoveLL.setVisibility(View.VISIBLE);
        } else {
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);
        }

        // equals is called on the flag itself, so a null flag from the response would throw here.
        if (parametersBean.getIs_attchment_available().equals("1")) {
            holder.AttachmentLL.setVisibility(View.VISIBLE);
        } else {
            holder.AttachmentLL.setVisibility(View.GONE);
        }

        holder.AttachmentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on getInstance() returning a live OnlineDetailedVideoActivity; the
                // answer id, not the question id, identifies the attachment.
                OnlineDetailedVideoActivity.getInstance().viewAttachment(parametersBean.getAns_id());
            }
        });

        holder.AnswerNowLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the answer screen with "type" set to "answer". Only the question text and
                // question_id vary per row; question_id is converted with String.valueOf so the
                // receiver reads it as a String extra.
                activity.startActivity(new Intent(activity, AskQuestionAndAnswerActvity.class).putExtra("type","answer")
                        .putExtra("question",parametersBean.getQuestion())
                        .putExtra("ChapterName",chapter_name)
                        .putExtra("part",part)
                        .putExtra("class",classes)
                        .putExtra("postedDate",postedDate)
                .putExtra("subject",subject)
                .putExtra("topic",topic)
                .putExtra("question_id", String.valueOf(parametersBean.getQuestion_id())));

            }
        });
        holder.PostedDateTv.setText(MyFunctions.dateFormatterConvert(parametersBean.getCreated_date()));

        // Runs after the login-type block on purpose: an answered question hides the answer and
        // remove controls even for login type "3". For example, loginType "3" with answer "Yes"
        // ends with the controls GONE.
        if (parametersBean.getAnswer() != null){
            holder.QuestionNotAnsweredTv.setText(parametersBean.getAnswer());
            holder.StaffAnswerRemoveLL.setVisibility(View.GONE);

        }else {
            // A null answer leaves the visibility chosen by the login type and shows fixed
            // placeholder text.
            holder.QuestionNotAnsweredTv.setText("Not yet Answered");
        }

        holder.QuestionTv.setText(parametersBean.getQuestion());

        // Joins standard and section with " - ", so standard "X" and section "A" display "X - A".
        holder.ClassTv.setText(parametersBean.getStandard_description()+" - "+parametersBean.getSection_description());
        holder.PostedUserName.setText(parametersBean.getFirst_name());

        holder.RemoveQuestionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnlineDetailedVideoActivity.getInstance().RemoveQuestions(parametersBean.getQuestion_id());
            }
        });

        // Loads the poster's image as a center-cropped bitmap, showing boypic until it arrives.
        Glide.with(activity)
                .load(parametersBean.getImage_path())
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView PostedUserImg;

        LinearLayout StaffAnswerRemoveLL;

        LinearLayout AttachmentLL;

        LinearLayout RemoveQuestionLL;

        LinearLayout AnswerNowLL;
       TextView PostedDateTv;
       TextView QuestionTv;
       ReadMoreTextView QuestionNotAnsweredTv;
       TextView PostedUserName;
       TextView ClassTv;


        /**
         * Views are looked up with findViewById once per holder, so later binds of a recycled row
         * reuse them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            PostedUserImg=itemView.findViewById(R.id.PostedUserImg);
            StaffAnswerRemoveLL=itemView.findViewById(R.id.StaffAnswerRemoveLL);
            AttachmentLL=itemView.findViewById(R.id.AttachmentLL);
            RemoveQuestionLL=itemView.findViewById(R.id.RemoveQuestionLL);
            AnswerNowLL=itemView.findViewById(R.id.AnswerNowLL);
            PostedDateTv=itemView.findViewById(R.id.PostedDateTv);
            QuestionTv=itemView.findViewById(R.id.QuestionTv);
            QuestionNotAnsweredTv=itemView.findViewById(R.id.QuestionNotAnsweredTv);
            PostedUserName=itemView.findViewById(R.id.PostedUserName);
            ClassTv=itemView.findViewById(R.id.ClassTv);
        }
    }
}
