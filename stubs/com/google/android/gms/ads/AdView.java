// Stand-in for the mobile ads library (not served): a banner view that stays empty (a container
// with no ad in it, so it takes no room).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends android.widget.FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // No ads are served: the view stays empty.
    }
}
