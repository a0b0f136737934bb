/*
 * Static entry point the game drives. init stores the activity, builds one object per ad network
 * in static fields and initialises each one. Only then does it run WaterfallsLc.init and
 * LoadAdsLc.LoadAds, so those steps find every network ready. The show and hide methods need init
 * first; they read the shared WaterfallsLc lists and never load anything themselves.
 */
package lc.lcsdk;

import android.app.Activity;

import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.LoadAdsLc;
import lc.lcsdk.ads.network.WaterfallsLc;
import lc.lcsdk.ads.network.admob.AdmobV3Lc;
import lc.lcsdk.ads.network.facebook.FacebookV2Lc;
import lc.lcsdk.ads.network.other.IronSourceAd;
import lc.lcsdk.ads.network.other.UnityAdsAd;

/**
 * What the game calls: init once with its activity, then show or hide ads. Each show walks its
 * WaterfallsLc list and stops at the first ad that shows.
 */
public class AdsManager {
    /**
     * Set by init and kept in a static field, so it holds the last activity passed in.
     */
    public static Activity currentActivity;
    public static AdmobV3Lc admobV3Lc;
    public static FacebookV2Lc facebookV2Lc;
    public static UnityAdsAd unityAdsAd;
    public static IronSourceAd ironSourceAd;

    public static void init(Activity activity) {
        currentActivity = activity;
        admobV3Lc = new AdmobV3Lc();
        facebookV2Lc = new FacebookV2Lc();
        unityAdsAd = new UnityAdsAd();
        ironSourceAd = new IronSourceAd();
        // All four objects exist before any is initialised; each init stores the activity that its
        // ad views need.
        admobV3Lc.init(activity);
        facebookV2Lc.init(activity);
        unityAdsAd.init(activity);
        ironSourceAd.init(activity);
        WaterfallsLc.init();
        LoadAdsLc.LoadAds();
    }

    /**
     * The list order sets priority, and an empty list returns false.
     */
    public static boolean showInterstitial() {
        for (AdLc ad : WaterfallsLc.interstitialWf) {
            if (ad.showInterstitial()) return true;
        }
        return false;
    }

    public static boolean showReward() {
        for (AdLc ad : WaterfallsLc.rewardWf) {
            if (ad.showReward()) return true;
        }
        return false;
    }

    public static boolean showBanner() {
        for (AdLc ad : WaterfallsLc.bannerWf) {
            if (ad.showBanner()) return true;
        }
        return false;
    }

    /**
     * Every entry is hidden, since nothing records which banner showed.
     */
    public static void hideBanner() {
        for (AdLc ad : WaterfallsLc.bannerWf) {
            ad.hideBanner();
        }
    }
}
