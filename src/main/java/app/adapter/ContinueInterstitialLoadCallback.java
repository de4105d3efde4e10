package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the loaded interstitial ad on the continue-reading adapter and attaches the callback that
 * opens the book once the ad is dismissed. On a load failure it clears the field, so the adapter's
 * click listener opens the book at once.
 */
public class ContinueInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final ContinueReadingAdapter owner;

    public ContinueInterstitialLoadCallback(ContinueReadingAdapter owner) {
        this.owner = owner;
    }

    //Override error loading ad
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("TAG", error.getMessage());
        owner.interstitialAd = null;
    }

    //success ad load
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        owner.interstitialAd = interstitialAd;
        owner.interstitialAd.setFullScreenContentCallback(new ContinueInterstitialCallback(owner));
        Log.e("TAG", "onAdLoaded");
    }
}
