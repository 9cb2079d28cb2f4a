/*
 * Told after each sendMessage call whether the socket took the text.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

interface WebSocketMessageSendListener {
    fun onMessageSent()
    fun onMessageSendFailed()
}
