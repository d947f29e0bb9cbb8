/*
 * Lists past homework entries; each row shows the description and a "Date: " line whose value
 * comes from MyFunctions.myDateFormatter. A ViewHolder stored in the row tag keeps the two text
 * views for recycled rows.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.HomeworkData;
import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class HomeWorkHistoryAdapter extends ArrayAdapter<HomeworkData> {

	Context context;

	ArrayList<HomeworkData> listHomeworks;

	public HomeWorkHistoryAdapter(Context context,
			ArrayList<HomeworkData> listHomeworks) {
		super(context, 0, listHomeworks);
		this.context = context;
		this.listHomeworks = listHomeworks;
	}

	static class ViewHolder {
		private TextView tvHomeWork;
		private TextView tvDate;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_homework_history,
					parent, false);
			holder = new ViewHolder();
			holder.tvHomeWork = (TextView) convertView
					.findViewById(R.id.tvHomeWork);
			holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HomeworkData obj = getItem(position);
		// The item's raw date string is passed to the shared formatter, and the displayed form is
		// whatever that helper returns.
		holder.tvDate.setText("Date: "+MyFunctions.myDateFormatter(obj.getDate()));
		holder.tvHomeWork.setText(obj.getDescription());

		return convertView;
	}
}
