/*
 * Robolectric tests that run the real AdsManager.init on a built activity and check loads,
 * waterfall order, failover and the messages reaching the game. Tests overwrite AdsId's static ids
 * to steer which tiers get ads, so every public AdsId field is saved before each test and written
 * back after it. Results are checked only after idle lets queued main-looper work run.
 */
package lc.lcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.WaterfallsLc;
import lc.lcsdk.ads.network.facebook.FacebookAd;
import lc.lcsdk.ads.network.other.UnityAdsAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Maps each AdsId field to its value at setUp; get(null) and set(null, ...) work because the
     * fields are static.
     */
    private final Map<Field, Object> ids = new HashMap<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        for (Field f : AdsId.class.getFields()) ids.put(f, f.get(null));
        // The game inits once; each test here inits anew.
        WaterfallsLc.interstitialWf.clear();
        WaterfallsLc.rewardWf.clear();
        WaterfallsLc.bannerWf.clear();
        // setup drives the activity through create, start and resume before init uses it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreIds() throws Exception {
        for (Map.Entry<Field, Object> e : ids.entrySet()) e.getKey().set(null, e.getValue());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void init() {
        AdsManager.init(activity);
        idle();
    }

    /**
     * Counts exact message matches, so the same line logged twice counts as 2.
     */
    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(msg)).count();
    }

    private static boolean sent(String name) {
        // A message to the game shows up as a UnityPlayer log line such as
        // AdsManager.AdmobReward().
        return count("UnityPlayer", "AdsManager." + name + "()") > 0;
    }

    /**
     * Returns the one visible child of the content view, or null. It fails if two are visible, or
     * if the visible one lacks the bottom-centre gravity that addBannerView sets.
     */
    private View visibleBanner() {
        View shown = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View v = content.getChildAt(i);
            if (v.getVisibility() != View.VISIBLE) continue;
            assertNull(shown);
            assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity);
            shown = v;
        }
        return shown;
    }

    @Test
    public void initLoadsEachChainHeadAndShowsEachKind() {
        init();
        // Right after init and idle, tier 0 of both AdMob and Facebook holds an interstitial and a
        // reward.
        assertTrue(AdsManager.admobV3Lc.interstitialArray.get(0).hasInterstitialAd());
        assertTrue(AdsManager.facebookV2Lc.interstitialArray.get(0).hasInterstitialAd());
        assertTrue(AdsManager.admobV3Lc.rewardArray.get(0).hasRewardAd());
        assertTrue(AdsManager.facebookV2Lc.rewardArray.get(0).hasRewardAd());

        // AdMob tier 0 comes first; once closed it is loaded again.
        assertTrue(AdsManager.showInterstitial());
        // The shown ad is used up before idle runs.
        assertFalse(AdsManager.admobV3Lc.interstitialArray.get(0).hasInterstitialAd());
        idle();
        assertTrue(AdsManager.admobV3Lc.interstitialArray.get(0).hasInterstitialAd());
        // An AdMob show sends no NotAdmobFull message.
        assertFalse(sent("NotAdmobFull"));

        // Facebook tier 0 comes first for rewards, then AdMob tier 0.
        assertTrue(AdsManager.showReward());
        // Two shows in a row each succeed on different networks; both rewards arrive only after
        // idle.
        assertTrue(AdsManager.showReward());
        idle();
        assertTrue(sent("FacebookReward"));
        assertTrue(sent("AdmobReward"));

        assertNull(visibleBanner());
        assertTrue(AdsManager.showBanner());
        // AdMob's view is the one that shows, so AdMob leads the banner list.
        assertTrue(visibleBanner() instanceof com.google.android.gms.ads.AdView);
        AdsManager.hideBanner();
        assertNull(visibleBanner());
    }

    @Test
    public void failedAdmobTierPassesTheLoadToTheNext() {
        AdsId.admobFullHId = "";
        init();
        // Only the tier-0 id was overwritten, so tier 1 getting an ad shows the load passed along
        // nextAd.
        assertFalse(AdsManager.admobV3Lc.interstitialArray.get(0).hasInterstitialAd());
        assertTrue(AdsManager.admobV3Lc.interstitialArray.get(1).hasInterstitialAd());
    }

    @Test
    public void interstitialFallsFromAdmobToUnityAdsThenIronSourceAfterItsCheck() throws Exception {
        AdsId.admobFullHId = AdsId.admobFullMId = AdsId.admobFullLId = "";
        AdsId.fbFullHId = AdsId.fbFullMId = AdsId.fbFullLId = AdsId.unityId = "";
        init();
        // Nothing is ready at first; after the wait and idle a later entry shows and sends
        // NotAdmobFull.
        assertFalse(AdsManager.showInterstitial());
        Thread.sleep(6500);
        idle();
        assertTrue(AdsManager.showInterstitial());
        assertTrue(sent("NotAdmobFull"));
    }

    @Test
    public void rewardCheckAsksIronSourceWhenAdmobAndFacebookHaveNone() throws Exception {
        AdsId.admobRewardHId = AdsId.admobRewardMId = AdsId.admobRewardLId = "";
        AdsId.fbRewardHId = AdsId.fbRewardMId = AdsId.fbRewardLId = "";
        init();
        // Once at the end of AdMob's chain, then again from the delayed check.
        Thread.sleep(15500);
        idle();
        assertTrue(count("LogLc", "IronSource Load Reward") >= 2);
        assertTrue(AdsManager.showReward());
        idle();
        assertTrue(sent("IronSourceReward"));
    }

    @Test
    public void unityAdsRewardsOnlyACompletedRewardPlacement() {
        init();
        // A skipped reward and a completed interstitial must both send nothing; only the completed
        // reward placement does.
        AdsManager.unityAdsAd.onUnityAdsFinish(UnityAdsAd.rewardAd, UnityAds.FinishState.SKIPPED);
        AdsManager.unityAdsAd.onUnityAdsFinish(UnityAdsAd.interstitialAd, UnityAds.FinishState.COMPLETED);
        assertFalse(sent("UnityAdsReward"));
        AdsManager.unityAdsAd.onUnityAdsFinish(UnityAdsAd.rewardAd, UnityAds.FinishState.COMPLETED);
        assertTrue(sent("UnityAdsReward"));
    }

    @Test
    public void facebookAdShowsItsInterstitialAndBanner() {
        FacebookAd empty = new FacebookAd();
        empty.init(activity);
        empty.hideBanner();
        // With the ids as saved, the banner has nothing to show, while the interstitial still
        // reports shown and sends NotAdmobFull.
        assertFalse(empty.showBanner());
        idle();
        assertNull(visibleBanner());
        assertTrue(empty.showInterstitial());
        assertTrue(sent("NotAdmobFull"));

        AdsId.fbBannerHId = "banner";
        FacebookAd ad = new FacebookAd();
        ad.init(activity);
        // After loadBanner and idle this class's banner is already visible, with no separate show
        // call.
        ad.loadBanner();
        idle();
        assertTrue(visibleBanner() instanceof com.facebook.ads.AdView);
        ad.hideBanner();
        assertNull(visibleBanner());
    }
}
