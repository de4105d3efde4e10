package app.adapter;

import android.util.Log;

/**
 * Full-screen callbacks for the medium list's interstitial. Dismissal opens the book list.
 */
public class MediumInterstitialCallback extends c.f.b.b.a.j {
    public final MediumAdapter adapter;

    public MediumInterstitialCallback(MediumAdapter mediumAdapter) {
        adapter = mediumAdapter;
    }

    // Called when fullscreen content is dismissed.
    @Override
    public void a() {
        Log.e("TAG", "The ad was dismissed.");
        MediumAdapter.openBookList(adapter);
    }

    @Override
    public void b(c.f.b.b.a.a_2 adError) {
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Cleared once shown. No interstitial remains until a new MediumAdapter loads one.
        adapter.interstitialAd = null;
        Log.e("TAG", "The ad was shown.");
    }
}
