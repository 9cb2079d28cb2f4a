/*
 * Validates a code against the remote API. The text is sent as a CertificateJson with only its
 * name set, the response's data field is unwrapped, and the mapper turns it into a Certificate.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import io.reactivex.Single
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.DocAPI
import ru.bralalia.bratano.base.Mapper

class CertificateCloudDataSourceImpl(
    private val api: DocAPI = APIService.getInstance().docApi,
    private val certificateFromJsonMapper: Mapper<CertificateJson, Certificate> = CertificateFromJsonMapper(),
) : CertificateCloudDataSource {
    override fun validate(certificate: String): Single<Certificate> {
        return api.validateCertificate(CertificateJson(name = certificate))
            .map { it.data }
            .map { certificateFromJsonMapper.map(it) }
    }
}
