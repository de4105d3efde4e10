/*
 * Implements DownloadedBooksDao on top of Room for the downloaded_books table, whose six text
 * columns map one to one onto DownloadedBooks getters and setters. insert and deleteByName each
 * wrap their write in a transaction. getAll and findByName run a SELECT, map the columns by name,
 * and close the cursor and release the statement in finally. The insertion adapter and the delete
 * statement are built once in the constructor and shared by every call, while each query acquires
 * its own RoomSQLiteQuery.
 */
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.model.DownloadedBooks;

/**
 * The implementation of the Dao for the DownloadedBooks entity.
 */
@SuppressWarnings({"unchecked", "all"})
public final class DownloadedBooksDao_Impl implements DownloadedBooksDao {
  public final RoomDatabase database;

  // Turns each DownloadedBooks into the six bound parameters of the INSERT.
  public final EntityInsertionAdapter<DownloadedBooks> insertionAdapter;

  // A reusable compiled DELETE. acquire hands out the shared statement when it is free, and each
  // use must be followed by release so later calls can reuse it.
  public final SharedSQLiteStatement deleteAdapter;

  public DownloadedBooksDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<DownloadedBooks>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a key or unique constraint
        // replaces it instead of throwing.
        return "INSERT OR REPLACE INTO `downloaded_books` (`book_name`,`download_url`,`standard`,`medium`,`subject`,`books_size`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DownloadedBooks value) {
        // Parameter indexes 1 to 6 follow the column list in createQuery: name, url, std, medium,
        // sub, size. A null getter binds SQL NULL.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
        if (value.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUrl());
        }
        if (value.getStd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStd());
        }
        if (value.getMedium() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMedium());
        }
        if (value.getSub() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSub());
        }
        if (value.getSize() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSize());
        }
      }
    };
    // createQuery is called when the statement is first needed, not at construction.
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM downloaded_books WHERE book_name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(DownloadedBooks... downloadedBooks) {
    // Throws if this blocking call is made inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All rows share one transaction, so passing three books either stores all three or, if one
      // fails, stores none.
      insertionAdapter.insert(downloadedBooks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByName(String bookName) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // A null name binds NULL, and book_name = NULL matches no row, so the call then deletes
    // nothing.
    if (bookName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookName);
    }
    database.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleting a name that is not stored raises no
      // error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Both calls sit in finally, endTransaction before handing _stmt back to deleteAdapter.release,
      // so they happen even if _stmt.executeUpdateDelete() throws.
      database.endTransaction();
      deleteAdapter.release(_stmt);
    }
  }

  @Override
  public List<DownloadedBooks> getAll() {
    // There is no WHERE or ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM downloaded_books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the table's column order does not matter here,
      // but a renamed column throws.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "books_size");
      // Presized to the row count, so an empty table gives an empty list, never null.
      final List<DownloadedBooks> _result = new ArrayList<DownloadedBooks>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final DownloadedBooks _item;
        _item = new DownloadedBooks();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpStd;
        if (_cursor.isNull(_cursorIndexOfStd)) {
          _tmpStd = null;
        } else {
          _tmpStd = _cursor.getString(_cursorIndexOfStd);
        }
        _item.setStd(_tmpStd);
        final String _tmpMedium;
        if (_cursor.isNull(_cursorIndexOfMedium)) {
          _tmpMedium = null;
        } else {
          _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
        }
        _item.setMedium(_tmpMedium);
        final String _tmpSub;
        if (_cursor.isNull(_cursorIndexOfSub)) {
          _tmpSub = null;
        } else {
          _tmpSub = _cursor.getString(_cursorIndexOfSub);
        }
        _item.setSub(_tmpSub);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or setter throws, so the cursor is closed and the query goes
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownloadedBooks findByName(String bookName) {
    final String _sql = "SELECT * FROM downloaded_books WHERE book_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "book_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "download_url");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "books_size");
      final DownloadedBooks _result;
      // Only the first row is mapped. Zero rows give null, and a null bookName always gives zero
      // rows because book_name = NULL is never true.
      if(_cursor.moveToFirst()) {
        _result = new DownloadedBooks();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpStd;
        if (_cursor.isNull(_cursorIndexOfStd)) {
          _tmpStd = null;
        } else {
          _tmpStd = _cursor.getString(_cursorIndexOfStd);
        }
        _result.setStd(_tmpStd);
        final String _tmpMedium;
        if (_cursor.isNull(_cursorIndexOfMedium)) {
          _tmpMedium = null;
        } else {
          _tmpMedium = _cursor.getString(_cursorIndexOfMedium);
        }
        _result.setMedium(_tmpMedium);
        final String _tmpSub;
        if (_cursor.isNull(_cursorIndexOfSub)) {
          _tmpSub = null;
        } else {
          _tmpSub = _cursor.getString(_cursorIndexOfSub);
        }
        _result.setSub(_tmpSub);
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        _result.setSize(_tmpSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releases resources on every path, including when getColumnIndexOrThrow throws.
      _cursor.close();
      _statement.release();
    }
  }
}
