/*
 * Lists downloaded books as cards showing the subject and, for short titles, an icon. The
 * constructor starts one interstitial load. DownloadsInterstitialLoadCallback stores the ad here
 * and registers DownloadsInterstitialCallback, which calls openBookViewer when the ad is dismissed
 * or fails to show. Each bound card gets a DownloadsListener built from its holder and position.
 * openBookViewer reads selectedPosition from the adapter, so that field and the books list decide
 * which book opens after the ad.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.BookViewerActivity;
import tamilnadu.school.textbook.model.DownloadedBooks;

public class DownloadsAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<DownloadedBooks> books;
    public FirebaseAnalytics analytics;
    /**
     * Null until DownloadsInterstitialLoadCallback stores a load result. It becomes null again
     * after a load failure or once the ad is shown. A failed show clears it too.
     */
    public InterstitialAd interstitialAd;
    /**
     * Must index books whenever openBookViewer runs. That includes the call from
     * DownloadsInterstitialCallback after the ad closes.
     */
    public int selectedPosition;

    public DownloadsAdapter(Context context, ArrayList<DownloadedBooks> books) {
        this.context = context;
        this.books = books;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The load starts once per adapter. DownloadsInterstitialLoadCallback receives this adapter
        // so it can fill interstitialAd.
        InterstitialAd.load(
                context,
                this.context.getString(tamilnadu.school.textbook.R.string.interstitialId),
                adRequest, new DownloadsInterstitialLoadCallback(this));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_downloads, parent, false);
        return new DownloadHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadHolder downloadHolder = (DownloadHolder) holder;
        downloadHolder.titleView.setText(books.get(position).getSub());
        // Same 15-character rule as the continue list, so a 16-character subject hides the icon.
        // Setting VISIBLE in the else branch matters because a recycled holder may still hold
        // GONE.
        if (books.get(position).getSub().length() > 15) {
            downloadHolder.iconView.setVisibility(View.GONE);
        } else {
            downloadHolder.iconView.setVisibility(View.VISIBLE);
        }
        // FirebaseAnalytics.getInstance returns the app's shared instance, so each bind reassigns
        // the same object to this field.
        analytics = FirebaseAnalytics.getInstance(context);
        downloadHolder.cardView.setOnClickListener(new DownloadsListener(downloadHolder, position));
    }

    /**
     * findViewById runs once per holder rather than per bind, so binding only sets text,
     * visibility and the click listener.
     */
    public class DownloadHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        public ImageView iconView;
        // Outer adapter, used by the click listener
        final DownloadsAdapter adapter = DownloadsAdapter.this;

        public DownloadHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.downloadedBookName);
            cardView = view.findViewById(R.id.downloadsCard);
            iconView = view.findViewById(R.id.downloadedBookIcon);
        }
    }

    /**
     * Static so the interstitial callbacks, which hold only the adapter, can open the book once
     * the ad is done. Unlike the continue list, it sends no last-read page, only url, size, std,
     * med and sub.
     */
    public static void openBookViewer(final DownloadsAdapter downloadsAdapter) {
        Intent intent = new Intent(downloadsAdapter.context, BookViewerActivity.class);
        intent.putExtra("url", downloadsAdapter.books.get(downloadsAdapter.selectedPosition).getUrl());
        intent.putExtra("size", downloadsAdapter.books.get(downloadsAdapter.selectedPosition).getSize());
        intent.putExtra("std", downloadsAdapter.books.get(downloadsAdapter.selectedPosition).getStd());
        intent.putExtra("med", downloadsAdapter.books.get(downloadsAdapter.selectedPosition).getMedium());
        intent.putExtra("sub", downloadsAdapter.books.get(downloadsAdapter.selectedPosition).getSub());
        downloadsAdapter.context.startActivity(intent);
    }

}
