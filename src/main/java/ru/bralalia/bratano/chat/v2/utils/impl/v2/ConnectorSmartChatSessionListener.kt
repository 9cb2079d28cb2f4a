/*
 * Callback for a token response that carries a smart chat session.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

interface ConnectorSmartChatSessionListener {
    fun onSmartChatSessionAcquired(questionId: Int)
}
