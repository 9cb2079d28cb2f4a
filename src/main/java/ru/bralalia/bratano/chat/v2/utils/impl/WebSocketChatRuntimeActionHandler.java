/*
 * Turns JSON events that arrive on a chat web socket into calls on one ActionListener: new
 * messages, service messages, chat status changes and opponent typing. init registers an internal
 * receive listener with the connector, and destroy removes it and cancels the pending
 * end-of-typing task. Each frame is read first for its type only, then parsed again into the
 * matching event class and dispatched by that type. Typing events also schedule an EndWritingTask
 * on an Android Handler, so the listener hears that the opponent stopped typing five seconds after
 * the last typing event.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ru.bralalia.bratano.chat.v2.utils.ChatRuntimeActionHandler;
import ru.bralalia.bratano.chat.v2.utils.data.ChatRuntimeActionMessageTemplate;
import ru.bralalia.bratano.chat.v2.utils.data.MessageChatRuntimeActionMessage;
import ru.bralalia.bratano.chat.v2.utils.data.StatusChatRuntimeActionMessage;
import ru.bralalia.bratano.chat.v2.utils.data.WriteChatRuntimeActionMessage;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.ChatWebSocketConnector;
import ru.bralalia.bratano.chat.v2.utils.impl.v2.WebSocketMessageReceivedListener;

/**
 * Простая реализация {@link ChatRuntimeActionHandler}
 *
 *
 */

public class WebSocketChatRuntimeActionHandler implements ChatRuntimeActionHandler {

    // Через 5 сек после последнего события печатания считаем,
    // что оппонент закончил печатать
    private Handler endWritingHandler = new Handler();
    /**
     * Initial task with user id -1, so that removeCallbacks always has a non-null task; this
     * instance is never posted.
     */
    private Runnable endWritingTask = new EndWritingTask(-1);

    private ChatWebSocketConnector chatWebSocketConnector;
    private ActionListener actionListener;

    private WebSocketMessageReceivedListener webSocketMessageReceivedListener
            = new WebSocketMessageReceivedListener() {
        @Override
        public void onMessageReceived(String text) {
            // parseMessage returns null for an unknown or missing type, so only the four known
            // types reach the switch.
            ChatRuntimeActionMessageTemplate chatRuntimeActionMessageTemplate = parseMessage(text);
            if (chatRuntimeActionMessageTemplate == null
                    || chatRuntimeActionMessageTemplate.getType() == null) {
                return;
            }
            switch (chatRuntimeActionMessageTemplate.getType()) {
                case ChatRuntimeActionMessageTemplate.TYPE_TYPING:
                    WriteChatRuntimeActionMessage writeChatRuntimeActionMessage
                            = (WriteChatRuntimeActionMessage) chatRuntimeActionMessageTemplate;
                    // The sender id arrives as a string and is parsed to a long; for example, "42"
                    // becomes 42L, and the same value later goes to onOpponentStopWriting.
                    long userId = Long.valueOf(writeChatRuntimeActionMessage.getData()
                            .getMessage().getUserId());
                    if (actionListener != null) {
                        actionListener.onOpponentWrite(writeChatRuntimeActionMessage.getData()
                                .getMessage().getMessage(), userId);
                    }
                    // Restarts the timer: the previous task is cancelled and a new one for this
                    // user is posted 5000 ms ahead, so a run of typing events ends five seconds
                    // after the last one. For example, events at 0 s and 3 s produce a single stop
                    // at 8 s.
                    endWritingHandler.removeCallbacks(endWritingTask);
                    endWritingTask = new EndWritingTask(userId);
                    endWritingHandler.postDelayed(endWritingTask, 5000);
                    break;
                case ChatRuntimeActionMessageTemplate.TYPE_STATUS:
                    StatusChatRuntimeActionMessage statusChatRuntimeActionMessage
                            = (StatusChatRuntimeActionMessage) chatRuntimeActionMessageTemplate;
                    if (actionListener != null) {
                        // The chat counts as active only when the status equals "active" exactly;
                        // the status text is passed along unchanged.
                        actionListener.onChatStatusChanged(statusChatRuntimeActionMessage.getData()
                                .getMessage().getStatus()
                                .equals(StatusChatRuntimeActionMessage.STATUS_ACTIVE),
                                statusChatRuntimeActionMessage.getData()
                                        .getMessage().getStatusText());
                    }
                    break;
                case ChatRuntimeActionMessageTemplate.TYPE_MESSAGE:
                    MessageChatRuntimeActionMessage messageChatRuntimeActionMessage
                            = (MessageChatRuntimeActionMessage) chatRuntimeActionMessageTemplate;
                    if (actionListener != null) {
                        actionListener.onNewMessageReceived(messageChatRuntimeActionMessage
                                .getData().getMessage().getData());
                    }
                    break;
                // Service events share the message event's JSON shape and class; only the listener
                // method that receives the nested ChatMessage differs.
                case ChatRuntimeActionMessageTemplate.TYPE_SERVICE:
                    MessageChatRuntimeActionMessage serviceMessageChatRuntimeActionMessage
                            = (MessageChatRuntimeActionMessage) chatRuntimeActionMessageTemplate;
                    if (actionListener != null) {
                        actionListener.onNewServiceMessageReceived(
                                serviceMessageChatRuntimeActionMessage.getData()
                                        .getMessage().getData());
                    }
                    break;
            }
        }

    };

