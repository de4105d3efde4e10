/*
 * Holds the state of the three note views: the loaded collections, the open collection and its
 * notes, and the selected positions, which the click handlers and NotesActionListener read and
 * change. onCreate sets both layout managers. It then starts a loader task that reads every
 * collection from Room off the main thread and puts them into the first list.
 */
package tamilnadu.school.textbook.activities;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.action.NotesListClickHandler;
import app.adapter.NotesAdapter;
import app.adapter.NotesListAdapter;
import tamilnadu.school.textbook.databinding.ActivityNotesBinding;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.Notes;
import tamilnadu.school.textbook.model.NotesList;

/**
 * My notes: the note collections the viewer saved, one collection's notes, and one note.
 */
public class NotesActivity extends AppCompatActivity {

    public ActivityNotesBinding binding;
    public ArrayList<NotesList> notesLists = new ArrayList<>();
    public NotesList currentNotesList = new NotesList();
    /**
     * Holds the notes of the collection being shown; NotesActionListener empties it when going
     * back to the collections.
     */
    public ArrayList<Notes> notes = new ArrayList<>();
    public NotesAdapter notesAdapter;
    public int selectedListPosition, selectedNotePosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.notesListsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.notesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        new NotesListsLoaderTask().execute();
    }

    public class NotesListsLoaderTask extends AsyncTask<Void, Void, List<NotesList>> {

        @Override
        public List<NotesList> doInBackground(Void... voids) {
            return AppRoomDB.getDatabase(getApplicationContext()).notesListDao().getAll();
        }

        @Override
        public void onPostExecute(List<NotesList> lists) {
            // addAll keeps the same list object, which the adapter receives and the handlers can
            // reach through the activity.
            notesLists.addAll(lists);
            NotesListAdapter adapter = new NotesListAdapter(NotesActivity.this, notesLists);
            // The listener is set before setAdapter, so holders created during the first layout
            // already have it.
            adapter.clickListener = new NotesListClickHandler(NotesActivity.this);
            binding.notesListsRecycler.setAdapter(adapter);
        }
    }
}
