// Part of the Google Mobile Ads stand-in: what InterstitialAd and AdView share. A load completes on
// the main looper; an opened ad is then closed by the user. Each callback goes to the listener set
// when it fires.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdEvents {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    AdListener mAdListener;
    boolean mLoaded;

    /** The ad is loaded, then whenLoaded (if any) runs and the listener hears it. */
    void load(final Runnable whenLoaded) {
        // Every load succeeds, so onAdFailedToLoad, which the real SDK can send, never fires.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLoaded = true;
                if (whenLoaded != null) {
                    whenLoaded.run();
                }
                if (mAdListener != null) {
                    mAdListener.onAdLoaded();
                }
            }
        });
    }

    /** The ad opens, and the user then closes it. */
    void openThenClose() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdListener != null) {
                    mAdListener.onAdOpened();
                }
            }
        });
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdListener != null) {
                    mAdListener.onAdClosed();
                }
            }
        });
    }
}
