package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

/**
 * Students of a class, each with a check box (SendInboxMessage picks the recipients with it).
 * mCheckStates holds the check of each position; setAllChecked sets them all at once.
 */
public class StudentsCheckboxAdapter extends BaseAdapter {

	Context context;
	ArrayList<String> student_name;
	ArrayList<String> student_id;
	public SparseBooleanArray mCheckStates;

	public StudentsCheckboxAdapter(Context context, ArrayList<String> student_name,
			ArrayList<String> student_id) {
		this.context = context;
		this.student_name = student_name;
		this.student_id = student_id;
		mCheckStates = new SparseBooleanArray(student_name.size());
	}

	public void setAllChecked(boolean checked) {
		for (int i = 0; i < student_name.size(); i++) {
			mCheckStates.put(i, checked);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return student_name.size();
	}

	@Override
	public Object getItem(int position) {
		return student_id.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_student_checkbox, parent, false);
		}
		CheckBox cbStudent = (CheckBox) convertView.findViewById(R.id.cbStudent);
		// The listener is cleared before the state is set, so a recycled row does not write its
		// old position's state.
		cbStudent.setOnCheckedChangeListener(null);
		cbStudent.setText(student_name.get(position));
		cbStudent.setChecked(mCheckStates.get(position, false));
		cbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mCheckStates.put(position, isChecked);
			}
		});
		return convertView;
	}
}
