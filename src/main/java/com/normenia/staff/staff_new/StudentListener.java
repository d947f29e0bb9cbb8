/*
 * Callback that receives the id of the student whose view was clicked.
 */
package com.normenia.staff.staff_new;

public interface StudentListener {
    void onStudentViewClicked(String student_id);
}
