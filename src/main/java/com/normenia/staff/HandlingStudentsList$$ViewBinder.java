/*
 * Copies the four widgets that HandlingStudentsList marks with BindView from an inflated layout
 * into its fields. bind fills the fields and unbind sets them back to null.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class HandlingStudentsList$$ViewBinder<T extends HandlingStudentsList> implements ButterKnife.ViewBinder<T> {

	/**
	 * Each lookup passes a field description that ButterKnife puts into its error when the id is
	 * missing from source or the view has the wrong type. A layout that lacks any of these ids
	 * therefore fails here, not later in the fragment.
	 */
	public void bind(final ButterKnife.Finder finder, final T target, final Object source) {

		View view;
		view = (View) finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
		target.spStandard = (Spinner) finder.castView(view, R.id.spStandard, "field 'spStandard'");

		view = (View) finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
		target.spSection = (Spinner) finder.castView(view, R.id.spSection, "field 'spSection'");

		view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
		target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");

		view = (View) finder.findRequiredView(source, R.id.lvStudents, "field 'lvStudents'");
		target.lvStudents = (ListView) finder.castView(view, R.id.lvStudents, "field 'lvStudents'");

	}

	/**
	 * Drops the view references. The fields must be bound again before any fragment method reads
	 * them.
	 */
	public void unbind(final T target) {

		target.spStandard = null;
		target.spSection = null;
		target.loading = null;
		target.lvStudents = null;

	}

}
