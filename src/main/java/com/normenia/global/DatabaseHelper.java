/*
 * Keeps local SQLite copies of calendar events, fees notifications and inbox messages in three
 * tables. Each table has an insert, a read-all cursor, a row count and a wipe. The CREATE
 * statements are held in fields so that onCreate and the truncate methods build identical schemas.
 * Raising the version passed to the constructor runs onUpgrade, which drops all three tables and
 * recreates them empty.
 */
package com.normenia.global;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "FuturisticSchoolsDatabase";

	String fees_query = "CREATE TABLE fees_notifications (notification_date TEXT, notification_details TEXT);";
	String event_query = "CREATE TABLE events (event_date TEXT, event_details TEXT);";
	/**
	 * message_id is assigned by SQLite. AUTOINCREMENT keeps ids from being reused after deletes
	 * while the table exists.
	 */
	String inbox_query = "CREATE TABLE inbox (message_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, date TEXT,category TEXT);";

	public DatabaseHelper(Context context) {
		// Schema version 2. On installs holding an older version, opening the database runs
		// onUpgrade.
		super(context, DATABASE_NAME, null, 2);

	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(event_query);
		database.execSQL(fees_query);
		database.execSQL(inbox_query);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// Every upgrade, from any old version, discards all stored rows; nothing is migrated.
		database.execSQL("DROP TABLE IF EXISTS events");
		database.execSQL("DROP TABLE IF EXISTS fees_notifications");
		database.execSQL("DROP TABLE IF EXISTS inbox");
		onCreate(database);
	}

	// APIs
	public long addInboxMessage(String date, String message, String category) {
		ContentValues values = new ContentValues(3);
		values.put("message", message);
		values.put("date", date);
		values.put("category", category);

		// insert
		long i = this.getWritableDatabase().insert("inbox", "message", values);
		return i;
	}

	public Cursor getInboxMessages() {
		SQLiteDatabase db = this.getReadableDatabase();

		// build query
		Cursor cursor = db.query("inbox", // a. table
				new String[] { "message_id", "message", "date", "category" }, // b. column names
				null, // c. selections
				null, // d. selection args
				null, // e. group by
				null, // f. having
				null); // g. order by

		return cursor;

	}

	public long getNoOfInboxMessages() {
		// Counts rows with a COUNT query, giving 0 for an empty table.
		return DatabaseUtils.queryNumEntries(this.getReadableDatabase(),
				"inbox");
	}

	public long addFeesNotification(String notification_date,
			String notification_details) {
		ContentValues values = new ContentValues(3);
		values.put("notification_date", notification_date);
		values.put("notification_details", notification_details);

		// insert
		long i = this.getWritableDatabase().insert("fees_notifications",
				"notification_date", values);
		return i;
	}

	public Cursor getFeesNotification() {
		SQLiteDatabase db = this.getReadableDatabase();

		// build query
		Cursor cursor = db.query("fees_notifications", // a. table
				new String[] { "notification_date", "notification_details" }, // b. column names
				null, // c. selections
				null, // d. selection args
				null, // e. group by
				null, // f. having
				null); // g. order by

		return cursor;

	}

	public long getNoOfFeesNotification() {
		return DatabaseUtils.queryNumEntries(this.getReadableDatabase(),
				"fees_notifications");
	}

	public long addCalendarEvents(String event_date, String event_details) {
		ContentValues values = new ContentValues(3);
		values.put("event_date", event_date);
		values.put("event_details", event_details);

		// insert
		long i = this.getWritableDatabase().insert("events", "event_date",
				values);
		return i;
	}

	public long getNoOfCalendarEvents() {
		return DatabaseUtils.queryNumEntries(this.getReadableDatabase(),
				"events");
	}

	public void truncateCalendarEvents() {

		// Dropping and recreating the table empties it. Both statements run on the database
		// instance the helper keeps open.
		this.getWritableDatabase().execSQL("DROP TABLE IF EXISTS events");
		this.getWritableDatabase().execSQL(event_query);
	}
	public void truncateInboxMessages() {

		// Dropping inbox also removes its AUTOINCREMENT counter, so message_id starts again at 1
		// after a wipe.
		this.getWritableDatabase().execSQL("DROP TABLE IF EXISTS inbox");
		this.getWritableDatabase().execSQL(inbox_query);
	}
	public void truncateFeesNotifications() {

		this.getWritableDatabase().execSQL("DROP TABLE IF EXISTS fees_notifications");
		this.getWritableDatabase().execSQL(fees_query);
	}

	public Cursor getCalendarEvents() {
		SQLiteDatabase db = this.getReadableDatabase();

		// build query
		Cursor cursor = db.query("events", // a. table
				new String[] { "event_date", "event_details" }, // b. column names
				null, // c. selections
				null, // d. selection args
				null, // e. group by
				null, // f. having
				null); // g. order by

		return cursor;

	}

}
