/*
 * Request payload carrying a single integer suggestionId field.
 */
package ru.bralalia.bratano.api.requests.loyalty

data class CloseSuggestionRequest(
    val suggestionId: Int
)
