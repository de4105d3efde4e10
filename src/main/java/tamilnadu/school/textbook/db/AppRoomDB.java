/*
 * Declares the app's Room database with its four DAO accessors and hands out one shared instance,
 * built on first use by getDatabase.
 */
package tamilnadu.school.textbook.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.BookmarkDao;
import app.db.DownloadedBooksDao;
import app.db.NotesListDao;
import app.db.ReadedBooksDao;

/**
 * The app's database: reading history (readedBooksDao), bookmarks, notes (notesListDao) and
 * downloads. Room's builder loads AppRoomDB_Impl from this package.
 */
public abstract class AppRoomDB extends RoomDatabase {

    public static final String DATABASE_NAME = "school_books_db";
    /**
     * volatile so that a thread reading it outside the lock sees a fully built database once
     * another thread has stored it.
     */
    private static volatile AppRoomDB instance;

    public abstract ReadedBooksDao readedBooksDao();

    public abstract BookmarkDao bookmarkDao();

    public abstract NotesListDao notesListDao();

    public abstract DownloadedBooksDao downloadedBooksDao();

    public static AppRoomDB getDatabase(Context context) {
        if (instance == null) {
            synchronized (AppRoomDB.class) {
                if (instance == null) {
                    // The second null check inside the lock keeps two threads that both saw null
                    // from building two databases. Using the application context keeps the
                    // long-lived instance from holding on to an activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppRoomDB.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
