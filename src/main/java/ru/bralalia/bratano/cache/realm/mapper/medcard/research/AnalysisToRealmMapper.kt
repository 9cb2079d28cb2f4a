/*
 * Turns an Analysis into a new AnalysisRealm for the cache. It copies eight plain fields unchanged
 * and converts the values list with one AnalysisValueToRealmMapper that it reuses.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.research

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm
import ru.bralalia.bratano.data.research.analyses.Analysis

class AnalysisToRealmMapper : Mapper<Analysis, AnalysisRealm> {

    val analysisValueMapper: AnalysisValueToRealmMapper =
        AnalysisValueToRealmMapper()

    override fun map(from: Analysis): AnalysisRealm =
        AnalysisRealm().apply {
            id = from.id
            orderId = from.orderId
            clinicOrderId = from.clinicOrderId
            clinicSectionId = from.clinicSectionId
            name = from.name
            date = from.date
            fileUrl = from.fileUrl
            // Each call builds fresh AnalysisValueRealm objects, and a null list stays null.
            values = from.values?.map { analysisValueMapper.map(it) }
            email = from.email
        }
}
