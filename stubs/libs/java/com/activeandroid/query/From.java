// Stand-in for the ActiveAndroid library (not served by any registry): only the members this app calls.
package com.activeandroid.query;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

/** The FROM part of a Select or Delete; the where clause takes its values as bound parameters. */
public final class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private final List<Object> mArguments = new ArrayList<>();

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        if (args != null) {
            for (Object arg : args) {
                mArguments.add(arg);
            }
        }
        return this;
    }

    /** Select: the matching rows as models. Delete: removes the matching rows and returns null. */
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = TableInfo.getDatabase(mType);
        String sql = (mDelete ? "DELETE FROM " : "SELECT * FROM ") + TableInfo.getTableName(mType)
                + (mWhere != null ? " WHERE " + mWhere : "");
        if (mDelete) {
            db.execSQL(sql, mArguments.toArray());
            return null;
        }
        String[] args = new String[mArguments.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = mArguments.get(i) == null ? null : mArguments.get(i).toString();
        }
        return TableInfo.fromCursor(mType, db.rawQuery(sql, args));
    }
}
