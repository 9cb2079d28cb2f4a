/*
 * Builds an ECG from a cached EcgRealm. It copies the order id, name, date, patient name and
 * comment, and converts each result with one EcgResultFromRealmMapper that it reuses.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.research

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm
import ru.bralalia.bratano.data.research.ecg.ECG

class EcgFromRealmMapper : Mapper<EcgRealm, ECG> {

    val ecgResultMapper: EcgResultFromRealmMapper =
        EcgResultFromRealmMapper()

    override fun map(from: EcgRealm): ECG =
        ECG().apply {
            orderId = from.orderId
            name = from.name
            date = from.date
            patientName = from.patientName
            comment = from.comment
            // A null result list stays null, and results keep their order.
            ecgResults = from.ecgResults?.map { ecgResultMapper.map(it) }
        }
}
