/*
 * Facebook counterpart of AdmobV3Lc, with the same list layout, the same tier chaining through
 * nextAd and the same LoadAdsLc reloads after a close. It differs in three ways. An interstitial
 * show sends NotAdmobFull to the game. Each RewardLc keeps one RewardedVideoAd for life and
 * reloads it in place. FacebookReward is sent when the video completes.
 */
package lc.lcsdk.ads.network.facebook;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.LoadAdsLc;

/**
 * Facebook banner, interstitial and reward ads in three tiers each: index 0 holds the H ids, 1 the
 * M ids, 2 the L ids. A tier that fails to load passes the load on to its nextAd.
 */
public class FacebookV2Lc extends AdLc {
    /**
     * Indexed by FacebookV2RLc; empty until init, and each init call appends three more entries.
     */
    public ArrayList<BannerLc> bannerArray = new ArrayList<>();
    public ArrayList<InterstitialLc> interstitialArray = new ArrayList<>();
    public ArrayList<RewardLc> rewardArray = new ArrayList<>();

    @Override
    public void init(Activity pactivity) {
        // Runs first because every tier constructor builds its ad from the inherited activity.
        super.init(pactivity);
        bannerArray.add(new BannerLc(AdsId.fbBannerHId));
        bannerArray.add(new BannerLc(AdsId.fbBannerMId));
        bannerArray.add(new BannerLc(AdsId.fbBannerLId));
        interstitialArray.add(new InterstitialLc(AdsId.fbFullHId));
        interstitialArray.add(new InterstitialLc(AdsId.fbFullMId));
        interstitialArray.add(new InterstitialLc(AdsId.fbFullLId));
        rewardArray.add(new RewardLc(AdsId.fbRewardHId));
        rewardArray.add(new RewardLc(AdsId.fbRewardMId));
        rewardArray.add(new RewardLc(AdsId.fbRewardLId));
    }

    public class BannerLc {
        public AdLc nextAd;
        /**
         * Becomes true on the first load and is never reset, so showBanner keeps succeeding after
         * a later error.
         */
        private boolean bLoaded = false;
        private AdView adView;

        BannerLc(String id) {
            // Size and id are fixed at construction; loadBanner only asks for a fresh ad into the
            // same view.
            adView = new AdView(activity, id, AdSize.BANNER_320_50);
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    LogLc.Log("Facebook Error Banner:" + adError.getErrorMessage());
                    // A banner error with no nextAd ends the chain; this tier is not retried.
                    if (nextAd != null) nextAd.loadBanner();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    bLoaded = true;
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            // The view is in the layout, hidden, from init onward.
            addBannerView(adView);
        }

        public void loadBanner() {
            adView.loadAd();
        }

        public boolean showBanner() {
            // False passes the turn to the next waterfall entry.
            if (!bLoaded) return false;
            adView.setVisibility(View.VISIBLE);
            LogLc.Log("Show Facebook Banner");
            return true;
        }

        public void hideBanner() {
            adView.setVisibility(View.GONE);
        }
    }

    public class InterstitialLc {
        public AdLc nextAd;
        private InterstitialAd interstitialAd;

        InterstitialLc(String id) {
            interstitialAd = new InterstitialAd(activity, id);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloading after a dismissal is left to LoadAdsLc.
                    LoadAdsLc.loadHighInterstitial(true);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    LogLc.Log("Facebook Interstitial ad failed to load: " + adError.getErrorMessage());
                    // Each onError passes the load to nextAd when one is set.
                    if (nextAd != null) nextAd.loadInterstitial();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }

        public void loadInterstitial() {
            interstitialAd.loadAd();
        }

        public boolean hasInterstitialAd() {
            return interstitialAd.isAdLoaded();
        }

        public boolean showInterstitial() {
            if (!interstitialAd.isAdLoaded()) return false;
            interstitialAd.show();
            // The game is told right after show is called; AdMob's interstitial sends no such
            // message.
            new UnitySendMsg().Send("NotAdmobFull");
            return true;
        }
    }

    public class RewardLc {
        public AdLc nextAd;
        private RewardedVideoAd rewardedVideoAd;

        RewardLc(String id) {
            // One RewardedVideoAd per tier, created once; loadReward reuses it.
            rewardedVideoAd = new RewardedVideoAd(activity, id);
            rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoCompleted() {
                    // Completion, not opening, is what sends the reward to the game.
                    new UnitySendMsg().Send("FacebookReward");
                }

                @Override
                public void onRewardedVideoClosed() {
                    // Closing hands reloading to LoadAdsLc.
                    LoadAdsLc.loadHighReward(true);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    LogLc.Log("Facebook Reward failed to load: " + adError.getErrorMessage());
                    // Each error forwards the load to nextAd when one is set.
                    if (nextAd != null) nextAd.loadReward();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }

        public void loadReward() {
            rewardedVideoAd.loadAd();
        }

        public boolean hasRewardAd() {
            return rewardedVideoAd.isAdLoaded();
        }

        public boolean showReward() {
            // Unlike AdMob's reward, no null check is needed, since the ad exists from
            // construction.
            if (!rewardedVideoAd.isAdLoaded()) return false;
            rewardedVideoAd.show();
            LogLc.Log("Facebook Reward Show");
            // True once show is called; the reward arrives later through the listener.
            return true;
        }
    }
}
