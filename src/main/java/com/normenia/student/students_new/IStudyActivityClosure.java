/*
 * Handles a click by opening a confirmation dialog and running the logout actions for the given
 * activity only when the positive choice is picked.
 */
package com.normenia.student.students_new;

import android.content.DialogInterface;
import android.view.View;

import com.normenia.global.MyFunctions;
import com.normenia.interfaces.YesNoAlert;

/**
 * Asks for confirmation and logs the user out on approval.
 */
class IStudyActivityClosure implements View.OnClickListener {


    /**
     * The activity serves both as the dialog's context and as the argument to the logout actions.
     */
    final IStudyActivity activity;

    IStudyActivityClosure(IStudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyFunctions.getConfirmDialog(activity, "Log Out?", "Are You sure, You want to log out?",
                new YesNoAlert() {
                    @Override
                    public void PositiveMethod(DialogInterface dialog, int which) {
                        MyFunctions.logOutActions(activity);
                    }

                    @Override
                    public void NegativeMethod(DialogInterface dialog, int which) {

                    }
                });
    }
}
