// Stand-in for Google Mobile Ads' RewardItem (play-services-ads before version 20): the reward that
// a watched video earns; the app grants its own credit and reads nothing from it.
package com.google.android.gms.ads.reward;

/**
 * The real interface has getType and getAmount.
 */
public interface RewardItem {
}
