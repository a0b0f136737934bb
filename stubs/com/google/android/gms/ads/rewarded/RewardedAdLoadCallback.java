// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads.rewarded): load callbacks.
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
