/*
 * Stores and reloads TestTable objects in the TestTable SQLite table through Room, with a
 * single-row insert and a read of every row. The insert adapter is built once in the constructor
 * and binds one object per call to 27 placeholders: the key first, then 26 text columns in a fixed
 * order. Each insert runs inside a transaction that is not committed if the insert throws. getAll
 * resolves each column index by name, then walks the cursor building one TestTable per row. It
 * always closes the cursor and returns the pooled query.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TestDao_Impl implements TestDao {
  // Database handle shared by both methods.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for reuse; its bind method must keep positions in step with the
  // column list in createQuery.
  private final EntityInsertionAdapter<TestTable> __insertionAdapterOfTestTable;

  public TestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTestTable = new EntityInsertionAdapter<TestTable>(__db) {
      @Override
      public String createQuery() {
        // 27 columns and 27 placeholders. nullif(?, 0) stores NULL instead of 0 in id, so a tst_id
        // of 0 is never written as a key. OR ABORT makes a constraint conflict throw out of
        // insert.
        return "INSERT OR ABORT INTO `TestTable` (`id`,`test_id`,`test_name`,`subject`,`standard`,`standard_id`,`section`,`section_id`,`date`,`time`,`question_count`,`max_mark`,`duration`,`exam_type`,`instruction`,`result_display`,`user_type`,`expiry_date`,`publish_date`,`start_date`,`end_date`,`is_shuffle`,`result`,`is_completed`,`status`,`result_type`,`is_submited`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TestTable value) {
        // Position 1 is the key, bound as a long from tst_id; the 0 case is handled by nullif in
        // the SQL.
        stmt.bindLong(1, value.getTst_id());
        // From here, each of the 26 text columns binds NULL when its getter returns null, since
        // bindString does not accept a null string. Position n matches the n-th column in
        // createQuery; for example, test_name is at 3.
        if (value.getTest_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTest_id());
        }
        if (value.getTest_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTest_name());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getStandard() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStandard());
        }
        if (value.getStandard_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStandard_id());
        }
        if (value.getSection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSection());
        }
        if (value.getSection_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSection_id());
        }
        // date and time are stored as the plain text the getters return; nothing here parses or
        // checks their format.
        if (value.getDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime());
        }
        // question_count, max_mark and duration are also bound as strings, so the table keeps
        // whatever text the object holds rather than numbers.
        if (value.getQuestion_count() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuestion_count());
        }
        if (value.getMax_mark() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMax_mark());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getExam_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExam_type());
        }
        if (value.getInstruction() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getInstruction());
        }
        if (value.getResult_display() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getResult_display());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUser_type());
        }
        // The four date columns, positions 18 to 21, are likewise stored as text with no
        // conversion.
        if (value.getExpiry_date() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExpiry_date());
        }
        if (value.getPublish_date() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublish_date());
        }
        if (value.getStart_date() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStart_date());
        }
        if (value.getEnd_date() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEnd_date());
        }
        // Flags such as is_shuffle, is_completed and is_submited are text values, not booleans; a
        // null flag is stored as NULL.
        if (value.getIs_shuffle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIs_shuffle());
        }
        if (value.getResult() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResult());
        }
        if (value.getIs_completed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIs_completed());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatus());
        }
        if (value.getResult_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getResult_type());
        }
        // Position 27 is the last placeholder; adding a column means extending both the SQL and
        // this sequence.
        if (value.getIs_submited() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIs_submited());
        }
      }
    };
  }

  @Override
  public void insert(final TestTable std) {
    // Refuses this blocking call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Wraps the single insert so an exception from OR ABORT leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTestTable.insert(std);
      // Reached only when insert did not throw; endTransaction then commits, and otherwise it
      // discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TestTable> getAll() {
    // SQLite table names are case-insensitive, so lowercase testtable reads the same TestTable
    // that insert writes to. With no WHERE or ORDER BY, rows come back in whatever order SQLite
    // returns them.
    final String _sql = "SELECT * FROM testtable";
    // No arguments to bind; the acquired query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the shared database and returns a cursor that must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is found by column name once, before the loop, so the reads for each row use
      // fixed positions; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfTstId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "test_name");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfStandard = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfStandardId = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_id");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfQuestionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "question_count");
      final int _cursorIndexOfMaxMark = CursorUtil.getColumnIndexOrThrow(_cursor, "max_mark");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExamType = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_type");
      final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
      final int _cursorIndexOfResultDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "result_display");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfIsShuffle = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shuffle");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_completed");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfResultType = CursorUtil.getColumnIndexOrThrow(_cursor, "result_type");
      final int _cursorIndexOfIsSubmited = CursorUtil.getColumnIndexOrThrow(_cursor, "is_submited");
      // Capacity matches the row count; zero rows give an empty list.
      final List<TestTable> _result = new ArrayList<TestTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Every text column is read with getString, which returns null for a SQL NULL, so a field
        // inserted as null comes back null.
        final String _tmpTest_id;
        _tmpTest_id = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTest_name;
        _tmpTest_name = _cursor.getString(_cursorIndexOfTestName);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpStandard;
        _tmpStandard = _cursor.getString(_cursorIndexOfStandard);
        final String _tmpStandard_id;
        _tmpStandard_id = _cursor.getString(_cursorIndexOfStandardId);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        final String _tmpSection_id;
        _tmpSection_id = _cursor.getString(_cursorIndexOfSectionId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final String _tmpQuestion_count;
        _tmpQuestion_count = _cursor.getString(_cursorIndexOfQuestionCount);
        final String _tmpMax_mark;
        _tmpMax_mark = _cursor.getString(_cursorIndexOfMaxMark);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpExam_type;
        _tmpExam_type = _cursor.getString(_cursorIndexOfExamType);
        final String _tmpInstruction;
        _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
        final String _tmpResult_display;
        _tmpResult_display = _cursor.getString(_cursorIndexOfResultDisplay);
        final String _tmpUser_type;
        _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        final String _tmpExpiry_date;
        _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
        final String _tmpPublish_date;
        _tmpPublish_date = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpStart_date;
        _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEnd_date;
        _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        final String _tmpIs_shuffle;
        _tmpIs_shuffle = _cursor.getString(_cursorIndexOfIsShuffle);
        final String _tmpResult;
        _tmpResult = _cursor.getString(_cursorIndexOfResult);
        final String _tmpIs_completed;
        _tmpIs_completed = _cursor.getString(_cursorIndexOfIsCompleted);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpResult_type;
        _tmpResult_type = _cursor.getString(_cursorIndexOfResultType);
        final String _tmpIs_submited;
        _tmpIs_submited = _cursor.getString(_cursorIndexOfIsSubmited);
        // Values go in from test_id first to is_submited last, the same order insert binds them at
        // positions 2 to 27; the key is not among them.
        final TestTable _item = new TestTable(_tmpTest_id,_tmpTest_name,_tmpSubject,_tmpStandard,_tmpStandard_id,_tmpSection,_tmpSection_id,_tmpDate,_tmpTime,_tmpQuestion_count,_tmpMax_mark,_tmpDuration,_tmpExam_type,_tmpInstruction,_tmpResult_display,_tmpUser_type,_tmpExpiry_date,_tmpPublish_date,_tmpStart_date,_tmpEnd_date,_tmpIs_shuffle,_tmpResult,_tmpIs_completed,_tmpStatus,_tmpResult_type,_tmpIs_submited);
        // The key comes from the id column as an int and is set after construction.
        _item.setTst_id(_cursor.getInt(_cursorIndexOfTstId));
        _result.add(_item);
      }
      // Returned only after every row is copied into objects, so the list holds no reference to
      // the cursor.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
