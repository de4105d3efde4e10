/*
 * Holds the views of the notes screen: the list of note collections, the notes of one collection
 * and one note's detail, all found once under a root ConstraintLayout. inflate builds the layout
 * with no parent and passes it to bind, which casts the root and hands it to the private
 * constructor, where each child is looked up by id. Callers then use the public fields and place
 * getRoot() on screen.
 */
package tamilnadu.school.textbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import tamilnadu.school.textbook.R;

/**
 * Views of activity_notes: the note collections, one collection's notes and one note's detail.
 */
public final class ActivityNotesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout notesListsLayout;

  @NonNull
  public final RecyclerView notesListsRecycler;

  @NonNull
  public final ConstraintLayout notesLayout;

  @NonNull
  public final ConstraintLayout notesRecyclerLayout;

  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final ConstraintLayout noteDetailLayout;

  @NonNull
  public final TextView noteTitleText;

  @NonNull
  public final TextView noteBodyText;

  @NonNull
  public final TextView notesActionButton;

  /**
   * Each lookup searches rootView's subtree by id, so the two list levels, the detail pane and the
   * action button must all sit under this one root. The fields are filled in declaration order,
   * but no lookup depends on another.
   */
  private ActivityNotesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.notesListsLayout = rootView.findViewById(R.id.notesListsLayout);
    this.notesListsRecycler = rootView.findViewById(R.id.notesListsRecycler);
    this.notesLayout = rootView.findViewById(R.id.notesLayout);
    this.notesRecyclerLayout = rootView.findViewById(R.id.notesRecyclerLayout);
    this.notesRecyclerView = rootView.findViewById(R.id.notesRecyclerView);
    this.noteDetailLayout = rootView.findViewById(R.id.noteDetailLayout);
    this.noteTitleText = rootView.findViewById(R.id.noteTitleText);
    this.noteBodyText = rootView.findViewById(R.id.noteBodyText);
    this.notesActionButton = rootView.findViewById(R.id.notesActionButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives the root no layout params from a parent; the
    // caller attaches it, e.g. by setContentView(binding.getRoot()).
    return bind(inflater.inflate(R.layout.activity_notes, null, false));
  }

  @NonNull
  public static ActivityNotesBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a ConstraintLayout; any other root view makes bind
    // throw ClassCastException.
    return new ActivityNotesBinding((ConstraintLayout) rootView);
  }
}
