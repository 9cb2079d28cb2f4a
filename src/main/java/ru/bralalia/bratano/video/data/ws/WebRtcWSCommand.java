/*
 * Builds a WebSocket command for WebRTC signalling: the constructor fixes the command name, and
 * chained setters add the room, client and message text before toJson.
 */
package ru.bralalia.bratano.video.data.ws;

import com.google.gson.Gson;

/**
 * Команда сообщение в webrtc через WS
 */

public class WebRtcWSCommand {
    public final static String COMMAND_REGISTER = "register";
    public final static String COMMAND_SEND = "send";

    private final String cmd;
    private String roomid;
    private String clientid;
    private String msg;

    public WebRtcWSCommand(String cmd) {
        this.cmd = cmd;
    }

    public WebRtcWSCommand setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public WebRtcWSCommand setRoomId(String roomId) {
        this.roomid = roomId;
        return this;
    }

    public WebRtcWSCommand setClientId(String clientId) {
        this.clientid = clientId;
        return this;
    }

    /**
     * Gson writes the fields as cmd, roomid, clientid and msg. By default it drops null fields and
     * skips the static constants.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
