/*
 * Backs an expandable list of homework grouped by date. Each group is an HwByDateEntity whose
 * header shows its date, its count and an expand arrow, and each child is one HomeworkEntity from
 * that group's homework list. Child rows render the description as HTML and show the attachment
 * and download icons only for a non-null, non-empty attachment; the download icon fetches that
 * file through MyFunctions. Tapping a child's top area opens StaffHomeWorkDetailsActivity, posts
 * the homework as a sticky EventBus event and writes its attachment, description, subject and
 * image path to shared preferences.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenia.api.response.HomeworkEntity;
import com.normenia.data.HwByDateEntity;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpNewHomeWorkAdapter extends BaseExpandableListAdapter {

    String datewise,section,standard;
    private Context context;
    private List<HwByDateEntity> parents;
    StudentListener listener;

    /**
     * The context must be an Activity, because the download handler casts it to one.
     */
    public ExpNewHomeWorkAdapter(Context context, List<HwByDateEntity> parents,String datewise,StudentListener listener,String standard,String section) {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
        this.datewise = datewise;
        this.standard = standard;
        this.section = section;
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose homework list is null reports zero children, so the list requests no child
        // rows for it.
        return parents.get(groupPosition).getHomeworks() != null ?
                parents.get(groupPosition).getHomeworks().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parents.get(groupPosition).getHomeworks().get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds returning false tells the list not to rely on them
     * across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final HwByDateEntity entity = parents.get(groupPosition);

        // A header is inflated only when no recycled view is passed in. The lookups below still
        // run on every call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_datewise_homework_header, null);
        }
        TextView subjectNameTv = (TextView) convertView.findViewById(R.id.tvSubjectName);
        TextView classSecTv = (TextView) convertView.findViewById(R.id.classSec_TV);
        TextView countTv = (TextView) convertView.findViewById(R.id.tvCount);
        ImageView indicatorImg = (ImageView)convertView.findViewById(R.id.iv_indicator);

        subjectNameTv.setText(entity.getDate());
        countTv.setText(entity.getCount()+"");

        // The arrow follows the expansion state passed in on each call, so a recycled header
        // always shows the right direction.
        if (isExpanded) {
            indicatorImg.setImageResource(R.drawable.iv_up_arrow);
        } else {
            indicatorImg.setImageResource(R.drawable.iv_down_hw);

        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final HomeworkEntity child = parents.get(groupPosition).getHomeworks().get(childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_datewise_homework_child_adap, null);
        }
        TextView classSecTv = (TextView) convertView.findViewById(R.id.tvClassSec);
        TextView subjectNameTv = (TextView) convertView.findViewById(R.id.tvSubjectName);
        TextView descTv = (TextView) convertView.findViewById(R.id.tvDesc);
        WebView webView = convertView.findViewById(R.id.web_vw);
        ImageView attachmentImg = (ImageView)convertView.findViewById(R.id.ivAttachment);
        RelativeLayout topLayout = (RelativeLayout)convertView.findViewById(R.id.top_RL);
        ImageView downloadImg = (ImageView)convertView.findViewById(R.id.download_IMG);
        // A listener is attached on every bind so that it captures this row's child, not one from
        // an earlier use of the recycled view.
        topLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The event is posted as sticky, so it stays on the bus; a subscriber that
                // registers after this click, such as in the screen just started, still receives
                // the latest HomeworkEntity.
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class).putExtra("studentDateHomework", "student"));
                EventBus.getDefault().postSticky(child);
                MyFunctions.setSharedPrefs(context,"studentHomeworkAttach", child.getAttachment());
                MyFunctions.setSharedPrefs(context,"studentHomeworkDescription", child.getHomework_description());
                MyFunctions.setSharedPrefs(context,"studentHomeworkSUbject", child.getSubjectName());
                // Spaces in the image path become %20 before storage; a null image path is stored
                // as empty.
                String profilePic = child.getImage_path() != null ? child.getImage_path().replaceAll(" ","%20") : "";
                MyFunctions.setSharedPrefs(context,"studentHomeworkImage", profilePic.trim());
                Log.d("datewisehomeworkDesc",child.getHomework_description());
                Log.d("HomeworkSubjects",child.getSubjectName());
                Log.d("HomeworkSubjectsId",""+child.getSubject_id());


            }
        });

        // Html.fromHtml turns the description markup into styled text for the TextView.
        descTv.setText(Html.fromHtml(child.getHomework_description()));



        // The download icon is shown, with a handler for this attachment, only when the attachment
        // is non-empty. Otherwise it is hidden, so a recycled row does not keep an earlier row's
        // icon.
        if (child.getAttachment()!=null)
        {
            if(!child.getAttachment().equals("")){
                downloadImg.setVisibility(View.VISIBLE);
                downloadImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MyFunctions().downloadFile((Activity) context,child.getAttachment());
                    }
                });
            }else {
                downloadImg.setVisibility(View.GONE);
            }
        } else {
            downloadImg.setVisibility(View.GONE);
        }

       // The attachment indicator follows the same rule: it is hidden for a null or empty
       // attachment and visible otherwise.
       if (child.getAttachment() == null || child.getAttachment().equals("")){
           attachmentImg.setVisibility(View.GONE);
       }else {
           attachmentImg.setVisibility(View.VISIBLE);
       }

        subjectNameTv.setText(child.getSubjectName());

        if (child.getAttachment() == null || child.getAttachment().equals("")){
            attachmentImg.setVisibility(View.GONE);
        }else {
            attachmentImg.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }





}
