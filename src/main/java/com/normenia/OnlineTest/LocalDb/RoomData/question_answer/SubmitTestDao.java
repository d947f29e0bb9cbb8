/*
 * Declares insert, read-all and delete-by-user-id operations on SubmitTestTable rows.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

import java.util.List;

public interface SubmitTestDao {
    void insert(SubmitTestTable question);

    List<SubmitTestTable>getAll();

    void deleteByUserId(String userId);
}
