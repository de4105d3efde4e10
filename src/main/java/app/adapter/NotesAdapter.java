/*
 * Lists the titles of the notes in the selected notes list inside NotesActivity. A tap on a row
 * records its position in the activity, hides the list and shows the detail panel filled with that
 * note's title and body. The listener is reached as a NoteClickHandler, and everything the tap
 * changes lives on its activity.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.NoteClickHandler;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.NotesActivity;
import tamilnadu.school.textbook.model.Notes;

public class NotesAdapter extends RecyclerView.Adapter  {
    public ArrayList<Notes> notes;
    public Context context;
    /**
     * Captured by each holder at creation, so it must be set before holders are made. It must be a
     * NoteClickHandler, since taps cast it to that type.
     */
    public NoteItemListener clickListener;

    public NotesAdapter(Context context, ArrayList<Notes> notes) {
        this.context = context;
        this.notes = notes;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteHolder noteHolder = (NoteHolder) holder;
        String title = notes.get(position).getTitle();
        noteHolder.titleView.setText(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).
                        inflate(R.layout.card_notes, parent, false);
        return new NoteHolder(view, clickListener);
    }

    public interface NoteItemListener {
    }

    public class NoteHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout layout;

        public NoteHolder(View view, final NoteItemListener listener) {
            super(view);
            titleView = view.findViewById(R.id.notesCardName);
            layout = view.findViewById(R.id.notesCardLayout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            NotesActivity activity = ((NoteClickHandler) listener).activity;
                            // Storing the position lets later actions in the activity know which
                            // note the detail panel shows.
                            activity.selectedNotePosition = position;
                            // INVISIBLE hides the list but keeps its space in the layout, unlike
                            // GONE.
                            activity.binding.notesRecyclerLayout.setVisibility(View.INVISIBLE);
                            activity.binding.noteDetailLayout.setVisibility(View.VISIBLE);
                            // Reads activity.notes at the same position, so that list must match
                            // the one this adapter shows.
                            activity.binding.noteTitleText.setText(activity.notes.get(position).getTitle());
                            activity.binding.noteBodyText.setText(activity.notes.get(position).getNote());
                        }
                    }
                }
            });
        }
    }
}
