/*
 * Groups a list of Bookmark objects with bookName, sub, med and std strings. The constructor and
 * setter store the list reference itself, and the getter returns that same reference, so changes
 * made through any holder of the list show up here.
 */
package tamilnadu.school.textbook.model;

import java.util.List;

public class BookmarkList {
    private String bookName;
    private String sub;
    private String med;
    private String std;
    private List<Bookmark> bookmarkList;

    /**
     * Leaves every field null, the list included, until the setters run.
     */
    public BookmarkList() {
    }

    public BookmarkList(String bookName, String sub, String med, String std, List<Bookmark> bookmarkList) {
        this.bookName = bookName;
        this.sub = sub;
        this.med = med;
        this.std = std;
        this.bookmarkList = bookmarkList;
    }

    public String getBookName() {
        return bookName;
    }

    public List<Bookmark> getBookmarkList() {
        return bookmarkList;
    }

    public String getMed() {
        return med;
    }

    public String getStd() {
        return std;
    }

    public String getSub() {
        return sub;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookmarkList(List<Bookmark> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }

    public void setMed(String med) {
        this.med = med;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
