/*
 * Robolectric tests of the home screen. Each test seeds the Room database with two reading-history
 * rows and one download, then builds HomeActivity. It waits until the downloads list has an
 * adapter and lays both lists out. The tests then check rows, progress bars, taps and ad
 * callbacks, reading back each Intent that the application recorded as started. The helpers row,
 * title and assertViewer read one laid-out row or one viewer Intent, so each test body stays a
 * short sequence of taps and checks.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.ContinueInterstitialCallback;
import app.adapter.ContinueInterstitialLoadCallback;
import app.adapter.ContinueReadingAdapter;
import app.adapter.DownloadsAdapter;
import app.adapter.DownloadsInterstitialLoadCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.DownloadedBooks;
import tamilnadu.school.textbook.model.ReadedBooks;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test; the item-count checks below rely on each test seeing only the rows
     * its own start() inserted.
     */
    @After
    public void resetDb() throws Exception {
        resetDatabase();
    }

    // Two history records (page 30 of 120; a zero page total) and one download, then the home screen.
    private HomeActivity start() throws Exception {
        AppRoomDB db = AppRoomDB.getDatabase(app);
        // The inserts run on a separate thread that is joined before the activity is built, since
        // Room by default rejects database calls on the main thread, and the rows must exist when
        // the activity loads.
        Thread t = new Thread(() -> {
            db.readedBooksDao().insert(
                    new ReadedBooks("10_em_maths", 30, 120, 1, "http://h/m.pdf", "10", "English Medium", "Maths", "8 MB", "d"),
                    new ReadedBooks("12_em_physics", 7, 0, 1, "http://h/p.pdf", "12", "English Medium", "Physics", "9 MB", "d"));
            db.downloadedBooksDao().insert(
                    new DownloadedBooks("10_tm_sci", "http://h/s.pdf", "10", "Tamil Medium", "Social Science", "10 MB"));
        });
        t.start();
        t.join();
        // setup() takes the activity through create, start and resume before the lists are read.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The lists fill asynchronously, so the test polls until the downloads list has an adapter
        // before laying either list out.
        waitFor(() -> a.binding.recyclerTwo.getAdapter() != null);
        // row() needs view holders, which a RecyclerView only creates once it has been laid out.
        lay(a.binding.recyclerOne);
        lay(a.binding.recyclerTwo);
        return a;
    }

    private static View row(RecyclerView rv, int i) {
        // Throws NullPointerException when position i has no view holder, for example when the
        // list was not laid out.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String title(View row) {
        // Rows in both lists show the subject in downloadedBookName, so this one helper reads
        // titles from either list.
        return ((TextView) row.findViewById(R.id.downloadedBookName)).getText().toString();
    }

    /**
     * Removes and returns the oldest recorded activity start, or null when none is left, so each
     * tap below is matched with exactly one call.
     */
    private Intent next() { return shadowOf(app).getNextStartedActivity(); }

    /**
     * Checks that the Intent targets BookViewerActivity and carries the five string extras url,
     * size, std, med and sub.
     */
    private static void assertViewer(Intent i, String url, String size, String std, String med, String sub) {
        assertEquals(BookViewerActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("url"));
        assertEquals(size, i.getStringExtra("size"));
        assertEquals(std, i.getStringExtra("std"));
        assertEquals(med, i.getStringExtra("med"));
        assertEquals(sub, i.getStringExtra("sub"));
    }

    @Test
    public void listsShowHistoryWithProgressAndDownloadsAndTapsOpenViewer() throws Exception {
        HomeActivity a = start();
        RecyclerView one = a.binding.recyclerOne, two = a.binding.recyclerTwo;
        assertEquals(2, one.getAdapter().getItemCount());
        assertEquals(1, two.getAdapter().getItemCount());
        // The history order is not asserted, so m is the Maths row's position and 1 - m is the
        // Physics row's.
        int m = title(row(one, 0)).equals("Maths") ? 0 : 1;
        assertEquals("Maths", title(row(one, m)));
        assertEquals("Physics", title(row(one, 1 - m)));
        assertEquals("Social Science", title(row(two, 0)));
        // 30 * 100 / 120 (not 30 / 120 * 100 = 0); a zero page total falls back to 50 without crashing
        assertEquals(25, ((ProgressBar) row(one, m).findViewById(R.id.continueProgressBar)).getProgress());
        assertEquals(50, ((ProgressBar) row(one, 1 - m).findViewById(R.id.continueProgressBar)).getProgress());

        // Tapping a history card starts the viewer with the saved page as the int extra last: 30
        // for Maths.
        row(one, m).findViewById(R.id.downloadsCard).performClick();
        Intent i = next();
        assertViewer(i, "http://h/m.pdf", "8 MB", "10", "English Medium", "Maths");
        assertEquals(30, i.getIntExtra("last", -1));

        row(two, 0).findViewById(R.id.downloadsCard).performClick();
        i = next();
        assertViewer(i, "http://h/s.pdf", "10 MB", "10", "Tamil Medium", "Social Science");
        // Downloads carry no reading position, so the viewer Intent has no last extra.
        assertFalse(i.hasExtra("last"));
    }

    @Test
    public void interstitialDismissalOpensSelectedHistoryBook() throws Exception {
        HomeActivity a = start();
        ContinueReadingAdapter adapter = (ContinueReadingAdapter) a.binding.recyclerOne.getAdapter();
        // Points selectedPosition at whichever row holds Physics, so the callback must open the
        // 12th-standard book at page 7.
        adapter.selectedPosition = adapter.books.get(0).getSub().equals("Physics") ? 0 : 1;
        // The dismissal callback is called directly, as if a shown ad had been closed; it must
        // open the book at selectedPosition.
        new ContinueInterstitialCallback(adapter).onAdDismissedFullScreenContent();
        Intent i = next();
        assertViewer(i, "http://h/p.pdf", "9 MB", "12", "English Medium", "Physics");
        assertEquals(7, i.getIntExtra("last", -1));
    }

    @Test
    public void loadedAdThatFailsToShowOpensTheBookAndIsDropped() throws Exception {
        HomeActivity a = start();
        shadowOf(Looper.getMainLooper()).idle(); // the stand-in's "no fill" answers first
        ContinueReadingAdapter one = (ContinueReadingAdapter) a.binding.recyclerOne.getAdapter();
        DownloadsAdapter two = (DownloadsAdapter) a.binding.recyclerTwo.getAdapter();
        // Handing each adapter a loaded ad makes the next tap try to show it. The test expects
        // UnshownAd to fail to show, after which the book must still open and the adapter's ad
        // reference must be cleared.
        new ContinueInterstitialLoadCallback(one).onAdLoaded(new UnshownAd());
        new DownloadsInterstitialLoadCallback(two).onAdLoaded(new UnshownAd());
        row(a.binding.recyclerOne, 0).findViewById(R.id.downloadsCard).performClick();
        // The expected URL comes from books.get(0) because the history order is not fixed.
        assertEquals(one.books.get(0).getUrl(), next().getStringExtra("url"));
        assertNull(one.interstitialAd);
        row(a.binding.recyclerTwo, 0).findViewById(R.id.downloadsCard).performClick();
        assertViewer(next(), "http://h/s.pdf", "10 MB", "10", "Tamil Medium", "Social Science");
        assertNull(two.interstitialAd);
    }

    @Test
    public void cardsOpenTheirScreensAndMenuOpensDrawer() throws Exception {
        HomeActivity a = start();
        // Each view is paired with the screen at the same index in screens; cardSix and the
        // downloads view inside rootView both lead to DeleteDownloadActivity.
        View[] cards = {a.binding.cardOne, a.binding.cardThree, a.binding.cardFive, a.binding.cardSix,
                a.binding.rootView.findViewById(R.id.downloads)};
        Class<?>[] screens = {NotesActivity.class, ClassActivity.class, ResultsActivity.class,
                DeleteDownloadActivity.class, DeleteDownloadActivity.class};
        for (int k = 0; k < cards.length; k++) {
            cards[k].performClick();
            assertEquals(screens[k].getName(), next().getComponent().getClassName());
        }
        // The drawer starts closed, so the later true result can only come from the menu tap.
        assertFalse(a.binding.mainDrawer.isDrawerOpen(GravityCompat.START));
        a.binding.menuImage.performClick();
        for (int k = 0; k < 50; k++) { // steps the slide (nothing draws)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // computeScroll advances the drawer's slide by one step; 50 steps of 20 ms cover one
            // second of simulated time.
            a.binding.mainDrawer.computeScroll();
        }
        assertTrue(a.binding.mainDrawer.isDrawerOpen(GravityCompat.START));
    }
}
