package tamilnadu.school.textbook.activities;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.adapter.InternalFilesAdapter;
import app.binding.RecyclerLayoutBinding;
import tamilnadu.school.textbook.model.InternalFiles;

/**
 * My downloads: the PDFs in files/SchoolBooks, each with a delete button.
 */
public class DeleteDownloadActivity extends AppCompatActivity {

    public RecyclerLayoutBinding binding;
    public ArrayList<InternalFiles> downloadList = new ArrayList<>();
    public InternalFilesAdapter downloadAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Only names ending in ".pdf" are listed, and the check is case-sensitive.
        File[] files = new File(getFilesDir(), "SchoolBooks").listFiles((dir, name) -> name.endsWith(".pdf"));
        // listFiles gives null when the folder is missing or unreadable; the list then stays empty
        // and the empty state shows.
        if (files != null) {
            // File order compares full paths, which within one folder orders by file name.
            Arrays.sort(files);
            for (File file : files) {
                // Sizes are formatted once here in the device's locale and are not refreshed
                // later.
                downloadList.add(new InternalFiles(file.getName(), Formatter.formatShortFileSize(this, file.length())));
            }
        }
        downloadAdapter = new InternalFilesAdapter(this, downloadList);
        // Set before the list lays out: holders keep the listener they are created with.
        downloadAdapter.deleteListener = new FileDeleteHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(downloadAdapter);
        // Checked after the adapter is attached, so an empty folder still has an adapter.
        if (downloadList.isEmpty()) {
            handleEmptyList();
        }
    }

    /**
     * Shows the empty state in place of the list.
     */
    public void handleEmptyList() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Delete click holder: InternalFilesAdapter's holders and the dialog's listeners reach the
     * activity through it.
     */
    public static class FileDeleteHandler implements InternalFilesAdapter.OnFileDeleteListener {

        /**
         * The screen this handler was made for; it keeps no other state.
         */
        public final DeleteDownloadActivity activity;

        public FileDeleteHandler(DeleteDownloadActivity activity) {
            this.activity = activity;
        }
    }
}
