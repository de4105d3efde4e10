/*
 * Groups a list of Notes objects with name, sub, med and std strings. The list reference passes
 * through the constructor, setter and getter without being copied, so it is shared with whoever
 * supplied it.
 */
package tamilnadu.school.textbook.model;

import java.util.List;

public class NotesList {
    private String name;
    private String sub;
    private String med;
    private String std;
    private List<Notes> notesList;

    /**
     * Leaves all fields null, the list included, so a caller has to check getNotesList for null
     * before iterating.
     */
    public NotesList() {
    }

    public NotesList(String name, String sub, String med, String std, List<Notes> notesList) {
        this.name = name;
        this.sub = sub;
        this.med = med;
        this.std = std;
        this.notesList = notesList;
    }

    public String getMed() {
        return med;
    }

    public String getName() {
        return name;
    }

    public List<Notes> getNotesList() {
        return notesList;
    }

    public String getStd() {
        return std;
    }

    public String getSub() {
        return sub;
    }

    public void setMed(String med) {
        this.med = med;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotesList(List<Notes> notesList) {
        this.notesList = notesList;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
