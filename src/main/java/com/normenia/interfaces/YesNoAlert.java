/*
 * Callback pair a caller implements to react to a dialog's positive or negative button.
 */
package com.normenia.interfaces;

import android.content.DialogInterface;

public interface YesNoAlert {
	public void PositiveMethod(DialogInterface dialog,int which);

	public void NegativeMethod(DialogInterface dialog,int which);

}
