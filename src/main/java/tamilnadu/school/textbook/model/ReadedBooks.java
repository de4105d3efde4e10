/*
 * Records one book entry together with reading progress: the same six String fields as
 * DownloadedBooks, plus the int counts lastReadPage, totalPages and times, and a readOn String.
 * Setters store values without checks, so any relation between them, such as lastReadPage staying
 * within totalPages, is up to the caller.
 */
package tamilnadu.school.textbook.model;

public class ReadedBooks {
    private String name;
    private int lastReadPage;
    private int totalPages;
    private int times;
    private String url;
    private String std;
    private String medium;
    private String sub;
    private String size;
    /**
     * readOn is a String, not a date type, so any ordering by it compares text.
     */
    private String readOn;

    /**
     * Leaves the three ints at 0 and the seven Strings at null.
     */
    public ReadedBooks() {
    }

    /**
     * lastReadPage, totalPages and times sit next to each other as ints, so passing them in the
     * wrong order still compiles and silently mixes up the counts.
     */
    public ReadedBooks(String name, int lastReadPage, int totalPages, int times, String url, String std, String medium, String sub, String size, String readOn) {
        this.name = name;
        this.lastReadPage = lastReadPage;
        this.totalPages = totalPages;
        this.times = times;
        this.url = url;
        this.std = std;
        this.medium = medium;
        this.sub = sub;
        this.size = size;
        this.readOn = readOn;
    }

    public int getLastReadPage() {
        return lastReadPage;
    }

    public String getMedium() {
        return medium;
    }

    public String getName() {
        return name;
    }

    public String getReadOn() {
        return readOn;
    }

    public String getSize() {
        return size;
    }

    public String getStd() {
        return std;
    }

    public String getSub() {
        return sub;
    }

    public int getTimes() {
        return times;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getUrl() {
        return url;
    }

    public void setLastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadOn(String readOn) {
        this.readOn = readOn;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
