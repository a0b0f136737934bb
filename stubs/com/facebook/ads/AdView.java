// Stand-in for Facebook Audience Network (com.facebook.ads): a banner view; an empty placement id fails to load, any other loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) listener.onError(this, new AdError(1002, "empty placement id"));
            else listener.onAdLoaded(this);
        });
    }
}
