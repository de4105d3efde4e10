package app.db;

/**
 * Declares no methods; NotesDao is the interface typed on ReadedBooks.
 */
public interface ReadedBooksDao {
}
