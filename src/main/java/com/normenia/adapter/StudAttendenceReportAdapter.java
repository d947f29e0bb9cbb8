/*
 * Renders one row per class in a student attendance report list. Each row shows the class name and
 * four labelled counts taken from a StudAttendanceReportData item. Row views are reused through a
 * ViewHolder stored as the view's tag.
 */
package com.normenia.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.StudAttendanceReportData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class StudAttendenceReportAdapter extends ArrayAdapter<StudAttendanceReportData> {

	FragmentActivity context;
	ArrayList<StudAttendanceReportData> classes;

	/**
	 * The list goes to the superclass, which backs getItem and getCount. The layout id given to it
	 * is 0 because getView inflates its own row layout.
	 */
	public StudAttendenceReportAdapter(FragmentActivity context,
			ArrayList<StudAttendanceReportData> classes) {
		super(context, 0, classes);
		this.context = context;
		this.classes = classes;

	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// A null view means there is no recycled row, so the layout is inflated once and its five
		// TextViews are looked up once.
		if (view == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.single_row_stud_attendance_report,
					parent, false);

			holder = new ViewHolder();

			holder.tvClassName = (TextView) view.findViewById(R.id.tvClassName);
			holder.tvStrength = (TextView) view.findViewById(R.id.tvStrength);
			holder.tvPresent = (TextView) view.findViewById(R.id.tvPresent);
			holder.tvAbsent = (TextView) view.findViewById(R.id.tvAbsent);
			holder.tvLeave = (TextView) view.findViewById(R.id.tvLeave);

			// The holder is kept as the tag so a recycled row skips findViewById. This relies on
			// every row passed back here having been built by this branch.
			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();

		}
		// Values are written on every call, fresh or recycled, so a reused row never shows the
		// previous class. For example, a total strength of 40 shows as "Strength: 40".
		StudAttendanceReportData data = getItem(position);
		holder.tvClassName.setText(data.getClass_name());
		holder.tvStrength.setText("Strength: " + data.getTotal_strength());
		holder.tvPresent.setText("Present: " + data.getPresent());
		holder.tvAbsent.setText("Absent: " + data.getAbsent());
		holder.tvLeave.setText("Leave: " + data.getLeave());

		return view;
	}

	static class ViewHolder {

		private TextView tvClassName, tvStrength, tvPresent, tvAbsent, tvLeave;

	}

}
