// Stand-in for Google Mobile Ads' AdRequest (play-services-ads before version 20): a request
// that carries nothing, as the app adds no targeting to it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * The real Builder also adds keywords and test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
