/*
 * Declares a lookup by book name and a variadic insert for BookmarkList rows.
 */
package app.db;

import tamilnadu.school.textbook.model.BookmarkList;

public interface BookmarkDao {

    BookmarkList findByName(String bookName);


    void insert(BookmarkList... bookmarkLists);

}
