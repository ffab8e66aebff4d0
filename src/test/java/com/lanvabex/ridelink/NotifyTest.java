/*
 * Checks how the Notify messaging service turns a data message into a notification. Each case
 * builds a RemoteMessage with a title and body, adds a resource, its id and a status when a
 * resource is given, clears earlier notifications, and hands the message to a freshly created
 * service. The intent saved in the single posted notification's tap action is returned, so each
 * case can check which screen opens and with which extras.
 */
package com.lanvabex.ridelink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A data message becomes a notification whose tap opens the screen it names. */
public class NotifyTest extends AppTestBase {

    private Intent notify(String resource, String id, String status) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("ridelink@fcm").addData("title", "RideLink").addData("body", "Update");
        if (resource != null) {
            message.addData("resource", resource).addData("resource_id", id).addData("status", status);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes the one notification read afterwards the one this message posted.
        manager.cancelAll();
        Robolectric.buildService(Notify.class).create().get().onMessageReceived(message.build());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification latest = posted.get(0);
        assertEquals("RideLink", shadowOf(latest).getContentTitle().toString());
        // Robolectric keeps the intent a PendingIntent was made from, so the tap target can be
        // read without sending it.
        return shadowOf(latest.contentIntent).getSavedIntent();
    }

    @Test
    public void eachResourceOpensItsScreenWithTheExtrasItReads() {
        Intent trip = notify("trip_view", "7", null);
        assertEquals(ViewTripActivity.class.getName(), trip.getComponent().getClassName());
        // The trip id arrives as the string "7" in the message data, but must be put on the intent
        // as an int, since getIntExtra finds only an int extra.
        assertEquals(7, trip.getIntExtra("trip_id", 0));

        Intent ride = notify("ride_view", "2", "quoted");
        assertEquals(ViewRideActivity.class.getName(), ride.getComponent().getClassName());
        // Ride ids, unlike the trip id, are expected to stay strings.
        assertEquals("2", ride.getStringExtra("ride_id"));
        assertEquals("quoted", ride.getStringExtra("ride_status"));

        Intent retainer = notify("retainer_ride_view", "1", "initiated");
        assertEquals(ViewRetainerRideActivity.class.getName(), retainer.getComponent().getClassName());
        assertEquals("1", retainer.getStringExtra("ride_id"));

        // A message with no resource must open the home screen.
        assertEquals(MainActivity.class.getName(), notify(null, null, null).getComponent().getClassName());
    }
}
