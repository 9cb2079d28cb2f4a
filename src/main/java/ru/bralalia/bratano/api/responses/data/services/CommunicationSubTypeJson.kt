/*
 * Mutable communication subtype fields, each defaulting to an empty string.
 */
package ru.bralalia.bratano.api.responses.data.services

class CommunicationSubTypeJson(
        var communicationType: String = "",
        var title: String = "",
        var description: String = "",
        var submit: String = ""
)
