package tamilnadu.school.textbook.model;

/**
 * One book of a medium: its name, its size as text and the address of its PDF.
 */
public class BookList {
    /**
     * Fields are private with no setters, so a book is fixed once built.
     */
    private String name;
    /**
     * The size is display text such as "2 MB", not a number of bytes.
     */
    private String size;
    private String url;

    public BookList(String name, String size, String url) {
        this.name = name;
        this.size = size;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }
}
