package com.caltevia.livevideocall.videocall;

import java.util.List;

import x8.b_2;

/**
 * Server reply that starts a call; the field names in the annotations are the JSON keys.
 */
public class CallResponse {

    @b_2("status")
    public String status;
    @b_2("room_id")
    public String roomId;
    @b_2("message")
    public String message;
    @b_2("user_id")
    public Integer userId;
    @b_2("stun_server")
    public List<StunServerConfig> stunServers = null;



    /**
     * One ICE server entry; an empty or missing psw means no credentials are sent.
     */
    public class StunServerConfig {

        @b_2("url")
        public String url;
        @b_2("unm")
        public String username;
        @b_2("psw")
        public String password;

    }
}
