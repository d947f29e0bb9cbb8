/*
 * Shows one row per student with two attendance icons, one for each of the fn and an codes. The
 * constructors pack three parallel name/fn/an inputs into SingleRow items. getView maps each code
 * string to a drawable.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class ViewAttendanceAdapter extends BaseAdapter {

	Context c;
	ArrayList<SingleRow> list;

	/**
	 * The three lists are read by the same index up to the size of Names. fn and an must be at
	 * least as long as Names, or get(i) throws IndexOutOfBoundsException.
	 */
	public ViewAttendanceAdapter(Context c, ArrayList<String> Names,
			ArrayList<String> fn, ArrayList<String> an) {
		this.c = c;
		list = new ArrayList<SingleRow>();
		for (int i = 0; i < Names.size(); i++) {
			this.list.add(new SingleRow(Names.get(i), fn.get(i), an.get(i)));
		}

	}

	/**
	 * This is the array form of the constructor above and has the same length rule. Names.length
	 * drives the loop.
	 */
	public ViewAttendanceAdapter(Context c, String[] Names, String[] fn,
			String[] an) {
		this.c = c;
		list = new ArrayList<SingleRow>();
		for (int i = 0; i < Names.length; i++) {
			this.list.add(new SingleRow(Names[i], fn[i], an[i]));
		}

	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int i) {
		return this.list.get(i);
	}

	/**
	 * The id is simply the position, so ids are not stable if the list changes.
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// A new row is inflated on every call and the recycled view argument is ignored. Each call
		// therefore costs a full inflate and three lookups.
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View row = inflater.inflate(R.layout.single_row_view_attendance,
				viewGroup, false);

		TextView tvStudentName = (TextView) row
				.findViewById(R.id.tvStudentName);
		ImageView imBtAn = (ImageView) row.findViewById(R.id.imBtAn);
		ImageView imBtFn = (ImageView) row.findViewById(R.id.imBtFn);

		SingleRow temp = this.list.get(i);
		tvStudentName.setText(temp.Names);

		// attendance: "1" present, "0" absent, "2" leave
		if (temp.fn.equals("1")) {
			imBtFn.setImageResource(R.drawable.ic_ok);
		} else if (temp.fn.equals("0")) {
			imBtFn.setImageResource(R.drawable.ic_error);
		} else if (temp.fn.equals("2")) {
			imBtFn.setImageResource(R.drawable.leave_icon);
		}

		if (temp.an.equals("1")) {
			imBtAn.setImageResource(R.drawable.ic_ok);
		} else if (temp.an.equals("0")) {
			imBtAn.setImageResource(R.drawable.ic_error);
		} else if (temp.an.equals("2")) {
			imBtAn.setImageResource(R.drawable.leave_icon);
		}

		return row;
	}

}
