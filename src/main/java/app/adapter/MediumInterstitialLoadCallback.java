/*
 * Stores the result of MediumAdapter's interstitial load on the adapter. A loaded ad gets
 * MediumInterstitialCallback attached, and a failed load logs its message and sets the field to
 * null, leaving no ad to show.
 */
package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MediumInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediumAdapter adapter;

    public MediumInterstitialLoadCallback(MediumAdapter mediumAdapter) {
        adapter = mediumAdapter;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("TAG", loadAdError.getMessage());
        adapter.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        adapter.interstitialAd = loadedAd;
        adapter.interstitialAd.setFullScreenContentCallback(new MediumInterstitialCallback(adapter));
        Log.e("TAG", "onAdLoaded");
    }
}
