/*
 * Shows a delimiter row whose label is the message's own text rather than a formatted date. It
 * reuses the date delimiter layout and its tvDate view, so it looks like the date separator. A
 * null message leaves the label as it was.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.custom

import android.view.ViewGroup
import android.widget.TextView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder
import ru.bralalia.bratano.ui.utils.bindView

class TextDelimiterMessageViewHolder(parent: ViewGroup) : MessageViewHolder(
    parent, R.layout.list_view_item_chat_date_delimiter){

    private val tvDate: TextView by bindView(R.id.tvDate)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)
        message?.let {
            // The text is shown as-is, with no date parsing or localization.
            tvDate.text = message.message
        }
    }

}
