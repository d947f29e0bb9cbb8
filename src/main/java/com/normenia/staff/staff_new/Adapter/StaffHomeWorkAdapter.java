/*
 * Feeds an expandable list of staff homework grouped by date, with one group per entry of the
 * supplied list. Each child view shows one homework's subject, class-section and HTML-rendered
 * description. It also shows an attachment indicator and a download button when an attachment name
 * is present. Tapping a child's details area opens the homework details screen, posts the selected
 * date entry as a sticky EventBus event and writes the chosen homework's fields under fixed
 * shared-preference keys. Group views show a formatted date, a homework count and an arrow that
 * follows the expanded state.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.normenia.api.response.StaffDateWiseHomeworkResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffHomeWorkDetailsActivity;
import com.normenia.staff.staff_new.StudentListener;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffHomeWorkAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Kept by reference. Each entry backs one group row.
     */
    private List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> parents;
    String datewise;
    StudentListener listener;

    public StaffHomeWorkAdapter(Context context,
                               List<StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean> parents, String datewise,StudentListener listener) {
        this.context = context;
        this.parents = parents;
        this.listener = listener;
        this.datewise = datewise;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parents.get(groupPosition).getDates().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions. Because hasStableIds returns false, the list does not rely on
        // them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View v, ViewGroup parent) {
        final StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean child = (StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean.DatesBean) getChild(groupPosition, groupPosition);
        // A recycled row is reused as it is. A new one is inflated only when the list passes no
        // view to convert, and with a null parent, so the XML root's layout params are not
        // applied.
        if (v == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.exp_new_homework_child, null);
        }

        TextView tvClassSec=v.findViewById(R.id.tvClassSec);
        TextView tvSubjectName = v.findViewById(R.id.tvSubjectName);
        TextView tvDesc = v.findViewById(R.id.tvDesc);
        TextView tvContent = v.findViewById(R.id.tv_content);
        WebView webVw= v.findViewById(R.id.web_vw);
        ImageView ivIndicator = v.findViewById(R.id.ivAttachment);
        ImageView download_IMG = v.findViewById(R.id.download_IMG);
        RelativeLayout details_RL = v.findViewById(R.id.details_RL);

        // The listener is set again on every bind, so a recycled row acts on the entry it
        // currently shows, not the one it showed before.
        details_RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen is started first. The sticky post below still reaches it
                // because sticky events stay stored until they are removed.
                context.startActivity(new Intent(context, StaffHomeWorkDetailsActivity.class)
                        .putExtra("staff_datewise","dateWise"));

                EventBus.getDefault().postSticky(child);
                // Each field of the chosen homework is written under its own key, one preference
                // write per field.
                MyFunctions.setSharedPrefs(context,"staffHomeworkDescription",child.getHome_works().get(childPosition).getHomework_description());
                MyFunctions.setSharedPrefs(context,"standardDesc",child.getHome_works().get(childPosition).getStandard_description());
                MyFunctions.setSharedPrefs(context,"sectionDesc",child.getHome_works().get(childPosition).getSection_description());
                MyFunctions.setSharedPrefs(context,"staffHomeworkSubjects",child.getHome_works().get(childPosition).getSubject_name());
                MyFunctions.setSharedPrefs(context,"staffHomeworkAttach",child.getHome_works().get(childPosition).getAttachment());
                MyFunctions.setSharedPrefs(context,"staffHomeworkImage",child.getHome_works().get(childPosition).getImage_path());
                // String.valueOf logs a null value as "null" instead of passing null to Log.d.
                Log.d("staffHomeworkImage",String.valueOf(child.getHome_works().get(childPosition).getImage_path()));
                Log.d("staffHomeworkAttach",String.valueOf(child.getHome_works().get(childPosition).getAttachment()));


            }
        });

        // The download button is shown and wired only when the attachment is neither null nor
        // empty. Otherwise it is hidden, so a recycled row does not keep a button from an earlier
        // binding.
        if(child.getHome_works().get(childPosition).getAttachment()!=null &&!child.getHome_works().get(childPosition).getAttachment().equals("")){
            download_IMG.setVisibility(View.VISIBLE);
            download_IMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the adapter to have been built with an Activity context. Any
                    // other context throws ClassCastException on tap.
                    new MyFunctions().downloadFile((Activity) context,child.getHome_works().get(childPosition).getAttachment());
                }
            });
        }
        else {
            download_IMG.setVisibility(View.GONE);
        }
        // The description is parsed as HTML, so its tags format the text instead of showing
        // literally.
        tvContent.setText(Html.fromHtml(child.getHome_works().get(childPosition).getHomework_description()));
        tvSubjectName.setText(child.getHome_works().get(childPosition).getSubject_name());
        tvDesc.setText("("+child.getHome_works().get(childPosition).getStandard_description() + " - " + child.getHome_works().get(childPosition).getSection_description()+")");

        // Uses the same null-or-empty test as the download button, so the indicator and the button
        // are always shown or hidden together.
        if (child.getHome_works().get(childPosition).getAttachment() == null || child.getHome_works().get(childPosition).getAttachment().equals("")) {
            ivIndicator.setVisibility(View.GONE);
        } else {
            ivIndicator.setVisibility(View.VISIBLE);
        }

        return v;

    }

        @Override
    public int getChildrenCount(int groupPosition) {

        return parents.get(groupPosition).getDates().get(groupPosition).getHome_works() == null ? 0 : parents.get(groupPosition).getDates().get(groupPosition).getHome_works().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // One group per list entry. An empty list shows no rows.
        return parents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View v, ViewGroup parent) {
        final StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean group = (StaffDateWiseHomeworkResponse.ParametersBean.HwByDateBean) getGroup(groupPosition);
        if (v == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = infalInflater.inflate(R.layout.exp_new_homework_parent, null);
        }

        TextView tvSubjectName = v.findViewById(R.id.tvSubjectName);
        TextView classSecTv = v.findViewById(R.id.classSec_TV);
        TextView tvCount = v.findViewById(R.id.tvCount);
        ImageView ivIndicator = v.findViewById(R.id.iv_indicator);


        tvSubjectName.setText(MyFunctions.myStaffHomeworkDateFormatter(group.getDates().get(groupPosition).getDate()));
        // Concatenating with an empty string makes the count a String before it reaches setText.
        tvCount.setText(""+group.getDates().get(groupPosition).getCount());

        // The arrow image is set in both states because a reused group view may still carry the
        // other arrow.
        if (isExpanded) {
            ivIndicator.setImageResource(R.drawable.iv_up_arrow);
        } else {
            ivIndicator.setImageResource(R.drawable.iv_down_hw);
        }
        return v;
    }

    @Override
    public boolean hasStableIds() {
        // false tells the list that the ids from getGroupId and getChildId are positions, not
        // values tied to the data.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so the list passes child clicks and selection on
        // to its listeners.
        return true;
    }
}
