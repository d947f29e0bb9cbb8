// Stand-in for the ActiveAndroid library (not served by any registry): only the members this app calls.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

/** A row of the table named by the subclass's @Table; its @Column public fields are the columns. */
public abstract class Model {

    private Long mId = null;

    void setId(long id) {
        mId = id;
    }

    /**
     * Inserts the row (a unique column declared with ConflictAction.REPLACE replaces the row that
     * already holds the value), or updates it when this model was saved or loaded before.
     */
    public final Long save() {
        SQLiteDatabase db = Cache.openDatabase(getClass());
        String table = TableInfo.getTableName(getClass());
        if (mId == null) {
            mId = db.insert(table, null, TableInfo.toValues(this));
        } else {
            db.update(table, TableInfo.toValues(this), TableInfo.ID_COLUMN + "=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }
}
