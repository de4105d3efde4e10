/*
 * Implements BookmarkDao on top of Room's RoomDatabase. insert writes BookmarkList objects into
 * bookmark_list in one transaction, and findByName reads back at most one row. The bookmark list
 * is stored as a single text column. BookmarkTypeConverters turns it into a string on write and
 * back into a List<Bookmark> on read, so both directions depend on the same converter format.
 */
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.BookmarkTypeConverters;

import java.util.List;

import tamilnadu.school.textbook.model.Bookmark;
import tamilnadu.school.textbook.model.BookmarkList;

/**
 * The implementation of the Dao for the BookmarkList entity.
 */
@SuppressWarnings({"unchecked", "all"})
public final class BookmarkDao_Impl implements BookmarkDao {
  public final RoomDatabase database;

  // Built once for each DAO, and Room reuses its compiled statement for every entity passed to
  // insert.
  public final EntityInsertionAdapter<BookmarkList> insertionAdapter;

  public final BookmarkTypeConverters converters = new BookmarkTypeConverters();

  public BookmarkDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BookmarkList>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a key or unique constraint is replaced instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `bookmark_list` (`bookName`,`subject_name`,`medium`,`standard`,`bookmarkList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BookmarkList value) {
        // Placeholders are 1-based and follow the column order in createQuery. Each null getter
        // binds SQL NULL instead of calling bindString with null.
        if (value.getBookName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBookName());
        }
        if (value.getSub() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSub());
        }
        if (value.getMed() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMed());
        }
        if (value.getStd() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getStd());
        }
        final String _tmp;
        // The value stored in the list column depends on the converter's output, and a null result
        // is stored as NULL.
        _tmp = converters.BookmarksListToString(value.getBookmarkList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(BookmarkList... bookmarkLists) {
    // Room's guard, which throws if this blocking call runs inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities go into one transaction. If any insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls all of them back.
      insertionAdapter.insert(bookmarkLists);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public BookmarkList findByName(String bookName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_list WHERE bookName = ?", 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE test bookName = NULL, which SQL never treats as true, so a null
    // name always returns null.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are found by name, so the SELECT * column order does not matter, and a
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfMed = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfBookmarkList = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkList");
      final BookmarkList _result;
      // Only the first matching row is mapped, and an empty result returns null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new BookmarkList();
        final String _tmpBookName;
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _tmpBookName = null;
        } else {
          _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        }
        _result.setBookName(_tmpBookName);
        final String _tmpSub;
        if (_cursor.isNull(_cursorIndexOfSub)) {
          _tmpSub = null;
        } else {
          _tmpSub = _cursor.getString(_cursorIndexOfSub);
        }
        _result.setSub(_tmpSub);
        final String _tmpMed;
        if (_cursor.isNull(_cursorIndexOfMed)) {
          _tmpMed = null;
        } else {
          _tmpMed = _cursor.getString(_cursorIndexOfMed);
        }
        _result.setMed(_tmpMed);
        final String _tmpStd;
        if (_cursor.isNull(_cursorIndexOfStd)) {
          _tmpStd = null;
        } else {
          _tmpStd = _cursor.getString(_cursorIndexOfStd);
        }
        _result.setStd(_tmpStd);
        final List<Bookmark> _tmpBookmarkList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfBookmarkList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfBookmarkList);
        }
        // A NULL column is passed on as null, and the converter's result for it becomes the list
        // the caller gets.
        _tmpBookmarkList = converters.StringToBookmarksList(_tmp);
        _result.setBookmarkList(_tmpBookmarkList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
