/*
 * Lists the students for an online test, each row with name, admission number, circular photo, a
 * status icon and a coloured status label. Status comes from is_answered and updated_time:
 * submitted, started or not started. The getType value chosen when the adapter is built decides
 * what a row tap does. With "1" it asks for confirmation and calls the host activity's
 * AllowResetTest for that student. Any other value opens TestDetailActivity for the student and
 * test.
 */
package com.normenia.OnlineTest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.OnlineTestAbsenteesListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class OnlineTestSubmittedStudentListAdapter extends RecyclerView.Adapter<OnlineTestSubmittedStudentListAdapter.ViewHolder> {
    AssignmentAndSubjectiveStudentListActivity activity;
    List<OnlineTestAbsenteesListResponse.ParametersBean> parameters;
    /**
     * equals is called on this during every bind, so it must not be null. "1" selects the
     * reset-confirmation behaviour.
     */
    String getType;
    public OnlineTestSubmittedStudentListAdapter(AssignmentAndSubjectiveStudentListActivity activity, List<OnlineTestAbsenteesListResponse.ParametersBean> parameters,String getType) {
        this.activity = activity;
        this.parameters = parameters;
        this.getType = getType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_submitted_student_adapter,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final OnlineTestAbsenteesListResponse.ParametersBean data = parameters.get(i);
        viewHolder.name_tv.setText(data.getFirst_name());
        viewHolder.rollno_tv.setText(data.getAdmission_number());
        // The status label is made visible on every bind, because each row here shows a status.
        viewHolder.joinTv.setVisibility(View.VISIBLE);
        Glide.with(activity)
                .load(data.getImage_path())
                .asBitmap().centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(viewHolder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // Both branches set a listener, so every bind replaces the one a recycled row carried from
        // its previous student.
        if (getType.equals("1")){

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh dialog is built on each tap. Because it cannot be cancelled, back
                    // presses and outside taps do nothing, and only No or Yes acts on it.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_reset_user_test);
                    FloatingActionButton YesFab = dialog.findViewById(R.id.YesFab);
                    FloatingActionButton NoFab = dialog.findViewById(R.id.NoFab);
                    NoFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    YesFab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Yes does not dismiss the dialog itself; the student id and the
                            // dialog go to AllowResetTest together.
                            activity.AllowResetTest(data.getStudent_id(),dialog);
                        }
                    });
                    dialog.show();
                }
            });
        }else {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen receives the student id as "user_id" and the row's test id
                    // as "test_id".
                    activity.startActivity(new Intent(activity, TestDetailActivity.class)
                            .putExtra("user_id",data.getStudent_id())
                            .putExtra("test_id",data.getTest_id()));
                }
            });
        }

        // Each branch sets the label text, text colour and background, and the tick icon, so a
        // recycled row keeps no state from its last student. For example, is_answered "0" with an
        // empty updated_time shows "Not Started" on red.
        if (parameters.get(i).getIs_answered().equals("1")) {
            // For submitted rows updated_time is shown as the submission time, formatted by
            // MyFunctions.NewdateFormatterConvert.
            viewHolder.joinTv.setText("Submitted at " + MyFunctions.NewdateFormatterConvert(parameters.get(i).getUpdated_time()));
            viewHolder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.green_attendence));
            viewHolder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));

        } else {
            viewHolder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
            // An empty updated_time marks a test not yet started. A non-empty one is shown as the
            // start time on a blue label.
            if (parameters.get(i).getUpdated_time().equals("")) {
                viewHolder.joinTv.setText("Not Started");
                viewHolder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.red));
                viewHolder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                viewHolder.joinTv.setText("Started at " + MyFunctions.NewdateFormatterConvert(parameters.get(i).getUpdated_time()));
                viewHolder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
                viewHolder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.blue));
            }
        }
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Unlike in OnlineOptionStudentListAdapter, green_tick and joinTv are both written on
         * every bind here.
         */
        ImageView green_tick,inboxStudent_Img;
        TextView name_tv,rollno_tv,joinTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            green_tick =itemView.findViewById(R.id.green_tick);
            inboxStudent_Img =itemView.findViewById(R.id.inboxStudent_Img);
            name_tv =itemView.findViewById(R.id.name_tv);
            rollno_tv =itemView.findViewById(R.id.rollno_tv);
            joinTv =itemView.findViewById(R.id.joinTv);
        }
    }
}
