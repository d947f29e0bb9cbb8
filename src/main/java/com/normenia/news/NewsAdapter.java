/*
 * Adapts parallel lists of headings, descriptions and date strings into news rows, each showing
 * the same icon. The constructor pairs up the lists by index into SingleRow items. getView
 * inflates a fresh row for every position and formats the date with the MyFunctions helpers.
 */
package com.normenia.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter{
	Context mContext;
	ArrayList<SingleRow> list; 
	List<String> heading;
	List<String> description;
	List<String> date;
	int drawable_icon;
	AssetManager assetManager;
	public NewsAdapter(Context c,List<String> heading,List<String> description,List<String> date,int icon) {
		this.mContext=c;
		this.list = new ArrayList<SingleRow>();
		this.heading=heading;
		this.description=description;
		this.date=date;
		this.drawable_icon=icon;
		this.assetManager=c.getAssets();
		
		// The size of heading drives the loop, so description and date must be at least as long,
		// or get throws.
		for (int i = 0; i < heading.size(); i++) 
			list.add(new SingleRow(heading.get(i), description.get(i), date.get(i)));
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		LayoutInflater inflater = (LayoutInflater) mContext
			    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The passed-in view is never reused, which is why the ViewHolder lint warning is
		// suppressed.
		View row = inflater.inflate(R.layout.singlerow_newsevents, viewGroup, false); 
		TextView heading = (TextView) row.findViewById(R.id.tvCategory);
		TextView desc = (TextView) row.findViewById(R.id.tvShortDescription);
		TextView date = (TextView) row.findViewById(R.id.tvDate);
		ImageView ivIcon = (ImageView) row.findViewById(R.id.ivIcon);
		ivIcon.setImageDrawable(mContext.getResources().getDrawable(drawable_icon));
		SingleRow temp = list.get(i);
		heading.setText(temp.heading);
		desc.setText(temp.description);
		// Strings longer than ten characters are read by position: characters 0–9 are the date,
		// 11–12 the hour and 14–15 the minute. Otherwise the first ten characters are taken as the
		// date alone, so the string must be at least ten characters long.
		if(temp.date.length()>10)
		date.setText(MyFunctions.myDateFormatter(temp.date.substring(0,10))+" "+MyFunctions.convert24Hrsto12Hrs(Integer.parseInt(temp.date.substring(11,13)),Integer.parseInt(temp.date.substring(14,16))));
		else
			date.setText(MyFunctions.myDateFormatter(temp.date.substring(0,10)));
		return row;
	}

}
