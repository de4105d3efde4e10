/*
 * Room data access for the reading-history table readed_books. Inserts go through an
 * EntityInsertionAdapter that binds each ReadedBooks field to a statement, all inside one
 * transaction. Both queries map rows back with readRow, which looks columns up by name and uses
 * text for nullable strings. Query statements come from Room's pool and are released, together
 * with their cursor, in finally blocks.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.model.ReadedBooks;

/**
 * The implementation of the Dao for the ReadedBooks entity (the reading history).
 */
@SuppressWarnings({"unchecked", "all"})
public final class ReadedBooksDao_Impl implements ReadedBooksDao {
  // Serves as the target of every query and of the insert transaction calls.
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ReadedBooks> insertionAdapter;

  // Stores ReadedBooks rows in readed_books, one row per book name.
  public ReadedBooksDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ReadedBooks>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: saving a book again overwrites its history row.
        return "INSERT OR REPLACE INTO `readed_books` (`book_name`,`last_read_page`,`total_pages`,`times`,`download_url`,`standard`,`medium`,`subject`,`books_size`,`read_on`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReadedBooks value) {
        // Positions 1 to 10 follow the column list in createQuery, so the two must change
        // together.
        bindText(statement, 1, value.getName());
        statement.bindLong(2, value.getLastReadPage());
        statement.bindLong(3, value.getTotalPages());
        statement.bindLong(4, value.getTimes());
        bindText(statement, 5, value.getUrl());
        bindText(statement, 6, value.getStd());
        bindText(statement, 7, value.getMedium());
        bindText(statement, 8, value.getSub());
        bindText(statement, 9, value.getSize());
        bindText(statement, 10, value.getReadOn());
      }
    };
  }

  // Nullable strings go through here so that a null field is bound as SQL NULL rather than passed
  // to bindString.
  static void bindText(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(ReadedBooks... readedBooks) {
    database.assertNotSuspendingTransaction();
    // All rows given in one call are written in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls them all back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(readedBooks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ReadedBooks> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM readed_books", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The list's capacity is the row count, so it never needs to grow while filling.
      final List<ReadedBooks> _result = new ArrayList<ReadedBooks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReadedBooks findByName(String bookName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM readed_books WHERE book_name = ?", 1);
    // SQL never treats a comparison with NULL using = as true, so a null name matches no row and
    // the method returns null.
    if (bookName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, bookName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Only the first matching row is read; an empty result gives null.
      return _cursor.moveToFirst() ? readRow(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are found by name, so their order in SELECT * does not matter, but a missing column
  // throws IllegalArgumentException.
  static ReadedBooks readRow(Cursor _cursor) {
    final ReadedBooks _item = new ReadedBooks();
    _item.setName(text(_cursor, "book_name"));
    _item.setLastReadPage(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "last_read_page")));
    _item.setTotalPages(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages")));
    _item.setTimes(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "times")));
    _item.setUrl(text(_cursor, "download_url"));
    _item.setStd(text(_cursor, "standard"));
    _item.setMedium(text(_cursor, "medium"));
    _item.setSub(text(_cursor, "subject"));
    _item.setSize(text(_cursor, "books_size"));
    _item.setReadOn(text(_cursor, "read_on"));
    return _item;
  }

  static String text(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // The isNull check returns a NULL column as null.
    return _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }
}
