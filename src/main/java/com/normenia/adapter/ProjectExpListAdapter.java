package com.normenia.adapter;

import android.content.Context;

import com.normenia.student.ExpHomeWorkAdapter;
import com.normenia.student.ExpLvParent;

import java.util.ArrayList;

/**
 * Expandable project list of ProjectWorkFragment: subjects with their project count, and under
 * each its projects with their submission dates (the same rows as the homework list).
 */
public class ProjectExpListAdapter extends ExpHomeWorkAdapter {

	public ProjectExpListAdapter(Context context, ArrayList<ExpLvParent> parents) {
		super(context, parents);
	}
}
