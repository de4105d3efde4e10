/*
 * Robolectric tests of the Firebase messaging service. Each message is built as string key/value
 * pairs in a Bundle and passed to onMessageReceived. The single notification it posts is then read
 * back through the shadow NotificationManager. One test checks a notification message's title,
 * body and channel. The other checks which activity and which extras the tap Intent carries for
 * each data-message type, with the home screen as the fallback.
 */
package tamilnadu.school.textbook.services;

import android.app.*;
import android.content.*;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tamilnadu.school.textbook.activities.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /**
     * One service instance is created per test through Robolectric's service controller.
     */
    final NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
    final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a message of the given key/value pairs and returns the one notification it posts. */
    Notification receive(String... kv) {
        // Clears earlier notifications so the one-notification check below sees only this
        // message's post.
        nm.cancelAll();
        Bundle b = new Bundle();
        // kv must hold an even number of entries, each key at an even index and its value right
        // after it.
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        service.onMessageReceived(new RemoteMessage(b));
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    @Test
    public void notificationMessagePostsItsTitleAndBody() {
        // Keys with the gcm.n. prefix make RemoteMessage treat this as a notification message with
        // this title and body.
        Notification n = receive("gcm.n.e", "1", "gcm.n.title", "New books", "gcm.n.body", "Class 10 added");
        assertEquals("New books", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Class 10 added", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("tamilnadu.school.textbook", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("tamilnadu.school.textbook"));
    }

    /** Posts a data message of type t with the extras kv and returns the intent its tap opens. */
    Intent open(String t, Class<?> target, String... kv) {
        // The six leading entries supply title, body and type, and the caller's extras follow; for
        // type medium the array is title, T medium, body, B medium, type, medium, class, 10.
        String[] all = new String[kv.length + 6];
        System.arraycopy(new String[]{"title", "T " + t, "body", "B " + t, "type", t}, 0, all, 0, 6);
        System.arraycopy(kv, 0, all, 6, kv.length);
        Notification n = receive(all);
        assertEquals("T " + t, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("B " + t, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap PendingIntent must hold exactly one Intent, aimed at the expected activity and
        // carrying every extra passed in.
        Intent[] saved = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(1, saved.length);
        assertEquals(target.getName(), saved[0].getComponent().getClassName());
        for (int i = 0; i < kv.length; i += 2) assertEquals(kv[i + 1], saved[0].getStringExtra(kv[i]));
        return saved[0];
    }

    @Test
    public void dataMessageOpensTheScreenOfItsType() {
        open("class", ClassActivity.class);
        open("medium", MediumActivity.class, "class", "10");
        open("bookList", BookListActivity.class, "class", "10", "medium", "English Medium");
        Intent maths = open("book", BookViewerActivity.class, "url", "books/10_em_maths.pdf", "size", "12 MB",
                "std", "10", "med", "English Medium", "sub", "Maths");
        open("book", BookViewerActivity.class, "sub", "Physics");
        assertEquals("Maths", maths.getStringExtra("sub")); // a newer message leaves an older one's extras
        open("webPage", ResultsActivity.class, "pageUrl", "http://localhost:8080/results/sslc.html");
        // The offer type opens the home screen with no extras at all.
        assertNull(open("offer", HomeActivity.class).getExtras());
        Notification n = receive("title", "T", "body", "B"); // no "type": home
        assertEquals(HomeActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntents()[0].getComponent().getClassName());
    }
}
