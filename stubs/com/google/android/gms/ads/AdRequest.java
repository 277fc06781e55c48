package com.google.android.gms.ads;

/**
 * Stand-in for an ad request of the Mobile Ads service; there is no ad server to send it to.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            // Builds an empty request; the real builder's options, such as keywords, are absent
            // here.
            return new AdRequest();
        }
    }
}
