/*
 * Callback reporting which answer was picked for a given questionnaire.
 */
package com.normenia.student.students_new.Interfaces;

public interface QuestionsInterface {
    void onSelectAnswer(int questionnaire, int answerId);
}
