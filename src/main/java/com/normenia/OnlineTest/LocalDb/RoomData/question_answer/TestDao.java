/*
 * Contract for storing one TestTable and reading all stored rows.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

import java.util.List;

public interface TestDao {
    void insert(TestTable testTable);

    List<TestTable> getAll();
}
