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

import androidx.emoji2.text.m_2;

import com.caltevia.livevideocall.Activity.ActivityBaseConnectVPN;
import com.caltevia.livevideocall.Activity.MyApplication;
import com.caltevia.livevideocall.adsinit.AppOpenManager;
import com.caltevia.livevideocall.adsinit.RetrofitClient;
import com.onesignal.i5_2;
import com.onesignal.j0_2;
import com.scottyab.rootbeer.RootBeerNative;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads2.AdApiService;
import app.ads2.AdCloseListener;
import app.ads2.AdConfigResponse;
import app.ads2.AdManager;
import ads.AppOpenLoadCallback;
import app.ads2.DelayedAdShow;
import app.sdk.tasks.BackgroundExecutor;
import app.ui.FirstScreenVpnCallback;

import logging.Logger2;

import adrequest.AdLoadRequest;

import adload.AppOpenLoader;

import root.RootChecker;

import network.ApiCall;

import prefs.PreferencesManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.TimeZone;

public class Night_Video_FirstScareen extends ActivityBaseConnectVPN {

    public Activity hostActivity2;
    public static final int REQUEST_DEFAULT = 0;
    public AppOpenManager appOpenManager;
    public AdApiService adApiService;
    public ApiCall<AdConfigResponse> adCall;

    static {
        // The native method below needs this library; if it cannot be loaded, class initialisation
        // fails before onCreate runs.
        System.loadLibrary("keys");
    }
    private static native String getPostUrl();

    // Starts the VPN task only when both stored values are present
    public static void startVpnIfConfigured(Night_Video_FirstScareen screen) {
        String vpnServer = PreferencesManager.getInstance(screen.hostActivity2).getVpnServer();
        String vpnConfig = PreferencesManager.getInstance(screen.hostActivity2).getVpnConfig();
        // Both values must be non-null and non-empty, otherwise nothing is started.
        if (vpnServer != null && !vpnServer.isEmpty() && vpnConfig != null && !vpnConfig.isEmpty()) {
            BackgroundExecutor.execute(new FirstScreenVpnCallback(screen));
        }
    }

    public final String getAppSignature(Activity context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // "SHA" resolves to SHA-1, so the 20-byte digest encodes to 28 Base64 characters
                // that end in one '='.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                String base64Signature = Base64.encodeToString(digest, Base64.NO_WRAP);
                // Every '+' is replaced by '*', so the value no longer matches standard Base64.
                base64Signature = base64Signature.replace("+", "*");
                return base64Signature;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        // Null when there are no signatures or when any exception occurs.
        return null;
    }


    public interface AdCallback {
        void onComplete();
    }

