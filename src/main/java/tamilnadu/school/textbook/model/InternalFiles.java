package tamilnadu.school.textbook.model;

/**
 * One downloaded PDF in the SchoolBooks folder: its file name and its size as readable text.
 */
public class InternalFiles {
    private String name;
    /**
     * The size is already formatted for reading. Sorting on it compares text, not numbers.
     */
    private String size;

    public InternalFiles(String name, String size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }
}
