/*
 * Starts ad loading at the waterfall heads that WaterfallsLc.init sets, and schedules delayed
 * fallback checks. LoadAds must run after that init, because it calls the interstitial and reward
 * heads without null checks. The loadHigh methods reload a network's head only when none of that
 * network's slots already holds an ad. The startCheck methods sleep on a background thread and
 * then, on the UI thread of AdsManager.currentActivity, load from unityAdsAd (interstitial) or
 * ironSourceAd (reward) when no AdMob or Facebook slot is filled.
 */
package lc.lcsdk.ads.network;

import lc.lcsdk.AdsManager;

public class LoadAdsLc {
    public static void LoadAds(){
        // load ads
        if (WaterfallsLc.highestBannerAd != null)
            WaterfallsLc.highestBannerAd.loadBanner();
        // Only the banner heads are null-checked; WaterfallsLc.init leaves highestBannerFbAd null,
        // so the Facebook banner is skipped.
        if (WaterfallsLc.highestBannerFbAd != null)
            WaterfallsLc.highestBannerFbAd.loadBanner();
        WaterfallsLc.highestInterstitialAd.loadInterstitial();
        WaterfallsLc.highestInterstitialFbAd.loadInterstitial();
        WaterfallsLc.highestRewardAd.loadReward();
        WaterfallsLc.highestRewardFbAd.loadReward();
        // Both fallback checks fire 15000 ms after the first load request.
        startCheckInterstitial(15000);
        startCheckReward(15000);
    }

    public static void loadHighReward(boolean loadAlter){
        boolean loaded = false;
        // The loop stops at the first slot holding an ad, so loaded is true only if some slot has
        // one; with an empty array it stays false.
        for(int i = 0; i < AdsManager.admobV3Lc.rewardArray.size(); i ++) {
            loaded = AdsManager.admobV3Lc.rewardArray.get(i).hasRewardAd();
            if(loaded) break;
        }
        if(!loaded) WaterfallsLc.highestRewardAd.loadReward();

        boolean fbLoaded = false;
        for(int i = 0; i < AdsManager.facebookV2Lc.rewardArray.size(); i ++) {
            fbLoaded = AdsManager.facebookV2Lc.rewardArray.get(i).hasRewardAd();
            if(fbLoaded) break;
        }
        if(!fbLoaded) WaterfallsLc.highestRewardFbAd.loadReward();

        // With loadAlter set and neither network holding an ad, a fallback check is queued after
        // 7000 ms.
        if(!loaded && !fbLoaded && loadAlter){
            startCheckReward(7000);
        }
    }

    public static void loadHighInterstitial(boolean loadAlter){
        boolean loaded = false;
        for(int i = 0; i < AdsManager.admobV3Lc.interstitialArray.size(); i ++) {
            loaded = AdsManager.admobV3Lc.interstitialArray.get(i).hasInterstitialAd();
            if(loaded) break;
        }
        if(!loaded) WaterfallsLc.highestInterstitialAd.loadInterstitial();

        boolean fbLoaded = false;
        for(int i = 0; i < AdsManager.facebookV2Lc.interstitialArray.size(); i ++) {
            fbLoaded = AdsManager.facebookV2Lc.interstitialArray.get(i).hasInterstitialAd();
            if(fbLoaded) break;
        }
        if(!fbLoaded) WaterfallsLc.highestInterstitialFbAd.loadInterstitial();

        if(!loaded && !fbLoaded && loadAlter){
            startCheckInterstitial(7000);
        }
    }

    /**
     * While a check thread is pending, this flag makes further calls return, so only one
     * interstitial check runs at a time.
     */
    private static boolean bCheckInterstitial = false;
    private static long time = 0;
    public static void startCheckInterstitial(long t){
        // The delay is stored before the guard, so a call made while a check is pending only
        // changes the wait if that thread has not yet begun sleeping. For example, LoadAds asks
        // for 15000 ms, and loadHighInterstitial(true) later asks for 7000 ms: if the first thread
        // is already sleeping, it still waits the full 15000 ms.
        time = t;
        if(bCheckInterstitial){
            return;
        }
        bCheckInterstitial = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(time);
                } catch (Exception e) {}
                // The flag is cleared before the UI work is posted, so a new check can be
                // scheduled while this one runs.
                bCheckInterstitial = false;
                // AdsManager.currentActivity must be non-null when the delay ends, or this call
                // throws on the background thread.
                AdsManager.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        boolean loaded = false;
                        for(int i = 0; i < AdsManager.admobV3Lc.interstitialArray.size(); i ++) {
                            loaded = AdsManager.admobV3Lc.interstitialArray.get(i).hasInterstitialAd();
                            if(loaded) break;
                        }
                        if(!loaded) {
                            for (int i = 0; i < AdsManager.facebookV2Lc.interstitialArray.size(); i++) {
                                loaded = AdsManager.facebookV2Lc.interstitialArray.get(i).hasInterstitialAd();
                                if (loaded) break;
                            }
                        }
                        // Unity Ads is loaded as the interstitial fallback only when every AdMob
                        // and Facebook slot is empty.
                        if(!loaded) AdsManager.unityAdsAd.loadInterstitial();
                    }//run() void
                }); // runOnUiThread(new Runnable()
            }
        }).start();
    }

    private static boolean bCheckReward = false;
    private static long rewardTime = 0;
    /**
     * Takes an int delay, kept in its own long, so reward checks share no timing or guard state
     * with the interstitial checks.
     */
    public static void startCheckReward(int delayTime){
        rewardTime = delayTime;
        if(bCheckReward){
            return;
        }
        bCheckReward = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(rewardTime);
                } catch (Exception e) {}
                bCheckReward = false;
                AdsManager.currentActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        boolean loaded = false;
                        for(int i = 0; i < AdsManager.admobV3Lc.rewardArray.size(); i ++) {
                            loaded = AdsManager.admobV3Lc.rewardArray.get(i).hasRewardAd();
                            if(loaded) break;
                        }
                        if(!loaded) {
                            for (int i = 0; i < AdsManager.facebookV2Lc.rewardArray.size(); i++) {
                                loaded = AdsManager.facebookV2Lc.rewardArray.get(i).hasRewardAd();
                                if (loaded) break;
                            }
                        }
                        // ironSource is the reward fallback, the reverse of the interstitial
                        // choice.
                        if(!loaded) AdsManager.ironSourceAd.loadReward();
                    }//run() void
                }); // runOnUiThread(new Runnable()
            }
        }).start();
    }

}
