/*
 * Wraps a Facebook interstitial and banner behind the AdLc methods. init must run first, because
 * it stores the activity in context and creates and loads the interstitial from AdsId.fbFullHId.
 * The banner is created lazily: a call to showBanner before a load completes calls loadBanner.
 * That method's onAdLoaded sets bBannerLoaded and calls showBanner again, which attaches the view
 * once at the bottom centre of the activity and makes it visible. The reward methods always report
 * nothing.
 */
package lc.lcsdk.ads.network.facebook;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import lc.lcsdk.LogLc;
import lc.lcsdk.UnitySendMsg;
import lc.lcsdk.ads.AdsId;
import lc.lcsdk.ads.network.AdLc;

public class FacebookAd extends AdLc {

    /**
     * Created only in init, so showInterstitial throws if init has not run.
     */
    private InterstitialAd interstitialAd;
    @Override
    public void init(Activity pactivity) {
        context = pactivity;
        interstitialAd = new InterstitialAd(context, AdsId.fbFullHId);
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                LogLc.Log("Facebook Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                LogLc.Log("Facebook Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                LogLc.Log("Facebook Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                LogLc.Log("Facebook Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                LogLc.Log("Facebook Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                LogLc.Log("Facebook interstitial ad impression logged!");
            }
        };
        // The listener is attached before loadAd so that the load callbacks are delivered to it.
        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd( );
    }

    @Override
    public boolean showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            // After showing, the string NotAdmobFull is sent through UnitySendMsg.
            new UnitySendMsg().Send("NotAdmobFull");
            return true;
        }
        else{
            //Không có quảng cáo sẵn sang
            interstitialAd.loadAd();
            // False tells the caller that nothing was shown, while a new load is already under
            // way.
            return false;
        }
    }

    /**
     * Set only by the banner's onAdLoaded and never cleared.
     */
    private boolean bBannerLoaded = false;
    private AdView adView = null;
    /**
     * Guards addContentView so adView is added to the activity only once, since Android throws
     * when a view that already has a parent is added again.
     */
    private boolean bAddContentView = false;
    @Override
    public boolean showBanner() {
        if(!bBannerLoaded) {
            // loadBanner creates adView when it is missing, so the setVisibility call below never
            // sees null; the view stays hidden until a load completes.
            loadBanner();
            adView.setVisibility(View.GONE);
            return false;
        }
        else{
            // The view is attached before it is made visible, the first time only.
            addContentView();
            adView.setVisibility(View.VISIBLE);
            LogLc.Log("Show Facebook Banner");
            return true;
        }
    }
    @Override
    public void hideBanner() {
        // adView is created only by loadBanner, so before any load or show there is nothing to hide.
        if (adView != null) adView.setVisibility(View.GONE);
    }

    @Override
    public void loadBanner() {
        // The view and its listener are built once, and later calls reuse them and only request a
        // new ad.
        if(adView == null){
            adView = new AdView(context, AdsId.fbBannerHId, AdSize.BANNER_320_50);
            LogLc.Log("Facebook Create Banner View");

            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    LogLc.Log("Facebook Error Banner:" + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    bBannerLoaded = true;
                    // Every completed load shows the banner, including a load that completes after
                    // hideBanner.
                    showBanner();
                }
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
        // Each call asks for a fresh ad in the same view.
        adView.loadAd();
        LogLc.Log("Facebook Load Banner");
    }


    /**
     * Casts context to Activity, so init must have stored an Activity before the banner is first
     * shown.
     */
    private void addContentView(){
        if(bAddContentView) return;
        FrameLayout.LayoutParams adViewParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom centre of the content area.
        adViewParams.gravity = Gravity.CENTER_HORIZONTAL |Gravity.BOTTOM;
        ((Activity) context).addContentView(adView, adViewParams);
        bAddContentView = true;
    }

    @Override
    public boolean hasRewardAds() {
        // Facebook rewarded ads are not offered here: both reward methods always return false.
        return false;
    }

    @Override
    public boolean showReward() {
        return false;
    }
}
