/*
 * Shows each staff member's name and a two-line forenoon/afternoon status built as HTML. "Absent"
 * and "Leave" are wrapped in a red font tag, and other statuses are shown as given. A null status
 * shows as empty, so with FN "Present" and AN "Leave" the row reads "FN: Present" over a red "AN:
 * Leave".
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.StaffAttendanceData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class StaffAttendanceAdapter extends ArrayAdapter<StaffAttendanceData> {

	Context context;
	ArrayList<StaffAttendanceData> staffs;

	public StaffAttendanceAdapter(Context context,
			ArrayList<StaffAttendanceData> staffs) {
		super(context, 0, staffs);
		this.context = context;
		this.staffs = staffs;
	}

	static class ViewHolder {
		private TextView tvStaffName;
		private TextView tvStatus;
	}
	/**
	 * These are fields, not locals, so they are cleared for each row before its status is bound.
	 */
	String foreNoon,afterNoon;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_staff_attendance,
					parent, false);
			holder = new ViewHolder();
			holder.tvStaffName = (TextView) convertView.findViewById(R.id.tvStaffName);
			holder.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		StaffAttendanceData obj = getItem(position);
		foreNoon = "";
		afterNoon = "";
		// A null status skips this block and keeps the empty string set above, so the line reads
		// "FN: ".
		if(obj.getFn_status() != null){
		if(obj.getFn_status().equals("Absent")){
			foreNoon = "<font color='#EE0000'>Absent</font>";
		}
		else if(obj.getFn_status().equals("Leave")){
			foreNoon = "<font color='#EE0000'>Leave</font>";
		}
		else{
			// Any other status text goes into the HTML unchanged, so markup characters in it are
			// interpreted by Html.fromHtml.
			foreNoon = obj.getFn_status();
		}
		}

		if(obj.getAn_status() != null){
		if(obj.getAn_status().equals("Absent")){
			afterNoon = "<font color='#EE0000'>Absent</font>";
		}
		else if(obj.getAn_status().equals("Leave")){
			afterNoon = "<font color='#EE0000'>Leave</font>";
		}
		else{
			// Same handling as the forenoon branch, applied to the afternoon status.
			afterNoon = obj.getAn_status();
		}
		}
		
		holder.tvStaffName.setText(obj.getName());
		// A <br> tag separates the sessions, so FN and AN appear on two lines.
		holder.tvStatus.setText(Html.fromHtml("FN: "+foreNoon+"<br>AN: "+afterNoon));
		
		return convertView;
	}
	
}
