/*
 * Walks the browse flow from the class list through the medium list and the book list to the
 * viewer, checking the extras each screen passes on. It also checks how the book list highlights a
 * book already in the SchoolBooks folder, and how the medium list opens a book list when an
 * interstitial ad is dismissed or fails to show. Each screen is built with Robolectric and its
 * list laid out with lay, so that rows exist to click. Started activities are read from the
 * application's queue of started intents.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.MediumAdapter;
import app.adapter.MediumInterstitialCallback;
import app.adapter.MediumInterstitialLoadCallback;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tamilnadu.school.textbook.R;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // The row of rv whose text view textId shows text.
    private static View row(RecyclerView rv, int textId, String text) {
        // Only rows laid out as children are searched, so the wanted row must fit on the 1080 by
        // 1920 layout; a missing row fails the test.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (((TextView) r.findViewById(textId)).getText().toString().equals(text)) return r;
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Takes the next started intent off the queue and checks its target class, so each call
     * consumes one start.
     */
    private Intent next(Class<? extends Activity> expected) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static RecyclerView rec(Class<? extends Activity> c, Intent i) {
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        // Both screens keep their list in binding.rec; any other activity type fails the cast.
        return lay(a instanceof MediumActivity ? ((MediumActivity) a).binding.rec : ((BookListActivity) a).binding.rec);
    }

    @Test
    public void classThenMediumThenBookOpensViewer() {
        // The first child of ClassActivity's content view is its ListView. Two classes are
        // expected, and clicking the first must pass class "10".
        ListView classes = (ListView) lay(((ViewGroup) Robolectric.buildActivity(ClassActivity.class).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(2, classes.getCount());
        classes.performItemClick(classes.getChildAt(0), 0, 0);
        Intent i = next(MediumActivity.class);
        assertEquals("10", i.getStringExtra("class"));

        // The card inside the row is clicked, and the book list intent must carry both class and
        // medium.
        row(rec(MediumActivity.class, i), R.id.mediumTextView, "Tamil Medium").findViewById(R.id.mediumCard).performClick();
        i = next(BookListActivity.class);
        assertEquals("10", i.getStringExtra("class"));
        assertEquals("Tamil Medium", i.getStringExtra("medium"));

        row(rec(BookListActivity.class, i), R.id.bookTextView, "Social Science").findViewById(R.id.bookCard).performClick();
        i = next(BookViewerActivity.class);
        // The expected URL is baseUrl, then the class, the medium folder and the subject file,
        // e.g. 10/tamil/social_science.pdf for Tamil Medium and Social Science.
        assertEquals(app.getString(R.string.baseUrl) + "10/tamil/social_science.pdf", i.getStringExtra("url"));
        assertEquals("10 MB", i.getStringExtra("size"));
        assertEquals("10", i.getStringExtra("std"));
        assertEquals("Tamil Medium", i.getStringExtra("med"));
        assertEquals("Social Science", i.getStringExtra("sub"));
    }

    @Test
    public void downloadedBookIsHighlightedOthersAreNot() throws Exception {
        // An empty file with the name expected for class 10, Tamil Medium, Social Science marks
        // that book as saved.
        File dir = new File(app.getFilesDir(), "SchoolBooks");
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "10_tamil_medium_social_science.pdf").createNewFile());
        RecyclerView rv = rec(BookListActivity.class,
                new Intent().putExtra("class", "10").putExtra("medium", "Tamil Medium"));
        View saved = row(rv, R.id.bookTextView, "Social Science"), other = row(rv, R.id.bookTextView, "Maths");
        // A saved book's card is tinted bgPalOnePrimary, its title is drawn in palOnePrimary, and
        // its size is hidden.
        int bg = app.getColor(R.color.bgPalOnePrimary), fg = app.getColor(R.color.palOnePrimary);
        assertEquals(bg, ((CardView) saved.findViewById(R.id.bookCard)).getCardBackgroundColor().getDefaultColor());
        assertEquals(fg, ((TextView) saved.findViewById(R.id.bookTextView)).getCurrentTextColor());
        assertEquals(View.INVISIBLE, saved.findViewById(R.id.bookSize).getVisibility());
        // The saved book's card, recycled for a book not saved, loses the highlight.
        rv.getAdapter().onBindViewHolder(rv.getChildViewHolder(saved), rv.getChildAdapterPosition(other));
        for (View v : new View[]{other, saved}) {
            assertNotEquals(bg, ((CardView) v.findViewById(R.id.bookCard)).getCardBackgroundColor().getDefaultColor());
            assertNotEquals(fg, ((TextView) v.findViewById(R.id.bookTextView)).getCurrentTextColor());
            assertEquals(View.VISIBLE, v.findViewById(R.id.bookSize).getVisibility());
        }
    }

    @Test
    public void adDismissalOrFailedShowOpensBookListAndBadPositionOpensNothing() {
        RecyclerView rv = rec(MediumActivity.class, new Intent().putExtra("class", "10"));
        MediumAdapter adapter = (MediumAdapter) rv.getAdapter();
        // selectedPosition chooses the medium that the ad callbacks open; position 1 here must
        // open Tamil Medium when the ad is dismissed.
        adapter.selectedPosition = 1;
        new MediumInterstitialCallback(adapter).onAdDismissedFullScreenContent();
        Intent i = next(BookListActivity.class);
        assertEquals("Tamil Medium", i.getStringExtra("medium"));
        assertEquals("10", i.getStringExtra("class"));

        shadowOf(Looper.getMainLooper()).idle(); // the stand-in's "no fill" answers first
        // The ad loads but fails to show. Clicking English Medium tries to show it, the failure
        // still opens the book list, and the adapter's interstitialAd is cleared.
        new MediumInterstitialLoadCallback(adapter).onAdLoaded(new UnshownAd());
        row(rv, R.id.mediumTextView, "English Medium").findViewById(R.id.mediumCard).performClick();
        assertEquals("English Medium", next(BookListActivity.class).getStringExtra("medium"));
        assertNull(adapter.interstitialAd);

        // Position 5 lies past the mediums of class 10. openBookList then starts nothing, and an
        // entry under the FirebaseCrashlytics log tag shows the error was recorded.
        adapter.selectedPosition = 5;
        MediumAdapter.openBookList(adapter);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ShadowLog.getLogsForTag("FirebaseCrashlytics").isEmpty());
    }
}
