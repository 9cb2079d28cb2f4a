/*
 * Tells the server over the chat web socket that the local user started or stopped typing, using
 * the same "typing2" type that incoming typing events carry, with status "started" or "stopped".
 * Each call builds a small Message object and serializes it with Gson, giving a frame such as
 * {"data":{"type":"typing2","status":"started"}}. The connector must be set through the Builder
 * before either method is called.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import com.google.gson.Gson;

import ru.bralalia.bratano.chat.v2.utils.IServerNotificator;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnector;

public class WebSocketServerNotificator implements IServerNotificator {

    private ChatWebSocketConnector chatWebSocketConnector;
    private Gson gson = new Gson();

    @Override
    public void notificateUserStartWriting() {
        Message message = new Message();
        Message.Data data = new Message.Data();
        data.type = Message.Data.TYPE_TYPING;
        data.status = Message.Data.STATUS_STARTED;
        message.data = data;
        chatWebSocketConnector.sendMessage(gson.toJson(message));

    }

    @Override
    public void notificateUserStopWriting() {
        Message message = new Message();
        Message.Data data = new Message.Data();
        data.type = Message.Data.TYPE_TYPING;
        data.status = Message.Data.STATUS_STOPED;
        message.data = data;
        chatWebSocketConnector.sendMessage(gson.toJson(message));
    }

    public static class Builder {

        private WebSocketServerNotificator webSocketServerNotificator;

        public Builder() {
            webSocketServerNotificator = new WebSocketServerNotificator();
        }

        public Builder chatWebSocketConnector(ChatWebSocketConnector chatWebSocketConnector) {
            webSocketServerNotificator.chatWebSocketConnector = chatWebSocketConnector;
            return this;
        }

        public WebSocketServerNotificator build() {
            return webSocketServerNotificator;
        }

    }

    /**
     * Message and Data only give Gson the wire shape; their field names become JSON keys, so
     * renaming a field changes what the server receives.
     */
    private static class Message {

        private Data data;

        private static class Data {

            private static final String TYPE_TYPING = "typing2";
            private static final String STATUS_STARTED = "started";
            private static final String STATUS_STOPED = "stopped";

            private String type;
            private String status;

        }

    }

}
