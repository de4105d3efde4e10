package tamilnadu.school.textbook.model;

/**
 * One medium of a class, e.g. "English Medium".
 */
public class Medium {
    /**
     * The name is set once and is shown as it was read from the data file.
     */
    private String name;

    public Medium(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
