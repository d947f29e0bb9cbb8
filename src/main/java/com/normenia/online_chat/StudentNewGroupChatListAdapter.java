/*
 * Lists the candidate participants and lets the user toggle each one into a selection list. The
 * selection state is kept on each bean through setIs_selected, so a recycled row rebinds with the
 * right tick. After every toggle the adapter hands its own selection list to
 * PickGroupMembersActivity through getInstance, so the activity's strip and floating button work
 * on this same list. Members whose group flag is anything but "0" are always shown ticked and
 * cannot be toggled.
 */
package com.normenia.online_chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StudentNewGroupChatListAdapter extends RecyclerView.Adapter<StudentNewGroupChatListAdapter.ViewHolder> {

    Activity activity;
    List<StaffAllocatedStudentsResponse.ParametersBean> parameters;
    /**
     * Starts empty for each new adapter; beans that arrive already flagged as selected are not put
     * into it.
     */
    List<StaffAllocatedStudentsResponse.ParametersBean> selectedParticipatent;

    public StudentNewGroupChatListAdapter(Activity activity, List<StaffAllocatedStudentsResponse.ParametersBean> parameters) {
        this.activity = activity;
        this.parameters = parameters;
        this.selectedParticipatent = new ArrayList<StaffAllocatedStudentsResponse.ParametersBean>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_student_create_list_adapter,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StaffAllocatedStudentsResponse.ParametersBean params = parameters.get(position);


        // "0" means the member can be toggled, so the tick follows the bean's selected flag; any
        // other value always shows the tick.
        if(params.getIs_group_exists().equals("0"))
        {
            if(params.isIs_selected())
            {
                holder.green_tick.setImageDrawable
                        (activity.getResources().getDrawable(R.drawable.green_tick));
                holder.green_tick.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.green_tick.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.green_tick.setImageDrawable
                    (activity.getResources().getDrawable(R.drawable.green_tick));
            holder.green_tick.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // params is the same bean as parameters.get(position) for this bind, so the flags
                // read here match the ones written below.
                if(params.getIs_group_exists().equals("0"))
                {
                    if(params.isIs_selected())
                    {
                        parameters.get(position).setIs_selected(false);
                        holder.green_tick.setVisibility(View.GONE);
                        // Removes the same bean object that was added on an earlier tap.
                        selectedParticipatent.remove(parameters.get(position));
                        // getInstance is dereferenced without a check, so the picker must still
                        // exist when a row is tapped.
                        PickGroupMembersActivity.getInstance().SelectedStudentParticipants(selectedParticipatent);

                    }
                    else
                    {
                        // The bean is added before the activity call, so the strip shows the new
                        // member straight away.
                        selectedParticipatent.add(parameters.get(position));
                        PickGroupMembersActivity.getInstance().SelectedStudentParticipants(selectedParticipatent);
                        holder.green_tick.setVisibility(View.VISIBLE);
                        parameters.get(position).setIs_selected(true);
                        holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
                    }
                }
                else
                {
                    Toast.makeText(activity, "Already in group", Toast.LENGTH_SHORT).show();
                }
                // Rebinds every row, which reapplies each tick from its bean's flag.
                notifyDataSetChanged();
            }
        });
        // Loads the avatar the same way as the selected strip: center-cropped, with a placeholder,
        // then made circular.
        Glide.with(activity).load(params.getImage_url())
                .asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
            }
        });



        holder.name_tv.setText(params.getTo_user_name());
        holder.rollno_tv.setVisibility(View.VISIBLE);
        // The class label is "standard - section", for example "5 - A".
        holder.rollno_tv.setText(params.getStandard()+" - "+params.getSection());
    }



    @Override
    public int getItemCount() {
        // One row per bean in the server list; selection never changes the count.
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView inboxStudent_Img,green_tick;
        TextView name_tv, rollno_tv;

        public ViewHolder(View mView) {
            super(mView);
            inboxStudent_Img = (ImageView) mView.findViewById(R.id.inboxStudent_Img);
            green_tick = (ImageView) mView.findViewById(R.id.green_tick);
            name_tv = (TextView) mView.findViewById(R.id.name_tv);
            rollno_tv = (TextView) mView.findViewById(R.id.rollno_tv);
        }
    }

}
