/*
 * Converts a cached ConsultationConclusionRealm into a ConsultationConclusion by copying its five
 * conclusion fields: the MKB-10 guess, care, instrumentation, analysis and drugs.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm
import ru.bralalia.bratano.data.consultation.ConsultationConclusion

class ConsultationConclusionFromRealmMapper : Mapper<ConsultationConclusionRealm, ConsultationConclusion>
{
    override fun map(from: ConsultationConclusionRealm): ConsultationConclusion
    {
        // The fields are copied one to one onto a new object, so a value that is empty or absent
        // in the cache stays that way in the result.
        return ConsultationConclusion().apply {
            conclusionMkb10Guess = from.conclusionMkb10Guess
            conclusionCare = from.conclusionCare
            conclusionInstrumentation = from.conclusionInstrumentation
            conclusionAnalysis = from.conclusionAnalysis
            conclusionDrugs = from.conclusionDrugs
        }
    }
}
