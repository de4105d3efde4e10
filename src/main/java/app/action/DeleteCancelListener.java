/*
 * Handles the cancel button of the delete dialog in the downloads screen. It deletes nothing,
 * shows a "Delete Canceled" toast on the owning activity and dismisses the dialog.
 */
package app.action;

import android.content.DialogInterface;
import android.widget.Toast;

import tamilnadu.school.textbook.activities.DeleteDownloadActivity;

/**
 * Delete cancel listener
 */
public class DeleteCancelListener implements DialogInterface.OnClickListener {

    public final DeleteDownloadActivity.FileDeleteHandler owner;

    public DeleteCancelListener(DeleteDownloadActivity.FileDeleteHandler owner) {
        this.owner = owner;
    }

    //on Click Cancel Alert Option
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Toast.makeText(owner.activity, "Delete Canceled", Toast.LENGTH_SHORT).show();
        dialogInterface.dismiss();
    }
}
