package app.db;

import android.database.Cursor;

import b.t.a_2;
import b.u.e_2;
import b.u.i_2;
import b.u.k;
import b.u.m;
import b.u.o.b_2;
import b.w.a.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tamilnadu.school.textbook.model.DownloadedBooks;

/**
 * The implementation of the Dao for the DownloadedBooks entity.
 */
@SuppressWarnings({"unchecked", "all"})
public final class DownloadedBooksDao_Impl implements DownloadedBooksDao {
  public final i_2 database;

  public final e_2<DownloadedBooks> insertionAdapter;

  public final m deleteAdapter;

  // Stores DownloadedBooks as six text columns in downloaded_books and reads them back.
  public DownloadedBooksDao_Impl(i_2 database) {
    this.database = database;
    this.insertionAdapter = new e_2<DownloadedBooks>(database) {
      @Override
      public String c() {
        // OR REPLACE: a row clashing on a unique or primary key replaces the stored row, so
        // inserting a book again overwrites its details.
        return "INSERT OR REPLACE INTO `downloaded_books` (`book_name`,`download_url`,`standard`,`medium`,`subject`,`books_size`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, DownloadedBooks value) {
        if (value.getName() == null) {
          statement.A(1);
        } else {
          statement.r(1, value.getName());
        }
        if (value.getUrl() == null) {
          statement.A(2);
        } else {
          statement.r(2, value.getUrl());
        }
        if (value.getStd() == null) {
          statement.A(3);
        } else {
          statement.r(3, value.getStd());
        }
        if (value.getMedium() == null) {
          statement.A(4);
        } else {
          statement.r(4, value.getMedium());
        }
        if (value.getSub() == null) {
          statement.A(5);
        } else {
          statement.r(5, value.getSub());
        }
        if (value.getSize() == null) {
          statement.A(6);
        } else {
          statement.r(6, value.getSize());
        }
      }
    };
    new AtomicBoolean(false);
    // The delete text has one placeholder, filled with the book name in deleteByName.
    this.deleteAdapter = new m(database) {
      @Override
      public String c() {
        final String _query = "DELETE FROM downloaded_books WHERE book_name = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public void insert(DownloadedBooks... downloadedBooks) {
    database.b();
    database.c();
    try {
      insertionAdapter.g(downloadedBooks);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public void deleteByName(String bookName) {
    database.b();
    f_2 _stmt = deleteAdapter.a();
    int _argIndex = 1;
    if (bookName == null) {
      _stmt.A(_argIndex);
    } else {
      _stmt.r(_argIndex, bookName);
    }
    database.c();
    try {
      _stmt.u();
      database.n();
    } finally {
      // Both calls sit in finally, f before handing _stmt back to deleteAdapter.d, so they happen
      // even if _stmt.u() throws.
      database.f();
      deleteAdapter.d(_stmt);
    }
  }

  @Override
  public List<DownloadedBooks> getAll() {
    final String _sql = "SELECT * FROM downloaded_books";
    final k _statement = k.s(_sql, 0);
    database.b();
    final Cursor _cursor = b_2.c(database, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and reused for every row.
      final int _cursorIndexOfName = a_2.u0(_cursor, "book_name");
      final int _cursorIndexOfUrl = a_2.u0(_cursor, "download_url");
      final int _cursorIndexOfStd = a_2.u0(_cursor, "standard");
      final int _cursorIndexOfMedium = a_2.u0(_cursor, "medium");
      final int _cursorIndexOfSub = a_2.u0(_cursor, "subject");
      final int _cursorIndexOfSize = a_2.u0(_cursor, "books_size");
      // getCount only sizes the list up front; rows are still added one by one in the loop.
      final List<DownloadedBooks> _result = new ArrayList<DownloadedBooks>(_cursor.getCount());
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
      _cursor.close();
      _statement.c0();
    }
  }

  @Override
  public DownloadedBooks findByName(String bookName) {
    final String _sql = "SELECT * FROM downloaded_books WHERE book_name = ?";
    final k _statement = k.s(_sql, 1);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.A(_argIndex);
    } else {
      _statement.r(_argIndex, bookName);
    }
    database.b();
    final Cursor _cursor = b_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfName = a_2.u0(_cursor, "book_name");
      final int _cursorIndexOfUrl = a_2.u0(_cursor, "download_url");
      final int _cursorIndexOfStd = a_2.u0(_cursor, "standard");
      final int _cursorIndexOfMedium = a_2.u0(_cursor, "medium");
      final int _cursorIndexOfSub = a_2.u0(_cursor, "subject");
      final int _cursorIndexOfSize = a_2.u0(_cursor, "books_size");
      final DownloadedBooks _result;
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
      // Runs even if reading a column throws, so the cursor is never left open.
      _cursor.close();
      _statement.c0();
    }
  }
}
