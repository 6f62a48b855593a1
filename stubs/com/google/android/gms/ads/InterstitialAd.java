// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads before version 20): no network.
// A load completes on the main looper; a loaded ad, once shown, is no longer loaded, opens and is
// then closed by the user. Each callback goes to the listener set when it fires.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final AdEvents mEvents = new AdEvents();
    private String mAdUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mEvents.mAdListener = adListener;
    }

    public boolean isLoaded() {
        return mEvents.mLoaded;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdUnitId == null) {
            throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before loadAd is called.");
        }
        mEvents.load(null);
    }

    public void show() {
        if (mEvents.mLoaded) {
            mEvents.mLoaded = false;
            // No activity is started, unlike the real SDK's show.
            mEvents.openThenClose();
        }
    }
}
