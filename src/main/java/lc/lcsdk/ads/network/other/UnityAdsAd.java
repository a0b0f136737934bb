/*
 * Adapts Unity Ads to the AdLc interface for one interstitial placement ("video") and one rewarded
 * placement ("rewardedVideo"), with this object as the SDK listener. init must run first because
 * the load and show calls use the stored activity. If the SDK is not initialized, a load call
 * starts initialization, waits six seconds on a background thread, and then, on the UI thread,
 * passes the request to the next network if the placement is still not ready. If the SDK is
 * initialized, it passes the request on at once. When a placement finishes, the matching LoadAdsLc
 * high-priority reload runs.
 */
package lc.lcsdk.ads.network.other;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import lc.lcsdk.AdsManager;
import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.LoadAdsLc;

public class UnityAdsAd extends AdLc implements IUnityAdsListener{
    /**
     * Keeps more than one six-second wait thread from starting for interstitials. It is cleared
     * when the wait ends, so a later call can start a new wait.
     */
    private boolean bCheckLoading = false;
    private boolean bCheckRewardLoading = false;

    /**
     * Network tried when this one has nothing ready. When it is null there is no fallback, and a
     * load with no ready ad does nothing more.
     */
    public AdLc nextInterstitialAd;
    public AdLc nextRewardAd;

    public static final String interstitialAd = "video";
    public static final String rewardAd = "rewardedVideo";

    @Override
    public void init(Activity c) {
        activity = c;
    }

    public void loadInterstitial() {
        if (!UnityAds.isInitialized()) {
            // Registers this object as the listener, so every finish callback below comes from
            // this initialization.
            UnityAds.initialize(activity, AdsId.unityId, this);
            if (!bCheckLoading) {
                bCheckLoading = true;
                // Falls back to the next network if Unity Ads is still not ready after a delay.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An interrupt is ignored, so the readiness check still runs, just
                            // sooner.
                            Thread.sleep(6000);
                        } catch (Exception e) {
                        }
                        // The check is posted to AdsManager.currentActivity rather than the stored
                        // activity, so that reference must be set by the time the wait ends.
                        AdsManager.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!UnityAds.isReady(interstitialAd) && nextInterstitialAd != null) {
                                    nextInterstitialAd.loadInterstitial();
                                }
                            }
                        });
                        // Cleared on the background thread right after posting, not after the
                        // posted check runs.
                        bCheckLoading= false;
                    }
                }).start();
            }
        }
        else {
            // SDK already initialized, so there is no wait and the fallback is decided from the
            // current readiness.
            if (!UnityAds.isReady(interstitialAd) && nextInterstitialAd != null) {
                nextInterstitialAd.loadInterstitial();
            }
        }
    }

    /**
     * Same flow as loadInterstitial, with its own flag and fallback, so an interstitial wait and a
     * reward wait can run at the same time.
     */
    public void loadReward() {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, AdsId.unityId, this);

            if (!bCheckRewardLoading) {
                bCheckRewardLoading = true;
                // Falls back to the next network if Unity Ads is still not ready after a delay.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(6000);
                        } catch (Exception e) {
                        }
                        AdsManager.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!UnityAds.isReady(rewardAd) && nextRewardAd != null) {
                                    nextRewardAd.loadReward();
                                }
                            }
                        });
                        bCheckRewardLoading = false;
                    }
                }).start();
            }
        }
        else {
            if (!UnityAds.isReady(rewardAd) && nextRewardAd != null) {
                nextRewardAd.loadReward();
            }
        }
    }

    public boolean showInterstitial() {
        // The initialization started here does not finish before the isReady check below, so this
        // call returns false unless the placement was already loaded.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }

        if (UnityAds.isReady(interstitialAd)) {
            // Only the interstitial path sends this message to Unity before showing.
            new UnitySendMsg().Send("NotAdmobFull");
            UnityAds.show(activity, interstitialAd);

            LogLc.Log("UnityAds Interstitial Show");

            return true;
        }

        LogLc.Log("UnityAds Interstitial Not Loaded");

        return false;
    }

    public boolean showReward() {
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(activity, AdsId.unityId, this);
        }

        if (UnityAds.isReady(rewardAd)) {
            UnityAds.show(activity, rewardAd);

            LogLc.Log("UnityAds Reward Show");

            return true;
        }

        LogLc.Log("UnityAds Reward Not Loaded");

        return false;
    }

    public boolean hasRewardAds() {
        return UnityAds.isReady(rewardAd);
    }

    public boolean hasInterstitialAds() {
        return UnityAds.isReady(interstitialAd);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    /**
     * Any placement other than rewardAd is treated as an interstitial. All three finish states
     * start a high-priority reload of that kind.
     */
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        switch (result) {
            case COMPLETED:
                if (rewardAd.equals(placementId)) {
                    // Only a completed rewarded view sends the reward message.
                    new UnitySendMsg().Send("UnityAdsReward");
                    LoadAdsLc.loadHighReward(true);
                }
                else {
                    LoadAdsLc.loadHighInterstitial(true);
                }
                break;
            case SKIPPED:
                if (rewardAd.equals(placementId)) {
                    LoadAdsLc.loadHighReward(true);
                }
                else {
                    LoadAdsLc.loadHighInterstitial(true);
                }
                break;
            case ERROR:
                if (rewardAd.equals(placementId)) {
                    LoadAdsLc.loadHighReward(true);
                }
                else {
                    LoadAdsLc.loadHighInterstitial(true);
                }
                break;
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
