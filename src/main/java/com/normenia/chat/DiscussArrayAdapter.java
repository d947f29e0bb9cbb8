package com.normenia.chat;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.futuristicschools.auromirra.R;

/**
 * Chat lines of PersonChat: each OneComment is shown in the row layout given to the constructor,
 * on the left (received) or on the right (sent) as its left flag says.
 */
public class DiscussArrayAdapter extends ArrayAdapter<OneComment> {

	Context context;
	int resource;

	public DiscussArrayAdapter(Context context, int resource) {
		super(context, resource);
		this.context = context;
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(resource, parent, false);
		}
		LinearLayout wrapper = (LinearLayout) convertView.findViewById(R.id.wrapper);
		TextView comment = (TextView) convertView.findViewById(R.id.comment);

		OneComment obj = getItem(position);
		comment.setText(obj.comment);
		wrapper.setGravity(obj.left ? Gravity.LEFT : Gravity.RIGHT);

		return convertView;
	}
}
