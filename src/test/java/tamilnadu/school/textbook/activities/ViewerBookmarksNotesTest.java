/*
 * Robolectric tests of the book viewer's bookmarks and notes panels. Before each test, a five-page
 * PDF is written into the app's SchoolBooks folder under the file name the tests expect the viewer
 * to use for std 10, English Medium, Maths. Each test adds, edits or deletes entries through the
 * UI and checks the lists. It then presses Back and opens a fresh viewer to check what was kept.
 * drain() runs after launch and after Back so that background work and its results finish before
 * any assertion.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.databinding.ActivityBookViewerBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewerBookmarksNotesTest {
    private final Application app = org.robolectric.RuntimeEnvironment.getApplication();

    @Before
    public void putBook() throws Exception {
        // The PDF text declares one Pages object with Count 5, followed by five Page objects
        // numbered 2 to 6, since i + 2 runs from 2 for i = 0 to 6 for i = 4.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count 5 >> endobj\n");
        for (int i = 0; i < 5; i++) pdf.append(i + 2).append(" 0 obj << /Type /Page >> endobj\n");
        File dir = new File(app.getFilesDir(), "SchoolBooks");
        dir.mkdirs();
        // ISO-8859-1 writes each character as one byte, so the file bytes match the text exactly.
        Files.write(new File(dir, "10_english_medium_maths.pdf").toPath(), pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    @After
    public void resetDb() throws Exception {
        // Background tasks finish before the database is reset, so none of them writes into the
        // next test's data.
        drain();
        resetDatabase();
    }

    /** Runs the app's AsyncTasks (serial executor) to the end, including tasks they start, and their results. */
    private static void drain() throws Exception {
        // Each pass queues a marker on the serial executor, which runs only after every task
        // queued before it, then idles the main looper so those tasks' results are delivered. The
        // three passes also cover tasks started by those results, and tasks started by them in
        // turn.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Fails the test after 5 seconds instead of hanging if a task never finishes.
            assertTrue("background tasks did not finish", done.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static BookViewerActivity open() throws Exception {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), BookViewerActivity.class)
                .putExtra("url", "http://127.0.0.1:1/book.pdf").putExtra("size", "1 MB")
                .putExtra("std", "10").putExtra("med", "English Medium").putExtra("sub", "Maths");
        BookViewerActivity a = Robolectric.buildActivity(BookViewerActivity.class, i).setup().get();
        // Lets any AsyncTask work started at launch finish and reach the UI before the test reads
        // the activity's lists.
        drain();
        return a;
    }

    /** Lays the list out and returns row i. */
    private static View row(RecyclerView rv, int i) {
        return lay(rv).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void addBookmark(ActivityBookViewerBinding b, int page, String name) {
        // A bookmark records the page the viewer is on, so the test jumps there first; pages count
        // from 0, which is why page 4 later shows as #5.
        b.pdfViewer.jumpTo(page);
        b.bookmarkNameInput.setText(name);
        b.addNewBookmarkImg.performClick();
    }

    /** Adds a note through the add button and Save. */
    private static void addNote(ActivityBookViewerBinding b, String title) {
        b.addNoteButton.performClick();
        assertEquals(View.VISIBLE, b.noteEditLayout.getVisibility());
        b.noteTitleInput.setText(title);
        b.noteTextInput.setText(title + " text");
        b.saveNoteButton.performClick();
    }

    @Test
    public void bookmarksAreAddedJumpedToDeletedAndKeptForNextOpen() throws Exception {
        BookViewerActivity a = open();
        ActivityBookViewerBinding b = a.binding;
        b.readerBookmarkIcon.performClick();
        assertEquals(View.VISIBLE, b.bookmarksCard.getVisibility());
        assertNotEquals(View.VISIBLE, b.notesCard.getVisibility());

        addBookmark(b, 1, "ab");
        // A two-letter name is refused with a toast and nothing is stored, so three characters is
        // the minimum.
        assertEquals("Need minimum 3 Character to save bookmark", ShadowToast.getTextOfLatestToast());
        assertTrue(a.bookmarks.isEmpty());

        addBookmark(b, 2, "Algebra");
        addBookmark(b, 4, "Geometry");
        View second = row(b.bookmarksRecycler, 1);
        assertEquals("Geometry", text(second, R.id.bookmarkCardName));
        // Page numbers are shown counting from 1: page 4 given to addBookmark reads #5.
        assertEquals("#5", text(second, R.id.bookmarkCardPageNum));

        row(b.bookmarksRecycler, 0).findViewById(R.id.bookmarkCardLayout).performClick();
        // Tapping the first bookmark, Algebra, moves the viewer back to page 2.
        assertEquals(2, b.pdfViewer.getCurrentPage());

        b.readerBookmarkIcon.performClick();
        row(b.bookmarksRecycler, 0).findViewById(R.id.bookmarkDeleteImg).performClick();
        assertEquals(1, a.bookmarks.size());
        b.bookmarkCloseBtn.performClick();
        assertNotEquals(View.VISIBLE, b.bookmarksCard.getVisibility());

        // Leaving and then draining lets the viewer's saves finish; the new viewer must then show
        // only Geometry, on page #5.
        a.onBackPressed();
        drain();
        BookViewerActivity again = open();
        assertEquals(1, again.bookmarks.size());
        View kept = row(again.binding.bookmarksRecycler, 0);
        assertEquals("Geometry", text(kept, R.id.bookmarkCardName));
        assertEquals("#5", text(kept, R.id.bookmarkCardPageNum));
    }

    @Test
    public void noteIsAddedEditedAndKeptForNextOpen() throws Exception {
        BookViewerActivity a = open();
        ActivityBookViewerBinding b = a.binding;
        b.readerNotesIcon.performClick();
        assertEquals(View.VISIBLE, b.notesCard.getVisibility());
        assertNotEquals(View.VISIBLE, b.bookmarksCard.getVisibility());

        addNote(b, "Ohm");
        assertEquals(View.GONE, b.noteEditLayout.getVisibility());
        assertEquals("Ohm", text(row(b.notesRecycler, 0), R.id.notesCardName));
        addNote(b, "Watt");
        assertEquals("Watt", text(row(b.notesRecycler, 1), R.id.notesCardName));

        row(b.notesRecycler, 0).findViewById(R.id.notesCardLayout).performClick();
        assertEquals(View.VISIBLE, b.noteEditLayout.getVisibility());
        assertEquals("Ohm", b.noteTitleText.getText().toString());
        b.noteTitleInput.setText("Oh");
        b.saveNoteButton.performClick();
        // Note titles follow the same three-character rule and show the same toast text; a refused
        // save keeps the editor open and leaves the stored title as Ohm.
        assertEquals("Need minimum 3 Character to save bookmark", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, b.noteEditLayout.getVisibility());
        assertEquals("Ohm", a.notes.get(0).getTitle());
        b.noteTitleInput.setText("Ohm's law");
        b.noteTextInput.setText("V = I * R");
        b.saveNoteButton.performClick();
        // Saving an opened note edits it in place: there are still two notes, the first one's text
        // is replaced, and the order is unchanged.
        assertEquals(2, a.notes.size());
        assertEquals("V = I * R", a.notes.get(0).getNote());
        assertEquals("Watt", a.notes.get(1).getTitle());
        // After an edit is saved the add-new image is shown, and tapping it brings back the add
        // button for a fresh note.
        assertTrue(b.addNewNotesImg.isShown());
        b.addNewNotesImg.performClick();
        assertTrue(b.addNoteButton.isShown());
        addNote(b, "Volt");
        b.notesCloseBtn.performClick();
        assertNotEquals(View.VISIBLE, b.notesCard.getVisibility());

        a.onBackPressed();
        drain();
        BookViewerActivity again = open();
        // All three notes survive reopening in the order they were added, with the edit kept.
        assertEquals(3, again.notes.size());
        assertEquals("Ohm's law", text(row(again.binding.notesRecycler, 0), R.id.notesCardName));
        assertEquals("Watt", text(row(again.binding.notesRecycler, 1), R.id.notesCardName));
        assertEquals("V = I * R", again.notes.get(0).getNote());
        assertEquals("Volt", again.notes.get(2).getTitle());
    }
}
