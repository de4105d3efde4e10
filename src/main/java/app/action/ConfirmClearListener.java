package app.action;

import android.content.DialogInterface;

import tamilnadu.school.textbook.activities.HomeActivity;

/**
 * Handles the confirm button of a dialog: it reruns the home loading task for the owner's home
 * activity with a fresh load callback, then dismisses the dialog.
 */
public class ConfirmClearListener implements DialogInterface.OnClickListener {

    public final HomeLoadCallback owner;

    public ConfirmClearListener(HomeLoadCallback owner) {
        this.owner = owner;
    }

    //on click confirm alert - run the home task again
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity activity = owner.activity;
        new HomeLoadTask(activity, new HomeLoadCallback(activity)).execute();
        dialogInterface.dismiss();
    }
}
