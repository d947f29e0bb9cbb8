/*
 * Callback that passes a selected count, as a String, to its implementer.
 */
package com.normenia.staff.staff_new;

public interface HomeworkCountListener {

    void homeworkCount(String selectedCount);
}
