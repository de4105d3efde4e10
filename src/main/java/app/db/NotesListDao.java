/*
 * Declares listing, lookup by name and a variadic insert for NotesList rows.
 */
package app.db;

import java.util.List;

import tamilnadu.school.textbook.model.NotesList;

public interface NotesListDao {
    List<NotesList> getAll();

    NotesList findByName(String name);


    void insert(NotesList... notesList);

}
