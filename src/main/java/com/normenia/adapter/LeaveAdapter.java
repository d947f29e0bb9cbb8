/*
 * Turns each LeaveObj of the list into one single_leave_item row showing the student name, the
 * formatted application date and the reason. getView inflates a row only when the list hands it no
 * recycled view. It then caches the three TextViews in a ViewHolder stored as the row's tag, and
 * on reuse takes them back from that tag.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.LeaveObj;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Leave requests of a class (LeaveStudentsList): the student's name, the date applied for and the
 * reason given.
 */
public class LeaveAdapter extends ArrayAdapter<LeaveObj> {

	/**
	 * Used only to look up the LayoutInflater in getView.
	 */
	Context context;

	public LeaveAdapter(Context context, ArrayList<LeaveObj> leaves) {
		// Resource id 0 is passed because getView inflates its own layout and never uses
		// ArrayAdapter's default row.
		super(context, 0, leaves);
		this.context = context;
	}

	/**
	 * Saves three findViewById lookups each time a recycled row is rebound.
	 */
	static class ViewHolder {
		private TextView tvStudentName;
		private TextView tvDate;
		private TextView tvReason;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			// The parent is given so the row's layout params resolve, but attachToRoot is false
			// because the list adds the row itself.
			convertView = inflater.inflate(R.layout.single_leave_item, parent, false);
			holder = new ViewHolder();
			holder.tvStudentName = (TextView) convertView.findViewById(R.id.tvStudentName);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
			holder.tvReason = (TextView) convertView.findViewById(R.id.tvReason);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A null entry in the list would throw on the next line.
		LeaveObj obj = getItem(position);
		holder.tvStudentName.setText(obj.getStudent_name());
		holder.tvDate.setText(MyFunctions.myDateFormatter(obj.getDate_of_application()));
		holder.tvReason.setText(obj.getReason());

		return convertView;
	}
}
