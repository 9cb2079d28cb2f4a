/*
 * Wire form of a certificate, used as the request body and as the response data.
 */
package ru.bralalia.bratano.ui.fragments.certificate

data class CertificateJson(val id: Int? = null, val name: String? = null)
