/*
 * Holds display data for one chat-list row; the mapper fills isAddChat from the record's empty
 * flag, and the default id is -1.
 */
package ru.bralalia.bratano.ui.fragments.chat.list

data class ChatPresentModel (
        val isAddChat: Boolean = false,
        val id: Long = -1,
        val title: String = "",
        val subtitle: String = "",
        val photo: String = "",
        val status: String = "",
        val color: String = "",
        val unread: Int = 0,
        val isShowFullDelimiter: Boolean = false
)
