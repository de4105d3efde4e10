package app.action;

import android.util.Log;

import tamilnadu.school.textbook.activities.DeleteDownloadActivity;
import tamilnadu.school.textbook.db.AppRoomDB;

/**
 * Runnable that removes the downloaded-book record whose name matches the given path, after a file
 * is deleted in the downloads screen. Any exception, such as a database error, is only logged and
 * is not passed back to the screen.
 */
public class DeleteRecordTask implements Runnable {


    public final DeleteDownloadActivity activity;
    public final String path;

    public DeleteRecordTask(DeleteDownloadActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    //For deleting the db record if mydownload activity item deleted
    @Override
    public void run() {
        try {
            AppRoomDB db = AppRoomDB.getDatabase(activity.getApplicationContext());
            db.downloadedBooksDao().deleteByName(path);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
    }
}
