/*
 * Binds a plain text chat message. After the base binding it applies the bubble background and
 * padding, sets the text through DeepLinkify in a color chosen by the user flag, and forwards item
 * taps with the message to the listener.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.standart

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageFlexibleViewHolder
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.DeepLinkify

/**
 * Класс для вывода сообщений с текстом в чате.
 */
class MessageTextViewHolder(
    parent: ViewGroup,
    user: Boolean,
    private val onItemClickListener: OnItemClickListener<ChatMessage>
) : MessageFlexibleViewHolder(parent, user, R.layout.item_chat_message) {

    /**
     * Both paddings are read from dimens once per holder and truncated to whole pixels, then
     * reapplied on every bind.
     */
    private val chatMessageHorizontalPadding = parent.context.resources.getDimension(R.dimen.chat_message_text_horizontal_padding).toInt()
    private val chatMessageVerticalPadding = parent.context.resources.getDimension(R.dimen.chat_message_text_vertical_padding).toInt()

    private val tvMessage: TextView by bindView(R.id.tvMessage)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)

        message?.let {
            setMessageBackground(llMessageContainer, user)
            setMessageTextPadding()
            setMessage(it)
            itemView.setOnClickListener { onItemClickListener.onItemClick(message) }
        }
    }

    private fun setMessage(message: ChatMessage) {
        // A null message text becomes an empty string.
        DeepLinkify.setText(tvMessage, message.message ?: "")
        // The text is white when the user flag is set and greyish_brown otherwise. The color is
        // set on every bind, so a recycled holder switches color correctly.
        tvMessage.setTextColor(if (user) {
            ContextCompat.getColor(itemView.context, R.color.white)
        } else {
            ContextCompat.getColor(itemView.context, R.color.greyish_brown)
        })
    }

    private fun setMessageTextPadding() {
        llMessageContainer.setPadding(chatMessageHorizontalPadding, chatMessageVerticalPadding, chatMessageHorizontalPadding, chatMessageVerticalPadding)
    }

}
