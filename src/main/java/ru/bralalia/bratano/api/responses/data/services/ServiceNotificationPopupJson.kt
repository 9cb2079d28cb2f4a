/*
 * Popup title, description and button text, each nullable, defaulting to null.
 */
package ru.bralalia.bratano.api.responses.data.services

data class ServiceNotificationPopupJson(
        val title: String? = null,
        val description: String? = null,
        val buttonTitle: String? = null
)
