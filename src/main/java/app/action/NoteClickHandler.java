package app.action;

import app.adapter.NotesAdapter;
import tamilnadu.school.textbook.activities.NotesActivity;

/**
 * Note click holder: NotesAdapter's holders reach the notes screen through it.
 */
public class NoteClickHandler implements NotesAdapter.NoteItemListener {

    /**
     * Kept so the adapter's holders can reach the notes screen.
     */
    public final NotesActivity activity;

    public NoteClickHandler(NotesActivity activity) {
        this.activity = activity;
    }
}
