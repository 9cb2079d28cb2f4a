/*
 * Realm record for a communication subtype, keyed by communicationType, with value-based equality
 * over all four string fields so instances with the same content compare equal.
 */
package ru.bralalia.bratano.cache.realm.reception

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommunicationSubTypeRealm(
    @PrimaryKey
    var communicationType: String = "",
    var title: String = "",
    var description: String = "",
    var submit: String = ""
) : RealmObject()
{
    companion object
    {
        // Property name for Realm queries on the primary key; it must match the property name.
        const val FIELD_COMMUNICATION_TYPE = "communicationType"

        // Known values stored in communicationType.
        const val COMMUNICATION_TYPE_QUESTION = "question"
        const val COMMUNICATION_TYPE_CONSULTATION = "consultation"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunicationSubTypeRealm

        if (communicationType != other.communicationType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return submit == other.submit
    }

    /**
     * Combines the same four fields as equals with the 31 multiplier, so equal objects hash alike.
     */
    override fun hashCode(): Int
    {
        var result = communicationType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + submit.hashCode()
        return result
    }
}
