/*
 * Response model holding a single redirectLink string, empty by default.
 */
package ru.bralalia.bratano.api.responses.application

data class RedirectLink(
    val redirectLink: String = ""
)
