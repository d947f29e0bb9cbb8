/*
 * Feeds an expandable list from a shared list of ExpLvParent groups, each holding ExpLvChild rows.
 * Counts and items are read straight from that list on every call, with no copy or cache. Group
 * rows show the subject name and the homework count. Child rows show the homework text and a
 * formatted date, and recycled views are refilled each time.
 */
package com.normenia.student;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Expandable homework list (ViewHomeWorkFragment, ManagmementHomework): one group per subject with
 * its homework count, and under it each homework with its date.
 */
public class ExpHomeWorkAdapter extends BaseExpandableListAdapter {

    Context context;
    /**
     * Kept by reference, so later edits the caller makes to this list are what the counts and
     * getters see. Positions are not range-checked, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    ArrayList<ExpLvParent> parents;
    LayoutInflater inflater;

    public ExpHomeWorkAdapter(Context context, ArrayList<ExpLvParent> parents) {
        this.context = context;
        this.parents = parents;
        // The inflater is fetched once here and reused for every group and child view.
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return parents.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return parents.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parents.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parents.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds below returns false, so these ids do not stay
        // tied to an item when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they identify a row only together with its
        // group position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A layout is inflated only when no recycled view is passed in. Both text views are set on
        // every call, so text from an earlier subject never stays on a reused row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.exp_homework_parent, parent, false);
        }
        ExpLvParent obj = parents.get(groupPosition);
        ((TextView) convertView.findViewById(R.id.tvSubjectName)).setText(obj.getsubName());
        ((TextView) convertView.findViewById(R.id.tvCount)).setText(obj.getcountHomeWork());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.single_homework_history, parent, false);
        }
        // The stored date goes through MyFunctions.myDateFormatter, and the result is prefixed
        // with "Date: ".
        ExpLvChild obj = parents.get(groupPosition).getChildren().get(childPosition);
        ((TextView) convertView.findViewById(R.id.tvHomeWork)).setText(obj.gethomeWork());
        ((TextView) convertView.findViewById(R.id.tvDate)).setText("Date: " + MyFunctions.myDateFormatter(obj.getDate()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be selected and clicked in the list.
        return true;
    }
}
