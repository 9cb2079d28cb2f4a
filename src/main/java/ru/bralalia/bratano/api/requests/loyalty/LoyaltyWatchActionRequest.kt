/*
 * Request payload carrying a list of string ids, which may be empty.
 */
package ru.bralalia.bratano.api.requests.loyalty

data class LoyaltyWatchActionRequest(
    val ids: List<String>
)
