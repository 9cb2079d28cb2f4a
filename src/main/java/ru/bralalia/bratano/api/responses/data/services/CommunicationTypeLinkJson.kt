/*
 * Title and url link; both required, with data-class value equality.
 */
package ru.bralalia.bratano.api.responses.data.services

data class CommunicationTypeLinkJson(
        var title: String,
        var url: String
)
