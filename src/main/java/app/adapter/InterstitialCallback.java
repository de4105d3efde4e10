package app.adapter;

import android.util.Log;

/**
 * Ad callbacks for ContinueReadingAdapter; the ad is cleared once shown, so the next click opens
 * the viewer directly.
 */
public class InterstitialCallback extends c.f.b.b.a.j {

    public final ContinueReadingAdapter owner;

    public InterstitialCallback(ContinueReadingAdapter owner) {
        this.owner = owner;
    }

    //Override on Ad dismissed
    @Override
    public void a() {
        // Dismissal is the only path here that opens the book.
        Log.e("TAG", "The ad was dismissed.");
        ContinueReadingAdapter.openBookViewer(owner);
    }

    //Override Ad Failed
    @Override
    public void b(c.f.b.b.a.a_2 failedError) {
        // A failed show opens no book and leaves interstitialAd set.
        Log.e("TAG", "The ad failed to show.");
    }

    //Override Ad Showed
    @Override
    public void c() {
        // Called when ad is shown.
        owner.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }

}
