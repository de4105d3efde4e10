package app.action;

import android.view.View;

import tamilnadu.school.textbook.activities.NotesActivity;

/**
 * The notes screen's action button: one step back, from a note to its collection's notes, and
 * from the notes to the collections.
 */
public class NotesActionListener implements View.OnClickListener {

    public final NotesActivity activity;

    public NotesActionListener(NotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The open note is checked first, so one press leaves a note for its list and keeps that
        // collection's notes loaded.
        if (activity.binding.noteDetailLayout.getVisibility() == View.VISIBLE) {
            activity.binding.noteDetailLayout.setVisibility(View.GONE);
            activity.binding.notesRecyclerLayout.setVisibility(View.VISIBLE);
        } else {
            // NotesListAdapter appends a collection's notes, so the list is emptied for the next.
            activity.notes.clear();
            activity.binding.notesLayout.setVisibility(View.GONE);
            activity.binding.notesListsLayout.setVisibility(View.VISIBLE);
        }
    }
}
