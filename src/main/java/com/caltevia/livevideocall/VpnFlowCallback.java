/*
 * Links a finished VPN connect to the splash screen: onDone shows the app-open ad and, once that
 * reports completion, opens the main activity.
 */
package com.caltevia.livevideocall;

import app.ui.DoneCallback;
import app.ui.FirstScreenVpnCallback;

public class VpnFlowCallback implements DoneCallback {
    public final FirstScreenVpnCallback firstScreenVpnCallback;

    public VpnFlowCallback(FirstScreenVpnCallback firstScreenVpnCallback) {
        this.firstScreenVpnCallback = firstScreenVpnCallback;
    }

    @Override
    public void onDone() {
        // The screen is reached through the FirstScreenVpnCallback passed to the constructor, so
        // that callback must hold a non-null screen by the time onDone runs.
        this.firstScreenVpnCallback.screen.showAppOpenAd(new Night_Video_FirstScareen.AdCallback() {
            @Override
            public void onComplete() {
                // Proceed to next screen after completing the ad display.
                firstScreenVpnCallback.screen.openMainActivity();
            }
        });
    }
}
