/*
 * Shows a list of answered questions in a RecyclerView, numbering each row from 1 and rendering
 * its statement from HTML. The type string given at construction picks what a row shows. For
 * "online_test", rows add correct and selected answer lines and a link that opens an image dialog
 * when the item has an image path. For any other type those three views are hidden. viewAttachment
 * builds a title-less, cancelable dialog, loads the image URL into it with Glide, and closes it
 * from its button.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.student.students_new.Response.ChapterTestResultResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class SmartScoreAdapter extends RecyclerView.Adapter<SmartScoreAdapter.ScoreViewHolder> {


    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so the caller must
     * notify the adapter after changing this list.
     */
    ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans;
    /**
     * Compared with "online_test" on every bind; because equals is called on this value, a null
     * type throws in onBindViewHolder.
     */
    String type;
    /**
     * Serves as the dialog's context and as Glide's lifecycle owner in viewAttachment.
     */
    FragmentActivity activity;

    public SmartScoreAdapter(ArrayList<ChapterTestResultResponse.ParametersBean.AnswerDetailsBean> filteredAnswerDetailsBeans, String type, FragmentActivity activity) {
        this.filteredAnswerDetailsBeans = filteredAnswerDetailsBeans;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_score_item, parent, false);
        return new SmartScoreAdapter.ScoreViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        holder.txt_ques.setText(Html.fromHtml(filteredAnswerDetailsBeans.get(position).getStatement()));
        // Numbering is one-based: position 0 shows "1. " and position 4 shows "5. ".
        holder.txt_sno.setText((position + 1) + ". ");

        if (type.equals("online_test")) {

            holder.CorrectAnswerTv.setText("Correct Answer : " + filteredAnswerDetailsBeans.get(position).getCorrect_answer_description());
            holder.SelectedAnswerTv.setText("Selected Answer : " + filteredAnswerDetailsBeans.get(position).getSelected_answer_description());

            // A null or empty path hides the link; any other path makes it visible and opens it on
            // tap.
            if (filteredAnswerDetailsBeans.get(position).getImage_path() != null && filteredAnswerDetailsBeans.get(position).getImage_path().length() != 0) {
                holder.ViewImageTv.setVisibility(View.VISIBLE);
                holder.ViewImageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is read again at tap time using the position captured when this
                        // row was bound.
                        viewAttachment(filteredAnswerDetailsBeans.get(position).getImage_path());
                    }
                });
            } else {
                holder.ViewImageTv.setVisibility(View.GONE);
            }


        } else {
            // Any type other than "online_test" hides the answer lines and the image link.
            holder.CorrectAnswerTv.setVisibility(View.GONE);
            holder.SelectedAnswerTv.setVisibility(View.GONE);
            holder.ViewImageTv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return filteredAnswerDetailsBeans.size();
    }

    /**
     * The five TextView fields are filled by ButterKnife.bind in the constructor through the
     * generated ScoreViewHolder binding class.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sno)
        TextView txt_sno;
        @BindView(R.id.txt_ques)
        TextView txt_ques;

        @BindView(R.id.CorrectAnswerTv)
        TextView CorrectAnswerTv;
        @BindView(R.id.SelectedAnswerTv)
        TextView SelectedAnswerTv;
        @BindView(R.id.ViewImageTv)
        TextView ViewImageTv;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Builds and shows a new dialog on each call, so two taps open two stacked dialogs.
     */
    private void viewAttachment(String viewAttachmentUrl) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_image);
        // The layout is sized after setContentView: full width and only as tall as its content.
        // The transparent background leaves only the layout's own drawing visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        ViewPager mViewPager = (ViewPager) dialog.findViewById(R.id.viewpager_attachment);

        ImageView Image = dialog.findViewById(R.id.Image);
        Button btnDismiss = dialog.findViewById(R.id.btn_submit);

        // Glide shows ic_empty until the image at the URL has loaded into the ImageView.
        Glide.with(activity).load(viewAttachmentUrl).placeholder(R.drawable.ic_empty).into(Image);

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With setCancelable(true), the dialog also closes on back or an outside tap, so
                // this button is just one way to cancel it.
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
