/*
 * Robolectric test of the notes browser's three levels: the list of collections, the notes of one
 * collection, and a single note's detail. It seeds two NotesList rows off the main thread, waits
 * until the activity has loaded both, then taps down through the levels. The action button steps
 * back up, and at each step the test checks which layout is visible. A final pass checks that
 * opening the second collection shows only that collection's note.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.*;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NotesActivityTest {

    @After
    public void resetDb() throws Exception {
        resetDatabase();
    }

    /**
     * Builds a Notes through its setters, setting only the title and the body.
     */
    static Notes note(String title, String body) {
        Notes n = new Notes();
        n.setTitle(title);
        n.setNote(body);
        return n;
    }

    /** Lays rv out and returns row i's text, or taps it when click. */
    static String row(RecyclerView rv, int i, boolean click) {
        View v = lay(rv).findViewHolderForAdapterPosition(i).itemView;
        // The tap goes to notesCardLayout, the clickable part of the row, while the returned text
        // comes from notesCardName.
        if (click) v.findViewById(R.id.notesCardLayout).performClick();
        return ((TextView) v.findViewById(R.id.notesCardName)).getText().toString();
    }

    @Test
    public void opensCollectionAndNoteAndBackShowsOnlyNextCollectionsNotes() throws Exception {
        // onBackground runs the insert off the main thread; the lambda returns null because it has
        // to return a value.
        onBackground(() -> { AppRoomDB.getDatabase(RuntimeEnvironment.getApplication()).notesListDao().insert(
                        new NotesList("10_em_maths", "Maths", "English Medium", "10",
                                Arrays.asList(note("Algebra", "x+y"), note("Sets", "A∪B"))),
                        new NotesList("10_em_science", "Science", "English Medium", "10",
                                Arrays.asList(note("Cells", "nucleus")))); return null; });
        NotesActivity a = Robolectric.buildActivity(NotesActivity.class).setup().get();
        // Loading is asynchronous, so the test waits for both collections before it reads any row.
        waitFor(() -> a.notesLists.size() == 2);
        RecyclerView lists = a.binding.notesListsRecycler, notes = a.binding.notesRecyclerView;
        // Rows follow insert order: Maths at 0, Science at 1.
        assertEquals("Science", row(lists, 1, false));

        assertEquals("Maths", row(lists, 0, true));
        assertEquals(View.VISIBLE, a.binding.notesLayout.getVisibility());
        assertEquals("Sets", row(notes, 1, true));
        assertEquals(View.VISIBLE, a.binding.noteDetailLayout.getVisibility());
        assertEquals("Sets", a.binding.noteTitleText.getText().toString());
        assertEquals("A∪B", a.binding.noteBodyText.getText().toString());
        // Laying out the whole window gives the views real positions; getGlobalVisibleRect returns
        // false if the title ends up clipped off screen.
        lay(a.getWindow().getDecorView());
        assertTrue("note title off screen", a.binding.noteTitleText.getGlobalVisibleRect(new Rect()));

        // Each press of the action button steps back one level: first from the detail to the notes
        // list, then from the notes list to the collections.
        a.binding.notesActionButton.performClick();
        assertEquals(View.GONE, a.binding.noteDetailLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.notesRecyclerLayout.getVisibility());
        a.binding.notesActionButton.performClick();
        assertEquals(View.GONE, a.binding.notesLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.notesListsLayout.getVisibility());

        // Opening Science after Maths must replace the notes list rather than add to it, leaving
        // one note instead of three.
        assertEquals("Science", row(lists, 1, true));
        assertEquals(1, a.notes.size());
        assertEquals(1, notes.getAdapter().getItemCount());
        assertEquals("Cells", row(notes, 0, true));
        assertEquals("nucleus", a.binding.noteBodyText.getText().toString());
    }
}
