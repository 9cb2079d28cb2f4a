/*
 * Converts a DateSlot from the order screen into a Realm section for caching. Null strings become
 * empty strings and a null values list becomes an empty slot list. Each slot's surge and its icon
 * are copied into nested Realm objects.
 */
package ru.bralalia.bratano.cache.realm.mapper.doctor.slots

import io.realm.RealmList
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.IconRealmObject
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject
import ru.bralalia.bratano.cache.realm.SurgeRealmObject
import ru.bralalia.bratano.cache.realm.TimeSlotRealmObject
import ru.bralalia.bratano.ui.fragments.order.main.DateSlot

class SectionsSlotsToRealmMapper: Mapper<DateSlot, SectionSlotsRealmObject> {

    override fun map(from: DateSlot?): SectionSlotsRealmObject {
        return if(from == null) {
            SectionSlotsRealmObject()
        } else {
            // A null input yields an empty section, and a null title is stored as an empty string.
            SectionSlotsRealmObject(
                    title = from.title ?: "",
                    slots = RealmList<TimeSlotRealmObject>().apply {
                        (from.values ?: listOf())
                            .forEach {
                                // Slots are added in source order. A slot without a surge stores
                                // null, while a surge's icon url and constant fall back to empty
                                // strings.
                                add(TimeSlotRealmObject(it.slotId ?: "", it.type ?: "", it.title ?: "",
                                    it.surge?.run { SurgeRealmObject(title, price, description, IconRealmObject(icon.url ?: "", icon.constant ?: "")) }))
                            }
                    }
            )
        }
    }
}
