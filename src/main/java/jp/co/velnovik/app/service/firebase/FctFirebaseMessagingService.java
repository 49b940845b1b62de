/*
 * Handles two FCM callbacks. onNewToken persists the token. onMessageReceived filters by sender,
 * builds the tap intent and posts one notification for each message that passes. Title and body
 * come from the message's notification payload when present, and otherwise from the data keys
 * "title" and "body". The channel is ensured immediately before each post.
 */
package jp.co.velnovik.app.service.firebase;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.MainActivity;

/**
 * Push messages: keeps the token and shows each message of a permitted topic on the app's channel.
 * A tap opens MainActivity with the message's "start" value (read by home) and its "link" as data.
 */
public class FctFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        new Preferences(this).saveFcmToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        // getFrom can be null. Objects.toString turns that into "", so the permission check always
        // receives a non-null string.
        if (!NotificationChannelSettings.isPermittedTopicName(this, Objects.toString(message.getFrom(), ""))) {
            return;
        }
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        Intent intent = new Intent(this, MainActivity.class).putExtra("start", data.get("start"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (data.get("link") != null) {
            intent.setData(Uri.parse(data.get("link")));
        }
        // The current time truncated to int serves as both notification id and PendingIntent
        // request code. Each message therefore gets its own notification and its own extras,
        // rather than FLAG_UPDATE_CURRENT overwriting an earlier PendingIntent. Two messages
        // within the same millisecond share an id, and the later one replaces the earlier.
        int id = (int) System.currentTimeMillis();
        NotificationChannelSettings.createNotificationChannel(this);
        NotificationManagerCompat.from(this).notify(id, new NotificationCompat.Builder(this, NotificationChannelSettings.NOTIFICATION_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notification != null ? notification.getTitle() : data.get("title"))
                .setContentText(notification != null ? notification.getBody() : data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
