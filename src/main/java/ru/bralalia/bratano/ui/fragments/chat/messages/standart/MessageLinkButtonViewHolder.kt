/*
 * Shows a chat button as a tappable card with linkified text. bind runs the base binding, fills in
 * the text, colors the card and the text from the message's button, and forwards taps on the whole
 * item to the listener.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages.standart

import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageFlexibleViewHolder
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.utils.DeepLinkify

/**
 * Класс для вывода клавиатуры в виде ссылки в чате.
 */
class MessageLinkButtonViewHolder(
        parent: ViewGroup,
        user: Boolean,
        private val onItemClick: OnItemClickListener<ChatMessage>
) : MessageFlexibleViewHolder(parent, user, R.layout.item_chat_link_button) {

    private val vCard: CardView by bindView(R.id.vCard)
    private val tvMessage: TextView by bindView(R.id.tvMessage)

    override fun bind(prevMessage: ChatMessage?, message: ChatMessage?, nextMessage: ChatMessage?) {
        super.bind(prevMessage, message, nextMessage)

        message?.let {
            setMessage(it)

            // Each color string from the button goes through toColor with a resource color as the
            // fallback argument: pale_blue for the card and dodger_blue for the text.
            vCard.setCardBackgroundColor(message.button.backgroundColor.toColor(ContextCompat.getColor(itemView.context, R.color.pale_blue)))
            tvMessage.setTextColor(message.button.textColor.toColor(ContextCompat.getColor(itemView.context, R.color.dodger_blue)))

            itemView.setOnClickListener { onItemClick.onItemClick(message) }
        }
    }

    private fun setMessage(message: ChatMessage) {
        // A null message text is shown as an empty string.
        DeepLinkify.setText(tvMessage, message.message ?: "")
    }

}
