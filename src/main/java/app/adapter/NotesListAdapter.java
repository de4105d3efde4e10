/*
 * Lists saved notes lists by subject in NotesActivity. A tap on a row copies that list's notes,
 * subject, std, med and name into the activity's current list and appends its notes to
 * activity.notes. It then swaps in a new NotesAdapter over activity.notes with a NoteClickHandler.
 * Last, the notes action button gets a NotesActionListener, so the notes screen is fully wired by
 * the tap.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.action.NoteClickHandler;
import app.action.NotesActionListener;
import app.action.NotesListClickHandler;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.NotesActivity;
import tamilnadu.school.textbook.model.NotesList;

public class NotesListAdapter extends RecyclerView.Adapter  {
    public Context context;
    public ArrayList<NotesList> notesLists;
    /**
     * Captured by each holder at creation, so it must be set before holders are built. It must be
     * a NotesListClickHandler, since taps cast it to that type.
     */
    public NotesListClickListener clickListener;

    public NotesListAdapter(Context context, ArrayList<NotesList> notesLists) {
        this.context = context;
        this.notesLists = notesLists;
    }

    @Override
    public int getItemCount() {
        return notesLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NotesListHolder noteHolder = (NotesListHolder) holder;
        String name = notesLists.get(position).getSub();
        noteHolder.titleView.setText(name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).
                        inflate(R.layout.card_notes, parent, false);
        return new NotesListHolder(view, clickListener);
    }

    public interface NotesListClickListener {
    }

    public class NotesListHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout layout;

        public NotesListHolder(View view, final NotesListClickListener listener) {
            super(view);
            titleView = view.findViewById(R.id.notesCardName);
            layout = view.findViewById(R.id.notesCardLayout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            NotesActivity activity = ((NotesListClickHandler) listener).activity;
                            // Stores the tapped index so the activity knows which list is open.
                            activity.selectedListPosition = position;
                            activity.binding.notesListsLayout.setVisibility(View.INVISIBLE);
                            activity.binding.notesLayout.setVisibility(View.VISIBLE);
                            // Each field is copied one at a time into the existing
                            // currentNotesList object, which is not replaced.
                            activity.currentNotesList.setNotesList(activity.notesLists.get(position).getNotesList());
                            activity.currentNotesList.setSub(activity.notesLists.get(position).getSub());
                            activity.currentNotesList.setStd(activity.notesLists.get(position).getStd());
                            activity.currentNotesList.setMed(activity.notesLists.get(position).getMed());
                            activity.currentNotesList.setName(activity.notesLists.get(position).getName());
                            // addAll appends: with an empty activity.notes and a list of 4 notes,
                            // activity.notes ends with 4, which the second log line shows.
                            activity.notes.addAll(activity.notesLists.get(position).getNotesList());
                            Log.e("TAG:", String.valueOf(activity.notesLists.get(position).getNotesList().size()));
                            // A fresh adapter is built on each tap over activity.notes, so it
                            // shows the notes just appended.
                            activity.notesAdapter = new NotesAdapter(activity, activity.notes);
                            activity.binding.notesRecyclerView.setAdapter(activity.notesAdapter);
                            Log.e("TAG", String.valueOf(activity.notes.size()));
                            // The listener is assigned after the adapter is set. Holders read it
                            // only when they are created, so it must be in place before the
                            // RecyclerView lays out its rows.
                            activity.notesAdapter.clickListener = new NoteClickHandler(activity);
                            activity.binding.notesActionButton.setOnClickListener(new NotesActionListener(activity));
                        }
                    }
                }
            });
        }
    }


}
