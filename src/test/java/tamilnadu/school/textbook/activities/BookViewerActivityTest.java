/*
 * Tests the book viewer against a local HTTP server. A first open downloads the PDF and records
 * both the reading history and the download. A later open reads the saved file and resumes at the
 * stored page. Leaving during the download leaves no file, dialog or record, and a failed download
 * offers Exit and Retry. The server holds the book reply on a latch, so a test can check the wait
 * screen before the bytes arrive, and it counts requests in hits.
 */
package tamilnadu.school.textbook.activities;

import static tamilnadu.school.textbook.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.DownloadedBooks;
import tamilnadu.school.textbook.model.ReadedBooks;

@RunWith(RobolectricTestRunner.class)
public class BookViewerActivityTest {
    /**
     * The name under which the viewer must save and record the book for these extras; the file
     * check and the history lookup both use it.
     */
    static final String NAME = "10_english_medium_maths.pdf";
    Application app = RuntimeEnvironment.getApplication();
    File book = new File(app.getFilesDir(), "SchoolBooks/" + NAME);
    HttpServer server;
    AtomicInteger hits = new AtomicInteger();
    CountDownLatch gate = new CountDownLatch(1); // holds the PDF response until released
    String base;

    @Before
    public void startServer() throws Exception {
        // A minimal PDF text with a Pages object whose count is 4, followed by four Page objects;
        // the first test expects the viewer to report 4 pages.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count 4 >> endobj\n");
        for (int i = 2; i < 6; i++) pdf.append(i).append(" 0 obj << /Type /Page >> endobj\n");
        // ISO-8859-1 maps each char to one byte, so body.length is the exact response length.
        byte[] body = pdf.toString().getBytes("ISO-8859-1");
        // Port 0 lets the system pick a free port, which is read back into base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            // Only /book.pdf is served; any other path gets 404 with no body (length -1). The PDF
            // reply waits up to 60 s on gate, so each test decides when the download can finish.
            boolean ok = ex.getRequestURI().getPath().equals("/book.pdf");
            if (ok) try { gate.await(60, TimeUnit.SECONDS); } catch (InterruptedException e) { }
            ex.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
            if (ok) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() throws Exception {
        // Opening gate first lets a handler still blocked on it return before stop(0) shuts the
        // server down.
        gate.countDown();
        server.stop(0);
        resetDatabase();
    }

    Intent intent(String path) {
        // The viewer reads these extras: url to fetch, size for the wait text, and std, med and
        // sub, which name the file and fill the records.
        return new Intent(app, BookViewerActivity.class).putExtra("url", base + path).putExtra("size", "2 MB")
                .putExtra("std", "10").putExtra("med", "English Medium").putExtra("sub", "Maths");
    }

    ReadedBooks history() throws Exception {
        // Room rejects queries on the main thread, so both lookups go through onBackground.
        return onBackground(() -> AppRoomDB.getDatabase(app).readedBooksDao().findByName(NAME));
    }

    List<DownloadedBooks> downloads() throws Exception {
        return onBackground(() -> AppRoomDB.getDatabase(app).downloadedBooksDao().getAll());
    }

    @Test
    public void downloadsOpensRecordsAndReopensAtLastPage() throws Exception {
        // Before gate opens, the wait screen must show, with the size from the extras in its text.
        BookViewerActivity a = Robolectric.buildActivity(BookViewerActivity.class, intent("/book.pdf")).setup().get();
        assertEquals(View.VISIBLE, a.binding.waitLayout.getVisibility());
        assertTrue(a.binding.waitText.getText().toString().startsWith("Downloading 2 MB "));
        gate.countDown();
        // Waits for both the file on disk and all four pages loaded in the viewer; only then must
        // the wait layout be gone.
        waitFor(() -> book.exists() && a.binding.pdfViewer.getPageCount() == 4);
        assertEquals(View.GONE, a.binding.waitLayout.getVisibility());
        a.binding.pdfViewer.jumpTo(2);
        // Back finishes the activity, but the history and download rows appear later, so the test
        // polls until both exist. Page 2 is the page jumped to, and times is 1 after the first
        // open.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        waitFor(() -> history() != null && downloads().size() == 1);
        ReadedBooks h = history();
        assertEquals(2, h.getLastReadPage());
        assertEquals(4, h.getTotalPages());
        assertEquals(1, h.getTimes());
        assertEquals(base + "/book.pdf", h.getUrl());
        DownloadedBooks d = downloads().get(0);
        assertEquals(NAME, d.getName());
        assertEquals(base + "/book.pdf", d.getUrl());
        assertEquals("2 MB", d.getSize());
        assertEquals("10", d.getStd());
        assertEquals("English Medium", d.getMedium());
        assertEquals("Maths", d.getSub());

        // Continue reading: file present, "last" = stored page.
        BookViewerActivity b = Robolectric.buildActivity(BookViewerActivity.class,
                intent("/book.pdf").putExtra("last", h.getLastReadPage())).setup().get();
        // With "last" given and the file present, the viewer is at that page at once and shows no
        // wait screen.
        assertEquals(2, b.binding.pdfViewer.getCurrentPage());
        assertEquals(View.GONE, b.binding.waitLayout.getVisibility());
        // openCount counts the times a PDF finished loading into the viewer. The close icon then
        // finishes the activity; this second visit raises times to 2, keeps page 2 and adds no
        // second download row.
        waitFor(() -> b.openCount == 1);
        b.binding.readerCloseIcon.performClick();
        assertTrue(b.isFinishing());
        waitFor(() -> history().getTimes() == 2);
        assertEquals(2, history().getLastReadPage());
        assertEquals(1, downloads().size());

        // Book list or downloads: no "last", the stored page still applies once the history loads.
        BookViewerActivity c = Robolectric.buildActivity(BookViewerActivity.class, intent("/book.pdf")).setup().get();
        // Without "last", the page still ends at 2 after the load, taken from the stored history.
        // hits stays 1, so neither reopen fetched the file again.
        waitFor(() -> c.openCount == 2);
        assertEquals(2, c.binding.pdfViewer.getCurrentPage());
        assertEquals(1, hits.get());
    }

    @Test
    public void leavingDuringTheDownloadCancelsIt() throws Exception {
        ActivityController<BookViewerActivity> c = Robolectric.buildActivity(BookViewerActivity.class, intent("/book.pdf")).setup();
        // Waiting until the request has reached the server ensures the download has begun before
        // the user leaves.
        waitFor(() -> hits.get() == 1);
        c.get().onBackPressed();
        c.pause().stop().destroy();
        gate.countDown();
        Thread.sleep(1000); // the response is sent; a download that goes on ends in this time
        // Idling runs anything the download posted back; the test expects no file, no failure
        // dialog and no download row.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(book.exists());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(downloads().isEmpty());
    }

    @Test
    public void failedDownloadShowsDialogAndRetryRestartsWithSameExtras() throws Exception {
        Intent in = intent("/missing.pdf");
        BookViewerActivity a = Robolectric.buildActivity(BookViewerActivity.class, in).setup().get();
        // The 404 makes the download fail. The dialog title, a toast, a single request and an
        // empty SchoolBooks folder show that no partial file was left behind.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Failed to download!", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, hits.get());
        assertFalse(book.exists());
        assertEquals(0, book.getParentFile().list().length);
        // Positive is Exit and negative is Retry; Retry finishes this viewer and starts a new one
        // with the same five extras.
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BookViewerActivity.class.getName(), next.getComponent().getClassName());
        for (String k : new String[]{"url", "size", "std", "med", "sub"})
            assertEquals(in.getStringExtra(k), next.getStringExtra(k));
    }
}
