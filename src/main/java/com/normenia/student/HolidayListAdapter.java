/*
 * Fills one list row per HolidayData, showing the date passed through MyFunctions.myDateFormatter
 * and the title. The rows come from an ArrayAdapter holding the given list.
 */
package com.normenia.student;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HolidayData;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Holidays of HolidayList: the date of each and its title.
 */
public class HolidayListAdapter extends ArrayAdapter<HolidayData> {

	Context context;

	public HolidayListAdapter(Context context, ArrayList<HolidayData> holidays) {
		// Resource 0 is passed because getView inflates its own row layout, so ArrayAdapter never
		// builds a default view from a resource.
		super(context, 0, holidays);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A layout is inflated only when there is no recycled row. Both text views are then
		// refilled, so a reused row shows the current holiday.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_holiday_item, parent, false);
		}
		// getItem reads from ArrayAdapter's backing list, so edits made through the adapter's add,
		// remove or clear show up here.
		HolidayData obj = getItem(position);
		((TextView) convertView.findViewById(R.id.tvDate)).setText(MyFunctions.myDateFormatter(obj.getDate()));
		((TextView) convertView.findViewById(R.id.tvTitle)).setText(obj.getTitle());
		return convertView;
	}
}
