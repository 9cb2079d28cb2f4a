/*
 * Contract for sending chat messages over a web socket, with a lifecycle and a listener told of
 * each send's success or failure.
 */
package ru.bralalia.bratano.chat.v2.utils;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;

public interface ChatWebSocketMessageSender {

    void onCreate();

    void onDestroy();

    void setOnWSMessageSendListener(OnWSMessageSendListener onWSMessageSendListener);

    void sendMessage(SendingChatMessage sendingChatMessage);

    interface OnWSMessageSendListener {
        void onMessageSent(SendingChatMessage sendingChatMessage);

        void onMessageSendFailed(SendingChatMessage sendingChatMessage);
    }

}
