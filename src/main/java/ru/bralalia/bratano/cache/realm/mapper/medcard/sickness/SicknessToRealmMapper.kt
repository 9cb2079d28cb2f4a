/*
 * Builds a new SicknessRealmInfo from a SicknessShortInfo by copying the same five fields
 * unchanged, mirroring SicknessFromRealmMapper in the opposite direction.
 */
package ru.bralalia.bratano.cache.realm.mapper.medcard.sickness

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo
import ru.bralalia.bratano.data.SicknessShortInfo

class SicknessToRealmMapper : Mapper<SicknessShortInfo, SicknessRealmInfo>
{
    override fun map(from: SicknessShortInfo) = SicknessRealmInfo().apply {
        name = from.name
        date = from.date
        doctorType = from.doctorType
        idCall = from.idCall
        type = from.type
    }
}
