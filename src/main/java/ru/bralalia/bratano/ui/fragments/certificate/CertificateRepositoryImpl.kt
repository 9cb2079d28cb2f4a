/*
 * Validates a certificate string by passing it unchanged to a cloud data source, which by default
 * wraps the doc API taken from the shared API service instance.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import io.reactivex.Single

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI

internal class CertificateRepositoryImpl(
    private val api: DocAPI = APIService.getInstance().docApi,
    private val cloud: CertificateCloudDataSource = CertificateCloudDataSourceImpl(api)
) : CertificateRepository {

    override fun validate(certificate: String): Single<Certificate> {
        return cloud.validate(certificate)
    }
}
