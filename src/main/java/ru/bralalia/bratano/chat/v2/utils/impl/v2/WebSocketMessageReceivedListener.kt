/*
 * Gets every text frame that arrives on the chat socket, after it is logged.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

interface WebSocketMessageReceivedListener {
    fun onMessageReceived(message: String)
}
