package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Continue Reading Adapter List Click Listener
 */
public final class ContinueReadListener implements View.OnClickListener {

    public final  ContinueReadingAdapter.ContinueHolder owner;
    public final  int position;

    public ContinueReadListener(ContinueReadingAdapter.ContinueHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    //on Click adapter position
    @Override
    public final void onClick(View view) {
        // Set first: openBookViewer receives only the adapter, including when it is called after
        // the ad closes.
        owner.adapter.selectedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putString("medium", owner.adapter.books.get(position).getMedium());
        // Standard and medium are joined with no separator, e.g. "10" and "English" give
        // "10English".
        bundle.putString("class_medium", owner.adapter.books.get(position).getStd()
                +owner.adapter.books.get(position).getMedium());
        owner.adapter.analytics.logEvent("continue_activity", bundle);

        //On Click show interstitial ad if loaded, else open book viewer
        if(owner.adapter.interstitialAd!=null)
            owner.adapter.interstitialAd.show(((Activity)owner.adapter.context));
        else {
            // Without a loaded ad the book opens at once; with one, ContinueInterstitialCallback
            // opens it after dismissal.
            ContinueReadingAdapter.openBookViewer(owner.adapter);
        }
    }
}
