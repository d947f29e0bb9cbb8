/*
 * Callback the host implements to receive the chosen search field and letter.
 */
package com.normenia.student.students_new.library.Filter;

public interface LibraryActions {
    void onLetterSelected(String searchType, String selectedLetter);
}
