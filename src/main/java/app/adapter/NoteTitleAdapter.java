/*
 * Lists note titles inside the book viewer. A tap on a row hides the notes list, header and
 * footer, and shows the edit panel with that note's title and body. It also sets the save button
 * to a NoteSaveListener for that row's position. All screen changes go through the
 * BookViewerActivity reached from the listener, so the adapter keeps no state beyond its list and
 * listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.action.BookViewerHolder;
import app.action.NoteSaveListener;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.model.Notes;

public class NoteTitleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Read when each holder is created, so it must be set before holders exist. It must be a
     * BookViewerHolder, since taps cast it to that type.
     */
    public NoteTitleClickListener clickListener;
    public ArrayList<Notes> notes;

    public NoteTitleAdapter(Context context, ArrayList<Notes> notes) {
        this.context = context;
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteTitleHolder noteHolder = (NoteTitleHolder) holder;
        String name = notes.get(position).getTitle();
        noteHolder.titleView.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).
                        inflate(R.layout.card_notes, parent, false);
        return new NoteTitleHolder(view, clickListener);
    }

    /**
     * Has no methods; it only types the listener that taps cast to BookViewerHolder.
     */
    public interface NoteTitleClickListener {
    }

    public class NoteTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout layout;

        public NoteTitleHolder(View view, final NoteTitleClickListener listener) {
            super(view);
            titleView = view.findViewById(R.id.notesCardName);
            layout = view.findViewById(R.id.notesCardLayout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        final int position = getAdapterPosition();
                        // A row that no longer maps to an item returns NO_POSITION, and the tap is
                        // ignored.
                        if (position != RecyclerView.NO_POSITION) {
                            // The save listener is bound to this position. setOnClickListener
                            // replaces any earlier listener, so Save acts only for the note opened
                            // last.
                            NoteSaveListener saveListener =
                                    new NoteSaveListener((BookViewerHolder) listener, position);
                            ((BookViewerHolder) listener).activity.binding.noteEditLayout.setVisibility(View.VISIBLE);
                            ((BookViewerHolder) listener).activity.binding.notesListLayout.setVisibility(View.GONE);
                            ((BookViewerHolder) listener).activity.binding.notesFooterLayout.setVisibility(View.GONE);
                            ((BookViewerHolder) listener).activity.binding.notesHeaderLayout.setVisibility(View.GONE);
                            ((BookViewerHolder) listener).activity.binding.saveNoteButton.setVisibility(View.VISIBLE);
                            BookViewerActivity activity =
                                    ((BookViewerHolder) listener).activity;
                            // The text comes from activity.notes, not from this adapter's notes,
                            // so the two lists must line up by position for the edit panel to show
                            // the tapped note.
                            activity.binding.noteTitleText.setText(activity.notes.get(position).getTitle());
                            activity.binding.noteBodyText.setText(activity.notes.get(position).getNote());
                            ((BookViewerHolder) listener).activity.binding.saveNoteButton.setOnClickListener(saveListener);
                        }
                    }
                }
            });
        }
    }
}
