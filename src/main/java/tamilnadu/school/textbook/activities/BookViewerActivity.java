/*
 * Shows one school textbook PDF, downloading it first into the app's SchoolBooks folder when no
 * copy named after its standard, medium and subject is there. onCreate reads the book details from
 * the launching Intent and starts background loads of the reading history, bookmarks and notes
 * stored under that file name. It then opens the local file, or starts a download that opens it on
 * completion. openPdf sets up the viewer and the panel buttons and creates the history record that
 * page changes keep current. onBackPressed writes the history, bookmarks and notes back to the
 * Room database before the screen closes.
 */
package tamilnadu.school.textbook.activities;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;

import app.action.BookViewerHolder;
import app.action.BookmarkActionHolder;
import app.action.BookmarkSaveListener;
import app.action.DownloadRecordTask;
import app.action.NoteSaveListener;
import app.adapter.BookmarkAdapter;
import app.adapter.NoteTitleAdapter;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.databinding.ActivityBookViewerBinding;
import tamilnadu.school.textbook.db.AppRoomDB;
import tamilnadu.school.textbook.model.Bookmark;
import tamilnadu.school.textbook.model.BookmarkList;
import tamilnadu.school.textbook.model.DownloadedBooks;
import tamilnadu.school.textbook.model.Notes;
import tamilnadu.school.textbook.model.NotesList;
import tamilnadu.school.textbook.model.ReadedBooks;

public class BookViewerActivity extends AppCompatActivity {

