/*
 * Turns the bookmark name typed in the book viewer into a bookmark for the activity's pending page
 * and adds it to the activity's shared bookmark list. If the stored list already exists, the
 * adapter is notified. Otherwise the list record is first filled with the book name, medium,
 * standard and subject, and the activity then builds the bookmark list view.
 */
package app.action;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.model.Bookmark;

/**
 * Click Listener for Save on BookViewer
 */
public class BookmarkSaveListener implements View.OnClickListener {

    public final BookViewerActivity activity;

    public BookmarkSaveListener(BookViewerActivity activity) {
        this.activity = activity;
    }

    //On Click Save Listener
    @Override
    public void onClick(View view) {
        String userInputString = String.valueOf(activity.binding.bookmarkNameInput.getText());
        // Names shorter than three characters are refused with a toast: "ab" fails and "abc"
        // passes.
        if (userInputString.length() > 2) {
            Bookmark bookmark = new Bookmark();
            bookmark.setBookmarkName(userInputString);
            bookmark.setPageNum(activity.pendingPage);
            // A null list means this record holds no bookmarks yet, so that branch also fills the
            // book, medium, standard and subject fields before the activity sets up the list view.
            if (activity.bookmarkList.getBookmarkList() != null) {
                Log.e("TAG", "Adding to old Cycler");
                activity.bookmarks.add(bookmark);
                activity.bookmarkList.setBookmarkList(activity.bookmarks);
                activity.binding.bookmarkNameInput.setText("");
                Toast.makeText(activity, "Bookmark Added", Toast.LENGTH_SHORT).show();
                activity.bookmarkAdapter.notifyDataSetChanged();
            } else {
                Log.e("TAG", "Adding to new Cycler");
                activity.bookmarks.add(bookmark);
                activity.bookmarkList.setBookmarkList(activity.bookmarks);
                activity.bookmarkList.setBookName(activity.fileName);
                activity.bookmarkList.setMed(activity.medium);
                activity.bookmarkList.setStd(activity.standard);
                activity.bookmarkList.setSub(activity.subject);
                activity.binding.bookmarkNameInput.setText("");
                Toast.makeText(activity, "Bookmark Added", Toast.LENGTH_SHORT).show();
                BookViewerActivity.setupBookmarkList(activity);
            }

        } else Toast.makeText(activity, "Need minimum 3 Character to save bookmark", Toast.LENGTH_SHORT).show();
    }
}
