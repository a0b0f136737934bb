/*
 * Holds, as mutable public static strings, the app and ad unit identifiers that the ad code reads.
 * FacebookAd reads fbFullHId and fbBannerHId when it builds its interstitial and banner. Because
 * no field is final, any code can assign new values, but a value takes effect only if it is set
 * before the object that reads it is created.
 */
package lc.lcsdk.ads;

public class AdsId {
    public static String appId = "ca-app-pub-0000000000000000~0000000000";
    public static String admobBannerId = "";
    public static String admobFullId = "";
    public static String admobRewardId = "";

    public static String admobBannerLId = "YOUR_ADMOB_BANNER_L_ID";
    public static String admobFullLId = "YOUR_ADMOB_FULL_L_ID";
    public static String admobRewardLId = "YOUR_ADMOB_REWARD_L_ID";

    public static String admobBannerMId = "YOUR_ADMOB_BANNER_M_ID";
    public static String admobFullMId = "YOUR_ADMOB_FULL_M_ID";
    public static String admobRewardMId = "YOUR_ADMOB_REWARD_M_ID";

    public static String admobFullHId = "YOUR_ADMOB_FULL_H_ID";
    public static String admobRewardHId = "YOUR_ADMOB_REWARD_H_ID";
    public static String admobBannerHId = "YOUR_ADMOB_BANNER_H_ID";

    /**
     * Read only when FacebookAd.loadBanner first creates its AdView, so a later change does not
     * reach a view that already exists.
     */
    public static String fbBannerHId = "";
    /**
     * Read once, in FacebookAd.init, when the interstitial object is built.
     */
    public static String fbFullHId = "YOUR_ADMOB_FULL_H_ID";
    public static String fbRewardHId = "YOUR_ADMOB_REWARD_H_ID";

    public static String fbBannerMId = "";
    public static String fbFullMId = "YOUR_ADMOB_FULL_M_ID";
    public static String fbRewardMId = "YOUR_ADMOB_REWARD_M_ID";

    public static String fbBannerLId = "";
    public static String fbFullLId = "YOUR_ADMOB_FULL_L_ID";
    public static String fbRewardLId = "YOUR_ADMOB_REWARD_L_ID";

    public static String chartboostAppId = "";
    public static String chartboostAppSign = "";

    public static String vungleRewardId = "";
    public static String vungleFullId = "";

    public static String appKey = "0000000000000000000000";
    public static String appToken = "000000000000";
    public static String unityId = "0000000";
    public static String publicId = "pub-0000000000000000";
    public static String ironSourceAppKey = "00000000";

    public static String privacyPolicyUrl = "";
}
