package tamilnadu.school.textbook.model;

/**
 * One result entry: its name, the address of its image and of its page ("null" when it has none).
 */
public class Results {
    private String name;
    private String img;
    /**
     * An entry without a page holds the text "null". Test for it with equals("null"), not a null
     * check.
     */
    private String url;

    public Results(String name, String img, String url) {
        this.name = name;
        this.img = img;
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
