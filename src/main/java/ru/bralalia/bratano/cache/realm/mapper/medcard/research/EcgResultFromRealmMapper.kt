/*
 * Copies the title, value and dimension from a cached EcgResultRealm into a new EcgResult, once
 * for each result in EcgFromRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.research

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm
import ru.bralalia.bratano.data.research.ecg.EcgResult

class EcgResultFromRealmMapper : Mapper<EcgResultRealm, EcgResult> {

    override fun map(from: EcgResultRealm): EcgResult =
        EcgResult().apply {
            title = from.title
            value = from.value
            dimension = from.dimension
        }
}
