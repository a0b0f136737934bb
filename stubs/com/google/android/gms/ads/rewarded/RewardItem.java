// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads.rewarded): the reward earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
