// Stand-in for Google Mobile Ads' MobileAds (play-services-ads before version 20): no ad service
// is reached; it hands out the app's one rewarded video ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd sRewardedVideoAd;

    public static void initialize(Context context, String applicationCode) {
        // The app id names the app to the ad service, and no ad service is reached here.
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sRewardedVideoAd == null || sRewardedVideoAd.getContext() != app) {
            sRewardedVideoAd = new RewardedVideoAd(app);
        }
        return sRewardedVideoAd;
    }
}
