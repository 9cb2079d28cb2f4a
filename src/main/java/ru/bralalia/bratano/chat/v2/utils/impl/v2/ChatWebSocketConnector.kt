/*
 * Contract for one chat socket connection: connect and disconnect control the link, isConnected
 * reports it, sendMessage pushes text, and four listener kinds, each with its own add and remove
 * pair, hear about state changes, incoming text, send outcomes and a smart chat session.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

interface ChatWebSocketConnector {
    fun connect()
    fun disconnect()
    fun isConnected(): Boolean
    fun sendMessage(message: String)

    fun addWebSocketStateListener(listener: WebSocketStateListener)
    fun removeWebSocketStateListener(listener: WebSocketStateListener)

    fun addWebSocketMessageReceivedListener(listener: WebSocketMessageReceivedListener)
    fun removeWebSocketMessageReceivedListener(listener: WebSocketMessageReceivedListener)

    fun addWebSocketMessageSendListener(listener: WebSocketMessageSendListener)
    fun removeWebSocketMessageSendListener(listener: WebSocketMessageSendListener)

    fun addConnectorSmartChatSessionListener(listener: ConnectorSmartChatSessionListener)
    fun removeConnectorSmartChatSessionListener(listener: ConnectorSmartChatSessionListener)
}
