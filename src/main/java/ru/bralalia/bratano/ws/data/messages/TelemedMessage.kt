/*
 * Immutable holder whose five nullable properties all default to null.
 */
package ru.bralalia.bratano.ws.data.messages

class TelemedMessage(
    val type: String? = null,
    val sdp: String? = null,
    val id: String? = null,
    val label: Int? = null,
    val candidate: String? = null
)
