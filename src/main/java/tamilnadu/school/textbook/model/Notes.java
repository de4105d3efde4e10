package tamilnadu.school.textbook.model;

/**
 * One note of a book: a title and its text.
 */
public class Notes {
    private String title;
    private String note;

    /**
     * Notes are filled through the setters. The title and text stay null until set.
     */
    public Notes() {
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
