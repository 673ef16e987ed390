// Stand-in for Google's ad SDK (not rebuilt): the ad request the activities build and load.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * This Builder has only build(), unlike the real SDK's, which also takes request options.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
