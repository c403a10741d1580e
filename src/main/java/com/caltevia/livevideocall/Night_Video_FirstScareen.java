/*
 * Runs a splash screen that first checks the device for signs of root. On a flagged device it only
 * shows a toast and starts nothing more. On a clean, online device it works out a daily visit
 * status from a stored date and sends it to a Retrofit ad-config endpoint, along with the package
 * name and a hash of the signing certificate. The reply goes to AdsConfigCallback. An offline
 * device goes straight to the main activity. The hostActivity2 field is set in onCreate, and the
 * other methods read it, so they depend on onCreate having run. showAppOpenAd and
 * startVpnIfConfigured are the follow-on steps that take an AdCallback or a VPN callback.
 */
package com.caltevia.livevideocall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.widget.Toast;

import com.caltevia.livevideocall.Activity.ActivityBaseConnectVPN;
import com.caltevia.livevideocall.Activity.MyApplication;
import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.caltevia.livevideocall.adsinit.RetrofitClient;
import com.onesignal.NetworkUtils;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;

import app.ads2.AdApiService;
import app.ads2.AdCloseListener;
import app.ads2.AdConfigResponse;
import app.ads2.AdManager;
import ads.AppOpenLoadCallback;
import app.ads2.DelayedAdShow;
import com.anchorfree.sdk.UnifiedSdk;
import app.ui.FirstScreenVpnCallback;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import retrofit2.Call;

import prefs.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.TimeZone;

public class Night_Video_FirstScareen extends ActivityBaseConnectVPN {

    public Activity hostActivity2;
    public AppOpenManager appOpenManager;
    public AdApiService adApiService;
    /**
     * Kept as a field so onPause can cancel the request if the screen leaves before the reply
     * arrives.
     */
    public Call<AdConfigResponse> adCall;

    static {
        // The native library must be loaded before getPostUrl is first called in onCreate, and a
        // static block guarantees that.
        System.loadLibrary("keys");
    }
    private static native String getPostUrl();

    // Starts the VPN task only when both stored values are present
    public static void startVpnIfConfigured(Night_Video_FirstScareen screen) {
        // Reads hostActivity2, so this only works on a screen whose onCreate has already run.
        String vpnServer = PreferencesManager.getInstance(screen.hostActivity2).getHost();
        String carrierId = PreferencesManager.getInstance(screen.hostActivity2).getCarrierId();
        // Both values must be non-null and non-empty, otherwise nothing is started and the splash
        // goes straight on.
        if (vpnServer != null && !vpnServer.isEmpty() && carrierId != null && !carrierId.isEmpty()) {
            UnifiedSdk.getVpnState(new FirstScreenVpnCallback(screen));
        } else {
            // Both branches end in a FirstScreenVpnCallback. Here it is wrapped and completed
            // right away instead of waiting for a VPN state query.
            new VpnFlowCallback(new FirstScreenVpnCallback(screen)).onDone();
        }
    }

    /**
     * Returns null when the package is not found, when there are no signatures, or when any other
     * exception is thrown. The caller sends that null as the signature argument.
     */
    public final String getAppSignature(Activity context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // "SHA" resolves to SHA-1 in the standard Java providers, so the digest is 20
                // bytes, which Base64-encodes to 28 characters.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                String base64Signature = Base64.encodeToString(digest, Base64.NO_WRAP);
                // Every '+' in the Base64 text becomes '*'. The '/' and '=' characters are left as
                // they are.
                base64Signature = base64Signature.replace("+", "*");
                return base64Signature;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        return null;
    }


    public interface AdCallback {
        void onComplete();
    }

