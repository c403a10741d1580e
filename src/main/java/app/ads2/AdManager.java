/*
 * Reads an ad configuration cached as JSON in preferences, copies its switches and unit IDs into
 * static fields, and serves interstitial, native and banner ads from either the Google Mobile Ads
 * SDK or the Audience Network SDK. getInstance keeps one shared object, so the config is parsed
 * once and later callers only swap in their context. Interstitials are preloaded by
 * loadInterstitial and shown through a frequency counter, optionally behind a two-second progress
 * dialog, after which a callback runs or the activity finishes. Native ads are kept in queues that
 * loadNativeAd drains and refills. The config's ad-network string picks the network at serve time,
 * while the enabled flags decide which SDK the constructor initialises.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.caltevia.livevideocall.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.PreferencesManager;

public class AdManager {

    /**
     * Shared object created lazily by getInstance; being static, it outlives any one activity.
     */
    public static AdManager instance;
    /**
     * Only the value 1 makes runWithLoadingDialog show the progress dialog; any other value shows
     * the ad at once.
     */
    public int showLoadingDialog;

    public static String privacyPolicyUrl = "";
    /**
     * Copied from the config only when its settings have ads enabled; otherwise it keeps its
     * default or the value from an earlier construction.
     */
    public static int adsEnabled = 0;
    public static int admobEnabled = 0;
    public static int fbAdsEnabled = 0;

    /**
     * Copied from the config for callers; the methods here decide on the config object itself.
     */
    public static int splashAdStatus = 0;
    public static int navigationAdFrequency = 0;
    /**
     * Milliseconds that loadInterstitial waits before posting the AdMob load task.
     */
    public long interstitialDelay;

    /**
     * Unit IDs stay at their defaults unless ads are enabled and the matching network block is
     * present in the config.
     */
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobInterstitialId = "";
    public static String admobAppOpenId = "";

    public static String fbBannerId = "";
    public static String fbNativeId = "";
    public static String fbInterstitialId = "";

    /**
     * Starts at -1 so the first pre-increment gives 0, and 0 % frequency is 0, so the first exit
     * shows an ad.
     */
    public static int interstitialCounter = -1;
    /**
     * 0 disables the counter check, so every exit tries to show an ad.
     */
    public static int interstitialFrequency = 0;

    public Context context;
    /**
     * Stays null when no config object was parsed; every load method then does nothing.
     */
    public AdConfigResponse config;

    /**
     * Holds the interstitial loaded most recently; the show paths clear it after dismissal or
     * error so one ad is never shown twice.
     */
    public InterstitialAd fbInterstitial;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;

    /**
     * Per-network counters for showInterstitialAd; they start at -1 for the same first-call reason
     * as interstitialCounter.
     */
    public int admobShowCount = -1;
    public int fbShowCount = -1;

    public Gson gson = new Gson();

    /**
     * Preloaded native ads; loadNativeAd always takes index 0 and removes it, so each ad is
     * displayed once.
     */
    public ArrayList<com.google.android.gms.ads.nativead.NativeAd> nativeAdQueue = new ArrayList<>();
    public ArrayList<Ad> fbNativeAdQueue = new ArrayList<>();

    /**
     * When true, loadNativeAd starts no extra refill load for the AdMob queue.
     */
    public static boolean nativeLoading = false;

    public List<String> vpnCountries = new ArrayList<>();

    /**
     * Created without a Looper argument, so it posts to the thread that built the manager;
     * loadInterstitial replaces it on each scheduled load.
     */
    public Handler handler = new Handler();

    /**
     * The last scheduled load task, kept so a newer loadInterstitial call can cancel it and only
     * one delayed load stays pending.
     */
    public Runnable pendingLoad;

    /**
     * Builds all state from the cached config; the SDK setup below runs only on this first
     * construction, since getInstance reuses the object.
     */
    public AdManager(Context context) {
        this.context = context;
        // Falls back to an empty string when nothing was cached under this key.
        String configRes = PreferencesManager.getInstance(context).prefs.getString("ADS_RES", "");

        if (configRes != null) {
            config = gson.fromJson(configRes, AdConfigResponse.class);
            if (config != null) {
                // The settings block is read without a null check here, unlike in the load
                // methods.
                if (config.getSettings().getAdsEnabled() == 1) {
                    splashAdStatus = config.getSettings().getSplashAdStatus();
                    navigationAdFrequency = config.getSettings().getNavigationAdFrequency();
                    privacyPolicyUrl = config.getSettings().getPrivacyPolicyUrl();
                    adsEnabled = config.getSettings().getAdsEnabled();
                    interstitialDelay = config.getSettings().getInterstitialDelay();
                    showLoadingDialog = config.getSettings().getShowLoadingDialog();

                    AdProviderConfig admobConfig = config.getNetworks().getAdmob();
                    FbAdConfig fbConfig = config.getNetworks().getFacebook();

                    // A missing network block leaves that network's flag and IDs as they were.
                    if (admobConfig != null) {
                        admobEnabled = admobConfig.getEnabled();
                        admobAppOpenId = config.getNetworks().getAdmob().getAppOpenId();
                        admobBannerId = admobConfig.getBannerId();
                        admobNativeId = admobConfig.getNativeId();
                        admobInterstitialId = admobConfig.getInterstitialId();
                    }

                    if (fbConfig != null) {
                        fbAdsEnabled = fbConfig.getEnabled();
                        fbBannerId = fbConfig.getBannerId();
                        fbNativeId = fbConfig.getNativeId();
                        fbInterstitialId = fbConfig.getInterstitialId();
                    }

                    // AdMob is initialised in preference; Audience Network is initialised only
                    // when AdMob is not enabled, whatever network the config names for serving.
                    if (admobEnabled == 1) {
                        OnInitializationCompleteListener adMobInitializerListener = new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus status) {
                                // Fixed device IDs that the request configuration marks as test
                                // devices.
                                List testDevice = Arrays.asList("49BE4D5E2F2F8A58B9E0172E8BA84075", "D4298DDC343BEA108F7F4E946495B827","2F84E10E194FD341B4A16E31DD2BB271");
                                List<String> testDeviceIds = new ArrayList<>();
                                if (testDevice != null) {
                                    testDeviceIds.addAll(testDevice);
                                }

                                // The configuration applies to ad requests made after it is set.
                                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

                                MobileAds.setRequestConfiguration(requestConfiguration);

                            }
                        };
                        // Initialises the SDK once per process; the listener then sets the
                        // test devices.
                        MobileAds.initialize(context, adMobInitializerListener);

                    } else if (fbAdsEnabled == 1) {
                        // Registers one device hash as an Audience Network test device.
                        AudienceNetworkAds.initialize(context);
                        AdSettings.addTestDevice("f57064b3-e499-4445-803d-35b1400a81b5");
                    }
                }

                // Read even when ads are disabled, so the frequency and VPN country list still
                // follow the config.
                if (config != null && config.getAppSettings() != null) {
                    interstitialFrequency = config.getAppSettings().getInterstitialFrequency();
                    vpnCountries = config.getAppSettings().getVpnCountries();
                }
            }
        }
    }

    /**
     * Returns the shared manager, creating it on first use; on reuse it only swaps in the caller's
     * context, so dialogs and views are built on the latest activity but a newly cached config is
     * not reread.
     */
    public static AdManager getInstance(Context context) {
        if (instance != null) {
            instance.context = context;
            return instance;
        }

        instance = new AdManager(context);
        return instance;
    }

    /**
     * Called when an activity wants to close; the context must be an Activity because every path
     * ends by finishing it. With hasAd false it finishes at once without touching the counter.
     */
    public static void showInterstitialOrFinish(Context context, boolean hasAd) {
        if (hasAd) {
            ++interstitialCounter;
            // With frequency 3 the counter goes 0, 1, 2, 3: the 1st and 4th calls reach the show
            // branch, the 2nd and 3rd finish directly. Frequency 0 sends every call to the show
            // branch.
            if (interstitialFrequency != 0 && (interstitialCounter % interstitialFrequency) != 0) {
                ((Activity) context).finish();
            } else {
                // Also makes this activity the manager's context, which the dialog and show calls
                // use.
                AdManager adManager = getInstance(context);

                AdDismissCallback dismissCallback = new AdDismissCallback() {
                    @Override
                    public void onAdDismissed() {
                        ((Activity) context).finish();
                    }
                };

                // AdMob is used only when an interstitial is held and the config names "Admob",
                // ignoring case; the content callback is installed before the dialog so it is in
                // place when the ad appears.
                if (adManager.admobInterstitial != null && adManager.config != null && adManager.config.getSettings().getAdNetwork().equalsIgnoreCase("Admob")) {
                    adManager.admobInterstitial.setFullScreenContentCallback(new FinishingAdmobContentCallback(adManager, dismissCallback));
                    adManager.runWithLoadingDialog(new AdmobInterstitialShowTask(adManager));
                } else if (adManager.fbInterstitial != null && adManager.fbInterstitial.isAdLoaded() && adManager.config != null && adManager.config.getSettings().getAdNetwork().equalsIgnoreCase("Facebookaudiencenetwork")) {
                    adManager.fbInterstitial.buildLoadAdConfig().withAdListener(new FinishingFbInterstitialListener(adManager, dismissCallback));
                    adManager.runWithLoadingDialog(new FbInterstitialShowTask(adManager));
                } else {
                    adManager.loadInterstitial(admobInterstitialId, fbInterstitialId);
                    dismissCallback.onAdDismissed();
                }
            }
        } else {
            ((Activity) context).finish();
        }
    }

    /**
     * Starts an interstitial load only when ads are enabled, the config names a network whose
     * block is enabled, and that network's ID is non-empty; otherwise nothing happens.
     */
    public void loadInterstitial(String admobId, String fbId) {
        if (config != null && config.getSettings() != null && config.getSettings().getAdsEnabled() == 1) {
            if (config.getNetworks() != null && config.getSettings().getAdNetwork().equalsIgnoreCase("Admob") && config.getNetworks().getAdmob() != null && config.getNetworks().getAdmob().getEnabled() == 1) {
                if (admobId != null && !admobId.isEmpty()) {
                    // Cancelling the earlier task means repeated calls collapse: with a 3000 ms
                    // delay, calls at 0 ms and 1000 ms give a single load at 4000 ms.
                    if (handler != null && pendingLoad != null) {
                        handler.removeCallbacks(pendingLoad);
                    }
                    handler = new Handler();
                    handler.postDelayed(pendingLoad = new AdmobInterstitialLoadTask(this, admobId), interstitialDelay);
                }
            } else if (config.getNetworks() != null && config.getSettings().getAdNetwork().equals("Facebookaudiencenetwork") && config.getNetworks().getFacebook() != null && config.getNetworks().getFacebook().getEnabled() == 1) {
                // This branch matches the network string exactly, case included, while the AdMob
                // branch ignores case.
                if (fbId != null && !fbId.isEmpty()) {
                    if (config != null && config.getNetworks().getFacebook().getEnabled() == 1 && config.getSettings().getAdNetwork().equalsIgnoreCase("Facebookaudiencenetwork") && !fbId.isEmpty()) {
                        // Loads at once with no delay and replaces any held Audience Network
                        // interstitial; the show paths check isAdLoaded before using it.
                        fbInterstitial = new InterstitialAd(context, fbId);
                        fbInterstitial.loadAd();
                    }
                }
            }

        }
    }


    /**
     * Inflates the full native layout, replaces the container's children with it and fills the
     * asset views. Missing body or call-to-action text hides the view but keeps its space, a
     * missing icon removes it from the layout; setNativeAd runs last, after every asset view is
     * set.
     */
    public void renderAdmobNative(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup adsFrame) {
        adsFrame.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ads_admob_native, null);
        adsFrame.removeAllViews();
        adsFrame.addView(adView);
        NativeAdView adViewNative = adView.findViewById(R.id.aal_nv_BaseAd);
        MediaView mediaView = adViewNative.findViewById(R.id.ad_media);
        adViewNative.setMediaView(mediaView);
        adViewNative.setIconView(adViewNative.findViewById(R.id.ad_app_icon));
        adViewNative.setHeadlineView(adViewNative.findViewById(R.id.aal_tv_Heading));
        adViewNative.setBodyView(adViewNative.findViewById(R.id.aal_tv_Body));
        adViewNative.setCallToActionView(adViewNative.findViewById(R.id.aal_btn_CTA));

        ((TextView) adViewNative.getHeadlineView()).setText(nativeAd.getHeadline());
        // The layout must contain the ad_media view, or this line fails on a null view.
        adViewNative.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adViewNative.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adViewNative.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adViewNative.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adViewNative.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adViewNative.getIconView().setVisibility(View.VISIBLE);
        }

        adViewNative.setNativeAd(nativeAd);
    }

    /**
     * Same binding as renderAdmobNative without a media view, using the small layout.
     */
    public void renderAdmobSmallNative(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup adsFrame) {
        adsFrame.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ads_admob_small_native, null);
        adsFrame.removeAllViews();
        adsFrame.addView(adView);
        NativeAdView adViewNative = adView.findViewById(R.id.aal_nv_BaseAd);
        adViewNative.setIconView(adViewNative.findViewById(R.id.ad_app_icon));
        adViewNative.setBodyView(adViewNative.findViewById(R.id.aal_tv_Body));
        adViewNative.setHeadlineView(adViewNative.findViewById(R.id.aal_tv_Heading));
        adViewNative.setCallToActionView(adViewNative.findViewById(R.id.aal_btn_CTA));

        ((TextView) adViewNative.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adViewNative.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adViewNative.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adViewNative.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adViewNative.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adViewNative.getIconView().setVisibility(View.VISIBLE);
        }

        adViewNative.setNativeAd(nativeAd);
    }

    /**
     * Uses the same small layout as renderAdmobSmallNative but binds media and a star rating
     * instead of an icon, so that layout must hold both ad_media and aal_rb_Rate views.
     */
    public void renderAdmobSmallNativeWithRating(com.google.android.gms.ads.nativead.NativeAd nativeAd, ViewGroup adsFrame) {
        adsFrame.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView = inflater.inflate(R.layout.ads_admob_small_native, null);
        adsFrame.removeAllViews();
        adsFrame.addView(adView);

        NativeAdView adViewNative = adView.findViewById(R.id.aal_nv_BaseAd);
        MediaView mediaView = adViewNative.findViewById(R.id.ad_media);
        adViewNative.setMediaView(mediaView);
        adViewNative.setHeadlineView(adViewNative.findViewById(R.id.aal_tv_Heading));
        adViewNative.setBodyView(adViewNative.findViewById(R.id.aal_tv_Body));
        adViewNative.setCallToActionView(adViewNative.findViewById(R.id.aal_btn_CTA));
        adViewNative.setStarRatingView(adViewNative.findViewById(R.id.aal_rb_Rate));

        ((TextView) adViewNative.getHeadlineView()).setText(nativeAd.getHeadline());
        adViewNative.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adViewNative.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adViewNative.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adViewNative.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adViewNative.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Ads without a rating drop the bar from the layout instead of showing zero stars.
        if (nativeAd.getStarRating() == null) {
            adViewNative.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adViewNative.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adViewNative.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adViewNative.setNativeAd(nativeAd);
    }

    /**
     * Runs the callback, after a two-second non-cancelable progress dialog when showLoadingDialog
     * is 1, or right away otherwise; the show paths use it to display an interstitial.
     */
    public final void runWithLoadingDialog(AdCallback callback) {
        if (showLoadingDialog == 1) {
            Dialog adProgressDialog = new Dialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            View adView = inflater.inflate(R.layout.dialog_showing_ads, null);

            adProgressDialog.setContentView(adView);
            adProgressDialog.setCancelable(false);
            adProgressDialog.show();

            CircularProgressIndicator progress = adView.findViewById(R.id.progressBar);
            progress.setProgress(0, 100);

            // Counts down 2000 ms in 10 ms ticks.
            new CountDownTimer(2000, 10) {
                public void onTick(long millisUntilFinished) {
                    // The long division runs before conversion to double, so the value steps in
                    // whole numbers: 2000 ms left gives 100, 1500 gives 75, so the ring falls from
                    // full toward empty.
                    double actProgress = millisUntilFinished / 10 / 2;
                    progress.setProgress(actProgress, 100);
                }

                // The dialog is dismissed before the callback, so the ad opens over a cleared
                // screen.
                public void onFinish() {
                    adProgressDialog.dismiss();
                    callback.onAdReady();
                }
            }.start();
        } else {
            // Without the dialog the callback runs synchronously inside this call.
            callback.onAdReady();
        }
    }

    /**
     * Adds a banner to the container without removing its current children, under the same
     * enabled, network and ID checks as loadInterstitial. The context must be an Activity because
     * the screen width is read from its window.
     */
    public void loadBanner(ViewGroup adView, String admobId, String fbId) {
        if (config != null && config.getSettings() != null && config.getSettings().getAdsEnabled() == 1) {
            if (config.getNetworks() != null && config.getSettings().getAdNetwork().equalsIgnoreCase("Admob") && config.getNetworks().getAdmob() != null && config.getNetworks().getAdmob().getEnabled() == 1) {
                if (admobId != null && !admobId.isEmpty()) {
                    AdView banner;
                    AdProviderConfig admobConfig = config.getNetworks().getAdmob();
                    if (admobConfig != null) {
                        if (admobConfig.getEnabled() == 1 && !admobId.isEmpty()) {
                            banner = new AdView(context);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest adRequest = builder.build();

                            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            // Converts the screen width to dp for the adaptive size: 1080 px at
                            // density 2.75 gives 392 dp.
                            int adWidth = (int) (widthPixels / density);

                            // An anchored adaptive banner as wide as the screen.
                            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                            banner.setAdUnitId(admobId);
                            banner.setAdSize(adSize);

                            banner.loadAd(adRequest);
                            banner.setAdListener(new AdmobBannerListener(this));

                            adView.addView(banner);
                        }
                    }
                }

            } else if (config.getNetworks() != null && config.getSettings().getAdNetwork().equalsIgnoreCase("Facebookaudiencenetwork") && config.getNetworks().getFacebook() != null && config.getNetworks().getFacebook().getEnabled() == 1) {

                if (fbId != null && !fbId.isEmpty()) {
                    // A fixed 50 dp high banner; its listener is passed in the built load config.
                    com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(context, fbId, AdSize.BANNER_HEIGHT_50);
                    adView.addView(fbBanner);

                    AdListener adListener1 = new FbBannerListener(this);

                    fbBanner.loadAd(fbBanner.buildLoadAdConfig().withAdListener(adListener1).build());
                }
            }
        }
    }

    /**
     * Shows an interstitial on every frequency-th call for the counter chosen by isFbAd, and
     * otherwise calls dismissCallback at once. The flag picks only the counter; which network
     * shows is decided by the config string and which ad is held.
     */
    public void showInterstitialAd(AdDismissCallback dismissCallback, boolean isFbAd, int frequency) {

        if (isFbAd) {
            ++fbShowCount;
        } else {
            ++admobShowCount;
        }

        // With frequency 2 and isFbAd false, admobShowCount goes 0, 1, 2: the 1st and 3rd calls
        // try to show, the 2nd skips to the callback.
        if (frequency == 0 || ((isFbAd ? (fbShowCount % frequency) : (admobShowCount % frequency)) == 0)) {

            if (admobInterstitial != null && config != null && config.getSettings().getAdNetwork().equalsIgnoreCase("Admob")) {

                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The reference is cleared so the used ad is not shown again, and a
                        // replacement load is started before the caller continues.
                        admobInterstitial = null;
                        loadInterstitial(admobInterstitialId, fbInterstitialId);
                        dismissCallback.onAdDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        // A failed show also clears the ad and lets the caller continue, but
                        // starts no new load.
                        admobInterstitial = null;
                        dismissCallback.onAdDismissed();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {

                    }
                });

                runWithLoadingDialog(new AdCallback() {
                    @Override
                    public void onAdReady() {
                        // Runs after the dialog closes; the context must be an Activity.
                        admobInterstitial.show((Activity) context);
                    }
                });
            } else if (fbInterstitial != null
                    && fbInterstitial.isAdLoaded()
                    && config != null
                    && config.getSettings().getAdNetwork().equalsIgnoreCase("Facebookaudiencenetwork")) {

                fbInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        super.onInterstitialDisplayed(ad);
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        super.onInterstitialDismissed(ad);
                        // On dismissal the reference is cleared, the caller continues, and then a
                        // replacement load starts.
                        fbInterstitial = null;
                        dismissCallback.onAdDismissed();
                        loadInterstitial(admobInterstitialId, fbInterstitialId);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        super.onAdClicked(ad);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        // An error clears the ad without calling dismissCallback.
                        fbInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        super.onAdLoaded(ad);
                    }
                });

                runWithLoadingDialog(new AdCallback() {
                    @Override
                    public void onAdReady() {
                        fbInterstitial.show();
                    }
                });

            } else {
                // No ready ad: a load is started and the caller continues at once.
                loadInterstitial(admobInterstitialId, fbInterstitialId);
                dismissCallback.onAdDismissed();
            }
        } else {
            // Skipped by the frequency check; the caller continues immediately.
            dismissCallback.onAdDismissed();
        }
    }

    /**
     * Fills adsFrame with a native ad under the same enabled, network and ID checks as the other
     * loaders, and hides the frame when ads are off or no enabled network matches. isSmallNative
     * takes precedence; otherwise nativeLayoutVariant 1 picks the full layout and 4 the small one.
     */
    public void loadNativeAd(ViewGroup adsFrame, String admobId, String fbId, boolean isSmallNative, int nativeLayoutVariant) {
        if (config != null && config.getSettings() != null) {
            if (config.getSettings().getAdsEnabled() == 1) {
                if (config.getNetworks() != null && config.getSettings().getAdNetwork().equalsIgnoreCase("Admob") && config.getNetworks().getAdmob() != null && config.getNetworks().getAdmob().getEnabled() == 1) {
                    if (admobId != null && !admobId.isEmpty()) {
                        // With an empty queue the ad is requested directly and handed to
                        // NativeAdDisplayListener with this frame and layout choice.
                        if (nativeAdQueue.size() == 0) {
                            AdProviderConfig admobConfig = config.getNetworks().getAdmob();

                            if (admobConfig != null) {
                                if (admobConfig.getEnabled() == 1 && !admobId.isEmpty()) {
                                    NativeAdDisplayListener cb = new NativeAdDisplayListener(this, adsFrame, isSmallNative, nativeLayoutVariant);
                                    NativeAdLoadCallback adLoadCallback = new NativeAdLoadCallback(this);
                                    // Two listeners are registered through the same setter; the
                                    // second replaces the first.
                                    NativeAdClickListener onAdClickListener = new NativeAdClickListener(this);
                                    AdLoader adLoader = new AdLoader.Builder(context, admobId).forNativeAd(cb).withAdListener(adLoadCallback).withAdListener(onAdClickListener).build();
                                    // Requests up to two ads in one call.
                                    adLoader.loadAds(new AdRequest.Builder().build(), 2);
                                }
                            }

                        } else {
                            AdProviderConfig admobConfig = config.getNetworks().getAdmob();
                            if (admobConfig != null) {
                                if (admobConfig.getEnabled() == 1 && !admobId.isEmpty()) {

                                    if (adsFrame != null) {
                                        if (nativeAdQueue != null && nativeAdQueue.size() != 0) {
                                            // With another variant value the taken ad is removed
                                            // from the queue but nothing is rendered.
                                            com.google.android.gms.ads.nativead.NativeAd nativeAd = nativeAdQueue.get(0);
                                            nativeAdQueue.remove(0);
                                            if (isSmallNative) {
                                                renderAdmobSmallNativeWithRating(nativeAd, adsFrame);
                                            } else if (nativeLayoutVariant == 1) {
                                                renderAdmobNative(nativeAd, adsFrame);
                                            } else if (nativeLayoutVariant == 4) {
                                                renderAdmobSmallNative(nativeAd, adsFrame);
                                            }
                                        }

                                        // keep up to three native ads preloaded
                                        if (!nativeLoading) {
                                            // Refills one ad per call: with two queued, one is
                                            // displayed, one remains, and one more load starts.
                                            if (nativeAdQueue != null && nativeAdQueue.size() < 3) {
                                                QueuedNativeAdListener cb = new QueuedNativeAdListener(this);
                                                QueuedNativeAdLoadCallback adLoadCallback = new QueuedNativeAdLoadCallback(this);
                                                QueuedNativeAdClickListener onAdClickListener = new QueuedNativeAdClickListener(this);
                                                AdLoader adLoader = new AdLoader.Builder(context, admobId).forNativeAd(cb).withAdListener(adLoadCallback).withAdListener(onAdClickListener).build();
                                                adLoader.loadAd(new AdRequest.Builder().build());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (config.getNetworks() != null && config.getSettings().getAdNetwork().equals("Facebookaudiencenetwork") && config.getNetworks().getFacebook() != null && config.getNetworks().getFacebook().getEnabled() == 1) {
                    if (fbId != null && !fbId.isEmpty()) {

                        // With a container, the head of the Audience Network queue is rendered if
                        // there is one; an empty queue is replaced by a new list. In every case a
                        // new load is then started below.
                        if (adsFrame == null) {
                            // A preload with no container keeps the queue and only starts the load below.
                        } else if (fbNativeAdQueue != null && fbNativeAdQueue.size() != 0) {

                            // The queue holds the general Ad type, so entries must be NativeAd
                            // instances for this cast.
                            NativeAd nativeAd = (NativeAd) fbNativeAdQueue.get(0);
                            fbNativeAdQueue.remove(0);
                            if (isSmallNative) {
                                adsFrame.setVisibility(View.VISIBLE);
                                // Drops any earlier view registration before the ad is bound to
                                // the new layout.
                                nativeAd.unregisterView();
                                LayoutInflater inflater = LayoutInflater.from(context);
                                View adView = inflater.inflate(R.layout.ads_fb_small_native, null);
                                adsFrame.removeAllViews();
                                adsFrame.addView(adView);

                                NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
                                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                                // The ad options control goes first in its container, which is
                                // cleared so only one appears.
                                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
                                adChoicesContainer.removeAllViews();
                                adChoicesContainer.addView(adOptionsView, 0);

                                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                                TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                                nativeAdBody.setText(nativeAd.getAdBodyText());
                                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                                // Without a call to action the button keeps its space but is
                                // hidden; its text is still set.
                                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                                List<View> clickableViews = new ArrayList<>();
                                clickableViews.add(nativeAdTitle);
                                clickableViews.add(nativeAdBody);
                                clickableViews.add(nativeAdCallToAction);
                                clickableViews.add(nativeAdSocialContext);

                                // The small layout has no icon view, so only the media view and
                                // four text views are registered.
                                nativeAd.registerViewForInteraction(adView, nativeAdMedia, clickableViews);

                            } else {
                                adsFrame.setVisibility(View.VISIBLE);
                                nativeAd.unregisterView();
                                LayoutInflater inflater = LayoutInflater.from(context);
                                View adView = inflater.inflate(R.layout.ads_fb_native, null);
                                adsFrame.removeAllViews();
                                adsFrame.addView(adView);

                                NativeAdLayout nativeAdLayout = adView.findViewById(R.id.nativview);
                                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                                AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
                                adChoicesContainer.removeAllViews();
                                adChoicesContainer.addView(adOptionsView, 0);

                                com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                                com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                                TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                                nativeAdBody.setText(nativeAd.getAdBodyText());
                                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                                List<View> clickableViews = new ArrayList<>();
                                clickableViews.add(nativeAdTitle);
                                clickableViews.add(nativeAdBody);
                                clickableViews.add(nativeAdCallToAction);
                                clickableViews.add(nativeAdIcon);
                                clickableViews.add(nativeAdSocialContext);

                                // The full layout also registers an icon media view and makes it
                                // clickable.
                                nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                            }
                        } else {
                            fbNativeAdQueue = new ArrayList<>();
                        }
                        FbAdConfig fbConfig = config.getNetworks().getFacebook();

                        if (fbConfig != null) {
                            if (fbConfig.getEnabled() == 1 && !fbId.isEmpty()) {
                                // Each call creates a fresh ad object and hands it to the listener
                                // together with this manager.
                                NativeAd nativeAd = new NativeAd(context, fbId);

                                AdListener adListener = new FbNativeAdListener(this, nativeAd);

                                nativeAd.loadAd(
                                        nativeAd.buildLoadAdConfig()
                                                .withAdListener(adListener)
                                                .build());
                            }
                        }
                    }
                } else if (adsFrame != null) {
                    // No enabled network matches the config, so the slot is hidden instead of left
                    // empty.
                    adsFrame.setVisibility(View.GONE);
                }
            } else if (adsFrame != null) {
                // Ads are turned off in the config; a null config or settings block leaves the
                // frame untouched instead.
                adsFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callback run by runWithLoadingDialog when the dialog finishes, or at once when no dialog is
     * shown.
     */
    public interface AdCallback {
        void onAdReady();
    }
}
