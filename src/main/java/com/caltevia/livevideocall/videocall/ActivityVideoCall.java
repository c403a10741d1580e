/*
 * Runs one peer-to-peer video call screen. onCreate reads a JSON call response from the launching
 * intent, turns its server list into ICE servers and stores the room id. startCall then opens the
 * signaling socket, builds the WebRTC factory with camera and microphone tracks, and shows the
 * local preview. The shared SignalingManager singleton feeds remote descriptions and candidates
 * back through setRemoteDescription and addRemoteIceCandidate, and createPeerConnection sends
 * local candidates out over the same socket. An 8-second timeout ends the call if no peer
 * connects; endCall is the teardown path, and it returns the call time to the caller.
 */
package com.caltevia.livevideocall.videocall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caltevia.livevideocall.R;

import app.videocall.handlers.CameraSwitchCallback;
import app.videocall.handlers.ByeHandler;
import app.videocall.handlers.CreatedHandler;
import app.videocall.handlers.FullHandler;
import app.videocall.handlers.JoinHandler;
import app.videocall.handlers.JoinedHandler;
import app.videocall.handlers.LogHandler;
import app.videocall.handlers.MessageHandler;
import app.videocall.handlers.BlockUserListener;
import app.videocall.handlers.DismissDialogListener;
import app.videocall.handlers.NoUserFoundHandler;
import app.videocall.handlers.PeerObserver;
import app.videocall.handlers.SdpSetObserver;
import app.videocall.handlers.ShowCallControlsTask;
import app.videocall.handlers.ShowMessageTask;
import app.videocall.handlers.PlatformHostnameVerifier;

import app.rtc.DelayedCallRunnable;

import com.google.gson.Gson;

import io.socket.client.IO;
import io.socket.client.Socket;

import prefs.PreferencesManager;

import uitasks.RemoteVideoTask;

import units.DisplayUnits;

