// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads.rewarded): show callbacks.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
