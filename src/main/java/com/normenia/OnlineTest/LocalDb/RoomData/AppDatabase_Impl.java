/*
 * Implements AppDatabase over three tables, QuestionAnswerTable, TestTable and SubmitTestTable,
 * each keyed by an autoincrement integer id. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, opens and validates those tables at schema version 1, then hands it to the
 * configured SQLite helper factory. The invalidation tracker watches the same three tables,
 * clearAllTables empties them in one transaction, and each DAO getter lazily builds a single DAO
 * bound to this database. The table list repeats in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing all five places.
 */
package com.normenia.OnlineTest.LocalDb.RoomData;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTableDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTableDao_Impl;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestDao_Impl;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestDao;
import com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
  // that read it on the unlocked fast path of the getter.
  private volatile QuestionAnswerTableDao _questionAnswerTableDao;

  private volatile TestDao _testDao;

  private volatile SubmitTestDao _submitTestDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is passed to the delegate, and the two hash strings after it are what the
    // helper checks against the identity hash stored in room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns from id through type_id are NOT NULL, so inserting a row with a null ques_id or
        // statement fails; the rest, including the INTEGER isAnswerSelected, accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionAnswerTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ques_id` TEXT NOT NULL, `class_id` TEXT NOT NULL, `subject_id` TEXT NOT NULL, `sub_subject_id` TEXT NOT NULL, `chapter_id` TEXT NOT NULL, `topic_id` TEXT NOT NULL, `statement` TEXT NOT NULL, `type_id` TEXT NOT NULL, `diffuculty_level_id` TEXT, `correct_answer_id` TEXT, `added_at` TEXT, `updated_at` TEXT, `is_active` TEXT, `difficulty_title` TEXT, `marks` TEXT, `allowed_time_in_sec` TEXT, `test_id` TEXT, `test_name` TEXT, `type` TEXT, `unit_id` TEXT, `is_published` TEXT, `publish_date` TEXT, `description` TEXT, `time_allowed` TEXT, `is_time_bonus` TEXT, `accuracy_percentage` TEXT, `negative_making` TEXT, `answer` TEXT, `attachment` TEXT, `image_path` TEXT, `isAnswerSelected` INTEGER)");
        // Every TestTable column is NOT NULL, so every field must be set before insert, including
        // flags such as is_completed and is_submited that are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` TEXT NOT NULL, `test_name` TEXT NOT NULL, `subject` TEXT NOT NULL, `standard` TEXT NOT NULL, `standard_id` TEXT NOT NULL, `section` TEXT NOT NULL, `section_id` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `question_count` TEXT NOT NULL, `max_mark` TEXT NOT NULL, `duration` TEXT NOT NULL, `exam_type` TEXT NOT NULL, `instruction` TEXT NOT NULL, `result_display` TEXT NOT NULL, `user_type` TEXT NOT NULL, `expiry_date` TEXT NOT NULL, `publish_date` TEXT NOT NULL, `start_date` TEXT NOT NULL, `end_date` TEXT NOT NULL, `is_shuffle` TEXT NOT NULL, `result` TEXT NOT NULL, `is_completed` TEXT NOT NULL, `status` TEXT NOT NULL, `result_type` TEXT NOT NULL, `is_submited` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubmitTestTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_url_base_64` TEXT NOT NULL, `attachment_preview` TEXT NOT NULL, `extension_type` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `assignment_id` TEXT NOT NULL, `video_id` TEXT NOT NULL)");
        // room_master_table holds the schema identity hash that is compared on later opens to
        // detect a schema that no longer matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                + "identity_hash TEXT)");
        // The hash literal must equal the first string passed to RoomOpenHelper below; the fixed
        // id keeps a single row, which INSERT OR REPLACE overwrites rather than duplicating.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05e39169e5949f8698ac91f417afb7ea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `QuestionAnswerTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TestTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SubmitTestTable`");
        // mCallbacks is null when no callback was registered on the builder, so each notification
        // loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 32 matches the 32 columns of QuestionAnswerTable; 27 and 7 below match
        // TestTable and SubmitTestTable.
        final HashMap<String, TableInfo.Column> _columnsQuestionAnswerTable = new HashMap<String, TableInfo.Column>(32);
        _columnsQuestionAnswerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("ques_id", new TableInfo.Column("ques_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("class_id", new TableInfo.Column("class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("subject_id", new TableInfo.Column("subject_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("sub_subject_id", new TableInfo.Column("sub_subject_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("topic_id", new TableInfo.Column("topic_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("statement", new TableInfo.Column("statement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("type_id", new TableInfo.Column("type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // diffuculty_level_id has notNull false because the CREATE statement gives it no NOT NULL;
        // flipping either side alone makes the two shapes differ and validation fail.
        _columnsQuestionAnswerTable.put("diffuculty_level_id", new TableInfo.Column("diffuculty_level_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("correct_answer_id", new TableInfo.Column("correct_answer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("added_at", new TableInfo.Column("added_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("is_active", new TableInfo.Column("is_active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("difficulty_title", new TableInfo.Column("difficulty_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("allowed_time_in_sec", new TableInfo.Column("allowed_time_in_sec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("test_id", new TableInfo.Column("test_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("test_name", new TableInfo.Column("test_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("unit_id", new TableInfo.Column("unit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("is_published", new TableInfo.Column("is_published", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("time_allowed", new TableInfo.Column("time_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("is_time_bonus", new TableInfo.Column("is_time_bonus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("accuracy_percentage", new TableInfo.Column("accuracy_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("negative_making", new TableInfo.Column("negative_making", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestionAnswerTable.put("isAnswerSelected", new TableInfo.Column("isAnswerSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty and an index added by
        // hand to the live table makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionAnswerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionAnswerTable = new TableInfo("QuestionAnswerTable", _columnsQuestionAnswerTable, _foreignKeysQuestionAnswerTable, _indicesQuestionAnswerTable);
        final TableInfo _existingQuestionAnswerTable = TableInfo.read(_db, "QuestionAnswerTable");
        // TableInfo.equals compares the table name, columns, foreign keys and indices; on a
        // mismatch the message prints both the expected and the found shape for diagnosis.
        if (! _infoQuestionAnswerTable.equals(_existingQuestionAnswerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QuestionAnswerTable(com.normenia.OnlineTest.LocalDb.RoomData.question_answer.QuestionAnswerTable).\n"
                  + " Expected:\n" + _infoQuestionAnswerTable + "\n"
                  + " Found:\n" + _existingQuestionAnswerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTestTable = new HashMap<String, TableInfo.Column>(27);
        _columnsTestTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("test_id", new TableInfo.Column("test_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("test_name", new TableInfo.Column("test_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("standard", new TableInfo.Column("standard", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("standard_id", new TableInfo.Column("standard_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("section_id", new TableInfo.Column("section_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("question_count", new TableInfo.Column("question_count", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("max_mark", new TableInfo.Column("max_mark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("exam_type", new TableInfo.Column("exam_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("result_display", new TableInfo.Column("result_display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("user_type", new TableInfo.Column("user_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("publish_date", new TableInfo.Column("publish_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("start_date", new TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("end_date", new TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("is_shuffle", new TableInfo.Column("is_shuffle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("is_completed", new TableInfo.Column("is_completed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("result_type", new TableInfo.Column("result_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTable.put("is_submited", new TableInfo.Column("is_submited", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestTable = new TableInfo("TestTable", _columnsTestTable, _foreignKeysTestTable, _indicesTestTable);
        final TableInfo _existingTestTable = TableInfo.read(_db, "TestTable");
        // Checked only after QuestionAnswerTable has matched, so a failure message names just the
        // first table that differs.
        if (! _infoTestTable.equals(_existingTestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TestTable(com.normenia.OnlineTest.LocalDb.RoomData.question_answer.TestTable).\n"
                  + " Expected:\n" + _infoTestTable + "\n"
                  + " Found:\n" + _existingTestTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSubmitTestTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSubmitTestTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("attachment_url_base_64", new TableInfo.Column("attachment_url_base_64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("attachment_preview", new TableInfo.Column("attachment_preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("extension_type", new TableInfo.Column("extension_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("assignment_id", new TableInfo.Column("assignment_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmitTestTable.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmitTestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmitTestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmitTestTable = new TableInfo("SubmitTestTable", _columnsSubmitTestTable, _foreignKeysSubmitTestTable, _indicesSubmitTestTable);
        final TableInfo _existingSubmitTestTable = TableInfo.read(_db, "SubmitTestTable");
        // Unlike QuestionAnswerTable and TestTable, every SubmitTestTable column is NOT NULL,
        // including the base64 attachment text.
        if (! _infoSubmitTestTable.equals(_existingSubmitTestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "SubmitTestTable(com.normenia.OnlineTest.LocalDb.RoomData.question_answer.SubmitTestTable).\n"
                  + " Expected:\n" + _infoSubmitTestTable + "\n"
                  + " Found:\n" + _existingSubmitTestTable);
        }
        // Reached only when all three tables matched their expected shape; no error message is
        // needed then.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05e39169e5949f8698ac91f417afb7ea", "3058b90003f7ae05b68672a3db870333");
    // The helper configuration carries the app context, the database name from the builder and the
    // callback above; the factory in the configuration decides which SQLite implementation opens
    // the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views; the tracker watches
    // only the three named base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuestionAnswerTable","TestTable","SubmitTestTable");
  }

  // Deletes every row but keeps the tables, so the AUTOINCREMENT sequence is not reset. For
  // example, if the last QuestionAnswerTable id was 57, the next insert after clearing gets 58,
  // not 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs share one transaction, so a failure in any of them rolls all of them
      // back when endTransaction runs without setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionAnswerTable`");
      _db.execSQL("DELETE FROM `TestTable`");
      _db.execSQL("DELETE FROM `SubmitTestTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the deletes succeeded; the full WAL checkpoint copies
      // pending pages into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was nested in
      // a caller's still-open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QuestionAnswerTableDao questionAnswerTableDao() {
    if (_questionAnswerTableDao != null) {
      return _questionAnswerTableDao;
    } else {
      synchronized(this) {
        if(_questionAnswerTableDao == null) {
          _questionAnswerTableDao = new QuestionAnswerTableDao_Impl(this);
        }
        return _questionAnswerTableDao;
      }
    }
  }

  @Override
  public TestDao getTestTableDao() {
    if (_testDao != null) {
      return _testDao;
    } else {
      synchronized(this) {
        if(_testDao == null) {
          _testDao = new TestDao_Impl(this);
        }
        return _testDao;
      }
    }
  }

  @Override
  public SubmitTestDao getSubmitTestDetails() {
    if (_submitTestDao != null) {
      return _submitTestDao;
    } else {
      synchronized(this) {
        if(_submitTestDao == null) {
          _submitTestDao = new SubmitTestDao_Impl(this);
        }
        return _submitTestDao;
      }
    }
  }
}
