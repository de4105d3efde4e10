/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification. A
 * message with an empty data map is shown with its notification title and body on a fixed channel,
 * and no tap action is attached. A data message picks a target activity from its "type" entry and
 * copies the matching map entries into the intent as extras. It then creates a channel named after
 * the type and attaches a PendingIntent built through TaskStackBuilder, so a tap opens that
 * activity in a fresh task. Each notification gets an id from Random.nextInt, so a new message
 * almost never replaces one already shown.
 */
package tamilnadu.school.textbook.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.RemoteMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.BookListActivity;
import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.activities.ClassActivity;
import tamilnadu.school.textbook.activities.HomeActivity;
import tamilnadu.school.textbook.activities.MediumActivity;
import tamilnadu.school.textbook.activities.ResultsActivity;

public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String s) {
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // An empty data map sends the message down this path. requireNonNull throws
        // NullPointerException if the message also lacks a notification part, and the call then
        // ends without posting anything.
        if (remoteMessage.getData().isEmpty()) {
            String messageTitle = Objects.requireNonNull(remoteMessage.getNotification()).getTitle();
            String messageBody = remoteMessage.getNotification().getBody();

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "tamilnadu.school.textbook";
            // Channels exist only from API 26, and older versions ignore the channel id given to
            // the builder. Re-creating an existing channel id does not change its lights or
            // vibration, so later edits here do not reach a channel that is already on a device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Notification";
                String description = "Text Books";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
                // The pattern gives times in milliseconds, starting with an off period: wait 0,
                // vibrate 1000, pause 500, vibrate 1000.
                mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationManager.createNotificationChannel(mChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

            builder.setAutoCancel(true);
            // DEFAULT_ALL asks for the default sound, vibration and lights; from API 26 the
            // channel settings govern these instead.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(messageTitle);
            builder.setContentText(messageBody);
            builder.setContentInfo("Info");

            // nextInt can return any int, negatives included. A clash with the id of a
            // notification still shown would replace that notification.
            notificationManager.notify(new Random().nextInt(), builder.build());
        } else {
            Map<String, String> map = remoteMessage.getData();
            String title = map.get("title");
            String body = map.get("body");
            // A message without "type" reads as "home", which opens HomeActivity below.
            String type = Objects.toString(map.get("type"), "home");
            Intent intent = null;

            // Objects.toString with a default never returns null, so this assertion always holds.
            assert type != null;
            // Example: data {type: "medium", class: "10"} opens MediumActivity with the extra
            // class "10". A type such as "news" falls to the default and opens HomeActivity. Map
            // keys that are absent become null extras.
            switch (type) {
                case "class":
                    intent = new Intent(this, ClassActivity.class);
                    break;

                case "medium":
                    intent = new Intent(this, MediumActivity.class);
                    intent.putExtra("class", map.get("class"));
                    break;

                case "bookList":
                    intent = new Intent(this, BookListActivity.class);
                    intent.putExtra("class", map.get("class"));
                    intent.putExtra("medium", map.get("medium"));
                    break;

                // Copies five data keys to extras of the same names; renaming a key on one side
                // breaks the pairing.
                case "book":
                    intent = new Intent(this, BookViewerActivity.class);
                    intent.putExtra("url", map.get("url"));
                    intent.putExtra("size", map.get("size"));
                    intent.putExtra("std", map.get("std"));
                    intent.putExtra("med", map.get("med"));
                    intent.putExtra("sub", map.get("sub"));
                    break;

                case "webPage":
                    intent = new Intent(this, ResultsActivity.class);
                    intent.putExtra("pageUrl", map.get("pageUrl"));
                    break;

                default:
                    intent = new Intent(this, HomeActivity.class);
                    break;
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel id equals the type string, so on API 26 and later each distinct type,
            // unknown ones included, gets its own channel in system settings, all shown with the
            // same name.
            String channelId = type;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Notification";
                String description = "Text Books";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
                mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                notificationManager.createNotificationChannel(mChannel);
            }

            // Every switch branch, the default included, assigns intent, so it is non-null here.
            assert intent != null;
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Context context = getApplicationContext();
            // The builder copies the intent and adds NEW_TASK, CLEAR_TASK and TASK_ON_HOME to the
            // copy. TASK_ON_HOME makes Back return to the home screen.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context).addNextIntent(intent);
            // A random request code gives each data notification its own PendingIntent, so a newer
            // message leaves the extras of older notifications still on screen alone.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(new Random().nextInt(), PendingIntent.FLAG_UPDATE_CURRENT);

            // Unlike the first branch, this one sets a content intent, so a tap opens the chosen
            // activity and setAutoCancel then removes the notification.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
            builder.setAutoCancel(true);
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText(body);
            builder.setContentIntent(pendingIntent);
            builder.setContentInfo("Info");

            notificationManager.notify(new Random().nextInt(), builder.build());
        }
    }
}