import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class ActivityVideoCall extends AppCompatActivity
implements SignalingManager.SignalingListener,
View.OnClickListener
{

    // config
    public PeerConnectionFactory peerConnectionFactory;
    /**
     * Created in onCreate on the main thread, so the timeout runnable runs there; startCall and
     * the CHECKING state post it, while CONNECTED and endCall remove it.
     */
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public Activity activity;
    public VideoCapturer videoCapturer;
    public MediaConstraints audioConstraints;
    public MediaConstraints offerConstraints;
    public VideoSource videoSource;
    public AudioSource audioSource;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public SurfaceTextureHelper surfaceTextureHelper;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;

    public TextView nameText;
    public TextView timerText;
    public Timer callTimer;
    public EglBase eglBase;

    /**
     * Set to true only once startCall has built the local tracks and attached the preview.
     */
    public boolean started;
    public PeerConnection peerConnection;
    public boolean callTimerRunning = false;
    /**
     * Formatted with minutes as two-digit MM:SS into the result that endCall sends back, for
     * example 3 minutes and 7 seconds gives "03:07".
     */
    public int seconds = 0;
    public int minutes = 0;
    /**
     * Set first thing in endCall; the disconnect, timeout, no-peer, back and destroy paths all
     * check it so teardown and finish run once.
     */
    public boolean isEnded = false;
    /**
     * Filled from the "nikename" key of incoming candidate messages when present, and left
     * unchanged otherwise.
     */
    public String remoteNickname="";

    /**
     * Filled in onCreate from the call response, and read when createPeerConnection builds its
     * configuration.
     */
    public List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public AudioManager audioManager;
    public PreferencesManager preferences;
    public String responseJson;
    public List<CallResponse.StunServerConfig> stunServers;


    public ImageView disconnectButton;
    public ImageView speakerButton;
    public ImageView switchCameraButton;
    public ImageView muteButton;
    public ImageView moreButton;
    /**
     * The order matters here: signaling first, then the factory, then the capturer and its
     * sources, then the tracks, and only then the preview, because each step uses objects made by
     * the one before it.
     */
    public void startCall() {
        SignalingManager socketManager=SignalingManager.getInstance();
        // The socket URL comes from stored preferences; if the key is absent the default empty
        // string is passed to IO.socket.
        String wsurl = preferences.prefs.getString("WS_URL", "");
        // Registers this activity as the signaling listener before the socket connects, so that
        // early events can reach it.
        socketManager.listener = this;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The SSL context is built from the signaling manager's trust managers and set as the
            // socket library's default before IO.socket is called, so the new socket picks it up.
            sslContext.init(null, socketManager.trustManagers, null);
            IO.setDefaultHostnameVerifier(PlatformHostnameVerifier.INSTANCE);
            IO.setDefaultSSLContext(sslContext);
            Socket socket = socketManager.socket = IO.socket(wsurl);
            socket.connect();
            // onCreate sets the room id to "Guest" and then overwrites it with the id from the
            // response; the join is only sent when the id is non-empty.
            if (!SignalingManager.roomId.isEmpty()){
                socketManager.joinRoom(SignalingManager.roomId);
            }
            socketManager.socket.on("created", new CreatedHandler(socketManager));
            socketManager.socket.on("full", FullHandler.INSTANCE);
            socketManager.socket.on("join", new JoinHandler(socketManager));
            socketManager.socket.on("joined",new JoinedHandler(socketManager));
            socketManager.socket.on("log",LogHandler.INSTANCE);
            socketManager.socket.on("bye",new ByeHandler(socketManager));
            socketManager.socket.on("nouserfound",new NoUserFoundHandler(socketManager));
            socketManager.socket.on("message",new MessageHandler(socketManager));
        } catch (URISyntaxException | NoSuchAlgorithmException | KeyManagementException e) {
            // A bad URL or TLS setup is only logged, and media setup below still goes ahead.
            e.printStackTrace();
        }





        /* Initiate Peer connection Configuration */
        PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(getApplicationContext())
                .createInitializationOptions();
        // The factory must be initialized with the application context before the builder below
        // can create it.
        PeerConnectionFactory.initialize(initializationOptions);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // Both codec factories share eglBase's context, which onCreate creates before this method
        // runs, so hardware encode and decode use the same GL context as the renderers.
        DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(
                eglBase.getEglBaseContext(),  /* enableIntelVp8Encoder */true,  /* enableH264HighProfile */true);
        DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(eglBase.getEglBaseContext());
        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(defaultVideoEncoderFactory)
                .setVideoDecoderFactory(defaultVideoDecoderFactory)
                .createPeerConnectionFactory();
        /* Initiate surface view and Streams */
        videoCapturer = createCameraCapturer(new Camera1Enumerator(false));
        audioConstraints = new MediaConstraints();
        // Without a camera the source stays empty, so the call still has its video track.
        videoSource = peerConnectionFactory.createVideoSource(videoCapturer != null && videoCapturer.isScreencast());
        if (videoCapturer != null) {
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            videoCapturer.initialize(surfaceTextureHelper, getApplicationContext(), videoSource.getCapturerObserver());
        }
        // The track ids "100" and "101" and the stream id "102" in createPeerConnection are labels
        // local to this app.
        videoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        audioTrack = peerConnectionFactory.createAudioTrack("101", audioSource);
        if (videoCapturer != null) {
            // Asks the camera for 1024x720 frames at 30 fps; the capturer may pick the closest
            // size it supports.
            videoCapturer.startCapture(1024, 720, 30);
        }
        localRenderer.setVisibility(View.VISIBLE);
        // The local preview draws frames from the video track. It is mirrored like a selfie view,
        // and the remote renderer is mirrored as well.
        videoTrack.addSink(localRenderer);
        localRenderer.setMirror(true);
        remoteRenderer.setMirror(true);
        started=true;
        // Only the initiator starts the peer connection here; the other side has no such call in
        // this method.
        if (SignalingManager.getInstance().isInitiator){
            // Schedules a DelayedCallRunnable on the UI thread.
            startPeerConnectionIfReady();
        }


        // Start the connection timeout
        if (timeoutRunnable != null && timeoutHandler != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            // Starts the 8000 ms window; if neither CHECKING nor CONNECTED changes it,
            // timeoutRunnable shows a toast and ends the call.
            timeoutHandler.postDelayed(timeoutRunnable, 8000); // 8s timeout
        }
    }

    /**
     * Makes two passes over the camera names: the first returns the first front camera that yields
     * a capturer, the second falls back to any other camera. It returns null when no camera can be
     * opened, and startCall handles that case.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // Prefer a front facing camera
        Logging.d("LiveVideoCall", "Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d("LiveVideoCall", "Creating front facing camera capturer.");
                VideoCapturer capturer = enumerator.createCapturer(deviceName, null);
                if (capturer != null) {
                    return capturer;
                }
            }
        }

        // Otherwise fall back to any other camera
        Logging.d("LiveVideoCall", "Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d("LiveVideoCall", "Creating other camera capturer.");
                VideoCapturer capturer = enumerator.createCapturer(deviceName, null);
                if (capturer != null) {
                    return capturer;
                }
            }
        }
        return null;
    }

    /**
     * Must run after startCall, because it uses peerConnectionFactory, iceServers and both local
     * tracks.
     */
    public final void createPeerConnection() {
        /* Create Peer connection for call */
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are off, all media is bundled on one transport with RTCP muxed, gathering
        // goes on after the first round, and ECDSA keys are used for DTLS.
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        configuration.keyType = PeerConnection.KeyType.ECDSA;
        peerConnection = peerConnectionFactory.createPeerConnection(configuration, new PeerObserver("localPeerCreation") {
            @Override
            public void onIceCandidate(IceCandidate iceCandidate) {
                SignalingManager signalingManager = SignalingManager.getInstance();
                try {
                    // Each local candidate is sent as a "message" event whose keys id, label and
                    // candidate are the same ones addRemoteIceCandidate reads on the far side.
                    JSONObject message = new JSONObject();
                    message.put("type", "candidate");
                    message.put("label", iceCandidate.sdpMLineIndex);
                    message.put("id", iceCandidate.sdpMid);
                    message.put("candidate", iceCandidate.sdp);
                    message.put("nikename", SignalingManager.nickname);
                    message.put("device_id", SignalingManager.deviceId);
                    signalingManager.socket.emit("message", message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAddStream(MediaStream mediaStream) {
                // Only the first video track of the remote stream is handed to the UI task, and it
                // is rendered on the main thread.
                ActivityVideoCall.this.runOnUiThread(new RemoteVideoTask(ActivityVideoCall.this,mediaStream.videoTracks.get(0),2));

            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
            }

            @Override
            public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
                // States are matched by their enum names. DISCONNECTED ends the call on the UI
                // thread unless it has already ended.
                if (iceConnectionState.toString().equals("DISCONNECTED")){
                    ActivityVideoCall.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isEnded){
                                endCall( false);
                            }
                        }
                    });
                } else if (iceConnectionState.toString().equals("CHECKING")) {
                    if (timeoutRunnable != null && timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                        timeoutHandler.postDelayed(timeoutRunnable, 8000); // 8s timeout
                    }
                } else if (iceConnectionState.toString().equals("CONNECTED")) {
                    // Reaching CONNECTED shows the in-call controls, and removing the timeout
                    // stops it from ending a call that is now live.
                    ActivityVideoCall.this.setConnectedState(true);
                    // Connected, so the timeout is no longer needed
                    if (timeoutRunnable != null && timeoutHandler != null) {
                        timeoutHandler.removeCallbacks(timeoutRunnable);
                    }

                }
            }

            @Override
            public void onRemoveStream(MediaStream mediaStream) {
            }

            @Override
            public void onTrack(RtpTransceiver rtpTransceiver) {
            }

            @Override
            public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            }
        });
        /* Add Local Stream */
        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream("102");
        mediaStream.addTrack(audioTrack);
        mediaStream.addTrack(videoTrack);
        // Both local tracks go out in a single stream, which is the order the remote side receives
        // them.
        peerConnection.addStream(mediaStream);
    }



    public final void setupAudioRoute() {
        if (audioManager != null && speakerButton != null) {
            // Communication mode with the speakerphone on is the starting route; the speaker icon
            // is changed on the UI thread to match.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);

            runOnUiThread(() ->
                    speakerButton.setImageResource(R.drawable.ic_speaker_on)
            );
        }

        if (audioManager != null && muteButton != null) {
            audioManager.setMicrophoneMute(false); // Mikrofon açık başla
            muteButton.setImageResource(R.drawable.ic_mute);
        }
    }

    /**
     * Passes the screen's horizontal dpi and Android's baseline density of 160 to
     * DisplayUnits.toPixels to get the pixel count for dp.
     */
    public int dpToPx(int dp) {
        return DisplayUnits.toPixels(
                getResources().getDisplayMetrics().xdpi,
                android.util.DisplayMetrics.DENSITY_DEFAULT,
                dp);
    }

    public final void endCall( boolean isShowInter) {
        if (timeoutRunnable != null && timeoutHandler != null) {
            // The timeout is removed first so it cannot fire during or after teardown.
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
        isEnded = true;
        try {
            // Disposal runs from the connection to the capturer and the sources, then to the
            // factory that made them; the renderers are released before the EGL context they were
            // drawn with.
            if (peerConnection != null) peerConnection.dispose();
            // Nulling the connection makes a late remote candidate take the no-user path in
            // addRemoteIceCandidate instead of using a disposed object.
            peerConnection=null;
            if (videoCapturer != null) videoCapturer.dispose();
            if (videoSource != null) videoSource.dispose();
            if (audioSource != null) audioSource.dispose();
            if (surfaceTextureHelper != null) surfaceTextureHelper.dispose();
            if (peerConnectionFactory != null) peerConnectionFactory.dispose();
            localRenderer.release();
            remoteRenderer.release();
            eglBase.release();
            // The microphone, speaker and audio mode are the whole device's: unmuted, speaker off
            // and normal mode again.
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            // Leaves the signaling room and hides the call controls.
            SignalingManager.getInstance().disconnect();
            setConnectedState(false);
            if (callTimer != null) {
                callTimer.cancel();
                callTimer = null;
            }

            Intent resultIntent = new Intent();

            // The caller gets the elapsed time as zero-padded MM:SS, plus whether the user pressed
            // the disconnect button (true) or the call ended some other way (false).
            resultIntent.putExtra("calltimer",String.format("%02d", minutes)+":"+String.format("%02d", seconds));
            resultIntent.putExtra("isShowInter",isShowInter);
            setResult(AppCompatActivity.RESULT_OK, resultIntent);
            finish();


        } catch (Exception e) {
            // Any exception here stops the steps after it, finish included, and is only logged.
            e.printStackTrace();
        }
    }

    public void setRemoteDescription(JSONObject json) {
        try {
            // The type is lower-cased before it is matched, so "OFFER" and "offer" both give
            // SessionDescription.Type.OFFER.
            SessionDescription.Type type= SessionDescription.Type.fromCanonicalForm(json.getString("type")
                    .toLowerCase());
            SessionDescription sdp=
                    new SessionDescription(type,json.getString("sdp"));
            // This relies on createPeerConnection having run already, and the observer only
            // reports how the call went.
            peerConnection.setRemoteDescription(new SdpSetObserver("localSetRemote"),sdp);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
    public void addRemoteIceCandidate(JSONObject object){
        try {
            // Checks that id, label and candidate are all present; if any is missing the message
            // is logged and dropped.
            object.getString("id");
            object.getString("label");
            object.getString("candidate");
        }catch (JSONException e){
            e.printStackTrace();
            return;

        }
        try {
            // The nickname is optional, and a missing key leaves remoteNickname as it was.
            remoteNickname=object.getString("nikename");
        } catch (Exception e){
        }
        try {
            if (peerConnection!=null){
                // label is read as an int here (the m-line index) to match how onIceCandidate
                // sends it.
                peerConnection.addIceCandidate(new IceCandidate(object.getString("id"),
                        object.getInt("label"),
                        object.getString("candidate")));
            } else {
                // A candidate that arrives with no peer connection, before it was made or after
                // endCall cleared it, ends the call with a no-user message unless the call has
                // already ended.
                ActivityVideoCall.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isEnded) {
                            showToast("No user found. Please try again");
                            endCall( false);
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

    public void startPeerConnectionIfReady() {
        try {
            // Any exception from posting the runnable is ignored.
            ActivityVideoCall.this.runOnUiThread(new DelayedCallRunnable(ActivityVideoCall.this,2));
        }catch (Exception e){
        }

    }

    public void showToast(String s){
        // Both helpers post to the UI thread, so they can be called from socket or WebRTC callback
        // threads.
        ActivityVideoCall.this.runOnUiThread(new ShowMessageTask(ActivityVideoCall.this, s));
    }
    public final void setConnectedState(boolean hasConnected){
        ActivityVideoCall.this.runOnUiThread(new ShowCallControlsTask(ActivityVideoCall.this, hasConnected));
    }


    @Override
    public void onBackPressed() {
        /**
         * Always end the call only once
         */
        if (!isEnded) {
            // endCall already calls finish; the back press still goes on to the default handling
            // afterwards.
            endCall( false);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Every control registered in onCreate routes through this switch by view id.
        switch (view.getId()) {
            case R.id.video_call_disconnect:
                endCall(true);
                break;

            case R.id.video_call_switch_camera:
                if (videoCapturer != null) {
                    ((CameraVideoCapturer) videoCapturer).switchCamera(new CameraSwitchCallback(this));
                }
                break;

            case R.id.video_call_Mute:


                if (audioManager != null){
                    // Toggles from the device's current mute state, and the icon and toast follow
                    // the new state.
                    if (audioManager.isMicrophoneMute()) {
                        audioManager.setMicrophoneMute(false);
                        muteButton.setImageResource(R.drawable.ic_mute);
                        Toast.makeText(activity, "Microphone turns on.", Toast.LENGTH_SHORT).show();
                    } else {
                        audioManager.setMicrophoneMute(true);
                        muteButton.setImageResource(R.drawable.ic_unmute);
                        Toast.makeText(activity, "Microphone turns off.", Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            case R.id.Video_more:
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View dialogView = inflater.inflate(R.layout.night_more_dialog_layout,null);
                    builder.setView(dialogView);
                    ImageView yesButton = (ImageView) dialogView.findViewById(R.id.reyes);
                    ImageView noButton = (ImageView) dialogView.findViewById(R.id.reno);
                    AlertDialog alertDialog = builder.create();
                    // A transparent window background lets the inflated layout supply the dialog's
                    // look; both button listeners are given the dialog.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    yesButton.setOnClickListener(new  BlockUserListener(ActivityVideoCall.this, alertDialog));
                    noButton.setOnClickListener(new DismissDialogListener(ActivityVideoCall.this, alertDialog));
                break;

            case R.id.video_call_toggle_mic:
                try{
                   // This button toggles the speaker. It goes with the audio mode: speaker off
                   // returns to normal mode, and speaker on switches to communication mode.
                   if (audioManager.isSpeakerphoneOn()){
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        audioManager.setSpeakerphoneOn(false);
                        speakerButton.setImageResource(R.drawable.ic_speaker_off);
                        Toast.makeText(getApplicationContext(), "Speaker off", Toast.LENGTH_LONG).show();
                    }else{
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        audioManager.setSpeakerphoneOn(true);
                        speakerButton.setImageResource(R.drawable.ic_speaker_on);
                        Toast.makeText(getApplicationContext(), "Speaker on", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_new);
        activity = ActivityVideoCall.this;

        Intent i = getIntent();
        // The launching intent carries the call response as a JSON string under "response";
        // without it no call is started.
        responseJson = i.getStringExtra("response");

        // Defaults for the shared signaling state; the room id is replaced below when the response
        // supplies one.
        SignalingManager.roomId="Guest";
        SignalingManager.nickname="Guest";
        preferences=PreferencesManager.getInstance(activity);
        timeoutHandler = new Handler();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if (!isEnded) {
                    showToast("No user found.  Please try again. ");
                    endCall( false);
                }
            }
        };

        /**
         * Keep Screen ON
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        disconnectButton = (ImageView) findViewById(R.id.video_call_disconnect);
        speakerButton = (ImageView) findViewById(R.id.video_call_toggle_mic);
        timerText = (TextView) findViewById(R.id.texttimer);
        localRenderer = findViewById(R.id.local_gl_surface_view);
        remoteRenderer = (SurfaceViewRenderer) findViewById(R.id.remote_gl_surface_view);
        switchCameraButton = (ImageView) findViewById(R.id.video_call_switch_camera);
        moreButton=(ImageView)findViewById(R.id.Video_more);
        muteButton=(ImageView)findViewById(R.id.video_call_Mute);
        nameText=(TextView)findViewById(R.id.textName);
        disconnectButton.setOnClickListener(this);
        speakerButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);

        // Create video renderers.
        eglBase = EglBase.create();
        localRenderer.init(eglBase.getEglBaseContext(), null);
        remoteRenderer.init(eglBase.getEglBaseContext(), null);
        // Puts the local preview's surface above the remote one so the two can overlap.
        localRenderer.setZOrderMediaOverlay(true);

        // Check for json
        if ((responseJson != null) && (!responseJson.isEmpty())){
            CallResponse response = new Gson().fromJson(responseJson, CallResponse.class);
            String roomId = response.roomId;
            stunServers=response.stunServers;
            SignalingManager.roomId=roomId;
            for(CallResponse.StunServerConfig stunServer:stunServers){
                String password=stunServer.password;
                // Entries with a non-empty password get username and password credentials; for
                // example, a password of "" or no password gives a server built from the URL
                // alone.
                if (password!=null&&!password.isEmpty()){
                    PeerConnection.IceServer peerServer=
                            PeerConnection.IceServer.builder(stunServer.url)
                                    .setUsername(stunServer.username)
                                    .setPassword(stunServer.password)
                                    .createIceServer();
                    iceServers.add(peerServer);
                }else{
                    PeerConnection.IceServer peerServer=
                            PeerConnection.IceServer.builder(stunServer.url)
                                    .createIceServer();
                    iceServers.add(peerServer);
                }

            }

            // Initiate call
            try {
                // startCall runs only after every server is in iceServers, which
                // createPeerConnection later reads; an exception here is logged and the screen
                // stays open.
                startCall();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        if (!isEnded){
            // Covers the activity being destroyed without endCall, so media and signaling are
            // still released.
            endCall(false);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
