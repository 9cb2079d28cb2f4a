/*
 * Contract for assigning an id to an outgoing message.
 */
package ru.bralalia.bratano.chat.v2.utils;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;

public interface IChatMessageIdGenerator {

    void addMessageId(SendingChatMessage sendingChatMessage);

}
