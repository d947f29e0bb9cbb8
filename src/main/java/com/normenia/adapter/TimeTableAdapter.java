/*
 * Shows a weekly timetable as an expandable list. Each group is one day from the response, and its
 * children are that day's periods. Group rows show the day name and an expand or collapse arrow.
 * Child rows show the period name, plus subject, teacher and time range rows, each hidden when its
 * data is absent. Group and child ids are plain positions, and period rows cannot be selected.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.normenia.api.response.StudentTimeTableResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends BaseExpandableListAdapter {

    FragmentActivity activity;
    /**
     * The constructor replaces this empty list with the caller's list, and the adapter reads that
     * list directly.
     */
    List<StudentTimeTableResponse.Parameter> timeTableArray = new ArrayList<>();

    public TimeTableAdapter(FragmentActivity activity, List<StudentTimeTableResponse.Parameter> timeTableArray) {
        this.activity = activity;
        this.timeTableArray = timeTableArray;

    }


    @Override
    public int getGroupCount() {
        return timeTableArray.size();

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each day's periods list must be non-null; an empty list gives a day with no children.
        return timeTableArray.get(groupPosition).getPeriods().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the day name string, not the day object that getGroupView binds.
        return timeTableArray.get(groupPosition).getDayName();
    }

    @Override
    public StudentTimeTableResponse.Period getChild(int groupPosition, int childPosition) {
        return timeTableArray.get(groupPosition).getPeriods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so the same id appears under different days.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final StudentTimeTableResponse.Parameter collegeItem = timeTableArray.get(groupPosition);
        // A row is inflated only when there is no recycled view. Inflating with a null parent
        // means the layout's root layout parameters are not applied.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(
                    R.layout.adap_timetable_group_item, null);
        }

        final ImageView indicatorIv = (ImageView) convertView.findViewById(R.id.iv_indicator);

        // The arrow is reset on every bind, because a recycled row may come from a group in the
        // other state.
        if (isExpanded)
            indicatorIv.setImageResource(R.drawable.collapse_upxhdpi);
        else
            indicatorIv.setImageResource(R.drawable.collapse_downxhdpi);

        TextView dayNmaeTv = (TextView) convertView.findViewById(R.id.tv_day_name);

        dayNmaeTv.setText(collegeItem.getDayName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final StudentTimeTableResponse.Period timetableChildItem = timeTableArray.get(groupPosition).getPeriods().get(childPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.adap_timetable_child_item, null);
        }

        TextView periodTv = (TextView) convertView.findViewById(R.id.tv_period);
        TextView subjectTv = (TextView) convertView.findViewById(R.id.tv_subject);
        TextView durationTv = (TextView) convertView.findViewById(R.id.tv_duration);
        TextView staffTv = (TextView) convertView.findViewById(R.id.tv_teacher);
        LinearLayout staffLl = (LinearLayout) convertView.findViewById(R.id.ll_teacher);
        LinearLayout durationLl = (LinearLayout) convertView.findViewById(R.id.ll_duration);
        LinearLayout subjectLl = (LinearLayout) convertView.findViewById(R.id.ll_subject);

        periodTv.setText(timetableChildItem.getPeriodName());

        // The subject row is shown only for a non-null, non-empty name and is hidden otherwise.
        // Setting visibility both ways keeps a recycled row from keeping the previous period's
        // state.
        if (timetableChildItem.getSubjectName() !=null && !timetableChildItem.getSubjectName().equals("")){
            subjectLl.setVisibility(View.VISIBLE);
            subjectTv.setText(timetableChildItem.getSubjectName());
        }
        else
            subjectLl.setVisibility(View.GONE);
        // The teacher row follows the same rule: shown only for a non-empty staff name.
        if (timetableChildItem.getStaffName()!=null && !timetableChildItem.getStaffName().equals("")){
            staffLl.setVisibility(View.VISIBLE);
            staffTv.setText(timetableChildItem.getStaffName());
        }
        else
            staffLl.setVisibility(View.GONE);
        // The time row needs both a start and an end. When either is null or empty the row is
        // hidden, even if the other time is present. Otherwise it shows the formatted start time,
        // " - ", then the formatted end time.
        if (timetableChildItem.getStartTime() != null && !timetableChildItem.getStartTime().equals("") && timetableChildItem.getEndTime() != null && !timetableChildItem.getEndTime().equals(""))
        {
            durationTv.setText(MyFunctions.myTimeFormatter(timetableChildItem.getStartTime()) + " - " + MyFunctions.myTimeFormatter(timetableChildItem.getEndTime()));
            durationLl.setVisibility(View.VISIBLE);
        }
        else
            durationLl.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every period row is reported as not selectable, so the list treats periods as
        // display-only.
        return false;
    }
}
