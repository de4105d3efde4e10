package app.action;

import android.view.View;
import android.widget.Toast;

import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.model.Notes;

/**
 * Saves the title and body typed into the note editor as the note at the given position, replacing
 * the entry there with set. That position must therefore already exist in the activity's notes
 * list, or an IndexOutOfBoundsException follows. A title shorter than three characters is refused
 * with a toast, while the body may be empty. If the stored notes record has no list yet, it is
 * first filled with the book name, subject, standard and medium, and the activity builds the notes
 * list view. Otherwise the notes adapter is simply notified.
 */
public class NoteSaveListener implements View.OnClickListener {

    public final BookViewerHolder holder;
    public final int position;

    public NoteSaveListener(BookViewerHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    //Note Save Listener
    @Override
    public void onClick(View view) {
        String titleString = String.valueOf(holder.activity.binding.noteTitleInput.getText());
        String noteString = String.valueOf(holder.activity.binding.noteTextInput.getText());
        if (titleString.length() > 2) {
            Notes notes = new Notes();
            notes.setTitle(titleString);
            notes.setNote(noteString);
            if (holder.activity.notesList.getNotesList() != null) {
                holder.activity.notes.set(position, notes);
                holder.activity.notesList.setNotesList(holder.activity.notes);
                holder.activity.notesAdapter.notifyDataSetChanged();
            } else {
                holder.activity.notes.set(position, notes);
                holder.activity.notesList.setNotesList(holder.activity.notes);
                holder.activity.notesList.setName(holder.activity.fileName);
                holder.activity.notesList.setSub(holder.activity.subject);
                holder.activity.notesList.setStd(holder.activity.standard);
                holder.activity.notesList.setMed(holder.activity.medium);
                BookViewerActivity.setupNotesList(holder.activity);
            }
            // Runs after either branch: clears both inputs and switches from the editor back to
            // the list, with the header and footer that a tap on a note hid.
            holder.activity.binding.noteTitleInput.setText("");
            holder.activity.binding.noteTextInput.setText("");
            holder.activity.binding.noteEditLayout.setVisibility(View.GONE);
            holder.activity.binding.notesListLayout.setVisibility(View.VISIBLE);
            holder.activity.binding.addNoteButton.setVisibility(View.VISIBLE);
            holder.activity.binding.notesHeaderLayout.setVisibility(View.VISIBLE);
            holder.activity.binding.notesFooterLayout.setVisibility(View.VISIBLE);
            Toast.makeText(holder.activity, "Note Saved", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(holder.activity, "Need minimum 3 Character to save bookmark", Toast.LENGTH_SHORT).show();
    }
}
