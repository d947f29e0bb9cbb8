/*
 * Supplies the drawer's rows, picking a fixed list of titles and matching icons from the stored
 * login type when built. getView inflates a row once and reuses it through a holder kept in the
 * view's tag, filling icon and title by position.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.global.MyFunctions;
import com.futuristicschools.auromirra.R;

public class Drawer_Menu extends BaseAdapter {

	/**
	 * image and data are parallel arrays: entry i of each describes row i, so both must keep the
	 * same length and order.
	 */
	int[] image;
	String[] data;
	Context context;

	public Drawer_Menu(Activity c) {
		super();
		context = c;
		// A missing loginType preference defaults to "1"; a stored value that is not a number
		// makes Integer.parseInt throw NumberFormatException here.
		int typeOfUser = Integer.parseInt(MyFunctions.getSharedPrefs(c,
				"loginType", "1"));
		if (typeOfUser == 4) {
			data = new String[]{"Attendance","Assesment","Homework","Fees Details","News","Calendar","Articles","Notice Board","Gallery","Today's Thoughts","Holiday List","Progress Report"};
			image = new int[]{R.drawable.attendance_effect,R.drawable.marks_effect,R.drawable.homework,R.drawable.fees,R.drawable.news_new,R.drawable.date_picker,R.drawable.articles,R.drawable.notice_board,R.drawable.ic_gallery,R.drawable.ic_thought_of_the_day,R.drawable.ic_holiday_list,R.drawable.ic_progress_report};			
		} else if (typeOfUser == 3) {
			data = new String[]{"Class Attendance","Calendar","Articles","News","Notice Board","Gallery","Today's Thoughts","Holiday List"};
			image = new int[]{R.drawable.attendance_effect,R.drawable.date_picker,R.drawable.articles,R.drawable.news_new,R.drawable.notice_board,R.drawable.ic_gallery,R.drawable.ic_thought_of_the_day,R.drawable.ic_holiday_list};
		}
		 else if (typeOfUser == 2||typeOfUser == 1) 			
     	{
			// Login types 1 and 2 share this management menu; types 3 and 4 each get their own
			// list above.
			data = new String[]{"Dashboard","Bus Tracker","Articles","News","Notice Board","Gallery","Today's Thoughts","Holiday List"};
			image=new int[]{R.drawable.ic_dashboard,R.drawable.ic_bus,R.drawable.articles,R.drawable.news_new,R.drawable.notice_board,R.drawable.ic_gallery,R.drawable.ic_thought_of_the_day,R.drawable.ic_holiday_list};
	    }
	}

	@Override
	public int getCount() {
		// The row count follows the title array; getView indexes the icon array with the same
		// positions.
		return data.length;
	}

	@Override
	public Object getItem(int i) {
		return data[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View v1, ViewGroup parent) {
		View row = v1;
		MyViewHolder holder;
		// A recycled row already carries its holder in the tag, so findViewById runs only when a
		// row is first inflated.
		if (row == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			row = mInflater.inflate(R.layout.drawer_list_item, parent, false);

			holder = new MyViewHolder(row);
			row.setTag(holder);
		}
		else {
			holder = (MyViewHolder) row.getTag();
		}
		// position indexes both arrays, keeping each icon beside its title.
		holder.image.setImageResource(image[position]);

		holder.text.setText(data[position]);

		return row;
	}

	class MyViewHolder {

		ImageView image;

		TextView text;

		MyViewHolder(View v) {

			image = (ImageView) v.findViewById(R.id.imBtFn);
			text = (TextView) v.findViewById(R.id.TextView1);
		}
	}

}
