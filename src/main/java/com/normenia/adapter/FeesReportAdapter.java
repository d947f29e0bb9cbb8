/*
 * Shows one fee summary per class, reusing the attendance report row layout. Its five text views
 * receive the class name with strength, then the assessed, collected, pending and overdue amounts.
 * Each amount carries a label and is formatted through MyFunctions.IndianNumberFormat. Rows are
 * recycled through a ViewHolder kept in the row tag.
 */
package com.normenia.adapter;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.FeesReportData;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class FeesReportAdapter extends ArrayAdapter<FeesReportData> {
	FragmentActivity context;
	ArrayList<FeesReportData> feeslist;

	public FeesReportAdapter(FragmentActivity context,
			ArrayList<FeesReportData> feeslist) {
		super(context,0,feeslist);
		this.context = context;
		this.feeslist = feeslist;
	}
	
	/**
	 * Field names follow the attendance layout's view ids, not the fee values they hold here;
	 * getView sets the mapping.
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
		
		final FeesReportData obj = getItem(position);
		
		
		// Strength goes in parentheses after the class name, so class "5A" with strength "30"
		// shows "5A(30)".
		holder.tvClassName.setText(obj.getClass_name()+"("+obj.getStrength()+")");
		// Each amount goes through the shared number formatter before its label is prepended.
		// tvStrength, tvPresent, tvAbsent and tvLeave hold assessed, collected, pending and
		// overdue, in that order.
		holder.tvStrength.setText("Assessed: "+MyFunctions.IndianNumberFormat(obj.getAssessed()));
		holder.tvPresent.setText("Collected: "+MyFunctions.IndianNumberFormat(obj.getCollected()));
		holder.tvAbsent.setText("Pending: "+MyFunctions.IndianNumberFormat(obj.getPending()));
		holder.tvLeave.setText("Overdue: "+MyFunctions.IndianNumberFormat(obj.getOverdue()));
		
		return convertView;
	}


}
