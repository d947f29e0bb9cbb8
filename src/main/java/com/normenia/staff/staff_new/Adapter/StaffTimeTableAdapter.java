/*
 * Backs an expandable weekly timetable for staff: each group is one day from the timetable
 * response and its children are that day's periods. Group rows show the day name and an expand
 * arrow. Child rows show the period name, and show subject, class and time rows only when their
 * values are present. Period rows are display-only, since children are not selectable.
 */
package com.normenia.staff.staff_new.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.normenia.api.response.StaffTimeTableResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StaffTimeTableAdapter extends BaseExpandableListAdapter {

    FragmentActivity activity;
    /**
     * The empty list set here is always replaced by the constructor argument, so a null argument
     * makes getGroupCount throw.
     */
    List<StaffTimeTableResponse.ParametersBean> timeTableArray = new ArrayList<>();

    public StaffTimeTableAdapter(FragmentActivity activity, List<StaffTimeTableResponse.ParametersBean> timeTableArray) {
        this.activity = activity;
        this.timeTableArray = timeTableArray;
    }

    @Override
    public int getGroupCount() {
        return timeTableArray.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Each day's period list must be non-null, because its size is taken without a check.
        return timeTableArray.get(i).getPeriods().size();
    }

    @Override
    public Object getGroup(int i) {
        // Returns only the day name string, not the day bean; getGroupView reads the bean from the
        // list itself.
        return timeTableArray.get(i).getDay_name();
    }

    @Override
    public StaffTimeTableResponse.ParametersBean.PeriodsBean getChild(int groupPosition, int childPosition) {
        return timeTableArray.get(groupPosition).getPeriods().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children cannot be selected, so period rows do not react to taps.
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        final StaffTimeTableResponse.ParametersBean parametersBean = timeTableArray.get(i);
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adap_timetable_group_item, null);
        }
        ImageView ivIndicator = (ImageView) view.findViewById(R.id.iv_indicator);
        // b is the expanded flag: up arrow when open, down when closed, set each time because the
        // view may be recycled.
        if (b)
            ivIndicator.setImageResource(R.drawable.collapse_upxhdpi);
        else
            ivIndicator.setImageResource(R.drawable.collapse_downxhdpi);
        TextView textView = view.findViewById(R.id.tv_day_name);
        textView.setText(parametersBean.getDay_name());
        return view;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        final StaffTimeTableResponse.ParametersBean.PeriodsBean periodsBean = timeTableArray.get(i).getPeriods().get(i1);

        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.adap_timetable_child_item, null);
        }
        TextView tvPeriod = view.findViewById(R.id.tv_period);
        TextView tvSubject = view.findViewById(R.id.tv_subject);
        TextView tvDuration = view.findViewById(R.id.tv_duration);
        TextView tvTeacher = view.findViewById(R.id.tv_teacher);
        LinearLayout llTeacher = view.findViewById(R.id.ll_teacher);
        LinearLayout llDuration = view.findViewById(R.id.ll_duration);
        LinearLayout llSubject = view.findViewById(R.id.ll_subject);
        tvPeriod.setText(periodsBean.getPeriod_name());
        // Null and empty both hide the subject row, leaving only the period name.
        if (periodsBean.getSubject_name() != null && !periodsBean.getSubject_name().equals(""))
        {
            llSubject.setVisibility(View.VISIBLE);
            tvSubject.setText(periodsBean.getSubject_name());
        }
        else
            llSubject.setVisibility(View.GONE);

        // The teacher row shows the period's class value; null or empty hides it.
        if (periodsBean.getClassX() != null && !periodsBean.getClassX().equals("")) {
            llTeacher.setVisibility(View.VISIBLE);
            tvTeacher.setText(periodsBean.getClassX());
        } else
            llTeacher.setVisibility(View.GONE);

        // Duration is shown only when both times are present; each is passed through
        // myTimeFormatter and the two are joined as "start - end".
        if (periodsBean.getStart_time() != null && !periodsBean.getStart_time().equals("") && periodsBean.getEnd_time() != null && !periodsBean.getEnd_time().equals("")) {
            tvDuration.setText(MyFunctions.myTimeFormatter(periodsBean.getStart_time()) + " - " + MyFunctions.myTimeFormatter(periodsBean.getEnd_time()));
            llDuration.setVisibility(View.VISIBLE);
        } else
            llDuration.setVisibility(View.GONE);


        return view;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child IDs are positions within the day, and group IDs are positions in the day list.
        return i1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        // IDs are declared stable although they follow position alone, so they stay valid only
        // while days and periods keep their order.
        return true;
    }
}
