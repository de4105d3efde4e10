package app.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callbacks for ContinueReadingAdapter; the ad is cleared once shown, so the next click opens
 * the viewer directly.
 */
public class ContinueInterstitialCallback extends FullScreenContentCallback {

    /**
     * openBookViewer is static and takes this owner, whose interstitialAd field the callbacks
     * clear.
     */
    public final ContinueReadingAdapter owner;

    public ContinueInterstitialCallback(ContinueReadingAdapter owner) {
        this.owner = owner;
    }

    //Override on Ad dismissed
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "The ad was dismissed.");
        // Dismissal comes after a show, which already cleared the ad, so this only opens the book.
        ContinueReadingAdapter.openBookViewer(owner);
    }

    //Override Ad Failed
    @Override
    public void onAdFailedToShowFullScreenContent(AdError failedError) {
        // A failed show drops the ad and opens the book.
        Log.e("TAG", "The ad failed to show.");
        owner.interstitialAd = null;
        ContinueReadingAdapter.openBookViewer(owner);
    }

    //Override Ad Showed
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        owner.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }

}
