/*
 * Implements NotesListDao on top of Room for the notes_list table. insert writes NotesList objects
 * in one transaction, getAll reads every row, and findByName reads the first row whose
 * note_card_name matches. The notes themselves live in one text column, written by
 * NotesTypeConverters.NotesListToString and parsed back by StringToNotesList. A change to either
 * converter method therefore changes how stored rows decode. Each read maps columns by name and
 * closes its cursor and statement in finally.
 */
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converter.NotesTypeConverters;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.model.Notes;
import tamilnadu.school.textbook.model.NotesList;

/**
 * The implementation of the Dao for the NotesList entity.
 */
@SuppressWarnings({"unchecked", "all"})
public final class NotesListDao_Impl implements NotesListDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<NotesList> insertionAdapter;

  // One converter instance serves both the insertion adapter's bind and every read.
  public final NotesTypeConverters converters = new NotesTypeConverters();

  public NotesListDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<NotesList>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides on a key or unique constraint replaces the old
        // one instead of failing.
        return "INSERT OR REPLACE INTO `notes_list` (`note_card_name`,`subject_name`,`medium`,`standard`,`notesList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NotesList value) {
        // Indexes 1 to 5 follow the createQuery column list. getName goes to note_card_name, so
        // the getter name and the column name differ.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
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
        // Turns the whole notes list into one string for the row, and a null result stores NULL.
        _tmp = converters.NotesListToString(value.getNotesList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(NotesList... notesList) {
    // Throws if called from inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Every argument is written in the same transaction, so a failure on any of them rolls back
      // the rest.
      insertionAdapter.insert(notesList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<NotesList> getAll() {
    // An unordered full scan, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM notes_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_card_name");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfMed = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfNotesList = CursorUtil.getColumnIndexOrThrow(_cursor, "notesList");
      // An empty table yields an empty list, not null.
      final List<NotesList> _result = new ArrayList<NotesList>(_cursor.getCount());
      // moveToNext from the before-first position visits each row once.
      while(_cursor.moveToNext()) {
        final NotesList _item;
        _item = new NotesList();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpSub;
        if (_cursor.isNull(_cursorIndexOfSub)) {
          _tmpSub = null;
        } else {
          _tmpSub = _cursor.getString(_cursorIndexOfSub);
        }
        _item.setSub(_tmpSub);
        final String _tmpMed;
        if (_cursor.isNull(_cursorIndexOfMed)) {
          _tmpMed = null;
        } else {
          _tmpMed = _cursor.getString(_cursorIndexOfMed);
        }
        _item.setMed(_tmpMed);
        final String _tmpStd;
        if (_cursor.isNull(_cursorIndexOfStd)) {
          _tmpStd = null;
        } else {
          _tmpStd = _cursor.getString(_cursorIndexOfStd);
        }
        _item.setStd(_tmpStd);
        final List<Notes> _tmpNotesList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotesList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotesList);
        }
        // Each row is decoded with the same converter that insert used to encode it.
        _tmpNotesList = converters.StringToNotesList(_tmp);
        _item.setNotesList(_tmpNotesList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here also covers a column lookup or converter call that throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotesList findByName(String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes_list WHERE note_card_name = ?", 1);
    int _argIndex = 1;
    // A null name binds NULL, and note_card_name = NULL is never true in SQL, so the lookup then
    // returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "note_card_name");
      final int _cursorIndexOfSub = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_name");
      final int _cursorIndexOfMed = CursorUtil.getColumnIndexOrThrow(_cursor, "medium");
      final int _cursorIndexOfStd = CursorUtil.getColumnIndexOrThrow(_cursor, "standard");
      final int _cursorIndexOfNotesList = CursorUtil.getColumnIndexOrThrow(_cursor, "notesList");
      final NotesList _result;
      // Only the first matching row is read, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new NotesList();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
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
        final List<Notes> _tmpNotesList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotesList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotesList);
        }
        // A NULL notes column reaches the converter as null.
        _tmpNotesList = converters.StringToNotesList(_tmp);
        _result.setNotesList(_tmpNotesList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including when the result is null.
      _cursor.close();
      _statement.release();
    }
  }
}
