/*
 * Contract for marking a received chat message as read.
 */
package ru.bralalia.bratano.chat.v2.utils;

import ru.bralalia.bratano.data.chat.ChatMessage;

public interface ChatMessageReadMarker {

    void markMessageAsRead(ChatMessage message);

}
