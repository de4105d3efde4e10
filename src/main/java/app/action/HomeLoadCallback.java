/*
 * Takes HomeLoadTask's result on the main thread and either fills HomeActivity's two home lists or
 * shows a failure dialog. It shares the activity reference with the task. Each successful load
 * builds a fresh layout manager and adapter, so a repeated load replaces the lists rather than
 * adding to them.
 */
package app.action;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import app.adapter.ContinueReadingAdapter;
import app.adapter.DownloadsAdapter;
import tamilnadu.school.textbook.activities.HomeActivity;
import tamilnadu.school.textbook.model.DownloadedBooks;
import tamilnadu.school.textbook.model.ReadedBooks;

/**
 * Shows what HomeLoadTask read: continue reading in recyclerOne, downloads in recyclerTwo; a
 * failed load asks to try again.
 */
public class HomeLoadCallback {

    public final HomeActivity activity;

    public HomeLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Both lists scroll sideways. Setting a new adapter drops the previous one along with its
     * items, which is why a reload does not duplicate entries.
     */
    public void onLoaded(ArrayList<ReadedBooks> history, ArrayList<DownloadedBooks> downloads) {
        activity.binding.recyclerOne.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.recyclerOne.setAdapter(new ContinueReadingAdapter(activity, history));
        activity.binding.recyclerTwo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        activity.binding.recyclerTwo.setAdapter(new DownloadsAdapter(activity, downloads));
    }

    public void onFailed() {
        new MaterialAlertDialogBuilder(activity)
                .setTitle("Couldn't load your books")
                .setPositiveButton("Try again", new ConfirmClearListener(this))
                .show();
    }
}
