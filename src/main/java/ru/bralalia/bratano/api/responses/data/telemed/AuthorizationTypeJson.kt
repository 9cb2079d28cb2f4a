package ru.bralalia.bratano.api.responses.data.telemed

/**
 * Типы авторизации в телемедицине
 */
data class AuthorizationTypeJson(
        val id: Int = 0,
        val title: String = "",
        val description: String = "",
        val url: String = ""
)
