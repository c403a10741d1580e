/*
 * Shows the closing screen with a native ad and leaves the app. Both the back key and the exit
 * image ask UnifiedSdk for the VPN state and stop the VPN only when it reports CONNECTED.
 * finishAffinity is called right after the state request is made, not from inside the callback.
 */
package com.caltevia.livevideocall;

import errors.ErrorResult;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.sdk.UnifiedSdk;
import com.anchorfree.sdk.VPN;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import app.ads2.AdManager;

import prefs.PreferencesManager;

import callbacks.ResultCallback;

public class Night_Video_LastActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public Activity activity;

    public void onBackPressed() {
        // Stop a connected VPN before leaving the app
        UnifiedSdk.getVpnState(new LastActivitySecondListener() {
            @Override
            public void onSuccess(Object obj) {
                // Only CONNECTED leads to a stop; other states and onError leave the VPN as it is.
                if (((VPNState) obj) == VPNState.CONNECTED) {
                    VPN vpn = UnifiedSdk.getInstance().getVpn();
                    LastActivitySecondCallback callback = new LastActivitySecondCallback(this);
                    vpn.stop("m_ui", callback);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
            }
        });
        // finishAffinity closes every activity of this task below and including this one.
        finishAffinity();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_night__video__last);
        this.activity = this;
        // The static nativeLoading flag is set before the native ad request is made.
        AdManager.nativeLoading = true;
        AdManager.getInstance(this).loadNativeAd((ViewGroup) findViewById(R.id.lna_ll_BannerContainer), AdManager.admobNativeId, AdManager.fbNativeId, false, 4);
        // Called only for its side effect; the returned instance is not kept.
        PreferencesManager.getInstance(this.activity);
        ((ImageView) findViewById(R.id.exit)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                UnifiedSdk.getVpnState(new FirstListenerHolder.LastActivityFirstListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (((VPNState) obj) == VPNState.CONNECTED) {
                            VPN vpn = UnifiedSdk.getInstance().getVpn();
                            LastActivityFirstCallback callback = new LastActivityFirstCallback(this);
                            // Same stop sequence as in onBackPressed, with the first callback
                            // type.
                            vpn.stop("m_ui", callback);
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                    }
                });
                Night_Video_LastActivity.this.finishAffinity();
            }
        });
    }

    /**
     * Adds no methods to ResultCallback; it exists so the anonymous listeners above have a named
     * type to implement.
     */
    public interface LastActivitySecondListener extends ResultCallback {
    }

    public interface FirstListenerHolder {
        interface LastActivityFirstListener extends ResultCallback {
        }
    }
}
