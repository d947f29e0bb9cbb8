/*
 * Shows each title item as a row with its title and its mark, adding "/max" only when the item has
 * a maximum mark. A ViewHolder cached in the row's tag lets recycled rows skip the view lookups.
 */
package com.normenia.adapter;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.TitleData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class ExamPrametersAdapter extends ArrayAdapter<TitleData> {
	FragmentActivity context;
	ArrayList<TitleData> titles;

	public ExamPrametersAdapter(FragmentActivity context, ArrayList<TitleData> titles) {
		super(context,0,titles);
		this.context = context;
		this.titles = titles;
	}
	
	
	static class ViewHolder {
		private TextView tvSubjectName;
		private TextView tvMark;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_marks_by_param,
					parent, false);
			holder = new ViewHolder();
			holder.tvSubjectName = (TextView) convertView.findViewById(R.id.tvSubjectName);
			holder.tvMark = (TextView) convertView.findViewById(R.id.tvMark);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final TitleData obj = getItem(position);
		
		holder.tvSubjectName.setText(obj.getTitle());
		
		// An empty max mark shows the mark alone; otherwise mark "42" with max "50" shows "42/50".
		if(obj.getMax_marks().equals("")){
			holder.tvMark.setText(obj.getMark());
		}else{
			holder.tvMark.setText(obj.getMark()+"/"+obj.getMax_marks());
		}
		return convertView;
	}

}
