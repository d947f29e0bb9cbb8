/*
 * Renders inbox messages; each row shows the text, category, date-time and an icon. The icon is
 * chosen from the category name, ignoring case, with a fallback icon for any other category. The
 * icon is set on every bind, so a recycled row does not keep the previous message's icon.
 */
package com.normenia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenia.data.InboxData;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class InboxAdapter extends ArrayAdapter<InboxData> {

	Context context;
	ArrayList<InboxData> messages;

	public InboxAdapter(Context context,
			ArrayList<InboxData> messages) {
		super(context,0,messages);
		
		this.context = context;
		this.messages = messages;
	}
	
	static class ViewHolder {
		
		private TextView tvMessage;
		private TextView tvCategory;
		private TextView tvDateTime;
		private ImageView ivImage;
		 

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.single_row_inbox,
					parent, false);
			holder = new ViewHolder();
			
			holder.tvMessage = (TextView)convertView.findViewById(R.id.tvMessage);
			holder.tvCategory = (TextView)convertView.findViewById(R.id.tvCategory);
			holder.tvDateTime = (TextView)convertView.findViewById(R.id.tvDateTime);
			holder.ivImage = (ImageView)convertView.findViewById(R.id.ivImage);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		InboxData obj = getItem(position);
		
		// Read once because it is both displayed and used below to pick the icon.
		String category = obj.getCategory();
		
		holder.tvMessage.setText(obj.getMessage());
		holder.tvCategory.setText(category);
		holder.tvDateTime.setText(obj.getDatetime());
		
		int drawable;
		
		// Matching ignores case, so "discipline" and "DISCIPLINE" get the same icon; any unmatched
		// category falls to the last branch.
		if(category.equalsIgnoreCase("Discipline")){
			drawable  = R.drawable.discipline;
		}else if(category.equalsIgnoreCase("Greetings")){
			drawable  = R.drawable.greetings;
		}else if(category.equalsIgnoreCase("Achievements")){
			drawable  = R.drawable.achievement;
		}else if(category.equalsIgnoreCase("Intimation")){
			drawable  = R.drawable.chat;
		}else{
			drawable  = R.drawable.others;
		}
		
		
		
		// The drawable is resolved through the context's resources on each bind rather than cached
		// in the holder.
		holder.ivImage.setImageDrawable(context.getResources().getDrawable(drawable));
		
		return convertView;
	}
}
