package app.videocall.handlers;

import io.socket.emitter.Emitter;

import com.caltevia.livevideocall.videocall.ActivityVideoCall;
import com.caltevia.livevideocall.videocall.SignalingManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches socket message events by payload type. String messages drive call control: "got user
 * media" asks the activity to start the peer connection if ready, and "bye" ends the call once.
 * JSON messages carry WebRTC signaling keyed by their type field. Offers are posted to the UI
 * thread as a SetRemoteOfferRunnable, while answers and ICE candidates go straight to the activity
 * only after owner.callStarted is set.
 */
public final class MessageHandler implements Emitter.Listener {
   public final SignalingManager owner;

   public MessageHandler(SignalingManager owner) {
      this.owner = owner;
   }

   @Override
   public final void call(Object... args) {
      JSONObject data;
      SignalingManager.SignalingListener listener;
      // Both string checks are case-insensitive; other strings, and payloads that are neither
      // String nor JSONObject, have no effect.
      if (args[0] instanceof String) {
         String message = (String)args[0];
         if (message.equalsIgnoreCase("got user media")) {
            listener = owner.listener;
            ((ActivityVideoCall)listener).startPeerConnectionIfReady();
         }

         // End the call when the other side says bye
         if (message.equalsIgnoreCase("bye")) {
            SignalingManager.SignalingListener mListener= owner.listener;
            if (!((ActivityVideoCall)mListener).isEnded)
               ((ActivityVideoCall)mListener).endCall(false);
         }
      }

      else if (args[0] instanceof JSONObject) {
         try {
            data = (JSONObject)args[0];
            // getString throws JSONException when type is missing; the catch below logs it and the
            // message is dropped.
            String type = data.getString("type");
            if (type.equalsIgnoreCase("offer")) {      // Offer from the remote peer
               listener = owner.listener;
               ActivityVideoCall activity = (ActivityVideoCall)listener;
               try {
                  // optString does not throw when sdp is absent, so a malformed offer still
                  // reaches the runnable.
                  activity.runOnUiThread(new SetRemoteOfferRunnable(activity, data.optString("sdp")));
               } catch (Exception e) {
                  e.printStackTrace();
                  e.getMessage();
               }

            } else if (type.equalsIgnoreCase("answer") && owner.callStarted) {
               // Answers and candidates are dropped unless owner.callStarted is set.
               SignalingManager.SignalingListener mListener = owner.listener;
               ((ActivityVideoCall)mListener).setRemoteDescription(data);
            } else if (type.equalsIgnoreCase("candidate") && owner.callStarted) {
               SignalingManager.SignalingListener mListener= owner.listener;
               ((ActivityVideoCall)mListener).addRemoteIceCandidate(data);
            }

         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

   }
}
