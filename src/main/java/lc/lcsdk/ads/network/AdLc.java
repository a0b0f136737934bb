package lc.lcsdk.ads.network;

import android.app.Activity;
import android.content.Context;

/**
 * Base of every network and tier wrapper. Each call does nothing and reports no ad until a
 * subclass overrides it.
 */
public class AdLc {
    protected Activity activity;
    protected Context context;

    public void init(Activity pactivity) {
        activity = pactivity;
        context = pactivity;
    }

    public void loadBanner() {
    }

    public boolean showBanner() {
        return false;
    }

    public void hideBanner() {
    }

    public void loadInterstitial() {
    }

    public boolean showInterstitial() {
        return false;
    }

    public void loadReward() {
    }

    public boolean showReward() {
        return false;
    }

    public boolean hasRewardAds() {
        return false;
    }
}
