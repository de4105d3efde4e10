package app.action;

import app.adapter.NotesListAdapter;
import tamilnadu.school.textbook.activities.NotesActivity;

/**
 * Note collection click holder: NotesListAdapter's holders reach the notes screen through it.
 */
public class NotesListClickHandler implements NotesListAdapter.NotesListClickListener {

    /**
     * The notes screen that NotesListAdapter's holders reach; no other state is kept.
     */
    public final NotesActivity activity;

    public NotesListClickHandler(NotesActivity activity) {
        this.activity = activity;
    }
}
