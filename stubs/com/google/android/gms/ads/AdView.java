package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads banner view; it never shows an ad.
 */
public class AdView extends FrameLayout {
    /**
     * Only this constructor exists; the real AdView also has setAdSize and loadAd.
     */
    public AdView(Context context) {
        super(context);
    }
}
