/*
 * Mutable holder that pairs an int page number with a String name; the fields stay at 0 and null
 * unless the two-argument constructor or the setters fill them.
 */
package tamilnadu.school.textbook.model;

public class Bookmark {
    private int pageNum;
    private String bookmarkName;

    public Bookmark() {
    }

    public Bookmark(int pageNum, String bookmarkName) {
        this.pageNum = pageNum;
        this.bookmarkName = bookmarkName;
    }

    public String getBookmarkName() {
        return bookmarkName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setBookmarkName(String bookmarkName) {
        this.bookmarkName = bookmarkName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

}
