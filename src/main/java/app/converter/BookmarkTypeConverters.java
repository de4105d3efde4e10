/*
 * Converts a bookmark list to and from a JSON array of objects with "pageNum" and "bookmarkName"
 * keys, so it fits in a single text column. An empty list becomes "[]" and reads back as an empty
 * list.
 */
package app.converter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import tamilnadu.school.textbook.model.Bookmark;

/**
 * Keeps a book's bookmarks in one text column as a JSON array; null stays null both ways.
 */
public class BookmarkTypeConverters {

    public String BookmarksListToString(List<Bookmark> bookmarks) {
        if (bookmarks == null) return null;
        JSONArray array = new JSONArray();
        try {
            for (Bookmark bookmark : bookmarks) {
                // A null bookmark name removes the key rather than storing it. The reader's
                // optString default then turns the missing key back into null.
                array.put(new JSONObject().put("pageNum", bookmark.getPageNum())
                        .put("bookmarkName", bookmark.getBookmarkName()));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    public List<Bookmark> StringToBookmarksList(String value) {
        if (value == null) return null;
        List<Bookmark> bookmarks = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // pageNum is required: a missing or non-numeric value throws, and the error
                // surfaces as IllegalArgumentException.
                bookmarks.add(new Bookmark(item.getInt("pageNum"), item.optString("bookmarkName", null)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return bookmarks;
    }
}
