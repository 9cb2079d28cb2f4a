/*
 * Implements ApiUrlProvider, reading JVM system properties once at construction.
 */
package ru.bralalia.bratano.api.url

class BratanoApiUrlProvider : ApiUrlProvider {

    override val url: String = System.getProperty("bratano.api.url", "https://service.example")

    override val fileCredentials = "USERNAME:PASSWORD"

    /**
     * Throws NumberFormatException if the property isn't an integer.
     */
    override val oldCheckoutPort = System.getProperty("bratano.api.oldCheckoutPort", "443").toInt()

    override val telemedUrl: String = System.getProperty("bratano.api.telemedUrl", "service.example")
}
