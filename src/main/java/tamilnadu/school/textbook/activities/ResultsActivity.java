/*
 * Builds the results list from the "results" array of the data file. Each entry gives a name, an
 * image address and a page address, with both addresses prefixed by the base address setting. The
 * adapter reports taps to a ResultsPresenter, and openUrl hands an address to whichever app
 * handles ACTION_VIEW for it.
 */
package tamilnadu.school.textbook.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.action.ResultsPresenter;
import app.adapter.ResultImageAdapter;
import app.binding.AdLayoutBinding;
import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.model.Results;

/**
 * Result images from the data file; a tap opens the entry's page. The extra "pageUrl" (from a
 * webPage notification) opens that page.
 */
public class ResultsActivity extends AppCompatActivity {

    public AdLayoutBinding binding;
    public ArrayList<Results> results = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String baseUrl = getString(R.string.baseUrl);
        try {
            JSONArray array = ClassActivity.readData(this).getJSONArray("results");
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String url = item.getString("url");
                // "null" marks an entry without a page and stays as it is
                results.add(new Results(item.getString("name"), baseUrl + item.getString("img"),
                        url.equals("null") ? url : baseUrl + url));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ResultImageAdapter adapter = new ResultImageAdapter(this, results);
        // The listener is set before the adapter is attached, so each holder gets it when it is
        // created.
        adapter.listener = new ResultsPresenter(this);
        binding.rec.setLayoutManager(new LinearLayoutManager(this));
        binding.rec.setAdapter(adapter);
        binding.progressBar.setVisibility(View.GONE);

        String pageUrl = getIntent().getStringExtra("pageUrl");
        // The page opens only after the list is set up, so the results screen underneath is
        // already filled.
        if (pageUrl != null) openUrl(pageUrl);
    }

    public void openUrl(String url) {
        // Uri.parse does not validate the address; the system picks the app that receives it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
