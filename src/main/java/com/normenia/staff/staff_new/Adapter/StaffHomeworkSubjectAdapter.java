/*
 * Fills a two-level expandable list of a staff member's homework. Each group is one class-wise
 * entry from the parsed homework response, and its children are the homeworks of one class entry
 * inside it. Group rows show subject, standard-section and a count; child rows show the date, the
 * HTML-rendered description and attachment icons. Tapping a child starts the details screen and
 * hands it the class entry as a sticky EventBus event plus three shared-preference strings, so
 * that screen relies on both channels being filled here.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.normenia.api.response.StaffClassWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeworkSubjectAdapter extends BaseExpandableListAdapter {

    private List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> parents;
    private Context context;
    String subjectwise;
    /**
     * The context is stored as a plain Context and later cast to Activity for downloads, which a
     * FragmentActivity always satisfies.
     */
    public StaffHomeworkSubjectAdapter(FragmentActivity context, List<StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean> parents, String subjectwise) {

        this.context = context;
        this.parents = parents;
        this.subjectwise = subjectwise;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns an element of the group's class list, not a single homework; getChildView casts
        // it to ClassBean and indexes its home_works with childPosition.
        return parents.get(groupPosition).getClassX().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // The class entry is picked by the group position; its homeworks are the children
        final StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean child = (StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean.ClassBean) this.getChild(groupPosition, groupPosition);

        // Rows are recycled, so each view state below is set on every call, not only after
        // inflation.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.staff_class_homework_subheader, null);

        }
        RelativeLayout detailsLinearLayout = convertView.findViewById(R.id.details_LL);
        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvDate = convertView.findViewById(R.id.tvDate);
        TextView tvHomeworkContent = convertView.findViewById(R.id.tv_content);
        // A new listener is attached on each bind so it captures the child and childPosition the
        // row now shows.
        detailsLinearLayout.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                // startActivity only queues the launch; the details screen is created after this
                // handler returns, so the sticky event (kept by EventBus for later subscribers)
                // and the three preference values are in place when it reads them.
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class));
                EventBus.getDefault().postSticky(child);
                // The preferences carry the tapped homework's description, attachment and image
                // path, chosen by childPosition.
                MyFunctions.setSharedPrefs(context,"staffHomeworkDescription",child.getHome_works().get(childPosition).getHomework_description());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjectAttach",child.getHome_works().get(childPosition).getAttachment());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjectImage",child.getHome_works().get(childPosition).getImage_path());

            }
        });
        ImageView download_IMG = convertView.findViewById(R.id.download_IMG);
        ImageView ivAttachment= convertView.findViewById(R.id.ivAttachment);
        tvSubjectName.setText(child.getSubject_name());
        tvDate.setText(MyFunctions.myDateReverseFormatter(child.getHome_works().get(childPosition).getHomework_date()));
        // The description is treated as HTML, so tags are rendered rather than shown as text.
        tvHomeworkContent.setText(Html.fromHtml(child.getHome_works().get(childPosition).getHomework_description()));
        // Null and empty both mean no attachment; visibility is set in both branches because a
        // recycled row may keep the previous row's state.
        if (child.getHome_works().get(childPosition).getAttachment() != null && !child.getHome_works().get(childPosition).getAttachment().equals("")){
            download_IMG.setVisibility(View.VISIBLE);
            download_IMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MyFunctions().downloadFile((Activity) context,child.getHome_works().get(childPosition).getAttachment());
                }
            });
        }else {
            download_IMG.setVisibility(View.GONE);
        }
        // Inverse of the test above, so the attachment marker is visible exactly when the download
        // icon is.
        if (child.getHome_works().get(childPosition).getAttachment() == null || child.getHome_works().get(childPosition).getAttachment().equals("")){
            ivAttachment.setVisibility(View.GONE);
        }else{
            ivAttachment.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Count is the size of home_works of the class entry at index groupPosition in this group,
        // or 0 when that list is null; since children are only requested below this count,
        // getChildView never meets a null home_works.
        return parents.get(groupPosition).getClassX().get(groupPosition).getHome_works()!=null?parents.get(groupPosition).getClassX().get(groupPosition).getHome_works().size(): 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parents == null? 0:parents.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {


        StaffClassWiseHomeworkResponse.ParametersBean.HwByClassBean parent1 = parents.get(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.staff_class_homework_header, null);
        }

        ImageView ivAttachment= convertView.findViewById(R.id.ivAttachment);

        TextView tvSubjectName = convertView.findViewById(R.id.tvSubjectName);
        TextView tvClassSection = convertView.findViewById(R.id.tvClassSection);
        TextView tvCount = convertView.findViewById(R.id.tvCount);
        ImageView iv_indicator = convertView.findViewById(R.id.iv_indicator);
        // Header fields come from the class entry at index groupPosition, the same one counted in
        // getChildrenCount.
        tvSubjectName.setText(parent1.getClassX().get(groupPosition).getSubject_name());
        tvClassSection.setText("("+parent1.getClassX().get(groupPosition).getStandard()+" - "+parent1.getClassX().get(groupPosition).getSection()+")");
        // Arrow up when expanded, down when collapsed, set both ways because the header view may
        // be reused.
        if (isExpanded) {
            iv_indicator.setImageResource(R.drawable.iv_up_arrow);
        } else {
            iv_indicator.setImageResource(R.drawable.iv_down_hw);
        }
        // Appending an empty string makes the count a String, so setText always receives text.
        tvCount.setText(parent1.getClassX().get(groupPosition).getCount()+"");
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
