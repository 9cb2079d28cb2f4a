/*
 * Sends outgoing chat messages as JSON text over a web socket connector and reports each outcome
 * to one send listener. onCreate registers the object with the connector for send results and
 * onDestroy removes it, so a connector must be set through the Builder before either is called.
 * sendMessage stores the message before passing the serialized frame to the connector. The
 * connector's onMessageSent or onMessageSendFailed callback then reports that stored message and
 * clears it, so only one message is tracked at a time.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.utils.ChatWebSocketMessageSender;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnector;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.WebSocketMessageSendListener;

/**
 * Реализация {@link ChatWebSocketMessageSender}, отправляющая только сообщения без файла.
 * То есть в случае когда сообщение содержит {@link SendingChatMessage#getFile()}, оно
 * пропускается и ничего не отправляется.
 *
 */

public class SimpleChatWebSocketMessageSender implements ChatWebSocketMessageSender, WebSocketMessageSendListener {

    private final Gson gson = new GsonBuilder().create();

    private ChatWebSocketConnector chatWebSocketConnector;
    private OnWSMessageSendListener onWSMessageSendListener;
    /**
     * The one message whose connector result will be reported; each sendMessage that reaches the
     * connector replaces it, and both result callbacks reset it to null.
     */
    private SendingChatMessage currentSendingChatMessage;

    @Override
    public void onCreate() {
        chatWebSocketConnector.addWebSocketMessageSendListener(this);
    }

    @Override
    public void onDestroy() {
        chatWebSocketConnector.removeWebSocketMessageSendListener(this);
    }

    @Override
    public void sendMessage(SendingChatMessage sendingChatMessage) {
        if (sendingChatMessage.getFile() != null) {
            // См. javadoc класса
            return;
        }
        // A message with neither text nor service text has nothing to send. It is reported as sent
        // at once and never reaches the connector or currentSendingChatMessage.
        if (sendingChatMessage.getText() == null
                && sendingChatMessage.getServiceText() == null) {
            if (onWSMessageSendListener != null) {
                onWSMessageSendListener.onMessageSent(sendingChatMessage);
            }
            return;
        }
        currentSendingChatMessage = sendingChatMessage;
        chatWebSocketConnector.sendMessage(formatMessage(sendingChatMessage));
    }

    @Override
    public void setOnWSMessageSendListener(OnWSMessageSendListener onWSMessageSendListener) {
        this.onWSMessageSendListener = onWSMessageSendListener;
    }

    @Override
    public void onMessageSent() {
        // Results that arrive while no message is tracked are ignored, and the field is cleared
        // afterwards, so a second result for the same send is not reported twice.
        if (currentSendingChatMessage != null) {
            if (onWSMessageSendListener != null) {
                onWSMessageSendListener.onMessageSent(currentSendingChatMessage);
            }
            currentSendingChatMessage = null;
        }
    }

    /**
     * Mirrors onMessageSent but reports failure; the message stops being tracked either way, and
     * this class does not resend it.
     */
    @Override
    public void onMessageSendFailed() {
        if (currentSendingChatMessage != null) {
            if (onWSMessageSendListener != null) {
                onWSMessageSendListener.onMessageSendFailed(currentSendingChatMessage);
            }
            currentSendingChatMessage = null;
        }
    }

    /**
     * Gson writes private fields under their own names and, by default, leaves out null fields, so
     * WSSendingMessage's field names form the wire format.
     */
    private String formatMessage(SendingChatMessage sendingChatMessage) {
        return gson.toJson(new WSSendingMessage(sendingChatMessage));
    }

    /**
     * Объект-формат для отправки сообщения через ws.
     */
    private class WSSendingMessage {

        private String uniqueId;
        private Data data;

        public WSSendingMessage(SendingChatMessage sendingChatMessage) {
            this.uniqueId = sendingChatMessage.getId();
            this.data = new Data();
            // Service text takes priority: when present, the frame is typed "service" and isBot
            // gets the same value; otherwise the frame is a plain "message". For example, text
            // "hi" with no service text gives type "message", message "hi", and no serviceMessage
            // or isBot key.
            if (sendingChatMessage.getServiceText() != null) {
                data.type = Data.TYPE_SERVICE;
                data.serviceMessage = sendingChatMessage.getServiceText();
                data.isBot = Data.TYPE_SERVICE;
            } else {
                data.type = Data.TYPE_MESSAGE;
            }
            data.message = sendingChatMessage.getText();
            data.questionId = sendingChatMessage.getAnswerForMessageId();
        }

        public class Data {

            public static final String TYPE_MESSAGE = "message";
            public static final String TYPE_SERVICE = "service";

            private String type;
            private String message;
            private String serviceMessage;
            private String questionId;
            private String isBot;

        }

    }

    /**
     * Every setter writes into one instance created up front, so each build call returns that same
     * object; onCreate must still be called on it to receive send results.
     */
    public static class Builder {

        private SimpleChatWebSocketMessageSender simpleChatWebSocketMessageSender;

        public Builder() {
            simpleChatWebSocketMessageSender = new SimpleChatWebSocketMessageSender();
        }

        public Builder setChatWebSocketConnector(ChatWebSocketConnector chatWebSocketConnector) {
            simpleChatWebSocketMessageSender.chatWebSocketConnector = chatWebSocketConnector;
            return this;
        }

        public Builder setOnWSMessageSendListener(OnWSMessageSendListener onWSMessageSendListener) {
            simpleChatWebSocketMessageSender.onWSMessageSendListener = onWSMessageSendListener;
            return this;
        }

        public SimpleChatWebSocketMessageSender build() {
            return simpleChatWebSocketMessageSender;
        }

    }

}
