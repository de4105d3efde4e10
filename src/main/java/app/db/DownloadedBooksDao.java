/*
 * Declares listing, lookup, deletion by book name and a variadic insert for DownloadedBooks rows.
 */
package app.db;

import java.util.List;

import tamilnadu.school.textbook.model.DownloadedBooks;

public interface DownloadedBooksDao {
    List<DownloadedBooks> getAll();

    DownloadedBooks findByName(String bookName);


    void deleteByName(String bookName);


    void insert(DownloadedBooks... downloadedBooks);
}
