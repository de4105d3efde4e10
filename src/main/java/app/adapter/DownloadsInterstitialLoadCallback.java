/*
 * Receives the result of DownloadsAdapter's interstitial load. A loaded ad is stored on the
 * adapter with DownloadsInterstitialCallback attached, while a failure logs the message and leaves
 * the field null.
 */
package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DownloadsInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DownloadsAdapter adapter;

    public DownloadsInterstitialLoadCallback(DownloadsAdapter downloadsAdapter) {
        adapter = downloadsAdapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", loadAdError.getMessage());
        adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        // The field is set first because the next line registers the callback through it.
        adapter.interstitialAd = loadedAd;
        // Registering DownloadsInterstitialCallback makes closing the ad open the selected book.
        adapter.interstitialAd.setFullScreenContentCallback(new DownloadsInterstitialCallback(adapter));
        Log.e("TAG", "onAdLoaded");
    }
}
