/*
 * Reads the bundled JSON data file and shows the names from its "classes" array in a plain
 * ListView. Tapping a row starts MediumActivity with that name as the extra "class". The static
 * helpers are shared with the other list screens: readData parses the whole file on every call,
 * mediumsOf goes from a class name to its "mediums" array, and findByName picks an entry by its
 * "name".
 */
package tamilnadu.school.textbook.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Lists the classes of the data file; a tap opens that class's mediums.
 */
public class ClassActivity extends AppCompatActivity {

    public static final String DATA_FILE = "books.json";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        setContentView(listView);
        try {
            JSONArray classes = readData(this).getJSONArray("classes");
            ArrayList<String> names = new ArrayList<>();
            for (int i = 0; i < classes.length(); i++) {
                names.add(classes.getJSONObject(i).getString("name"));
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            // The listener captures the names list, so a row's position maps straight to the name
            // shown in that row.
            listView.setOnItemClickListener((parent, view, position, id) ->
                    startActivity(new Intent(this, MediumActivity.class).putExtra("class", names.get(position))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The classes, mediums, books and results that the app ships in its assets.
     */
    public static JSONObject readData(Context context) {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            // The buffer is sized by available(), and the loop keeps reading until it is full
            // because a single read may return fewer bytes.
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) read += in.read(bytes, read, bytes.length - read);
            // Read and parse errors both become IllegalStateException, so callers need not declare
            // them.
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The mediums of the class named className.
     */
    public static JSONArray mediumsOf(Context context, String className) throws JSONException {
        return findByName(readData(context).getJSONArray("classes"), className).getJSONArray("mediums");
    }

    /**
     * The entry of array whose "name" is name, or null.
     */
    public static JSONObject findByName(JSONArray array, String name) throws JSONException {
        // A linear scan that stops at the first match, so of two entries with the same name only
        // the earlier one is found; a null name matches none.
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).getString("name").equals(name)) return array.getJSONObject(i);
        }
        return null;
    }
}
