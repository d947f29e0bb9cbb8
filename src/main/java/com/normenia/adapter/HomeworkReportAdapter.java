/*
 * Shows homework counts per staff member using the attendance report row layout. The staff name
 * goes in the class-name view, and the total, assigned, no-homework and not-punched counts go in
 * the four remaining views, each with its label. Rows are inflated once and then reused through a
 * ViewHolder kept in the view tag.
 */
package com.normenia.adapter;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HomeworkReportData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class HomeworkReportAdapter extends ArrayAdapter<HomeworkReportData> {

	
	FragmentActivity context;
	ArrayList<HomeworkReportData> homeworks;

	public HomeworkReportAdapter(FragmentActivity context, ArrayList<HomeworkReportData> homeworks) {
		super(context,0,homeworks);
		
		this.context = context;
		this.homeworks = homeworks;
	}
	
	/**
	 * Names match the shared layout's ids, so for example tvPresent holds the assigned-homework
	 * count rather than attendance.
	 */
	static class ViewHolder {
		private TextView tvClassName;
		private TextView tvStrength;
		private TextView tvPresent;
		private TextView tvAbsent;
		private TextView tvLeave;
		 

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_stud_attendance_report,
					parent, false);
			holder = new ViewHolder();
			holder.tvClassName = (TextView) convertView.findViewById(R.id.tvClassName);
			holder.tvStrength = (TextView) convertView.findViewById(R.id.tvStrength);
			holder.tvPresent = (TextView) convertView.findViewById(R.id.tvPresent);
			holder.tvAbsent = (TextView) convertView.findViewById(R.id.tvAbsent);
			holder.tvLeave = (TextView) convertView.findViewById(R.id.tvLeave);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		HomeworkReportData obj = getItem(position);
		holder.tvClassName.setText(obj.getStaff_name());
		
		
		
		// Counts are appended as they are by string concatenation, with no number formatting.
		holder.tvStrength.setText("Total Homeworks: "+obj.getTotal_hw_count());
		holder.tvPresent.setText("Homework Assigned: "+obj.getPunched_hw_count());
		holder.tvAbsent.setText("No Homework: "+obj.getNo_homweork_count());
		holder.tvLeave.setText("Not Punched: "+obj.getNot_punched_hw_count());
		
	
		return convertView;
	}
}
