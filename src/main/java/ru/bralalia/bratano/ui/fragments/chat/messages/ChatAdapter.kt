/*
 * Shows a chat as a RecyclerView list with one footer row at adapter position 0 followed by the
 * messages, so adapter position p maps to messages[p - 1]. Each bind gives the holder its message
 * plus the nearest visible neighbours: the previous one is found toward higher list indexes and
 * the next one toward lower indexes. The factory both chooses view types and builds holders, and
 * every item click is routed to the external action listener.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.ui.adapters.listeners.ChatMessageActionListener
import ru.bralalia.bratano.ui.fragments.chat.messages.base.MessageViewHolder

class ChatAdapter : RecyclerView.Adapter<MessageViewHolder>(), GetMessagesInterface {

    companion object {
        // Adapter position 0 is taken by the footer item
        private const val NON_MESSAGE_ITEMS = 1
    }

    private var chatMessageActionListener: ChatMessageActionListener? = null
    private var messages: MutableList<ChatMessage> = ArrayList()

    /**
     * Clicks from every holder arrive here; a message whose sending failed goes to the error-icon
     * callback instead of the normal click callback.
     */
    private val onItemClickListener = object : OnItemClickListener<ChatMessage> {
        override fun onItemClick(item: ChatMessage) {
            if(item.isSendMessageError())
                chatMessageActionListener?.onMessageErrorIconClicked(item)
            else
                chatMessageActionListener?.onMessageClicked(item)
        }
    }

    private val messageViewHolderFactory = MessageViewHolderFactory(onItemClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = messageViewHolderFactory.getViewHolder(viewType, parent)

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(
        getPrevMessage(position),
        getCurrentMessage(position),
        getNextMessage(position)
    )

    override fun getItemCount() = messages.size + NON_MESSAGE_ITEMS

    /**
     * Position 0 passes null, which the factory maps to the footer type.
     */
    override fun getItemViewType(position: Int) = messageViewHolderFactory.getViewType(if (position < NON_MESSAGE_ITEMS) null else messages[getRealPosition(position)])

    fun setChatMessageActionListener(chatMessageActionListener: ChatMessageActionListener?) {
        this.chatMessageActionListener = chatMessageActionListener
    }

    /**
     * Keeps the given list itself and does not notify, so the caller must refresh the adapter
     * afterwards.
     */
    fun setMessages(messages: MutableList<ChatMessage>) {
        this.messages = messages
    }

    /**
     * Takes an adapter position, not a list index, and notifies with that same adapter position.
     */
    fun removeMessage(position: Int) {
        messages.removeAt(getRealPosition(position))
        notifyItemRemoved(position)
    }

    /**
     * A message not in the list yields -1 + 1 = 0, which is the footer's position.
     */
    fun getMessagePosition(chatMessage: ChatMessage) = messages.indexOf(chatMessage) + NON_MESSAGE_ITEMS

    /**
     * Skips invisible messages by recursing toward higher indexes and returns null once past the
     * end; for the footer at position 0 this gives the first visible message.
     */
    override fun getPrevMessage(currentAdapterPosition: Int): ChatMessage? {
        val realPosition = getRealPosition(currentAdapterPosition + 1)
        return if (realPosition >= messages.size)
            null
        else
            messages[realPosition].let { if (it.isVisibleForUser()) it else getPrevMessage(currentAdapterPosition + 1) }
    }

    /**
     * Mirrors getPrevMessage toward lower indexes, so at position 1 it checks index -1 and returns
     * null.
     */
    override fun getNextMessage(currentAdapterPosition: Int): ChatMessage? {
        val realPosition = getRealPosition(currentAdapterPosition - 1)
        return if (realPosition < 0)
            null
        else
            messages[realPosition].let { if (it.isVisibleForUser()) it else getNextMessage(currentAdapterPosition - 1) }
    }

    override fun getCurrentMessage(currentAdapterPosition: Int) = getRealPosition(currentAdapterPosition).let { realPosition ->
        if (realPosition >= 0 && realPosition < messages.size) messages[realPosition] else null
    }

    private fun getRealPosition(currentAdapterPosition: Int) = currentAdapterPosition - NON_MESSAGE_ITEMS

}
