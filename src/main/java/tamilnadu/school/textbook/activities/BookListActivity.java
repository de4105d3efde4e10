/*
 * Builds the book list for one class and medium. It finds the medium's entry through
 * ClassActivity's lookup helpers and turns each element of that entry's "books" array into a
 * BookList of name, size and full address. The books are shown in one vertical list. Because the
 * data is read on the main thread inside onCreate, the progress bar is hidden as soon as the
 * adapter is set.
 */
package tamilnadu.school.textbook.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.adapter.BookListAdapter;
import app.binding.AdLayoutBinding;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.model.BookList;

/**
 * Lists the books of one class ("class") and medium ("medium"); a book's address is the
 * base address setting plus its file.
 */
public class BookListActivity extends AppCompatActivity {

    public AdLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String className = getIntent().getStringExtra("class");
        String medium = getIntent().getStringExtra("medium");
        ArrayList<BookList> books = new ArrayList<>();
        String baseUrl = getString(R.string.baseUrl);
        try {
            JSONArray array = ClassActivity.findByName(ClassActivity.mediumsOf(this, className), medium).getJSONArray("books");
            for (int i = 0; i < array.length(); i++) {
                JSONObject book = array.getJSONObject(i);
                // The base address and the "file" value are joined directly, with no separator
                // added. A missing name, size or file key throws and ends creation with
                // IllegalStateException.
                books.add(new BookList(book.getString("name"), book.getString("size"),
                        baseUrl + book.getString("file")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        binding.rec.setLayoutManager(new LinearLayoutManager(this));
        binding.rec.setAdapter(new BookListAdapter(this, books, className, medium));
        binding.progressBar.setVisibility(View.GONE);
    }
}
