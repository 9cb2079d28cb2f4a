/*
 * Gives an outgoing message a random UUID string as its id through setId. The web socket sender
 * copies that id into the uniqueId field of the frame it sends.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import java.util.UUID;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.utils.IChatMessageIdGenerator;

/**
 * Простая реализация {@link IChatMessageIdGenerator}
 *
 */

public class DefaultChatMessageIdGenerator implements IChatMessageIdGenerator {

    @Override
    public void addMessageId(SendingChatMessage sendingChatMessage) {
        sendingChatMessage.setId(UUID.randomUUID().toString());
    }

}
