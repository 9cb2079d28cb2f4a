/*
 * Validates a certificate code, emitting the matching certificate or an error.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import io.reactivex.Single

interface CertificateRepository {
    fun validate(certificate: String): Single<Certificate>
}
