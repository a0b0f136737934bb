// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads.rewarded): an empty unit id fails to load, any other loads; show rewards, closes and unloads it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAd {
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String id) {
        adUnitId = id;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !adUnitId.isEmpty();
            if (loaded) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(1);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) return;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
