/*
 * Lists subjects, each with a button that opens the mark-parameters screen for that subject. The
 * adapter reuses row views through a ViewHolder. A click first saves the chosen subject's id and
 * name to shared preferences under fixed keys. It then adds a MarkParamsBySubject fragment to the
 * host activity's second container.
 */
package com.normenia.adapter;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.normenia.data.SubjectData;
import com.normenia.global.MyFunctions;
import com.normenia.student.MarkParamsBySubject;
import com.futuristicschools.auromirra.R;

import java.util.ArrayList;

public class SubjectAdapter extends ArrayAdapter<SubjectData> {

	FragmentActivity context;
	ArrayList<SubjectData> subjects;

	/**
	 * The host must be a FragmentActivity, because the click handler needs its support fragment
	 * manager.
	 */
	public SubjectAdapter(FragmentActivity context,
			ArrayList<SubjectData> subjects) {
		super(context, 0, subjects);
		this.context = context;
		this.subjects = subjects;

	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		// Inflate and look up the views only when no recycled row is supplied; otherwise take them
		// from the tag.
		if (view == null) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.single_row_mark_subject, parent,
					false);

			holder = new ViewHolder();

			holder.tvSubjectName = (TextView) view
					.findViewById(R.id.tvSubjectName);
			holder.btViewMarks = (Button) view.findViewById(R.id.btViewMarks);

			view.setTag(holder);

		} else {

			holder = (ViewHolder) view.getTag();

		}
		// The listener is replaced on every bind. A recycled row's button therefore always refers
		// to the position it currently shows, not the one it was first built for.
		SubjectData sub = getItem(position);
		holder.tvSubjectName.setText(sub.getName());
		// Set Button onclick listener
		holder.btViewMarks.setOnClickListener(new View.OnClickListener() {

			// The item is read again through getItem at click time. The values saved are whatever
			// sits at that position when the user taps.
			@Override
			public void onClick(View v) {
				// Set data into preferences
				MyFunctions.setSharedPrefs(context, "selectedSubjectId",
						getItem(position).getSubject_id());
				MyFunctions.setSharedPrefs(context, "selectedSubjectname",
						getItem(position).getName());

				// open mark parameters fragment

				FragmentManager fm = context.getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();

				MarkParamsBySubject attenDatepicker = new MarkParamsBySubject();

				// The fragment is added on top of R.id.container_second rather than replacing it.
				// Because of addToBackStack, pressing back removes the fragment and shows the list
				// again.
				ft.add(R.id.container_second, attenDatepicker);
				ft.addToBackStack("");
				ft.commit();

			}
		});

		return view;
	}

	static class ViewHolder {

		private TextView tvSubjectName;
		private Button btViewMarks;

	}

}
