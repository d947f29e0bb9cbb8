/*
 * Feeds an ExpandableListView with holidays grouped by month. Each
 * HolidayListResponse.ParametersEntity is one group, shown with its month name, a background image
 * loaded through Glide and a holiday count. Its nested HolidaysEntity list supplies the children,
 * each showing a title and either a single date or a date range. Views are reused through
 * convertView, and their text views are looked up again on every call. Group and child ids are
 * plain positions, so hasStableIds reports false.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.HolidayListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class HolidaysExpAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<HolidayListResponse.ParametersEntity> holidays;

    public HolidaysExpAdapter(Context context, List<HolidayListResponse.ParametersEntity> holidays) {
        this.context = context;
        this.holidays = holidays;
    }

    public Object getChild(int groupPosition, int childPosition) {
        // getChildrenCount reports 0 for a null holiday list, so such a group offers no child
        // positions to request here.
        return holidays.get(groupPosition).getHolidays().get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        // The id is unique only within one group, since child positions repeat across groups.
        return childPosition;
    }

    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolidayListResponse.ParametersEntity.HolidaysEntity holidayAry = (HolidayListResponse.ParametersEntity.HolidaysEntity) getChild(groupPosition, childPosition);
        // A recycled convertView already has the child layout; only a new row is inflated.
        // Inflating with a null parent means the layout root's layout parameters are not applied.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_holidays_child, null);
        }
        /*views initialization*/
        TextView tvEvent = convertView.findViewById(R.id.tvEvent);
        TextView tvDate = convertView.findViewById(R.id.tvDate);

        tvEvent.setText(holidayAry.getTitle());
        // An empty end date means a one-day holiday, shown as "Date: " plus the formatted date and
        // its weekday in parentheses. Otherwise the text reads "From X to Y" with both dates
        // formatted and no weekday.
        if(holidayAry.getEndDate().equals("")){
            tvDate.setText("Date: " + MyFunctions.myDateFormatter(holidayAry.getDate()) + "(" + MyFunctions.dateToDayOfWeek(holidayAry.getDate()) + ")");
        }else{
            tvDate.setText("From " + MyFunctions.myDateFormatter(holidayAry.getDate()) + " to " + MyFunctions.myDateFormatter(holidayAry.getEndDate()));
        }


        return convertView;
    }

    public int getChildrenCount(int groupPosition) {
        // A null holiday list counts as zero children.
        return holidays.get(groupPosition).getHolidays() != null ? holidays.get(groupPosition).getHolidays().size() : 0;
    }

    public Object getGroup(int groupPosition) {
        return holidays.get(groupPosition);
    }

    public int getGroupCount() {
        return holidays.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HolidayListResponse.ParametersEntity data = holidays.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.exp_holidays_header, null);
        }
        /*views initialization*/
        TextView tvMonths = convertView.findViewById(R.id.tvMonths);
        TextView tvCount = convertView.findViewById(R.id.tvCount);
        ImageView ivBgImage = convertView.findViewById(R.id.ivBgImage);

        // The image URL is R.string.image_base_url followed by the entity's image value. The
        // whitebg placeholder shows until the image loads.
        Glide.with(context).load(context.getResources().getString(R.string.image_base_url) + data.getImage())
                .placeholder(R.drawable.whitebg)
                .into(ivBgImage);


        Log.d("holidayImg", context.getResources().getString(R.string.image_base_url) + data.getImage());

        tvMonths.setText(data.getMonth());
        // Uses the same null check as getChildrenCount, so a group with no list reads "0
        // Holidays".
        tvCount.setText((data.getHolidays() != null ? data.getHolidays().size() : 0) + " Holidays");


        return convertView;
    }

    public boolean hasStableIds() {
        // Ids are positions, which shift when the list changes, so they are not stable.
        return false;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected.
        return true;
    }
}
