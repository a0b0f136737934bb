// Stand-in for Unity Ads 3.x (com.unity3d.ads): an empty game id fails to initialize; once initialized every placement is ready, and show starts and completes it.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED }

    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener l) {
        listener = l;
        initialized = !gameId.isEmpty();
        if (!initialized) {
            new Handler(Looper.getMainLooper()).post(() -> l.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "empty game id"));
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
