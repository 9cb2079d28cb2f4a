/*
 * Immutable holder of two nullable strings, error and msg, defaulting to null.
 */
package ru.bralalia.bratano.ws.data.messages

class TelemedRawMessage(
    val error: String? = null,
    val msg: String? = null
)
