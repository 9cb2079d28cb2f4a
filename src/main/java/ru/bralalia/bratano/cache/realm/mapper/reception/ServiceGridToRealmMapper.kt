/*
 * Converts a possibly null loyalty service grid from JSON into a Realm partners object, replacing
 * missing numbers with -1, missing flags with false and a missing service list with an empty
 * RealmList.
 */
package ru.bralalia.bratano.cache.realm.mapper.reception

import io.realm.RealmList

import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject
import ru.bralalia.bratano.ui.fragments.loyalty.model.ServiceGridJson

class ServiceGridToRealmMapper : Mapper<ServiceGridJson?, PartnersRealmObject>
{
    /**
     * A null input yields a blank PartnersRealmObject rather than null, so callers always get an
     * object.
     */
    override fun map(from: ServiceGridJson?) = if (from != null) PartnersRealmObject().apply {
        id = from.id ?: -1
        title = from.title
        subtitle = from.subtitle
        order = from.order ?: -1
        isHasMore = from.hasMore ?: false
        // Each service becomes a PartnerRealmObject collected into a new RealmList, with the same
        // -1 and false defaults.
        services = from.services?.mapTo(RealmList()) {
            PartnerRealmObject().apply {
                id = it.id ?: -1
                title = it.title
                image = it.image
                isNew = it.isNew ?: false
                link = it.link
            }
        } ?: RealmList()
    } else PartnersRealmObject()
}
