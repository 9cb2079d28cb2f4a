/*
 * Contract for a chat handler with an init and destroy lifecycle that reports incoming messages,
 * service messages, the opponent's typing state and chat status changes to one listener.
 */
package ru.bralalia.bratano.chat.v2.utils;

import ru.bralalia.bratano.data.chat.ChatMessage;

public interface ChatRuntimeActionHandler {

    void init();

    void destroy();

    void setActionListener(ActionListener actionListener);

    interface ActionListener {

        void onNewMessageReceived(ChatMessage newChatMessage);

        void onNewServiceMessageReceived(ChatMessage newChatMessage);

        void onOpponentWrite(String userName, Long userId);

        void onOpponentStopWriting(Long userId);

        void onChatStatusChanged(boolean buttonEnable, String text);

    }

}
