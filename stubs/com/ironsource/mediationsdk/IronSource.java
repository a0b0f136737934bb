// Stand-in for ironSource (com.ironsource.mediationsdk): an empty app key loads nothing; with any other, the rewarded video loads on init and again after each show, and loadInterstitial loads an interstitial that show unloads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static String appKey = "";
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void setInterstitialListener(InterstitialListener l) {
        interstitialListener = l;
    }

    public static void setRewardedVideoListener(RewardedVideoListener l) {
        rewardedVideoListener = l;
    }

    public static void init(Activity activity, String key) {
        appKey = key;
        loadRewardedVideo();
    }

    private static void loadRewardedVideo() {
        post(() -> {
            rewardedVideoAvailable = !appKey.isEmpty();
            rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
        });
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = !appKey.isEmpty();
            if (interstitialReady) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "empty app key"));
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Fires opened then closed at once, never onInterstitialAdShowSucceeded, which the real SDK
     * sends after a show.
     */
    public static void showInterstitial() {
        if (!interstitialReady) return;
        interstitialReady = false;
        post(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Sends opened, rewarded and closed at once, never started or ended, then reloads; the real
     * SDK plays a video first.
     */
    public static void showRewardedVideo() {
        if (!rewardedVideoAvailable) return;
        rewardedVideoAvailable = false;
        post(() -> {
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
        loadRewardedVideo();
    }
}
