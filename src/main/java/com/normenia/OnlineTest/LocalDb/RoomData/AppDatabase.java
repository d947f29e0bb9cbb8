/*
 * Declares the database contract: three abstract accessors return the DAOs for question answers,
 * tests and submitted tests, which AppDatabase_Impl supplies and caches one instance of each.
 */
package com.normenia.OnlineTest.LocalDb.RoomData;

import androidx.room.RoomDatabase;

import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTableDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestDao;

public abstract class AppDatabase extends RoomDatabase {
    
    public abstract QuestionAnswerTableDao questionAnswerTableDao();
    public abstract TestDao getTestTableDao();
    public abstract SubmitTestDao getSubmitTestDetails();
}
