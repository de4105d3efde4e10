/*
 * Runs two Room queries on AsyncTask's worker thread and keeps the results in fields. On the main
 * thread it then passes copies of them to HomeLoadCallback, or reports failure. The fields are
 * written in doInBackground and read only in onPostExecute, which AsyncTask runs after it has
 * finished.
 */
package app.action;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.activities.HomeActivity;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.DownloadedBooks;
import tamilnadu.school.textbook.model.ReadedBooks;

/**
 * Reads the reading history and the downloads off the main thread and hands them to the callback.
 */
public class HomeLoadTask extends AsyncTask<Void, Void, Boolean> {

    public final HomeActivity activity;
    public final HomeLoadCallback callback;
    public List<ReadedBooks> history;
    public List<DownloadedBooks> downloads;

    public HomeLoadTask(HomeActivity activity, HomeLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        try {
            AppRoomDB db = AppRoomDB.getDatabase(activity.getApplicationContext());
            history = db.readedBooksDao().getAll();
            downloads = db.downloadedBooksDao().getAll();
            return true;
        } catch (Exception e) {
            // Any exception, including one from the first query, is logged and turned into false,
            // so the callback's onFailed runs instead of onLoaded.
            Log.e("TAG", e.toString());
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean loaded) {
        // The lists are copied into ArrayLists because the callback takes ArrayList while the DAOs
        // return List.
        if (loaded) callback.onLoaded(new ArrayList<>(history), new ArrayList<>(downloads));
        else callback.onFailed();
    }
}
