/*
 * Contract for base URL, telemed URL, file credentials and checkout port.
 */
package ru.bralalia.bratano.api.url

/**
 * Провайдер URL окружения
 */
interface ApiUrlProvider {

    val url: String
    val fileCredentials: String
    val oldCheckoutPort: Int
    val telemedUrl: String
}