    public void showAppOpenAd(AdCallback callback) {
        // The interstitial and a native ad (with no container, type 3) are requested before any
        // app open logic. They are preloaded whatever branch follows.
        AdManager.getInstance(hostActivity2).loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        AdManager.getInstance(hostActivity2).loadNativeAd(null, AdManager.admobNativeId, AdManager.fbNativeId, false, 3);


        // Refresh the AppOpenManager from the application
        appOpenManager = ((MyApplication) getApplicationContext()).appOpenManager;
        if (appOpenManager != null){
            // Stays 0 when there is no config yet, which skips the app open path and completes at
            // once.
            int adType = 0;
            AdManager adManager = AdManager.getInstance(hostActivity2);
            if (adManager.config != null) {
                adType = adManager.config.getAdsSetting().getAdType();
            }

            // Starts empty so a missing config makes the case-insensitive "Admob" test fail
            // instead of throwing.
            String adProvider = "";
            if (adType == 1) {
                AdManager adManager2 = AdManager.getInstance(hostActivity2);
                if (adManager2.config != null) {
                    adProvider = adManager2.config.getAdsSetting().getAdProvider();
                }

                if (adProvider.equalsIgnoreCase("Admob")) {
                    if (!hostActivity2.isFinishing()) {
                        AppOpenManager manager = appOpenManager;
                        // On close, markAdShown is recorded first and then the caller's step runs,
                        // so the stored state is updated before control moves on.
                        AdCloseListener closeListener = new AdCloseListener() {
                            @Override
                            public void onClose() {
                                PreferencesManager.getInstance(hostActivity2).markAdShown();
                                callback.onComplete();
                            }
                        };
                        // Load an app open ad only when all flags are on and an ad unit id is set
                        if (AdManager.adsEnabled == 1 && AdManager.admobEnabled == 1 && AdManager.splashAdStatus == 1) {
                            String adUnitId = AdManager.admobAppOpenId;
                            if (adUnitId != null && !adUnitId.isEmpty()) {
                                // An ad already cached in the manager is shown directly, with no
                                // new load.
                                if (manager.isAdAvailable()) {
                                    manager.showAd(closeListener);
                                    return;
                                }
                                // The load callback is stored on the manager, so a later load
                                // replaces the one from an earlier call.
                                manager.loadCallback = new AppOpenLoadCallback(manager, closeListener);
                                AdRequest.Builder builder = new AdRequest.Builder();
                                // A 10000 ms HTTP timeout caps how long the splash waits on the
                                // network for the ad.
                                builder.setHttpTimeoutMillis(10000);
                                AdRequest request = builder.build();
                                AppOpenAd.load(manager.context, AdManager.admobAppOpenId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, manager.loadCallback);
                                return;
                            }
                        }
                        // Reached when any ad flag is off or the ad unit id is empty.
                        // DelayedAdShow gets the manager and the close listener after 3000 ms.
                        new Handler().postDelayed(new DelayedAdShow(manager, closeListener), 3000L);
                    }
                    // The Admob branch always returns here or earlier, so the fallback completion
                    // below runs only for other ad types or providers, or when no manager exists.
                    return;
                }
            }
        }
        // Otherwise continue without an app open ad
        callback.onComplete();
    }

