/*
 * Persists SubmitTestTable objects in the SubmitTestTable SQLite table through Room, with a
 * single-row insert, a delete matched on attachment_name and a read of every row. Each write runs
 * in its own transaction on the shared RoomDatabase, so a write that throws is not committed. The
 * insert adapter and the delete statement are built once in the constructor and reused on every
 * call. Each read acquires a fresh query object and returns it to Room's pool when it is done.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmitTestDao_Impl implements SubmitTestDao {
  // Database handle shared by every method; all transactions and queries run against it.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds one SubmitTestTable per call; bind positions 1 to 7 must
  // follow the column order in createQuery.
  private final EntityInsertionAdapter<SubmitTestTable> __insertionAdapterOfSubmitTestTable;

  // One reusable compiled DELETE; each call acquires it before binding and releases it afterwards
  // so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public SubmitTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmitTestTable = new EntityInsertionAdapter<SubmitTestTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a sub_id of 0, the field's starting value, into NULL for the id
        // column, so a new object does not write 0 as its key. OR ABORT makes a constraint
        // conflict fail the statement and throw out of insert.
        return "INSERT OR ABORT INTO `SubmitTestTable` (`id`,`attachment_url_base_64`,`attachment_preview`,`extension_type`,`attachment_name`,`assignment_id`,`video_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmitTestTable value) {
        stmt.bindLong(1, value.getSub_id());
        // Each text column binds NULL for a null field, because bindString does not accept a null
        // string.
        if (value.getAttachment_url_base_64() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachment_url_base_64());
        }
        if (value.getAttachment_preview() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAttachment_preview());
        }
        if (value.getExtension_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtension_type());
        }
        if (value.getAttachment_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachment_name());
        }
        if (value.getAssignment_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssignment_id());
        }
        if (value.getVideo_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideo_id());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose attachment_name equals the argument is removed, so duplicates all go at
        // once.
        final String _query = "DELETE FROM SubmitTestTable WHERE attachment_name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SubmitTestTable std) {
    // Rejects this blocking call when it is made inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubmitTestTable.insert(std);
      // Reached only when insert returns normally; if it throws, endTransaction ends the
      // transaction without committing the row.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String title) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null title binds NULL, and since attachment_name = NULL is never true in SQL, nothing is
    // deleted in that case.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when execution threw, so the next delete can
      // reuse the statement.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<SubmitTestTable> getAll() {
    final String _sql = "SELECT * FROM SubmitTestTable";
    // The query takes zero bind arguments; the pooled object is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by name before the loop; a missing column throws instead of
      // reading a wrong slot.
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAttachmentUrlBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_url_base_64");
      final int _cursorIndexOfAttachmentPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_preview");
      final int _cursorIndexOfExtensionType = CursorUtil.getColumnIndexOrThrow(_cursor, "extension_type");
      final int _cursorIndexOfAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_name");
      final int _cursorIndexOfAssignmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<SubmitTestTable> _result = new ArrayList<SubmitTestTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpAttachment_url_base_64;
        _tmpAttachment_url_base_64 = _cursor.getString(_cursorIndexOfAttachmentUrlBase64);
        final String _tmpAttachment_preview;
        _tmpAttachment_preview = _cursor.getString(_cursorIndexOfAttachmentPreview);
        final String _tmpExtension_type;
        _tmpExtension_type = _cursor.getString(_cursorIndexOfExtensionType);
        final String _tmpAttachment_name;
        _tmpAttachment_name = _cursor.getString(_cursorIndexOfAttachmentName);
        final String _tmpAssignment_id;
        _tmpAssignment_id = _cursor.getString(_cursorIndexOfAssignmentId);
        final String _tmpVideo_id;
        _tmpVideo_id = _cursor.getString(_cursorIndexOfVideoId);
        // The constructor takes no key, so id is set separately afterwards; NULL text columns come
        // back as null fields.
        final SubmitTestTable _item = new SubmitTestTable(_tmpAttachment_url_base_64,_tmpAttachment_preview,_tmpExtension_type,_tmpAttachment_name,_tmpAssignment_id,_tmpVideo_id);
        _item.setSub_id(_cursor.getInt(_cursorIndexOfSubId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
