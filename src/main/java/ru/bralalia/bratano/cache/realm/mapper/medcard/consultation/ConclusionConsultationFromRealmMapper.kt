/*
 * Converts a cached ConclusionConsultationRealm into a ConclusionConsultation, keeping only the
 * specialist's name and id.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm
import ru.bralalia.bratano.data.consultation.conclusions.ConclusionConsultation

class ConclusionConsultationFromRealmMapper : Mapper<ConclusionConsultationRealm, ConclusionConsultation>
{
    override fun map(from: ConclusionConsultationRealm): ConclusionConsultation
    {
        // Only these two properties are copied; any other property of ConclusionConsultation keeps
        // its default from the no-argument constructor.
        return ConclusionConsultation().apply {
            specialistName = from.specialistName
            specialistId = from.specialistId
        }
    }
}