    public void showAppOpenAd(AdCallback callback) {
        AdManager.getInstance(hostActivity2).loadInterstitial(AdManager.admobInterstitialId, AdManager.fbInterstitialId);
        AdManager.getInstance(hostActivity2).loadNativeAd(null, AdManager.admobNativeId, AdManager.fbNativeId, false, 3);


        // Refresh the AppOpenManager from the application
        appOpenManager = ((MyApplication) getApplicationContext()).appOpenManager;
        // Without an app-open manager the method skips to completing the callback.
        if (appOpenManager != null){
            int adType = 0;
            AdManager adManager = AdManager.getInstance(hostActivity2);
            if (adManager.config != null) {
                adType = adManager.config.getAdsSetting().getAdType();
            }

            // Defaults to empty, so the provider check below is false when no config is loaded.
            String adProvider = "";
            if (adType == 1) {
                AdManager adManager2 = AdManager.getInstance(hostActivity2);
                if (adManager2.config != null) {
                    adProvider = adManager2.config.getAdsSetting().getAdProvider();
                }

                if (adProvider.equalsIgnoreCase("Admob")) {
                    // When the activity is finishing, the method returns without calling the
                    // callback.
                    if (!hostActivity2.isFinishing()) {
                        AppOpenManager manager = appOpenManager;
                        AdCloseListener closeListener = new AdCloseListener() {
                            @Override
                            public void onClose() {
                                PreferencesManager.getInstance(hostActivity2).markAdShown();
                                callback.onComplete();
                            }
                        };
                        // Load an app open ad only when all flags are on and an ad unit id is set
                        if (AdManager.adsStatus == 1 && AdManager.appOpenStatus == 1 && AdManager.splashAdStatus == 1) {
                            String adUnitId = AdManager.admobAppOpenId;
                            if (adUnitId != null && !adUnitId.isEmpty()) {
                                // An ad that is already loaded is shown immediately instead of
                                // loading a new one.
                                if (manager.isAdAvailable()) {
                                    manager.showAd(closeListener);
                                    return;
                                }
                                manager.loadCallback = new AppOpenLoadCallback(manager, closeListener);
                                AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
                                // 10000 ms is a 10-second load timeout.
                                builder.params.timeoutMillis = 10000;
                                AdLoadRequest request = new AdLoadRequest(builder);
                                AppOpenLoader.load(manager.context, AdManager.admobAppOpenId, request, 1, manager.loadCallback);
                                return;
                            }
                        }
                        // When the flags or the ad unit id rule out loading, the show is retried
                        // after a 3-second delay.
                        new Handler().postDelayed(new DelayedAdShow(manager, closeListener), 3000L);
                    }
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
        AVLoadingIndicatorView avi = findViewById(R.id.avi);
        appOpenManager = ((MyApplication) getApplicationContext()).appOpenManager;
        adApiService = RetrofitClient.getInstance().createAdsApi();

        Handler handler = new Handler();

        // Initialize Retrofit API service
        adApiService = RetrofitClient.getInstance().createAdsApi();
        RootChecker rootChecker = new RootChecker(this);

        // Check if the device is rooted
        boolean isRooted = isDeviceRooted(rootChecker);

        // On a rooted device only the toast is shown, and the app does not move to any other
        // screen.
        if (isRooted) {
            Toast.makeText(this, "Opps! Your Device is Rooted. Some of the security reason app will not run on rooted devices.", Toast.LENGTH_LONG).show();;

        } else {
            // Device is not rooted
            if(j0_2.a(hostActivity2)) {
                int STATUS = 1;
                Calendar calendar = Calendar.getInstance();
                // A fixed time zone means the day changes at the same moment on every device,
                // whatever its own zone.
                calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                // Locale.US keeps month abbreviations the same in every locale, so the stored
                // string compares reliably.
                final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
                final String date = dateFormat.format(calendar.getTime());

                // STATUS is 1 on first launch, 2 on the first launch of a new day, and 3 on later
                // launches the same day.
                if (PreferencesManager.getInstance(hostActivity2).preferences.getBoolean("IS_FIRST_TIME", true)) {
                    // first time user
                    PreferencesManager.getInstance(hostActivity2).preferences.edit().putString("DATE", date).apply();
                    PreferencesManager.getInstance(hostActivity2).preferences.edit().putBoolean("IS_FIRST_TIME", false).apply();
                    STATUS = 1;
                } else if (!date.equals(PreferencesManager.getInstance(hostActivity2).preferences.getString("DATE", ""))) {
                    // new day since the stored date
                    PreferencesManager.getInstance(hostActivity2).preferences.edit().putString("DATE", date).apply();
                    STATUS = 2;
                } else {
                    // same day
                    STATUS = 3;
                }

                getAppSignature(hostActivity2);
                adCall = adApiService.getAdConfig(getPostUrl(), "com.caltevia.livevideocall", STATUS,getAppSignature(hostActivity2));
                adCall.enqueue(new AdsConfigCallback(this));

            } else {
                // Goes straight to the main screen without requesting the config.
                openMainActivity();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancel the pending config call
        if (adCall != null && !adCall.isCanceled()) {
            adCall.cancel();
        }
    }

    // Runs the root checks in order and stops at the first hit
    private boolean isDeviceRooted(RootChecker rootChecker) {
        List<String> pathList = Arrays.asList(m_2.t);
        // The || chain short-circuits, so the process-spawning checks run only when the path
        // checks find nothing.
        return (rootChecker.checkPaths(new ArrayList<String>(pathList)) ||
                rootChecker.checkPaths(new ArrayList<String>() {{
                    addAll(Arrays.asList(m_2.u));
                }}) ||
                rootChecker.checkCommand( "su") ||
                Night_Video_FirstScareen.checkProperties() || Night_Video_FirstScareen.checkMount() || Night_Video_FirstScareen.isBuild() || Night_Video_FirstScareen.checkSuExists() || checkRootUsingLib() || rootChecker.checkCommand( "magisk")
                );
    }
    private static boolean checkRootUsingLib() {
        boolean isDeviceRooted = false;

        // When the native library flag is off, this check reports not rooted instead of failing.
        if (RootBeerNative.a != true) {
            Logger2.error("We could not load the native library to test for root");
        } else {
            String[] pathsWithSu = m_2.b();

            String[] newStrings = new String[pathsWithSu.length];
            for (int i = 0; i < newStrings.length; i++) {
                // Each path gets "su" appended, so the native check looks for the binary itself.
                newStrings[i] = new StringBuilder().append(pathsWithSu[i]).append("su").toString();
            }

            RootBeerNative rootBeerNative = new RootBeerNative();
            try {
                rootBeerNative.setLogDebugMessages(true);

                // Any positive count from the native check counts as rooted.
                if (rootBeerNative.checkForRoot(newStrings) > 0) {
                    isDeviceRooted = true;
                }
            } catch (UnsatisfiedLinkError e) {
                // For some reason, we could not actually use the library
                isDeviceRooted = false;
            }

        }
        return isDeviceRooted;
    }

    private static boolean checkSuExists() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[] { "which", "su" });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Any output line from "which su" means su is on the PATH.
            return in.readLine() != null;
        } catch (Throwable t) {
            // Any failure, including a missing "which", counts as not rooted.
            return false;
        } finally {
            // The process is destroyed on every path so it does not linger.
            if (process != null) process.destroy();
        }
    }

    private static boolean checkProperties() {
        HashMap<String, String> buildProp = new HashMap<>();
        buildProp.put("ro.debuggable", "1");
        buildProp.put("ro.secure", "0");
        final String MISSING_PROPERTY_PREFIX = "[";
        final String MISSING_PROPERTY_SUFFIX = "]";

        String[] lines = null;
        InputStream inputstream = null;
        try {
            inputstream = Runtime.getRuntime().exec(
                    "getprop").getInputStream();
            if(inputstream != null) {
                // The "\\A" delimiter reads the whole output as one token; empty output throws
                // NoSuchElementException and leaves lines null.
                lines = new Scanner(inputstream).useDelimiter("\\A").next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }

        int numFlagsFound = 0;
        // If we were able to get the properties
        if (lines != null) {

            for (String line : lines) {
                for (String key : buildProp.keySet()) {
                    // This is a substring match, so a longer property name that contains a key
                    // also matches.
                    if (line.contains(key)) {
                        String value = i5_2.a(MISSING_PROPERTY_PREFIX, buildProp.get(key), MISSING_PROPERTY_SUFFIX);
                        if (line.contains(value)) {
                            String detectedMessage = key + " = " + value + " detected!";

                            Logger2.warn(detectedMessage);
                            numFlagsFound++;
                        }
                    }
                }
            }
        }

        // One matching property is enough.
        boolean isRooted = (numFlagsFound >= 1);

        return isRooted;
    }

    private static boolean checkMount() {
        // Paths that must not be mounted writable
        List<String> pathsThatShouldNotBeWrittenTo = Arrays.asList(m_2.w);

        boolean suFound = false;

        // Minimum number of tokens in a mount line on SDK > 23
        final int NUM_TOKENS = 6;

        // Minimum number of tokens in a mount line on SDK <= 23
        final int NUM_TOKENS_OLD = 4;

        // Keeps track of the original mount line (useful for logging)
        String originalMountLine;

        // Mount option that marks a writable path
        final String RW = "rw";

        String[] lines = null;
        InputStream inputstream = null;
        try {
            inputstream = Runtime.getRuntime().exec(
                    "mount").getInputStream();
            if(inputstream != null) {
                // Empty output leaves lines null, so this check returns false.
                lines = new Scanner(inputstream).useDelimiter("\\A").next().split("\n");
            }
        } catch (IOException | NoSuchElementException e) {
            e.printStackTrace();
        }

        // If we were able to get the mount lines
        if (lines != null) {
            // Newer format: "dev on /path type fs (opts)", which gives 6 tokens with the path at
            // index 2 and options at index 5. Older format: "dev /path fs opts", which gives 4
            // tokens with the path at index 1 and options at index 3.
            int numTokens = NUM_TOKENS_OLD;

            if (Build.VERSION.SDK_INT > 23) {
                numTokens = NUM_TOKENS;
            }

            for (String line : lines) {
                // Splitting on a single space means repeated spaces produce empty tokens and shift
                // the indexes.
                String[] tokens = line.split(" ");
                String deviceMountedOn = null;

                // This mount line has fewer tokens than expected, we can't analyze it.
                if ((Build.VERSION.SDK_INT <= 23 && tokens.length < numTokens)
                        || (Build.VERSION.SDK_INT > 23 && tokens.length < numTokens)) {
                    Logger2.error("Error formatting mount line: " + line);
                } else {
                    // The mount point is the 3rd token on SDK > 23
                    deviceMountedOn = tokens[2];

                    // Save the original mount line for logging
                    originalMountLine = line;

                    // and the 2nd token on SDK <= 23
                    if (Build.VERSION.SDK_INT <= 23) {
                        deviceMountedOn = tokens[1];
                    }

                    // For each of the paths...
                    for (String pathToCheck : pathsThatShouldNotBeWrittenTo) {

                        // See if the path matches where a device is mounted on
                        if (deviceMountedOn.equalsIgnoreCase(pathToCheck)) {

                            // The mount options are the 6th token on SDK > 23 and the 4th on SDK <= 23
                            String mountData;
                            if (Build.VERSION.SDK_INT > 23) {
                                mountData = tokens[5];
                            } else {
                                mountData = tokens[3];
                            }

                            // On SDK > 23 the mount options are wrapped in parentheses
                            if (Build.VERSION.SDK_INT > 23) {
                                mountData = mountData.replace("(", "").replace(")", "");
                            }

                            // Split the mount data by comma, so we can look for RW
                            String[] mountData_split = mountData.split(",");

                            // For each mount data token
                            for (String dataToken : mountData_split) {
                                // If we find it
                                if (dataToken.equalsIgnoreCase(RW)) {
                                    // Flag it!
                                    Logger2.warn(pathToCheck + " path is mounted with rw permissions! "
                                            + originalMountLine);
                                    suFound = true;
                                    // This only ends the option loop; the remaining paths and
                                    // lines are still checked and logged.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return suFound;
    }

    private static boolean isBuild() {
        String buildTags = android.os.Build.TAGS;
        // Builds signed with test keys carry "test-keys" in their tags.
        return buildTags != null && buildTags.contains("test-keys");
    }
}
