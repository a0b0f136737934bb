/*
 * Static helpers that log Firebase Analytics events for AdsManager.currentActivity and turn
 * collection on before each event. Any exception, such as a score that cannot be parsed, is
 * printed and the event is dropped.
 */
package lc.lcsdk.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import lc.lcsdk.AdsManager;

public class FirebaseLc {
    public static void event(String event) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdsManager.currentActivity);

            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

                Bundle params = new Bundle();
                // The single parameter uses the event name as both its key and its value.
                params.putString(event, event);
                mFirebaseAnalytics.logEvent(event, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void eventScore(String event, String score) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(AdsManager.currentActivity);

            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

                Bundle params = new Bundle();
                // A value that is not a whole number, such as "12.5" or null, throws here, and the
                // event is not logged.
                params.putLong("score", Long.parseLong(score));
                mFirebaseAnalytics.logEvent(event, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
