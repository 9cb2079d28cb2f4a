/*
 * Told when the chat socket opens, and when it fails or closes abnormally.
 */
package ru.bralalia.bratano.chat.v2.utils.impl.v2

interface WebSocketStateListener {
    fun onConnected()
    fun onConnectionLost()
}
