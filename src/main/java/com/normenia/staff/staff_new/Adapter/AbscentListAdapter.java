/*
 * Displays a list of leave records as RecyclerView rows, each showing a student's photo, name,
 * roll number, application date and a coloured reason label. The adapter keeps the activity and
 * the list it was given. It inflates one row layout per holder and fills it from the list entry at
 * the bound position. The holder looks up its child views once, so later binds only set their
 * contents. Only position 0 shows the header strip.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.LeaveObj;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class AbscentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Kept by reference from the constructor; getItemCount returns its size, so each bound
     * position indexes it directly.
     */
    ArrayList<LeaveObj> leaves;
    /**
     * Used as the Glide context and to read the image base URL string resource.
     */
    Activity activity;

    public AbscentListAdapter(Activity activity, ArrayList<LeaveObj> leaves) {
        this.activity = activity;
        this.leaves = leaves;


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.leave_list_item, parent, false);
        RecyclerView.ViewHolder holder = new AbscentViewHolder(v);

        return holder;
    }

    /**
     * Header visibility is set in both branches because holders are recycled, and a holder first
     * bound at position 0 would otherwise keep its header. The reason colour uses case-sensitive
     * equals, so only the six exact upper-case strings get a background; any other reason leaves
     * it untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int item) {

        Log.d("onBindViewHolder", "inside");

        // only the first row shows the list header
        if (item == 0){
            ((AbscentViewHolder)holder).headerLL.setVisibility(View.VISIBLE);
        } else {
            ((AbscentViewHolder)holder).headerLL.setVisibility(View.GONE);

        }


        Log.d("leavesizeee",""+leaves.size());
        Log.d("leavesizeee",""+leaves.get(item).getStudent_name()+"   hai");
        if (leaves!=null && leaves.size()>0) {

            ((AbscentViewHolder) holder).studentNameTV.setText("" + leaves.get(item).getStudent_name());
            ((AbscentViewHolder) holder).rollnoTv.setText("" + leaves.get(item).getStudent_roll_no());


            // With a null path no load is started; the row is cleared and shows the placeholder
            // instead.
            if (leaves.get(item).getImage_path() != null) {
                // The URL is the base URL resource with the stored path appended. For example, the
                // path "a.jpg" becomes the base URL followed by "a.jpg". The image is cropped to a
                // circle, and the placeholder shows until it loads.
                Glide.with(activity)
                        .load(activity.getString(R.string.image_base_url) + leaves.get(item).getImage_path())
                        .bitmapTransform(new GlideCircleTransform(activity))
                        .placeholder(R.drawable.boypic)
                        .into(((AbscentViewHolder) holder).studentIMG);

            } else {
                // Clearing cancels any Glide load still pending from an earlier binding of this
                // recycled view, so an old photo cannot arrive after the placeholder is set.
                Glide.clear(((AbscentViewHolder) holder).studentIMG);
                ((AbscentViewHolder) holder).studentIMG.setImageResource(R.drawable.boypic);
            }

            // String concatenation turns a null path into the text "null" here, so this log never
            // throws on a missing path.
            Log.d("studentnameLeave",activity.getString(R.string.image_base_url) + leaves.get(item).getImage_path());

             ((AbscentViewHolder) holder).leaveDateTV.setText("Date of Application "+ MyFunctions.myDateMonthFormatter(leaves.get(item).getDate_of_application()) );
            ((AbscentViewHolder) holder).reasonTV.setText(leaves.get(item).getReason());

            // background colour depends on the leave reason
            if (leaves.get(item).getReason().equals("INCLEMENT WEATHER")){
                  ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.weather);
            }else
            if (leaves.get(item).getReason().equals("OTHER REASON")){
                  ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.otherreason);
            }else
            if (leaves.get(item).getReason().equals("NOT WELL")){
                   ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.notwell);
            }else
             if (leaves.get(item).getReason().equals("FAMILY FUNCTION")){
                   ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.familyfunc);
             }else
             if (leaves.get(item).getReason().equals("GOING OUT OF TOWN")){
                  ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.goingout);
             }else
             if (leaves.get(item).getReason().equals("URGENT WORK")){
                  ((AbscentViewHolder) holder).reasonTV.setBackgroundResource(R.color.urgentwork);
        }




        }
    }

    @Override
    public int getItemCount() {
        // The count matches the list size, so positions run from 0 to size minus 1.
        return leaves.size();
    }

    /**
     * Caches the row's child views by id so each bind only sets values and never searches the
     * hierarchy.
     */
    class AbscentViewHolder extends RecyclerView.ViewHolder{

        ImageView studentIMG;
        TextView studentNameTV;
        TextView rollnoTv;
        TextView leaveDateTV;
        TextView reasonTV;
        LinearLayout headerLL;

        public AbscentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            studentIMG = (ImageView)itemView.findViewById(R.id.student_IMG);
            studentNameTV = (TextView)itemView.findViewById(R.id.absentStudentName_TV);
            leaveDateTV = (TextView)itemView.findViewById(R.id.leaveDate_TV);
            rollnoTv = (TextView)itemView.findViewById(R.id.rollno_tv);
            reasonTV = (TextView)itemView.findViewById(R.id.reason_TV);
            headerLL = (LinearLayout)itemView.findViewById(R.id.header_LL);
        }
    }
}
