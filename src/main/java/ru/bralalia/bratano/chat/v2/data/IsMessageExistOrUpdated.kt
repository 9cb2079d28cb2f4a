/*
 * Pairs two flags: whether a message already exists and whether it was updated.
 */
package ru.bralalia.bratano.chat.v2.data

data class IsMessageExistOrUpdated(
    val isExist: Boolean,
    val isUpdated: Boolean
)
