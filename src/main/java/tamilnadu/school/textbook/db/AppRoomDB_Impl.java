/*
 * Gives Room the schema of four tables and the DAO objects that work on them. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates or drops the tables at schema version 1 and, on
 * open, stores the database and starts change tracking; the helper factory from the configuration
 * then builds the SQLite helper. TABLES is shared by dropping, clearing and the invalidation
 * tracker, so a new table must go there as well as into createAllTables. Each DAO object is
 * created lazily, once per database object.
 */
package tamilnadu.school.textbook.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.db.BookmarkDao;
import app.db.BookmarkDao_Impl;
import app.db.DownloadedBooksDao;
import app.db.DownloadedBooksDao_Impl;
import app.db.NotesListDao;
import app.db.NotesListDao_Impl;
import app.db.ReadedBooksDao;
import app.db.ReadedBooksDao_Impl;

/**
 * The implementation of AppRoomDB that Room.databaseBuilder loads by name: the tables the DAO
 * implementations read and write.
 */
@SuppressWarnings({"unchecked", "all"})
public final class AppRoomDB_Impl extends AppRoomDB {
  // Table names used by dropAllTables, clearAllTables and the InvalidationTracker; they must match
  // the names created in createAllTables.
  private static final String[] TABLES = {"readed_books", "bookmark_list", "notes_list", "downloaded_books"};

  private volatile ReadedBooksDao _readedBooksDao;

  private volatile BookmarkDao _bookmarkDao;

  private volatile NotesListDao _notesListDao;

  private volatile DownloadedBooksDao _downloadedBooksDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; the string after the delegate is the
    // identity hash that RoomOpenHelper stores and compares when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has a single text primary key (book name or note card name), so a second row
        // with the same key conflicts with the first. IF NOT EXISTS lets this run on a file that
        // already holds the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `readed_books` (`book_name` TEXT NOT NULL, `last_read_page` INTEGER NOT NULL, `total_pages` INTEGER NOT NULL, `times` INTEGER NOT NULL, `download_url` TEXT, `standard` TEXT, `medium` TEXT, `subject` TEXT, `books_size` TEXT, `read_on` TEXT, PRIMARY KEY(`book_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_list` (`bookName` TEXT NOT NULL, `subject_name` TEXT, `medium` TEXT, `standard` TEXT, `bookmarkList` TEXT, PRIMARY KEY(`bookName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_list` (`note_card_name` TEXT NOT NULL, `subject_name` TEXT, `medium` TEXT, `standard` TEXT, `notesList` TEXT, PRIMARY KEY(`note_card_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_books` (`book_name` TEXT NOT NULL, `download_url` TEXT, `standard` TEXT, `medium` TEXT, `subject` TEXT, `books_size` TEXT, PRIMARY KEY(`book_name`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops each table named in TABLES; IF EXISTS skips a table that is already absent.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      // Nothing is seeded after the tables are first created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database on the RoomDatabase base and starts the invalidation tracker on
        // it, so that observers of the four tables learn of writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "school_books_db_v1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no table is shadowed by another and no view depends on tables, so
    // the tracker watches just the four names in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. All four deletes run in one transaction, so the tables
    // are emptied together or, on failure, left as they were; endTransaction in finally closes the
    // transaction either way.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ReadedBooksDao readedBooksDao() {
    // Double-checked creation as in AppRoomDB.getDatabase: the volatile field and the lock on this
    // database make concurrent first calls share one DAO object. The three accessors below follow
    // the same pattern.
    if (_readedBooksDao == null) {
      synchronized (this) {
        if (_readedBooksDao == null) {
          _readedBooksDao = new ReadedBooksDao_Impl(this);
        }
      }
    }
    return _readedBooksDao;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    if (_bookmarkDao == null) {
      synchronized (this) {
        if (_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
      }
    }
    return _bookmarkDao;
  }

  @Override
  public NotesListDao notesListDao() {
    if (_notesListDao == null) {
      synchronized (this) {
        if (_notesListDao == null) {
          _notesListDao = new NotesListDao_Impl(this);
        }
      }
    }
    return _notesListDao;
  }

  @Override
  public DownloadedBooksDao downloadedBooksDao() {
    if (_downloadedBooksDao == null) {
      synchronized (this) {
        if (_downloadedBooksDao == null) {
          _downloadedBooksDao = new DownloadedBooksDao_Impl(this);
        }
      }
    }
    return _downloadedBooksDao;
  }
}