    public void openMainActivity() {
        Intent intent = new Intent(hostActivity2, Night_Video_MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.night_activity_splash_scareen);

        hostActivity2 = this;
        // Taken from the application object, so every screen shares one app open manager.
        appOpenManager = ((MyApplication) getApplicationContext()).appOpenManager;

        // Initialize Retrofit API service
        adApiService = RetrofitClient.getInstance().createAdsApi();
        RootBeer rootChecker = new RootBeer(this);

        // Check if the device is rooted
        boolean isRooted = isDeviceRooted(rootChecker);

        if (isRooted) {
            Toast.makeText(this, "Opps! Your Device is Rooted. Some of the security reason app will not run on rooted devices.", Toast.LENGTH_LONG).show();

        } else {
            // Device is not rooted
            if(NetworkUtils.isConnected(hostActivity2)) {
                // The initial 1 is overwritten in every branch below, so it only satisfies
                // definite assignment.
                int STATUS = 1;
                Calendar calendar = Calendar.getInstance();
                // Both the time zone and Locale.US are fixed, so the "dd-MMM-yyyy" string is the
                // same on every device. The day changes at midnight in that zone, not in the
                // device's zone.
                calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                dateFormat.setTimeZone(calendar.getTimeZone());
                final String date = dateFormat.format(calendar.getTime());

                // A missing flag counts as a first run.
                if (PreferencesManager.getInstance(hostActivity2).prefs.getBoolean("IS_FIRST_TIME", true)) {
                    // first time user
                    PreferencesManager.getInstance(hostActivity2).prefs.edit().putString("DATE", date).apply();
                    // The date and the flag are written in two separate apply calls. Both must be
                    // set so the next launch takes one of the later branches.
                    PreferencesManager.getInstance(hostActivity2).prefs.edit().putBoolean("IS_FIRST_TIME", false).apply();
                    STATUS = 1;
                } else if (!date.equals(PreferencesManager.getInstance(hostActivity2).prefs.getString("DATE", ""))) {
                    // new day since the stored date
                    PreferencesManager.getInstance(hostActivity2).prefs.edit().putString("DATE", date).apply();
                    STATUS = 2;
                } else {
                    // same day
                    STATUS = 3;
                }

                // The signature may be null here when getAppSignature failed.
                adCall = adApiService.getAdConfig(getPostUrl(), "com.caltevia.livevideocall", STATUS,getAppSignature(hostActivity2));
                adCall.enqueue(new AdsConfigCallback(this));

            } else {
                // With no connection, no config request is made and the main activity opens at
                // once.
                openMainActivity();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancel the pending config call
        if (adCall != null && !adCall.isCanceled()) {
            // The isCanceled check makes repeated pauses harmless. A cancelled call no longer
            // delivers a normal response to AdsConfigCallback.
            adCall.cancel();
        }
    }

    // Runs the root checks in order and stops at the first hit
    private boolean isDeviceRooted(RootBeer rootChecker) {
        // RootBeer checks are mixed with the three local helpers below. Because of
        // short-circuiting, checks later in the list run only when every earlier one returned
        // false.
        return (rootChecker.detectRootManagementApps() ||
                rootChecker.detectPotentiallyDangerousApps() ||
                rootChecker.checkForBinary( "su") ||
                Night_Video_FirstScareen.checkProperties() || rootChecker.checkForRWPaths() || Night_Video_FirstScareen.isBuild() || Night_Video_FirstScareen.checkSuExists() || rootChecker.checkForRootNative() || rootChecker.checkForBinary( "magisk")
                );
    }
    private static boolean checkSuExists() {
        Process process = null;
        try {
            // Runs "which su". Any line of output means a su binary was found on the search path.
            process = Runtime.getRuntime().exec(new String[] { "which", "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Throwable t) {
            // Catching Throwable turns a failed exec, such as a missing which binary, into "not
            // rooted".
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    private static boolean checkProperties() {
        // Maps each property name to the value that counts as a root sign.
        HashMap<String, String> buildProp = new HashMap<>();
        buildProp.put("ro.debuggable", "1");
        buildProp.put("ro.secure", "0");
        final String MISSING_PROPERTY_PREFIX = "[";
        final String MISSING_PROPERTY_SUFFIX = "]";

        String[] lines = null;
        InputStream inputstream = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(
                    "getprop");
            inputstream = process.getInputStream();
            if(inputstream != null) {
                try (Scanner scanner = new Scanner(inputstream)) {
                    // The "\\A" delimiter makes next() return the whole output as one token. Empty
                    // output throws NoSuchElementException, which leaves lines null.
                    lines = scanner.useDelimiter("\\A").next().split("\n");
                }
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        } finally {
            // Like checkSuExists, the process is destroyed on every path.
            if (process != null) process.destroy();
        }

        // Matching is by substring. A line like "[ro.secure]: [0]" contains both the key and
        // "[0]", so it counts. Any other line that contains both strings also counts.
        int numFlagsFound = 0;
        // If we were able to get the properties
        if (lines != null) {

            for (String line : lines) {
                for (String key : buildProp.keySet()) {
                    if (line.contains(key)) {
                        String value = MISSING_PROPERTY_PREFIX + buildProp.get(key) + MISSING_PROPERTY_SUFFIX;
                        if (line.contains(value)) {
                            String detectedMessage = key + " = " + value + " detected!";

                            QLog.w(detectedMessage);
                            numFlagsFound++;
                        }
                    }
                }
            }
        }

        // One matching property is enough to report root.
        boolean isRooted = (numFlagsFound >= 1);

        return isRooted;
    }

    private static boolean isBuild() {
        String buildTags = android.os.Build.TAGS;
        // Builds signed with test keys have "test-keys" in their tags. A null tag string is
        // treated as not rooted.
        return buildTags != null && buildTags.contains("test-keys");
    }
}
