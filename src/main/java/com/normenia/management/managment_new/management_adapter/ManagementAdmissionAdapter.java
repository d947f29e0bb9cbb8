/*
 * Shows admission applications, each with the applicant's name, birth date, class applied for,
 * earlier schools, boards and scores, and a circular profile photo. Each row has Approve, Reject
 * and Detail buttons with fixed gradient backgrounds. Detail passes the application's view URL to
 * AdmissionActivity.ViewDetails. Approve and Reject call AdmissionActivity.ApproveOrReJECT with
 * the id, the decision and the three academic lists, then rebind all rows. The three lists are
 * adapter fields shared by every row and refilled on each bind.
 */
package com.normenia.management.managment_new.management_adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ManagementAdmissionResponse;
import com.normenia.management.managment_new.AdmissionActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementAdmissionAdapter extends RecyclerView.Adapter<ManagementAdmissionAdapter.ViewHolder> {

    /**
     * The hosting screen, used for resources, image loading and the approve, reject and detail
     * callbacks.
     */
    AdmissionActivity admissionActivity;
    /**
     * Applications, one per row; its size sets the item count.
     */
    List<ManagementAdmissionResponse.ParametersBean> parameters;
    /**
     * The three academic lists are created once here and reused by every bind.
     */
    public ManagementAdmissionAdapter(AdmissionActivity admissionActivity, List<ManagementAdmissionResponse.ParametersBean> parameters) {
        this.admissionActivity=admissionActivity;
        this.parameters=parameters;
        lastSchool=new ArrayList<>();
        lastBoard=new ArrayList<>();
        lastCgpa=new ArrayList<>();
    }

    @Override
    public ManagementAdmissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ManagementAdmissionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admission_adapter, parent, false));
    }
/**
 * Shared across all rows: each bind clears these lists and refills them from the row being bound.
 */
