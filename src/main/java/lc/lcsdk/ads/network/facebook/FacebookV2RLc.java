/*
 * Wraps one Facebook tier as an AdLc so it can stand in a waterfall or a nextAd field. Every
 * method forwards to the entry at the stored index of the matching FacebookV2Lc list and keeps no
 * state.
 */
package lc.lcsdk.ads.network.facebook;

import lc.lcsdk.ads.network.AdLc;

/**
 * One Facebook tier as an AdLc: the banner, interstitial and reward at the given indexes.
 */
public class FacebookV2RLc extends AdLc {
    private FacebookV2Lc facebook;
    private int banner;
    private int interstitial;
    private int reward;

    /**
     * The indexes are used unchecked: an index past the end, or a call before FacebookV2Lc.init
     * fills the lists, throws IndexOutOfBoundsException.
     */
    public FacebookV2RLc(FacebookV2Lc pfacebook, int pbanner, int pinterstitial, int preward) {
        facebook = pfacebook;
        banner = pbanner;
        interstitial = pinterstitial;
        reward = preward;
    }

    @Override
    public void loadBanner() {
        facebook.bannerArray.get(banner).loadBanner();
    }

    @Override
    public boolean showBanner() {
        return facebook.bannerArray.get(banner).showBanner();
    }

    @Override
    public void hideBanner() {
        facebook.bannerArray.get(banner).hideBanner();
    }

    @Override
    public void loadInterstitial() {
        facebook.interstitialArray.get(interstitial).loadInterstitial();
    }

    @Override
    public boolean showInterstitial() {
        return facebook.interstitialArray.get(interstitial).showInterstitial();
    }

    @Override
    public void loadReward() {
        facebook.rewardArray.get(reward).loadReward();
    }

    @Override
    public boolean showReward() {
        return facebook.rewardArray.get(reward).showReward();
    }

    /**
     * Only asks the tier whether an ad is loaded; nothing is loaded.
     */
    @Override
    public boolean hasRewardAds() {
        return facebook.rewardArray.get(reward).hasRewardAd();
    }
}