    public ActivityBookViewerBinding binding;
    public String url,fileSize,fileName,standard,medium,subject;
    /**
     * Stays null until openPdf runs; ReadHistoryLoaderTask and onBackPressed both treat that null
     * as the sign that the PDF has not opened yet.
     */
    public ReadedBooks readedBook;
    public NotesList notesList;
    /**
     * The one notes list the notes adapter is built over; loading appends to it instead of
     * replacing it, and onBackPressed stores it back into notesList.
     */
    public ArrayList<Notes> notes;
    public BookmarkList bookmarkList;
    /**
     * The one bookmark list the bookmark adapter is built over; loading appends to it, and
     * onBackPressed stores it back into bookmarkList.
     */
    public ArrayList<Bookmark> bookmarks;
    public static final int DEFAULT_INDEX = 0;
    /**
     * lastReadPage starts from the "last" Intent extra (0 if absent) and is overwritten by the
     * stored history. openCount is the stored open count, which is written back as openCount + 1.
     * pendingPage follows the page the viewer most recently reported.
     */
    public int savedPage,lastReadPage,openCount=0,pendingPage;
    /**
     * Id returned when the download starts; it stays 0 when the file was already on disk, and
     * onDestroy cancels by this id.
     */
    public int downloadId;
    public BookmarkAdapter bookmarkAdapter;
    public NoteTitleAdapter notesAdapter;
    public AdRequest adRequest;
    public FirebaseAnalytics firebaseAnalytics;
    public boolean initialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Connects and reads time out after 30 seconds each, and the database option lets the
        // downloader keep request state in its own database.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setConnectTimeout(30000)
                .setReadTimeout(30000)
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        bookmarkList = new BookmarkList();
        bookmarks = new ArrayList<>();
        notesList = new NotesList();
        notes = new ArrayList<>();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        fileSize = intent.getStringExtra("size");
        standard = intent.getStringExtra("std");
        medium = intent.getStringExtra("med");
        subject = intent.getStringExtra("sub");
        try {
            lastReadPage = intent.getIntExtra("last", 0);
        } catch (Exception e) {
            Log.e("TAG", e.toString());
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = builder.build();
        Bundle bundle = new Bundle();
        bundle.putString("place","book_viewer");
        firebaseAnalytics.logEvent("banner_ad",bundle);

        binding.waitText.setText("Downloading "+fileSize+" will took some time based on your internet speed.");

        Glide.with(this).load(R.drawable.illust_loading_pana).into(binding.loadingIllus);
        binding.waitLayout.setVisibility(View.VISIBLE);
        // Books live in app-private storage; mkdir creates only this one folder level, which is
        // enough because getFilesDir already exists.
        String booksDir = getFilesDir()+"/SchoolBooks";
        File folder = new File(booksDir);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // For standard "10", medium "English" and subject "Social Science" this gives
        // "10_English_Social Science", then "10_english_social_science", then
        // "10_english_social_science.pdf". A missing extra becomes the text "null" in the name.
        fileName = standard+"_"+medium+"_"+subject;
        fileName = fileName.replaceAll(" ","_").toLowerCase();
        fileName = fileName+".pdf";

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.bookmarksRecycler.setLayoutManager(layoutManager);

        LinearLayoutManager layoutMnager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.notesRecycler.setLayoutManager(layoutMnager);

        // The three loaders and the file check below run concurrently; lastReadPage from the
        // history loader is the start page if it arrives before openPdf reads it, otherwise the
        // opened document moves to it on arrival.
        new ReadHistoryLoaderTask().execute(fileName);
        new BookmarksLoaderTask().execute(fileName);
        new NotesLoaderTask().execute(fileName);

        // The download below writes to this same path, so a later visit finds the file and skips
        // the download.
        String path = folder + "/" + fileName;
        File file = new File(path);

        if (file.exists()) {
            openPdf(file);
        } else {

            // The pause, progress and start listeners are empty; only completion and error, passed
            // to start(), change what the user sees.
            DownloadRequest downloadRequest = PRDownloader.download(url, booksDir, fileName).build();
            downloadRequest.setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                        }

                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                        }

                    })
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                        }

                    });

            downloadId = downloadRequest.start(new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    // The File built before the download points at the path the downloader writes
                    // to, so it now refers to the finished copy.
                    openPdf(file);
                }

                @Override
                public void onError(Error error) {
                    Toast.makeText(getApplicationContext(),"pizhai",Toast.LENGTH_LONG).show();
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(BookViewerActivity.this);
                    builder.setTitle("Failed to download!");
                    builder.setMessage("Please check your network connection,\nand please try again later.");
                    builder.setBackground(BookViewerActivity.this.getResources().getDrawable(R.drawable.dialog_bg));
                    builder.setCancelable(true);
                    builder.setIcon(R.drawable.illus_disconnect);
                    // Exit uses finishAffinity, which closes this activity together with the
                    // activities below it in the task that share its affinity.
                    builder.setPositiveButton("Exit", (dialog, which) -> {
                        dialog.dismiss();
                        finishAffinity();
                    });
                    // Retry restarts this screen with the same Intent, so the whole onCreate flow
                    // runs again, including the file check and a fresh download.
                    builder.setNegativeButton("Retry", (dialog, which) -> {
                        dialog.dismiss();
                        finish();
                        startActivity(getIntent());
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        }

    }

    /**
     * Reads the stored history for the file name off the main thread, then copies it into the
     * activity's fields in onPostExecute.
     */
    public class ReadHistoryLoaderTask extends AsyncTask<String, Void, ReadedBooks> {

        @Override
        public ReadedBooks doInBackground(String... strings) {
            ReadedBooks book = AppRoomDB.getDatabase(getApplicationContext()).readedBooksDao().findByName(strings[0]);
            return book;

        }

        @Override
        public void onPostExecute(ReadedBooks book) {
            super.onPostExecute(book);
            try {
                if (book != null) {
                    // For stored times 3, openCount becomes 3 and onBackPressed later writes 4;
                    // with no stored record it writes 1.
                    openCount = book.getTimes();
                    lastReadPage=book.getLastReadPage();
                    // readedBook is non-null only after openPdf ran, so the jump happens only when
                    // the PDF opened before the history arrived; otherwise openPdf later starts at
                    // this new lastReadPage itself.
                    if (readedBook != null) binding.pdfViewer.jumpTo(lastReadPage);
                    Log.e("TAG3", String.valueOf(lastReadPage));
                } else {
                    openCount = 0;
                }

            } catch (Exception e) {
                Log.e("TAG", e.toString());
            }

        }
    }

    public class BookmarksLoaderTask extends AsyncTask<String, Void, BookmarkList>{

        @Override
        public BookmarkList doInBackground(String... strings) {
            BookmarkList book = AppRoomDB.getDatabase(getApplicationContext()).bookmarkDao().findByName(strings[0]);
            return book;
        }

        @Override
        public void onPostExecute(BookmarkList book) {
            super.onPostExecute(book);
            try{
                if (book != null) {
                    // The stored record replaces the empty one from onCreate, and its entries go
                    // into the existing bookmarks list. With nothing stored, no adapter is set
                    // here, and onBackPressed saves the empty record under this file name.
                    bookmarkList=book;
                    bookmarks.addAll(book.getBookmarkList());
                    setupBookmarkList(BookViewerActivity.this);
                }
            }catch (Exception e){
                Log.e("TAG",e.toString());
            }
        }
    }

    public class NotesLoaderTask extends AsyncTask<String, Void, NotesList>{

        @Override
        public NotesList doInBackground(String... strings) {
            NotesList storedNotesList = AppRoomDB.getDatabase(getApplicationContext()).notesListDao().findByName(strings[0]);
            return storedNotesList;
        }

        @Override
        public void onPostExecute(NotesList storedNotesList) {
            super.onPostExecute(storedNotesList);
            try {
                if (storedNotesList != null) {
                    // Same pattern as the bookmarks: the stored record replaces the empty one and
                    // its notes are appended to the shared notes list before the adapter is built.
                    notesList=storedNotesList;
                    notes.addAll(storedNotesList.getNotesList());
                    setupNotesList(BookViewerActivity.this);
                }
            }catch (Exception e){
                Log.e("TAG",e.toString());
            }
        }
    }

    /**
     * Static, and takes the activity as a parameter; it builds the adapter over the activity's own
     * notes list, keeps it on the activity and sets a BookViewerHolder for this activity as its
     * click listener.
     */
    public static void setupNotesList(BookViewerActivity activity){
        NoteTitleAdapter notesAdapter = new NoteTitleAdapter(activity,activity.notes);
        activity.notesAdapter = notesAdapter;
        notesAdapter.clickListener = new BookViewerHolder(activity);
        activity.binding.notesRecycler.setAdapter(notesAdapter);
    }

    /**
     * Builds the bookmark adapter over the activity's bookmarks list and gives it a
     * BookmarkActionHolder for this activity as its callback; the log shows the size of the loaded
     * record's list.
     */
    public static void setupBookmarkList(BookViewerActivity activity){
        Log.e("TAG","updateBookmarkCycler Called");
        Log.e("TAGBookmarkSize", String.valueOf(activity.bookmarkList.getBookmarkList().size()));
        BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(activity,activity.bookmarks);
        activity.bookmarkAdapter = bookmarkAdapter;
        bookmarkAdapter.callback = new BookmarkActionHolder(activity);
        activity.binding.bookmarksRecycler.setAdapter(bookmarkAdapter);
    }

    /**
     * Runs from onCreate when the file is on disk, or from the download completion callback. Each
     * run builds a fresh history record, loads the PDF, rewires every panel button and starts a
     * DownloadCheckTask, so the panel buttons do nothing until this has run.
     */
    public final void openPdf(File file) {

        readedBook =  new ReadedBooks();
        readedBook.setMedium(medium);
        readedBook.setName(fileName);
        readedBook.setSize(fileSize);
        readedBook.setStd(standard);
        readedBook.setSub(subject);
        readedBook.setUrl(url);
        // The saved record starts with page 1 of 100 here; the page-change listener updates
        // these values before onBackPressed writes the record.
        readedBook.setLastReadPage(1);
        readedBook.setTotalPages(100);
        // savedPage and the PDF default page both take lastReadPage as it stands at this moment; a
        // later history load moves the opened document (ReadHistoryLoaderTask).
        savedPage=lastReadPage;
        // The waiting screen hides and the banner ad loads only once the file is ready to show.
        binding.waitLayout.setVisibility(View.GONE);

            binding.bookViewerBanner.loadAd(adRequest);

        Log.e("TAG2", String.valueOf(lastReadPage));
        binding.pdfViewer.fromFile(file)
                .defaultPage(lastReadPage)
                .enableAnnotationRendering(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float width, float height, int page) {

                    }
                })
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float width, float height, int page) {

                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {

                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The viewer's page index goes straight into the record, so a later visit
                        // passes it back unchanged to defaultPage and jumpTo; the real page count
                        // replaces the placeholder 100.
                        readedBook.setLastReadPage(page);
                        readedBook.setTotalPages(pageCount);
                        pendingPage = page;
                    }
                })
                .onTap(new OnTapListener() {
                    @Override
                    public boolean onTap(MotionEvent e) {
                        return false;
                    }
                })
                .onRender(new OnRenderListener() {
                    @Override
                    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {

                    }
                })
                .scrollHandle(new DefaultScrollHandle(this))
                .enableDoubletap(true)
                .password(null)
                .invalidPageColor(android.R.color.white)
                .load();
        // The close icon takes the same path as the back button, so it also saves history,
        // bookmarks and notes.
        binding.readerCloseIcon.setOnClickListener(view -> onBackPressed());

        binding.bookmarkCloseBtn.setOnClickListener(view->{
            binding.bookmarksCard.setVisibility(View.INVISIBLE);
        });

        // Opening the bookmarks panel hides the notes panel; the notes icon below does the
        // reverse.
        binding.readerBookmarkIcon.setOnClickListener(view->{
            binding.notesCard.setVisibility(View.INVISIBLE);
            binding.bookmarksCard.setVisibility(View.VISIBLE);
        });

        // Adding a bookmark is left to BookmarkSaveListener, which receives the whole activity.
        binding.addNewBookmarkImg.setOnClickListener(new BookmarkSaveListener(this));

        binding.readerNotesIcon.setOnClickListener(view->{
            binding.bookmarksCard.setVisibility(View.INVISIBLE);
            binding.notesCard.setVisibility(View.VISIBLE);
        });

        binding.notesCloseBtn.setOnClickListener(view->{
            binding.notesCard.setVisibility(View.INVISIBLE);
        });

        binding.newNotesBtn.setOnClickListener(view -> {
            binding.newNotesLayout.setVisibility(View.INVISIBLE);
        });

        binding.addNewNotesImg.setOnClickListener(view -> {
            binding.newNotesLayout.setVisibility(View.VISIBLE);
        });

        // A new empty note goes at the end of the list; NoteSaveListener fills that slot.
        binding.addNoteButton.setOnClickListener(view -> {
            notes.add(new Notes());
            binding.newNotesLayout.setVisibility(View.INVISIBLE);
            binding.notesListLayout.setVisibility(View.GONE);
            binding.noteEditLayout.setVisibility(View.VISIBLE);
            // With 2 notes, the added one makes the size 3, so the listener gets index 2. Each
            // click adds another empty note and replaces the save button's listener with one for
            // the newest slot.
            binding.saveNoteButton.setOnClickListener(new NoteSaveListener(new BookViewerHolder(this), notes.size() - 1));
        });
        // Runs after every open, whether the file came from disk or from a download.
        new DownloadCheckTask().execute(fileName);
    }

    /**
     * Looks up a downloaded-books record for the file name; when none exists it runs
     * DownloadRecordTask, handing it the whole activity.
     */
    public class DownloadCheckTask extends AsyncTask<String, Void, DownloadedBooks> {

        @Override
        public DownloadedBooks doInBackground(String... strings) {
            DownloadedBooks book = AppRoomDB.getDatabase(getApplicationContext()).downloadedBooksDao().findByName(strings[0]);
            return book;
        }

        @Override
        public void onPostExecute(DownloadedBooks book) {
            super.onPostExecute(book);
            if (book==null){
                try{
                    // AsyncTask.execute(Runnable) posts the task to AsyncTask's default serial
                    // executor, off the main thread.
                    AsyncTask.execute(new DownloadRecordTask(BookViewerActivity.this));
                }catch (Exception e){
                    Log.e("TAG",e.toString());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // readedBook is still null while the download runs, so backing out then saves no history.
        if(readedBook!=null){
            // readOn holds epoch milliseconds as text.
            readedBook.setReadOn(String.valueOf(System.currentTimeMillis()));
            readedBook.setTimes(openCount+1);
            // All three inserts go to AsyncTask's default serial executor, so they run one at a
            // time in this order, off the main thread, while the activity closes.
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    AppRoomDB.getDatabase(getApplicationContext()).readedBooksDao().insert(readedBook);
                }
            });

        }
        // bookmarkList and notesList are created in onCreate and only replaced by non-null loaded
        // records, so these checks pass once onCreate has run. The name and list are set again so
        // that the saved record carries this file name and every edit made on this screen.
        if (bookmarkList != null){
            bookmarkList.setBookName(fileName);
            bookmarkList.setBookmarkList(bookmarks);

            AsyncTask.execute(() -> AppRoomDB.getDatabase(getApplicationContext()).bookmarkDao().insert(bookmarkList));
        }

        if (notesList != null){
            notesList.setMed(medium);
            notesList.setStd(standard);
            notesList.setSub(subject);
            notesList.setName(fileName);
            notesList.setNotesList(notes);

            AsyncTask.execute(() -> AppRoomDB.getDatabase(getApplicationContext()).notesListDao().insert(notesList));
        }
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // A download still running stops with the viewer, so nothing opens or shows on a finished
        // screen; a new viewer starts it again.
        PRDownloader.cancel(downloadId);
        super.onDestroy();
    }
}
