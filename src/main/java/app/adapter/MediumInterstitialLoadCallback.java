package app.adapter;

import android.util.Log;

/**
 * Stores the loaded interstitial on the MediumAdapter, or null if loading fails.
 */
public class MediumInterstitialLoadCallback extends c.f.b.b.a.y.b_2 {
    public final MediumAdapter adapter;

    public MediumInterstitialLoadCallback(MediumAdapter mediumAdapter) {
        adapter = mediumAdapter;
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
        // MediumInterstitialCallback makes closing the ad open the selected medium's book list.
        adapter.interstitialAd.b(new MediumInterstitialCallback(adapter));
        Log.e("TAG", "onAdLoaded");
    }
}
