/*
 * Builds, loads and shows AdMob ads. init fills each list with one tier per id, in H, M, L order,
 * and each tier object owns a single AdMob ad and reacts through its listener. nextAd is null
 * unless set from outside, so a failed load with no nextAd ends there. Closing an interstitial or
 * a reward calls LoadAdsLc to load again, and a completed reward reaches the game as AdmobReward.
 */
package lc.lcsdk.ads.network.admob;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.LoadAdsLc;

/**
 * AdMob banner, interstitial and reward ads in three tiers each: index 0 holds the H ids, 1 the M
 * ids, 2 the L ids. A tier that fails to load passes the load on to its nextAd.
 */
public class AdmobV3Lc extends AdLc {
    /**
     * Public so AdmobV3RLc can reach a tier by index; empty until init runs.
     */
    public ArrayList<BannerLc> bannerArray = new ArrayList<>();
    public ArrayList<InterstitialLc> interstitialArray = new ArrayList<>();
    public ArrayList<RewardLc> rewardArray = new ArrayList<>();

    @Override
    public void init(Activity pactivity) {
        // Must come first: the tier constructors read the inherited activity to build their ads
        // and add banner views.
        super.init(pactivity);
        // A second init would append three more per list, leaving indexes 0 to 2 on the first set.
        bannerArray.add(new BannerLc(AdsId.admobBannerHId));
        bannerArray.add(new BannerLc(AdsId.admobBannerMId));
        bannerArray.add(new BannerLc(AdsId.admobBannerLId));
        interstitialArray.add(new InterstitialLc(AdsId.admobFullHId));
        interstitialArray.add(new InterstitialLc(AdsId.admobFullMId));
        interstitialArray.add(new InterstitialLc(AdsId.admobFullLId));
        rewardArray.add(new RewardLc(AdsId.admobRewardHId));
        rewardArray.add(new RewardLc(AdsId.admobRewardMId));
        rewardArray.add(new RewardLc(AdsId.admobRewardLId));
    }

    public class BannerLc {
        public AdLc nextAd;
        /**
         * Set on the first successful load and never cleared, so later failures don't stop
         * showBanner returning true.
         */
        private boolean bLoaded = false;
        private AdView adView;

        BannerLc(String id) {
            adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(id);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    bLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    LogLc.Log("Admob Error Banner:" + errorCode);
                    // With no nextAd the chain stops here; nothing retries this tier.
                    if (nextAd != null) nextAd.loadBanner();
                }
            });
            // Each banner joins the layout hidden at construction; loading alone never makes it
            // visible.
            addBannerView(adView);
        }

        public void loadBanner() {
            adView.loadAd(new AdRequest.Builder().build());
        }

        public boolean showBanner() {
            // False lets the AdsManager loop try the next entry.
            if (!bLoaded) return false;
            adView.setVisibility(View.VISIBLE);
            LogLc.Log("Show Admob Banner");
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
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(id);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    LogLc.Log("Admob Interstitial failed to load: " + errorCode);
                    if (nextAd != null) nextAd.loadInterstitial();
                }

                @Override
                public void onAdClosed() {
                    // Any close of this tier restarts loading through LoadAdsLc; AdsTest expects
                    // tier 0 to hold an ad again after idling.
                    LoadAdsLc.loadHighInterstitial(true);
                }
            });
        }

        public void loadInterstitial() {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        public boolean hasInterstitialAd() {
            return interstitialAd.isLoaded();
        }

        public boolean showInterstitial() {
            // AdsTest expects isLoaded to be false right after a show, so each load serves one
            // show.
            if (!interstitialAd.isLoaded()) return false;
            interstitialAd.show();
            LogLc.Log("Admob Interstitial Show");
            return true;
        }
    }

    public class RewardLc {
        public AdLc nextAd;
        private String id;
        /**
         * Null until the first loadReward, which hasRewardAd checks for.
         */
        private RewardedAd rewardedAd = null;

        RewardLc(String pid) {
            id = pid;
        }

        public void loadReward() {
            // A RewardedAd serves one ad, so each load takes a new one.
            rewardedAd = new RewardedAd(activity, id);
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onRewardedAdFailedToLoad(int errorCode) {
                    LogLc.Log("Admob Reward failed to load: " + errorCode);
                    if (nextAd != null) nextAd.loadReward();
                }
            });
        }

        public boolean hasRewardAd() {
            return rewardedAd != null && rewardedAd.isLoaded();
        }

        public boolean showReward() {
            if (!hasRewardAd()) return false;
            rewardedAd.show(activity, new RewardedAdCallback() {
                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // The game hears of the reward only here, not when the ad opens.
                    new UnitySendMsg().Send("AdmobReward");
                }

                @Override
                public void onRewardedAdClosed() {
                    LoadAdsLc.loadHighReward(true);
                }
            });
            LogLc.Log("Admob Reward Show");
            // True means the show was requested; the reward comes later, or not at all.
            return true;
        }
    }
}
