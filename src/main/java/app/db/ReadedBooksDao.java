package app.db;

import java.util.List;

import tamilnadu.school.textbook.model.ReadedBooks;

/**
 * Typed on ReadedBooks; NotesList rows are handled by NotesListDao.
 */
public interface ReadedBooksDao {
    List<ReadedBooks> getAll();

    ReadedBooks findByName(String bookName);


    void insert(ReadedBooks... readedBooks);
}
