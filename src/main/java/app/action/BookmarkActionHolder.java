/*
 * Carries the book viewer activity as the bookmark adapter's callback; the adapter's row listeners
 * cast it back to this type to reach the activity.
 */
package app.action;

import tamilnadu.school.textbook.activities.BookViewerActivity;
import app.adapter.BookmarkAdapter;

/**
 * Bookmark Callback Holder
 */
public class BookmarkActionHolder implements BookmarkAdapter.BookmarkCallback {

    public final BookViewerActivity activity;

    public BookmarkActionHolder(BookViewerActivity activity) {
        this.activity = activity;
    }
}
