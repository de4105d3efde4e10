/*
 * Tests the downloads screen, which lists the PDFs in the SchoolBooks folder and deletes one after
 * a confirm dialog. start writes a 2 KB file and a matching download row for each name before
 * building the activity. The tests cover cancel and delete, deleting a file that is already gone,
 * and the empty state before and after the last delete. The shared database is dropped after each
 * test.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.DownloadedBooks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeleteDownloadActivityTest {
    static final String A = "10_english_medium_maths.pdf", B = "10_english_medium_science.pdf";
    final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "SchoolBooks");

    @After
    public void resetDb() throws Exception {
        resetDatabase();
    }

    List<DownloadedBooks> records() throws Exception {
        return onBackground(() -> AppRoomDB.getDatabase(RuntimeEnvironment.getApplication()).downloadedBooksDao().getAll());
    }

    /**
     * Files and rows are written before the activity is built, because the screen reads the folder
     * when it starts. Rows go through onBackground because Room rejects main-thread writes.
     */
    DeleteDownloadActivity start(String... names) throws Exception {
        dir.mkdirs();
        for (String n : names) {
            Files.write(new File(dir, n).toPath(), new byte[2048]);
            onBackground(() -> { AppRoomDB.getDatabase(RuntimeEnvironment.getApplication()).downloadedBooksDao()
                    .insert(new DownloadedBooks(n, "u", "10", "English Medium", "s", "2 KB")); return null; });
        }
        return Robolectric.buildActivity(DeleteDownloadActivity.class).setup().get();
    }

    /** Lays the list out and returns row i's view. */
    static View row(DeleteDownloadActivity a, int i) {
        // Lays the list out on each call so row views exist; null means there is no row at
        // position i, as after a delete.
        RecyclerView.ViewHolder h = lay(a.binding.recyclerView).findViewHolderForAdapterPosition(i);
        return h == null ? null : h.itemView;
    }

    static String text(DeleteDownloadActivity a, int i, int id) {
        return ((TextView) row(a, i).findViewById(id)).getText().toString();
    }

    /** Taps row i's delete button and answers the dialog with button. */
    static AlertDialog tapDelete(DeleteDownloadActivity a, int i, int button) {
        row(a, i).findViewById(R.id.deleteImg).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(button).performClick();
        // Idles the main looper so that work posted by the dialog's click handler runs before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    @Test
    public void cancelKeepsFileAndDeleteRemovesFileRowAndRecord() throws Exception {
        DeleteDownloadActivity a = start(A, B);
        // Row 1 holds B, so the rows follow the order A, B. The size column shows the 2048 bytes
        // formatted as Formatter.formatShortFileSize does.
        assertEquals(B, text(a, 1, R.id.fileName));
        assertEquals(Formatter.formatShortFileSize(a, 2048), text(a, 1, R.id.fileSize));
        // The negative button cancels. The dialog names the file and cannot be dismissed by back
        // or an outside tap, and cancelling keeps the file and both rows.
        AlertDialog d = tapDelete(a, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Are you sure to delete?", ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) d.findViewById(android.R.id.message)).getText().toString().contains(A));
        assertFalse(shadowOf(d).isCancelable());
        assertEquals("Delete Canceled", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, A).exists());
        assertEquals(2, a.downloadAdapter.getItemCount());

        // Deleting row 1 removes B's file, its row and, after a wait, its download record; A
        // stays, and the list stays shown.
        tapDelete(a, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, B).exists());
        assertTrue(new File(dir, A).exists());
        assertEquals(1, a.downloadAdapter.getItemCount());
        assertEquals(A, text(a, 0, R.id.fileName));
        assertNull(row(a, 1));
        waitFor(() -> records().size() == 1);
        assertEquals(A, records().get(0).getName());
        assertEquals(View.VISIBLE, a.binding.contentLayout.getVisibility());
    }

    @Test
    public void failedDeleteKeepsTheRowAndSaysSo() throws Exception {
        DeleteDownloadActivity a = start(A, B);
        assertTrue(new File(dir, B).delete()); // gone before Delete is confirmed, so the app's delete fails
        // Because the file is already gone, the delete fails: a "File not deleted" toast appears
        // and both rows stay.
        tapDelete(a, 1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("File not deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(2, a.downloadAdapter.getItemCount());
        assertEquals(B, text(a, 1, R.id.fileName));
    }

    @Test
    public void emptyStateAtStartAndAfterLastDelete() throws Exception {
        DeleteDownloadActivity a = start(A);
        // With one file the empty image stays hidden; deleting that file shows the image and hides
        // the content.
        assertEquals(View.GONE, a.binding.imageView.getVisibility());
        tapDelete(a, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, a.downloadAdapter.getItemCount());
        assertEquals(View.VISIBLE, a.binding.imageView.getVisibility());
        assertEquals(View.GONE, a.binding.contentLayout.getVisibility());
        waitFor(() -> records().isEmpty());

        // A new screen over the now empty folder starts in the same empty state.
        a = Robolectric.buildActivity(DeleteDownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.binding.imageView.getVisibility());
        assertEquals(View.GONE, a.binding.contentLayout.getVisibility());
    }
}
