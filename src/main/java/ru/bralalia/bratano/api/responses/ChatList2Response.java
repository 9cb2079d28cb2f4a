/*
 * Holds a ChatInfo list with no setter or default, so getData may return null.
 */
package ru.bralalia.bratano.api.responses;

import java.util.List;

import ru.bralalia.bratano.data.chat.ChatInfo;

public class ChatList2Response {
    private List<ChatInfo> data;

    public List<ChatInfo> getData() {
        return data;
    }
}
