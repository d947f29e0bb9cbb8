/*
 * Stores rows in the ActiveAndroid table Account, where saving a repeated detail value replaces
 * the existing row instead of failing.
 */
package com.normenia.Sqlite;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Account")

public class Account extends Model{
    @Column(name = "detail", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public String detail;

}
