/*
 * Wraps the book viewer activity so that note save listeners can reach its bindings, notes list
 * and adapter through one shared reference.
 */
package app.action;

import tamilnadu.school.textbook.activities.BookViewerActivity;
import app.adapter.NoteTitleAdapter;

/**
 * Note and Title Click Holder
 */
public class BookViewerHolder implements NoteTitleAdapter.NoteTitleClickListener {

    public final BookViewerActivity activity;

    public BookViewerHolder(BookViewerActivity activity) {
        this.activity = activity;
    }
}
