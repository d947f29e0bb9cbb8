/*
 * Implements QuestionAnswerTableDao on a Room database. insert writes all fields of a
 * QuestionAnswerTable as one row, updateQuestionAnswer rewrites the answer and isAnswerSelected
 * columns of the row with a given id, and getAll reads every row back into new objects. The
 * constructor prepares the insert adapter and the reusable update statement once. Both write
 * methods then run in a transaction that commits only if setTransactionSuccessful is reached. The
 * INSERT column list, the bind indexes and the argument order passed to the QuestionAnswerTable
 * constructor in getAll are all positional, so they must change together.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The database handle and both statement holders are final and are created in the constructor, so
 * one instance serves every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionAnswerTableDao_Impl implements QuestionAnswerTableDao {
  private final RoomDatabase __db;
  // Builds the INSERT text once and binds one QuestionAnswerTable into it on each insert call.
  private final EntityInsertionAdapter<QuestionAnswerTable> __insertionAdapterOfQuestionAnswerTable;
  // A single UPDATE statement shared across calls; acquire and release in updateQuestionAnswer
  // hand it out and take it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQuestionAnswer;

  public QuestionAnswerTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionAnswerTable = new EntityInsertionAdapter<QuestionAnswerTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the insert with an exception instead of
        // replacing a row. The 32 columns here must stay in the same order as the bind indexes 1
        // to 32 below.
        return "INSERT OR ABORT INTO `QuestionAnswerTable` (`id`,`ques_id`,`class_id`,`subject_id`,`sub_subject_id`,`chapter_id`,`topic_id`,`statement`,`type_id`,`diffuculty_level_id`,`correct_answer_id`,`added_at`,`updated_at`,`is_active`,`difficulty_title`,`marks`,`allowed_time_in_sec`,`test_id`,`test_name`,`type`,`unit_id`,`is_published`,`publish_date`,`description`,`time_allowed`,`is_time_bonus`,`accuracy_percentage`,`negative_making`,`answer`,`attachment`,`image_path`,`isAnswerSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionAnswerTable value) {
        // Index 1 is the id. Binding the int 0 here is what nullif turns into NULL, while any
        // other value, such as 5, is stored as given.
        stmt.bindLong(1, value.getQat_id());
        // Each String field follows the same pattern: a null getter result binds NULL, and
        // anything else binds the text. The index is one higher than the field's constructor
        // position, e.g. quesId, the first argument, binds at 2, and attachment, the 29th, binds
        // at 30.
        if (value.getQuesId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuesId());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectId());
        }
        if (value.getSubSubjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubSubjectId());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTopicId());
        }
        if (value.getStatement() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatement());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeId());
        }
        if (value.getDiffucultyLevelId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiffucultyLevelId());
        }
        if (value.getCorrectAnswerId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCorrectAnswerId());
        }
        if (value.getAddedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getIsActive() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIsActive());
        }
        if (value.getDifficultyTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDifficultyTitle());
        }
        if (value.getMarks() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMarks());
        }
        if (value.getAllowedTimeInSec() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAllowedTimeInSec());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTestId());
        }
        if (value.getTestName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTestName());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUnitId());
        }
        if (value.getIsPublished() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsPublished());
        }
        if (value.getPublishDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPublishDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescription());
        }
        if (value.getTimeAllowed() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTimeAllowed());
        }
        if (value.getIsTimeBonus() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIsTimeBonus());
        }
        if (value.getAccuracyPercentage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAccuracyPercentage());
        }
        if (value.getNegativeMaking() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getNegativeMaking());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAnswer());
        }
        if (value.getAttachment() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAttachment());
        }
        // imagePath is not a constructor argument, so it takes index 31, after the
        // constructor-ordered fields.
        if (value.getImagePath() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getImagePath());
        }
        // Converts the three-state Boolean for SQL: true binds 1, false binds 0, and null binds
        // NULL, which getAll later reads back as null.
        final Integer _tmp;
        if (value.getAnswerSelected() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAnswerSelected() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp);
        }
      }
    };
    // The update text is fixed, so the statement can be compiled once and reused; only the three ?
    // values change per call.
    this.__preparedStmtOfUpdateQuestionAnswer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Matches on id, the column filled from qat_id, not on ques_id. The lowercase table name
        // refers to the same table as the INSERT, because SQLite table names are case-insensitive.
        _stringBuilder.append("UPDATE  questionanswertable SET answer=? ,isAnswerSelected=?  WHERE id=?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insert(final QuestionAnswerTable question) {
    // Rejects calls made from within a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    // If insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionAnswerTable.insert(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuestionAnswer(final String id, final String answer,
      final boolean isAnswerSelected) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement for this call. It must be released in the finally below so that
    // the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQuestionAnswer.acquire();
    int _argIndex = 1;
    // A null answer sets the column to NULL rather than to empty text.
    if (answer == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, answer);
    }
    _argIndex = 2;
    // The primitive boolean cannot be null, so this column always gets 1 or 0 here, unlike insert,
    // which can write NULL.
    final int _tmp = isAnswerSelected ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // A null id binds NULL, and since id=NULL is never true in SQL, no row is updated in that
    // case.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an id with no matching row completes without any
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in every outcome, so a failing update does not keep the
      // shared statement checked out.
      __preparedStmtOfUpdateQuestionAnswer.release(_stmt);
    }
  }

  @Override
  public List<QuestionAnswerTable> getAll() {
    // Has no WHERE or ORDER BY, so every row is returned, in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM questionanswertable";
    // Uses zero bind arguments, matching the parameterless SQL; the pooled query object is
    // released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is located by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow throw, so a table without one of these columns fails before any row
      // is read.
      final int _cursorIndexOfQatId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuesId = CursorUtil.getColumnIndexOrThrow(_cursor, "ques_id");
      final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
      final int _cursorIndexOfSubSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_subject_id");
      final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topic_id");
      final int _cursorIndexOfStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "statement");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfDiffucultyLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "diffuculty_level_id");
      final int _cursorIndexOfCorrectAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer_id");
      final int _cursorIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "added_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfDifficultyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty_title");
      final int _cursorIndexOfMarks = CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
      final int _cursorIndexOfAllowedTimeInSec = CursorUtil.getColumnIndexOrThrow(_cursor, "allowed_time_in_sec");
      final int _cursorIndexOfTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "test_id");
      final int _cursorIndexOfTestName = CursorUtil.getColumnIndexOrThrow(_cursor, "test_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_id");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "time_allowed");
      final int _cursorIndexOfIsTimeBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_time_bonus");
      final int _cursorIndexOfAccuracyPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy_percentage");
      final int _cursorIndexOfNegativeMaking = CursorUtil.getColumnIndexOrThrow(_cursor, "negative_making");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfAttachment = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final int _cursorIndexOfIsAnswerSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnswerSelected");
      // Sized to the row count so the list does not need to grow while it is filled.
      final List<QuestionAnswerTable> _result = new ArrayList<QuestionAnswerTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionAnswerTable _item;
        final String _tmpQuesId;
        _tmpQuesId = _cursor.getString(_cursorIndexOfQuesId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        final String _tmpSubjectId;
        _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        final String _tmpSubSubjectId;
        _tmpSubSubjectId = _cursor.getString(_cursorIndexOfSubSubjectId);
        final String _tmpChapterId;
        _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
        final String _tmpTopicId;
        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        final String _tmpStatement;
        _tmpStatement = _cursor.getString(_cursorIndexOfStatement);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        final String _tmpDiffucultyLevelId;
        _tmpDiffucultyLevelId = _cursor.getString(_cursorIndexOfDiffucultyLevelId);
        final String _tmpCorrectAnswerId;
        _tmpCorrectAnswerId = _cursor.getString(_cursorIndexOfCorrectAnswerId);
        final String _tmpAddedAt;
        _tmpAddedAt = _cursor.getString(_cursorIndexOfAddedAt);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final String _tmpIsActive;
        _tmpIsActive = _cursor.getString(_cursorIndexOfIsActive);
        final String _tmpDifficultyTitle;
        _tmpDifficultyTitle = _cursor.getString(_cursorIndexOfDifficultyTitle);
        final String _tmpMarks;
        _tmpMarks = _cursor.getString(_cursorIndexOfMarks);
        final String _tmpAllowedTimeInSec;
        _tmpAllowedTimeInSec = _cursor.getString(_cursorIndexOfAllowedTimeInSec);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final String _tmpTestName;
        _tmpTestName = _cursor.getString(_cursorIndexOfTestName);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUnitId;
        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        final String _tmpIsPublished;
        _tmpIsPublished = _cursor.getString(_cursorIndexOfIsPublished);
        final String _tmpPublishDate;
        _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpTimeAllowed;
        _tmpTimeAllowed = _cursor.getString(_cursorIndexOfTimeAllowed);
        final String _tmpIsTimeBonus;
        _tmpIsTimeBonus = _cursor.getString(_cursorIndexOfIsTimeBonus);
        final String _tmpAccuracyPercentage;
        _tmpAccuracyPercentage = _cursor.getString(_cursorIndexOfAccuracyPercentage);
        final String _tmpNegativeMaking;
        _tmpNegativeMaking = _cursor.getString(_cursorIndexOfNegativeMaking);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpAttachment;
        _tmpAttachment = _cursor.getString(_cursorIndexOfAttachment);
        // Argument order must match the QuestionAnswerTable constructor exactly, since every
        // argument is a String and a swap would go unnoticed.
        _item = new QuestionAnswerTable(_tmpQuesId,_tmpClassId,_tmpSubjectId,_tmpSubSubjectId,_tmpChapterId,_tmpTopicId,_tmpStatement,_tmpTypeId,_tmpDiffucultyLevelId,_tmpCorrectAnswerId,_tmpAddedAt,_tmpUpdatedAt,_tmpIsActive,_tmpDifficultyTitle,_tmpMarks,_tmpAllowedTimeInSec,_tmpTestId,_tmpTestName,_tmpType,_tmpUnitId,_tmpIsPublished,_tmpPublishDate,_tmpDescription,_tmpTimeAllowed,_tmpIsTimeBonus,_tmpAccuracyPercentage,_tmpNegativeMaking,_tmpAnswer,_tmpAttachment);
        // qat_id, imagePath and the selection flag are not constructor parameters, so they are set
        // on the built object afterwards.
        _item.setQat_id(_cursor.getInt(_cursorIndexOfQatId));
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _item.setImagePath(_tmpImagePath);
        final Boolean _tmpIsAnswerSelected;
        final Integer _tmp;
        // isNull is checked first so that a NULL column stays null instead of reading as 0. After
        // that, 0 becomes false and any other stored value, such as 1, becomes true.
        if (_cursor.isNull(_cursorIndexOfIsAnswerSelected)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAnswerSelected);
        }
        if (_tmp == null) {
          _tmpIsAnswerSelected = null;
        } else {
          _tmpIsAnswerSelected = _tmp != 0;
        }
        _item.setAnswerSelected(_tmpIsAnswerSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup or read throws, so the cursor is closed and the pooled
      // query is returned in every case.
      _cursor.close();
      _statement.release();
    }
  }
}
