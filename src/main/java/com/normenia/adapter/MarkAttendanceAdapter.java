/*
 * Lets the user mark forenoon and afternoon attendance for each student, with two spinners per
 * row. getView turns each stored status code into a spinner index and sets it. The selection
 * listeners turn the chosen index back into a code and write it into the item at the bound
 * position, so the data list holds the edits. ViewHolder caches the name view and both spinners.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.normenia.data.AttendanceData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class MarkAttendanceAdapter extends ArrayAdapter<AttendanceData> {

	Context context;
	ArrayList<AttendanceData> listAttendance;
	public MarkAttendanceAdapter(Context context, ArrayList<AttendanceData> listAttendance) {
		super(context, 0, listAttendance);
		this.context = context;
		this.listAttendance = listAttendance;
	}

	static class ViewHolder {
		private TextView tvStudentName;
		private Spinner spFn;
		private Spinner spAn;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.single_row_mark_attendance, parent, false);
			holder = new ViewHolder();

			holder.tvStudentName = (TextView) convertView
					.findViewById(R.id.tvStudentName);
			holder.spFn = (Spinner) convertView
					.findViewById(R.id.spFn);
			holder.spAn = (Spinner) convertView
					.findViewById(R.id.spAn);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		AttendanceData obj = getItem(position);
		
		holder.tvStudentName.setText(obj.getFirst_name());

		// Status "1" is the first spinner entry, "0" the second, "2" the third
		if(obj.getForenoon().equals("1")){
			holder.spFn.setSelection(0);
		}else if(obj.getForenoon().equals("0")){
			holder.spFn.setSelection(1);
		}else if(obj.getForenoon().equals("2")){
			// A value other than "0", "1" or "2" leaves the spinner's current selection unchanged.
			holder.spFn.setSelection(2);
		}
		
		if(obj.getAfternoon().equals("1")){
			holder.spAn.setSelection(0);
		}else if(obj.getAfternoon().equals("0")){
			holder.spAn.setSelection(1);
		}else if(obj.getAfternoon().equals("2")){
			holder.spAn.setSelection(2);
		}
		
		// A spinner holds one item-selected listener, so setting a new one replaces the listener
		// from the row's earlier position and writes go to the current item.
		holder.spAn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				AttendanceData obj = getItem(position);
				// This is the reverse of the mapping above, so for example picking index 1 stores
				// "0".
				if(pos == 0){
					obj.setAfternoon("1");
				}else if(pos == 1){
					obj.setAfternoon("0");
				}else if(pos == 2){
					obj.setAfternoon("2");
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		holder.spFn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				AttendanceData obj = getItem(position);
				if(pos == 0){
					obj.setForenoon("1");
				}else if(pos == 1){
					obj.setForenoon("0");
				}else if(pos == 2){
					obj.setForenoon("2");
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		return convertView;
	}
}
