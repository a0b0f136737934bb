package lc.lcsdk.ads.network;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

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

    /**
     * Adds a banner view to the activity once, at the bottom centre, hidden until shown.
     */
    protected void addBannerView(View adView) {
        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adViewParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        adView.setVisibility(View.GONE);
        activity.addContentView(adView, adViewParams);
    }
}
