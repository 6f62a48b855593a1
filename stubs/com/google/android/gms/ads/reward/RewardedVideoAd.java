// Stand-in for Google Mobile Ads' RewardedVideoAd (play-services-ads before version 20): the app's
// one rewarded video, with no network. A load completes on the main looper; a loaded video, once
// shown, is no longer loaded and plays through: opened, started, completed, rewarded, closed. Each
// callback goes to the listener set when it fires.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private RewardedVideoAdListener mListener;
    private boolean mLoaded;

    /** Called by MobileAds.getRewardedVideoAdInstance, which keeps one for the app. */
    public RewardedVideoAd(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * The ad unit id and request are ignored. Every load succeeds, where the real SDK's can fail.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        mHandler.post(new Callback() {
            @Override
            public void run() {
                mLoaded = true;
                super.run();
            }

            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        // No activity is started, unlike the real SDK's show.
        mHandler.post(new Callback() {
            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewardedVideoAdOpened();
            }
        });
        mHandler.post(new Callback() {
            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewardedVideoStarted();
            }
        });
        mHandler.post(new Callback() {
            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewardedVideoCompleted();
            }
        });
        mHandler.post(new Callback() {
            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewarded(new RewardItem() {
                });
            }
        });
        mHandler.post(new Callback() {
            @Override
            void call(RewardedVideoAdListener listener) {
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    /** One callback, made to the listener that is set when it runs. */
    private abstract class Callback implements Runnable {
        @Override
        public void run() {
            if (mListener != null) {
                call(mListener);
            }
        }

        abstract void call(RewardedVideoAdListener listener);
    }
}
