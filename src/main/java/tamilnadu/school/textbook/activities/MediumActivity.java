/*
 * Shows the mediums of one class. The names come from the class's "mediums" array through
 * ClassActivity.mediumsOf, each is wrapped in a Medium, and the class name is handed to
 * MediumAdapter along with them. The file is read and parsed synchronously in onCreate, so the
 * progress bar is hidden right after the adapter is set.
 */
package tamilnadu.school.textbook.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import app.adapter.MediumAdapter;
import app.binding.AdLayoutBinding;
import tamilnadu.school.textbook.model.Medium;

/**
 * Lists the mediums of the class given as the extra "class".
 */
public class MediumActivity extends AppCompatActivity {

    public AdLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String className = getIntent().getStringExtra("class");
        ArrayList<Medium> mediums = new ArrayList<>();
        try {
            JSONArray array = ClassActivity.mediumsOf(this, className);
            for (int i = 0; i < array.length(); i++) {
                mediums.add(new Medium(array.getJSONObject(i).getString("name")));
            }
        } catch (JSONException e) {
            // A medium entry without "name" ends creation with IllegalStateException.
            throw new IllegalStateException(e);
        }
        binding.rec.setLayoutManager(new LinearLayoutManager(this));
        binding.rec.setAdapter(new MediumAdapter(this, mediums, className));
        binding.progressBar.setVisibility(View.GONE);
    }
}