    public void setChatWebSocketConnector(ChatWebSocketConnector chatWebSocketConnector) {
        this.chatWebSocketConnector = chatWebSocketConnector;
    }

    /**
     * Registers only if a connector was set beforehand through the setter or the Builder; without
     * one, no events are delivered and no error is raised.
     */
    @Override
    public void init() {
        if (chatWebSocketConnector != null) {
            chatWebSocketConnector.addWebSocketMessageReceivedListener(webSocketMessageReceivedListener);
        }
    }

    /**
     * Cancels the pending stop-typing task first, so no onOpponentStopWriting fires after
     * teardown, then unregisters from the connector.
     */
    @Override
    public void destroy() {
        endWritingHandler.removeCallbacks(endWritingTask);
        if (chatWebSocketConnector != null) {
            chatWebSocketConnector.removeWebSocketMessageReceivedListener(webSocketMessageReceivedListener);
        }
    }

    @Override
    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Parses each frame twice: the first pass into the base class reads only type, and the second
     * pass fills the subclass that type selects. For example, a frame with type "chatStatus"
     * becomes a StatusChatRuntimeActionMessage; a missing or unknown type returns null.
     */
    private ChatRuntimeActionMessageTemplate parseMessage(String message) {
        Gson gson = new GsonBuilder().create();
        ChatRuntimeActionMessageTemplate chatRuntimeActionMessageTemplate = gson
                .fromJson(message, ChatRuntimeActionMessageTemplate.class);
        if (chatRuntimeActionMessageTemplate.getType() == null) {
            return null;
        }
        if (ChatRuntimeActionMessageTemplate.TYPE_TYPING
                .equals(chatRuntimeActionMessageTemplate.getType())) {
            return gson.fromJson(message, WriteChatRuntimeActionMessage.class);
        }
        if (ChatRuntimeActionMessageTemplate.TYPE_STATUS
                .equals(chatRuntimeActionMessageTemplate.getType())) {
            return gson.fromJson(message, StatusChatRuntimeActionMessage.class);
        }
        if (ChatRuntimeActionMessageTemplate.TYPE_MESSAGE
                .equals(chatRuntimeActionMessageTemplate.getType())) {
            return gson.fromJson(message, MessageChatRuntimeActionMessage.class);
        }
        if (ChatRuntimeActionMessageTemplate.TYPE_SERVICE
                .equals(chatRuntimeActionMessageTemplate.getType())) {
            return gson.fromJson(message, MessageChatRuntimeActionMessage.class);
        }
        return null;
    }

    /**
     * Fires the stop-typing callback for the user id it was created with. It reads actionListener
     * when it runs, so a listener set in the meantime is the one that gets the call.
     */
    public class EndWritingTask implements Runnable {

        private final long userId;

        public EndWritingTask(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        @Override
        public void run() {
            if (actionListener != null) {
                actionListener.onOpponentStopWriting(userId);
            }
        }

    }

    /**
     * Configures one handler created up front; init must still be called on the built handler, and
     * an action listener set, before events are delivered.
     */
    public static class Builder {

        private WebSocketChatRuntimeActionHandler webSocketChatRuntimeActionHandler;

        public Builder() {
            webSocketChatRuntimeActionHandler = new WebSocketChatRuntimeActionHandler();
        }

        public Builder setChatWebSocketConnector(ChatWebSocketConnector chatWebSocketConnector) {
            webSocketChatRuntimeActionHandler.chatWebSocketConnector = chatWebSocketConnector;
            return this;
        }

        public WebSocketChatRuntimeActionHandler build() {
            return webSocketChatRuntimeActionHandler;
        }

    }

}
