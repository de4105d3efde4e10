/*
 * Holds six String fields for one book entry (name, url, std, medium, sub, size), each with a
 * getter and a setter.
 */
package tamilnadu.school.textbook.model;

public class DownloadedBooks {
    private String name;
    private String url;
    private String std;
    private String medium;
    private String sub;
    /**
     * size is a String, so any numeric use such as sorting or summing needs the caller to parse it
     * first.
     */
    private String size;

    /**
     * Leaves all six fields null.
     */
    public DownloadedBooks() {
    }

    /**
     * Parameter order matches field order, and all six are Strings, so swapped arguments compile
     * without error.
     */
    public DownloadedBooks(String name, String url, String std, String medium, String sub, String size) {
        this.name = name;
        this.url = url;
        this.std = std;
        this.medium = medium;
        this.sub = sub;
        this.size = size;
    }

    public String getMedium() {
        return medium;
    }

    public String getName() {
        return name;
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

    public String getUrl() {
        return url;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setUrl(String url) {
        this.url = url;
    }

}
