/*
 * Converts a notes list to and from a JSON array of objects with "title" and "note" keys, so it
 * fits in one text column. Each stored object reads back as a fresh Notes with only those two
 * fields set.
 */
package app.converter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.model.Notes;

/**
 * Keeps a book's notes in one text column as a JSON array; null stays null both ways.
 */
public class NotesTypeConverters {

    public String NotesListToString(List<Notes> notes) {
        if (notes == null) return null;
        JSONArray array = new JSONArray();
        try {
            for (Notes note : notes) {
                // A null title or body leaves its key out of the object.
                array.put(new JSONObject().put("title", note.getTitle()).put("note", note.getNote()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    public List<Notes> StringToNotesList(String value) {
        if (value == null) return null;
        List<Notes> notes = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Notes note = new Notes();
                // Both keys are optional when reading, so a missing key comes back as null,
                // matching how a null was written.
                note.setTitle(item.optString("title", null));
                note.setNote(item.optString("note", null));
                notes.add(note);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return notes;
    }
}
