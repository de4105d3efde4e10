/*
 * Handles a tap on a downloads card. It records the position and logs an analytics event with the
 * book's medium and its standard joined to its medium. It then shows the loaded interstitial ad,
 * or opens the book viewer directly when no ad is loaded.
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Downloads Adapter List Click Listener
 */
public final class DownloadsListener implements View.OnClickListener {

    public final  DownloadsAdapter.DownloadHolder owner;
    public final  int position;

    public DownloadsListener(DownloadsAdapter.DownloadHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    //On Click position
    @Override
    public final void onClick(View view) {
        // openBookViewer takes only the adapter, so the tapped position has to be stored on it
        // first.
        owner.adapter.selectedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putString("medium", owner.adapter.books.get(position).getMedium());
        bundle.putString("class_medium", owner.adapter.books.get(position).getStd()
                +owner.adapter.books.get(position).getMedium());
        owner.adapter.analytics.logEvent("downloads_activity", bundle);

        //On Click show interstitial ad if loaded, else open book viewer
        if(owner.adapter.interstitialAd!=null)
            owner.adapter.interstitialAd.show(((Activity)owner.adapter.context));
        else {
            DownloadsAdapter.openBookViewer(owner.adapter);
        }
    }
}
