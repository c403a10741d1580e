/*
 * Prepares a VPN SDK and connects to it as an anonymous user, as a base for activities that need
 * the tunnel. initVpnSdk copies the stored host and carrier id into the SDK's own preferences and
 * creates the notification channel. It then registers the Hydra and OpenVPN transports, releases
 * every cached UnifiedSdk, and stores the one kept under "[vpnAccess]" in vpnAccess. connectVpn
 * uses that field, so initVpnSdk must run first, and both rely on hostActivity, which onCreate
 * sets. onStart and onStop add and remove the activity's traffic and state listeners on the shared
 * SdkCore lists.
 */
package com.caltevia.livevideocall.Activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.ConfigStore;
import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.sdk.SdkCore;
import com.anchorfree.sdk.ServiceRouter;
import com.anchorfree.sdk.TaskCallback;
import com.anchorfree.sdk.TransportConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.config.ClassSpec;
import com.caltevia.livevideocall.R;
import com.northghost.caketube.OpenVpnTransportConfig;

import auth.ClientRequest;

import callbacks.CompletionCallback;
import callbacks.ResultCallback;
import callbacks.TrafficCallback;
import callbacks.VpnStateListener;

import connection.ConnectResult;

import errors.ErrorResult;

import futures.FutureMapper;

import prefs.PreferencesManager;

import app.sdk.tasks.ConnectionEventRelay;
import app.sdk.tasks.ListenerAdapter;
import app.sdk.tasks.RegisterTransportsTask;
import app.sdk.tasks.SaveClientInfoConfigCall;

import service.ServiceBinder;
import app.vpn.control.ServiceResultExtractor;

import bolts.Task;

