/*
 * Lists the teaching mediums for one class as colored cards. The constructor keeps the class name
 * and starts an interstitial load. MediumInterstitialLoadCallback stores the ad on this adapter
 * and attaches MediumInterstitialCallback, which calls openBookList when the ad is dismissed or
 * fails to show. Each bound card gets a MediumListener built from its holder and position.
 * openBookList opens BookListActivity for mediums.get(selectedPosition) and className.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import tamilnadu.school.textbook.R;
import tamilnadu.school.textbook.activities.BookListActivity;
import tamilnadu.school.textbook.model.Medium;

public class MediumAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Medium> mediums;
    public FirebaseAnalytics analytics;
    public InterstitialAd interstitialAd;
    /**
     * Passed unchanged to BookListActivity under the key class.
     */
    public String className;
    /**
     * Index into mediums, read by openBookList.
     */
    public int selectedPosition;

    public MediumAdapter(Context context, ArrayList<Medium> mediums, String className) {
        this.context = context;
        this.mediums = mediums;
        this.className = className;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(
                context,
                this.context.getString(R.string.interstitialId),
                adRequest, new MediumInterstitialLoadCallback(this));
    }

    @Override
    public int getItemCount() {
        return mediums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.card_medium, parent, false);
        return new MediumHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediumHolder mediumHolder = (MediumHolder) holder;
        // Only the second and third cards get colors here: position 1 gets the second palette and
        // position 2 the darker primary one. Other positions keep the colors the card already has.
        if (position == 1) {
            mediumHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgPalTwoPrimary));
            mediumHolder.titleView.setTextColor(context.getResources().getColor(R.color.palTwoPrimary));
        } else if (position == 2) {
            mediumHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.bgColorPrimaryDark));
            mediumHolder.titleView.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
        mediumHolder.titleView.setText(mediums.get(position).getName());
        analytics = FirebaseAnalytics.getInstance(context);
        mediumHolder.cardView.setOnClickListener(new MediumListener(mediumHolder, position));
    }

    public class MediumHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public CardView cardView;
        // Outer adapter, used by the click listener
        final MediumAdapter adapter = MediumAdapter.this;

        public MediumHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.mediumTextView);
            cardView = view.findViewById(R.id.mediumCard);
        }
    }

    /**
     * Static so the interstitial callbacks can call it with just the adapter. Any exception, such
     * as a selectedPosition outside mediums, is caught and reported, so that tap then opens
     * nothing.
     */
    public static void openBookList(final MediumAdapter mediumAdapter) {
        try {
            Intent intent = new Intent(mediumAdapter.context, BookListActivity.class);
            intent.putExtra("medium", mediumAdapter.mediums.get(mediumAdapter.selectedPosition).getName());
            intent.putExtra("class", mediumAdapter.className);
            mediumAdapter.context.startActivity(intent);
        } catch (Exception e) {
            // Report the failure as a non-fatal crash
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
