/*
 * Wraps the static ironSource SDK as one AdLc that is also its own interstitial and rewarded-video
 * listener. Loads fail over by hand: a failed interstitial load calls nextInterstitialAd, while
 * loadReward only checks availability and forwards when there is none. Closes of either kind hand
 * reloading to LoadAdsLc. The game hears IronSourceReward from the rewarded callback, and
 * NotAdmobFull before an interstitial shows.
 */
package lc.lcsdk.ads.network.other;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.AdLc;
import lc.lcsdk.ads.network.LoadAdsLc;

/**
 * ironSource interstitial and rewarded video. A failed interstitial load passes to
 * nextInterstitialAd, and a reward load passes to nextRewardAd while no video is available.
 */
public class IronSourceAd extends AdLc implements InterstitialListener, RewardedVideoListener {
    /**
     * Both are null unless set from outside; with null the failover simply stops.
     */
    public AdLc nextInterstitialAd;
    public AdLc nextRewardAd;

    @Override
    public void init(Activity c) {
        activity = c;
        // The listeners are registered before IronSource.init so callbacks raised during start-up
        // reach this object.
        IronSource.setInterstitialListener(this);
        IronSource.setRewardedVideoListener(this);
        // Rewarded videos load by themselves once ironSource is started.
        IronSource.init(activity, AdsId.ironSourceAppKey);
    }

    public void loadInterstitial() {
        IronSource.loadInterstitial();
    }

    public void loadReward() {
        LogLc.Log("IronSource Load Reward");
        // With a video available nothing is loaded or forwarded; AdsTest expects this log at least
        // twice once the other reward chains fail.
        if (!IronSource.isRewardedVideoAvailable() && nextRewardAd != null) {
            nextRewardAd.loadReward();
        }
    }

    public boolean showInterstitial() {
        if (IronSource.isInterstitialReady()) {
            // The game is told before the SDK is asked to show.
            new UnitySendMsg().Send("NotAdmobFull");
            IronSource.showInterstitial();
            LogLc.Log("IronSource Interstitial Show");
            return true;
        }
        LogLc.Log("IronSource Interstitial Not Loaded");
        return false;
    }

    public boolean showReward() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo();
            LogLc.Log("IronSource Reward Show");
            return true;
        }
        LogLc.Log("IronSource Reward Not Loaded");
        return false;
    }

    @Override
    public void onInterstitialAdReady() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        LogLc.Log("IronSource Interstitial failed to load: " + error.getErrorMessage());
        // With no nextInterstitialAd the chain ends; nothing retries ironSource.
        if (nextInterstitialAd != null) {
            nextInterstitialAd.loadInterstitial();
        }
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Reloading after a close goes to LoadAdsLc, as for the other networks.
        LoadAdsLc.loadHighInterstitial(true);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        LoadAdsLc.loadHighReward(true);
    }

    /**
     * Ignored: availability is queried afresh on every loadReward and showReward.
     */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    /**
     * Called only when the video was watched to the end.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        new UnitySendMsg().Send("IronSourceReward");
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
