package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the medium list's interstitial. Dismissal opens the book list.
 * A failed show opens it too.
 */
public class MediumInterstitialCallback extends FullScreenContentCallback {
    public final MediumAdapter adapter;

    public MediumInterstitialCallback(MediumAdapter mediumAdapter) {
        adapter = mediumAdapter;
    }

    // Called when fullscreen content is dismissed.
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "The ad was dismissed.");
        MediumAdapter.openBookList(adapter);
    }

    // A failed show drops the ad and opens the book list.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "The ad failed to show.");
        adapter.interstitialAd = null;
        MediumAdapter.openBookList(adapter);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown. No interstitial remains until a new MediumAdapter loads one.
        adapter.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