ArrayList<String> lastSchool;
ArrayList<String> lastBoard;
ArrayList<String> lastCgpa;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //colouring button with gradient  colour codes
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#e91e63"),
                        Color.parseColor("#d50000")});

        // A new gradient is built for each bind, so each button gets its own drawable.
        holder.RejectBtn.setBackground(gradientDrawable);

        //colouring button with gradient  colour codes
        GradientDrawable gradientDrawable1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#8BC34A"),
                        Color.parseColor("#05B16F")});

        holder.ApproveBtn.setBackground(gradientDrawable1);

        //colouring button with gradient  colour codes
        GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#3f51b5"),
                        Color.parseColor("#3488C4")});

        holder.DetailBtn.setBackground(gradientDrawable2);

        holder.NameTv.setText(parameters.get(position).getStud_name());
        holder.DobTv.setText(parameters.get(position).getDob());
        holder.ClassAppliedTv.setText(parameters.get(position).getStandard_description());

        // only this applicant's academic details
        lastSchool.clear();
        lastBoard.clear();
        lastCgpa.clear();

        // getAcad_det must not be null. An empty list shows "N/A" in all three fields.
        if(!parameters.get(position).getAcad_det().isEmpty()){

                // One index fills all three lists, so entry j of each comes from the same academic
                // record.
                for (int j=0;j<parameters.get(position).getAcad_det().size();j++) {
                    lastSchool.add(parameters.get(position).getAcad_det().get(j).getSchool());
                    lastBoard.add(parameters.get(position).getAcad_det().get(j).getBoard());
                    lastCgpa.add(parameters.get(position).getAcad_det().get(j).getCgpa());
                }
            // The list's toString gives "[A, B]". Removing the brackets and every space turns ["St
            // Mary", "City High"] into "StMary,CityHigh", so spaces inside values are dropped too.
            holder.LastSchoolTv.setText(lastSchool.toString().replace("[","").replace("]","").replace(" ",""));
            holder.PercentageTv.setText(lastCgpa.toString().replace("[","").replace("]","").replace(" ",""));
            holder.LastBoardTv.setText(lastBoard.toString().replace("[","").replace("]","").replace(" ",""));
            }else{
            holder.LastSchoolTv.setText("N/A");
            holder.PercentageTv.setText("N/A");
            holder.LastBoardTv.setText("N/A");
        }

        // The URL is image_base_url plus the profile image path. The boypic placeholder shows
        // until the bitmap is ready, and setResource replaces plain bitmap display with a circular
        // drawable.
        Glide.with(admissionActivity).load(admissionActivity.getResources().getString(R.string.image_base_url)+parameters.get(position).getProfile_image())
                .asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.DetailProfilePic) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(admissionActivity.getResources(), resource);
                // setCircular clips the bitmap to a circle sized to its smaller side.
                circularBitmapDrawable.setCircular(true);
                holder.DetailProfilePic.setImageDrawable(circularBitmapDrawable);
            }
        });

        // Sends this application's view URL to the activity, which handles opening the details.
        holder.DetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               admissionActivity.ViewDetails(parameters.get(position).getView_url());
            }
        });

        // getApprove_status must not be null, or equals throws NullPointerException. Only
        // "approve", "reject" and "pending" change the buttons. Any other value leaves them as the
        // recycled holder last had them.
        if(parameters.get(position).getApprove_status().equals("approve"))
{
    // Approved applications keep a disabled Approve button relabelled "Approved" and hide Reject.
    holder.ApproveBtn.setText("Approved");
    holder.ApproveBtn.setEnabled(false);
    holder.RejectBtn.setVisibility(View.GONE);
    holder.ApproveBtn.setVisibility(View.VISIBLE);
}else if(parameters.get(position).getApprove_status().equals("reject"))
{
    // Rejected applications keep a disabled Reject button relabelled "Rejected" and hide Approve.
    holder.RejectBtn.setText("Rejected");
    holder.RejectBtn.setEnabled(false);
    holder.ApproveBtn.setVisibility(View.GONE);
    holder.RejectBtn.setVisibility(View.VISIBLE);
}else if(parameters.get(position).getApprove_status().equals("pending")){
            // The pending branch resets text, enabled state and visibility on both buttons,
            // because a recycled holder may still show "Approved" or "Rejected" from an earlier
            // row.
            holder.ApproveBtn.setEnabled(true);
    holder.RejectBtn.setEnabled(true);
            holder.ApproveBtn.setText("Approve");
            holder.RejectBtn.setText("Reject");
    holder.ApproveBtn.setVisibility(View.VISIBLE);
    holder.RejectBtn.setVisibility(View.VISIBLE);

            holder.ApproveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The application id, the decision and the shared academic lists go to the
                    // activity. notifyDataSetChanged then rebinds every row so the buttons re-read
                    // the approval status.
                    admissionActivity.ApproveOrReJECT(parameters.get(position).getId(),"approve",lastSchool,lastBoard,lastCgpa);
                    notifyDataSetChanged();
                }
            });
            holder.RejectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   admissionActivity.ApproveOrReJECT(parameters.get(position).getId(),"reject",lastSchool,lastBoard,lastCgpa);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView DetailProfilePic;
        Button RejectBtn,ApproveBtn,DetailBtn;
        TextView NameTv,DobTv,ClassAppliedTv,PercentageTv,LastSchoolTv,LastBoardTv;
        /**
         * Views are looked up once per created holder and reused whenever the row is rebound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            DetailProfilePic=itemView.findViewById(R.id.DetailProfilePic);
            RejectBtn=itemView.findViewById(R.id.RejectBtn);
            ApproveBtn=itemView.findViewById(R.id.ApproveBtn);
            DetailBtn=itemView.findViewById(R.id.DetailBtn);
            NameTv=itemView.findViewById(R.id.NameTv);
            DobTv=itemView.findViewById(R.id.DobTv);
            ClassAppliedTv=itemView.findViewById(R.id.ClassAppliedTv);
            PercentageTv=itemView.findViewById(R.id.PercentageTv);
            LastSchoolTv=itemView.findViewById(R.id.LastSchoolTv);
            LastBoardTv=itemView.findViewById(R.id.LastBoardTv);
        }
    }
}
