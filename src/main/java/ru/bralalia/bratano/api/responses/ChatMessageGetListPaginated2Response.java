/*
 * Read-only wrapper for a ChatInfo list under data, with no setter.
 */
package ru.bralalia.bratano.api.responses;

import java.util.List;

import ru.bralalia.bratano.data.chat.ChatInfo;

public class ChatMessageGetListPaginated2Response {

    private List<ChatInfo> data;

    public List<ChatInfo> getData() {
        return data;
    }
}
