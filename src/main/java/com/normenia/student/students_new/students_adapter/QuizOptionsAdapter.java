/*
 * Lists the answer options of one quiz question in a RecyclerView, highlights the chosen option
 * and lets the student open an option's image in a dialog. The adapter reads and writes selection
 * flags stored on the question bean it was given, so that bean carries the selection across
 * rebinds. A tap on a row, routed to onAnsClick, reports the question number and option index
 * through QuestionsInterface and marks the question as answered. It then sets the tapped option's
 * flag, clears all the others and redraws every row. onBindViewHolder picks each row's style from
 * its flag.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.normenia.student.students_new.Interfaces.QuestionsInterface;
import com.normenia.student.students_new.Response.ChapterQuestionsResponse;
import com.garladex.futuristicschools.R;

public class QuizOptionsAdapter extends RecyclerView.Adapter<QuizOptionsAdapter.OptionsViewHolder> {

    QuestionsInterface questionsInterface;
    ChapterQuestionsResponse.ParametersBean parametersBean;
    /**
     * Passed back unchanged to QuestionsInterface so the listener knows which question a tapped
     * option belongs to; the adapter reads it nowhere else.
     */
    int questionNo;
    Context context;

    public QuizOptionsAdapter(Context context, QuestionsInterface questionsInterface, ChapterQuestionsResponse.ParametersBean parametersBean, int questionNo) {
        this.context = context;
        this.questionsInterface = questionsInterface;
        this.parametersBean = parametersBean;
        this.questionNo = questionNo;
    }

    @Override
    public OptionsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_options_item, parent, false);
        OptionsViewHolder viewHolder = new OptionsViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder holder, final int position) {
        holder.txt_option.setText(Html.fromHtml(parametersBean.getAnswer().get(position).getDescription()));

        // Both styles are set explicitly so a recycled row never keeps the highlight of an earlier
        // option. Selected rows get the green drawable and white text; all others get the plain
        // drawable and black text.
        if (parametersBean.getAnswer().get(position).getIs_selected()) {
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect_green));
            holder.txt_option.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.lay_ans.setBackground(context.getResources().getDrawable(R.drawable.hollow_round_rect));
            holder.txt_option.setTextColor(context.getResources().getColor(com.payu.payuui.R.color.black));
        }

        // A null or empty image URL hides the attachment button, so a recycled view never keeps
        // the button from an earlier option.
        try {
            if (parametersBean.getAnswer().get(position).getImage_url() != null && parametersBean.getAnswer().get(position).getImage_url().length() > 0) {
                holder.txt_attachment.setVisibility(View.VISIBLE);
                // The label is one-based for display: position 0 reads "option 1".
                holder.txt_attachment.setText("Click to view image for option " + (position + 1));
                // A new listener replaces the previous one on every bind, so a recycled button
                // opens the current option's image.
                holder.txt_attachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value captured at bind time, and the URL is read from
                        // the bean again at tap time.
                        viewAttachment(parametersBean.getAnswer().get(position).getImage_url());
                    }
                });
            } else {
                holder.txt_attachment.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // An exception here is printed and swallowed, so the row still shows the text and
            // colours already set above.
            e.printStackTrace();
        }

    }

    /**
     * Builds a new dialog on each call that shows the given image at full screen width. The dialog
     * closes on back press or when its button is tapped.
     */
    private void viewAttachment(String image_url) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_image);
        // These window settings come after setContentView and make the dialog span the screen
        // width over a transparent window background.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewPager viewpager_attachment = dialog.findViewById(R.id.viewpager_attachment);
        ImageView Image = dialog.findViewById(R.id.Image);
        Button btn_submit = dialog.findViewById(R.id.btn_submit);
        // The placeholder drawable shows until the image at the URL has loaded.
        Glide.with(context).load(image_url).placeholder(R.drawable.ic_empty).into(Image);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // One row per answer in the bean. The list is read on each call, so its current size
        // decides the row count.
        return parametersBean.getAnswer().size();
    }


    /**
     * Non-static, so onAnsClick can reach the adapter's bean, its listener and
     * notifyDataSetChanged.
     */
    class OptionsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_option)
        TextView txt_option;
        @BindView(R.id.lay_ans)
        LinearLayout lay_ans;
        @BindView(R.id.txt_attachment)
        Button txt_attachment;

        public OptionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.lay_ans)
        public void onAnsClick() {
            // getAdapterPosition is the row's current index, for example 2 for the third option.
            // The listener is told before any flag changes.
            questionsInterface.onSelectAnswer(questionNo, getAdapterPosition());
            parametersBean.setAnswerSelected(true);
            // Leaves exactly one option flagged. With three options and a tap on the second, the
            // flags become false, true, false.
            for (int i = 0; i < parametersBean.getAnswer().size(); i++) {
                if (i == getAdapterPosition()) {
                    parametersBean.getAnswer().get(i).setIs_selected(true);
                } else {
                    parametersBean.getAnswer().get(i).setIs_selected(false);
                }
            }
            // A full refresh is used because both the newly selected row and the previously
            // selected row need a new background.
            notifyDataSetChanged();
        }
    }

}
