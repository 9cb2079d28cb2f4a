/*
 * Rebuilds an AvailableMedcard from a cached AvailableMedcardRealm by copying id, names, birthday
 * date and image URL; the extra flag that the to-realm mapper stores is not read back here.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.consultation

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm
import ru.bralalia.bratano.data.consultation.AvailableMedcard

class AvailableMedcardFromRealmMapper : Mapper<AvailableMedcardRealm, AvailableMedcard>
{
    override fun map(from: AvailableMedcardRealm): AvailableMedcard
    {
        // The arguments are positional, so their order must match the AvailableMedcard
        // constructor.
        return AvailableMedcard(from.id, from.name,
                from.lastName, from.middleName,
                from.birthdayDate, from.imageUrl)
    }
}
