/*
 * Turns a possibly null list of chat records into chat-list row models in the same order, and a
 * null input gives an empty list. For records flagged empty, title and name change places. Each
 * row also records whether the record after it has a different sort value.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.chat.ChatInfo

class ChatInfoToPresentModelMapper(): Mapper<List<ChatInfo>, List<ChatPresentModel>> {

    override fun map(from: List<ChatInfo>?): List<ChatPresentModel> {
        val size = from?.size ?: 0
        return from?.mapIndexed { index, chatInfo ->

            val empty = chatInfo.empty
            val id = chatInfo.getChatId()
            // For an empty record the title leads and the name goes beneath it; for any other
            // record the name leads.
            val title = if (chatInfo.empty) chatInfo.title else chatInfo.name
            val subtitle = if (chatInfo.empty) chatInfo.name else chatInfo.title
            val photo = chatInfo.photo
            val status = chatInfo.onlineStatusText
            val color = chatInfo.onlineStatusColor
            val unread = chatInfo.unread
            // A full delimiter separates items whose sort group differs from the next item
            val showFullDelimiter: Boolean =
                if (index < size - 1) {
                    // For sort values [1, 1, 2], index 0 gives false and index 1 gives true; the
                    // last item gets false.
                    chatInfo.sort != from.getOrNull(index + 1)?.sort
                } else {
                    false
                }

            ChatPresentModel(empty, id, title, subtitle, photo, status, color, unread, showFullDelimiter)
            } ?: emptyList()
    }

}
