/*
 * Builds the main study screen as a vertical list. Its first row is a header about the student,
 * and each other row holds one subject. The header takes the name, class and photo from the
 * constructor and falls back to shared preferences for any of them that is null. Each subject row
 * nests a horizontal list of that subject's chapters, built with the subject name, and has a
 * view-all link that opens the full chapter list for that subject. Subject rows map to parameters
 * with an offset of one, because row 0 is the header.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.IStudyResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.garladex.futuristicschools.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class IStudyMainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    IStudyActivity iStudyActivity;
    RecyclerView.RecycledViewPool viewPool;
    ArrayList<IStudyResponse.ParametersBean> parameters;
    Calendar c;
    SimpleDateFormat df;
    String name;
    String section;
    String standard;
    String image;
    /**
     * The calendar and date format are created once here, so the header shows the time the adapter
     * was built, not the time of each bind.
     */
    public IStudyMainListAdapter(IStudyActivity iStudyActivity,ArrayList<IStudyResponse.ParametersBean> parameters,String name,String image,String section,String standard)
    {
        this.iStudyActivity = iStudyActivity;
        this.parameters = parameters;
        c = Calendar.getInstance();
        df = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        this.name = name;
        this.image= image;
        this.section = section;
        this.standard = standard;
        viewPool = new RecyclerView.RecycledViewPool();

    }

    @Override
    public int getItemCount() {
        // The extra row is the header. Three subjects give four rows, and an empty subject list
        // still shows the header.
        return parameters.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the header at position 0, and type 1 marks every subject row.
        // onCreateViewHolder uses this value to pick the layout and holder class.
        int viewType = 1;
        if(position==0)
        {
            viewType = 0;
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(viewType==0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_list_item_header, parent, false);
            return new ItudyHeaderViewHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.istudy_list_item, parent, false);
            return new IStudyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's own view type decides the cast, so each branch casts to the holder class
        // that onCreateViewHolder made for that type.
        if(holder.getItemViewType()==0)
        {
            ///*set user name and class here*///
            if(name!=null)
            {
                ((ItudyHeaderViewHolder) holder).tvStudentName.setText(name);
            }
            else {
                ((ItudyHeaderViewHolder) holder).tvStudentName.setText(MyFunctions.getSharedPrefs(iStudyActivity, "name", ""));
            }
            // The class line is the standard, a dash, then the section. It uses the constructor
            // values only when both are non-null. Otherwise both parts come from shared
            // preferences with empty defaults, which gives just " - " when neither is stored.
            if(section!=null&&standard!=null)
            {
                ((ItudyHeaderViewHolder) holder).tvStudentClass.setText(standard + " - " + section);
            }
            else
            {
                ((ItudyHeaderViewHolder) holder).tvStudentClass.setText(MyFunctions.getSharedPrefs(iStudyActivity, "stud_std", "") + " - " + MyFunctions.getSharedPrefs(iStudyActivity, "stud_sec", ""));

            }

            ((ItudyHeaderViewHolder) holder).tvCurrentDate.setText(df.format(c.getTime()));
            MyFunctions.getSharedPrefs(iStudyActivity, "loginType", "4");
            ///*setting student image or icon here**////
            if(image!=null)
            {
                // The image path is appended to the image_base_url string resource. The result is
                // cropped to a circle, and the default student drawable shows while it loads.
                Glide.with(iStudyActivity).load(iStudyActivity.getString(R.string.image_base_url) + image)
                        .bitmapTransform(new GlideCircleTransform(iStudyActivity)).placeholder(R.drawable.stud_male_default).into(((ItudyHeaderViewHolder) holder).ivStuImage);

            }
            else
            {
                // This is the same load as above, except the path comes from the imagePath
                // preference, with an empty default that leaves only the base URL.
                Glide.with(iStudyActivity).load(iStudyActivity.getString(R.string.image_base_url) + MyFunctions.getSharedPrefs(iStudyActivity, "imagePath", "")).bitmapTransform(new GlideCircleTransform(iStudyActivity)).placeholder(R.drawable.stud_male_default).into(((ItudyHeaderViewHolder) holder).ivStuImage);

            }
        }
        else
        {
            // Row position p shows parameters[p - 1], so row 1 is the first subject. On each bind
            // the chapters are copied into a fresh list, and a new layout manager and horizontal
            // adapter replace those of the row's previous subject.
            ArrayList<IStudyResponse.ParametersBean.ChaptersBean>chapters_item=new ArrayList<>();
            chapters_item.addAll(parameters.get(position-1).getChapters());
            LinearLayoutManager layoutManager = new LinearLayoutManager(iStudyActivity.getBaseContext(),LinearLayoutManager.HORIZONTAL, false);
           final IStudyHorizontalListAdapter IStudyHorizontalListAdapter = new IStudyHorizontalListAdapter(iStudyActivity,parameters.get(position-1).getSub_subject_name(),chapters_item);
         ((IStudyViewHolder) holder).recycle_istudy_sub.setLayoutManager(layoutManager);
            ((IStudyViewHolder) holder). recycle_istudy_sub.setAdapter(IStudyHorizontalListAdapter);
            ((IStudyViewHolder) holder).txt_view_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click saves the subject name, then passes the subject's index (position
                    // - 1) to the individual subject list screen as the position extra.
                    if(parameters.size()>0)
                    {

                        MyFunctions.setSharedPrefs(iStudyActivity,"subject",parameters.get(position-1).getSub_subject_name());
                        Intent intent = new Intent(iStudyActivity, IStudyIndividualSubjectListActivity.class);
                        intent.putExtra("position",position-1);
                        iStudyActivity.startActivity(intent);
                    }
                }
            });
            ((IStudyViewHolder)holder).txt_subject.setText(parameters.get(position-1).getSub_subject_name()+"("+chapters_item.size()+")");
        }
    }
    class ItudyHeaderViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvStudentName,tvStudentClass,tvCurrentDate;
        ImageView ivStuImage;
        public ItudyHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudentClass = itemView.findViewById(R.id.tvStudentClass);
            tvCurrentDate = itemView.findViewById(R.id.tvCurrentDate);
            ivStuImage = itemView.findViewById(R.id.ivStuImage);
        }
    }
    class IStudyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recycle_istudy_sub;
        TextView txt_view_all,txt_subject;
        public IStudyViewHolder(@NonNull View itemView) {
            super(itemView);
            recycle_istudy_sub = itemView.findViewById(R.id.recycle_istudy_sub);
            txt_view_all = itemView.findViewById(R.id.txt_view_all);
            txt_subject=itemView.findViewById(R.id.txt_subject);
            // Tapping the row stores its subject name. getAdapterPosition() - 1 turns the row's
            // current position back into a parameters index, using the same offset as binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFunctions.setSharedPrefs(iStudyActivity,"subject",parameters.get(getAdapterPosition()-1).getSub_subject_name());
                }
            });

        }
    }
}
