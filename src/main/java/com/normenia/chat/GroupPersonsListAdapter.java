/*
 * Adapter for the multi-select person list: each row shows a name, a network-loaded photo and a
 * checkbox. Checked row positions are kept in the static selectedIds list, which BroadcastSms
 * reads when sending. Each new adapter empties the list. Every getView call inflates a fresh row,
 * restores the checkbox from selectedIds, and only then attaches the listener that keeps the list
 * in step.
 */
package com.normenia.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.normenia.global.AppController;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class GroupPersonsListAdapter extends BaseAdapter {

	Context c;
	ArrayList<SingleRow> list;
	ImageLoader imageLoader;
	LayoutInflater inflater;
	/**
	 * Static, so BroadcastSms can read the selection; it is cleared whenever a new adapter
	 * is built, since positions only apply to that adapter's list.
	 */
	public static ArrayList<Integer> selectedIds = new ArrayList<>();

	/**
	 * imageUrls and personNames are read by the same index up to the size of personNames, so
	 * imageUrls must be at least that long. The shared ImageLoader from AppController serves every
	 * row.
	 */
	public GroupPersonsListAdapter(Context c, ArrayList<String> imageUrls,
			ArrayList<String> personNames) {
		this.c = c;
		selectedIds.clear();
		list = new ArrayList<SingleRow>();
		imageLoader = AppController.getInstance().getImageLoader();
		inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < personNames.size(); i++) {
			this.list.add(new SingleRow(imageUrls.get(i), personNames.get(i)));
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

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {


		// A new row is inflated for each call and the recycled view is ignored, so each checkbox
		// starts with no listener attached.
		View row = inflater.inflate(
                R.layout.single_row_list_persons_multiple_select, viewGroup,false);

		TextView text = (TextView) row.findViewById(R.id.tvPersonName);
		NetworkImageView image = (NetworkImageView) row
				.findViewById(R.id.ivPersonPhoto);
		CheckBox cbSelectPerson = (CheckBox) row.findViewById(R.id.cbSelectPerson);
		

		SingleRow temp = list.get(position);
		text.setText(temp.personName);
		// The checked state is set before the listener is attached. On a fresh checkbox this fires
		// no callback, so redrawing a row cannot add or remove a position by accident.
		if (selectedIds.indexOf((Integer)position) != -1) {
			cbSelectPerson.setChecked(true);
		}
		else {
			cbSelectPerson.setChecked(false);
		}
		cbSelectPerson.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked){
					// A check adds the position. Since rows are redrawn with the listener attached
					// after restoring the checked state, one position is added once per real user
					// check.
					selectedIds.add(position);
				}
				else{
					// indexOf finds where the position is stored, and remove(int) deletes that
					// slot. For example, with [3, 1], unchecking position 1 finds index 1 and
					// leaves [3]. Calling remove(position) directly would remove by index instead.
					selectedIds.remove(selectedIds.indexOf((Integer)position));
				}
				
			}
		});

		// The photo loads asynchronously through the shared ImageLoader, so the row returns before
		// the image arrives.
		image.setImageUrl(temp.imageUrl, imageLoader);
		return row;
	}

}
