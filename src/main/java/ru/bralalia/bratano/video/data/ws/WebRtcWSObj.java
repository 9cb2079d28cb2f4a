/*
 * Builds one WebRTC peer message of type bye, offer, answer or candidate for JSON. The constructor
 * fixes the type and media-server flag, and chained setters add an SDP or ICE candidate fields.
 */
package ru.bralalia.bratano.video.data.ws;

import com.google.gson.Gson;

import org.webrtc.IceCandidate;

/**
 * Объект сообщения между пирами в webrtc
 */

public class WebRtcWSObj {
    public final static String TYPE_BYE = "bye";
    public final static String TYPE_OFFER = "offer";
    public final static String TYPE_ANSWER = "answer";
    public final static String TYPE_CANDIDATE = "candidate";

    private final String type;
    private String sdp;
    private String id;
    private String candidate;
    private Integer label;
    private final Boolean useMediaServer;

    public WebRtcWSObj(String type, boolean mediaServer) {
        this.type = type;
        // Storing null rather than false keeps this key out of the JSON, because Gson skips null
        // fields by default.
        this.useMediaServer = mediaServer ? true : null;
    }

    public WebRtcWSObj setIceCandidate(IceCandidate iceCandidate) {
        // A null candidate leaves label, id and candidate unset, so Gson leaves them out.
        if (iceCandidate != null) {
            label = iceCandidate.sdpMLineIndex;
            id = iceCandidate.sdpMid;
            candidate = iceCandidate.sdp;
        }
        return this;
    }

    public WebRtcWSObj setDescription(String sdp) {
        this.sdp = sdp;
        return this;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
