package app.adapter;

import android.util.Log;

public class AdLoadCallback extends c.f.b.b.a.y.b_2 {

    public final ContinueReadingAdapter owner;

    public AdLoadCallback(ContinueReadingAdapter owner) {
        this.owner = owner;
    }

    //Override error loading ad
    @Override
    public void a(c.f.b.b.a.k error) {
        Log.e("TAG", error.b);
        // With no ad, the next click opens the viewer directly.
        owner.interstitialAd = null;
    }

    //success ad load
    @Override
    public void b(c.f.b.b.a.y.a_2 interstitialAd) {
        owner.interstitialAd = interstitialAd;
        // Attached before any show, so dismissing the ad opens the book.
        owner.interstitialAd.b(new InterstitialCallback(owner));
        Log.e("TAG", "onAdLoaded");
    }
}
