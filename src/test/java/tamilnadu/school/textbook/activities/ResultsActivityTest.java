/*
 * Robolectric tests of the results screen. Tapping an entry that has a link starts an ACTION_VIEW
 * Intent for the base URL plus the entry's path, and an entry without a link starts nothing. A
 * pageUrl extra given at launch opens that page at once, exactly one time.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tamilnadu.school.textbook.R;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultsActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Expected links are built from the app's baseUrl string resource, so the tests follow
     * whatever value that resource holds.
     */
    final String base = app.getString(R.string.baseUrl);

    static void tap(ResultsActivity a, int i) {
        lay(a.binding.rec).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.resultImg).performClick();
        // Idles the main looper so any work the tap posts runs before the test looks for a started
        // Intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensEntryLinkAndEntryWithoutLinkOpensNothing() {
        ResultsActivity a = Robolectric.buildActivity(ResultsActivity.class).setup().get();
        assertEquals(2, a.binding.rec.getAdapter().getItemCount());
        tap(a, 0);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(base + "results/sslc.html", i.getDataString());
        tap(a, 1);
        // Null means the tap on the second entry started no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pageUrlExtraOpensThatPage() {
        String page = base + "results/notice.html";
        Robolectric.buildActivity(ResultsActivity.class,
                new Intent(app, ResultsActivity.class).putExtra("pageUrl", page)).setup();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(page, i.getDataString());
        // A second null check confirms the launch opened the page only once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
