/*
 * Converts the JSON certificate to the domain certificate, replacing a missing id with -1 and a
 * missing name with an empty string.
 */
package ru.bralalia.bratano.ui.fragments.certificate

import ru.bralalia.bratano.base.Mapper

class CertificateFromJsonMapper : Mapper<CertificateJson, Certificate> {
    override fun map(from: CertificateJson): Certificate {
        return Certificate(id = from.id ?: -1, name = from.name ?: "")
    }
}
