/*
 * Turns a Realm-stored sickness record into a new SicknessShortInfo by copying each of its five
 * fields as is, with no defaults or conversion.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.sickness

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo
import ru.bralalia.bratano.data.SicknessShortInfo

class SicknessFromRealmMapper : Mapper<SicknessRealmInfo, SicknessShortInfo>
{
    override fun map(from: SicknessRealmInfo) = SicknessShortInfo().apply {
        name = from.name
        date = from.date
        doctorType = from.doctorType
        idCall = from.idCall
        type = from.type
    }
}
