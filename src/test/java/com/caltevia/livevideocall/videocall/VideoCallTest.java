/*
 * Drives ActivityVideoCall through real socket.io against a local SignalingServer, with a second
 * socket in the test playing the other device. The room id reaches the activity in a JSON
 * "response" extra. In one flow this side creates the room and offers; in the other it joins a
 * room the peer created and answers. Socket and WebRTC callbacks arrive on other threads, so
 * waitFor polls while idling the main looper. Without a peer, the remaining tests check the
 * controls, the call clock, the camera-less case and the no-peer timeout.
 */
package com.caltevia.livevideocall.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import com.caltevia.livevideocall.R;

import app.videocall.handlers.CallTimerTask;

import io.socket.client.IO;
import io.socket.client.Socket;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import prefs.PreferencesManager;
import standin.SignalingServer;

@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {

    private SignalingServer signaling;
    private Socket peer;

    @Before
    public void setUp() throws Exception {
        // The singletons are reset so each test connects to this test's server URL.
        PreferencesManager.instance = null;
        SignalingManager.instance = null;
        signaling = new SignalingServer();
        // Registers a back and a front camera so the capturer has one to open; the no-camera test
        // clears them.
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        Context context = RuntimeEnvironment.getApplication();
        // WS_URL is where the app connects for signaling; commit() stores it before any activity
        // starts.
        PreferencesManager.getInstance(context).prefs.edit().putString("WS_URL", signaling.url()).commit();
    }

    @After
    public void tearDown() {
        if (peer != null) peer.close();
        signaling.stop();
    }

    private static ActivityVideoCall openCall(String room) {
        // The answer to a room request: success, the room id, and no STUN servers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoCall.class)
                .putExtra("response", "{\"status\":\"success\",\"room_id\":\"" + room + "\",\"stun_server\":[]}");
        return Robolectric.buildActivity(ActivityVideoCall.class, intent).setup().get();
    }

    /** Socket.io and the peer connection call back on their own threads: idle the UI thread until done. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 10 seconds, sleeping 20 ms between idles so the socket and peer
        // threads can run; past the deadline the assert fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static int icon(ImageView view) {
        // Icons are compared by the resource id the drawable was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void callConnectsWithAPeerAndBlockUserEndsIt() throws Exception {
        ActivityVideoCall call = openCall("room7");
        // This side created room7, so it is the initiator and will make the offer.
        waitFor(() -> SignalingManager.getInstance().isInitiator);

        // the other device: answers the offer and sends its candidate
        List<String> received = new CopyOnWriteArrayList<>();
        peer = IO.socket(signaling.url());
        // On joining, the peer says it is ready, which prompts this side's offer.
        peer.on("joined", args -> peer.emit("message", "got user media"));
        peer.on("bye", args -> received.add("bye " + args[0]));
        peer.on("message", args -> {
            // Plain-text messages are skipped here; only JSON signaling messages are recorded.
            if (!(args[0] instanceof JSONObject)) return;
            JSONObject message = (JSONObject) args[0];
            received.add(message.optString("type"));
            if (message.optString("type").equals("offer")) {
                try {
                    // A minimal SDP with one video track, then one candidate whose nikename
                    // becomes nameText.
                    peer.emit("message", new JSONObject().put("type", "answer")
                            .put("sdp", "v=0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:peer peerVideo\r\n"));
                    peer.emit("message", new JSONObject().put("type", "candidate").put("label", 0).put("id", "0")
                            .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 40000 typ host").put("nikename", "Ann"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        peer.connect();
        peer.emit("create or join", "room7");

        // The timer becoming visible marks the call as connected.
        waitFor(() -> call.timerText.getVisibility() == View.VISIBLE);
        assertTrue(received.contains("offer"));
        waitFor(() -> received.contains("candidate"));
        assertEquals(View.VISIBLE, call.moreButton.getVisibility());
        assertEquals("Ann", call.nameText.getText().toString());
        // 00:0 plus one digit means the clock has run less than ten seconds.
        assertTrue(call.timerText.getText().toString().matches("00:0\\d"));
        assertEquals(View.VISIBLE, call.remoteRenderer.getVisibility());
        // In a connected call the speaker is on.
        assertEquals(R.drawable.ic_speaker_on, icon(call.speakerButton));

        // The socket is captured before the call ends, so its closing can still be checked
        // afterwards.
        Socket socket = SignalingManager.getInstance().socket;
        call.moreButton.performClick();
        // reyes is the confirm button in the block dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.reyes).performClick();
        assertEquals("User blocked successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        // calltimer hands the call's length back as mm:ss.
        assertTrue(shadowOf(call).getResultIntent().getStringExtra("calltimer").matches("\\d\\d:\\d\\d"));
        // the other device is told the call is over, then this side's socket closes
        waitFor(() -> received.contains("bye room7") && !socket.connected());
    }

    @Test
    public void joiningARoomAnswersThePeersOfferAndHangingUpAsksForTheInterstitial() throws Exception {
        // the other device created the room first and makes the offer once told "got user media"
        List<String> received = new CopyOnWriteArrayList<>();
        peer = IO.socket(signaling.url());
        peer.on("created", args -> received.add("created"));
        peer.on("message", args -> {
            if (args[0] instanceof JSONObject) {
                received.add(((JSONObject) args[0]).optString("type"));
            } else if ("got user media".equals(args[0])) {
                try {
                    peer.emit("message", new JSONObject().put("type", "offer")
                            .put("sdp", "v=0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:peer peerVideo\r\n"));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        peer.connect();
        peer.emit("create or join", "room8");
        // Waiting for created makes this side the joiner, not the creator.
        waitFor(() -> received.contains("created"));

        ActivityVideoCall call = openCall("room8");
        // This side answers the peer's offer, and the timer shows once connected.
        waitFor(() -> received.contains("answer") && call.timerText.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, call.moreButton.getVisibility());

        // The factory and connection are kept so their disposal can be checked after hanging up.
        PeerConnectionFactory factory = call.peerConnectionFactory;
        PeerConnection connection = call.peerConnection;
        call.disconnectButton.performClick();
        assertTrue(call.isFinishing());
        // isShowInter asks the caller to show an interstitial.
        assertTrue(shadowOf(call).getResultIntent().getBooleanExtra("isShowInter", false));
        // the call's media is freed with it
        assertTrue(connection.disposed && factory.disposed && call.videoSource.disposed && call.audioSource.disposed);
        assertTrue(call.surfaceTextureHelper.disposed && call.localRenderer.released && call.remoteRenderer.released);
    }

    @Test
    public void withoutACameraTheCallStillGetsItsVideoTrack() {
        // Removes the cameras that setUp registered.
        ShadowCamera.clearCameraInfo();
        ActivityVideoCall call = openCall("room6");
        assertTrue(call.started);
        // The track exists even though no capturer could be made.
        assertTrue(call.videoTrack != null && call.videoCapturer == null);
    }

    @Test
    public void muteAndSpeakerToggleTheirIconsAndHangingUpGivesTheDeviceBack() {
        // Built without a response extra, so no room is joined and no peer is involved.
        ActivityVideoCall call = Robolectric.buildActivity(ActivityVideoCall.class).setup().get();
        call.muteButton.performClick();
        // A muted microphone shows ic_unmute.
        assertEquals(R.drawable.ic_unmute, icon(call.muteButton));
        assertTrue(call.audioManager.isMicrophoneMute());
        call.muteButton.performClick();
        assertEquals(R.drawable.ic_mute, icon(call.muteButton));

        call.speakerButton.performClick();
        // Outside a call the speaker starts off, so the first click turns it on.
        assertEquals(R.drawable.ic_speaker_on, icon(call.speakerButton));
        call.speakerButton.performClick();
        assertEquals(R.drawable.ic_speaker_off, icon(call.speakerButton));
        assertFalse(call.audioManager.isSpeakerphoneOn());

        // muted on the speaker, then hung up: the microphone and audio mode are the device's again
        call.speakerButton.performClick();
        call.muteButton.performClick();
        call.disconnectButton.performClick();
        assertFalse(call.audioManager.isMicrophoneMute());
        assertFalse(call.audioManager.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, call.audioManager.getMode());
    }

    @Test
    public void theCallClockCarriesAMinute() {
        ActivityVideoCall call = Robolectric.buildActivity(ActivityVideoCall.class).setup().get();
        // Each run adds one second: after 59 runs the clock shows 00:59, and the 60th carries it
        // to 01:00.
        for (int i = 0; i < 60; i++) new CallTimerTask(call).run();
        assertEquals("01:00", call.timerText.getText().toString());
    }

    @Test
    public void withNoPeerTheCallEndsAfterEightSeconds() throws Exception {
        ActivityVideoCall call = openCall("room9");
        waitFor(() -> SignalingManager.getInstance().isInitiator);
        // Moves the main looper clock on; at 7900 ms the call is still open, and by 8000 ms the
        // no-peer timeout has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The toast text is matched exactly, including its double space and trailing space.
        assertEquals("No user found.  Please try again. ", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
    }
}
