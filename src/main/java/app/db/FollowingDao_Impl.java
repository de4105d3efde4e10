package app.db;

import android.database.Cursor;

import b.t.a_2;
import b.u.e_2;
import b.u.i_2;
import b.u.k;
import b.u.o.b_2;
import b.w.a.f_2;

import app.converter.NotesTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tamilnadu.school.textbook.model.Notes;
import tamilnadu.school.textbook.model.NotesList;

/**
 * The implementation of the Dao for the NotesList entity.
 */
@SuppressWarnings({"unchecked", "all"})
public final class FollowingDao_Impl implements FollowingDao {
  public final i_2 database;

  public final e_2<NotesList> insertionAdapter;

  public final NotesTypeConverters converters = new NotesTypeConverters();

  // Stores NotesList rows in notes_list; the notes list is kept as one text column through
  // NotesTypeConverters.
  public FollowingDao_Impl(i_2 database) {
    this.database = database;
    this.insertionAdapter = new e_2<NotesList>(database) {
      @Override
      public String c() {
        // OR REPLACE: a row clashing on a unique or primary key replaces the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `notes_list` (`note_card_name`,`subject_name`,`medium`,`standard`,`notesList`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void e(f_2 statement, NotesList value) {
        if (value.getName() == null) {
          statement.A(1);
        } else {
          statement.r(1, value.getName());
        }
        if (value.getSub() == null) {
          statement.A(2);
        } else {
          statement.r(2, value.getSub());
        }
        if (value.getMed() == null) {
          statement.A(3);
        } else {
          statement.r(3, value.getMed());
        }
        if (value.getStd() == null) {
          statement.A(4);
        } else {
          statement.r(4, value.getStd());
        }
        final String _tmp;
        // The whole notes list goes into column 5 as the converter's single string.
        _tmp = converters.NotesListToString(value.getNotesList());
        if (_tmp == null) {
          statement.A(5);
        } else {
          statement.r(5, _tmp);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(NotesList... notesList) {
    database.b();
    database.c();
    try {
      insertionAdapter.g(notesList);
      database.n();
    } finally {
      database.f();
    }
  }

  @Override
  public List<NotesList> getAll() {
    final String _sql = "SELECT * FROM notes_list";
    final k _statement = k.s(_sql, 0);
    database.b();
    final Cursor _cursor = b_2.c(database, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and reused for every row.
      final int _cursorIndexOfName = a_2.u0(_cursor, "note_card_name");
      final int _cursorIndexOfSub = a_2.u0(_cursor, "subject_name");
      final int _cursorIndexOfMed = a_2.u0(_cursor, "medium");
      final int _cursorIndexOfStd = a_2.u0(_cursor, "standard");
      final int _cursorIndexOfNotesList = a_2.u0(_cursor, "notesList");
      final List<NotesList> _result = new ArrayList<NotesList>(_cursor.getCount());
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
        // The converter receives null when the stored column is NULL, so it has to accept null.
        _tmpNotesList = converters.StringToNotesList(_tmp);
        _item.setNotesList(_tmpNotesList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.c0();
    }
  }

  @Override
  public NotesList findByName(String name) {
    final k _statement = k.s("SELECT * FROM notes_list WHERE note_card_name = ?", 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.A(_argIndex);
    } else {
      _statement.r(_argIndex, name);
    }
    database.b();
    final Cursor _cursor = b_2.c(database, _statement, false, null);
    try {
      final int _cursorIndexOfName = a_2.u0(_cursor, "note_card_name");
      final int _cursorIndexOfSub = a_2.u0(_cursor, "subject_name");
      final int _cursorIndexOfMed = a_2.u0(_cursor, "medium");
      final int _cursorIndexOfStd = a_2.u0(_cursor, "standard");
      final int _cursorIndexOfNotesList = a_2.u0(_cursor, "notesList");
      final NotesList _result;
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
        _tmpNotesList = converters.StringToNotesList(_tmp);
        _result.setNotesList(_tmpNotesList);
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
