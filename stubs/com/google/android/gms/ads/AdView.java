// Stand-in for the ad SDK, which can't be had here: the banner view, built from a layout. There is
// no ad server, so a request loads nothing and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty, unlike the SDK, which fetches a banner.
     */
    public void loadAd(AdRequest request) {}
}
