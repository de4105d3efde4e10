/*
 * Shows the books the user has partly read as cards with the subject title, an icon for short
 * titles and a percentage progress bar. The constructor starts one interstitial load and hands
 * this adapter to ContinueInterstitialLoadCallback, so the result can reach the public
 * interstitialAd field. Each bound card gets a ContinueReadListener built from its holder and
 * position. openBookViewer is static and takes the adapter, so code outside the holder can launch
 * BookViewerActivity for books.get(selectedPosition) with that book's last read page.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.model.ReadedBooks;

public class ContinueReadingAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ReadedBooks> books;
    public FirebaseAnalytics analytics;
    public InterstitialAd interstitialAd;
    /**
     * Index into books that openBookViewer reads; it must be a valid index whenever that method
     * runs.
     */
    public int selectedPosition;

    public ContinueReadingAdapter(Context context, ArrayList<ReadedBooks> books) {
        this.context = context;
        this.books = books;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(
                context,
                this.context.getString(tamilnadu.school.textbook.R.string.interstitialId),
                adRequest, new ContinueInterstitialLoadCallback(this));
    }

    /**
     * Packs the selected book's fields under the keys url, size, std, med, sub and last. An
     * out-of-range selectedPosition throws here, before any activity starts.
     */
    public static void openBookViewer(ContinueReadingAdapter adapter) {
        Intent intent = new Intent(adapter.context, BookViewerActivity.class);
        intent.putExtra("url", adapter.books.get(adapter.selectedPosition).getUrl());
        intent.putExtra("size", adapter.books.get(adapter.selectedPosition).getSize());
        intent.putExtra("std", adapter.books.get(adapter.selectedPosition).getStd());
        intent.putExtra("med", adapter.books.get(adapter.selectedPosition).getMedium());
        intent.putExtra("sub", adapter.books.get(adapter.selectedPosition).getSub());
        intent.putExtra("last", adapter.books.get(adapter.selectedPosition).getLastReadPage());
        adapter.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(tamilnadu.school.textbook.R.layout.card_continue, parent, false);
        return new ContinueHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContinueHolder continueHolder = (ContinueHolder) holder;
        continueHolder.titleView.setText(books.get(position).getSub());
        // A subject longer than 15 characters hides the icon, so a 16-character title gets GONE.
        // The else branch is needed because a recycled holder may still carry GONE from an earlier
        // row.
        if (books.get(position).getSub().length() > 15) {
            continueHolder.iconView.setVisibility(View.GONE);
        } else {
            continueHolder.iconView.setVisibility(View.VISIBLE);
        }
        try {
            // Integer percentage, truncated: page 30 of 120 gives 25, and page 1 of 3 gives 33. A
            // total of zero pages throws, and the catch shows 50 instead.
            continueHolder.progressBar.setProgress(books.get(position).getLastReadPage() * 100 / books.get(position).getTotalPages());
        } catch (Exception e) {
            continueHolder.progressBar.setProgress(50);
        }
        analytics = FirebaseAnalytics.getInstance(context);
        continueHolder.cardView.setOnClickListener(new ContinueReadListener(continueHolder, position));
    }

    public class ContinueHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public ImageView iconView;
        public ProgressBar progressBar;
        // Outer adapter, used by the click listener
        final ContinueReadingAdapter adapter = ContinueReadingAdapter.this;

        public ContinueHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.downloadedBookName);
            cardView = view.findViewById(R.id.downloadsCard);
            iconView = view.findViewById(R.id.downloadedBookIcon);
            progressBar = view.findViewById(R.id.continueProgressBar);
        }
    }

}
