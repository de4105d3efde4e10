/*
 * Typed references to the views of the activity_book_viewer layout: the PDF view and banner ad, a
 * wait layout, three reader icons, a bookmarks card and a notes card. inflate builds the layout
 * without a parent and passes its root to bind, which casts it to ConstraintLayout and hands it to
 * the private constructor. The constructor finds each view by id once, and the fields keep those
 * references for the life of the binding. The caller shows the tree by passing getRoot() to
 * setContentView.
 */
package tamilnadu.school.textbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;

import tamilnadu.school.textbook.R;

/**
 * Views of activity_book_viewer: the PDF view and banner, the wait layout, and the bookmarks and notes cards.
 */
public final class ActivityBookViewerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Page view from the barteksc pdfviewer library.
   */
  @NonNull
  public final PDFView pdfViewer;

  /**
   * Banner view from Google Mobile Ads.
   */
  @NonNull
  public final AdView bookViewerBanner;

  /**
   * The wait layout, followed by its message text and illustration.
   */
  @NonNull
  public final ConstraintLayout waitLayout;

  @NonNull
  public final TextView waitText;

  @NonNull
  public final ImageView loadingIllus;

  /**
   * The three reader controls are TextViews and are referenced as such.
   */
  @NonNull
  public final TextView readerCloseIcon;

  @NonNull
  public final TextView readerBookmarkIcon;

  @NonNull
  public final TextView readerNotesIcon;

  /**
   * Bookmarks card parts: close button, bookmarks list, name input and add control.
   */
  @NonNull
  public final CardView bookmarksCard;

  @NonNull
  public final TextView bookmarkCloseBtn;

  @NonNull
  public final RecyclerView bookmarksRecycler;

  @NonNull
  public final EditText bookmarkNameInput;

  @NonNull
  public final TextView addNewBookmarkImg;

  /**
   * Notes card parts: close button, header, add control, the new-notes layout with its two
   * buttons, the notes list, the footer and the edit layout.
   */
  @NonNull
  public final CardView notesCard;

  @NonNull
  public final TextView notesCloseBtn;

  @NonNull
  public final ConstraintLayout notesHeaderLayout;

  @NonNull
  public final TextView addNewNotesImg;

  @NonNull
  public final ConstraintLayout newNotesLayout;

  @NonNull
  public final Button addNoteButton;

  @NonNull
  public final Button newNotesBtn;

  @NonNull
  public final ConstraintLayout notesListLayout;

  @NonNull
  public final RecyclerView notesRecycler;

  @NonNull
  public final ConstraintLayout notesFooterLayout;

  /**
   * The edit layout holds title and body TextViews beside the two inputs and the save button.
   */
  @NonNull
  public final ConstraintLayout noteEditLayout;

  @NonNull
  public final TextView noteTitleText;

  @NonNull
  public final TextView noteBodyText;

  @NonNull
  public final EditText noteTitleInput;

  @NonNull
  public final EditText noteTextInput;

  @NonNull
  public final Button saveNoteButton;

  private ActivityBookViewerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.pdfViewer = rootView.findViewById(R.id.pdfViewer);
    this.bookViewerBanner = rootView.findViewById(R.id.bookViewerBanner);
    this.waitLayout = rootView.findViewById(R.id.waitLayout);
    this.waitText = rootView.findViewById(R.id.waitText);
    this.loadingIllus = rootView.findViewById(R.id.loadingIllus);
    this.readerCloseIcon = rootView.findViewById(R.id.readerCloseIcon);
    this.readerBookmarkIcon = rootView.findViewById(R.id.readerBookmarkIcon);
    this.readerNotesIcon = rootView.findViewById(R.id.readerNotesIcon);
    this.bookmarksCard = rootView.findViewById(R.id.bookmarksCard);
    this.bookmarkCloseBtn = rootView.findViewById(R.id.bookmarkCloseBtn);
    this.bookmarksRecycler = rootView.findViewById(R.id.bookmarksRecycler);
    this.bookmarkNameInput = rootView.findViewById(R.id.bookmarkNameInput);
    this.addNewBookmarkImg = rootView.findViewById(R.id.addNewBookmarkImg);
    this.notesCard = rootView.findViewById(R.id.notesCard);
    this.notesCloseBtn = rootView.findViewById(R.id.notesCloseBtn);
    this.notesHeaderLayout = rootView.findViewById(R.id.notesHeaderLayout);
    this.addNewNotesImg = rootView.findViewById(R.id.addNewNotesImg);
    this.newNotesLayout = rootView.findViewById(R.id.newNotesLayout);
    this.addNoteButton = rootView.findViewById(R.id.addNoteButton);
    this.newNotesBtn = rootView.findViewById(R.id.newNotesBtn);
    this.notesListLayout = rootView.findViewById(R.id.notesListLayout);
    this.notesRecycler = rootView.findViewById(R.id.notesRecycler);
    this.notesFooterLayout = rootView.findViewById(R.id.notesFooterLayout);
    this.noteEditLayout = rootView.findViewById(R.id.noteEditLayout);
    this.noteTitleText = rootView.findViewById(R.id.noteTitleText);
    this.noteBodyText = rootView.findViewById(R.id.noteBodyText);
    this.noteTitleInput = rootView.findViewById(R.id.noteTitleInput);
    this.noteTextInput = rootView.findViewById(R.id.noteTextInput);
    this.saveNoteButton = rootView.findViewById(R.id.saveNoteButton);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the new root unattached, so its layout params
    // are not resolved against any parent.
    return bind(inflater.inflate(R.layout.activity_book_viewer, null, false));
  }

  @NonNull
  public static ActivityBookViewerBinding bind(@NonNull View rootView) {
    // Any root other than a ConstraintLayout throws ClassCastException.
    return new ActivityBookViewerBinding((ConstraintLayout) rootView);
  }
}
