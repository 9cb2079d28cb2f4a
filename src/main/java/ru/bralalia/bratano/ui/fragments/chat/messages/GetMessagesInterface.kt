/*
 * Lets a decoration read a message and its visible neighbours by adapter position without knowing
 * the adapter.
 */
package ru.bralalia.bratano.ui.fragments.chat.messages

import ru.bralalia.bratano.data.chat.ChatMessage

interface GetMessagesInterface {

    fun getPrevMessage(currentAdapterPosition: Int): ChatMessage?

    fun getNextMessage(currentAdapterPosition: Int): ChatMessage?

    fun getCurrentMessage(currentAdapterPosition: Int): ChatMessage?

}
