/*
 * Holds what a client needs to join a telemed room: client and room ids, the ICE server and wssUrl
 * addresses, the isInitiator flag, TURN server overrides and a media-server flag. It has no
 * setters, and the fields are declared after their getters.
 */
package ru.bralalia.bratano.api.responses.data.telemed;

import java.util.List;

public class TelemedRoomInfoJson {

    public boolean isUseMediaServer() {
        return useMediaServer;
    }

    public List<TurnServerInfoJson> getTurnServerOverride() {
        return turnServerOverride;
    }

    public String getClientId() {
        return clientId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getIceServerUrl() {
        return iceServerUrl;
    }

    public String getWssUrl() {
        return wssUrl;
    }

    public boolean isInitiator() {
        return isInitiator;
    }

    private String clientId;
    private String roomId;
    private String iceServerUrl;
    private String wssUrl;
    private boolean isInitiator;
    private List <TurnServerInfoJson> turnServerOverride;
    private boolean useMediaServer;
}
