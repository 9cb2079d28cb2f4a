/*
 * Contract for building a preset outgoing message from one of the declared type constants.
 */
package ru.bralalia.bratano.chat.v2.utils;

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;

public interface IDefaultMessageGenerator {

    int TYPE_USER_START_CREATE_ORDER = 1;
    int TYPE_USER_CANCEL_CREATE_ORDER = 2;

    SendingChatMessage generate(int type);

}
