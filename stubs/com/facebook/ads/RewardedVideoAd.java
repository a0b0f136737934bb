// Stand-in for Facebook Audience Network (com.facebook.ads): an empty placement id fails to load, any other loads; show completes, closes and unloads it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener l) {
        listener = l;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = !placementId.isEmpty();
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(1002, "empty placement id"));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Fires completed then closed at once; the real SDK completes only after the video plays
     * through.
     */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }
}
