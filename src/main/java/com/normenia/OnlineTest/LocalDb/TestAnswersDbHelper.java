package com.normenia.OnlineTest.LocalDb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores one row per answer, with every value kept as TEXT, in its own database file apart from
 * the Room database.
 */
public class  TestAnswersDbHelper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME =  "TestAnswer.db";

    // Answer table name
    private static final String TABLE_USER = "test_answer";
    // Answer table column names
    private static final String COLUMN_ANSWER_ID = "answer_id";
    /**
     * No column is a primary key or unique, so adding the same answer id twice stores two rows,
     * and updates or deletes by that id hit both.
     */
    private static final String COLUMN_QUESTION_ID = "question_id";
    private static final String COLUMN_IS_ANSWERED= "is_answered";

    // create table sql query
    private String CREATE_ANSWER_TABLE = "CREATE TABLE " + TABLE_USER + "("
            + COLUMN_ANSWER_ID + " TEXT,"
            + COLUMN_QUESTION_ID + " TEXT,"
            + COLUMN_IS_ANSWERED + " TEXT"
            + ")";
    // drop table sql query
    private String DROP_ANSWER_TABLE = "DROP TABLE IF EXISTS " + TABLE_USER;

    /**
     * Constructor
     */
    public TestAnswersDbHelper(Context context) {
        // Bumping DATABASE_VERSION runs onUpgrade, which throws away every stored answer.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Constructor
     */
    public TestAnswersDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // Lets the caller choose the file name and version; a different name opens a separate
        // database with its own answers.
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_ANSWER_TABLE);
    }

    /**
     * Any version change drops and rebuilds the table, so no answer data survives an upgrade or a
     * downgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Drop answer table if exist
        db.execSQL(DROP_ANSWER_TABLE);

        // Create tables again
        onCreate(db);

    }

    /**
     * This method is to insert an answer record
     */
    public void addTestAnswers(TestData testAnswers) {
        // Each call opens the database and closes it before returning, so the helper keeps no
        // connection between calls.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ANSWER_ID, testAnswers.getAnswer_id());
        values.put(COLUMN_QUESTION_ID, testAnswers.getQuestion_id());
        values.put(COLUMN_IS_ANSWERED, testAnswers.getIs_answered());
        // Inserting Row
        db.insert(TABLE_USER, null, values);
        // Closing here also closes the connection for any other caller still holding the database
        // from this helper.
        db.close();
    }

    /**
     * This method is to fetch all answer records, ordered by question id
     *
     * @return list
     */
    public List<TestData> getAllUser() {
        // array of columns to fetch
        String[] columns = {
                COLUMN_ANSWER_ID,
                COLUMN_QUESTION_ID,
                COLUMN_IS_ANSWERED

        };
        // sorting orders
        String sortOrder =
                COLUMN_QUESTION_ID + " ASC";
        // Stays empty, and is returned empty, when the table has no rows.
        List<TestData> userList = new ArrayList<TestData>();

        SQLiteDatabase db = this.getReadableDatabase();

        // query the answer table
        /**
         * SQL query equivalent to this query function is
         * SELECT answer_id,question_id,is_answered FROM test_answer ORDER BY question_id ASC;
         */
        Cursor cursor = db.query(TABLE_USER,
                columns,
                null,
                null,
                null,
                null,
                sortOrder);

        // Traversing through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TestData user = new TestData();

                // Values are read back as strings, and a NULL column gives null.
                user.setAnswer_id(cursor.getString(cursor.getColumnIndex(COLUMN_ANSWER_ID)));
                user.setQuestion_id(cursor.getString(cursor.getColumnIndex(COLUMN_QUESTION_ID)));
                user.setIs_answered (cursor.getString(cursor.getColumnIndex(COLUMN_IS_ANSWERED)));
                userList.add(user);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database so that the rows already read into the list
        // stay valid.
        cursor.close();
        db.close();

        // return answer list
        return userList;
    }

    /**
     * This method is to update an answer record by its answer id
     */
    public void updateAnswer(TestData user) {
        // Rows are matched on answer_id, so answer_id also acts as the new value and the key;
        // changing it here writes the same id back.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_ANSWER_ID, user.getAnswer_id());
        values.put(COLUMN_QUESTION_ID, user.getQuestion_id());
        values.put(COLUMN_IS_ANSWERED, user.getIs_answered());
        // updating row
        db.update(TABLE_USER, values, COLUMN_ANSWER_ID + " = ?",
                new String[]{String.valueOf(user.getAnswer_id())});
        db.close();
    }

    /**
     * This method is to delete an answer record
     */
    public void deleteAnswer(TestData user) {
        // Removes every row whose answer_id matches, not just the first; no matching row leaves
        // the table as it is.
        SQLiteDatabase db = this.getWritableDatabase();
        // delete answer record by answer id
        db.delete(TABLE_USER, COLUMN_ANSWER_ID + " = ?",
                new String[]{String.valueOf(user.getAnswer_id())});
        db.close();
    }


}
