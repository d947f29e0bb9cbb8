package com.normenia.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Push messages of the dashboard (FCM). A message's data carries "message" and "type" (the badge
 * key of a dashboard tile, or "online_chat" with "is_group", "group_id" and "to_login_id"). Each
 * message adds one to the tile's counter (pref named by the type, date under type + "_date"),
 * which the home grid shows and clears, and posts a notification that opens NewDashboard with
 * those extras, where DashboardOnClick opens the screen. No notification is posted while the user
 * has turned notifications off (pref isNotificationEnabled = 0). A new token is stored under
 * fcm_token; NewDashboard sends it to register_device.php.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String CHANNEL_ID = "school_notifications";

    @Override
    public void onNewToken(String token) {
        Log.d("onNewToken", "token received");
        MyFunctions.setSharedPrefs(this, "fcm_token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String message = data.get("message");
        String type = data.get("type");
        Log.d("onMessageReceived", data.toString());

        if (type != null && !type.equals("online_chat")) {
            MyFunctions.setSharedPrefs(this, type, MyFunctions.getSharedPrefs(this, type, 0) + 1);
            MyFunctions.setSharedPrefs(this, type + "_date", MyFunctions.getCurrentDateTime());
        }

        if (MyFunctions.getSharedPrefs(this, "isNotificationEnabled", 1) == 0) {
            return;
        }

        Intent intent = new Intent(this, NewDashboard.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (type != null) {
            intent.putExtra("type", type);
            intent.putExtra("is_group", data.get("is_group"));
            intent.putExtra("group_id", data.get("group_id"));
            intent.putExtra("to_login_id", data.get("to_login_id"));
        }
        int notificationId = MyFunctions.randInt(0, 1000);
        // A request code per notification keeps the extras of earlier notifications apart.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getResources().getString(R.string.school_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getResources().getString(R.string.school_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent);
        notificationManager.notify(notificationId, builder.build());
    }
}
