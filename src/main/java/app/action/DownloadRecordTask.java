/*
 * Builds a downloaded-book record from the book viewer activity's current medium, file name, size,
 * standard, subject and URL, and inserts it through the Room DAO so that the downloads screen can
 * list the book.
 */
package app.action;

import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.DownloadedBooks;

/**
 * Adding the download record to Database
 */
public class DownloadRecordTask implements Runnable {

    public final BookViewerActivity activity;

    public DownloadRecordTask(BookViewerActivity activity) {
        this.activity = activity;
    }

    //Task Run
    @Override
    public void run() {
        //For MyDownload - Database
        DownloadedBooks downloadedBooks = new DownloadedBooks();
        downloadedBooks.setMedium(activity.medium);
        downloadedBooks.setName(activity.fileName);
        downloadedBooks.setSize(activity.fileSize);
        downloadedBooks.setStd(activity.standard);
        downloadedBooks.setSub(activity.subject);
        downloadedBooks.setUrl(activity.url);
        // Room refuses queries on the main thread by default, so this runnable has to run on a
        // background thread.
        AppRoomDB db = AppRoomDB.getDatabase(activity.getApplicationContext());
        db.downloadedBooksDao().insert(downloadedBooks);
    }
}
