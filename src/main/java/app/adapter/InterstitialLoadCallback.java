package app.adapter;

import android.util.Log;

/**
 * Stores the loaded interstitial on the DownloadsAdapter, or null if loading fails.
 */
public class InterstitialLoadCallback extends c.f.b.b.a.y.b_2 {
    public final DownloadsAdapter adapter;

    public InterstitialLoadCallback(DownloadsAdapter downloadsAdapter) {
        adapter = downloadsAdapter;
    }

    @Override
    public void a(c.f.b.b.a.k loadAdError) {
        Log.e("TAG", loadAdError.b);
        adapter.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        c.f.b.b.a.y.a_2 interstitialAd = (c.f.b.b.a.y.a_2) loadedAd;
        adapter.interstitialAd = interstitialAd;
        // Registering InterstitialCallback2 makes closing the ad open the selected book.
        adapter.interstitialAd.b(new InterstitialCallback2(adapter));
        Log.e("TAG", "onAdLoaded");
    }
}
