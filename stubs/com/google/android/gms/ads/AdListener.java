// Stand-in for Google Mobile Ads 19 (com.google.android.gms.ads): banner and interstitial callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