import app.ui.DoneCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivityBaseConnectVPN extends AppCompatActivity {

    public List<String> matchedCountries;
    /**
     * Set to this in onCreate and used as the Context for PreferencesManager and the failure
     * toast, so it is null before onCreate runs.
     */
    public Activity hostActivity;
    public String selectedCountry = "";

    /**
     * Assigned only by initVpnSdk; while it is null, connectVpn returns without calling the
     * callback at all.
     */
    public UnifiedSdk vpnAccess;
    // The listeners onStart added, taken off again in onStop.
    public TrafficCallback trafficListener;
    public VpnStateListener stateListener;


    /**
     * Starts a VPN connection for an anonymous user.
     */
    public void connectVpn(DoneCallback onVpnConnectedCallback) {
        // Create a new request to start VPN connection with anonymous user
        ClientRequest clientRequest = new ClientRequest("anonymous", 1);
        // With no SDK instance, neither onDone nor onFailed runs, so a caller that switched to a
        // loading state stays in it.
        if (vpnAccess != null) {
            // Login is asynchronous; its outcome is handled in the ResultCallback below rather
            // than returned here.
            vpnAccess.getBackend().login(clientRequest, new ResultCallback() {
                @Override
                public void onError(ErrorResult gprException) {
                    // Here the failure is reported, before the toast. The success path hands the
                    // callback on to PrepareVpnCallback in a ConnectTask.
                    onVpnConnectedCallback.onFailed();
                    Toast.makeText(hostActivity, "Problem while connecting to VPN", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(Object result) {
                    // The cast assumes the backend passes a ConnectResult to onSuccess; any other
                    // type throws ClassCastException here, before the caller is told anything.
                    ConnectResult connectResult = (ConnectResult) result;
                    connectResult.complete();
                    // PrepareVpnCallback receives the caller's callback in a ConnectTask and
                    // then whether the user is logged in.
                    PrepareVpnCallback callback = new PrepareVpnCallback(new ConnectTask(onVpnConnectedCallback));
                    UnifiedSdk.getInstance().getBackend().isLoggedIn(callback);
                }
            });
        }
    }

    public void initVpnSdk() {

        // Host and carrier id come from the app's own preferences; the blocks below mirror them
        // into the SDK's preference file.
        String host = PreferencesManager.getInstance(hostActivity).getHost();
        String carrierId = PreferencesManager.getInstance(hostActivity).getCarrierId();
        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        // TextUtils.isEmpty is true for both null and an empty string, so a missing value removes
        // the stored key instead of leaving an earlier value in place.
        if (TextUtils.isEmpty(host)) {
            prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host).apply();
        }
        if (TextUtils.isEmpty(carrierId)) {
            prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId).apply();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // The NotificationChannel class is new and not in the support library
            NotificationChannel channel = new NotificationChannel("vpn", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        // Three transports are registered in this order: Hydra with its factory and credentials
        // source, then OpenVPN over TCP, then OpenVPN over UDP.
        List<TransportConfig> transportFactories = new ArrayList<>();
        transportFactories.add(new TransportConfig("hydra",
                ClassSpec.of(HydraTransportFactory.class),
                ClassSpec.of(HydraCredentialsSource.class)));
        transportFactories.add(OpenVpnTransportConfig.tcp());
        transportFactories.add(OpenVpnTransportConfig.udp());

        // Register the transports in the SDK's config store
        CompletionCallback emptyCallback = CompletionCallback.EMPTY;
        ConfigStore configStore = SdkCore.getInstance().configStore;
        // Registration runs on the config store's executor and is not waited for; its completion
        // goes through ListenerAdapter to CompletionCallback.EMPTY on the SDK callback executor,
        // so initVpnSdk can return before the transports are stored.
        Task.call(new RegisterTransportsTask(configStore, transportFactories), configStore.executor)
                .continueWith(new ListenerAdapter(emptyCallback, 1), SdkCore.CALLBACK_EXECUTOR, null);

        // Log.VERBOSE is the most detailed Android log level.
        SdkCore.getInstance().logging.setLevel(Log.VERBOSE);

        ClientInfo.Builder builder = ClientInfo.newBuilder();
        String host1 = PreferencesManager.getInstance(hostActivity).getHost();
        // The same host and carrier id written to preferences above also go into the ClientInfo
        // that builds the SDK instance.
        builder.urls.add(host1);
        builder.carrierId = PreferencesManager.getInstance(hostActivity).getCarrierId();
        ClientInfo clientInfo = builder.build();
        Map<String, UnifiedSdk> accessMap = UnifiedSdk.instances;
        // Each cached instance is released while the map is locked, so no other thread holding the
        // same lock can change the map mid-loop.
        synchronized (accessMap) {
            for (String key : accessMap.keySet()) {
                UnifiedSdk.release(key);
            }
        }

        UnifiedSDKConfig.Builder configBuilder = UnifiedSDKConfig.newBuilder();
        UnifiedSDKConfig config = new UnifiedSDKConfig(configBuilder);

        // Reuse the cached "[vpnAccess]" instance or create and store a new one
        Map<String, UnifiedSdk> accessInstances = UnifiedSdk.instances;
        UnifiedSdk access;
        // The lookup and the put happen under one lock, so two callers using this lock cannot both
        // create an instance for "[vpnAccess]".
        synchronized (accessInstances) {
            access = accessInstances.get("[vpnAccess]");
            if (access == null) {
                access = new UnifiedSdk(clientInfo, config);
                ConfigStore store = SdkCore.getInstance().configStore;
                // Saving the client info and config under the same key is scheduled on the store
                // executor; the instance is cached without waiting for that save.
                Task.call(new SaveClientInfoConfigCall(store, "[vpnAccess]", clientInfo, config), store.executor);
                accessInstances.put("[vpnAccess]", access);
            }
        }
        // Whichever instance the map held or now holds becomes the one connectVpn logs in with.
        vpnAccess = access;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_connect_vpn);
        // Set before any subclass code that follows super.onCreate, which is what lets
        // ActivityConnectVPNDialog call initVpnSdk right after it.
        hostActivity = this;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the same objects that onStart stored in the fields, locking each list as onStart
        // does when adding.
        SdkCore sdk = SdkCore.getInstance();
        synchronized (sdk.trafficListeners) {
            sdk.trafficListeners.remove(trafficListener);
        }
        synchronized (sdk.stateListeners) {
            sdk.stateListeners.remove(stateListener);
        }
    }

    @Override
    public void onStart() {
        // Each start adds one traffic listener and one state listener to the SDK lists; onStop
        // removes them.
        super.onStart();
        // The listener ignores its byte counts; keeping it in trafficListener is what lets onStop
        // remove this exact object.
        TrafficCallback listener = trafficListener = new TrafficCallback() {
            @Override
            public void onTrafficUpdate(long bytesIn, long bytesOut) {
            }

        };

        SdkCore sdk = SdkCore.getInstance();
        synchronized (sdk.trafficListeners) {
            sdk.trafficListeners.add(listener);
        }

        ServiceRouter vpnService = sdk.serviceRouter;

        TaskCallback callback = new TaskCallback<>();

        ServiceBinder serviceBinder = vpnService.binder;
        // The bound service is fetched, unwrapped by ServiceResultExtractor on the binder's work
        // executor, then mapped into callback's task on its result executor.
        serviceBinder.getService().continueWith(ServiceResultExtractor.INSTANCE, serviceBinder.workExecutor, null)
                .continueWith(FutureMapper.map(callback), serviceBinder.resultExecutor, null);

        // When that task finishes, ListenerAdapter passes the outcome to the traffic listener on
        // the SDK callback executor.
        callback.getTask().continueWith(new ListenerAdapter(listener, 0), SdkCore.CALLBACK_EXECUTOR, null);


        // Stored in stateListener for the same reason as the traffic listener: onStop removes this
        // anonymous object by reference.
        VpnStateListener listener1 = stateListener = new VpnStateListener() {
            @Override
            public void onVpnStateChanged(VPNState vpnState) {
                // A state change posts a state request whose answer is not used. No state changes
                // here.
                UnifiedSdk.getVpnState(new ResultCallback() {
                    @Override
                    public void onError(ErrorResult gprException) {
                    }

                    @Override
                    public void onSuccess(Object result) {
                    }
                });
            }

            @Override
            public void onError(ErrorResult gprException) {
            }
        };

        SdkCore sdk1 = SdkCore.getInstance();
        synchronized (sdk1.stateListeners) {
            sdk1.stateListeners.add(listener1);
        }
        // After registering, the current state is requested once, with the new listener wrapped in
        // ConnectionEventRelay as the receiver.
        UnifiedSdk.getVpnState(new ConnectionEventRelay(listener1));
    }

    /**
     * One connect request as the callbacks down the chain see it: the activity (host) and
     * the caller's DoneCallback, which ends the chain connected (onFinished) or not
     * (onConnectFailed).
     */
    public class ConnectTask {
        /**
         * Refers to the enclosing activity that started this connect attempt.
         */
        public final ActivityBaseConnectVPN host = ActivityBaseConnectVPN.this;
        public final DoneCallback done;

        public ConnectTask(DoneCallback done) {
            this.done = done;
        }

        public void onConnectFailed() {
            done.onFailed();
        }

        public void onFinished() {
            done.onDone();
        }
    }
}
