/*
 * Declares inserting, listing, and updating the answer and selection flag of QuestionAnswerTable
 * rows.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

import java.util.List;

public interface QuestionAnswerTableDao {
    void insert(QuestionAnswerTable question);

    List<QuestionAnswerTable> getAll();

    void updateQuestionAnswer(String id, String answer, boolean isAnswerSelected);
}
