/*
 * Stands in for chat items that should not appear: it inflates view_empty and hides the row on
 * every bind, after the base binding runs.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.custom

import android.view.View
import android.view.ViewGroup
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder

/**
 * MessageEmptyViewHolder
 * Пустой ViewHolder
 */

class MessageEmptyViewHolder(parent: ViewGroup) : MessageViewHolder(parent, R.layout.view_empty) {

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        // GONE rather than INVISIBLE, so the hidden row takes no layout space in the list.
        itemView.visibility = View.GONE
    }

}
