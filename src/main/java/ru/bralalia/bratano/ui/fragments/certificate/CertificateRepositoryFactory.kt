/*
 * Builds certificate repositories. The no-argument form relies on CertificateRepositoryImpl's
 * defaults, and the other form passes in the given API and cloud data source.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import ru.bralalia.bratano.api.DocAPI

object CertificateRepositoryFactory {
    fun create(): CertificateRepository = CertificateRepositoryImpl()
    fun create(
        api: DocAPI,
        cloud: CertificateCloudDataSource,
    ) : CertificateRepository = CertificateRepositoryImpl(
        api,
        cloud,
    )
}
