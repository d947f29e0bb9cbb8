/*
 * Backs an expandable list of homework grouped by subject. Each header shows the subject name, its
 * count and an expand arrow, and each child is one homework entry from that subject's list. A
 * child row shows the homework date, formatted by MyFunctions, in its subject text field and the
 * description as HTML. It also shows the attachment and download icons only for a non-empty
 * attachment. Tapping the top area opens StaffHomeWorkDetailsActivity with the
 * "studentSubjectHomework" extra, posts the child as a sticky EventBus event and saves the
 * parent's subject name and the image path to shared preferences.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.normenia.api.response.HomeworkSubResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExpNewSubHomeWorkAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> parents;
    HomeworkSubResponse.ParametersEntity params;
    String subjectwise;

    /**
     * A FragmentActivity is required and stored as a Context, which keeps the download handler's
     * cast to Activity valid.
     */
    public ExpNewSubHomeWorkAdapter(FragmentActivity context, List<HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity> parents ,String subjectwise, HomeworkSubResponse.ParametersEntity params) {
        this.context = context;
        this.parents = parents;
        this.subjectwise = subjectwise;
        this.params = params;
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A subject with a null homework list reports zero children, so no child rows are
        // requested for it.
        return parents.get(groupPosition).getHomeWorks() != null ?
                parents.get(groupPosition).getHomeWorks().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parents.get(groupPosition).getHomeWorks().get(childPosition);
    }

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
        HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity entity = parents.get(groupPosition);

        // A header is inflated only on first use. The arrow below is reset on every call, because
        // a recycled header may belong to a group in the other state.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_subjectwise_homework_header_adap, null);
        }
        TextView subjectNameTv = (TextView) convertView.findViewById(R.id.tvSubjectName);
        TextView classSecTv = (TextView) convertView.findViewById(R.id.classSec_TV);
        TextView countTv = (TextView) convertView.findViewById(R.id.tvCount);
        ImageView indicatorImg = (ImageView)convertView.findViewById(R.id.iv_indicator);

        subjectNameTv.setText(entity.getSubjectName());
        countTv.setText(entity.getCount()+"");

        if (isExpanded) {
            indicatorImg.setImageResource(R.drawable.iv_up_arrow);
        } else {
            indicatorImg.setImageResource(R.drawable.iv_down_hw);

        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The parent is captured alongside the child, because the click handler needs the subject
        // name stored on the group rather than on the homework entry.
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity currentParent = parents.get(groupPosition);
        final HomeworkSubResponse.ParametersEntity.HwBySubjectsEntity.HomeWorksEntity child = parents.get(groupPosition).getHomeWorks().get(childPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.student_subjectwise_homework_child_adap, null);
        }
        TextView subjectNameTv = (TextView) convertView.findViewById(R.id.tvSubjectName);
        TextView descTv = (TextView) convertView.findViewById(R.id.tvDesc);
        TextView contentTv = (TextView) convertView.findViewById(R.id.tv_content);
        WebView webView = convertView.findViewById(R.id.web_vw);
        ImageView attachmentImg = (ImageView)convertView.findViewById(R.id.ivAttachment);
        ImageView downloadImg = (ImageView)convertView.findViewById(R.id.download_IMG);
        RelativeLayout topLayout = (RelativeLayout)convertView.findViewById(R.id.top_RL);
        // A fresh listener per bind ties the click to this row's child and parent even after the
        // view is recycled.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class).putExtra("studentSubjectHomework", "subject"));
                // As a sticky event, the child stays available to a subscriber in the screen
                // started just above, even one that registers later.
                EventBus.getDefault().postSticky(child);
                MyFunctions.setSharedPrefs(context,"studentSubjectName", currentParent.getSubjectName());
                // Spaces are replaced with %20; a null image path is stored as empty.
                String profilePic = child.getImage_path() != null ? child.getImage_path().replaceAll(" ","%20") : "";
                MyFunctions.setSharedPrefs(context,"studentHomeworkImage", profilePic.trim());
            }
        });


        // A non-empty attachment shows the download icon and wires it to fetch that attachment. A
        // null or empty one hides the icon, so recycled rows do not keep an earlier handler
        // visible.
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

        // The attachment indicator uses the same null-or-empty test as the download icon.
        if (child.getAttachment() == null || child.getAttachment().equals("")){
            attachmentImg.setVisibility(View.GONE);
        }else {
            attachmentImg.setVisibility(View.VISIBLE);
        }

        // The subject text field holds the formatted homework date, because the group header
        // already names the subject.
        subjectNameTv.setText(MyFunctions.myStudentHomeworkDateFormatter(child.getHomeworkDate()));
        descTv.setText(Html.fromHtml(child.getHomeworkDescription()));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }



}
