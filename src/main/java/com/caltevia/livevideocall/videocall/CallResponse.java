/*
 * Gson maps the call-start JSON onto this class: the status, room id, message and user id, plus a
 * list of ICE server URLs with optional credentials.
 */
package com.caltevia.livevideocall.videocall;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CallResponse {

    @SerializedName("status")
    public String status;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("message")
    public String message;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("stun_server")
    public List<StunServerConfig> stunServers = null;



    public class StunServerConfig {

        @SerializedName("url")
        public String url;
        /**
         * The JSON keys "unm" and "psw" are mapped to the server's username and password.
         */
        @SerializedName("unm")
        public String username;
        @SerializedName("psw")
        public String password;

    }
}
