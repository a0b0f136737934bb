package lc.lcsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import lc.lcsdk.firebase.FirebaseLc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the game's part: starts the plug-in with an activity, shows each kind of ad, logs an event,
 * and prints what reached the game. Run: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.init(activity);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("interstitial shown: " + AdsManager.showInterstitial());
        System.out.println("reward shown: " + AdsManager.showReward());
        System.out.println("banner shown: " + AdsManager.showBanner());
        FirebaseLc.event("example_played");
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("UnityPlayer") || item.tag.equals("FirebaseAnalytics")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
