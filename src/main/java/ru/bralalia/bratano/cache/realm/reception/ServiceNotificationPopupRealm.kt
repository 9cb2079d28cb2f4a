/*
 * Realm record holding a notification popup's texts, compared by value: equals and hashCode both
 * use title, description and buttonTitle, so equal popups hash alike.
 */
package ru.bralalia.bratano.cache.realm.reception

import io.realm.RealmObject

open class ServiceNotificationPopupRealm(
    var title: String = "",
    var description: String = "",
    var buttonTitle: String = ""
) : RealmObject()
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        // Equality requires the exact same runtime class, so a subclass instance never equals a
        // base-class instance.
        if (javaClass != other?.javaClass) return false

        other as ServiceNotificationPopupRealm

        if (title != other.title) return false
        if (description != other.description) return false
        return buttonTitle == other.buttonTitle
    }

    override fun hashCode(): Int
    {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + buttonTitle.hashCode()
        return result
    }
}
