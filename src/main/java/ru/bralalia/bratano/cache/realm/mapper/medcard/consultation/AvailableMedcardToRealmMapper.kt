/*
 * Builds an AvailableMedcardRealm from an AvailableMedcard by copying its six fields and adding
 * one flag that is fixed when the mapper is created.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm
import ru.bralalia.bratano.data.consultation.AvailableMedcard

/**
 * Every record mapped by one instance gets the same isRepresentatives value, so storing records
 * with different values takes separate instances.
 */
class AvailableMedcardToRealmMapper(private val isRepresentatives: Boolean) : Mapper<AvailableMedcard, AvailableMedcardRealm>
{
    override fun map(from: AvailableMedcard): AvailableMedcardRealm
    {
        return AvailableMedcardRealm(from.id, from.name,
                from.lastName, from.middleName,
                from.birthdayDate, from.imageUrl,
                isRepresentatives)
    }
}
