/*
 * Builds an EcgRealm from an ECG. It copies the id, order id, name, date, patient name and
 * comment, and converts each result with one EcgResultToRealmMapper that it reuses.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.research

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm
import ru.bralalia.bratano.data.research.ecg.ECG

class EcgToRealmMapper : Mapper<ECG, EcgRealm> {

    val ecgResultMapper: EcgResultToRealmMapper =
        EcgResultToRealmMapper()

    override fun map(from: ECG): EcgRealm =
        EcgRealm().apply {
            id = from.id
            orderId = from.orderId
            name = from.name
            date = from.date
            patientName = from.patientName
            comment = from.comment
            // A null result list is stored as null and not as an empty list.
            ecgResults = from.ecgResults?.map { ecgResultMapper.map(it) }
        }
}
