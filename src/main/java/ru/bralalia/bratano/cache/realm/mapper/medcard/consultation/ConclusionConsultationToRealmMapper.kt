/*
 * Copies the specialist name and id from a ConclusionConsultation into a new
 * ConclusionConsultationRealm, as the reverse of the from-realm mapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm
import ru.bralalia.bratano.data.consultation.conclusions.ConclusionConsultation

class ConclusionConsultationToRealmMapper : Mapper<ConclusionConsultation, ConclusionConsultationRealm>
{
    override fun map(from: ConclusionConsultation): ConclusionConsultationRealm
    {
        // Other data the conclusion may carry is not stored by this mapper, so it cannot be
        // restored later.
        return ConclusionConsultationRealm().apply {
            specialistName = from.specialistName
            specialistId = from.specialistId
        }
    }
}
