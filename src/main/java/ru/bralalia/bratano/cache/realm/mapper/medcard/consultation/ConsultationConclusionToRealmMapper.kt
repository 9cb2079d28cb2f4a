/*
 * Copies the same five conclusion fields from a ConsultationConclusion into a new
 * ConsultationConclusionRealm, as the reverse of the from-realm mapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm
import ru.bralalia.bratano.data.consultation.ConsultationConclusion

class ConsultationConclusionToRealmMapper : Mapper<ConsultationConclusion, ConsultationConclusionRealm>
{
    override fun map(from: ConsultationConclusion): ConsultationConclusionRealm
    {
        // If a field is added to the conclusion, it must be added here and in the from-realm
        // mapper, or it will be lost on the way through the cache.
        return ConsultationConclusionRealm().apply {
            conclusionMkb10Guess = from.conclusionMkb10Guess
            conclusionCare = from.conclusionCare
            conclusionInstrumentation = from.conclusionInstrumentation
            conclusionAnalysis = from.conclusionAnalysis
            conclusionDrugs = from.conclusionDrugs
        }
    }
}
