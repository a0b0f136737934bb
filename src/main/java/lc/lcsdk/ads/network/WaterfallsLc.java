/*
 * Builds the ad order. init creates three AdMob and three Facebook wrappers, numbered 0 to 2. It
 * lists them with the Unity and ironSource objects in interstitialWf, rewardWf and bannerWf, and
 * links each network's slot arrays into chains through nextAd. It then publishes the chain heads
 * in the highest fields that LoadAdsLc loads from. AdsManager.admobV3Lc, facebookV2Lc, unityAdsAd
 * and ironSourceAd must exist first, and each slot array needs at least three entries, or get(2)
 * throws. Calling init twice appends every entry again.
 */
package lc.lcsdk.ads.network;

import java.util.ArrayList;

import lc.lcsdk.AdsManager;
import lc.lcsdk.ads.network.admob.AdmobV3RLc;
import lc.lcsdk.ads.network.facebook.FacebookV2RLc;

public class WaterfallsLc {
    public static ArrayList<AdLc> interstitialWf = new ArrayList<>();
    public static ArrayList<AdLc> rewardWf = new ArrayList<>();
    public static ArrayList<AdLc> bannerWf = new ArrayList<>();
    public static AdLc highestInterstitialAd = null;
    public static AdLc highestRewardAd = null;
    public static AdLc highestBannerAd = null;
    public static AdLc highestInterstitialFbAd = null;
    public static AdLc highestRewardFbAd = null;
    public static AdLc highestBannerFbAd = null;

    public static void init(){
        AdmobV3RLc rNetworkAdmobLc0 = new AdmobV3RLc(AdsManager.admobV3Lc, 0, 0, 0);
        AdmobV3RLc rNetworkAdmobLc1 = new AdmobV3RLc(AdsManager.admobV3Lc, 1, 1, 1);
        AdmobV3RLc rNetworkAdmobLc2 = new AdmobV3RLc(AdsManager.admobV3Lc, 2, 2, 2);

        FacebookV2RLc frNetworkFacebookLc0 = new FacebookV2RLc(AdsManager.facebookV2Lc, 0, 0, 0);
        FacebookV2RLc frNetworkFacebookLc1 = new FacebookV2RLc(AdsManager.facebookV2Lc, 1, 1, 1);
        FacebookV2RLc frNetworkFacebookLc2 = new FacebookV2RLc(AdsManager.facebookV2Lc, 2, 2, 2);

        // The interstitial order alternates AdMob and Facebook at each level, then Unity, then
        // ironSource.
        interstitialWf.add(rNetworkAdmobLc0);
        interstitialWf.add(frNetworkFacebookLc0);
        interstitialWf.add(rNetworkAdmobLc1);
        interstitialWf.add(frNetworkFacebookLc1);
        interstitialWf.add(rNetworkAdmobLc2);
        interstitialWf.add(frNetworkFacebookLc2);
        interstitialWf.add(AdsManager.unityAdsAd);
        interstitialWf.add(AdsManager.ironSourceAd);


        // The reward order puts Facebook ahead of AdMob at each level and ironSource ahead of
        // Unity.
        rewardWf.add(frNetworkFacebookLc0);
        rewardWf.add(rNetworkAdmobLc0);
        rewardWf.add(frNetworkFacebookLc1);
        rewardWf.add(rNetworkAdmobLc1);
        rewardWf.add(frNetworkFacebookLc2);
        rewardWf.add(rNetworkAdmobLc2);
        rewardWf.add(AdsManager.ironSourceAd);
        rewardWf.add(AdsManager.unityAdsAd);

        bannerWf.add(rNetworkAdmobLc0);
        bannerWf.add(rNetworkAdmobLc1);
        bannerWf.add(rNetworkAdmobLc2);

        // Each slot's nextAd points to a wrapper object, not to the next slot. The AdMob
        // interstitial chain runs 0, 1, 2, Unity, ironSource, then null.
        AdsManager.admobV3Lc.interstitialArray.get(0).nextAd = rNetworkAdmobLc1;
        AdsManager.admobV3Lc.interstitialArray.get(1).nextAd = rNetworkAdmobLc2;
        AdsManager.admobV3Lc.interstitialArray.get(2).nextAd = AdsManager.unityAdsAd;
        AdsManager.unityAdsAd.nextInterstitialAd = AdsManager.ironSourceAd;
        AdsManager.ironSourceAd.nextInterstitialAd = null;

        // The reward chain runs 0, 1, 2, ironSource, Unity, then null, the reverse of the
        // interstitial fallback order.
        AdsManager.admobV3Lc.rewardArray.get(0).nextAd = rNetworkAdmobLc1;
        AdsManager.admobV3Lc.rewardArray.get(1).nextAd = rNetworkAdmobLc2;
        AdsManager.admobV3Lc.rewardArray.get(2).nextAd = AdsManager.ironSourceAd;
        AdsManager.ironSourceAd.nextRewardAd = AdsManager.unityAdsAd;
        AdsManager.unityAdsAd.nextRewardAd = null;

        // The banner chains end at slot 2 with null, with no third-party fallback.
        AdsManager.admobV3Lc.bannerArray.get(0).nextAd = rNetworkAdmobLc1;
        AdsManager.admobV3Lc.bannerArray.get(1).nextAd = rNetworkAdmobLc2;
        AdsManager.admobV3Lc.bannerArray.get(2).nextAd = null;

        // The Facebook chains also stop at slot 2 for all three formats.
        AdsManager.facebookV2Lc.bannerArray.get(0).nextAd = frNetworkFacebookLc1;
        AdsManager.facebookV2Lc.bannerArray.get(1).nextAd = frNetworkFacebookLc2;
        AdsManager.facebookV2Lc.bannerArray.get(2).nextAd = null;

        AdsManager.facebookV2Lc.interstitialArray.get(0).nextAd = frNetworkFacebookLc1;
        AdsManager.facebookV2Lc.interstitialArray.get(1).nextAd = frNetworkFacebookLc2;
        AdsManager.facebookV2Lc.interstitialArray.get(2).nextAd = null;

        AdsManager.facebookV2Lc.rewardArray.get(0).nextAd = frNetworkFacebookLc1;
        AdsManager.facebookV2Lc.rewardArray.get(1).nextAd = frNetworkFacebookLc2;
        AdsManager.facebookV2Lc.rewardArray.get(2).nextAd = null;

        // Slot 0 of each network is the head from which LoadAdsLc starts every load.
        highestInterstitialAd = rNetworkAdmobLc0;
        highestRewardAd = rNetworkAdmobLc0;
        highestBannerAd = rNetworkAdmobLc0;

        highestInterstitialFbAd = frNetworkFacebookLc0;
        highestRewardFbAd = frNetworkFacebookLc0;
        // A null head makes LoadAds skip loading the Facebook banner.
        highestBannerFbAd = null;
    }
}
