package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the downloads list's interstitial. Dismissal is what opens the
 * selected book; a failed show opens it too.
 */
public class DownloadsInterstitialCallback extends FullScreenContentCallback {
    /**
     * openBookViewer is static and takes this adapter; the callbacks also clear its interstitialAd
     * field.
     */
    public final DownloadsAdapter adapter;

    public DownloadsInterstitialCallback(DownloadsAdapter downloadsAdapter) {
        adapter = downloadsAdapter;
    }

    // Called when fullscreen content is dismissed.
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "The ad was dismissed.");
        // A show already cleared the field before dismissal, so this only opens the selected book.
        DownloadsAdapter.openBookViewer(adapter);
    }

    // Called when fullscreen content failed to show.
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "The ad failed to show.");
        // The ad is dropped and the book opens.
        adapter.interstitialAd = null;
        DownloadsAdapter.openBookViewer(adapter);
    }

    // Called when fullscreen content is shown.
    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown. No other interstitial appears until a new DownloadsAdapter loads
        // one.
        adapter.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
