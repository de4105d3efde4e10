/*
 * Handles a tap on a medium card. It stores the position and logs the medium name together with
 * the class and medium joined by an underscore. It then shows the loaded interstitial ad, or opens
 * the book list directly.
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

/**
 * Medium Adapter List Click Listener
 */
public final class MediumListener implements View.OnClickListener {

    public final  MediumAdapter.MediumHolder owner;
    public final  int position;

    public MediumListener(MediumAdapter.MediumHolder owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    //On Click Position
    @Override
    public final void onClick(View view) {
        // openBookList takes only the adapter, so the position of the chosen medium is stored on
        // it first.
        owner.adapter.selectedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putString("medium", owner.adapter.mediums.get(position).getName());
        // Example: class "10" with medium "English" is logged as "10_English".
        bundle.putString("class_medium", owner.adapter.className+"_"
                +owner.adapter.mediums.get(position).getName());
        owner.adapter.analytics.logEvent("medium_activity", bundle);
        //on click show interstitial ad if loaded, else open book list
        if(owner.adapter.interstitialAd!=null)
            owner.adapter.interstitialAd.show(((Activity)owner.adapter.context));
        else {
            MediumAdapter.openBookList(owner.adapter);
            Log.e("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
