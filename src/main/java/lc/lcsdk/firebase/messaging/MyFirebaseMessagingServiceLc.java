/*
 * Receives Firebase Cloud Messaging token refreshes and writes each new token to the debug log
 * under TAG.
 */
package lc.lcsdk.firebase.messaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingServiceLc extends FirebaseMessagingService {
    public static String TAG = "FirebaseMessageLc";

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }
}
