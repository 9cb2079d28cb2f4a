/*
 * Remote check of a certificate code that emits the matching certificate.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import io.reactivex.Single

interface CertificateCloudDataSource {
    fun validate(certificate: String): Single<Certificate>
}
