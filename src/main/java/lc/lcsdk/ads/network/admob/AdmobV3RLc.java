/*
 * Lets one AdMob tier sit in a waterfall or a nextAd slot. Each AdLc call is forwarded to the
 * entry at the stored index of the matching AdmobV3Lc list, and the wrapper keeps no state of its
 * own. The three indexes are separate, so one wrapper can mix tiers.
 */
package lc.lcsdk.ads.network.admob;

import lc.lcsdk.ads.network.AdLc;

/**
 * One AdMob tier as an AdLc: the banner, interstitial and reward at the given indexes.
 */
public class AdmobV3RLc extends AdLc {
    private AdmobV3Lc admob;
    private int banner;
    private int interstitial;
    private int reward;

    /**
     * Indexes are not checked: one past the end of a list, or any use before AdmobV3Lc.init fills
     * the lists, throws IndexOutOfBoundsException.
     */
    public AdmobV3RLc(AdmobV3Lc padmob, int pbanner, int pinterstitial, int preward) {
        admob = padmob;
        banner = pbanner;
        interstitial = pinterstitial;
        reward = preward;
    }

    @Override
    public void loadBanner() {
        admob.bannerArray.get(banner).loadBanner();
    }

    @Override
    public boolean showBanner() {
        return admob.bannerArray.get(banner).showBanner();
    }

    @Override
    public void hideBanner() {
        admob.bannerArray.get(banner).hideBanner();
    }

    @Override
    public void loadInterstitial() {
        admob.interstitialArray.get(interstitial).loadInterstitial();
    }

    @Override
    public boolean showInterstitial() {
        return admob.interstitialArray.get(interstitial).showInterstitial();
    }

    @Override
    public void loadReward() {
        admob.rewardArray.get(reward).loadReward();
    }

    @Override
    public boolean showReward() {
        return admob.rewardArray.get(reward).showReward();
    }

    @Override
    public boolean hasRewardAds() {
        return admob.rewardArray.get(reward).hasRewardAd();
    }
}
