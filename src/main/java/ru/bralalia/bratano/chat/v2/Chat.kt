/*
 * Declares the contract of a chat: lifecycle hooks, history loading and reading, message sending,
 * and the listener interfaces through which typing status, incoming messages, refresh results,
 * cancellation and send outcomes are reported.
 */
package ru.bralalia.bratano.chat.v2

import ru.bralalia.bratano.chat.v2.data.SendingChatMessage
import ru.bralalia.bratano.chat.v2.utils.IServerNotificator
import ru.bralalia.bratano.data.chat.ChatMessage

interface Chat {

    fun onCreate()

    fun onStart()

    fun onStop()

    fun onDestroy()

    fun refresh()

    val historyWhichMatters: List<ChatMessage>

    /**
     * The limit is nullable, so callers may request history without giving a count.
     */
    fun requestHistory(limit: Int?)
    val serverNotificator: IServerNotificator
    fun sendMessage(chatMessage: SendingChatMessage)

    /**
     * The id is nullable, so callers must handle a chat that has no id.
     */
    val id : Long?

    val loadedChatHistory: List<ChatMessage>


    interface ChatRuntimeActionListener {
        fun onChatStatusChanged(isDoctorWrite: Boolean, statusText: String)
        fun onUserWrite(text: String, userId: Long?)

        fun onNewServiceMessageReceived(message: ChatMessage)
        fun onNewMessageReceived(message: ChatMessage)

		fun onOpponentStopWriting(isDoctorWrite: Boolean, userId: Long)

	}

    interface OnChatRefreshedListener {
        fun onChatRefreshed(hasNewMessage: Boolean)

    }

    interface OnChatCanceledListener {
        fun onCanceled(message: String)
    }

    interface OnMessageSentListener {
        fun onMessageSent(sentMessage: SendingChatMessage)
        /**
         * Hands back the message that failed together with an error text.
         */
        fun onSendMessageError(sendMessage: SendingChatMessage, message: String)
    }
}
