/*
 * Builds, once at construction, two fixed service messages announcing that the user started or
 * cancelled creating an order, with texts taken from the resources manager, and returns them by
 * key.
 */
package ru.bralalia.bratano.chat.v2.utils.impl;

import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.utils.IDefaultMessageGenerator;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;

public class SimpleDefaultMessageGenerator implements IDefaultMessageGenerator {

    private Map<Integer, SendingChatMessage> messages;

    public SimpleDefaultMessageGenerator(ResourcesManager resourcesManager) {
        messages = new HashMap<>();
        messages.put(TYPE_USER_START_CREATE_ORDER,
                new SendingChatMessage.Builder()
                        .isBot("service")
                        .serviceText("system_info")
                        .text(resourcesManager.getUserStartedRegistration())
                        .build());
        messages.put(TYPE_USER_CANCEL_CREATE_ORDER,
                new SendingChatMessage.Builder()
                        .isBot("service")
                        .serviceText("system_info")
                        .text(resourcesManager.getUserDeclinedRegistration())
                        .build());
    }

    /**
     * Every call for a key returns the same prebuilt instance, so changes a caller makes to it,
     * such as an id set on it, persist for later calls. Any key other than the two registered ones
     * yields null.
     */
    @Override
    public SendingChatMessage generate(int messageKey) {
        return messages.get(messageKey);
    }

}
