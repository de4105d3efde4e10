/*
 * Sets up the home screen. onCreate inflates the binding and wires the drawer button, four cards
 * and the drawer's downloads item to their screens. onResume starts a HomeLoadTask whose callback
 * fills the two lists.
 */
package tamilnadu.school.textbook.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import app.action.HomeLoadCallback;
import app.action.HomeLoadTask;
import app.binding.MainScreenBinding;
import tamilnadu.school.textbook.R;

/**
 * The launcher: continue reading and downloads, and the cards that open the other screens.
 */
public class HomeActivity extends AppCompatActivity {

    public MainScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        binding.menuImage.setOnClickListener(view -> binding.mainDrawer.openDrawer(GravityCompat.START));
        binding.cardOne.setOnClickListener(view -> startActivity(new Intent(this, NotesActivity.class)));
        binding.cardThree.setOnClickListener(view -> startActivity(new Intent(this, ClassActivity.class)));
        binding.cardFive.setOnClickListener(view -> startActivity(new Intent(this, ResultsActivity.class)));
        binding.cardSix.setOnClickListener(view -> startActivity(new Intent(this, DeleteDownloadActivity.class)));
        // The drawer entry is looked up from the root view because the binding has no field for
        // it. The drawer is closed before the downloads screen starts, so it is shut when the
        // viewer comes back.
        binding.rootView.findViewById(R.id.downloads).setOnClickListener(view -> {
            binding.mainDrawer.closeDrawer(GravityCompat.START);
            startActivity(new Intent(this, DeleteDownloadActivity.class));
        });
    }

    // Runs on start and on every return, so the lists show what the viewer saved meanwhile.
    @Override
    public void onResume() {
        super.onResume();
        // An AsyncTask can be executed only once, so each resume creates a new task and a new
        // callback.
        new HomeLoadTask(this, new HomeLoadCallback(this)).execute();
    }
}
