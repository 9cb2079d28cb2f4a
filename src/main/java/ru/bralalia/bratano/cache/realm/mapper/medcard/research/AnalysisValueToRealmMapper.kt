/*
 * Copies the five fields of an AnalysisValue into a new AnalysisValueRealm unchanged, and
 * AnalysisToRealmMapper calls it once for each element of an Analysis values list.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.research

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm
import ru.bralalia.bratano.data.research.analyses.AnalysisValue

class AnalysisValueToRealmMapper : Mapper<AnalysisValue, AnalysisValueRealm> {

    override fun map(from: AnalysisValue): AnalysisValueRealm =
        AnalysisValueRealm().apply {
            name = from.name
            value = from.value
            dimension = from.dimension
            normalValue = from.normalValue
            isWarning = from.isWarning
        }
}
