package app.action;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import tamilnadu.school.textbook.activities.DeleteDownloadActivity;

/**
 * Confirm Button Listener in My downloads Activity Alert
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final DeleteDownloadActivity.FileDeleteHandler owner;
    public final File file;
    public final int position;
    public final String path;

    public DeleteConfirmListener(DeleteDownloadActivity.FileDeleteHandler owner, File file, int position, String path) {
        this.owner = owner;
        this.file = file;
        this.position = position;
        this.path = path;
    }

    //On Click Delete Alert Option
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only a deleted file leaves the list, with the adapter refreshed and its record removed.
        boolean isDeleted = file.delete();
        if (isDeleted) {
            owner.activity.downloadList.remove(position);
            owner.activity.downloadAdapter.notifyDataSetChanged();
            //For delete db
            AsyncTask.execute(new DeleteRecordTask(owner.activity, path));
        }
        // Removing the last entry switches the screen to its empty state.
        if (owner.activity.downloadList.size() == 0) {
            owner.activity.handleEmptyList();
        }
        // The database record is removed in the background by path, and this toast shows whatever
        // the file delete returned.
        Toast.makeText(owner.activity, isDeleted ? "File Deleted" : "File not deleted", Toast.LENGTH_SHORT).show();
        dialogInterface.dismiss();
    }
}
