package com.normenia.OnlineTest.LocalDb.RoomData;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app (the tests, their questions and the attachments to
 * submit), built on first use from the application context.
 */
public class DatabaseClient {
    private static DatabaseClient mInstance;

    private AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "OnlineTest").build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context);
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
