/*
 * Replaces the spinner's dropdown with a multi-choice AlertDialog built from the adapter's items.
 * The dialog writes each check straight into the selection array through onClick. The array is
 * kept between openings, so earlier picks show checked again.
 */
package com.normenia.global;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that opens a list with check boxes, so that several of its adapter's items can be
 * picked at once.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

	private boolean[] selection;

	public MultiSelectionSpinner(Context context) {
		super(context);
	}

	public MultiSelectionSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked) {
		// Ignores clicks before any dialog has made the array, and clicks on a position beyond it.
		if (selection != null && which < selection.length)
			selection[which] = isChecked;
	}

	@Override
	public boolean performClick() {
		SpinnerAdapter adapter = getAdapter();
		if (adapter == null)
			return super.performClick();
		String[] items = new String[adapter.getCount()];
		// Labels come from String.valueOf, so a null item reads "null".
		for (int i = 0; i < items.length; i++)
			items[i] = String.valueOf(adapter.getItem(i));
		// Reset to all unchecked only when the item count changes; a new adapter of the same size
		// keeps the old checks.
		if (selection == null || selection.length != items.length)
			selection = new boolean[items.length];
		new AlertDialog.Builder(getContext())
				.setMultiChoiceItems(items, selection, this)
				.setPositiveButton("OK", null)
				.show();
		// True marks the click as handled; with an adapter set, the normal dropdown never opens.
		return true;
	}
}
