/*
 * Turns incoming Firebase Cloud Messaging data messages into tappable system notifications.
 * onMessageReceived reads the text and routing fields from the data map and fills in a default
 * title and body. It then passes them to showNotification, which asks getIntent which screen to
 * open and wraps that screen in a PendingIntent. Each notification goes out on the high-importance
 * "ride_link_channel" channel, with an ID taken from the current time, so separate messages
 * normally get separate entries.
 */
package com.lanvabex.ridelink;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class Notify extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d("Message", "From: " + remoteMessage.getFrom());

        // Every field comes from the data payload only, and a key the sender leaves out reads as
        // null. That is why title and body get defaults and getIntent guards resource.
        String resourceId = remoteMessage.getData().get("resource_id");
        String resource = remoteMessage.getData().get("resource");
        String status = remoteMessage.getData().get("status");

        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        // Fallback for null values
        title = title != null ? title : "New Notification";
        body = body != null ? body : "";

        // Log for debugging
        Log.d("FCM", "Title: " + title + " | Body: " + body);
        Log.d("FCM", "Resource: "+resource+" | ID: "+resourceId + " | Status: " + status);

        // Build and show the notification
        showNotification(title, body,resourceId,resource,status);
    }

    private void sendNotification(String title, String body, String tripName) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
    }

    private void sendNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        final int notifyID = 0;
        final String CHANNEL_ID = "mu channel ID";

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(R.drawable.ic_launcher_foreground);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            );
        }
        mNotificationManager.notify(notifyID, mBuilder.build());
    }

    private void showNotification(String title, String body, String resourceId, String resource, String status) {
        String CHANNEL_ID = "ride_link_channel";
        Intent intent = getIntent(resourceId, resource, status);

        // The request code is the current time in milliseconds, cut to an int, so each
        // notification normally gets its own PendingIntent. Otherwise FLAG_UPDATE_CURRENT would
        // overwrite the extras of an earlier one with the newest message's extras. Two posts in
        // the same millisecond would still share one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                (int) System.currentTimeMillis(),
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // PRIORITY_HIGH applies below Android 8.0; from 8.0 on, the channel's IMPORTANCE_HIGH
        // decides how prominently the notification shows.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating the same channel again on each message does
        // not change the importance it was first given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Trip Notifications", NotificationManager.IMPORTANCE_HIGH)
            );
        }

        // Uses the same time-based value as the request code, so a new message adds a notification
        // instead of replacing the last one.
        mNotificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Maps resource to the activity to open. "trip_view" sends an int trip_id, and "ride_view" and
     * "retainer_ride_view" send ride_id and ride_status as strings. Anything else, including no
     * resource at all, opens MainActivity with no extras.
     */
    private Intent getIntent(String resourceId, String resource, String status) {
        Intent intent;

        // Messages without a resource open the main screen
        if (resource == null) {
            resource = "";
        }

        // matches with a pattern that has no special characters acts as whole-string equality, so
        // "trip_view_x" falls through to MainActivity.
        if(resource.matches("trip_view")){
            intent = new Intent(this, ViewTripActivity.class);
            // A trip_view message must carry a numeric resource_id; parseInt throws
            // NumberFormatException on null or non-digit text.
            intent.putExtra("trip_id", Integer.parseInt(resourceId));
        }else if(resource.matches("ride_view")){
            intent = new Intent(this, ViewRideActivity.class);
            intent.putExtra("ride_id", resourceId);
            intent.putExtra("ride_status", status);
        }else if(resource.matches("retainer_ride_view")){
            intent = new Intent(this, ViewRetainerRideActivity.class);
            intent.putExtra("ride_id", resourceId);
            intent.putExtra("ride_status", status);
        }else{
            intent = new Intent(this, MainActivity.class);
        }
        // CLEAR_TOP removes activities above an existing instance of the target in the task. With
        // SINGLE_TOP, that instance receives the intent through onNewIntent instead of being
        // recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }
}
