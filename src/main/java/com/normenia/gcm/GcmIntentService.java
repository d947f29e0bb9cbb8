/*
 * Handles incoming GCM intents on the IntentService worker thread and turns them into system
 * notifications. onHandleIntent copies the message and type extras into fields and sorts the
 * intent by GCM message type. It then calls sendNotification, which reads the type field back so
 * that a tap opens FirstActivity with both values. Send errors and server-side deletions are
 * posted as text dumps of the extras, while ordinary messages post the message extra itself. Other
 * types, and intents with empty extras, post nothing.
 */
package com.normenia.gcm;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.futuristicschools.auromirra.R;
import com.google.android.gms.gcm.GoogleCloudMessaging;

public class GcmIntentService extends IntentService {
	public static final String TAG = "GCM Demo";

	private NotificationManager mNotificationManager;
	NotificationCompat.Builder builder;
	Context context;

	String msg, type;

	public int NOTIFICATION_ID = 1;

	/**
	 * Post-incremented into setNumber, so the first notification from this service instance shows
	 * 0, the next 1.
	 */
	public int numMessages = 0;

	/**
	 * Vibration pattern in milliseconds: start at once, vibrate for 500, then pause for 1000.
	 */
	long[] vib_pattern = { 0, 500, 1000 };

	String id;

	String date;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		Bundle extras = intent.getExtras();
		// Kept in fields because sendNotification reads type from the field rather than a
		// parameter. Both must be set before any notification is built.
		msg = intent.getStringExtra("message");
		type = intent.getStringExtra("type");

		GoogleCloudMessaging gcm = GoogleCloudMessaging
				.getInstance(GcmIntentService.this);
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			// Filter messages based on message type; other types are ignored.
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				sendNotification("Send error: " + extras.toString());
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				sendNotification("Deleted messages on server: "
						+ extras.toString());
				// If it's a regular GCM message, do some work.
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {

				sendNotification(msg);

				Log.i(TAG, "Received: " + extras.toString());
			}
		}
		// Release the wake lock held for this intent.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	// Put the message into a notification and post it.
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void sendNotification(String msg) {
		mNotificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent myintent = new Intent(this, FirstActivity.class);
		myintent.putExtra("message", msg);
		// msg here is the parameter, which shadows the field. For send-error and deleted
		// notifications, the tap intent therefore carries the extras dump as its message,
		// alongside the type from the triggering intent.
		myintent.putExtra("type", type);

		// A time-based request code gives each notification its own PendingIntent, so tapping one
		// opens its own message and type.
		PendingIntent contentIntent = PendingIntent.getActivity(this,
				(int) System.currentTimeMillis(),
				myintent, PendingIntent.FLAG_UPDATE_CURRENT);

		Uri sound = Uri.parse("android.resource://" + this.getPackageName()
				+ "/2131034112");

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(
						getResources().getString(R.string.school_name))
				.setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
				.setContentText(msg).setNumber((numMessages++)).setSound(sound)
				.setVibrate(vib_pattern).setLights(Color.GREEN, 500, 500)
				.setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH);

		// A fresh id from MyFunctions.randInt(0, 1000) for each post keeps earlier notifications
		// on screen. Two posts that draw the same id replace one another.
		NOTIFICATION_ID = MyFunctions.randInt(0, 1000);
		mBuilder.setContentIntent(contentIntent);
		mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
	}
}
