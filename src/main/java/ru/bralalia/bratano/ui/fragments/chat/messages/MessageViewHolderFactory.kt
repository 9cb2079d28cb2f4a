/*
 * Translates messages into RecyclerView view-type numbers and those numbers back into view
 * holders, so getViewType and getViewHolder must stay in step. Most holders get the shared click
 * listener and a flag that is true for the user's own OUT messages; the footer, system separator
 * and empty holders get neither, and the doctor-info holder gets only the listener.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages

import android.view.ViewGroup
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.custom.DoctorInfoMessageViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.custom.FooterViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.custom.MessageEmptyViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.custom.TextDelimiterMessageViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.standart.MessageFileViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.standart.MessageImageViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.standart.MessageLinkButtonViewHolder
import ru.bralalia.bratano.ui.fragments.chat.messages.standart.MessageTextViewHolder

class MessageViewHolderFactory (private val onItemClickListener: OnItemClickListener<ChatMessage>) {

    companion object {
        const val VIEW_TYPE_IMAGE_IN = 1
        const val VIEW_TYPE_IMAGE_OUT = 2
        const val VIEW_TYPE_MESSAGE_IN = 3
        const val VIEW_TYPE_MESSAGE_OUT = 4
        const val VIEW_TYPE_EMPTY = 5
        const val VIEW_TYPE_FILE_IN = 6
        const val VIEW_TYPE_FILE_OUT = 7
        const val VIEW_TYPE_FOOTER = 8
        const val VIEW_TYPE_BOT_MESSAGE = 9
        const val VIEW_TYPE_DOCTOR_INFO = 10
        const val VIEW_TYPE_SYSTEM_SEPARATOR = 11
        const val VIEW_TYPE_LINK_IN = 12
        const val VIEW_TYPE_LINK_OUT = 13
    }

    /**
     * VIEW_TYPE_EMPTY has no branch of its own and, like any unknown number, falls to the else
     * case; bot messages reuse the incoming text holder.
     */
    fun getViewHolder(viewType: Int, parent: ViewGroup): MessageViewHolder = when (viewType) {
            VIEW_TYPE_IMAGE_IN -> MessageImageViewHolder(parent, false, onItemClickListener)
            VIEW_TYPE_IMAGE_OUT -> MessageImageViewHolder(parent, true, onItemClickListener)
            VIEW_TYPE_MESSAGE_IN, VIEW_TYPE_BOT_MESSAGE -> MessageTextViewHolder(parent, false, onItemClickListener)
            VIEW_TYPE_MESSAGE_OUT -> MessageTextViewHolder(parent, true, onItemClickListener)
            VIEW_TYPE_FILE_IN -> MessageFileViewHolder(parent, false, onItemClickListener)
            VIEW_TYPE_FILE_OUT -> MessageFileViewHolder(parent, true, onItemClickListener)
            VIEW_TYPE_FOOTER -> FooterViewHolder(parent)
            VIEW_TYPE_DOCTOR_INFO -> DoctorInfoMessageViewHolder(parent, onItemClickListener)

            VIEW_TYPE_SYSTEM_SEPARATOR -> TextDelimiterMessageViewHolder(parent)
            VIEW_TYPE_LINK_IN -> MessageLinkButtonViewHolder(parent, false, onItemClickListener)
            VIEW_TYPE_LINK_OUT -> MessageLinkButtonViewHolder(parent, true, onItemClickListener)
            else -> MessageEmptyViewHolder(parent)
        }

    /**
     * Checks run in order and the first match wins, so a hidden message is EMPTY whatever its
     * content, and a bot message or one matching isTypeTelemedDoctorReady is never shown as a file
     * or link. Example: a visible non-bot user message with a picture file gives
     * VIEW_TYPE_IMAGE_OUT (2), which getViewHolder turns into MessageImageViewHolder with the OUT
     * flag true. Calling it with no argument gives the footer type.
     */
    fun getViewType(message: ChatMessage? = null): Int {
        return when {
            message == null -> VIEW_TYPE_FOOTER
            !message.isVisibleForUser() -> VIEW_TYPE_EMPTY
            message.userType != null && message.userType == "bot" -> VIEW_TYPE_BOT_MESSAGE
            message.isTypeTelemedDoctorReady() -> VIEW_TYPE_DOCTOR_INFO
            "system_separator".equals(message.serviceMessage, true) -> VIEW_TYPE_SYSTEM_SEPARATOR
            // An empty file counts as no file and drops to the link and text checks, and a file
            // takes precedence over a link button.
            message.file != null && !message.file!!.isEmpty() -> if (message.file!!.isPicture())
                if (message.isUserMessage()) VIEW_TYPE_IMAGE_OUT else VIEW_TYPE_IMAGE_IN
            else
                if (message.isUserMessage()) VIEW_TYPE_FILE_OUT else VIEW_TYPE_FILE_IN
            message.isLinkButton() -> if (message.isUserMessage()) VIEW_TYPE_LINK_OUT else VIEW_TYPE_LINK_IN
            else -> if (message.isUserMessage()) VIEW_TYPE_MESSAGE_OUT else VIEW_TYPE_MESSAGE_IN
        }
    }

}
